/*
 * Gives typed access to the parts of a native ad view: advertiser, icon, body, call-to-action
 * button, headline, media and content area. There is no inflate method, so bind takes a view
 * already created elsewhere. It looks up seven required children in a fixed order and builds the
 * holder only if all exist. The root must be a ShimmerFrameLayout, so the shimmer container wraps
 * the whole ad layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.volume.equalizer.bass.booster.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;
    @NonNull
    public final TextView advertiser;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView body;
    @NonNull
    public final AppCompatButton callToAction;
    @NonNull
    public final TextView headline;
    /**
     * The ads SDK's MediaView, which displays the ad's main image or video.
     */
    @NonNull
    public final MediaView media;
    @NonNull
    public final RelativeLayout unitContent;

    private NativeAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView advertiser,
            @NonNull ImageView appIcon, @NonNull TextView body,
            @NonNull AppCompatButton callToAction, @NonNull TextView headline,
            @NonNull MediaView media, @NonNull RelativeLayout unitContent) {
        this.rootView = rootView;
        this.advertiser = advertiser;
        this.appIcon = appIcon;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.media = media;
        this.unitContent = unitContent;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View view) {
        // Reassigning id before each lookup keeps the failing id available after the nested checks
        // fall through.
        int id = R.id.ad_advertiser;
        TextView advertiser = (TextView) ViewBindings.findChildViewById(view, id);
        if (advertiser != null) {
            id = R.id.ad_app_icon;
            ImageView appIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (appIcon != null) {
                id = R.id.ad_body;
                TextView body = (TextView) ViewBindings.findChildViewById(view, id);
                if (body != null) {
                    id = R.id.ad_call_to_action;
                    AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                    if (callToAction != null) {
                        id = R.id.ad_headline;
                        TextView headline = (TextView) ViewBindings.findChildViewById(view, id);
                        if (headline != null) {
                            id = R.id.ad_media;
                            MediaView media = (MediaView) ViewBindings.findChildViewById(view, id);
                            if (media != null) {
                                id = R.id.ad_unit_content;
                                RelativeLayout unitContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (unitContent != null) {
                                    // The root is cast only after every child is found, so a
                                    // missing child is reported even when the root type is also
                                    // wrong.
                                    return new NativeAdBinding((ShimmerFrameLayout) view, advertiser, appIcon,
                                            body, callToAction, headline, media, unitContent);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ad_media is absent, the five earlier lookups succeed, id equals
        // R.id.ad_media, and its resource name ends the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
