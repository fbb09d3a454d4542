package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings. */
public final class AppSettings {
    private static final String PREFS = "app_settings";
    private static final String KEY_THEME = "theme";

    private AppSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The chosen look: 1, 2 or 3. */
    public static int getTheme(Context context) {
        return prefs(context).getInt(KEY_THEME, 1);
    }

    public static void setTheme(Context context, int theme) {
        prefs(context).edit().putInt(KEY_THEME, theme).apply();
    }
}
