/*
 * Sizes the footer RelativeLayout of an activity to a banner height picked from the screen height,
 * then places a fresh smart-banner AdView in it. displaySmartBannerAdsForOrientationChange runs
 * the sizing step first, replaces any earlier view with the adView id, and starts the ad load.
 */
package com.rennemex.rrbjemodelpaper;

import android.app.Activity;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Utility {

    Activity activity;
    RelativeLayout adLayout;

    public Utility(Activity activity) {

        this.activity = activity;

        // The activity's content has to include a view with id footer already; it is looked up
        // once here and reused by both methods.
        adLayout = this.activity.findViewById(R.id.footer);

    }

    public void setLayoutForSmartBanner() {

        // screen height thresholds of 400dp and 720dp, converted to pixels
        int minScreenHeightForFullBanner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, activity.getResources().getDisplayMetrics());
        int maxScreenHeightForFullBanner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 720, activity.getResources().getDisplayMetrics());

        int miniBannerHeight = 32;
        int fullBannerHeight = 50;
        int leaderBoardHeight = 90;

        int heightInPXToSet;

        Display display = activity.getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        // Starts as the display height in pixels, then is overwritten with a banner height in dp
        // and finally converted back to pixels.
        heightInPXToSet = size.y;

        // Example at density 2.0: the thresholds become 800 and 1440 px, so a 1280 px tall display
        // takes the middle branch and gets 50 dp, which the conversion below turns into 100 px.
        if (minScreenHeightForFullBanner > heightInPXToSet) {

            heightInPXToSet = miniBannerHeight;


        } else if (heightInPXToSet >= minScreenHeightForFullBanner && heightInPXToSet <= maxScreenHeightForFullBanner) {

            heightInPXToSet = fullBannerHeight;


        } else {

            heightInPXToSet = leaderBoardHeight;

        }

        heightInPXToSet = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInPXToSet, activity.getResources().getDisplayMetrics());

        adLayout.getLayoutParams().height = heightInPXToSet;
        adLayout.requestLayout();
    }


    public void displaySmartBannerAdsForOrientationChange() {
        setLayoutForSmartBanner();
        AdView adView = new AdView(activity);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.setLayoutParams(adParams);
        adView.setId(R.id.adView);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_home_footer));
        // Removing the previous view with the same id before adding keeps a single banner in the
        // footer across repeated calls.
        adLayout.removeView(activity.findViewById(R.id.adView));
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
