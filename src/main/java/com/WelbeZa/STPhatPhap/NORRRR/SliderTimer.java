/*
 * Changes a slider's transition effect on a timer.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.os.CountDownTimer;

import java.util.Collections;

class SliderTimer extends CountDownTimer {
    final ReadingAdapter adapter;
    final ReadingAdapter.SliderViewHolder holder;

    SliderTimer(ReadingAdapter adapter, long millisInFuture, long countDownInterval, ReadingAdapter.SliderViewHolder holder) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.holder = holder;
    }

    // Restart so the slider keeps changing transitions
    @Override
    public void onFinish() {
        this.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shuffles the adapter's shared transitions list in place, then applies whatever lands at
        // index 1, so the list needs at least two entries.
        Collections.shuffle(adapter.transitions);
        holder.slider.setPresetTransformer(adapter.transitions.get(1));
    }
}
