package com.WelbeZa.STPhatPhap.NORRRR;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;

/**
 * Toggles the favourite flag of the clicked row both in Datalove and in the adapter's in-memory
 * list.
 */
class FavoriteClickListener implements View.OnClickListener {
    final ReadingAdapter.ItemViewHolder holder;
    final ReadingAdapter adapter;

    FavoriteClickListener(ReadingAdapter.ItemViewHolder holder, ReadingAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A holder being removed or rebound has no position, and clicks on it are ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // Writes always go to ducphatvaphatphap.sqlite, the file ActivityDucPhatVaPhatPhap seeds,
        // through one helper opened at the first click.
        if (holder.adapter.database == null) holder.adapter.database = new LessonDbHelper(holder.adapter.context, "ducphatvaphatphap.sqlite", null, 1);
        holder.adapter.lastLovedPosition = holder.getAdapterPosition();
        holder.adapter.refresh(holder.adapter.lastLovedPosition);
        final int loveIndex = holder.adapter.allItems.indexOf(holder.adapter.items.get(holder.getAdapterPosition()));
        // Row ids start at 1
        final int id = loveIndex + 1;
        // Place i in the full list maps to table Id i + 1 because the seed adds one row per item
        // in order. For example, place 2, the first chapter, is Id 3, filtered or not.
        int love = holder.adapter.favourites.get(loveIndex).getLove();

        if (love == 0) {
            String sql = "UPDATE Datalove SET love ='1' WHERE Id ='" + id + "'";
            holder.adapter.database.executeUpdate(sql);
            Toast.makeText(holder.adapter.context, "Đã thích", Toast.LENGTH_SHORT).show();
            // Keeps the in-memory flag matched to the write, so the next click toggles back
            // without a reload.
            holder.adapter.favourites.get(loveIndex).setLove(1);
        } else {
            String sql = "UPDATE Datalove SET love ='0' WHERE Id ='" + id + "'";
            holder.adapter.database.executeUpdate(sql);
            Toast.makeText(holder.adapter.context, "Xóa thích", Toast.LENGTH_SHORT).show();
            holder.adapter.favourites.get(loveIndex).setLove(0);
        }
    }
}
