package com.WelbeZa.STPhatPhap.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap.ActivityPhatPhapWebview;
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.Dispatcher;

/**
 * Marks the tapped row as selected and opens its title and content in ActivityPhatPhapWebview.
 */
class PhapItemClickListener implements View.OnClickListener {
    final ContentAdapter.ItemViewHolder holder;
    final ContentAdapter adapter;

    PhapItemClickListener(ContentAdapter.ItemViewHolder holder, ContentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Bỏ qua nếu vị trí không hợp lệ (NO_POSITION)
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // tô lại màu cho màu cũ
        adapter.notifyItemChanged(adapter.selectedPosition);
        // lấy vị trí hiện tại click
        adapter.selectedPosition = holder.getAdapterPosition();
        // tô lại màu
        adapter.notifyItemChanged(adapter.selectedPosition);
        //lấy vị trí hiện tại click
        int mCurrentPosition = holder.getAdapterPosition();
        //lấy dữ liệu ở vị trí hiện tại
        Article mCurrentTruyenNgan = (Article) adapter.items.get(mCurrentPosition);
        //chuyển vào nội dung Webview hiển thị chi tiết bài viết
        Intent mIntent = new Intent(adapter.context, ActivityPhatPhapWebview.class);
        mIntent.putExtra("tieude", mCurrentTruyenNgan.getTitle());
        mIntent.putExtra("noidung", mCurrentTruyenNgan.getContent());
        // The activity is not started here but in PhapWebviewCallback.onReady, run through
        // Dispatcher.
        Dispatcher.getInstance().dispatch(new PhapWebviewCallback(this, mIntent));
    }
}
