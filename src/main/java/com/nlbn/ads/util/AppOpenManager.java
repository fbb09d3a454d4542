/*
 * Shows an app-open ad each time the app as a whole comes back to the foreground. The manager
 * registers both per-activity callbacks, which track the activity currently in front, and a
 * process lifecycle observer, whose start event runs onResume. onResume checks several gates and
 * then calls loadAd. loadAd shows a loading dialog, requests an ad, and shows it on the current
 * activity as soon as it loads. fullScreenCallback clears the showing flags and forwards ad events
 * to adListener and contentListener. init must run first, since it registers both observers and
 * stores the ad unit id.
 */
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdCallback;

import dialog.LoadingDialog;

import tracking.AdFormat;
import tracking.AdUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A single process-wide object that is both the activity callback and the process observer, so it
 * knows which activity is in front and when the whole app starts again.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    /**
     * Written only inside the synchronized getInstance; volatile makes the stored reference
     * visible to other threads.
     */
    private static volatile AppOpenManager instance;
    private Application application;
    /**
     * Set on activity start and resume and cleared on destroy. It hosts both the loading dialog
     * and the ad.
     */
    private Activity currentActivity;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private AppOpenAd ad = null;
    private AppOpenAd pendingAd = null;

    private boolean loadingAd = false;

    private long loadTime = 0;
    private long lastShownTime = 0;
    private String adUnitId;
    private AdCallback adListener;
    private FullScreenContentCallback contentListener;
    private int failCount = 0;
    private boolean initialized = false;

    private boolean appResumeEnabled = true;
    /**
     * Static, so it is shared through the class. Set just before an ad is shown and cleared by the
     * dismiss and failure callbacks.
     */
    private static boolean fullScreenShowing = false;
    private boolean interstitialShowing = false;
    private boolean resumeAdShowing = false;

    private boolean adReady = false;
    /**
     * A one-shot flag: the next onResume clears it and returns without loading an ad.
     */
    private boolean skipNextResume = false;
    Dialog loadingDialog = null;
    private boolean loadTimedOut = false;

    private AppOpenManager() {

    }

    /**
     * Creates the instance lazily. Synchronization makes two threads that call at the same moment
     * get the same object.
     */
    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /**
     * Each call registers this object with the application and the process lifecycle again. It
     * also clears any pending skip request.
     */
    public void init(Application myApplication, String adUnitId) {
        this.initialized = true;
        this.skipNextResume = false;

        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adUnitId = adUnitId;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Keeps the dialog reference after dismissing it. Any exception from dismiss is printed and
     * not passed on.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters here: the old dialog is dismissed, a new one is shown, and only then is the ad
     * requested with loadingAd set. If the dialog cannot be shown, the method returns without a
     * request. In that case it first reports a dismissal to contentListener when adReady is set,
     * so the caller can go on. If building the dialog throws, the outer catch prints the error and
     * the load still goes ahead.
     */
    public void loadAd() {
        try {
            hideLoadingDialog();
            loadingDialog = new LoadingDialog(currentActivity);
            try {
                loadingDialog.show();
            } catch (Exception e) {
                if (contentListener != null && adReady) {
                    contentListener.onAdDismissedFullScreenContent();
                }
                return;
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }

        // A new callback is built on every call. Its handlers clear loadingAd, so onResume can
        // request again after a result arrives.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            private void onPaidEvent(@NonNull AppOpenAd ad, @NonNull AdValue adValue) {
                AdUtils.trackPaidEvent(currentActivity, adValue, ad.getAdUnitId(), AdFormat.APP_OPEN);
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                loadingAd = false;
                ad = appOpenAd;
                ad.setOnPaidEventListener(adValue -> onPaidEvent(appOpenAd, adValue));
                // Load time in epoch milliseconds, taken when the ad arrives.
                loadTime = (new Date()).getTime();

                // The ad is shown right away rather than kept for a later start.
                showLoadedAd();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadingAd = false;
                // Load failures go through the same failure path as show failures. This resets the
                // flags and reports the error to adListener as onAdFailedToShow, since LoadAdError
                // is a kind of AdError.
                fullScreenCallback.onAdFailedToShowFullScreenContent(loadAdError);
                hideLoadingDialog();
            }

        };
        AdRequest request = buildAdRequest();
        loadingAd = true;
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Shows only when both an ad and a host activity exist. Otherwise resumeAdShowing stays false,
     * so the next start event will request a fresh ad.
     */
    private void showLoadedAd() {
        if (ad != null && currentActivity != null) {
            resumeAdShowing = true;
            if (ad != null) {
                ad.setFullScreenContentCallback(fullScreenCallback);
                fullScreenShowing = true;
                ad.show(currentActivity);
            }
        }
    }

    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Shared by every ad this manager shows. The dismiss and failure handlers both clear
     * resumeAdShowing, and that is what lets onResume load again.
     */
    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (adListener != null) {
                adListener.onAdClicked();
            }

            // The click is tracked, and contentListener is told, only while an activity is known.
            // adListener is told either way.
            if (currentActivity != null) {
                AdUtils.trackClick(currentActivity, adUnitId);

                if (contentListener != null)
                    contentListener.onAdClicked();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            Log.e("AppOpenManager", "onAdDismissedFullScreenContent: ");
            fullScreenShowing = false;
            resumeAdShowing = false;
            hideLoadingDialog();
            if (adListener != null) {
                adListener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
            fullScreenShowing = false;
            resumeAdShowing = false;
            hideLoadingDialog();
            if (adListener != null) {
                adListener.onAdFailedToShow(adError);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (adListener != null) {
                adListener.onAdImpression();
            }

            if (currentActivity != null) {
                if (contentListener != null)
                    contentListener.onAdImpression();

            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            if (adListener != null) {
                adListener.onAdOpened();
            }
            Log.e("AppOpenManager", "onAdShowedFullScreenContent: ");
        }
    };

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume set the field, so a newly opened activity becomes the host for the
        // next ad.
        currentActivity = activity;
        Log.d("AppOpenManager", "onActivityStarted: " + currentActivity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.d("AppOpenManager", "onActivityResumed: " + currentActivity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // only the current activity closing clears it, and the ad's own activity never does
        if (activity == currentActivity && !activity.getClass().getName().equals(AdActivity.class.getName())) {
            currentActivity = null;
        }
        Log.d("AppOpenManager", "onActivityDestroyed: null");
    }

    /**
     * Process-level pause is only logged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.d("AppOpenManager", "onPause");
    }

    /**
     * Bound to the process start event, not to any single activity's resume. The gates run in
     * order. For example, with resume enabled, no interstitial showing and skipNextResume true,
     * this call clears the flag and returns, and only the following start event reaches loadAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        if (!this.appResumeEnabled) {
            Log.d("AppOpenManager", "onResume: app resume is disabled");
            return;
        }

        if (interstitialShowing) {
            Log.d("AppOpenManager", "onResume: interstitial is showing");
            return;
        }

        if (skipNextResume) {
            Log.d("AppOpenManager", "onResume:ad resume disable ad by action");
            skipNextResume = false;
            return;
        }

        // Compares class names with the activity in front, so any registered activity blocks the
        // ad while it is the current one.
        for (Class activityClass : this.disabledActivities) {
            if (activityClass.getName().equals(currentActivity.getClass().getName())) {
                Log.d("AppOpenManager", "onStart: activity is disabled");
                return;
            }
        }


        // resumeAdShowing stays true from showLoadedAd until the ad is dismissed or fails, and
        // loadingAd while a load is under way, so a start during either does not request a
        // second ad.
        if (resumeAdShowing || loadingAd)
            return;

        Log.d("AppOpenManager", "onStart: show resume ads :" + currentActivity.getClass().getName());


        loadAd();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.d("AppOpenManager", "onStop: app stop");
    }

    /**
     * Suppresses only one later start event. onResume then clears the flag.
     */
    public void skipNextResumeAd() {
        this.skipNextResume = true;
    }

    /**
     * Unlike skipNextResumeAd, this blocks every start event until enableAppResume is called.
     */
    public void disableAppResume() {
        this.appResumeEnabled = false;
    }

    /**
     * Duplicates are kept. If a class is added twice and removed once, ArrayList.remove drops only
     * the first entry, so the class stays disabled.
     */
    private final List<Class> disabledActivities = new ArrayList<>();

    public void disableAppResumeWithActivity(Class activityClass) {
        Log.d("AppOpenManager", "disableAppResumeWithActivity: " + activityClass.getName());
        disabledActivities.add(activityClass);
    }

    public void enableAppResume() {
        this.appResumeEnabled = true;
    }

    public void enableAppResumeWithActivity(Class activityClass) {
        Log.d("AppOpenManager", "enableAppResumeWithActivity: " + activityClass.getName());
        disabledActivities.remove(activityClass);
    }

    /**
     * When run, marks the load as timed out, clears adReady and reports a dismissal to
     * contentListener, so a caller waiting on the ad can continue.
     */
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("AppOpenManager", "timeout load ad ");
            loadTimedOut = true;
            adReady = false;

            if (contentListener != null) {
                contentListener.onAdDismissedFullScreenContent();
            }
        }
    };
}
