/*
 * Concrete binding for the permission guide layout. A static id-to-slot table tells mapBindings
 * where to store each view it finds, and the private constructor casts those slots into the
 * base-class fields, with slot 0 holding the root ConstraintLayout. A dirty-flag word, guarded by
 * this object's lock, starts non-zero and is set by invalidateAll. n() reports whether it is
 * non-zero, and h() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.volume.equalizer.bass.booster.R;

public class PermissionGuideDialogBindingImpl extends PermissionGuideDialogBinding {

  @Nullable
  private static final ViewDataBinding.i_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here must match the indices cast in the constructor. mapBindings is asked
    // for 5 slots: the root plus these four views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.icClose, 2);
    sViewsWithIds.put(R.id.vpBodyGuidePer, 3);
    sViewsWithIds.put(R.id.indicator, 4);
  }

  @NonNull
  private final ConstraintLayout mRoot;

  /**
   * The value -1 marks everything pending until the constructor's invalidateAll sets it to 1. Any
   * non-zero value makes n() return true.
   */
  private long mDirtyFlags = -1;

  public PermissionGuideDialogBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PermissionGuideDialogBindingImpl(e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (DotsIndicator) bindings[4]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean n() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    u();
  }

  // This layout binds no variables, so only the dirty flags are cleared.
  @Override
  protected void h() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
