/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does
 * not serve. Ad services are not rebuilt: only the members the app calls, and no ad is ever served.
 */
package com.google.android.gms.ads.interstitial;

/** A full-screen ad shown between screens. */
public abstract class InterstitialAd {
}
