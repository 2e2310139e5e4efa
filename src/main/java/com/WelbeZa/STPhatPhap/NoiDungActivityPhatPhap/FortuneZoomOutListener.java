/*
 * Lowers the result page's text zoom by 10 percentage points per tap and stores it in the
 * activity's textZoom field, so 320 becomes 310.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.webkit.WebSettings;

class FortuneZoomOutListener implements View.OnClickListener {
    final ActivityKetQuaXinXamPhatPhap activity;
    final WebSettings settings;
    FortuneZoomOutListener(ActivityKetQuaXinXamPhatPhap activity, WebSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }
    @Override
    public void onClick(View v) {
        activity.textZoom-=10;
        settings.setTextZoom(activity.textZoom);
    }
}
