/*
 * Base for binding-based screens. It applies the saved language to the base context, then in
 * onCreate builds the binding and runs setupViews, in that order. Subclasses supply the binding
 * and set it as content themselves. It also gives a 30-second spacing check for full-screen ads,
 * based on the last ad time stored in GuideFlags.
 */
package com.brarevel.bassbooster.equalizer.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import util.AppSettings;
import util.GuideFlags;

/**
 * A screen built on a view binding: onCreate makes {@link #binding} (the subclass then calls
 * setContentView(binding.getRoot())) and runs {@link #setupViews()}.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    /** Least time between two full-screen ads (ms). */
    private static final long FULL_SCREEN_AD_INTERVAL = 30_000L;

    /**
     * This is null until onCreate has run inflateBinding; nothing may touch it earlier.
     */
    protected B binding;

    protected abstract B inflateBinding();

    /** Wires the views; runs once the binding exists. */
    protected void setupViews() {
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context is wrapped before any resource is resolved, so every string the screen loads
        // comes in the saved language.
        super.attachBaseContext(AppSettings.withLanguage(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built before setupViews so that setupViews can use its views; subclasses
        // that call setContentView after super.onCreate are therefore wiring views that are not
        // yet on screen.
        binding = inflateBinding();
        setupViews();
    }

    /** Whether enough time has passed since the last full-screen ad for another one. */
    protected boolean isShowInterOrResume() {
        long last = GuideFlags.getInstance().getLong(GuideFlags.LAST_AD_TIME);
        // For example, with the last ad at 100000 ms, a call at 125000 ms gives 25000, which is
        // under 30000, so false; a call at 130000 ms gives true.
        return System.currentTimeMillis() - last >= FULL_SCREEN_AD_INTERVAL;
    }
}
