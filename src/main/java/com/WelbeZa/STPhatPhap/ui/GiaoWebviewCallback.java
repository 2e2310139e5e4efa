/*
 * Starts the article webview intent built by GiaoItemClickListener when the Dispatcher calls
 * onReady.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class GiaoWebviewCallback implements Dispatcher.Callback {
    final GiaoItemClickListener source;
    final Intent intent;

    GiaoWebviewCallback(GiaoItemClickListener source, Intent intent) {
        this.source = source;
        this.intent = intent;
    }

    @Override
    public void onReady() {
        // Starting an activity from a context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK;
        // setFlags overwrites any earlier flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        source.adapter.context.startActivity(intent);
    }
}
