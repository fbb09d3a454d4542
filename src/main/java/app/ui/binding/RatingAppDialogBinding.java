/*
 * Binds the rating dialog layout dialog_rating_app, whose root is a CardView holding two buttons,
 * a feedback field, a header, an icon, a rating bar and three texts. Both inflate methods build
 * the hierarchy and call bind. bind looks up nine children by id in order, casts the root, and
 * returns a holder or throws, naming the first missing id. The root is stored twice, as the
 * private cardView returned by getRoot and as the public dialogCard, so both fields always refer
 * to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingAppDialogBinding implements ViewBinding {
    @NonNull
    private final CardView cardView;
    @NonNull
    public final TextView laterButton;
    @NonNull
    public final TextView rateButton;
    @NonNull
    public final CardView dialogCard;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView bestText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Takes the root twice, as cardView and as dialogCard; bind passes the same object for both.
     */
    private RatingAppDialogBinding(@NonNull CardView cardView, @NonNull TextView laterButton,
            @NonNull TextView rateButton, @NonNull CardView dialogCard,
            @NonNull EditText feedbackEdit, @NonNull LinearLayout header,
            @NonNull ImageView iconImage, @NonNull RatingBar ratingBar,
            @NonNull TextView bestText, @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.cardView = cardView;
        this.laterButton = laterButton;
        this.rateButton = rateButton;
        this.dialogCard = dialogCard;
        this.feedbackEdit = feedbackEdit;
        this.header = header;
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.bestText = bestText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return cardView;
    }

    @NonNull
    public static RatingAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingAppDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the card root, which bind needs to cast.
        View root = inflater.inflate(R.layout.dialog_rating_app, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingAppDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the throw below reports the id that returned null.
        int id = R.id.btnLater;
        TextView laterButton = ViewBindings.findChildViewById(rootView, id);
        if (laterButton != null) {
            id = R.id.btnRate;
            TextView rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton != null) {
                // The root cast happens after the two button lookups and before editFeedback. A
                // missing button is reported first, but with both buttons present a non-CardView
                // root fails here with ClassCastException.
                CardView dialogCard = (CardView) rootView;
                id = R.id.editFeedback;
                EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
                if (feedbackEdit != null) {
                    id = R.id.header;
                    LinearLayout header = ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        id = R.id.imgIcon;
                        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = R.id.rtb;
                            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                            if (ratingBar != null) {
                                id = R.id.textbest;
                                TextView bestText = ViewBindings.findChildViewById(rootView, id);
                                if (bestText != null) {
                                    id = R.id.tvContent;
                                    TextView contentText = ViewBindings.findChildViewById(rootView, id);
                                    if (contentText != null) {
                                        id = R.id.tvTitle;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // dialogCard fills both the root parameter and the
                                            // dialogCard parameter.
                                            return new RatingAppDialogBinding(dialogCard, laterButton, rateButton,
                                                    dialogCard, feedbackEdit, header, iconImage, ratingBar, bestText,
                                                    contentText, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rtb is missing, btnLater through imgIcon pass, id equals R.id.rtb, and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
