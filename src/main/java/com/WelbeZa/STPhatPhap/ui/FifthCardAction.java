/*
 * Opens ActivityTruyenVeWelbeZa when its card is chosen, reading the owner's container field each
 * time it runs.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityTruyenVeWelbeZa;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

/**
 * Action for the card at position 4. It starts the activity using the context of the pager
 * container that holds the card.
 */
class FifthCardAction implements Dispatcher.Callback {
    final CardClickListener owner;

    FifthCardAction(CardClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onReady() {
        Intent intent = new Intent(owner.container.getContext(), ActivityTruyenVeWelbeZa.class);
        // The same container context builds the Intent and starts it, so the new screen is
        // launched from the pager's host.
        owner.container.getContext().startActivity(intent);
    }
}
