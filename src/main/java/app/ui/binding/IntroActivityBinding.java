/*
 * Holds typed references to the views of the intro screen layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * eight required child views by id in a fixed order and builds the instance only when every one is
 * present; otherwise it throws. The fields are final and set once in the private constructor, so
 * an instance always points at the views of the one hierarchy it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.volume.equalizer.bass.booster.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class IntroActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final ImageView dot1Image;
    @NonNull
    public final LinearLayout controlLayout;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private IntroActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nextButton,
            @NonNull ImageView dot1Image, @NonNull LinearLayout controlLayout,
            @NonNull FrameLayout nativeAdContainer, @NonNull NestedScrollView scrollView,
            @NonNull TextView contentText, @NonNull TextView titleText,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.dot1Image = dot1Image;
        this.controlLayout = controlLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes have no container to build LayoutParams
        // from, and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own top view rather than
        // the parent. The parent, when given, is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntroActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. If a lookup yields null, id still holds the id
        // that failed when control falls through to the error path.
        int id = R.id.btnNext;
        TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nextButton != null) {
            id = R.id.ivDot1;
            ImageView dot1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dot1Image != null) {
                id = R.id.llControl;
                LinearLayout controlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (controlLayout != null) {
                    id = R.id.nativeAds;
                    FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (nativeAdContainer != null) {
                        id = R.id.nsvIntro;
                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.tvContent;
                            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (contentText != null) {
                                id = R.id.tvTitle;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.vpContainer;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                    if (viewPager != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // requires rootView itself to be a ConstraintLayout.
                                        return new IntroActivityBinding((ConstraintLayout) rootView, nextButton, dot1Image,
                                                controlLayout, nativeAdContainer, scrollView, contentText, titleText,
                                                viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnNext is found but ivDot1 is not, id still equals R.id.ivDot1 and the
        // message names that entry in package:type/entry form. Views later in the order are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
