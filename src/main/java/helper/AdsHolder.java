/*
 * A process-wide static slot for one FrameLayout; it stays null until some code assigns it.
 */
package helper;

import android.widget.FrameLayout;

/** The container the native ad of the current screen goes into. */
public final class AdsHolder {
    public static FrameLayout nativeContainer;

    private AdsHolder() {
    }
}
