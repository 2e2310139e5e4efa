/*
 * Opens ActivityTruyenVeDucPhat for its card, holding only the CardClickListener it belongs to.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenVeDucPhat;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

/**
 * Action for the card at position 3. It starts the activity using the context of the pager
 * container that holds the card.
 */
class FourthCardAction implements Dispatcher.Callback {
    final CardClickListener owner;

    FourthCardAction(CardClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onReady() {
        // owner.container is read when the action runs, not when it is built, so the action uses
        // whichever container the listener holds then.
        Intent intent = new Intent(owner.container.getContext(), ActivityTruyenVeDucPhat.class);
        owner.container.getContext().startActivity(intent);
    }
}
