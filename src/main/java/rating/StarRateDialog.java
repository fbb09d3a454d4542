/*
 * A RateDialog subclass that builds the prompt from a different binding and reuses the parent's
 * show for the button wiring and the four-star split.
 */
package rating;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding.RatingAppThemeDialogBinding;

/**
 * The rating prompt of theme 3 (dialog_rating_app_theme3), with the same choices as RateDialog:
 * four or five stars ask for a store review, fewer are taken as the rating, or "later".
 */
public class StarRateDialog extends RateDialog {
    /**
     * The sub-interface adds nothing, so its listeners reach the parent's show as plain
     * RateDialog.RateListener.
     */
    public interface RateListener extends RateDialog.RateListener {
    }

    public StarRateDialog(Context context) {
        super(context);
    }

    /**
     * This overloads rather than overrides the parent's setup, because the listener type differs.
     * Which setup runs depends on the declared type of the listener argument.
     */
    public void setup(Context context, RateListener listener) {
        RatingAppThemeDialogBinding binding = RatingAppThemeDialogBinding.inflate(LayoutInflater.from(context));
        show(binding.getRoot(), binding.laterButton, binding.rateButton, binding.ratingBar, listener);
    }
}
