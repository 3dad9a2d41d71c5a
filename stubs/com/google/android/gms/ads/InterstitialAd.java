// Stand-in for the ad service's InterstitialAd (Google Mobile Ads is not served here): loadAd
// completes later on the main thread, and show() puts a plain "Ad" box over the screen, closed by Back.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null;
                if (loaded && listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls no listener method, unlike the real show, which reports onAdOpened and onAdClosed.
     */
    public void show() {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setTextSize(48);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(Color.rgb(0, 121, 107));
        box.setGravity(Gravity.CENTER);
        box.setMinHeight(600);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(box);
        dialog.show();
    }
}
