/*
 * Reports whether the device has an active network that is connected, asking the system
 * ConnectivityManager through the stored Context.
 */
package com.dorsavik.numberstowords;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class check {
    Context context;

    public check(Context context) {
        this.context = context;
    }

    public boolean isconnecting() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both give false, not an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
