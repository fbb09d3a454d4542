/*
 * Keeps the edge light being edited in one private SharedPreferences file, through static key
 * constants and typed getters and setters. Each call looks the file up again, and each write is
 * committed with apply(). As a result, a value written here can be read back in the same process
 * at once, while the disk write finishes in the background. Keys that were never written read as
 * null, 0 or false.
 */
package app.overlay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The edge light being edited, key by key: the editor writes every change here and the overlay
 * redraws from it. overlayEnabledKey is the one "edge light on" flag (the editor's preview switch).
 */
public class ThemePrefs {
    /**
     * All keys share this one file, so two constants with the same string would overwrite each
     * other.
     */
    private static final String PREFS = "theme_prefs";

    /**
     * These strings are the names the values are stored under; renaming one leaves the value saved
     * under the old name unreachable.
     */
    public static final String color1Key = "color1";
    public static final String color2Key = "color2";
    public static final String color3Key = "color3";
    public static final String color4Key = "color4";
    public static final String color5Key = "color5";
    public static final String color6Key = "color6";
    public static final String borderStyleKey = "border_style";
    public static final String overlayEnabledKey = "overlay_enabled";
    public static final String sizeKey = "size";
    public static final String speedKey = "speed";
    public static final String radiusTopKey = "radius_top";
    public static final String radiusBottomKey = "radius_bottom";
    public static final String widthTopKey = "width_top";
    public static final String widthBottomKey = "width_bottom";
    public static final String heightNotchKey = "height_notch";
    public static final String notchRadiusTopKey = "notch_radius_top";
    public static final String notchRadiusBottomKey = "notch_radius_bottom";
    public static final String notchEnabledKey = "notch_enabled";
    public static final String centerXKey = "center_x";
    public static final String centerYKey = "center_y";
    public static final String holeRadiusKey = "hole_radius";
    public static final String holeRadiusYKey = "hole_radius_y";
    public static final String holeCornerKey = "hole_corner";
    public static final String holeTypeKey = "hole_type";
    public static final String infilityWidthKey = "infility_width";
    public static final String infilityHeightKey = "infility_height";
    public static final String infilityRadiusKey = "infility_radius";
    public static final String infilityRadiusBKey = "infility_radius_b";
    public static final String infilityTypeKey = "infility_type";
    public static final String backgroundColorKey = "background_color";
    public static final String borderColorKey = "border_color";
    public static final String linkBgKey = "link_bg";
    public static final String backgroundStyleKey = "background_style";
    /** How often the editor was opened. */
    public static final String openCountKey = "open_count";
    /** Whether the Full shape was chosen last (kept in util.AppSettings). */
    public static final String fullKey = "full";
    public static final String DEMO_STYLE_KEY = "demo_style";

    /**
     * The file is looked up on every call rather than cached; the context is only used to reach
     * it.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Unlike the other accessors, this one takes the context first and the key second.
     */
    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** null when the key was never written. */
    public static String getString(String key, Context context) {
        return prefs(context).getString(key, null);
    }

    public static void setInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * A stored 0 and a key that was never written both read as 0, so callers cannot tell them
     * apart.
     */
    public static int getInt(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    public static void setBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * This defaults to false, so the overlay flag counts as off until something writes true.
     */
    public static boolean isEnabled(String key, Context context) {
        return prefs(context).getBoolean(key, false);
    }
}
