/*
 * Holds one process-wide InterstitialAd per screen slot in companion fields and fills those slots
 * asynchronously. Each load method first checks AdConfig.canLoadAds and AdManager.canRequestAds.
 * It then asks the AdLoader singleton for the ad unit named by a string resource, passing a fresh
 * listener for that slot. When the listener receives onInterstitialLoaded, it stores the ad in its
 * slot and replaces whatever was there. Callers read slots through the getters, which return null
 * until a load succeeds, and can clear them through the setters.
 */
package app.ads.cache

import android.content.Context
import app.ads.AdCallback
import util.AdConfig
import util.AdConfig2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nlbn.ads.util.AdLoader
import com.nlbn.ads.util.AdManager
import com.volume.equalizer.bass.booster.R

class InterstitialAdCache {
    companion object {
        /**
         * These are companion fields, so every caller in the process shares the same slots; null
         * means nothing is cached.
         */
        private var themeAd: InterstitialAd? = null
        private var presetAd: InterstitialAd? = null
        /**
         * This slot has a getter and setter but no load method here, so only setInterstitialAd
         * fills it.
         */
        private var interstitialAd: InterstitialAd? = null
        private var homeAd: InterstitialAd? = null
        private var edgeLightingAd: InterstitialAd? = null
        fun getThemeAd(): InterstitialAd? {
            return themeAd
        }

        fun getPresetAd(): InterstitialAd? {
            return presetAd
        }

        fun getInterstitialAd(): InterstitialAd? {
            return interstitialAd
        }

        fun getHomeAd(): InterstitialAd? {
            return homeAd
        }

        fun getEdgeLightingAd(): InterstitialAd? {
            return edgeLightingAd
        }

        fun setThemeAd(ad: InterstitialAd?) {
            themeAd = ad
        }

        fun setPresetAd(ad: InterstitialAd?) {
            presetAd = ad
        }

        fun setInterstitialAd(ad: InterstitialAd?) {
            interstitialAd = ad
        }

        fun setHomeAd(ad: InterstitialAd?) {
            homeAd = ad
        }

        fun setEdgeLightingAd(ad: InterstitialAd?) {
            edgeLightingAd = ad
        }

        /**
         * There is no check for an already cached ad, so each call that passes the gates starts a
         * new request whose result overwrites themeAd.
         */
        fun loadThemeAd(context: Context) {
            if (AdConfig.canLoadAds(context) && AdManager.getInstance(context).canRequestAds()) {
                AdLoader.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_theme),
                    ThemeAdListener()
                )
            }
        }

        fun loadPresetAd(context: Context) {
            if (AdConfig.canLoadAds(context) && AdManager.getInstance(context).canRequestAds()) {
                AdLoader.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_preset),
                    PresetAdListener()
                )
            }
        }

        fun loadHomeAd(context: Context) {
            // Home loads also require AdConfig2.homeInterEnabled, so turning the flag off leaves any
            // existing ad in place but stops new loads.
            if (AdConfig.canLoadAds(context) && AdManager.getInstance(context).canRequestAds() && AdConfig2.homeInterEnabled) {
                AdLoader.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_home),
                    HomeAdListener()
                )
            }
        }

        fun loadEdgeLightingAd(context: Context) {
            // Gated like the home load, here by AdConfig2.edgeLightingInterEnabled; when any check
            // fails, nothing is requested and the slot keeps its current value.
            if (AdConfig.canLoadAds(context) && AdManager.getInstance(context).canRequestAds() && AdConfig2.edgeLightingInterEnabled) {
                AdLoader.getInstance().loadInterstitial(
                    context,
                    context.getString(R.string.inter_edge_lighting),
                    EdgeLightingAdListener()
                )
            }
        }

        /**
         * Calls the AdCallback base handler first, then stores the loaded ad, which may be null
         * because the parameter is nullable; the other three listeners differ only in the slot
         * they write.
         */
        class ThemeAdListener : AdCallback() {
            override fun onInterstitialLoaded(ad: InterstitialAd?) {
                super.onInterstitialLoaded(ad)
                setThemeAd(ad)
            }
        }

        class PresetAdListener : AdCallback() {
            override fun onInterstitialLoaded(ad: InterstitialAd?) {
                super.onInterstitialLoaded(ad)
                setPresetAd(ad)
            }
        }

        class HomeAdListener : AdCallback() {
            override fun onInterstitialLoaded(ad: InterstitialAd?) {
                super.onInterstitialLoaded(ad)
                setHomeAd(ad)
            }
        }

        class EdgeLightingAdListener : AdCallback() {
            override fun onInterstitialLoaded(ad: InterstitialAd?) {
                super.onInterstitialLoaded(ad)
                setEdgeLightingAd(ad)
            }
        }
    }
}
