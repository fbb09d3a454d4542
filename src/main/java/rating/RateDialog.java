package rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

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
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.laterButton.setOnClickListener(v -> listener.onLater());
        binding.rateButton.setOnClickListener(v -> {
            float stars = binding.ratingBar.getRating();
            if (stars >= 4) {
                listener.onReviewRequested();
            } else {
                listener.onRated(stars);
            }
        });
    }
}
