/*
 * Runs 2000 ms after the countdown finishes. It hides the result image, then hands the shared
 * Dispatcher a callback that keeps a reference back to this runnable.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.view.View;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class HideAndFetchRunnable implements Runnable {
	final XinXamCountDownTimer countDownTimer;

	HideAndFetchRunnable(XinXamCountDownTimer t) {
		countDownTimer = t;
	}
	@Override
	public void run() {
		countDownTimer.parent.ketQua.setVisibility(View.GONE);
		// the result screen opens once the dispatcher calls back
		Dispatcher.getInstance().dispatch(new OpenXinXamResultCallback(this));
	}
}
