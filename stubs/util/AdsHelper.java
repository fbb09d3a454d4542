/*
 * Stand-in for the ad library's promotion helper (util.AdsHelper, configured by an asset such as
 * "mediagift.xml"), which the registry does not serve. Ad services are not rebuilt: it only keeps
 * the name it was started with, and shows nothing.
 */
package util;

import android.app.Activity;

public final class AdsHelper {
    private static String config;

    private AdsHelper() {
    }

    public static void init(Activity activity, String configAsset) {
        config = configAsset;
    }

    public static void release() {
        config = null;
    }
}
