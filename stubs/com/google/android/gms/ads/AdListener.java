/*
 * Stand-in for the ad service's listener (not served from a public registry): the banner calls
 * onAdLoaded when its load is done.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
