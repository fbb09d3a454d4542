/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does
 * not serve. Ad services are not rebuilt: only the members the app calls, and no ad is ever served.
 */
package com.google.android.gms.ads;

/** Why an ad request failed. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** The answer to every request here: nothing is served. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill: no ad service is served here.");
    }
}
