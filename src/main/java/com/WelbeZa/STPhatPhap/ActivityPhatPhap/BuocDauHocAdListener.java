package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.view.View;
import android.widget.LinearLayout;

class BuocDauHocAdListener extends com.google.android.gms.ads.a_2 {
	final ActivityBuocDauHocPhatPhap activity;
	final LinearLayout layout;
	BuocDauHocAdListener(ActivityBuocDauHocPhatPhap act, LinearLayout l) {
		activity = act;
		layout = l;
	}

	/**
	 * Calls super.d() first, then makes the container passed in visible.
	 */
	@Override
	public void d() {
		super.d();
		layout.setVisibility(View.VISIBLE);
	}

}
