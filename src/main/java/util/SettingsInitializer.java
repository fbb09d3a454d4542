/*
 * Calls GuideFlags.init with the given context, which must happen before any GuideFlags read or
 * write; calling it again just sets the same file again.
 */
package util;

import android.content.Context;

/** Readies the stores that need the app's context; safe to call from every screen. */
public final class SettingsInitializer {
    private SettingsInitializer() {
    }

    public static void init(Context context) {
        GuideFlags.getInstance().init(context);
    }
}
