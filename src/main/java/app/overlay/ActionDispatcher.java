/*
 * Turns an action string into a style read from ThemePrefs and hands that style to an
 * OnStyleSelectedListener.
 */
package app.overlay;

import android.content.Context;

public class ActionDispatcher {
    private final OnStyleSelectedListener listener;
    private final Context context;
    private final int primaryId;
    private final int secondaryId;

    public ActionDispatcher(OnStyleSelectedListener listener, Context context, int primaryId, int secondaryId) {
        this.listener = listener;
        this.context = context;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /**
     * A null action throws NullPointerException at equals; the demo action reads the demo style
     * key, and any other action reads the border style key.
     */
    public void dispatchAction(String action) {
        String mode = null;
        if (action.equals(ActionNames.demoLiveWallpaperAction)) {
            mode = ThemePrefs.getString(ThemePrefs.DEMO_STYLE_KEY, context);
        } else {
            mode = ThemePrefs.getString(ThemePrefs.borderStyleKey, context);
        }
        // When the preference holds no value nothing is dispatched; otherwise the mode goes to the
        // listener with a null extra.
        if (mode != null) {
            if (mode.equals("line")) {
                listener.onStyleSelected(mode, null);
            } else {
                listener.onStyleSelected(mode, null);
            }
        }
    }
}
