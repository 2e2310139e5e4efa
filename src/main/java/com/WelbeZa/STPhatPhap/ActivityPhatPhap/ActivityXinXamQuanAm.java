/*
 * Builds the fortune-stick screen: it attaches a banner ad when ad ids are available, then gathers
 * 21 drawable ids and gives them, with the stick and result views, to XinXamClickListener. A tap
 * starts XinXamCountDownTimer. The timer walks the list through the shared index field and ends by
 * opening the result activity.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.SplashActivityPhatPhap;

import java.util.ArrayList;

public class ActivityXinXamQuanAm extends android.support.v7.app.AppCompatActivity {
	/**
	 * Position of the next image to show. XinXamClickListener resets it to 0 on each tap and
	 * XinXamCountDownTimer.onTick advances it, so only one run may use it at a time.
	 */
	int		index;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xin_xam_quan_am);
		final ImageView xinXam = (ImageView) findViewById(R.id.xinxam);
		final ImageView ketQua = (ImageView) findViewById(R.id.xamketqua);
		// Ads are set up only when the splash screen has loaded ids. Entry 0 is used as the app id
		// and entry 1 as the banner unit id, so the list needs at least two entries.
		if (SplashActivityPhatPhap.adIds.size() != 0) {
			LinearLayout quangCao = (LinearLayout) findViewById(R.id.unitquangcao);
			com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(),SplashActivityPhatPhap.adIds.get(0).getValue());
			com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(
					this);
			mAdView.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
			mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
			quangCao.addView(mAdView);
			mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
			mAdView.setAdListener(new XinXamAdListener(this, quangCao));
		}
		// animation frames first, then the result images
		final ArrayList<Integer> imgList = new ArrayList<Integer>();
		imgList.add(R.drawable.anim_xam_01);
		imgList.add(R.drawable.anim_xam_02);
		imgList.add(R.drawable.anim_xam_03);
		imgList.add(R.drawable.anim_xam_04);
		imgList.add(R.drawable.tuvi_quexam_00);
		imgList.add(R.drawable.tuvi_quexam_01);
		imgList.add(R.drawable.tuvi_quexam_02);
		imgList.add(R.drawable.tuvi_quexam_03);
		imgList.add(R.drawable.tuvi_quexam_04);
		imgList.add(R.drawable.tuvi_quexam_05);
		imgList.add(R.drawable.tuvi_quexam_06);
		imgList.add(R.drawable.tuvi_quexam_07);
		imgList.add(R.drawable.tuvi_quexam_08);
		imgList.add(R.drawable.tuvi_quexam_09);
		imgList.add(R.drawable.tuvi_quexam_10);
		imgList.add(R.drawable.tuvi_quexam_11);
		imgList.add(R.drawable.tuvi_quexam_12);
		imgList.add(R.drawable.tuvi_quexam_13);
		imgList.add(R.drawable.tuvi_quexam_14);
		imgList.add(R.drawable.tuvi_quexam_15);
		imgList.add(R.drawable.tuvi_quexam_16);
		xinXam.setOnClickListener(new XinXamClickListener(this, xinXam, imgList, ketQua));
	}
}
