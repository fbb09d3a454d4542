/*
 * Wraps the root FrameLayout of the included layout_content without looking up any child views.
 * The views inside it are bound through MainBinding instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The layout_content layout, which activity_main includes: the pager that holds the volume and equalizer tabs. MainBinding
 * binds the views inside it itself.
 */
public final class ContentLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ContentLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a FrameLayout; since no child is
        // looked up, a missing id can never make this fail.
        return new ContentLayoutBinding((FrameLayout) rootView);
    }
}
