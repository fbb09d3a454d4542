/*
 * Static on/off switches for each kind of ad, all true at start, which other code reads before
 * placing an ad. They are plain mutable fields, so setting one false turns that placement off for
 * the rest of the process.
 */
package util;

/** Which ad placements are switched on. */
public final class AdConfig2 {
    /** Native ad on the volume tab. */
    public static boolean nativeEnabled = true;
    /** Native ads between the rows of the preset list. */
    public static boolean showPresetAds = true;
    /** Interstitial before the edge-light editor opens from Settings. */
    public static boolean interEnabled = true;
    /** Native ads and banner of the edge-light editor. */
    public static boolean showNativeBorder = true;
    public static boolean showBanner = true;
    public static boolean showNativeColor = true;
    /** Interstitials that InterstitialAdCache loads for the home screen and the edge-light editor. */
    public static boolean homeInterEnabled = true;
    public static boolean edgeLightingInterEnabled = true;

    private AdConfig2() {
    }
}
