/*
 * Supplies pager pages built from CardItems and keeps the CardView of each live page for the
 * scroll listener. items and cardViews stay index-aligned: addItem appends a null slot with each
 * item, instantiateItem fills the slot, and destroyItem clears it, so getCardView returns null for
 * pages not currently created. The first inflated card's elevation becomes the shared base
 * elevation.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.model.CardItem;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardSource {
	private List<CardItem> items = new ArrayList<>();
	private List<CardView> cardViews = new ArrayList<>();
	private float elevation;

	private void bindItem(CardItem item, View view) {
		TextView titleTextView = view.findViewById(R.id.titleTextView);
		ImageView hinhchude = view.findViewById(R.id.hinhchude);
		titleTextView.setText(item.getTitle());
		hinhchude.setImageResource(item.getImageRes());
	}
	@Override
	public float getElevation() {
		return elevation;
	}

	@Override
	public CardView getCardView(int position) {
		return cardViews.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container , final int position) {
		View view;
		view = LayoutInflater.from(container.getContext())
				.inflate(R.layout.adapter, container,
						false);
		container.addView(view);
		bindItem(items.get(position), view);
		CardView cardView = view.findViewById(R.id.cardView);
		// Zero means the base has not been read yet. The max elevation of 8 times the base matches
		// the highest elevation the scroll listener sets.
		if (elevation == 0) {
			elevation = cardView.getCardElevation();
		}
		cardView.setMaxCardElevation(elevation * 8);
		cardViews.set(position, cardView);
		cardView.setOnClickListener(new CardClickListener(this, position, container));
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container , int position , Object object) {
		container.removeView((View) object);
		// The slot is kept rather than removed, so later positions do not shift.
		cardViews.set(position, null);
	}

	public void addItem(CardItem item) {
		cardViews.add(null);
		items.add(item);
	}

	@Override
	public boolean isViewFromObject(View view , Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return items.size();
	}

}
