/*
 * A singleton over one private preferences file. The instance is created eagerly but works only
 * after init sets prefs, so any read or write before init fails on the null field. Absent keys
 * read as false, 0 or 0L, and all writes use apply.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across screens and starts (guide shown, rated, preset counts, the chosen
 * preset's list position). SettingsInitializer gives it the app's context before first use.
 */
public final class GuideFlags {
    /** When the last full-screen ad was shown (ms since the epoch). */
    public static final String LAST_AD_TIME = "last_ad_time";

    private static final GuideFlags INSTANCE = new GuideFlags();
    private SharedPreferences prefs;

    private GuideFlags() {
    }

    public static GuideFlags getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so only code in util, here SettingsInitializer, can call it.
     */
    void init(Context context) {
        // Uses the application context, so holding the preferences does not keep a screen alive.
        // Calling init again just points prefs at the same file.
        prefs = context.getApplicationContext().getSharedPreferences("guide_flags", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        // Absent keys read as 0L, so LAST_AD_TIME reads as the epoch until it is first set, and
        // the current time minus it is the whole time since the epoch.
        return prefs.getLong(key, 0L);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
