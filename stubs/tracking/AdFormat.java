/*
 * Stand-in for the ad library's revenue tracking (tracking.AdFormat), which the registry does not
 * serve. Only the members the app calls.
 */
package tracking;

public enum AdFormat {
    APP_OPEN
}
