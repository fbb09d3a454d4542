/*
 * Binds the rating success dialog layout, inflated from dialog_rate_success_theme3, to typed
 * references for its OK card, image and two texts. The inflate methods build the view and pass its
 * root to bind; bind can also be called on an existing root. bind checks the four children in
 * order and throws on the first that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateSuccessDialogBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView okCard;
    @NonNull
    public final ImageView successImage;
    @NonNull
    public final TextView thankYouText;
    @NonNull
    public final TextView thankYouTitle;

    private RateSuccessDialogBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView okCard,
            @NonNull ImageView successImage, @NonNull TextView thankYouText,
            @NonNull TextView thankYouTitle) {
        this.rootView = rootView;
        this.okCard = okCard;
        this.successImage = successImage;
        this.thankYouText = thankYouText;
        this.thankYouTitle = thankYouTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateSuccessDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateSuccessDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the dialog's own root view for bind.
        View root = inflater.inflate(R.layout.dialog_rate_success_theme3, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateSuccessDialogBinding2 bind(@NonNull View rootView) {
        // id tracks the current lookup, so the error path can name whichever of the four views was
        // missing.
        int id = R.id.cv_ok;
        CardView okCard = ViewBindings.findChildViewById(rootView, id);
        if (okCard != null) {
            id = R.id.img_rate_success;
            ImageView successImage = ViewBindings.findChildViewById(rootView, id);
            if (successImage != null) {
                id = R.id.tv_thank_you;
                TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
                if (thankYouText != null) {
                    id = R.id.tv_thank_you_title;
                    TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
                    if (thankYouTitle != null) {
                        // All four children exist; rootView must be a ConstraintLayout or this
                        // cast throws.
                        return new RateSuccessDialogBinding2((ConstraintLayout) rootView, okCard, successImage,
                                thankYouText, thankYouTitle);
                    }
                }
            }
        }
        // Example: if tv_thank_you_title alone is missing, the first three checks pass and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
