/*
 * Lets the pager listener read the card count, the elevation and the CardView at a position
 * without knowing the adapter class.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.support.v7.widget.CardView;

/**
 * What CardPageChangeListener reads of the pager's cards while it scales and raises them.
 */
public interface CardSource {
    float getElevation();

    CardView getCardView(int position);

    int getCount();
}
