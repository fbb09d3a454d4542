/*
 * Abstract data-binding holder for the dialog_permission_guide layout that exposes its close icon,
 * dots indicator, title text and ViewPager2 as public final fields. The static inflate methods
 * delegate to ViewDataBinding.inflateInternal, which returns the binding instance for that layout.
 * A subclass passes in the views it has located through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.volume.equalizer.bass.booster.R;

public abstract class PermissionGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpBodyGuidePer;

  /**
   * The four views are set once here and never reassigned, so they stay the same objects for the
   * whole life of the binding.
   */
  protected PermissionGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, DotsIndicator indicator, TextView tvTitle, ViewPager2 vpBodyGuidePer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
    this.vpBodyGuidePer = vpBodyGuidePer;
  }

  @NonNull
  public static PermissionGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, f_2.d());
  }

  @Deprecated
  @NonNull
  public static PermissionGuideDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object componentRef) {
    // The parent is null and attachToRoot is false, so the caller must place getRoot() into a
    // window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_guide, null, false, componentRef);
  }
}
