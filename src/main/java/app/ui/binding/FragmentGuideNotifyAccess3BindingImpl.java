/*
 * Builds the data binding for the fragment_guide_notify_access3 layout. A single mapBindings pass
 * over the view tree fills a nineteen-slot array, with slot 0 for the root ConstraintLayout and
 * slots 1 to 18 for the views listed by id. The private constructor then casts each slot and
 * passes them to FragmentGuideNotifyAccess3Binding in its name-sorted parameter order. There are
 * no binding expressions, so mDirtyFlags only records whether a rebind is pending: invalidateAll
 * sets it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGuideNotifyAccess3BindingImpl extends FragmentGuideNotifyAccess3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run in listing order from 1 to 18. Slot 0 is left for the root, which is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvTitle, 1);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.loPermission2, 2);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent4, 3);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.loApp2, 4);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.icApp, 5);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ctAllow, 6);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.icAllow, 7);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent9, 8);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ctDontAllow, 9);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.icDontAllow, 10);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent10, 11);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.divider2, 12);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent5, 13);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent6, 14);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.layout_restrict_des, 15);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.divider3, 16);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvRestrictOr, 17);
        sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvRestrictContent, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Nonzero while bindings are pending
    private long mDirtyFlags = -1L;

    public FragmentGuideNotifyAccess3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 19 is the root slot plus eighteen id slots. An id given a slot of 19 or more would
        // fall outside this array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGuideNotifyAccess3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each view is picked by index. For example,
        // ctAllow was put in slot 6 and goes first, and tvTitle in slot 1 goes last. If an id's
        // slot in the map changes, its index here must change with it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root as slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can get it back from
        // that view.
        setRootTag(root);
        // Starts dirty so that hasPendingBindings is true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a run only marks the binding clean until invalidateAll
            // is called again.
            mDirtyFlags = 0;
        }
    }
}
