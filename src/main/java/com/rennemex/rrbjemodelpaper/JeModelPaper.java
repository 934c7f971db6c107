/*
 * Builds a fragment holding a list of fifteen paper entries plus a blank last row, and starts an
 * interstitial ad load when the view is created. Tapping one of the first fifteen rows shows the
 * interstitial if it has loaded, stores the matching PDF file name in the static url field, and
 * starts ShowPdf1. The rows come from a CountryClass array rendered through CountryAdapter with
 * the customlist layout.
 */
package com.rennemex.rrbjemodelpaper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class JeModelPaper extends Fragment {
ListView lv;

    /**
     * Static, so the chosen file name is held at class level rather than passed in the Intent; it
     * keeps the last value set until another row is tapped.
     */
    static String url;
    /**
     * Created and loaded in onCreateView; displayInterstitial reads it, so that method relies on
     * onCreateView having run first.
     */
    private InterstitialAd interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.rrbntm, container, false);

        // Initializes the Mobile Ads SDK before the interstitial is built and its request sent.
        MobileAds.initialize(getActivity(),"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        //Create the interstitial.
        interstitial = new InterstitialAd(getActivity());
        // The ad unit id comes from a string resource and has to be set before loadAd is called
        // below.
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));

        //Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        //Begin loading your interstitial.
        interstitial.loadAd(adRequest);



        lv = rootView.findViewById(R.id.listView);



        // Array order sets list positions: entry k, counted from 0, is labelled Paper k+1 and maps
        // to paper(k+1).pdf in the click handler. The sixteenth entry, a blank label with the
        // blank drawable, sits at position 15, which no branch handles, so tapping it does
        // nothing.
        CountryClass CountryList []=  {

                new CountryClass("RRB JE Previous Paper 1 ", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 2", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 3", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 4", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 5", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 6", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 7", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 8 ", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 9", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 10", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 11", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 12", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 13", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 14", R.drawable.openbook),
                new CountryClass("RRB JE Previous Paper 15", R.drawable.openbook),

                new CountryClass("  ", R.drawable.blank),
        };

        // Each row uses the customlist layout, which has to contain the textView and imageView ids
        // that CountryAdapter looks up.
        CountryAdapter MyAdapt = new CountryAdapter(getActivity(),R.layout.customlist,CountryList);
        lv.setAdapter(MyAdapt);







        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                                    long id) {
                // Each branch repeats the same three steps with a different name: for pos 6 the ad
                // is shown if ready, url becomes paper7.pdf, and ShowPdf1 starts. The branches are
                // separate ifs, but pos matches at most one of them.
                if (pos == 0) {    // 0 indicates first item on the list
                    displayInterstitial();
                    // url is set before startActivity, so it already holds this row's file name
                    // when ShowPdf1 is launched.
                    url = "paper1.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class); // open the selected paper
                    startActivity(intent);
                }
                if (pos == 1) {    // 1 indicates Second item on the list
                displayInterstitial();
                    url = "paper2.pdf";
                Intent intent = new Intent(getActivity(), ShowPdf1.class);
                startActivity(intent);
            }
                if (pos == 2) {
                    displayInterstitial();
                    url = "paper3.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 3) {
                    displayInterstitial();
                    url = "paper4.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 4) {
                    displayInterstitial();
                    url = "paper5.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 5) {
                    displayInterstitial();
                    url = "paper6.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 6) {
                    displayInterstitial();
                    url = "paper7.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 7) {
                    displayInterstitial();
                    url = "paper8.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 8) {
                    displayInterstitial();
                    url = "paper9.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 9) {
                    displayInterstitial();
                    url = "paper10.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 10) {
                    displayInterstitial();
                    url = "paper11.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 11) {
                    displayInterstitial();
                    url = "paper12.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 12) {
                    displayInterstitial();
                    url = "paper13.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                if (pos == 13) {
                    displayInterstitial();
                    url = "paper14.pdf";
                    Intent intent = new Intent(getActivity(), ShowPdf1.class);
                    startActivity(intent);
                }
                // Last handled position; positions past 14 fall through every branch.
                if (pos == 14) {
                    displayInterstitial();
                    url = "paper15.pdf";
                Intent intent = new Intent(getActivity(), ShowPdf1.class);
                startActivity(intent);
            }


        }
        });

        return rootView;
    }


    /**
     * Shows the interstitial only when isLoaded reports a finished load; otherwise it returns at
     * once, so a tap never waits for an ad.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
