/*
 * Mirrors the bottom-navigation choices of Main4Activity into its message view, reading the
 * activity's field on each selection.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

class Main4NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final Main4Activity activity;

    Main4NavigationListener(Main4Activity activity) {
        this.activity = activity;
    }

    /**
     * Writes the chosen item's title into the message view; true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The title is read at selection time, so if the menu title changes, the view shows its
        // current text.
        activity.messageView.setText(item.getTitle());
        return true;
    }
}
