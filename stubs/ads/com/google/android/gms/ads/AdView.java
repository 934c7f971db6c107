/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A blank view in the banner's place; loadAd loads nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored; the real SDK needs it before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
