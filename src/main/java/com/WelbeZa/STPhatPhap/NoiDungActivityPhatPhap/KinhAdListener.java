package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Reveals the banner container from onAdLoaded; until then the layout keeps the visibility its XML gives
 * it.
 */
class KinhAdListener extends AdListener {
    final ActivityNDKinhPhatPhatPhap activity;
    final LinearLayout layout;
    KinhAdListener(ActivityNDKinhPhatPhatPhap activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
