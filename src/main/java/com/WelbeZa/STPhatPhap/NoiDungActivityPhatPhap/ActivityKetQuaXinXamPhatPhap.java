/*
 * Shows one randomly drawn result page from the bundled assets in a WebView. onCreate adds a
 * banner ad if the splash screen supplied ad ids, sets the WebView's zoom and scripting, and wires
 * the zoom buttons and a client that drives the progress bar. The zoom listeners update this
 * activity's textZoom field and push it into the shared WebSettings.
 */
package com.WelbeZa.STPhatPhap.NoiDungActivityPhatPhap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.WelbeZa.STPhatPhap.R;
import com.WelbeZa.STPhatPhap.SplashActivityPhatPhap;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class ActivityKetQuaXinXamPhatPhap extends AppCompatActivity {

    /**
     * Text zoom in percent, so 320 shows text at 3.2 times normal size. Each zoom tap moves it by
     * 10.
     */
    int textZoom=320;

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noi_dung_meo_ngaytet);
        // Runs only when adIds is non-empty. Entry 0 goes to MobileAds.initialize and entry 1
        // becomes the banner's unit id.
        if(SplashActivityPhatPhap.adIds.size() != 0){
            LinearLayout layout = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(),SplashActivityPhatPhap.adIds.get(0).getValue());
            AdView adview = new AdView(this);
            adview.setAdUnitId(SplashActivityPhatPhap.adIds.get(1).getValue());
            adview.setAdSize(AdSize.BANNER);
            layout.addView(adview);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
            // The listener makes the container visible once an ad has loaded.
            adview.setAdListener(new FortuneResultAdListener(this, layout));
        }
        final WebView wvtruyen = (WebView) findViewById(R.id.wvtruyen);
        TextView tentieude = (TextView) findViewById(R.id.tentieude);
        tentieude.setText("Kết Quả Lá Thăm");
        ImageView zoomin = (ImageView) findViewById(R.id.zoomin);
        ImageView zoomout = (ImageView) findViewById(R.id.zoomout);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressdialog);
        final WebSettings webSettings = wvtruyen.getSettings();
        webSettings.setTextZoom(textZoom);
        webSettings.setJavaScriptEnabled(true);// Enable JavaScript
        // Together with the wide viewport, this lays a page out at its declared width and then
        // zooms out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        wvtruyen.setWebViewClient(new WebViewClient());
        wvtruyen.setWebViewClient(new FortuneResultWebClient(this, progressBar));
        zoomin.setOnClickListener(new FortuneZoomInListener(this, webSettings));
        zoomout.setOnClickListener(new FortuneZoomOutListener(this, webSettings));
        Random r = new Random();
        // nextInt(100) returns 0 to 99, so a draw of 42 loads XinXam/42.htm.
        int max =100, n = r.nextInt(max);
        wvtruyen.loadUrl("file:///android_asset/XinXam/"+n+".htm");
        wvtruyen.requestFocus();
    }


}
