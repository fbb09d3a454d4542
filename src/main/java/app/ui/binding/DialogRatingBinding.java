/*
 * Binds an already inflated rating dialog view whose root is a CardView holding two TextViews.
 * There is no inflate method, so the caller must create the view and pass it to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.volume.equalizer.bass.booster.R;

import w1.ViewBinding;
import w1.ViewBindings;

public final class DialogRatingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnOkay;

    @NonNull
    public final TextView tvRating;

    private DialogRatingBinding(@NonNull CardView rootView, @NonNull TextView btnOkay,
            @NonNull TextView tvRating) {
        this.rootView = rootView;
        this.btnOkay = btnOkay;
        this.tvRating = tvRating;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Resolves btnOkay, then tvrating. When a lookup returns null, the id it used is turned into
     * its resource name for the exception. The root cast requires a CardView.
     */
    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnOkay;
            TextView btnOkay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }

            // The layout id is all lower case, while the field is tvRating.
            id = R.id.tvrating;
            TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            return new DialogRatingBinding((CardView) rootView, btnOkay, tvRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
