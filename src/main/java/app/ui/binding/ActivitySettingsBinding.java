/*
 * Gives typed access to the views of the settings layout: a root ConstraintLayout plus fifteen
 * children, namely seven ImageViews, six row RelativeLayouts, a toolbar RelativeLayout and one
 * Switch. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both routes end in bind, which looks up every child by id and
 * only then builds the binding through the private constructor. A binding is never built with a
 * missing view, because bind throws instead. Every field is final and set once, so the references
 * stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to ConstraintLayout, so the layout's top
     * element must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdgeLight;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivPolicy;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ImageView ivThemes;

    @NonNull
    public final ImageView ivVibrate;

    @NonNull
    public final RelativeLayout loEdgeLight;

    @NonNull
    public final RelativeLayout loLanguage;

    @NonNull
    public final RelativeLayout loPolicy;

    @NonNull
    public final RelativeLayout loRate;

    @NonNull
    public final RelativeLayout loTheme;

    @NonNull
    public final RelativeLayout loVibrate;

    /**
     * The only two-state control here. Like every other field, it is resolved once in bind and
     * never replaced.
     */
    @NonNull
    public final Switch scVibrate;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivEdgeLight, @NonNull ImageView ivLanguage,
            @NonNull ImageView ivPolicy, @NonNull ImageView ivRate, @NonNull ImageView ivThemes,
            @NonNull ImageView ivVibrate, @NonNull RelativeLayout loEdgeLight,
            @NonNull RelativeLayout loLanguage, @NonNull RelativeLayout loPolicy,
            @NonNull RelativeLayout loRate, @NonNull RelativeLayout loTheme,
            @NonNull RelativeLayout loVibrate, @NonNull Switch scVibrate,
            @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivEdgeLight = ivEdgeLight;
        this.ivLanguage = ivLanguage;
        this.ivPolicy = ivPolicy;
        this.ivRate = ivRate;
        this.ivThemes = ivThemes;
        this.ivVibrate = ivVibrate;
        this.loEdgeLight = loEdgeLight;
        this.loLanguage = loLanguage;
        this.loPolicy = loPolicy;
        this.loRate = loRate;
        this.loTheme = loTheme;
        this.loVibrate = loVibrate;
        this.scVibrate = scVibrate;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the view is inflated detached and without parent layout
     * params.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, so the inflater can still
     * use parent to build layout params, and then adds the view by hand. bind runs on the single
     * returned root either way. When attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child below rootView in field order, using the generic findChildViewById
     * so each result is typed by its local variable. A null result jumps out of the labeled block
     * with id still holding the id that failed. For example, if iv_back and iv_edge_light are
     * found but iv_language is not, id equals R.id.iv_language and the exception message carries
     * that resource name.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_edge_light;
            ImageView ivEdgeLight = ViewBindings.findChildViewById(rootView, id);
            if (ivEdgeLight == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.iv_policy;
            ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_themes;
            ImageView ivThemes = ViewBindings.findChildViewById(rootView, id);
            if (ivThemes == null) {
                break missingId;
            }

            id = R.id.iv_vibrate;
            ImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
            if (ivVibrate == null) {
                break missingId;
            }

            id = R.id.loEdgeLight;
            RelativeLayout loEdgeLight = ViewBindings.findChildViewById(rootView, id);
            if (loEdgeLight == null) {
                break missingId;
            }

            id = R.id.loLanguage;
            RelativeLayout loLanguage = ViewBindings.findChildViewById(rootView, id);
            if (loLanguage == null) {
                break missingId;
            }

            id = R.id.loPolicy;
            RelativeLayout loPolicy = ViewBindings.findChildViewById(rootView, id);
            if (loPolicy == null) {
                break missingId;
            }

            id = R.id.loRate;
            RelativeLayout loRate = ViewBindings.findChildViewById(rootView, id);
            if (loRate == null) {
                break missingId;
            }

            id = R.id.loTheme;
            RelativeLayout loTheme = ViewBindings.findChildViewById(rootView, id);
            if (loTheme == null) {
                break missingId;
            }

            id = R.id.loVibrate;
            RelativeLayout loVibrate = ViewBindings.findChildViewById(rootView, id);
            if (loVibrate == null) {
                break missingId;
            }

            id = R.id.sc_vibrate;
            Switch scVibrate = ViewBindings.findChildViewById(rootView, id);
            if (scVibrate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivitySettingsBinding((ConstraintLayout) rootView, ivBack, ivEdgeLight,
                    ivLanguage, ivPolicy, ivRate, ivThemes, ivVibrate, loEdgeLight, loLanguage,
                    loPolicy, loRate, loTheme, loVibrate, scVibrate, toolbar);
        }
        // Runs only after a break. getResourceName turns the numeric id into its package:type/name
        // form, so the error names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
