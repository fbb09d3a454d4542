/*
 * Concrete binding that fills the fields of DialogSelectStepActivateThemeBinding from a
 * twelve-slot array built by mapBindings. Slot 0 is the root, and slots 3 to 11 come from the ids
 * in sViewsWithIds. Slot 1 is passed on as a FrameLayout, and slot 2, when present, is wrapped
 * with NativeAdBinding.bind as includedBinding. mDirtyFlags is the only state: markDirty sets it,
 * h() clears it and n() reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.volume.equalizer.bass.booster.R;

public class GuideStepBindingImpl extends DialogSelectStepActivateThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Null when slot 2 is empty; otherwise a binding over that slot's view.
     */
    @Nullable
    private final NativeAdBinding includedBinding;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are filled without an entry here.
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

    public GuideStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        u();
    }

    private GuideStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 6 is a CardView,
        // slot 8 a ConstraintLayout, slots 4 and 10 TextViews, and so on.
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
        Object includedLayoutObj0 = bindings[2];
        // The null check lets the constructor finish when slot 2 is empty, leaving includedBinding
        // null instead of calling bind on null.
        this.includedBinding = (includedLayoutObj0 != null) ? NativeAdBinding.bind((View) includedLayoutObj0) : null;
        // bannerFrame is a parent field assigned by the super call above; its tag is cleared like
        // the root's.
        this.bannerFrame.setTag(null);
        setRootTag(root);
        // Flags pending work, so n() reports true until h() runs.
        markDirty();
    }
}
