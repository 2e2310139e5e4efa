/*
 * Drives the shaking animation. Each tick plays a sound and shows the next image from the shared
 * list. When time runs out, the timer re-enables the stick, zooms in the result image and
 * schedules HideAndFetchRunnable 2000 ms later.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.WelbeZa.STPhatPhap.R;

class XinXamCountDownTimer extends CountDownTimer implements MediaPlayer.OnCompletionListener {
	final XinXamClickListener parent;

	XinXamCountDownTimer(XinXamClickListener l, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		parent = l;
	}

	@Override
	public void onFinish() {
		parent.xinXam.setClickable(true);
		parent.ketQua.setVisibility(View.VISIBLE);
		Animation a = AnimationUtils.loadAnimation(parent.activity.getApplicationContext(), R.anim.zoom_scale);
		parent.ketQua.startAnimation(a);
		// The no-argument Handler binds to the calling thread's looper. Here that is the main
		// thread, since the timer was started from a click.
		new Handler().postDelayed(new HideAndFetchRunnable(this), 2000);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// A new player is created on every tick, so sounds from consecutive ticks can overlap.
		MediaPlayer player = MediaPlayer.create(parent.activity.getApplicationContext(), R.raw.sound);
		// each tick's player is released once its sound has played
		player.setOnCompletionListener(this);
		player.start();
		// show the next image on every tick
		parent.xinXam.setImageResource(parent.imgList.get(parent.activity.index));
		parent.activity.index++;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
