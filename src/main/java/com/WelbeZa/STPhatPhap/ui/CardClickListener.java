/*
 * Turns a tap on a pager card into a dispatched action chosen by the card's position. Positions 0
 * to 5 each have their own action class, which gets this listener so it can reach the card
 * container's context; any other position does nothing.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.view.View;
import android.view.ViewGroup;

import com.WelbeZa.STPhatPhap.model.Dispatcher;

class CardClickListener implements View.OnClickListener {
    final CardPagerAdapter adapter;
    final int position;
    final ViewGroup container;

    CardClickListener(CardPagerAdapter adapter, int position, ViewGroup container) {
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // Positions come from CardPagerAdapter.instantiateItem, so they follow the order in which
        // items were added.
        switch (position) {
            case 0:
                Dispatcher.getInstance().dispatch(new FirstCardAction(this));
                break;
            case 1:
                Dispatcher.getInstance().dispatch(new SecondCardAction(this));
                break;
            case 2:
                Dispatcher.getInstance().dispatch(new ThirdCardAction(this));
                break;
            case 3:
                Dispatcher.getInstance().dispatch(new FourthCardAction(this));
                break;
            case 4:
                Dispatcher.getInstance().dispatch(new FifthCardAction(this));
                break;
            case 5:
                Dispatcher.getInstance().dispatch(new LotteryAction(this));
                break;
        }
    }
}
