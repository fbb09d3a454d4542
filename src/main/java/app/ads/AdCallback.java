/*
 * A base listener whose every method is an empty hook, so a subclass overrides only the ad events
 * it needs and ignores the rest.
 */
package app.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
    }

    public void onAdFailedToShow(@Nullable AdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onPaidEvent(Double revenue) {
    }

    /**
     * The ad argument is marked nullable, so an override must check it before using it.
     */
    public void onInterstitialLoaded(@Nullable InterstitialAd ad) {
    }

    public void onAdDismissed() {
    }
}
