/*
 * Wraps the root FrameLayout of the included layout_header without looking up any child views. Its
 * buttons are bound through MainBinding instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The layout_header layout, which activity_main includes: the bar with the menu, edge-light and theme buttons. MainBinding
 * binds the views inside it itself.
 */
public final class HeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private HeaderLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException for any root that is not a FrameLayout; with no child
        // lookups, this is the only way bind fails.
        return new HeaderLayoutBinding((FrameLayout) rootView);
    }
}
