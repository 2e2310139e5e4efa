/*
 * Forwards every click to the activity's toggle, which owns the shown or hidden state; the
 * listener itself keeps no state.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.view.View;

/**
 * A tap on the content shows the controls when they are hidden and hides them when they show.
 */
class FullscreenClickListener implements View.OnClickListener {
    final FullscreenActivity activity;

    FullscreenClickListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggle();
    }
}
