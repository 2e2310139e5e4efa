/*
 * Opens ActivityXinXamQuanAm when the dispatcher calls onReady, starting it from the context of
 * the pager container held by the card listener that created this action.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityXinXamQuanAm;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

class LotteryAction implements Dispatcher.Callback {
    final CardClickListener owner;

    LotteryAction(CardClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onReady() {
        Intent intent = new Intent(owner.container.getContext(), ActivityXinXamQuanAm.class);
        owner.container.getContext().startActivity(intent);
    }
}
