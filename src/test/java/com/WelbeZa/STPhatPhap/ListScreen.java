/*
 * Test driver for one list screen, holding the opened activity and its RecyclerView. Reads go
 * through the screen's own adapter or through holders scrolled into view. Every tap is followed by
 * Host.idle, so toasts, database writes and rebinds land before the next check. Likes are read
 * back from the Datalove table in the list's database file, and check runs the whole sequence for
 * one list.
 */
package com.WelbeZa.STPhatPhap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives one list screen as a person would: reads its rows, taps a heart or a row, types into
 * its search box.
 */
final class ListScreen {
    final Activity activity;
    final RecyclerView list;

    ListScreen(Class<? extends Activity> screen) {
        activity = Host.open(screen);
        list = activity.findViewById(R.id.rvdanhsach);
    }

    int rows() {
        return list.getAdapter().getItemCount();
    }

    /**
     * The text a header or article row shows, bound by the screen's own adapter.
     */
    @SuppressWarnings("unchecked")
    String title(int position) {
        // A fresh holder is created and bound off-screen, so any position can be read without
        // scrolling. View type 2 is a header row and is read from header_id; every other type is
        // read from tieude.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        int type = adapter.getItemViewType(position);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, type);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(type == 2 ? R.id.header_id : R.id.tieude)).getText().toString();
    }

    RecyclerView.ViewHolder shown(int position) {
        // Layout runs on idle; findViewHolderForAdapterPosition gives null for a row not laid out,
        // and the callers would then throw.
        list.scrollToPosition(position);
        Host.idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    void tapHeart(int position) {
        shown(position).itemView.findViewById(R.id.love).performClick();
        Host.idle();
    }

    int heartIcon(int position) {
        ImageView heart = shown(position).itemView.findViewById(R.id.love);
        // getCreatedFromResId gives the drawable's resource id, which is compared with
        // R.drawable.love or R.drawable.unlove.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    Intent tapRow(int position) {
        shown(position).itemView.performClick();
        // The started activity is read from the application's record; it is null when the tap
        // opened nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The slides the slider row holds: its page indicator draws one dot a slide.
     */
    int slides() {
        // The slider lives in the row at position 0.
        SliderLayout slider = shown(0).itemView.findViewById(R.id.slider);
        return slider.getPagerIndicator().getChildCount();
    }

    /**
     * The CountDownTimers running on the main thread: each keeps one tick queued.
     */
    static int timers() {
        int running = 0;
        // Walks the main queue's private linked list from mMessages along each next field. It
        // counts messages whose handler class name starts with android.os.CountDownTimer, nested
        // classes included.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getTarget() != null && m.getTarget().getClass().getName().startsWith("android.os.CountDownTimer")) {
                running++;
            }
        }
        return running;
    }

    void search(String query) {
        Toolbar toolbar = activity.findViewById(R.id.toolba);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.mnuSeach).getActionView();
        // Passing false sends the text to the query-change listener without submitting it.
        searchView.setQuery(query, false);
        Host.idle();
    }

    static long love(String likesFile, int id) {
        // Id is the Datalove row; for a list row it is the adapter position plus one.
        return Host.query(likesFile, "SELECT love FROM Datalove WHERE Id = ?", String.valueOf(id));
    }

    static long likeRows(String likesFile) {
        return Host.query(likesFile, "SELECT COUNT(*) FROM Datalove");
    }

    /**
     * The whole job of one list: its rows, a like and its undo, a search and its reset, and the
     * reader that a tap opens.
     */
    static void check(Class<? extends Activity> screen, String likesFile, int rows, String header,
                      String first, String query, int matches, Class<? extends Activity> reader) {
        ListScreen s = new ListScreen(screen);
        assertEquals(rows, s.rows());
        assertEquals(header, s.title(1));
        assertEquals(first, s.title(2));

        // Position 2 is the first article, whose like is Datalove Id 3; the second tap undoes the
        // first.
        s.tapHeart(2);
        assertEquals("Đã thích", ShadowToast.getTextOfLatestToast());
        assertEquals(1, love(likesFile, 3));
        assertEquals(R.drawable.love, s.heartIcon(2));
        s.tapHeart(2);
        assertEquals("Xóa thích", ShadowToast.getTextOfLatestToast());
        assertEquals(0, love(likesFile, 3));
        assertEquals(R.drawable.unlove, s.heartIcon(2));

        // Just after the list changed the row has no position yet: the tap is ignored.
        View heart = s.shown(2).itemView.findViewById(R.id.love);
        s.list.getAdapter().notifyDataSetChanged();
        heart.performClick();
        Host.idle();
        assertEquals(0, love(likesFile, 3));

        // one slide a card title
        assertEquals(5, s.slides());
        // Timers are counted before the search, so the slider's rebind after the reset can be
        // shown to add none.
        int timers = timers();
        s.search(query);
        assertEquals(matches, s.rows());
        for (int i = 0; i < matches; i++) {
            // query is given already folded, such as xuat gia, so it is matched against the folded
            // title; the raw title is the failure message.
            assertTrue(s.title(i), Host.fold(s.title(i)).contains(query));
        }
        // A like in the filtered list is the article's own, in the table and on its heart.
        String match = s.title(0);
        s.tapHeart(0);
        assertEquals(R.drawable.love, s.heartIcon(0));
        s.search("");
        assertEquals(rows, s.rows());
        // Searches the full list from the first article for the same title; that article's
        // Datalove Id is its position plus one.
        int own = 2;
        while (!s.title(own).equals(match)) {
            own++;
        }
        assertEquals(1, love(likesFile, own + 1));
        assertEquals(R.drawable.love, s.heartIcon(own));
        // The slider row bound again keeps its slides and its one timer.
        assertEquals(5, s.slides());
        assertEquals(timers, timers());

        // A row tap opens the reader with the title in tieude and a non-empty body in noidung.
        Intent opened = s.tapRow(2);
        assertEquals(reader.getName(), opened.getComponent().getClassName());
        assertEquals(first, opened.getStringExtra("tieude"));
        assertTrue(opened.getStringExtra("noidung").length() > 0);
    }
}
