/*
 * Stand-in for the ad service's banner size (not served from a public registry).
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * The real BANNER is also 320 dp wide; this stub keeps only its height.
     */
    public static final AdSize BANNER = new AdSize(50);

    // in dp
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
