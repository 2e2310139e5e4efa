/*
 * Opens the reader for a tapped article. It moves the adapter's selection to the tapped row,
 * builds an intent carrying the article's title and content under the extras tieude and noidung,
 * and hands the launch to Dispatcher through OpenReaderCallback.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityNDKinhPhatPhatPhap;
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

class ItemClickListener implements View.OnClickListener {
    final ReadingAdapter.ItemViewHolder holder;
    final ReadingAdapter adapter;

    ItemClickListener(ReadingAdapter.ItemViewHolder holder, ReadingAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        // A holder no longer bound to a position reports NO_POSITION, and the tap is then ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // refresh is called for the previously selected position, then again once selectedPosition
        // holds the new one.
        holder.adapter.refresh(holder.adapter.selectedPosition);
        holder.adapter.selectedPosition = holder.getAdapterPosition();
        holder.adapter.refresh(holder.adapter.selectedPosition);

        final int position = holder.getAdapterPosition();

        Article article = (Article) holder.adapter.items.get(position);

        Intent intent = new Intent(holder.adapter.context, ActivityNDKinhPhatPhatPhap.class);
        intent.putExtra("tieude", article.getTitle());
        intent.putExtra("noidung", article.getContent());

        Dispatcher.getInstance().dispatch(new OpenReaderCallback(this, intent));
    }
}
