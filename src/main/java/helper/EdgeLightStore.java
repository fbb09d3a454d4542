/*
 * Stores one EdgeLightConfig as a JSON string in a private preferences file, serialising it with
 * Gson on save and parsing it back on read.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.overlay.EdgeLightConfig;

/**
 * Keeps the edge light the editor saves (as JSON); Settings and the overlay read it back through
 * util.AppSettings.getEdgeLightConfig.
 */
public final class EdgeLightStore {
    private static final String PREFS = "edge_light";
    /**
     * The whole config lives under this single key, so each save replaces the previous one
     * entirely.
     */
    private static final String KEY_CONFIG = "config";

    private EdgeLightStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveConfig(Context context, EdgeLightConfig config) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a readConfig straight after sees the new config.
        prefs(context).edit().putString(KEY_CONFIG, new Gson().toJson(config)).apply();
    }

    /** null before the first save. */
    public static EdgeLightConfig readConfig(Context context) {
        String json = prefs(context).getString(KEY_CONFIG, null);
        return json == null ? null : new Gson().fromJson(json, EdgeLightConfig.class);
    }
}
