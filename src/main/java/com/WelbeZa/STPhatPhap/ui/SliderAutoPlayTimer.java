/*
 * Repeatedly changes a slider's page transition: each tick shuffles the adapter's transition list
 * and applies the entry at index 1, and onFinish calls start again, so it runs until cancelled and
 * needs at least two transitions.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.os.CountDownTimer;

import java.util.Collections;

class SliderAutoPlayTimer extends CountDownTimer {
    final ContentAdapter adapter;
    final ContentAdapter.SliderViewHolder holder;

    SliderAutoPlayTimer(ContentAdapter contentAdapter, long millisInFuture, long countDownInterval, ContentAdapter.SliderViewHolder sliderViewHolder) {
        super(millisInFuture, countDownInterval);
        adapter = contentAdapter;
        holder = sliderViewHolder;
    }

    @Override
    public void onFinish() {
        start();
    }

    @Override
    public void onTick(long l) {
        Collections.shuffle(adapter.transitions);
        holder.slider.setPresetTransformer(adapter.transitions.get(1));
    }
}
