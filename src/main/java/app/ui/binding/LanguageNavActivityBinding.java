/*
 * Wraps the navigation variant of the language screen, inflated from activity_language_nav, in a
 * holder of typed view references. Construction goes through inflate, which calls bind, or through
 * bind on an existing root. bind finds seven children in order and throws, naming the first one it
 * cannot find. Compared with LanguageActivityBinding, this variant has a back ImageView instead of
 * a back LinearLayout and a ConstraintLayout toolbar. It relies on the generic findChildViewById,
 * so no explicit casts appear.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageNavActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView doneImage;
    @NonNull
    public final LinearLayout languageLayout;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Private; bind is the only caller, after checking each argument against null.
     */
    private LanguageNavActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backImage, @NonNull ImageView doneImage,
            @NonNull LinearLayout languageLayout, @NonNull FrameLayout nativeAdContainer,
            @NonNull RecyclerView languageList, @NonNull TextView titleText,
            @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.doneImage = doneImage;
        this.languageLayout = languageLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.languageList = languageList;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageNavActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageNavActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout parameters but never lets the inflater attach, which keeps the
        // returned view equal to the layout root.
        View root = inflater.inflate(R.layout.activity_language_nav, parent, false);
        // Attachment is done here instead; a null parent with attachToParent true fails at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageNavActivityBinding bind(@NonNull View rootView) {
        int id = R.id.iv_back;
        // The view type is inferred from the assignment, so a view with this id but another type
        // fails with ClassCastException rather than giving null.
        ImageView backImage = ViewBindings.findChildViewById(rootView, id);
        if (backImage != null) {
            id = R.id.ivDone;
            ImageView doneImage = ViewBindings.findChildViewById(rootView, id);
            if (doneImage != null) {
                id = R.id.linear_language;
                LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
                if (languageLayout != null) {
                    id = R.id.nativeAds;
                    FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
                    if (nativeAdContainer != null) {
                        id = R.id.rcl_language;
                        RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
                        if (languageList != null) {
                            id = R.id.textView1;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.toolbar_language;
                                // Same id as the toolbar in LanguageActivityBinding but a
                                // different type, so this binding cannot bind that layout.
                                ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // Only reached after all seven lookups return non-null views.
                                    return new LanguageNavActivityBinding((RelativeLayout) rootView, backImage, doneImage,
                                            languageLayout, nativeAdContainer, languageList, titleText, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null; for example, R.id.textView1 when the
        // first five views exist. Its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
