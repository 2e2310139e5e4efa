package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Reveals the banner container from onAdLoaded; until then the layout keeps the visibility its XML gives
 * it.
 */
class FortuneResultAdListener extends AdListener {
    final ActivityKetQuaXinXamPhatPhap activity;
    final LinearLayout layout;
    FortuneResultAdListener(ActivityKetQuaXinXamPhatPhap activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
