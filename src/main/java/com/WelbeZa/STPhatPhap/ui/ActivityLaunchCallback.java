/*
 * Holds a prepared Intent until the dispatcher calls onReady, then sets FLAG_ACTIVITY_NEW_TASK and
 * starts it from the click listener's adapter context, so the start also works when that context
 * is not an Activity.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class ActivityLaunchCallback implements Dispatcher.Callback {
    final ItemClickListener clickHandler;
    final Intent intent;

    ActivityLaunchCallback(ItemClickListener itemClickListener, Intent in) {
        clickHandler = itemClickListener;
        intent = in;
    }

    @Override
    public void onReady() {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        clickHandler.adapter.context.startActivity(intent);
    }
}
