/*
 * Starts the app's process by setting up settings storage, starting the app-open ad manager with
 * its ad unit string, and then bringing back the edge-light overlay when it was left on.
 */
package com.brarevel.bassbooster.equalizer;

import android.app.Application;
import android.provider.Settings;

import com.nlbn.ads.util.AppOpenManager;
import com.volume.equalizer.bass.booster.R;

import app.overlay.OverlayController;
import app.overlay.ThemePrefs;
import util.SettingsInitializer;

/**
 * The app's process: readies the stores, starts the app-open ad manager once and draws the saved
 * edge light again while it is switched on.
 */
public class EqualizerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // This runs first so the stores are ready before the checks below read from them.
        SettingsInitializer.init(this);
        AppOpenManager.getInstance().init(this, getString(R.string.open_app));
        // Both the saved flag and the system permission must be true; the permission can be
        // withdrawn in system settings while the flag stays on.
        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this) && Settings.canDrawOverlays(this)) {
            OverlayController.getInstance(this).showOverlay();
        }
    }
}
