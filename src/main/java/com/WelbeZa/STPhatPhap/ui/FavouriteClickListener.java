package com.WelbeZa.STPhatPhap.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

class FavouriteClickListener implements View.OnClickListener {
    final VerseListAdapter.ItemHolder holder;
    final VerseListAdapter adapter;

    FavouriteClickListener(VerseListAdapter.ItemHolder itemHolder, VerseListAdapter verseListAdapter) {
        holder = itemHolder;
        adapter = verseListAdapter;
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION cannot index favourites, so such clicks are ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        // Without a helper from the screen, one is opened at the first click, on file
        // cuocdoiducphat.sqlite at version 1, and kept.
        if (adapter.database == null) adapter.database = new LessonDbHelper(adapter.context, "cuocdoiducphat.sqlite", null, 1);
        adapter.lastLovedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.lastLovedPosition);
        int pos = adapter.allItems.indexOf(adapter.items.get(holder.getAdapterPosition()));
        // Datalove rows are keyed by the place in the full list plus one, so place 0 updates Id 1.
        int id = pos + 1;
        // The table row and the in-memory favourites entry are set to the same value, keeping the
        // two in step.
        if (adapter.favourites.get(pos).getLove() == 0) {
            adapter.database.executeUpdate("UPDATE Datalove SET love ='1' WHERE Id ='" + id + "'");
            Toast.makeText(adapter.context, "\u0110\u00e3 th\u00edch", Toast.LENGTH_SHORT).show();
            adapter.favourites.get(pos).setLove(1);
        } else {
            adapter.database.executeUpdate("UPDATE Datalove SET love ='0' WHERE Id ='" + id + "'");
            Toast.makeText(adapter.context, "X\u00f3a th\u00edch", Toast.LENGTH_SHORT).show();
            adapter.favourites.get(pos).setLove(0);
        }
    }
}
