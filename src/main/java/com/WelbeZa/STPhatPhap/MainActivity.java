/*
 * Builds the card pager on launch: six CardItem entries go into one CardPagerAdapter, and a
 * CardPageChangeListener that holds both the pager and the adapter serves as the page transformer.
 * The adapter must be attached before scaleCurrentItem runs, so the first card is already enlarged
 * before any swipe.
 */
package com.WelbeZa.STPhatPhap;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.WelbeZa.STPhatPhap.model.CardItem;
import com.WelbeZa.STPhatPhap.ui.CardPageChangeListener;
import com.WelbeZa.STPhatPhap.ui.CardPagerAdapter;

/**
 * The main screen: a pager of six cards, the five reading lists and the fortune draw, in the
 * order CardClickListener opens them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CardPagerAdapter cardAdapter = new CardPagerAdapter();
        // Positions follow add order, so this is card 0 and the card with the literal title below
        // is card 5.
        cardAdapter.addItem(new CardItem(getString(R.string.tieude1), R.drawable.h1));
        cardAdapter.addItem(new CardItem(getString(R.string.tieude2), R.drawable.h2));
        cardAdapter.addItem(new CardItem(getString(R.string.tieude3), R.drawable.h3));
        cardAdapter.addItem(new CardItem(getString(R.string.tieude4), R.drawable.h4));
        cardAdapter.addItem(new CardItem(getString(R.string.tieude5), R.drawable.h5));
        cardAdapter.addItem(new CardItem("Xin Xăm Quan Âm", R.drawable.anim_xam_01));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        CardPageChangeListener cardListener = new CardPageChangeListener(viewPager, cardAdapter);
        viewPager.setAdapter(cardAdapter);
        viewPager.setPageTransformer(false, cardListener);
        // Keeps three pages alive on each side of the current one; from card 0 that is cards 0 to
        // 3, so those neighbours are already laid out when the transformer scales them.
        viewPager.setOffscreenPageLimit(3);
        cardListener.scaleCurrentItem();
    }
}
