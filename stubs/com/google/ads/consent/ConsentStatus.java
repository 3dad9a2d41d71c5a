// Stand-in for the ad-consent service's ConsentStatus (the consent library is not served here).
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * The real enum also has PERSONALIZED and NON_PERSONALIZED.
     */
    UNKNOWN
}
