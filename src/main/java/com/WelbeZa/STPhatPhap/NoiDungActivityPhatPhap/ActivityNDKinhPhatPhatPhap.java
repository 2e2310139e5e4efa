/*
 * Shows a text passage in a TextView under a title and a header image picked at random. The
 * launching Intent supplies the title in "tieude" and puts in "noidung" either the passage itself
 * or an asset file name. Its "code" extra chooses between them: code 1 reads that file through
 * openAssetReader, and any other value shows noidung as given. Both zoom buttons change this
 * activity's textSize field and apply it to the passage view.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.SplashActivityPhatPhap;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityNDKinhPhatPhatPhap extends AppCompatActivity {

    /**
     * Passage size in scaled pixels, since TextView.setTextSize(float) uses sp. Each zoom tap
     * moves it by 1.
     */
    int textSize =17;

    /**
     * Opens an asset by its path relative to the assets folder and wraps it for reading line by
     * line in the default charset, which is UTF-8 on Android. The caller owns the returned reader
     * and must close it.
     */
    @SuppressLint("WorldReadableFiles")
    public BufferedReader openAssetReader(String name, Context context) {
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(name, Context.MODE_WORLD_READABLE);

        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(is);
        return new BufferedReader(isr);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ndkinh_phat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView tieudeview = (TextView) findViewById(R.id.tieudeacti);

        ImageView img_head = (ImageView) findViewById(R.id.backdrop);
        Intent thucoi = getIntent();
        String noidung = thucoi.getStringExtra("noidung");
        String tieude = thucoi.getStringExtra("tieude");
        // A missing "code" extra defaults to 0, which takes the plain-text branch.
        int code = thucoi.getIntExtra("code",0);
        tieudeview.setText(tieude);
        List<Integer> mang = new ArrayList<Integer>();
        mang.add(R.drawable.h1);
        mang.add(R.drawable.h2);
        mang.add(R.drawable.h3);
        mang.add(R.drawable.h4);
        mang.add(R.drawable.h5);
        // After the five drawables are shuffled, index 1 holds any one of them with equal chance,
        // so the header varies from launch to launch.
        Collections.shuffle(mang);
        img_head.setImageResource(mang.get(1));
        // The toolbar must become the support action bar before getSupportActionBar returns it.
        // Home-as-up makes its arrow send android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new KinhFavoriteClickListener(this));
        // Entry 0 of adIds initializes MobileAds and entry 1 is the banner unit id. KinhAdListener
        // reveals the container once an ad loads.
        if(SplashActivityPhatPhap.adIds.size() != 0){
            LinearLayout layout = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(),SplashActivityPhatPhap.adIds.get(0).getValue());
            AdView adview = new AdView(this);
            adview.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
            adview.setAdSize(AdSize.BANNER);
            layout.addView(adview);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
            adview.setAdListener(new KinhAdListener(this, layout));
        }
        TextView tv_noidung = (TextView) findViewById(R.id.tvtruyen);
        ImageView zoomin = (ImageView) findViewById(R.id.zoomin);
        ImageView zoomout = (ImageView) findViewById(R.id.zoomout);
        ImageView love = (ImageView) findViewById(R.id.love);
        love.setVisibility(View.GONE);
        zoomin.setOnClickListener(new KinhZoomInListener(this, tv_noidung));
        zoomout.setOnClickListener(new KinhZoomOutListener(this, tv_noidung));
        // With code 1, the file lives under WelbeZa/Kinh_chu_dai_bi/. Lines are joined back with
        // \n so the text keeps its line breaks.
        if(code==1){
            BufferedReader reader = openAssetReader("WelbeZa/Kinh_chu_dai_bi/"+noidung, this.getApplicationContext());
            String line;
            StringBuilder text = new StringBuilder();
            // The reader is closed when the try ends, whether it read to the end or failed.
            try (BufferedReader in = reader) {
                // readLine strips each line terminator, so a file holding "a\r\nb" becomes
                // "a\nb\n".
                while((line = in.readLine()) != null) {
                    text.append(line).append("\n");
                }
            }catch (Exception e) {
                // A read error keeps the lines read so far.
            }
            tv_noidung.setText(text);
        }else{
            // noidung is shown as it is, and a null extra leaves the view empty.
            tv_noidung.setText(noidung);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this activity. Other
        // items go to the default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
