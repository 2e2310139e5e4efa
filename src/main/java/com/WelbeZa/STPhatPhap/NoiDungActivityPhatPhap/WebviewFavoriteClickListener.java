/*
 * Responds to a tap on the webview screen's floating button with a fixed-message Snackbar at long
 * duration, whose parent is found from the tapped view. No other state changes.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.support.design.widget.Snackbar;
import android.view.View;

class WebviewFavoriteClickListener implements View.OnClickListener {
    final ActivityPhatPhapWebview activity;
    WebviewFavoriteClickListener(ActivityPhatPhapWebview activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Snackbar.make(view, "Những Bài Sấm Giảng", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
