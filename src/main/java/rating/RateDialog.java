/*
 * A rating dialog whose setup inflates a layout through a view binding and passes its views to
 * show, which installs the layout and routes the two buttons to a RateListener. Subclasses reuse
 * show with another binding's views. The star value splits at 4, so 3.5 stars reach onRated(3.5f)
 * while 4.0 and 4.5 reach onReviewRequested.
 */
package rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import app.ui.binding.RatingAppDialogBinding;

/**
 * The rating prompt of themes 1 and 2 (dialog_rating_app). "Rate" with four or five stars asks
 * for a store review, with fewer stars it is taken as the rating; "later" puts the prompt off.
 */
public class RateDialog extends Dialog {
    public interface RateListener {
        void onReviewRequested();

        void onLater();

        void onRated(float rating);
    }

    public RateDialog(Context context) {
        super(context);
    }

    public void setup(Context context, RateListener listener) {
        RatingAppDialogBinding binding = RatingAppDialogBinding.inflate(LayoutInflater.from(context));
        // setup only fills the dialog. This show(View, ...) is not Dialog.show(), so the caller
        // still has to call show() to put the dialog on screen.
        show(binding.getRoot(), binding.laterButton, binding.rateButton, binding.ratingBar, listener);
    }

    /** Puts the prompt's layout in the dialog and wires its "later" and "rate" buttons. */
    protected void show(View root, View later, View rate, RatingBar ratingBar, RateListener listener) {
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither button dismisses the dialog; closing it is left to the listener.
        later.setOnClickListener(v -> listener.onLater());
        rate.setOnClickListener(v -> {
            float stars = ratingBar.getRating();
            if (stars >= 4) {
                listener.onReviewRequested();
            } else {
                listener.onRated(stars);
            }
        });
    }
}
