/*
 * Builds the app's single screen. On first creation it adds the paper-list fragment into
 * R.id.container. It then has Utility lay out the footer banner, and repeats that banner step
 * whenever the orientation changes.
 */
package com.rennemex.rrbjemodelpaper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: hosts JeModelPaper above the footer that holds the smart banner.
 */
public class MainActivity extends FragmentActivity {
    Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the fragment itself, so adding another
        // here would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new JeModelPaper()).commit();
        }
        utility = new Utility(this);
        utility.displaySmartBannerAdsForOrientationChange();
    }

    // The manifest routes rotations here instead of recreating the activity.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        utility.displaySmartBannerAdsForOrientationChange();
    }
}
