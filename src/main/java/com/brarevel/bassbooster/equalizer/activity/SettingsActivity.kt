/*
 * Settings screen that styles its rows by the saved theme number, toggles vibration, links to the
 * theme, policy and language screens, opens an edge-light screen and runs a rating prompt. Themes
 * 1 and 2 share one set of drawables, edge-light activities and rating dialog, and every other
 * theme value takes the alternate set. Tapping the edge-light row first rebuilds themeSettings
 * from the saved config or from defaults, then may show a cached interstitial, and starts the
 * chosen activity with that theme in a bundle once the ad is dismissed. A rating recorded through
 * either dialog is written to both AppSettings and GuideFlags and hides the rate row.
 */
package com.brarevel.bassbooster.equalizer.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.brarevel.bassbooster.equalizer.language_nav.LanguageNavActivity
import com.volume.equalizer.bass.booster.R
import rating.RateDialog
import rating.StarRateDialog
import util.AdConfig
import util.AdConfig2
import util.AppSettings
import util.GuideFlags
import app.overlay.EdgeLightTheme
import app.ads.AdCallback
import app.ads.cache.InterstitialAdCache
import app.ui.binding.ActivitySettingsBinding
import app.ui.binding.RateSuccessDialogBinding
import app.ui.binding.RateSuccessDialogBinding2
import com.nlbn.ads.util.AdLoader
import java.util.Calendar

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    /**
     * Stays null until the edge-light row is tapped; openActivity reads whatever loadThemeSettings
     * last stored here.
     */
    private var themeSettings: EdgeLightTheme? = null

    override fun inflateBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
    }

    override fun setupViews() {
        applyThemeDrawables()
        setupThemeButton()
        setupSwitchListener()
        setupNavigationClicks()

        // The edge-light interstitial is preloaded only when the loader is ready and nothing is
        // cached yet, so an ad already waiting is not loaded again.
        if (AdLoader.getInstance().isReady()) {
            if (InterstitialAdCache.getEdgeLightingAd() == null) {
                InterstitialAdCache.loadEdgeLightingAd(this@SettingsActivity)
            }
        }
        binding.ivBack.setOnClickListener { this.onBackButtonClick() }
    }

    private fun onBackButtonClick() {
        onBackPressed()
    }

    /**
     * Set up the theme button to open the corresponding edge light activity
     */
    private fun setupThemeButton() {
        binding.loEdgeLight.setOnClickListener {
            // This runs on every tap and before the target activity is started, so the bundle
            // always carries the config saved at the time of the tap.
            loadThemeSettings()
            // Theme 3's activity is the fallback, so any theme value other than 1 or 2 (for
            // example 0 or 3) opens it.
            var targetActivity: Class<*> = EdgeLightActivityTheme3::class.java
            when (AppSettings.getTheme(this)) {
                1 -> targetActivity = EdgeLightActivity::class.java
                2 -> targetActivity = EdgeLightActivityTheme2::class.java
            }
            // With no ad to show, the activity opens at once; otherwise it opens only from the
            // ad's dismiss callback.
            if (canShowInterstitial()) {
                showInterstitialThen { this.openActivity(targetActivity) }
            } else {
                openActivity(targetActivity)
            }
        }
    }

    private fun openActivity(targetActivity: Class<*>) {
        val intent = Intent(this, targetActivity)
        val bundle = Bundle()
        // themeSettings is built from the saved config by loadThemeSettings when the entry is tapped.
        bundle.putSerializable("theme", themeSettings)
        intent.putExtra("bundle", bundle)
        intent.putExtra("active", "create")
        startActivity(intent)
    }

    /** Handle click events for navigation and listeners */
    private fun setupNavigationClicks() {
        binding.loRate.setOnClickListener { requestRating() }
        binding.loTheme.setOnClickListener {
            startActivity(
                Intent(
                    this, ThemeActivity::class.java
                )
            )
        }
        binding.loPolicy.setOnClickListener {
            startActivity(
                Intent(
                    this, PolicyActivity::class.java
                )
            )
        }
        binding.loLanguage.setOnClickListener {
            startActivity(
                Intent(
                    this, LanguageNavActivity::class.java
                )
            )
        }
    }

    /** Set listener for vibrate toggle */
    private fun setupSwitchListener() {
        // The stored state is applied before the listener is attached, so setting isChecked here
        // does not write the preference back.
        binding.scVibrate.isChecked = AppSettings.isVibrationEnabled(this)
        binding.scVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            AppSettings.setVibrate(this, isChecked)
            Log.d("onCheckedChanged", "onCheckedChanged: $isChecked")
        }
    }

    /** Apply theme-specific drawable background + selector */
    private fun applyThemeDrawables() {
        var themeType = AppSettings.getTheme(this)
        // Themes 1 and 2 share the first track selector, and any other value (for example 3) gets
        // the theme3 selector.
        val resTrack = if (themeType == 1 || themeType == 2) R.drawable.bg_track_selector else R.drawable.bg_track_selector_theme3
        binding.scVibrate.trackDrawable = ContextCompat.getDrawable(this, resTrack)

        val resItemsBg = if (themeType == 1 || themeType == 2) R.drawable.background_item_settings else R.drawable.background_item_language
        // The same drawable resource is fetched separately for each row, so every row gets its own
        // Drawable instance.
        listOf(binding.loVibrate, binding.loEdgeLight, binding.loTheme, binding.loLanguage, binding.loRate, binding.loPolicy)
            .forEach { it.background = ContextCompat.getDrawable(this, resItemsBg) }
    }

    /** Check if interstitial ad is ready to show */
    private fun canShowInterstitial(): Boolean {
        // All four checks must pass, and they are evaluated left to right, so the loader is asked
        // only after the ad config allows ads.
        return AdConfig.canLoadAds(this) && AdConfig2.interEnabled && AdLoader.getInstance().isReady()
                && isShowInterOrResume()
    }

    /**
     * When exitAfter is true, closing the dialog without rating also calls finishAffinity, which
     * finishes this activity and the ones below it in the task.
     */
    private fun showRatingDialogV1(exitAfter: Boolean) {
        val dialog = RateDialog(this)
        dialog.setup(this, object : RateDialog.RateListener {
            override fun onLater() {
                AppSettings.setRateDismissed(this@SettingsActivity)
                dialog.dismiss()
                if (exitAfter) finishAffinity()
            }

            // A star rating closes the dialog and shows the success dialog, whatever exitAfter is.
            override fun onRated(stars: Float) {
                AppSettings.setRated(this@SettingsActivity)
                GuideFlags.getInstance().putBoolean("is_rated", true)
                dialog.dismiss()
                binding.loRate.visibility = View.GONE
                showExitDialog()
            }

            // The review request is asynchronous, and the item is marked as rated only in the
            // success listener of the launched review flow.
            override fun onReviewRequested() {
                val manager = ReviewManagerFactory.create(this@SettingsActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@SettingsActivity, reviewInfo)
                        flow.addOnSuccessListener {
                            AppSettings.setRated(this@SettingsActivity)
                            GuideFlags.getInstance().putBoolean("is_rated", true)
                            binding.loRate.visibility = View.GONE
                            dialog.dismiss()
                            if (exitAfter) finishAffinity()
                        }
                    } else {
                        // If the review request fails, the dialog closes and no rated flag is
                        // written.
                        dialog.dismiss()
                        if (exitAfter) finishAffinity()
                    }
                }
            }
        })
        dialog.show()
    }

    /**
     * Same flow as showRatingDialogV1, but it uses the star dialog and follows a rating with the
     * help dialog instead of the exit dialog.
     */
    private fun showRatingDialogV2(exitAfter: Boolean) {
        val dialog = StarRateDialog(this)
        dialog.setup(this, object : StarRateDialog.RateListener {
            override fun onLater() {
                AppSettings.setRateDismissed(this@SettingsActivity)
                dialog.dismiss()
                if (exitAfter) finishAffinity()
            }

            override fun onRated(stars: Float) {
                AppSettings.setRated(this@SettingsActivity)
                GuideFlags.getInstance().putBoolean("is_rated", true)
                dialog.dismiss()
                binding.loRate.visibility = View.GONE
                showHelpDialog()
            }

            override fun onReviewRequested() {
                val manager = ReviewManagerFactory.create(this@SettingsActivity)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(this@SettingsActivity, reviewInfo)
                        flow.addOnSuccessListener {
                            AppSettings.setRated(this@SettingsActivity)
                            GuideFlags.getInstance().putBoolean("is_rated", true)
                            binding.loRate.visibility = View.GONE
                            dialog.dismiss()
                            if (exitAfter) finishAffinity()
                        }
                    } else {
                        dialog.dismiss()
                        if (exitAfter) finishAffinity()
                    }
                }
            }
        })
        dialog.show()
    }

    /**
     * Shows the rating-success layout; because it cannot be cancelled, only its OK card closes it.
     */
    private fun showExitDialog() {
        val dialog = Dialog(this)
        val dialogBinding = RateSuccessDialogBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.getRoot())
        dialog.getWindow()?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets only the inflated layout's own shape show, and
            // the width matches the screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.gravity = (Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        }
        dialog.setCancelable(false)
        dialogBinding.cvOk.setOnClickListener { dismissExitDialog(dialog) }
        dialog.show()
    }

    private fun dismissExitDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Same window setup as showExitDialog, but it inflates the second success layout and closes
     * from okCard.
     */
    private fun showHelpDialog() {
        val dialog = Dialog(this)
        val dialogBinding = RateSuccessDialogBinding2.inflate(LayoutInflater.from(this))
        dialog.setContentView(dialogBinding.getRoot())
        dialog.getWindow()?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.gravity = (Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        }
        dialog.setCancelable(false)
        dialogBinding.okCard.setOnClickListener { dismissHelpDialog(dialog) }
        dialog.show()
    }

    private fun dismissHelpDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * onFinish runs from the dismiss callback, after a new edge-light ad load has started, so a
     * fresh ad can be cached for the next tap.
     */
    private fun showInterstitialThen(onFinish: () -> Unit) {
        AdLoader.getInstance().show(
            this, InterstitialAdCache.getEdgeLightingAd(),
            object : AdCallback() {
                override fun onAdDismissed() {
                    super.onAdDismissed()
                    InterstitialAdCache.loadEdgeLightingAd(this@SettingsActivity)
                    onFinish()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // Stores the impression time in epoch milliseconds under LAST_AD_TIME.
                    GuideFlags.getInstance()
                        .setLong(
                            GuideFlags.LAST_AD_TIME, Calendar.getInstance().timeInMillis
                        )
                }
            }
        )
    }

    /** Trigger rating dialog based on theme type */
    private fun requestRating() {
        val themeType = AppSettings.getTheme(this)
        // Any theme value other than 1 or 2 counts as new, so for example 0 or 3 gets the star
        // dialog.
        val isNewTheme = themeType != 1 && themeType != 2
        if (isNewTheme) {
            // Passing false means closing the dialog never finishes the activity from this screen.
            showRatingDialogV2(false)
        } else {
            showRatingDialogV1(false)
        }
    }

    private fun loadThemeSettings() {
        val config = AppSettings.getEdgeLightConfig(this)
        val metrics = DisplayMetrics()
        // Only the pixel width is used, both for the default notch width and, halved, for the
        // default center X.
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels

        if (config == null) {
            // The default notch width is derived from screen width, e.g. a 1080 px wide screen gives
            // 540 - 200 = 340, used for both its top and its bottom.
            val widthTop = (screenWidth / 2) - 200
            val widthBottom = widthTop

            val customText = resources.getString(R.string.Custem_color)

            val colors = intArrayOf(
                ContextCompat.getColor(this, R.color.color_EB1111),
                ContextCompat.getColor(this, R.color.color_1A11EB),
                ContextCompat.getColor(this, R.color.color_EB11DA),
                ContextCompat.getColor(this, R.color.color_11D6EB),
                ContextCompat.getColor(this, R.color.color_EBDA11),
                ContextCompat.getColor(this, R.color.color_11EB37),
                ContextCompat.getColor(this, R.color.color_EB1111)
            )

            // Arguments are positional, and the default center X is half the screen, for example
            // 540 on a 1080 px screen.
            themeSettings = EdgeLightTheme(
                0, customText, 5, 20, 0, 0, colors, "line", 0,
                "#000000", "", widthTop,
                widthBottom,
                150,
                50, 50, false, screenWidth / 2, 100, 60, 60, 50, "No", 100, 50, 30, 30,
                "No", 0
            )
        } else {
            // Saved colors are stored without a leading '#', which is added before parsing, and
            // six are read, against seven in the default list.
            val colors = intArrayOf(
                Color.parseColor("#" + config.color1),
                Color.parseColor("#" + config.color2),
                Color.parseColor("#" + config.color3),
                Color.parseColor("#" + config.color4),
                Color.parseColor("#" + config.color5),
                Color.parseColor("#" + config.color6)
            )

            // Text is left empty here, borderColor gets a '#' prefix, and a linkBg of "No" becomes
            // an empty string, while every other field is copied from the saved config unchanged.
            themeSettings = EdgeLightTheme(
                0, "", config.speed,
                config.size,
                config.radiusTop,
                config.radiusBottom,
                colors,
                config.borderStyle,
                config.backgroundColor,
                "#" + config.borderColor,
                if (config.linkBg == "No") "" else config.linkBg,
                config.widthTop,
                config.widthBottom,
                config.heightNotch,
                config.notchRadiusBottom,
                config.notchRadiusTop,
                config.isNotchEnabled,
                config.centerX,
                config.centerY,
                config.holeRadius,
                config.holeRadiusY,
                config.holeCorner,
                config.holeType,
                config.infilityWidth,
                config.infilityHeight,
                config.infilityRadius,
                config.infilityRadiusB,
                config.infilityType,
                config.backgroundStyle
            )
        }
    }
}
