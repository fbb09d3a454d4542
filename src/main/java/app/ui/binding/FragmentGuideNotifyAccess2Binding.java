/*
 * Data-binding base for the second notification-access guide fragment. It exposes twelve child
 * views: a divider View, three ImageViews, two ConstraintLayout containers and six TextViews. The
 * constructor is protected, so instances come from a subclass that maps the layout and hands over
 * the views. The inflate overloads produce that instance through ViewDataBinding.inflateInternal
 * with fragment_guide_notify_access2 and cast it to this type. Compared with the first guide's
 * base, it adds ivPermission, ivStep, loPermissionAll and tvTitle3.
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

public abstract class FragmentGuideNotifyAccess2Binding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivSwitchPermission;

    @NonNull
    public final ImageView ivPermission;

    @NonNull
    public final ImageView ivStep;

    @NonNull
    public final ConstraintLayout loPermissionStorage;

    @NonNull
    public final ConstraintLayout loPermissionAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    /**
     * Parameter order is the contract a subclass must follow. Each view is stored as given, and
     * _localFieldCount is passed to ViewDataBinding.
     */
    protected FragmentGuideNotifyAccess2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, ImageView ivSwitchPermission,
            ImageView ivPermission, ImageView ivStep, ConstraintLayout loPermissionStorage,
            ConstraintLayout loPermissionAll, TextView tvTitle, TextView tvContent,
            TextView tvContent2, TextView tvContent3, TextView tvTitle2, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivSwitchPermission = ivSwitchPermission;
        this.ivPermission = ivPermission;
        this.ivStep = ivStep;
        this.loPermissionStorage = loPermissionStorage;
        this.loPermissionAll = loPermissionAll;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

    @NonNull
    public static FragmentGuideNotifyAccess2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Takes the component from androidx.databinding.f_2.d() and passes parent and
        // attachToParent through unchanged.
        return inflate(inflater, parent, attachToParent, androidx.databinding.f_2.d());
    }

    /**
     * Explicit-component form that the three-argument overload delegates to.
     */
    @Deprecated
    @NonNull
    public static FragmentGuideNotifyAccess2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentGuideNotifyAccess2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_notify_access2, parent, attachToParent, component);
    }
}
