package com.WelbeZa.STPhatPhap.NORRRR;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the ad container visible from the onAdLoaded callback. Nothing else in the activity shows it.
 */
class DucPhatAdListener extends AdListener {
   final ActivityDucPhatVaPhatPhap activity;
   final LinearLayout layout;

   DucPhatAdListener(ActivityDucPhatVaPhatPhap activity, LinearLayout layout) {
       super();
       this.activity = activity;
       this.layout = layout;
   }

   @Override
   public void onAdLoaded() {
       super.onAdLoaded();
       layout.setVisibility(View.VISIBLE);
   }
}
