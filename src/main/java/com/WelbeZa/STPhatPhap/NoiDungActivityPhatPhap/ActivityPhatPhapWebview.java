/*
 * Renders the HTML passed in the Intent's "noidung" extra in a WebView, under the title from
 * "tieude" and a header image picked at random. onCreate sets up the action bar, an optional
 * banner ad, the WebView settings, a client that toggles the progress bar, and zoom buttons that
 * step the shared textZoom field. Back presses go through Dispatcher, and the activity finishes
 * once Dispatcher invokes the WebviewBackListener callback.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.SplashActivityPhatPhap;
import com.WelbeZa.STPhatPhap.model.Dispatcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityPhatPhapWebview extends AppCompatActivity {

    /**
     * Text zoom in percent, shared with the zoom listeners. At 320 text starts at 3.2 times normal
     * size, and each tap changes it by 10.
     */
    int textZoom = 320;

    /**
     * Back does not finish directly; the activity closes only when Dispatcher calls
     * WebviewBackListener.onReady.
     */
    @Override
    public void onBackPressed() {
        Dispatcher.getInstance().dispatch(new WebviewBackListener(this));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phat_phap_webview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView tieudeview = (TextView) findViewById(R.id.tieudeacti);

        ImageView img_head = (ImageView) findViewById(R.id.backdrop);
        Intent thucoi = getIntent();
        String noidung = thucoi.getStringExtra("noidung");
        String tieude = thucoi.getStringExtra("tieude");
        tieudeview.setText(tieude);
        List<Integer> mang = new ArrayList<Integer>();
        mang.add(R.drawable.h1);
        mang.add(R.drawable.h2);
        mang.add(R.drawable.h3);
        mang.add(R.drawable.h4);
        mang.add(R.drawable.h5);
        // Shuffling the five drawables and then taking index 1 shows any one of them with equal
        // chance.
        Collections.shuffle(mang);
        img_head.setImageResource(mang.get(1));
        // The toolbar must be installed before getSupportActionBar returns it. Home-as-up shows
        // the arrow that sends android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new WebviewFavoriteClickListener(this));
        // Ads load only when the splash screen filled adIds. Entry 0 initializes MobileAds, entry
        // 1 is the banner unit id, and WebviewAdListener reveals the container after loading.
        if(SplashActivityPhatPhap.adIds.size() != 0){
            LinearLayout layout = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(),SplashActivityPhatPhap.adIds.get(0).getValue());
            AdView adview = new AdView(this);
            adview.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
            adview.setAdSize(AdSize.BANNER);
            layout.addView(adview);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
            adview.setAdListener(new WebviewAdListener(this, layout));
        }


        final WebView wvtruyen = (WebView) findViewById(R.id.wvtruyen);
        ImageView zoomin = (ImageView) findViewById(R.id.zoomin);
        ImageView zoomout = (ImageView) findViewById(R.id.zoomout);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressdialog);
        final WebSettings webSettings = wvtruyen.getSettings();
        // Set before any content loads, so the first render already uses the starting zoom.
        webSettings.setTextZoom(textZoom);
        webSettings.setJavaScriptEnabled(true);// Enable JavaScript
        // With the wide viewport, the page is laid out at its declared width and then zoomed out
        // to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        wvtruyen.setWebViewClient(new WebViewClient());
        wvtruyen.setWebViewClient(new WebviewWebClient(this, progressBar));
        zoomin.setOnClickListener(new WebviewZoomInListener(this, webSettings));
        zoomout.setOnClickListener(new WebviewZoomOutListener(this, webSettings));
        // noidung is HTML markup, not a URL, and is rendered as UTF-8 text/html; a '#' or '%' in it
        // stays text.
        wvtruyen.loadDataWithBaseURL(null, noidung, "text/html", "UTF-8", null);
        wvtruyen.requestFocus();
    }

}
