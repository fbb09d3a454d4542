/*
 * Fills the view fields that AllowRestrictBinding declares from an already inflated tree, and
 * tracks whether a rebind is pending. mapBindings walks the root once and returns a 24-slot array:
 * slot 0 is the root, and slots 1 to 23 hold the views registered in sViewsWithIds. The private
 * constructor casts each slot in the order the superclass constructor expects, then marks the
 * binding dirty. executeBindings has no view updates to make, so it only clears the dirty flag.
 * mDirtyFlags is read and written under the binding's own lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AllowRestrictBindingImpl extends AllowRestrictBinding  {

    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.icClose maps to 2, so
     * bindings[2] becomes the fourth view argument passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings first clears the flag.
     */
    private long mDirtyFlags = -1L;

    static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvTitle, 1);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.icClose, 2);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvTitle2, 3);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent1, 4);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent2, 5);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.loApp, 6);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.cvLogo, 7);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ivLogo, 8);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ivBackground, 9);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.loPauseApp, 10);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ivPause, 11);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.loAppInfor, 12);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ivAppInfor, 13);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent3, 14);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.ivSoOn, 15);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent3_2, 16);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContent3_3, 17);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.loApp1, 18);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.icBackGuide, 19);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvBackGuide, 20);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.icSoonGuide, 21);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.cv_allow_restrict, 22);
    sViewsWithIds.put(com.volume.equalizer.bass.booster.R.id.tvContentNote, 23);
}

    public AllowRestrictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root in slot 0 plus the 23 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AllowRestrictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; the casts follow the superclass parameter
        // order, not slot order, so bindings[22] goes first and bindings[1] second to last, and a
        // slot holding a view of another class throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is always the root view of the mapped tree.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root as its tag, so it can be found again from the view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The binding itself is the lock, shared with hasPendingBindings and invalidateAll, so the
        // flag is never read while half updated.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, or after invalidateAll, until executeBindings resets the flag to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is written under the lock, but requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
