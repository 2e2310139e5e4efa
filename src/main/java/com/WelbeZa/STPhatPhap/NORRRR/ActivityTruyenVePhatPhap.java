/*
 * Shows a searchable list of 185 stories read from assets, with a love flag per item in the
 * cuocdoiducphat.sqlite database. onCreate builds the toolbar and an optional banner and loads
 * every story into items. It seeds Datalove with one zero row per entry of items when the table is
 * empty, attaches a VerseListAdapter over items and loves, and finally loads the flags.
 * TruyenQueryListener reaches the adapter field to filter, and TruyenAdListener reveals the ad
 * container after a load.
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

public class ActivityTruyenVePhatPhap extends AppCompatActivity {

	RecyclerView recyclerView;
	/**
	 * Package-visible so TruyenQueryListener can filter through it.
	 */
	VerseListAdapter adapter;
	LessonDbHelper database;
	/**
	 * Integer 0, then a heading string, then 185 Articles: 187 entries after a full load, with
	 * story n at position n + 1.
	 */
	private List<Object> items = new ArrayList<>();
	/**
	 * Shared with the adapter by reference; loveStates clears and refills this same list.
	 */
	private ArrayList<FavouriteItem> loves = new ArrayList<>();

	/**
	 * Copies every Datalove row into loves as (id, love) from columns 0 and 1, then notifies the
	 * adapter so the rows rebind. The first row is read before moveToNext is tested, so the table
	 * must already hold rows, which the seed in onCreate gives it.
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
		adapter.notifyDataSetChanged();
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
	 * Appends without clearing, so each call adds another full set. Each file's first line is the
	 * title, and every later line goes into content followed by a newline.
	 */
	public void loadStories() throws IOException {
		items.add(0);
		items.add("Cuộc Đời Đức Phật");

		for (int index = 1; index <= 185; index++) {
			// File names contain a space and parentheses; index 7 gives CuocDoiDucPhat/A (7).txt.
			String name = "CuocDoiDucPhat/A (" + index + ").txt";

			BufferedReader file = readAssetReader(name, getApplicationContext());
			String title = file.readLine();
			StringBuilder content = new StringBuilder();
			String line;
			while ((line = file.readLine()) != null) {
				content.append(line).append("\n");
			}
			file.close();

			// The Article id equals the file number, 1 to 185.
			items.add(new Article(index, title, content.toString(), "", ""));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buoc_dau_hoc_phat_phap);
		recyclerView = (RecyclerView) findViewById(R.id.rvdanhsach);

		Toolbar toolbar = findViewById(R.id.toolba);
		toolbar.setTitle("Bước Đầu Học Phật Pháp");
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);

		// Entry 0 of adIds initializes MobileAds and entry 1 is the banner's ad unit id; with an
		// empty list, no ad view is created.
		if (SplashActivityPhatPhap.adIds.size() != 0) {
			LinearLayout la = (LinearLayout) findViewById(R.id.unitquangcao);
			MobileAds.initialize(getApplicationContext(), SplashActivityPhatPhap.adIds.get(0).getValue());
			AdView mAdView = new AdView(this);
			mAdView.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
			mAdView.setAdSize(AdSize.BANNER);
			la.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			mAdView.setAdListener(new TruyenAdListener(this, la));
		}

		// An IOException is only logged; the seed below then sizes the table from however many
		// entries were added.
		try {
            loadStories();
        } catch (IOException e) {
            e.printStackTrace();
        }

		database = new LessonDbHelper(this, "cuocdoiducphat.sqlite", null, 1);
		database.executeUpdate("CREATE TABLE IF NOT EXISTS Datalove(Id INTEGER PRIMARY KEY AUTOINCREMENT, love INTEGER )");
		Cursor c = database.rawQuery("SELECT * FROM Datalove");
		// Only an empty table is seeded, so later launches keep earlier love values; a fresh table
		// gets Ids 1 to 187.
		if(c.getCount() == 0){
			for (int i = 0; i < items.size(); i++){
				String sql = "INSERT INTO Datalove VALUES(null,0)";
				database.executeUpdate(sql);
			}
		}
		c.close();

		// A single-column grid gives a plain vertical list.
		RecyclerView.LayoutManager layout = new GridLayoutManager(getApplicationContext(), 1);
		adapter = new VerseListAdapter(getApplicationContext(), items, loves);

		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layout);
		recyclerView.setAdapter(adapter);
		// Must follow setAdapter, since loveStates calls adapter.notifyDataSetChanged.
		loveStates();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.seach, menu);

		// Typing and submitting both call adapter.filter through TruyenQueryListener.
		SearchView searchView = (SearchView) menu.findItem(R.id.mnuSeach).getActionView();

		EditText et = (EditText) searchView.findViewById(R.id.search_src_text);
		et.setTextColor(Color.WHITE);
		et.setHint("Tìm Kiếm...");
		et.setHintTextColor(Color.LTGRAY);

		searchView.setOnQueryTextListener(new TruyenQueryListener(this));
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in onCreate finishes the activity instead of navigating to a
		// parent.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
