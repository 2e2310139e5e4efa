package com.WelbeZa.STPhatPhap.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

/**
 * Toggles the love flag of one row in two places, the Datalove table and the in-memory favorites
 * list. onBindViewHolder reads the list, so the icon follows the list and not the table.
 */
class GiaoLoveListener implements View.OnClickListener {
    final GiaoContentAdapter.ItemViewHolder holder;
    final GiaoContentAdapter adapter;

    GiaoLoveListener(GiaoContentAdapter.ItemViewHolder holder, GiaoContentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Bỏ qua nếu vị trí không hợp lệ (NO_POSITION)
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        //Cài đặt database, once, at the first click
        if (adapter.database == null) adapter.database = new LessonDbHelper(adapter.context, "truyenvephatgiao.sqlite", null, 1);
        adapter.lastLovedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.lastLovedPosition);
        // Id trong bảng yêu thích bằng vị trí cộng thêm 1
        int index = adapter.allItems.indexOf(adapter.items.get(holder.getAdapterPosition()));
        // index is the place in the full list. Ids in Datalove start at 1, so index 0 maps to Id 1
        // and index 4 to Id 5.
        int mPosition = index + 1;
        // Tra trong bảng yêu thích, nếu mục đang xét không có trong danh sách yêu thích
        if (adapter.favorites.get(index).getLove() == 0) {
            // Tiến hành thêm vào bảng yêu thích
            adapter.database.executeUpdate("UPDATE Datalove SET love ='1' WHERE Id ='" + mPosition + "'");
            // Báo thêm thành công
            Toast.makeText(adapter.context, "Đã thích", Toast.LENGTH_SHORT).show();
            // Cập nhật mục đang xét yêu thích =1
            adapter.favorites.get(index).setLove(1);
        }
        // Nếu mục đang xét đã nằm trong danh sách yêu thích
        else {
            // Bỏ ra khỏi danh sách yêu thích
            adapter.database.executeUpdate("UPDATE Datalove SET love ='0' WHERE Id ='" + mPosition + "'");
            // Báo xóa thành công
            Toast.makeText(adapter.context, "Xóa thích", Toast.LENGTH_SHORT).show();
            // Xóa yêu thích
            adapter.favorites.get(index).setLove(0);
        }
    }
}
