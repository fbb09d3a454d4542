/*
 * Binds the language selection layout. The inflate methods create the view tree from
 * activity_language and hand its root to bind, which resolves seven required children and wraps
 * them, with the root, in an immutable holder. A caller that already has the inflated view calls
 * bind directly. Lookups run in a fixed order and stop at the first missing view, whose resource
 * name is then reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.volume.equalizer.bass.booster.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class LanguageActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView doneImage;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout languageLayout;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    public final TextView titleText;
    /**
     * Typed RelativeLayout here, while the same toolbar_language id is bound as a ConstraintLayout
     * in LanguageNavActivityBinding, so each binding fits only its own layout.
     */
    @NonNull
    public final RelativeLayout toolbar;

    private LanguageActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView doneImage,
            @NonNull LinearLayout backLayout, @NonNull LinearLayout languageLayout,
            @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView languageList,
            @NonNull TextView titleText, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.doneImage = doneImage;
        this.backLayout = backLayout;
        this.languageLayout = languageLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.languageList = languageList;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the inflated
        // root instead of parent and bind receives the right view.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageActivityBinding bind(@NonNull View rootView) {
        // Each id is stored in id before its lookup. A null result skips the remaining nested
        // checks and leaves id on the missing view for the message below.
        int id = R.id.ivDone;
        ImageView doneImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (doneImage != null) {
            id = R.id.layBack;
            LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (backLayout != null) {
                id = R.id.linear_language;
                LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (languageLayout != null) {
                    id = R.id.nativeAds;
                    FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (nativeAdContainer != null) {
                        id = R.id.rcl_language;
                        RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (languageList != null) {
                            id = R.id.textView1;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.toolbar_language;
                                RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // All seven children were found. Arguments must stay in
                                    // declaration order, because two LinearLayouts share a type
                                    // and a swap would still compile.
                                    return new LanguageActivityBinding((RelativeLayout) rootView, doneImage,
                                            backLayout, languageLayout, nativeAdContainer, languageList, titleText,
                                            toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with ivDone and layBack present but linear_language absent, id equals
        // R.id.linear_language here. Only that one name is reported, even if later views are also
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
