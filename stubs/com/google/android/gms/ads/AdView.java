// Stand-in for the ad service's banner AdView (Google Mobile Ads is not served here): loadAd fills
// it with a plain solid placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Synchronous here; the real loadAd fetches the ad over the network.
        setBackgroundColor(Color.rgb(0, 121, 107));
    }
}
