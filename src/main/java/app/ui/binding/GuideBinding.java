/*
 * Binds a guide screen layout to typed view references held by the base class. A static table
 * gives each view id a slot in a 23-element array, the array is filled from the inflated root, and
 * its slots are cast and handed to the superclass constructor. A single dirty flag tracks
 * rebinding, though executeBindings sets no view values and only clears that flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public class GuideBinding extends BaseGuideBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only the ids
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array for that view id; slot 0 is kept for the
        // root, which is why numbering starts at 1 and the size passed below is 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.icClose, 2);
        sViewsWithIds.put(R.id.tvTitle2, 3);
        sViewsWithIds.put(R.id.tvContent1, 4);
        sViewsWithIds.put(R.id.tvContent2, 5);
        sViewsWithIds.put(R.id.tvContent3, 6);
        sViewsWithIds.put(R.id.ivSoOn, 7);
        sViewsWithIds.put(R.id.tvContent3_2, 8);
        sViewsWithIds.put(R.id.loApp, 9);
        sViewsWithIds.put(R.id.icBackGuide, 10);
        sViewsWithIds.put(R.id.tvBackGuide, 11);
        sViewsWithIds.put(R.id.icSoonGuide, 12);
        sViewsWithIds.put(R.id.icSearchGuide, 13);
        sViewsWithIds.put(R.id.tvContent4, 14);
        sViewsWithIds.put(R.id.tvContent5, 15);
        sViewsWithIds.put(R.id.tvContent8, 16);
        sViewsWithIds.put(R.id.loApp2, 17);
        sViewsWithIds.put(R.id.icBackGuide2, 18);
        sViewsWithIds.put(R.id.tvBackGuide2, 19);
        sViewsWithIds.put(R.id.icApp, 20);
        sViewsWithIds.put(R.id.tvContent9, 21);
        sViewsWithIds.put(R.id.icSwitch, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must stay one more than the largest slot in sViewsWithIds (22); adding a view at
        // slot 23 without raising it would leave the array too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not slot
        // order; per the static table bindings[20] is icApp and bindings[10] is icBackGuide, so
        // reordering either side hands the wrong view to a parameter or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag marks it for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind, so a new binding
        // starts with one pending pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or expressions are tracked; access is
                // synchronized since hasPendingBindings and executeBindings read and clear the
                // same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the time invalidateAll runs until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no bound values to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
