/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** The stand-in network always fills: loadAd makes the ad loaded, and show uses it up. */
public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loaded at once, where the real SDK loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
