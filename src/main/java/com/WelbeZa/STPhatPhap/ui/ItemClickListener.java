package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;
import android.view.View;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityNDKinhPhatPhatPhap;
import com.WelbeZa.STPhatPhap.data.Article;
import com.WelbeZa.STPhatPhap.data.Dispatcher;

class ItemClickListener implements View.OnClickListener {
    final VerseListAdapter.ItemHolder holder;
    final VerseListAdapter adapter;

    ItemClickListener(VerseListAdapter.ItemHolder itemHolder, VerseListAdapter verseListAdapter) {
        holder = itemHolder;
        adapter = verseListAdapter;
    }

    @Override
    public void onClick(View view) {
        // -1 cannot index items, so such clicks are ignored.
        if (holder.f() == -1) return;
        // The old selectedPosition is passed to c before it is replaced, then the new one, so both
        // the old and the new position go through c.
        adapter.c(adapter.selectedPosition);
        adapter.selectedPosition = holder.f();
        adapter.c(adapter.selectedPosition);
        int pos = holder.f();
        // Only ItemHolder rows carry this listener, and those are Article rows, so the cast holds.
        Article article = (Article) adapter.items.get(pos);
        Intent i = new Intent(adapter.context, ActivityNDKinhPhatPhatPhap.class);
        i.putExtra("tieude", article.getTitle());
        i.putExtra("noidung", article.getContent());
        // the reader activity is started from the dispatcher's callback
        Dispatcher.getInstance().dispatch(new ActivityLaunchCallback(this, i));
    }
}
