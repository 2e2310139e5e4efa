/*
 * Restores the app's own chrome after the system bars: first the action bar if the activity has
 * one, then the controls view.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.support.v7.app.ActionBar;
import android.view.View;

/**
 * The second step of show(): 300 ms after the system bars came back, the action bar and the
 * controls come back too.
 */
class FullscreenShowRunnable implements Runnable {
    final FullscreenActivity activity;

    FullscreenShowRunnable(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and in that case only
        // the controls come back.
        if (actionBar != null) {
            actionBar.show();
        }
        activity.controlsView.setVisibility(View.VISIBLE);
    }
}
