/*
 * Data-binding base for the first notification-access guide fragment. It exposes eight child
 * views: a plain divider View, an ImageView, a ConstraintLayout container and five TextViews. A
 * subclass maps the layout and passes the views to the protected constructor. The inflate
 * overloads route through ViewDataBinding.inflateInternal with the fragment_guide_notify_access1
 * layout and cast the result to this type.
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

public abstract class FragmentGuideNotifyAccess1Binding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivSwitchPermission;

    @NonNull
    public final ConstraintLayout loPermissionStorage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Stores the views as given; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentGuideNotifyAccess1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, ImageView ivSwitchPermission,
            ConstraintLayout loPermissionStorage, TextView tvContent, TextView tvContent2,
            TextView tvContent3, TextView tvTitle, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivSwitchPermission = ivSwitchPermission;
        this.loPermissionStorage = loPermissionStorage;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static FragmentGuideNotifyAccess1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Takes the component from androidx.databinding.f_2.d() and forwards parent and
        // attachToParent unchanged, so attaching is left to inflateInternal.
        return inflate(inflater, parent, attachToParent, androidx.databinding.f_2.d());
    }

    /**
     * Takes an explicit component; the three-argument overload delegates here.
     */
    @Deprecated
    @NonNull
    public static FragmentGuideNotifyAccess1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentGuideNotifyAccess1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_notify_access1, parent, attachToParent, component);
    }
}
