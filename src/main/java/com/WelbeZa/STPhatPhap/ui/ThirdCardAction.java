/*
 * Callback that opens ActivityTruyenCoDaoPhat when onReady runs, with nothing added to the intent.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenCoDaoPhat;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

/**
 * Action for the card at position 2. It starts the activity using the context of the pager
 * container that holds the card.
 */
class ThirdCardAction implements Dispatcher.Callback {
    /**
     * Only the owner's container is used, and only when onReady runs, so it must be set by then or
     * the call throws.
     */
    final CardClickListener owner;

    ThirdCardAction(CardClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onReady() {
        Intent intent = new Intent(owner.container.getContext(), ActivityTruyenCoDaoPhat.class);
        owner.container.getContext().startActivity(intent);
    }
}
