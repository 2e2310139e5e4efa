/*
 * Keeps changing a slider's transition effect. Each tick shuffles the adapter's shared transitions
 * list in place and applies the entry at index 1, and onFinish restarts the countdown, so it runs
 * until cancelled.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.os.CountDownTimer;

import java.util.Collections;

class SliderShuffleTimer extends CountDownTimer {
  final SearchableListAdapter owner;

  SliderShuffleTimer(SearchableListAdapter owner, long millisInFuture , long countDownInterval , final SearchableListAdapter.SliderHolder holder) {
    super(millisInFuture , countDownInterval);
    this.owner = owner;
    this.holder = holder;
  }

  public void onFinish() {
    start();
  }

  public void onTick(long millisUntilFinished) {
    Collections.shuffle(owner.transitions);
    holder.slider.setPresetTransformer(owner.transitions.get(1));
  }

    final SearchableListAdapter.SliderHolder holder;
}
