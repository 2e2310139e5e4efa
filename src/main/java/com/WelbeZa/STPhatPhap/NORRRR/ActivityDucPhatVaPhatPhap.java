/*
 * Shows a searchable list of 45 text chapters read from the app's assets, with a love flag per
 * item kept in a local SQLite table. onCreate sets up the toolbar and an optional banner ad, then
 * loads every chapter into items. It seeds the Datalove table with one zero row per entry of items
 * when the table is empty, then attaches a ReadingAdapter and reads the flags into loves. The
 * adapter and the loves list are shared with this package's listeners: one filters the list from
 * the search box, another writes flags back to the table.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.SplashActivityPhatPhap;
import com.WelbeZa.STPhatPhap.model.Article;
import com.WelbeZa.STPhatPhap.model.FavouriteItem;
import com.WelbeZa.STPhatPhap.ui.LessonDbHelper;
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

public class ActivityDucPhatVaPhatPhap extends AppCompatActivity {

	RecyclerView recyclerView;
	/**
	 * Package-visible so DucPhatQueryListener can call filter on it.
	 */
	ReadingAdapter adapter;
	LessonDbHelper database;
	/**
	 * Holds the Integer 0, then the heading string, then one Article per chapter, so chapter n
	 * sits at position n + 1 and a full load gives 47 entries.
	 */
	private List<Object> items = new ArrayList<>();
	/**
	 * Passed by reference to the adapter, so loveStates clears and refills this same list instead
	 * of replacing it.
	 */
	private ArrayList<FavouriteItem> loves = new ArrayList<>();

	/**
	 * Copies every Datalove row into loves as (id, love) from columns 0 and 1, then calls
	 * adapter.refresh. The first row is read before moveToNext is tested, so the table must
	 * already hold rows, which the seed in onCreate provides.
	 */
	private void loveStates() {
		Cursor c = database.rawQuery("SELECT * FROM Datalove");
		loves.clear();
		c.moveToFirst();
		do{
			int id = c.getInt(0);
			int love = c.getInt(1);
			loves.add(new FavouriteItem(id, love));
		} while (c.moveToNext());
		c.close();
		adapter.refresh();
	}

	@SuppressLint("WorldReadableFiles")
	public BufferedReader readAssetReader(String file, Context context) {
		InputStream ins = null;
		try {
			ins = context.getResources().getAssets().open(file, Context.MODE_WORLD_READABLE);
		} catch (IOException e) {
			e.printStackTrace();
		}
		InputStreamReader inputreader = new InputStreamReader(ins);
		return new BufferedReader(inputreader);
	}

	/**
	 * Appends to items without clearing it, so each call adds another full set. Each file's first
	 * line becomes the title, and every later line goes into content followed by a newline; lines
	 * A, B and C give title A and content B and C, each ending in a newline.
	 */
	public void loadChapters() throws IOException {
		// These two non-Article entries take positions 0 and 1, ahead of the chapters.
		items.add(0);
		items.add("Đức Phật Và Phật Pháp");

		for (int index = 1; index <= 45; index++) {
			String name = "DucPhatVaPhatPhap/chuong" + index + ".txt";

			BufferedReader file = readAssetReader(name, getApplicationContext());
			String title = file.readLine();
			StringBuilder content = new StringBuilder();
			String line;
			while ((line = file.readLine()) != null) {
				content.append(line).append("\n");
			}
			file.close();

			// The Article id equals the file number, 1 to 45.
			items.add(new Article(index, title, content.toString(), "", ""));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duc_phat_va_phat_phap);
		recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);

		Toolbar toolbar = findViewById(R.id.toolba);
		toolbar.setTitle(getString(R.string.tieude3));
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);

		// Entry 0 of adIds initializes MobileAds and entry 1 becomes the banner's ad unit id; when
		// the list is empty, no ad view is added.
		if (SplashActivityPhatPhap.adIds.size() != 0) {
			LinearLayout la = (LinearLayout) findViewById(R.id.unitquangcao);
			MobileAds.initialize(getApplicationContext(), SplashActivityPhatPhap.adIds.get(0).getValue());
			AdView mAdView = new AdView(this);
			mAdView.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
			mAdView.setAdSize(AdSize.BANNER);
			la.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			// The listener is given the container it must reveal.
			mAdView.setAdListener(new DucPhatAdListener(this, la));
		}

         // A failed read is only logged; items then keeps whatever was added before the failure,
         // and the seed below sizes the table from that.
         try {
            loadChapters();
        } catch (IOException e) {
            e.printStackTrace();
        }


		// Must run after loadChapters, because the seed below adds one row per entry of items.
		database = new LessonDbHelper(this, "ducphatvaphatphap.sqlite", null, 1);
        database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
        Cursor c = database.rawQuery("SELECT * FROM Datalove");
        // Rows are inserted only into an empty table, so later launches keep the existing rows and
        // their love values. A fresh AUTOINCREMENT table gets Ids 1 to 47 for the 47 entries.
        if(c.getCount() == 0){
            for (int i = 0; i < items.size(); i++){
                String sql = "INSERT INTO Datalove VALUES(null,0)";
                database.executeUpdate(sql);
			}
        }
        c.close();

		// A one-column grid lays the items out as a plain vertical list.
		RecyclerView.LayoutManager layout = new GridLayoutManager(getApplicationContext(), 1);
		adapter = new ReadingAdapter(getApplicationContext(), items, loves);

		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layout);
		recyclerView.setAdapter(adapter);
		// Runs last because it needs both the seeded table and the adapter created above.
		loveStates();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.seach, menu);

		// Every change and submit of the query reaches adapter.filter through
		// DucPhatQueryListener.
		SearchView searchView = (SearchView) menu.findItem(R.id.mnuSeach).getActionView();

		// search_src_text is the SearchView's own text field, looked up so its colours and hint
		// can be set.
		EditText et = (EditText) searchView.findViewById(R.id.search_src_text);
		et.setTextColor(Color.WHITE);
		et.setHint("Tìm Kiếm...");
		et.setHintTextColor(Color.LTGRAY);

		searchView.setOnQueryTextListener(new DucPhatQueryListener(this));
		return super.onCreateOptionsMenu(menu);
   }


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in onCreate simply finishes this activity.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
