/*
 * Action strings matched by ActionDispatcher and by the overlay's broadcast filter.
 */
package app.overlay;

public class ActionNames {
    public static String demoLiveWallpaperAction = "actionDemolivewallpaper";
    public static String changeWindowManagerAction = "actionChangeWindowManager";
}
