/*
 * Opens ActivityBuocDauHocPhatPhap for its card; it stores only the owning CardClickListener and
 * reads that listener's container when run.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;

import com.WelbeZa.STPhatPhap.ActivityPhatPhap.ActivityBuocDauHocPhatPhap;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

/**
 * Action for the card at position 0. It starts the activity using the context of the pager
 * container that holds the card.
 */
class FirstCardAction implements Dispatcher.Callback {
    final CardClickListener owner;

    FirstCardAction(CardClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onReady() {
        Intent intent = new Intent(owner.container.getContext(), ActivityBuocDauHocPhatPhap.class);
        // startActivity is called on the container's context, the same one the Intent was built
        // with.
        owner.container.getContext().startActivity(intent);
    }
}
