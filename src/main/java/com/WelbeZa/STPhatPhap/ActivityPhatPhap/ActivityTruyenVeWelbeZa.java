/*
 * Shows a searchable list of the TruyenPhatPhap table's content from DevotionDbHelper, with a like
 * flag per entry and an optional banner ad. onCreate fills items first, then creates and, when
 * empty, seeds the Datalove table in truyenvephatgiao.sqlite from that count. It builds a
 * GiaoContentAdapter over items and likes, and ends with loadLikes, which reads the flags and
 * refreshes the list. The toolbar offers search through TruyenVeWelbeZaSearchListener and an Up
 * arrow that closes the screen.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.SplashActivityPhatPhap;
import com.WelbeZa.STPhatPhap.database.DevotionDbHelper;
import com.WelbeZa.STPhatPhap.model.FavouriteItem;
import com.WelbeZa.STPhatPhap.ui.GiaoContentAdapter;
import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class ActivityTruyenVeWelbeZa extends AppCompatActivity {
    /**
     * Index 0 holds the Integer 0, index 1 the title, and the TruyenPhatPhap rows follow.
     */
    private List<Object> items = new ArrayList();
    // recyclerView
    RecyclerView recyclerView;
    GiaoContentAdapter adapter;
    LessonDbHelper database;
    /**
     * One FavouriteItem per Datalove row, refilled in place so the adapter's reference stays
     * current.
     */
    private ArrayList<FavouriteItem> likes = new ArrayList();

    /**
     * Copies the Id and love columns of every Datalove row into likes and asks the adapter to
     * redraw. It needs database and adapter, so onCreate calls it last.
     */
    private void loadLikes() {
        Cursor cursor = this.database.rawQuery("SELECT * FROM Datalove");
        likes.clear();
        cursor.moveToFirst();
        do {
            likes.add(new FavouriteItem(cursor.getInt(0), cursor.getInt(1)));
        } while (cursor.moveToNext());
        cursor.close();
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the header pair and the TruyenPhatPhap content without clearing. It runs once,
     * before the seeding loop uses items.size().
     */
    public void loadItems() {
        items.add(0);
        items.add("Truyện Về Phật Giáo");
        items.addAll(DevotionDbHelper.getInstance(getApplicationContext()).getContentByTable("TruyenPhatPhap"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the beginner lessons' layout and its rvdanhsach, toolba and unitquangcao views.
        setContentView(R.layout.activity_buoc_dau_hoc_phat_phap);
        recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolba);
        toolbar.setTitle("Truyện Về Phật Giáo");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // No banner is added when SplashActivityPhatPhap has no ad ids; otherwise element 0
        // initializes MobileAds and element 1 is the ad unit id.
        if (SplashActivityPhatPhap.adIds.size() == 0) {

        } else {
            LinearLayout unit = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(), SplashActivityPhatPhap.adIds.get(0).getValue());
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
            mAdView.setAdSize(AdSize.BANNER);
            unit.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new TruyenVeWelbeZaAdListener(this, unit));
        }

        loadItems();
        database = new LessonDbHelper(this, "truyenvephatgiao.sqlite", null, 1);
        database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
        Cursor rows = database.rawQuery("SELECT * FROM Datalove");
        // An empty table gets one love-0 row per entry, headers included. Example: 30 content rows
        // give 32 entries and Ids 1 to 32. A table that already has rows is not touched.
        if (rows.getCount() == 0) {
            for (int i = 0; i < items.size(); i++) {
                database.executeUpdate("INSERT INTO Datalove VALUES(null,0)");
            }
        }
        rows.close();
        // A grid with one column gives a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 1);
        adapter = new GiaoContentAdapter(
                getApplicationContext(), items, likes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Runs after both the table and the adapter are ready, since it reads the one and notifies
        // the other.
        loadLikes();
    }

    /**
     * Adds the search box with white text and a grey hint; queries go to a
     * TruyenVeWelbeZaSearchListener built with this activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu to use in the action bar
        getMenuInflater().inflate(R.menu.seach, menu);

        //create SearchView in the Actionbar
        SearchView searchView = (SearchView) menu.findItem(R.id.mnuSeach).getActionView();

        //set textcolor of SearchView
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHint("Tìm Kiếm...");
        searchEditText.setHintTextColor(Color.LTGRAY);

        //add OnQueryTextListener to receive notification about input events
        searchView.setOnQueryTextListener(new TruyenVeWelbeZaSearchListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this activity; other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
