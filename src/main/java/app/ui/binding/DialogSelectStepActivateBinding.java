/*
 * Declares the typed view fields of the step-activation dialog layout and the static factories
 * that inflate it through the data binding runtime. A concrete subclass supplies each view through
 * the protected constructor, which forwards the root and the local field count to ViewDataBinding
 * and stores the rest. Both inflate overloads pass no parent and no attachment, so callers place
 * getRoot() themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public abstract class DialogSelectStepActivateBinding extends ViewDataBinding {
  @NonNull
  public final CardView centerCard;

  @NonNull
  public final ImageView ivBear;

  @NonNull
  public final ImageView ivSunshine;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final TextView tvKeyBoard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYouCan;

  @NonNull
  public final ConstraintLayout txtContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
   * stored exactly as the subclass passes them.
   */
  protected DialogSelectStepActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView centerCard,
      ImageView ivBear, ImageView ivSunshine, ImageView ivSwitch, TextView tvStep,
      FrameLayout bannerFrame, TextView tvKeyBoard, TextView tvName, TextView tvYouCan,
      ConstraintLayout txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerCard = centerCard;
    this.ivBear = ivBear;
    this.ivSunshine = ivSunshine;
    this.ivSwitch = ivSwitch;
    this.tvStep = tvStep;
    this.bannerFrame = bannerFrame;
    this.tvKeyBoard = tvKeyBoard;
    this.tvName = tvName;
    this.tvYouCan = tvYouCan;
    this.txtContent = txtContent;
  }

  @NonNull
  public static DialogSelectStepActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which may be null when none has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectStepActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, and returns the binding the runtime creates for
    // R.layout.dialog_select_step_activate, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_step_activate, null, false, component);
  }
}
