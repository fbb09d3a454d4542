/*
 * Concrete binding for the first notification-access guide. mapBindings fills a nine-slot array:
 * slot 0 holds the root and slots 1 to 8 come from sViewsWithIds. The private constructor casts
 * each slot into the parent's fields. mDirtyFlags is the only state: markDirty sets it, h() clears
 * it and n() reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public class FragmentGuideNotifyAccess1BindingImpl extends FragmentGuideNotifyAccess1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so n() reports pending work until h() runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        // The layout id ends in 1, but this slot feeds loPermissionStorage.
        sViewsWithIds.put(R.id.loPermissionStorage1, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
        sViewsWithIds.put(R.id.tvContent2, 6);
        sViewsWithIds.put(R.id.ivSwitchPermission, 7);
        sViewsWithIds.put(R.id.tvContent3, 8);
    }

    public FragmentGuideNotifyAccess1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls u() outside it.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        u();
    }

    private FragmentGuideNotifyAccess1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 is the divider,
        // slot 7 the switch image, and so on.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on the root, and markDirty
        // flags the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
