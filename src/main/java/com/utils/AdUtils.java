package com.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdUtils {

    /**
     * Builds an ad request and loads it into the banner view.
     */
    public static void showBannerAd(AdView adView, Activity activity) {
        // Each call builds a fresh request with default settings and hands it to the given view to
        // load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
