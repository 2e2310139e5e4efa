/*
 * Carries out the system-bar half of hiding by setting immersive flags on the activity's content
 * view.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * The second step of hide(): 300 ms after the controls went, the status and navigation bars go
 * too.
 */
class FullscreenHideRunnable implements Runnable {
    final FullscreenActivity activity;

    FullscreenHideRunnable(FullscreenActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void run() {
        // LOW_PROFILE dims the bars, FULLSCREEN and HIDE_NAVIGATION remove them, the two LAYOUT
        // flags keep the content from shifting as they go, and IMMERSIVE_STICKY lets a swipe show
        // them briefly before they hide again.
        activity.contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
