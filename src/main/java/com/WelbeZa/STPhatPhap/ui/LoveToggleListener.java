package com.WelbeZa.STPhatPhap.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

class LoveToggleListener implements View.OnClickListener {
  final SearchableListAdapter.ItemHolder holder;
  final SearchableListAdapter owner;

  LoveToggleListener(SearchableListAdapter.ItemHolder holder, SearchableListAdapter owner) {
    this.holder = holder;
    this.owner = owner;
  }
  @Override
  public void onClick(View v) {
    // NO_POSITION: the holder is not bound to a position
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    // One helper is created at the first click and kept.
    if (holder.adapter.database == null) holder.adapter.database = new LessonDbHelper(holder.adapter.context , "buocdauhocphatphap.sqlite" , null , 1);
    holder.adapter.lastLovedPosition = holder.getAdapterPosition();
    holder.adapter.refreshItem(holder.adapter.lastLovedPosition);
    // The place in the full list, which a filtered row's position is not.
    int position = holder.adapter.allItems.indexOf(holder.adapter.items.get(holder.getAdapterPosition()));
    // Datalove Ids start at 1 while places start at 0, so place 2 updates Id 3.
    int actualPosition = position + 1;

    // The favourites entry and the Datalove row are flipped together. Any love value other than 0
    // counts as loved and is cleared.
    if (holder.adapter.favourites.get(position).getLove() == 0) {
      holder.adapter.database.executeUpdate("UPDATE Datalove SET love ='1' WHERE Id ='" + actualPosition + "'");
      Toast.makeText(holder.adapter.context, "Đã thích", Toast.LENGTH_SHORT).show();
      holder.adapter.favourites.get(position).setLove(1);
    } else {
      holder.adapter.database.executeUpdate("UPDATE Datalove SET love ='0' WHERE Id ='" + actualPosition + "'");
      Toast.makeText(holder.adapter.context, "Xóa thích", Toast.LENGTH_SHORT).show();
      holder.adapter.favourites.get(position).setLove(0);
    }
  }
}
