/*
 * Hands every query change and every submit to the activity adapter's filter. Returning false
 * keeps the SearchView's own default handling for both events.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.support.v7.widget.SearchView;

class TruyenVeWelbeZaSearchListener implements SearchView.OnQueryTextListener {
	final ActivityTruyenVeWelbeZa activity;
	TruyenVeWelbeZaSearchListener(ActivityTruyenVeWelbeZa act) {
		activity = act;
	}
	@Override
	public boolean onQueryTextChange(String newText) {
		activity.adapter.filter(newText);
		return false;
	}
	@Override
	public boolean onQueryTextSubmit(String query) {
		activity.adapter.filter(query);
		return false;
	}
}
