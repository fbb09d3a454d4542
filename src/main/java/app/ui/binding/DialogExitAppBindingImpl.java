/*
 * Builds the data binding for the exit dialog layout. One mapBindings pass over the view tree
 * fills an eight-slot array, and the private constructor casts each slot into the fields of
 * DialogExitAppBinding. Slot 0 is the root ConstraintLayout, slot 1 is the tagged container, slot
 * 2 is a view wrapped with NativeAdBinding, and slots 3 to 7 are the views listed by id. With no
 * expressions to evaluate, mDirtyFlags only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public class DialogExitAppBindingImpl extends DialogExitAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views found by id are listed here. Slots 0 to 2 are located through layout tags
        // instead, which is why the ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.llButton, 5);
        sViewsWithIds.put(R.id.btnExit, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    @Nullable
    private final NativeAdBinding buttonsLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Nonzero while bindings are pending
    private long mDirtyFlags = -1L;

    public DialogExitAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 8 covers slots 0 through 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private DialogExitAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, btnCancel sits in slot 7
        // and is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 stays null when that view is not found, and then no NativeAdBinding is created.
        this.buttonsLayout = bindings[2] != null ? NativeAdBinding.bind((android.view.View) bindings[2]) : null;
        // container was located by its tag in slot 1, so that tag is cleared the same way as the
        // root's.
        this.container.setTag(null);
        setRootTag(root);
        // Starts dirty so that hasPendingBindings is true until the first executeBindings run.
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
            // There is nothing to apply, so a run only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
