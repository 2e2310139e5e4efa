/*
 * Enlarges and raises the card nearest the centre of a ViewPager as the user scrolls, reading
 * cards and the base elevation from a CardSource. The constructor registers the listener on the
 * pager. scaleCurrentItem grows the current card to 1.1 once and sets scaled; after that,
 * onPageScrolled also scales cards, and before it only elevation changes. lastOffset carries the
 * previous offset between scroll callbacks to tell which way the pager is moving.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;

public class CardPageChangeListener implements ViewPager.OnPageChangeListener , ViewPager.PageTransformer {
	private ViewPager viewPager;
	private CardSource adapter;
	private boolean scaled;
	private float lastOffset;

	public CardPageChangeListener(ViewPager viewPager , CardSource adapter) {
		this.viewPager = viewPager;
		viewPager.addOnPageChangeListener(this);
		this.adapter = adapter;
	}

	public void scaleCurrentItem() {
		if (!scaled) {
			FrameLayout frame = adapter.getCardView(viewPager.getCurrentItem());
			if (frame != null) {
				frame.animate()
						.scaleY(1.1f);
				frame.animate()
						.scaleX(1.1f);
			}
		}
		scaled = true;
	}

	@Override
	public void transformPage(View view, float position) {
	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public void onPageScrolled(int position , float positionOffset , int positionOffsetPixels) {
		float realCurrentPosition;
		float nextPosition;
		float currentPositionOffset;
		float baseElevation = adapter.getElevation();
		CardView currentCard;
		CardView nextCard;
		// A falling offset means the pager is scrolling back towards the previous page
		if (lastOffset > positionOffset) {
			realCurrentPosition = position + 1;
			nextPosition = position;
			currentPositionOffset = 1 - positionOffset;
		} else {
			nextPosition = position + 1;
			realCurrentPosition = position;
			currentPositionOffset = positionOffset;
		}
		// Past the last card there is no neighbour to animate.
		if (nextPosition > adapter.getCount() - 1 || realCurrentPosition > adapter.getCount() - 1) {
			return;
		}
		currentCard = adapter.getCardView((int) realCurrentPosition);
		if (currentCard != null) {
			if (scaled) {
				// With offset 0.25 and base elevation 2, the current card gets scale 1.075 and
				// elevation 2 + 14 × 0.75 = 12.5, and the next card gets 1.025 and 5.5. At offset
				// 0 the current card reaches 8 times the base.
				currentCard.setScaleX((float) (1 + 0.1 * (1 - currentPositionOffset)));
				currentCard.setScaleY((float) (1 + 0.1 * (1 - currentPositionOffset)));
			}
			currentCard.setCardElevation((baseElevation + baseElevation * 7 * (1 - currentPositionOffset)));
		}
		nextCard = adapter.getCardView((int) nextPosition);
		if (nextCard != null) {
			if (scaled) {
				nextCard.setScaleX((float) (1 + 0.1 * (currentPositionOffset)));
				nextCard.setScaleY((float) (1 + 0.1 * (currentPositionOffset)));
			}
			nextCard.setCardElevation((baseElevation + baseElevation * 7 * (currentPositionOffset)));
		}
		lastOffset = positionOffset;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
