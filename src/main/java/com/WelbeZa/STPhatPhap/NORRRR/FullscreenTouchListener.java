/*
 * Turns any touch on the view it is attached to into a new delayedHide call on the activity.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the dummy button puts off the hide, so the controls stay while they are in use.
 */
class FullscreenTouchListener implements View.OnTouchListener {
    // Time in ms from the touch to the hide
    private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
    final FullscreenActivity activity;

    FullscreenTouchListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false, so the button still gets the touch as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs for every touch event, down, move and up alike, so a long press keeps asking for a
        // new 3000 ms delay.
        activity.delayedHide(AUTO_HIDE_DELAY_MILLIS);
        return false;
    }
}
