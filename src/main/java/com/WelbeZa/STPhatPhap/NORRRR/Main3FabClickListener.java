/*
 * Click handler for Main3Activity's button; it is created with the activity but acts only on the
 * clicked view.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.support.design.widget.Snackbar;
import android.view.View;

class Main3FabClickListener implements View.OnClickListener {
    final Main3Activity activity;

    Main3FabClickListener(Main3Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a long snackbar with a fixed message and an action whose listener is null.
     */
    @Override
    public void onClick(View view) {
        // Snackbar.make searches up from the clicked view for a parent to show in, so no other
        // view has to be passed.
        Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
