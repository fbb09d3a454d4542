/*
 * Stand-in for the ad library com.nlbn.ads.util (its AdManager, the ad-consent check), which the
 * registry does not serve. Ad services are not rebuilt: only the members the app calls.
 */
package com.nlbn.ads.util;

import android.content.Context;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Whether the user's consent allows ad requests; there is no consent form here, so yes. */
    public boolean canRequestAds() {
        return true;
    }
}
