/*
 * Abstract base for native ad events; every method is an empty hook that a subclass may override.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onPaidEvent(Double revenue) {
    }

    public void onNativeAdLoaded(NativeAd ad) {
    }

}
