/*
 * Turns a tap on the stick image into one animation run. It keeps the views and the image list
 * that the timer reads through its parent field.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

class XinXamClickListener implements View.OnClickListener {
	final ActivityXinXamQuanAm activity;
	final ImageView xinXam;
	final ArrayList<Integer> imgList;
	final ImageView ketQua;

	XinXamClickListener(ActivityXinXamQuanAm act, ImageView xin, ArrayList<Integer> l, ImageView result) {
		activity = act;
		xinXam = xin;
		imgList = l;
		ketQua = result;
	}

	@Override
	public void onClick(View v) {
		// Clicks stay disabled until XinXamCountDownTimer.onFinish turns them back on, so a second
		// timer can't advance the shared index during a run.
		xinXam.setClickable(false);
		activity.index = 0;
		XinXamCountDownTimer countDownTimer = new XinXamCountDownTimer(this, 6200, 300);
		countDownTimer.start();
	}
}
