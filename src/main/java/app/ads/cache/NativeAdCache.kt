/*
 * Caches up to four NativeAd objects in process-wide companion slots and loads them through the
 * AdLoader singleton. Each load method returns at once when its slot already holds an ad.
 * Otherwise, if AdConfig.canLoadAds allows, it requests the ad unit with either the caller's
 * listener or a slot-specific listener from this file. Only the built-in listeners write a slot:
 * onNativeAdLoaded stores the ad, while onAdLoaded and onAdClosed set it back to null. The
 * id-based slot takes its unit id from the caller, and its listener starts a fresh request after
 * clearing.
 */
package app.ads.cache

import android.content.Context
import android.util.Log
import app.ads.NativeAdListener
import util.AdConfig
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.util.AdLoader
import com.volume.equalizer.bass.booster.R

class NativeAdCache {
    companion object {
        /** The companion itself, for Java callers: NativeAdCache.instance.getNativeAllWithId(). */
        @JvmField
        val instance = this
        /**
         * These slots are shared by every caller in the process; a non-null value blocks further
         * loads for that slot.
         */
        private var nativePreset1: NativeAd? = null
        private var nativePreset2: NativeAd? = null
        private var nativeAll: NativeAd? = null
        private var nativeAllWithId: NativeAd? = null
        fun getNativePreset1(): NativeAd? {
            return nativePreset1
        }

        fun getNativePreset2(): NativeAd? {
            return nativePreset2
        }

        fun getNativeAll(): NativeAd? {
            return nativeAll
        }

        fun getNativeAllWithId(): NativeAd? {
            return nativeAllWithId
        }

        fun setNativePreset1(ad: NativeAd?) {
            nativePreset1 = ad
        }

        fun setNativePreset2(ad: NativeAd?) {
            nativePreset2 = ad
        }

        fun setNativeAll(ad: NativeAd?) {
            nativeAll = ad
        }

        fun setNativeAllWithId(ad: NativeAd?) {
            nativeAllWithId = ad
        }

        fun loadNativePreset1(context: Context, nativeAdListener: NativeAdListener?) {
            // The early return keeps an existing ad, so the slot must be cleared, by a setter or a
            // listener callback, before another request can go out.
            if (getNativePreset1() != null) return
            if (AdConfig.canLoadAds(context)) {
                // With a caller-supplied listener, the loaded ad goes only to that listener, so
                // nativePreset1 stays null unless the caller stores it through setNativePreset1.
                if (nativeAdListener != null) {
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_preset_1),
                        nativeAdListener
                    )
                } else {
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_preset_1),
                        NativePreset1Listener()
                    )
                }
            }
        }

        fun loadNativePreset2(context: Context, nativeAdListener: NativeAdListener?) {
            if (getNativePreset2() != null) return
            if (AdConfig.canLoadAds(context)) {
                if (nativeAdListener != null) {
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_preset_2),
                        nativeAdListener
                    )
                } else {
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_preset_2),
                        NativePreset2Listener()
                    )
                }
            }
        }

        fun loadNativeAll(context: Context, nativeAdListener: NativeAdListener?) {
            if (getNativeAll() != null) return
            if (AdConfig.canLoadAds(context)) {
                if (nativeAdListener != null) {
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_all),
                        nativeAdListener
                    )
                } else {
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_all),
                        NativeAllListener()
                    )
                }
            }
        }

        /**
         * The unit id is a parameter rather than a string resource, and all ids share the single
         * nativeAllWithId slot, so an ad cached for one id also blocks requests for any other.
         */
        fun loadNativeAdWithId(
            context: Context,
            nativeAdListener: NativeAdListener?,
            adUnitId: String
        ) {
            if (getNativeAllWithId() != null) return
            if (AdConfig.canLoadAds(context)) {
                if (nativeAdListener != null) {
                    AdLoader.getInstance().loadNativeAd(context, adUnitId, nativeAdListener)
                } else {
                    // The listener keeps context and adUnitId so it can issue the follow-up
                    // request for the same unit itself.
                    AdLoader.getInstance().loadNativeAd(
                        context,
                        adUnitId,
                        NativeAllWithIdListener(context, adUnitId)
                    )
                }
            }
        }

        /**
         * Default listener for loadNativePreset1; NativePreset2Listener and NativeAllListener
         * follow the same pattern for their own slots.
         */
        class NativePreset1Listener : NativeAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("iiiAdsNativeConfig", "loadNativePreset1#onAdImpression")
                // Clears the slot on this callback, so a later loadNativePreset1 call passes its
                // null check and requests again.
                setNativePreset1(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("iiiAdsNativeConfig", "loadNativePreset1#onAdFailedToLoad")
                setNativePreset1(null)
            }

            override fun onNativeAdLoaded(ad: NativeAd) {
                Log.d("iiiAdsNativeConfig", "loadNativePreset1#onNativeAdLoaded")
                // onNativeAdLoaded is the only callback here that fills the slot, and it does not
                // call the base implementation.
                setNativePreset1(ad)
            }
        }

        class NativePreset2Listener : NativeAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("iiiAdsNativeConfig", "loadNativePreset2#onAdImpression")
                setNativePreset2(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("iiiAdsNativeConfig", "loadNativePreset2#onAdFailedToLoad")
                setNativePreset2(null)
            }

            override fun onNativeAdLoaded(ad: NativeAd) {
                Log.d("iiiAdsNativeConfig", "loadNativePreset2#onNativeAdLoaded")
                setNativePreset2(ad)
            }
        }

        class NativeAllListener : NativeAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("iiiAdsNativeConfig", "loadNativeAll#onAdImpression")
                setNativeAll(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("iiiAdsNativeConfig", "loadNativeAll#onAdFailedToLoad")
                setNativeAll(null)
            }

            override fun onNativeAdLoaded(ad: NativeAd) {
                Log.d("iiiAdsNativeConfig", "loadNativeAll#onNativeAdLoaded")
                setNativeAll(ad)
            }
        }

        class NativeAllWithIdListener(
            private val context: Context,
            private val adUnitId: String
        ) :
            NativeAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("iiiAdsNativeConfig", "loadNativeAll#onAdImpression")
                // Clearing before the reload matters: loadNativeAdWithId returns immediately while
                // the slot is non-null, so swapping these two lines would turn the reload into a
                // no-op.
                setNativeAllWithId(null)
                // Passing null makes the reload use a new NativeAllWithIdListener, so each
                // onAdLoaded triggers another request for the same unit id, subject to
                // AdConfig.canLoadAds.
                loadNativeAdWithId(context, null, adUnitId)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("iiiAdsNativeConfig", "loadNativeAll#onAdFailedToLoad")
                // Closing clears the slot without reloading, so the next request waits for an
                // explicit loadNativeAdWithId call.
                setNativeAllWithId(null)
            }

            override fun onNativeAdLoaded(ad: NativeAd) {
                Log.d("iiiAdsNativeConfig", "loadNativeAll#onNativeAdLoaded")
                setNativeAllWithId(ad)
            }
        }
    }
}
