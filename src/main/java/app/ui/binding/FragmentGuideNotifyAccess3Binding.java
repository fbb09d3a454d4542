/*
 * Declares the eighteen view fields of the fragment_guide_notify_access3 layout for data binding,
 * plus the factories that create it. A concrete subclass hands every view in through the protected
 * constructor. The inflate pair passes the layout id, parent and attach flag to the data binding
 * library, which builds that subclass. When attachToRoot is true, the library also adds the root
 * to the given parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public abstract class FragmentGuideNotifyAccess3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctAllow;

  @NonNull
  public final ConstraintLayout ctDontAllow;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView icAllow;

  @NonNull
  public final ImageView icApp;

  @NonNull
  public final ImageView icDontAllow;

  @NonNull
  public final ConstraintLayout layoutRestrictDes;

  @NonNull
  public final ConstraintLayout loApp2;

  @NonNull
  public final ConstraintLayout loPermission2;

  @NonNull
  public final TextView tvContent10;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent9;

  @NonNull
  public final TextView tvRestrictContent;

  @NonNull
  public final TextView tvRestrictOr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are sorted by name as text, so tvContent10 comes before tvContent4. A subclass must
   * pass views in exactly this order, because several share a type and a swap would still compile.
   */
  protected FragmentGuideNotifyAccess3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctAllow, ConstraintLayout ctDontAllow, View divider2,
      View divider3, ImageView icAllow, ImageView icApp, ImageView icDontAllow,
      ConstraintLayout layoutRestrictDes, ConstraintLayout loApp2, ConstraintLayout loPermission2,
      TextView tvContent10, TextView tvContent4, TextView tvContent5, TextView tvContent6,
      TextView tvContent9, TextView tvRestrictContent, TextView tvRestrictOr, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctAllow = ctAllow;
    this.ctDontAllow = ctDontAllow;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.icAllow = icAllow;
    this.icApp = icApp;
    this.icDontAllow = icDontAllow;
    this.layoutRestrictDes = layoutRestrictDes;
    this.loApp2 = loApp2;
    this.loPermission2 = loPermission2;
    this.tvContent10 = tvContent10;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent9 = tvContent9;
    this.tvRestrictContent = tvRestrictContent;
    this.tvRestrictOr = tvRestrictOr;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGuideNotifyAccess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideNotifyAccess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the dialog factories, this passes root and attachToRoot through. That lets a fragment
    // inflate with its container and attaching turned off.
    return androidx.databinding.ViewDataBinding.<FragmentGuideNotifyAccess3Binding>inflateInternal(inflater, R.layout.fragment_guide_notify_access3, root, attachToRoot, component);
  }
}
