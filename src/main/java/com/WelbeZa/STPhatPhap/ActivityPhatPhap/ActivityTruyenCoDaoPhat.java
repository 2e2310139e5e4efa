/*
 * Shows the old Buddhist tales as a searchable list with a like flag per entry and an optional
 * banner ad, reusing the beginner lessons' layout. loadItems takes the tales from StoryDbHelper.
 * onCreate creates the Datalove table and seeds it from the item count, then builds a
 * VerseListAdapter over items and likes. It also hands that adapter this screen's LessonDbHelper,
 * after which loadLikes fills likes from the table and refreshes the list.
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
import com.WelbeZa.STPhatPhap.database.StoryDbHelper;
import com.WelbeZa.STPhatPhap.model.FavouriteItem;
import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;
import com.WelbeZa.STPhatPhap.ui.VerseListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class ActivityTruyenCoDaoPhat extends AppCompatActivity {
    /**
     * Index 0 holds the Integer 0, index 1 the title, and the tales from StoryDbHelper follow.
     */
    private List<Object> items = new ArrayList();
    // recyclerView
    RecyclerView recyclerView;
    VerseListAdapter adapter;
    LessonDbHelper database;
    /**
     * Holds one FavouriteItem per Datalove row. It is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private ArrayList<FavouriteItem> likes = new ArrayList();

    /**
     * Loads Id and love from each row of this screen's Datalove table into likes and redraws the
     * list. It depends on both database and adapter, so it runs at the end of onCreate.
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
     * Adds the header pair, then every tale that getStories returns for argument 0. It appends
     * without clearing and must run before the seeding step, which counts items.
     */
    public void loadItems() {
        items.add(0);
        items.add("Truyện Cổ Đạo Phật");
        items.addAll(StoryDbHelper.getInstance(getApplicationContext()).getStories(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout of ActivityBuocDauHocPhatPhap, so the rvdanhsach, toolba and
        // unitquangcao ids must stay in that layout.
        setContentView(R.layout.activity_buoc_dau_hoc_phat_phap);
        recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolba);
        toolbar.setTitle("Truyện Cổ Đạo Phật");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The banner is shown only when SplashActivityPhatPhap holds ad ids; element 0 initializes
        // MobileAds and element 1 is the ad unit id.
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
            mAdView.setAdListener(new TruyenCoDaoAdListener(this, unit));
        }

        loadItems();
        // The tales keep their own Datalove table, apart from ActivityCuocDoiDucPhat's.
        database = new LessonDbHelper(this, "truyencodaophat.sqlite", null, 1);
        database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
        Cursor rows = database.rawQuery("SELECT * FROM Datalove");
        // An empty table gets one love-0 row per entry in items, headers included. Example: 20
        // tales give 22 entries, so Ids 1 to 22 are inserted. A table that already has rows is
        // left as it is.
        if (rows.getCount() == 0) {
            for (int i = 0; i < items.size(); i++) {
                database.executeUpdate("INSERT INTO Datalove VALUES(null,0)");
            }
        }
        rows.close();
        GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 1);
        // The adapter is built after seeding, and its database field is set before the list is
        // attached and before loadLikes refreshes it.
        adapter = new VerseListAdapter(
                getApplicationContext(), items, likes);
        // The hearts write to this screen's table.
        adapter.database = database;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Fills likes last, once the table holds rows and the adapter exists to be notified.
        loadLikes();
    }

    /**
     * Adds the search box with white text and a grey hint; a TruyenCoDaoSearchListener holding
     * this activity receives the queries.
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
        searchView.setOnQueryTextListener(new TruyenCoDaoSearchListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
