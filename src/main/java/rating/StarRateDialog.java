package rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import app.ui.binding.RatingAppThemeDialogBinding;

/**
 * The rating prompt of theme 3 (dialog_rating_app_theme3), with the same choices as RateDialog:
 * four or five stars ask for a store review, fewer are taken as the rating, or "later".
 */
public class StarRateDialog extends Dialog {
    public interface RateListener {
        void onReviewRequested();

        void onLater();

        void onRated(float rating);
    }

    public StarRateDialog(Context context) {
        super(context);
    }

    public void setup(Context context, RateListener listener) {
        RatingAppThemeDialogBinding binding = RatingAppThemeDialogBinding.inflate(LayoutInflater.from(context));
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
