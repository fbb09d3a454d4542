/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does
 * not serve. Ad services are not rebuilt: only the members the app calls, and no ad is ever served.
 */
package com.google.android.gms.ads;

/** Events of an ad shown full screen; every hook is a no-op by default. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
