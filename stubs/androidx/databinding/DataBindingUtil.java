/*
 * Stand-in for the data-binding runtime's DataBindingUtil, which the registry does not serve: only
 * the member the build's data-binding classes call.
 */
package androidx.databinding;

public final class DataBindingUtil {
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }
}
