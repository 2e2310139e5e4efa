package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityNDKinhPhatPhatPhap;
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

class ItemClickListener implements View.OnClickListener {
    final VerseListAdapter.ItemHolder holder;
    final VerseListAdapter adapter;

    ItemClickListener(VerseListAdapter.ItemHolder itemHolder, VerseListAdapter verseListAdapter) {
        holder = itemHolder;
        adapter = verseListAdapter;
    }

    @Override
    public void onClick(View view) {
        // NO_POSITION cannot index items, so such clicks are ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        // The old selectedPosition is passed to notifyItemChanged before it is replaced, then the
        // new one, so both the old and the new position are redrawn.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        int pos = holder.getAdapterPosition();
        // Only ItemHolder rows carry this listener, and those are Article rows, so the cast holds.
        Article article = (Article) adapter.items.get(pos);
        Intent i = new Intent(adapter.context, ActivityNDKinhPhatPhatPhap.class);
        i.putExtra("tieude", article.getTitle());
        i.putExtra("noidung", article.getContent());
        // the reader activity is started from the dispatcher's callback
        Dispatcher.getInstance().dispatch(new ActivityLaunchCallback(this, i));
    }
}
