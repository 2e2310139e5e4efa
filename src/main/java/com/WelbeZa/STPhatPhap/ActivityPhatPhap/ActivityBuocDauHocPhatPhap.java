/*
 * Shows the beginner lessons as a searchable one-column list with a like flag per entry and an
 * optional banner ad. onCreate runs its steps in a fixed order. loadItems fills items from
 * BeginnerDbHelper, and the Datalove table in buocdauhocphatphap.sqlite is then created and seeded
 * from the size of items. A SearchableListAdapter is built over items and likes, and loadLikes
 * then fills likes from the table and refreshes the adapter.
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
import com.WelbeZa.STPhatPhap.database.BeginnerDbHelper;
import com.WelbeZa.STPhatPhap.model.FavouriteItem;
import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;
import com.WelbeZa.STPhatPhap.ui.SearchableListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class ActivityBuocDauHocPhatPhap extends AppCompatActivity {
    /**
     * Mixed-type rows for the adapter: index 0 holds the Integer 0, index 1 the screen title
     * string, and the lessons follow from index 2.
     */
    private List<Object> items = new ArrayList();
    // recyclerView
    RecyclerView recyclerView;
    SearchableListAdapter adapter;
    LessonDbHelper database;
    /**
     * Holds one FavouriteItem per Datalove row. It is cleared and refilled in place, so the
     * reference passed to the adapter in onCreate stays the list that loadLikes fills.
     */
    private ArrayList<FavouriteItem> likes = new ArrayList();

    /**
     * Reads every Datalove row as (Id, love) from columns 0 and 1 into likes, then asks the
     * adapter to redraw. It uses both database and adapter, so it can only run after onCreate has
     * set them.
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
     * Appends the two header entries and then every lesson from BeginnerDbHelper without clearing
     * first, so it runs once per onCreate. It must come before the seeding step, which counts
     * items.
     */
    public void loadItems() {
        items.add(0);
        items.add("Bước Đầu Học Phật Pháp");
        items.addAll(BeginnerDbHelper.getInstance(getApplicationContext()).getLessons());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buoc_dau_hoc_phat_phap);
        recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolba);
        toolbar.setTitle("Bước Đầu Học Phật Pháp");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // With no ad ids from SplashActivityPhatPhap no banner is added. Otherwise element 0 goes
        // to MobileAds.initialize and element 1 becomes the banner's ad unit id.
        if (SplashActivityPhatPhap.adIds.size() == 0) {

        } else {
            LinearLayout unit = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(), SplashActivityPhatPhap.adIds.get(0).getValue());
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
            mAdView.setAdSize(AdSize.BANNER);
            // The banner is placed in the unitquangcao container, which is also handed to the
            // listener set below.
            unit.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new BuocDauHocAdListener(this, unit));
        }


        loadItems();
        database = new LessonDbHelper(this, "buocdauhocphatphap.sqlite", null, 1);
        database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
        Cursor rows = database.rawQuery("SELECT * FROM Datalove");
        // Seeding happens only when the table is empty, adding one row with love 0 per entry in
        // items, headers included; an existing table keeps its rows on later launches. Example: 10
        // lessons make 12 entries in items, so 12 rows are inserted with Ids 1 to 12.
        if (rows.getCount() == 0) {
            for (int i = 0; i < items.size(); i++) {
                database.executeUpdate("INSERT INTO Datalove VALUES(null,0)");
            }
        }
        rows.close();
        // A grid with one column lays the entries out as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 1);
        adapter = new SearchableListAdapter(
                getApplicationContext(), items, likes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Runs last because it needs both the seeded table and the adapter it notifies.
        loadLikes();
    }

    /**
     * Puts a search box in the toolbar with white text and a grey hint; queries go to a
     * BuocDauHocSearchListener built with this activity.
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
        searchView.setOnQueryTextListener(new BuocDauHocSearchListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the Up arrow enabled in onCreate; pressing it finishes this activity, and
        // other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
