/*
 * Opens a lesson's reading screen when a list row is tapped. It records the row as the adapter's
 * selected position and refreshes the old and new selected rows. It then builds an intent carrying
 * the row's title and content and hands it to the dispatcher through StartActivityAction, which
 * starts it.
 */
package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityNDKinhPhatPhatPhap;
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

class ReadLessonClickListener implements View.OnClickListener {
    final SearchableListAdapter.ItemHolder holder;
    final SearchableListAdapter owner;

    ReadLessonClickListener(SearchableListAdapter.ItemHolder holder, SearchableListAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        // NO_POSITION: the holder is not bound to a position
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // refreshItem runs on the old position before it is replaced and on the new one after, so
        // both rows are refreshed.
        holder.adapter.refreshItem(holder.adapter.selectedPosition);
        holder.adapter.selectedPosition = holder.getAdapterPosition();
        holder.adapter.refreshItem(holder.adapter.selectedPosition);
        int position = holder.getAdapterPosition();
        Article item = (Article) holder.adapter.items.get(position);
        Intent intent = new Intent(holder.adapter.context, ActivityNDKinhPhatPhatPhap.class);
        intent.putExtra("tieude", item.getTitle());
        intent.putExtra("noidung", item.getContent());
        Dispatcher.getInstance().dispatch(new StartActivityAction(this, intent));
    }
}
