/*
 * Declares the same ten typed view fields and inflate factories as
 * DialogSelectStepActivateBinding, but for R.layout.dialog_select_step_activate_theme_3. The
 * protected constructor forwards the root and the local field count to ViewDataBinding and stores
 * each view a subclass passes in. Both inflate overloads create a detached tree, so callers must
 * attach getRoot() themselves.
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

public abstract class DialogSelectStepActivateThemeBinding extends ViewDataBinding {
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
   * _localFieldCount goes straight to ViewDataBinding; every view argument is stored unchanged in
   * its matching final field.
   */
  protected DialogSelectStepActivateThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView centerCard,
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
  public static DialogSelectStepActivateThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null if none has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectStepActivateThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the runtime inflates the theme layout and returns its binding, cast
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_step_activate_theme_3, null, false, component);
  }
}
