/*
 * Stand-in for the ad library com.nlbn.ads.util (its AdLoader), which the registry does not serve.
 * Ad services are not rebuilt: only the members the app calls. It hands requests on to the Google
 * Mobile Ads stand-in's answer, so every load ends in "failed to load" through the caller's own
 * callback, on the main thread, and each flow goes on without an ad.
 */
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdCallback;
import app.ads.NativeAdListener;
import bannerconfig.BannerAdConfig;

public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    private final Handler main = new Handler(Looper.getMainLooper());

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** Whether the ad SDK has started; the stand-in starts at once. */
    public boolean isReady() {
        return true;
    }

    /** Whether native ads use the large ("full") layouts. */
    public boolean useFullNativeLayout() {
        return false;
    }

    public void loadInterstitial(Context context, String adUnitId, AdCallback callback) {
        main.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** Shows the interstitial; without one there is nothing to show and it closes at once. */
    public void show(Activity activity, InterstitialAd ad, AdCallback callback) {
        main.post(callback::onAdDismissed);
    }

    /** A failed native load is reported through the listener's onAdClosed. */
    public void loadNativeAd(Context context, String adUnitId, NativeAdListener listener) {
        main.post(listener::onAdClosed);
    }

    public void populateNativeAdView(NativeAd ad, NativeAdView adView) {
    }

    /** Loads a banner into the container; without one the container and its shimmer are hidden. */
    public void loadBanner(Activity activity, ViewGroup container, View shimmer, BannerAdConfig.Options options) {
        main.post(() -> {
            container.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
        });
    }
}
