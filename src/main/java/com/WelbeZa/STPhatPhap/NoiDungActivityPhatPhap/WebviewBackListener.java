/*
 * Callback that Dispatcher runs for the webview screen's back press. onReady finishes that
 * activity and so closes the screen.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class WebviewBackListener implements Dispatcher.Callback {
    final ActivityPhatPhapWebview activity;
    WebviewBackListener(ActivityPhatPhapWebview activity) {
        this.activity = activity;
    }
    @Override
    public void onReady() {
        activity.finish();
    }
}
