/*
 * Raises the result page's text zoom by 10 percentage points per tap and stores it in the
 * activity's textZoom field, so 320 becomes 330.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.webkit.WebSettings;

class FortuneZoomInListener implements View.OnClickListener {
    final ActivityKetQuaXinXamPhatPhap activity;
    final WebSettings settings;
    FortuneZoomInListener(ActivityKetQuaXinXamPhatPhap activity, WebSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }
    @Override
    public void onClick(View view) {
        activity.textZoom+=10;
        settings.setTextZoom(activity.textZoom);
    }
}
