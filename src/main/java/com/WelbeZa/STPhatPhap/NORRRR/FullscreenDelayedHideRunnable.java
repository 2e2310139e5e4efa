/*
 * Holds only the activity and calls its hide each time it runs, with no state of its own, so the
 * same object can be posted again and again.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

/**
 * Posted by delayedHide: hides the controls when its delay is over.
 */
class FullscreenDelayedHideRunnable implements Runnable {
    final FullscreenActivity activity;

    FullscreenDelayedHideRunnable(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hide();
    }
}
