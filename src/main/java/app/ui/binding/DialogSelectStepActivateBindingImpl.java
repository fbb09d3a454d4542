/*
 * Concrete binding for the step-activation dialog: one mapBindings pass over the inflated root
 * fills a 12-slot array. The constructor casts each slot to the field types of
 * DialogSelectStepActivateBinding. It optionally binds the child in slot 2 through
 * NativeAdBinding.bind, then marks the binding dirty. No expressions are evaluated, so
 * executeBindings only clears the flag that hasPendingBindings and invalidateAll share under the
 * object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public class DialogSelectStepActivateBindingImpl extends DialogSelectStepActivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Stays null whenever slot 2 of the mapped array is empty.
     */
    @Nullable
    private final NativeAdBinding includedLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers slots 3 to 11; slot 0 is the root, and slots 1 and 2 have no entry here.
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.loStep, 4);
        sViewsWithIds.put(R.id.ivSunshine, 5);
        sViewsWithIds.put(R.id.center_card, 6);
        sViewsWithIds.put(R.id.ivSwitch, 7);
        sViewsWithIds.put(R.id.txt, 8);
        sViewsWithIds.put(R.id.tvYouCan, 9);
        sViewsWithIds.put(R.id.tvKeyBoard, 10);
        sViewsWithIds.put(R.id.ivBear, 11);
    }

    public DialogSelectStepActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots covers the root, slots 1 and 2, and the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogSelectStepActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and field names differ in places: bindings[4], the slot for R.id.loStep, is passed
        // as tvStep, and bindings[8], for R.id.txt, as txtContent.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object childRoot = bindings[2];
        // Binds the child only when slot 2 is filled; otherwise includedLayout is left null.
        this.includedLayout = childRoot != null ? NativeAdBinding.bind((android.view.View) childRoot) : null;
        // bannerFrame is bindings[1], assigned by the superclass constructor, so its tag can only
        // be cleared after super returns.
        this.bannerFrame.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only clears the flag; there are no view updates to run.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll use to write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // The flag is written under the lock; requestRebind runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
