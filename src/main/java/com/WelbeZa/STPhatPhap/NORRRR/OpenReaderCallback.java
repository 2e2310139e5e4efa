/*
 * Starts the reader intent once Dispatcher calls onReady.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class OpenReaderCallback implements Dispatcher.Callback {
    final ItemClickListener listener;
    final Intent intent;

    OpenReaderCallback(ItemClickListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public void onReady() {
        // startActivity from a non-activity Context needs FLAG_ACTIVITY_NEW_TASK; setFlags
        // replaces any flags already set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.holder.adapter.context.startActivity(intent);
    }
}
