/*
 * onCreate runs a fixed sequence. loadItems puts a header pair and the rows DevotionDbHelper
 * returns into items, and the Datalove table is created and, when empty, seeded with one row per
 * item. A ContentAdapter is built over items and likes, and loadLikes then reads the flags and
 * refreshes the list. A banner is added only when SplashActivityPhatPhap supplies ad ids, and the
 * toolbar carries a search box and an Up arrow that closes the screen.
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
import com.WelbeZa.STPhatPhap.ui.ContentAdapter;
import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stories about the Buddha from the TruyenWelbeZa table, with like flags kept in
 * truyenveducphat.sqlite.
 */
public class ActivityTruyenVeDucPhat extends AppCompatActivity {
    /**
     * Index 0 holds the Integer 0 and index 1 the title; the content rows from DevotionDbHelper
     * follow from index 2.
     */
    private List<Object> items = new ArrayList();
    // recyclerView
    RecyclerView recyclerView;
    ContentAdapter adapter;
    LessonDbHelper database;
    /**
     * Holds one FavouriteItem per Datalove row. It is refilled in place, so the reference given to
     * the adapter stays the one loadLikes fills.
     */
    private ArrayList<FavouriteItem> likes = new ArrayList();

    /**
     * Turns each Datalove row's Id and love columns into a FavouriteItem, then tells the adapter
     * to redraw. It must run after database and adapter are assigned in onCreate.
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
     * Appends the header pair and the content of the table named by the string passed to
     * getContentByTable. It does not clear items first, so it runs once, before the seeding step
     * counts the entries.
     */
    public void loadItems() {
        items.add(0);
        items.add("Truyện Về Đức Phật");
        items.addAll(DevotionDbHelper.getInstance(getApplicationContext()).getContentByTable("TruyenWelbeZa"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the beginner lessons' layout, which must provide the rvdanhsach, toolba and
        // unitquangcao views.
        setContentView(R.layout.activity_buoc_dau_hoc_phat_phap);
        recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolba);
        toolbar.setTitle("Truyện Về Đức Phật");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Loading Ads
        if (SplashActivityPhatPhap.adIds.size() == 0) {

        } else {
            // Reached only when ad ids exist: element 0 initializes MobileAds, element 1 is the
            // banner's unit id, and the container is also passed to the listener.
            LinearLayout unit = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(), SplashActivityPhatPhap.adIds.get(0).getValue());
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
            mAdView.setAdSize(AdSize.BANNER);
            unit.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new TruyenVeDucPhatAdListener(this, unit));
        }

        loadItems();
        database = new LessonDbHelper(this, "truyenveducphat.sqlite", null, 1);
        database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
        Cursor rows = database.rawQuery("SELECT * FROM Datalove");
        // Seeds the table only on first use, with one love-0 row per entry in items, headers
        // included. Example: 8 stories give 10 entries, so 10 rows with Ids 1 to 10 are inserted.
        // Later launches keep the existing rows.
        if (rows.getCount() == 0) {
            for (int i = 0; i < items.size(); i++) {
                database.executeUpdate("INSERT INTO Datalove VALUES(null,0)");
            }
        }
        rows.close();
        // One column gives a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 1);
        adapter = new ContentAdapter(
                getApplicationContext(), items, likes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Last, because it reads the seeded table and notifies the adapter created just above.
        loadLikes();
    }

    /**
     * Shows white search text with a grey hint and hands queries to a
     * TruyenVeDucPhatSearchListener built with this activity.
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
        searchView.setOnQueryTextListener(new TruyenVeDucPhatSearchListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity; everything else falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
