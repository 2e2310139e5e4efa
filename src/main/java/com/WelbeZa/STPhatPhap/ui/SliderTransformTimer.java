/*
 * Repeatedly changes a slider's page transition: each tick shuffles the adapter's transition list
 * and applies the entry at index 1, and onFinish calls start again, so it runs until the adapter
 * cancels it at the next slider bind.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.os.CountDownTimer;

import java.util.Collections;

class SliderTransformTimer extends CountDownTimer {
    final VerseListAdapter adapter;
    final VerseListAdapter.SliderHolder holder;

    SliderTransformTimer(VerseListAdapter verseListAdapter, long millisInFuture, long countDownInterval, VerseListAdapter.SliderHolder sliderHolder) {
        super(millisInFuture, countDownInterval);
        adapter = verseListAdapter;
        holder = sliderHolder;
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
