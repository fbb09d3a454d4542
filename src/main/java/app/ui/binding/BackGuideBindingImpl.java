/*
 * Binds a layout whose root is a ConstraintLayout by collecting twelve child views that carry ids
 * and passing them to the FragmentGuideNotifyAccess2Binding constructor. The public constructor
 * runs mapBindings once over the view tree. The private constructor then unpacks the resulting
 * array by slot number. There are no binding expressions, so mDirtyFlags is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public class BackGuideBindingImpl extends FragmentGuideNotifyAccess2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills for it. Slot 0 is taken by the
        // root, so the ids use slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.loPermission2, 2);
        sViewsWithIds.put(R.id.tvContent4, 3);
        sViewsWithIds.put(R.id.loApp2, 4);
        sViewsWithIds.put(R.id.icBackGuide2, 5);
        sViewsWithIds.put(R.id.tvBackGuide2, 6);
        sViewsWithIds.put(R.id.icApp, 7);
        sViewsWithIds.put(R.id.tvContent9, 8);
        sViewsWithIds.put(R.id.icSwitch, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.tvContent5, 11);
        sViewsWithIds.put(R.id.tvContent6, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Nonzero while bindings are pending
    private long mDirtyFlags = -1L;

    public BackGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size of 13 is the root slot plus twelve id slots. It must be at least the
        // largest slot index plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private BackGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked. The views follow the superclass
        // parameter order, not slot order: divider2 was put in slot 10, so bindings[10] is passed
        // first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried so mapBindings could find it as slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can get it back from
        // the view later.
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs executeBindings.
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
            // There are no expressions to apply, so a run only marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
