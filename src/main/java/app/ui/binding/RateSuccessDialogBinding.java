/*
 * View binding for dialog_rate_success. inflate builds the layout and hands its root to bind,
 * which looks up the OK card, the image and the two thank-you texts by id and wraps them with the
 * root. An instance exists only after every lookup succeeds, so no field is null. Otherwise bind
 * throws NullPointerException naming the first id it could not find.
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

public final class RateSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final ImageView imgRateSuccess;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvThankYouTitle;

  private RateSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvOk,
      @NonNull ImageView imgRateSuccess, @NonNull TextView tvThankYou,
      @NonNull TextView tvThankYouTitle) {
    this.rootView = rootView;
    this.cvOk = cvOk;
    this.imgRateSuccess = imgRateSuccess;
    this.tvThankYou = tvThankYou;
    this.tvThankYouTitle = tvThankYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true the root is added afterwards,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_rate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return with id still holding that lookup's id. For
    // example, if img_rate_success is absent, the search stops there and the last two ids are
    // never checked.
    missingId: {
      id = R.id.cv_ok;
      CardView cvOk = ViewBindings.findChildViewById(rootView, id);
      if (cvOk == null) {
        break missingId;
      }

      id = R.id.img_rate_success;
      ImageView imgRateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgRateSuccess == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_title;
      TextView tvThankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException.
      return new RateSuccessDialogBinding((ConstraintLayout) rootView, cvOk, imgRateSuccess,
          tvThankYou, tvThankYouTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
