/*
 * Dispatcher callback that starts ActivityKetQuaXinXamPhatPhap. It reaches the fortune-stick
 * activity through the chain runnable, then countdown timer, then click listener.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityKetQuaXinXamPhatPhap;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

class OpenXinXamResultCallback implements Dispatcher.Callback { 
	final HideAndFetchRunnable hideRunnable;

	OpenXinXamResultCallback(HideAndFetchRunnable r) {
		hideRunnable = r;
	}

	@Override
	public void onReady() {
		// The intent is built with the application context but started from the activity itself,
		// so the new screen opens in the activity's task.
		Intent i = new Intent(hideRunnable.countDownTimer.parent.activity.getApplicationContext(), ActivityKetQuaXinXamPhatPhap.class);
		hideRunnable.countDownTimer.parent.activity.startActivity(i);
	}
}
