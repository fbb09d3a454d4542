package com.brarevel.bassbooster.equalizer;

import android.app.Application;

import com.nlbn.ads.util.AppOpenManager;
import com.volume.equalizer.bass.booster.R;

import util.SettingsInitializer;

/** The app's process: readies the stores and starts the app-open ad manager once. */
public class EqualizerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingsInitializer.init(this);
        AppOpenManager.getInstance().init(this, getString(R.string.open_app));
    }
}
