/*
 * Shows the life of the Buddha as a searchable list of 185 articles read from text assets, with a
 * like flag per entry and an optional banner ad. onCreate loads the articles, then creates the
 * Datalove table in cuocdoiducphat.sqlite and seeds it from the item count. It wraps items and
 * likes in a VerseListAdapter, and loadLikes fills likes and refreshes the adapter. An IOException
 * from loading is only printed, and the entries appended before it stay in items.
 */
package com.WelbeZa.STPhatPhap.ActivityPhatPhap;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.FavouriteItem;
import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;
import com.WelbeZa.STPhatPhap.ui.VerseListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ActivityCuocDoiDucPhat extends AppCompatActivity {
    /**
     * Index 0 holds the Integer 0 and index 1 the title. The Article objects with ids 1 to 185
     * follow in file order.
     */
    private List<Object> items = new ArrayList();
    // recyclerView
    RecyclerView recyclerView;
    VerseListAdapter adapter;
    LessonDbHelper database;
    /**
     * Holds one FavouriteItem per Datalove row and is refilled in place by loadLikes, so the
     * adapter's reference to it stays current.
     */
    private ArrayList<FavouriteItem> likes = new ArrayList();

    /**
     * Copies each Datalove row's Id and love columns into likes, then notifies the adapter. It
     * needs database and adapter set, so onCreate calls it only after building both.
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
     * Opens a file by its path inside the assets folder and wraps it for reading line by line. An
     * IOException on open is printed here rather than thrown, and the caller must close the
     * returned reader, as loadItems does.
     */
    @SuppressLint("WorldReadableFiles")
    public BufferedReader readAsset(String filename, Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(filename, Context.MODE_WORLD_READABLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        return new BufferedReader(inputreader);
    }

    /**
     * Reads files A (1).txt through A (185).txt from the CuocDoiDucPhat asset folder. Each file's
     * first line becomes the title and every later line is appended with a trailing newline to
     * form the body. Example: a file with lines T, a, b gives Article(i, "T", "a\nb\n", "", "").
     * The Article id matches the file number.
     */
    public void loadItems() throws IOException {
        items.add(0);
        items.add("Cuộc Đời Đức Phật");
        String line;
        for (int i = 1; i <= 185; i++) {
            BufferedReader bufferedReader = readAsset("CuocDoiDucPhat/A (" + i + ").txt", getApplicationContext());
            String title = bufferedReader.readLine();
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
            bufferedReader.close();
            items.add(new Article(i, title, stringBuilder.toString(), "", ""));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuoc_doi_duc_phat);
        recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) findViewById(R.id.toolba);
        toolbar.setTitle("Cuộc Đời Đức Phật");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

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
            mAdView.setAdListener(new CuocDoiAdListener(this, unit));
        }

        // Read failures are printed, not rethrown, so the database and list setup below still run.
        try {
            loadItems();
        } catch (IOException e) {
            e.printStackTrace();
        }
        database = new LessonDbHelper(this, "cuocdoiducphat.sqlite", null, 1);
        database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
        Cursor rows = database.rawQuery("SELECT * FROM Datalove");
        // Seeds one love-0 row per entry only when the table is empty. With all 185 articles plus
        // the two header entries that is 187 rows, with Ids 1 to 187, written once on first launch
        // and kept afterwards.
        if (rows.getCount() == 0) {
            for (int i = 0; i < items.size(); i++) {
                database.executeUpdate("INSERT INTO Datalove VALUES(null,0)");
            }
        }
        rows.close();
        // One column gives a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getApplicationContext(), 1);
        adapter = new VerseListAdapter(
                getApplicationContext(), items, likes);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Comes after the adapter exists, because it ends by calling notifyDataSetChanged on it.
        loadLikes();
    }

    /**
     * Styles the search box text white with a grey hint and routes queries to a
     * CuocDoiSearchListener that holds this activity.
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
        searchView.setOnQueryTextListener(new CuocDoiSearchListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this activity; any other item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
