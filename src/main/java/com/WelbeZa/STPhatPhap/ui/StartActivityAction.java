/*
 * Starts the reading intent once the dispatcher calls onReady, using the adapter's context.
 * FLAG_ACTIVITY_NEW_TASK, which replaces any other flags, lets startActivity work from a
 * non-Activity context.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class StartActivityAction implements Dispatcher.Callback {
  final ReadLessonClickListener owner;

  StartActivityAction(ReadLessonClickListener owner, Intent intent) {
    this.owner = owner;
    this.intent = intent;
  }

  @Override
  public void onReady() {
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    owner.holder.adapter.context.startActivity(intent);
  }
    final Intent intent;
}
