/*
 * Stand-in for the ad library's screen tracking (tracking.ScreenTracker), which the registry does
 * not serve. No tracking service is rebuilt: events are only logged.
 */
package tracking;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class ScreenTracker {
    private static final String TAG = "ScreenTracker";

    private ScreenTracker() {
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "pause " + activity.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume");
    }
}
