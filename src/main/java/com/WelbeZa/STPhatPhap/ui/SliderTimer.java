/*
 * Each tick shuffles the adapter's shared transitions list and sets one entry on the slider; on
 * finish the countdown restarts, so it repeats until cancelled.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.os.CountDownTimer;

import java.util.Collections;

class SliderTimer extends CountDownTimer {
    final GiaoContentAdapter adapter;
    final GiaoContentAdapter.SliderViewHolder holder;

    SliderTimer(GiaoContentAdapter adapter, long millisInFuture, long countDownInterval, GiaoContentAdapter.SliderViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        start();
    }

    @Override
    public void onTick(long l) {
        Collections.shuffle(adapter.transitions);
        // get(1) needs at least two entries in transitions.
        holder.slider.setPresetTransformer(adapter.transitions.get(1));
    }
}
