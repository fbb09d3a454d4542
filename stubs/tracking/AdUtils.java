/*
 * Stand-in for the ad library's revenue and click tracking (tracking.AdUtils), which the registry
 * does not serve. No tracking service is rebuilt: events are only logged.
 */
package tracking;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

public final class AdUtils {
    private static final String TAG = "AdUtils";

    private AdUtils() {
    }

    public static void trackPaidEvent(Context context, AdValue value, String adUnitId, AdFormat format) {
        Log.d(TAG, "paid event " + format + " " + adUnitId);
    }

    public static void trackClick(Context context, String adUnitId) {
        Log.d(TAG, "click " + adUnitId);
    }
}
