package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Reveals the banner container from d; until then the layout keeps the visibility its XML gives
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
    public void d() {
        super.d();
        layout.setVisibility(View.VISIBLE);
    }
}
