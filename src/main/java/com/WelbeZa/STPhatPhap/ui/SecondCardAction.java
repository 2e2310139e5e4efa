/*
 * Callback that opens ActivityCuocDoiDucPhat when onReady runs, with no extras on the intent.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityCuocDoiDucPhat;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

/**
 * Action for the card at position 1. It starts the activity using the context of the pager
 * container that holds the card.
 */
class SecondCardAction implements Dispatcher.Callback {
    /**
     * The owner's container is read only inside onReady, so it has to be set before the callback
     * fires or the call throws.
     */
    final CardClickListener owner;

    SecondCardAction(CardClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onReady() {
        Intent intent = new Intent(owner.container.getContext(), ActivityCuocDoiDucPhat.class);
        owner.container.getContext().startActivity(intent);
    }
}
