/*
 * Binds the splash layout: the root ConstraintLayout plus six children, namely two ImageViews, a
 * Guideline, two TextViews and a LottieAnimationView. inflate builds the view tree and hands its
 * root to bind. bind resolves every child by id and either returns a fully populated binding or
 * throws, naming the first id it could not find. Here each lookup result is cast explicitly to its
 * view type.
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
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.volume.equalizer.bass.booster.R;

import w1.ViewBinding;
import w1.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundLogo;

    /**
     * Filled from the view with id g1, so the field name and the layout id differ; renaming one
     * does not rename the other.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView loadFile;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final TextView tvName;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundLogo, @NonNull Guideline guideline,
            @NonNull ImageView ivLogo, @NonNull TextView loadFile,
            @NonNull LottieAnimationView loading, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.backgroundLogo = backgroundLogo;
        this.guideline = guideline;
        this.ivLogo = ivLogo;
        this.loadFile = loadFile;
        this.loading = loading;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, which leaves layout params to whatever
     * later hosts the view, such as setContentView.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is only used for layout params during inflation, and the view is attached by addView
     * afterwards. parent must therefore be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six children in a fixed order: backgroundLogo, g1, ivLogo, load_file, loading,
     * tv_name. The first null leaves the block with id set to that view's id. For example, if
     * loading is absent, the message names R.id.loading even if tv_name is absent too.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId: {
            id = R.id.backgroundLogo;
            ImageView backgroundLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundLogo == null) {
                break missingId;
            }

            id = R.id.g1;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.load_file;
            TextView loadFile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadFile == null) {
                break missingId;
            }

            id = R.id.loading;
            LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, backgroundLogo, guideline,
                    ivLogo, loadFile, loading, tvName);
        }
        // Only reached after a break; the name lookup makes the exception readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
