// Stand-in for the ad service's banner view, which is not rebuilt here: it can be inflated from a
// layout, keeps the last request it was given and loads nothing, so its slot shows only the
// layout's background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest loadedRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the request, whereas the library's AdView fetches and displays an ad.
     */
    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    /**
     * The library's AdView has no such getter.
     */
    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}
