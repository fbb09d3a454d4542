/*
 * Binds the themed rating dialog, dialog_rating_app_theme3, and exposes its two buttons, header
 * and icon views, a star image, a rating bar and two texts. inflate builds the hierarchy and hands
 * its root to bind. bind looks up eight children in order and either returns an immutable holder
 * or throws, naming the first missing id. The root ConstraintLayout is stored twice, privately as
 * rootView for getRoot and publicly as contentLayout, so the two fields always hold the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingAppThemeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView laterButton;
    @NonNull
    public final TextView rateButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * bind passes the root as both rootView and contentLayout.
     */
    private RatingAppThemeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView laterButton, @NonNull TextView rateButton,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView iconImage, @NonNull ImageView starImage,
            @NonNull RatingBar ratingBar, @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.laterButton = laterButton;
        this.rateButton = rateButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.starImage = starImage;
        this.ratingBar = ratingBar;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingAppThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingAppThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own ConstraintLayout root, which bind later
        // casts.
        View root = inflater.inflate(R.layout.dialog_rating_app_theme3, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingAppThemeDialogBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so the failure path can report it.
        int id = R.id.btnLater;
        TextView laterButton = ViewBindings.findChildViewById(rootView, id);
        if (laterButton != null) {
            id = R.id.btnRate;
            TextView rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton != null) {
                // The root cast runs after both button lookups succeed. A root of another type
                // throws ClassCastException before header is checked.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.header;
                ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = R.id.imgIcon;
                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                    if (iconImage != null) {
                        id = R.id.ivStar;
                        ImageView starImage = ViewBindings.findChildViewById(rootView, id);
                        if (starImage != null) {
                            id = R.id.rtb;
                            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                            if (ratingBar != null) {
                                id = R.id.tvContent;
                                TextView contentText = ViewBindings.findChildViewById(rootView, id);
                                if (contentText != null) {
                                    id = R.id.tvTitle;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // contentLayout is passed both for the root and for
                                        // contentLayout.
                                        return new RatingAppThemeDialogBinding(contentLayout, laterButton,
                                                rateButton, contentLayout, headerLayout, iconImage, starImage,
                                                ratingBar, contentText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with ivStar missing, the first four lookups pass, id equals R.id.ivStar, and
        // that resource name ends the message. Any later missing views go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
