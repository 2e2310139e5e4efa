/*
 * Stand-in for the ad service's banner view (not served from a public registry). It is a plain
 * visible box that shows its unit id; loadAd fetches nothing and reports the banner loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // Unlike the real AdView, which throws if a size is set a second time, this stub accepts
        // any number of calls.
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Shows the banner and tells the listener once the view's queue runs, as a real load reports
     * later; the callers set their listener right after this call.
     */
    public void loadAd(AdRequest request) {
        // The real AdView throws unless the size and unit id are set first; this stub proceeds and
        // shows "Ad null" when there is no id.
        setText("Ad " + adUnitId);
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
