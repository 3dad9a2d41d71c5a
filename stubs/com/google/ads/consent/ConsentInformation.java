// Stand-in for the ad-consent service's ConsentInformation (the consent library is not served
// here): it asks no server and answers that the consent status is unknown.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Answers synchronously here; the real call waits on a server.
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }
}
