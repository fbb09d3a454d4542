/*
 * Data-binding base for the theme screen, holding five typed child views that a subclass supplies
 * to the protected constructor. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which inflates activity_theme and returns the binding for it,
 * cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.volume.equalizer.bass.booster.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatButton ivDone;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final ImageView ivChoose;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the five view arguments are
     * stored without checks.
     */
    protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, AppCompatButton ivDone, RecyclerView recyclerView,
            RelativeLayout toolbar, ImageView ivChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.ivChoose = ivChoose;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates detached with no parent. component lets a caller supply its own binding
     * component.
     */
    @Deprecated
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme, null, false, component);
    }
}
