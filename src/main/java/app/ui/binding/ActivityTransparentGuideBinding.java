/*
 * Binds the transparent guide layout, whose root RelativeLayout holds two ImageViews, a bottom
 * RelativeLayout and a TextView. The inflate methods create the tree and call bind, which looks up
 * each child by id and throws, naming the first one absent. The root is exposed twice, through
 * getRoot() and the public rootLayout field, and both point at the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.volume.equalizer.bass.booster.R;

import w1.ViewBinding;
import w1.ViewBindings;

public final class ActivityTransparentGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icLogo;

    @NonNull
    public final ImageView icWarning;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvPermission;

    private ActivityTransparentGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icLogo, @NonNull ImageView icWarning,
            @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlBottom,
            @NonNull TextView tvPermission) {
        this.rootView = rootView;
        this.icLogo = icLogo;
        this.icWarning = icWarning;
        this.rootLayout = rootLayout;
        this.rlBottom = rlBottom;
        this.tvPermission = tvPermission;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransparentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout params, then attaches by
     * hand when asked. In that case parent must be non-null.
     */
    @NonNull
    public static ActivityTransparentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transparent_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ic_logo, ic_warning, rl_bottom and tvPermission in that order. For example, with
     * ic_warning missing, id is left at R.id.ic_warning and the lookups after it never run.
     */
    @NonNull
    public static ActivityTransparentGuideBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ic_logo;
            ImageView icLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icLogo == null) {
                break missingId;
            }

            id = R.id.ic_warning;
            ImageView icWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icWarning == null) {
                break missingId;
            }

            // Needs no lookup and cannot return null, so id is not updated here. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tvPermission;
            TextView tvPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            return new ActivityTransparentGuideBinding((RelativeLayout) rootView, icLogo, icWarning,
                    rootLayout, rlBottom, tvPermission);
        }
        // Names the id that stopped the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
