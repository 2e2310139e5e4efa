/*
 * Ad callback for ActivityTruyenVeWelbeZa that holds the banner container and makes it visible
 * when an ad has loaded, so the space shows only after a successful load.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.view.View;
import android.widget.LinearLayout;

class TruyenVeWelbeZaAdListener extends com.google.android.gms.ads.AdListener {
	final ActivityTruyenVeWelbeZa activity;
	final LinearLayout layout;
	TruyenVeWelbeZaAdListener(ActivityTruyenVeWelbeZa act, LinearLayout l) {
		activity = act;
		layout = l;
	}

	/**
	 * Calls super.onAdLoaded() first, then makes the container passed in visible.
	 */
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		layout.setVisibility(View.VISIBLE);
	}
}
