package com.WelbeZa.STPhatPhap.NORRRR;

import android.support.v7.widget.SearchView;

/**
 * Filters the list on every text change and on submit. Returning false leaves SearchView's default
 * handling in place.
 */
class TruyenQueryListener implements SearchView.OnQueryTextListener {
   final ActivityTruyenVePhatPhap activity;

   TruyenQueryListener(ActivityTruyenVePhatPhap activity) {
       this.activity = activity;
   }

   @Override
   public boolean onQueryTextChange(String s) {
       activity.adapter.filter(s);
       return false;
   }

   @Override
   public boolean onQueryTextSubmit(String s) {
       activity.adapter.filter(s);
       return false;
   }
}
