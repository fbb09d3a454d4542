/*
 * Declares the six view fields of the dialog_exit_app_theme2 layout for data binding, along with
 * its static factories. A concrete subclass fills the fields through the protected constructor.
 * inflate passes the layout id to the data binding library, which builds that subclass. Both
 * factories inflate with no parent and no attaching, so placing the root is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public abstract class DialogExitAppTheme2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogExitAppTheme2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnExit, LinearLayout llButton, FrameLayout container,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.llButton = llButton;
    this.container = container;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogExitAppTheme2Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppTheme2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here is the only thing that separates this factory from the one in
    // DialogExitAppBinding.
    return androidx.databinding.ViewDataBinding.<DialogExitAppTheme2Binding>inflateInternal(inflater, R.layout.dialog_exit_app_theme2, null, false, component);
  }
}
