/*
 * Reads and writes the app's settings in one private SharedPreferences file; each getter supplies
 * its default when the key is absent, and each setter writes with apply. withLanguage turns the
 * stored language into the Context a screen is built on. The edge-light config is delegated to
 * EdgeLightStore, which keeps its own file. getBoolean and putBoolean reach any key in this same
 * file.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import app.overlay.EdgeLightConfig;
import helper.EdgeLightStore;

/** The app's stored settings. */
public final class AppSettings {
    private static final String PREFS = "app_settings";
    private static final String KEY_THEME = "theme";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_VOLUME_BOOST = "volume_boost";
    private static final String KEY_RATED = "rated";
    private static final String KEY_RATE_DISMISSED = "rate_dismissed";

    private AppSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The chosen look: 1, 2 or 3. */
    public static int getTheme(Context context) {
        // Returns 1 when nothing has been saved; setTheme stores whatever int it is given.
        return prefs(context).getInt(KEY_THEME, 1);
    }

    public static void setTheme(Context context, int theme) {
        prefs(context).edit().putInt(KEY_THEME, theme).apply();
    }

    /** The chosen language (a language tag such as "fr"), or "" for the device's own. */
    public static String getLanguage(Context context) {
        return prefs(context).getString(KEY_LANGUAGE, "");
    }

    public static void setLanguage(Context context, String language) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply();
    }

    /** The context a screen is built on: base in the chosen language. */
    public static Context withLanguage(Context base) {
        String language = getLanguage(base);
        // With no saved language, the device locale applies: base is returned as it is and the
        // default Locale is not touched.
        if (language.isEmpty()) {
            return base;
        }
        // The stored tag is parsed here, for example "fr" or "pt-BR".
        Locale locale = Locale.forLanguageTag(language);
        // This changes the process-wide default Locale, so formatting anywhere else in the process
        // also follows the chosen language once a screen has been built.
        Locale.setDefault(locale);
        // Copies the current configuration so that only the locale differs.
        // createConfigurationContext returns a new Context and leaves base's resources as they
        // were.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /** Whether the knobs vibrate as they turn (the switch in Settings). */
    public static boolean isVibrationEnabled(Context context) {
        // Defaults to true, so the knobs vibrate until the user switches this off.
        return prefs(context).getBoolean(KEY_VIBRATE, true);
    }

    public static void setVibrate(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_VIBRATE, enabled).apply();
    }

    /** The volume boost last set on the volume tab: 1 plus the knob's fraction, 1 for none. */
    public static float getVolumeBoost(Context context) {
        // For example, a knob at 40% is stored as 1.4.
        return prefs(context).getFloat(KEY_VOLUME_BOOST, 1f);
    }

    public static void setVolumeBoost(Context context, float boost) {
        prefs(context).edit().putFloat(KEY_VOLUME_BOOST, boost).apply();
    }

    /** The user rated the app: no more rating prompts. */
    public static void setRated(Context context) {
        // This only ever writes true; reading it back goes through getBoolean with the same key
        // string.
        prefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    /** The user chose "later" in a rating prompt. */
    public static void setRateDismissed(Context context) {
        prefs(context).edit().putBoolean(KEY_RATE_DISMISSED, true).apply();
    }

    /**
     * Gives access to any boolean in this file for keys without a dedicated method; the caller
     * chooses the default.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The edge light last saved in the editor (helper.EdgeLightStore), null before the first save. */
    public static EdgeLightConfig getEdgeLightConfig(Context context) {
        return EdgeLightStore.readConfig(context);
    }
}
