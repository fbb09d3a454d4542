/*
 * Holds typed references to the views of a volume theme layout, looked up once when the binding is
 * built. inflate creates the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind checks each required child id in turn and either builds the binding with all fourteen
 * child views or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevel.bassbooster.equalizer.view.ArcProgressView;
import com.brarevel.bassbooster.equalizer.view.RotateVolumeView;
import com.volume.equalizer.bass.booster.R;

/**
 * Instances are built only through bind, reached directly or via inflate, so every public view
 * field is non-null once an instance exists.
 */
public final class VolumeThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcProgressView avBgVolume;

  @NonNull
  public final ArcProgressView avVolume;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RotateVolumeView rvVolume;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tv100Volume;

  @NonNull
  public final TextView tv125Volume;

  @NonNull
  public final TextView tv150Volume;

  @NonNull
  public final TextView tv175Volume;

  @NonNull
  public final TextView tv30Volume;

  @NonNull
  public final TextView tv60Volume;

  @NonNull
  public final TextView tvMaxVolume;

  @NonNull
  public final TextView tvMuteVolume;

  /**
   * Private, so the null checks in bind always run before an instance is created.
   */
  private VolumeThemeBinding(@NonNull LinearLayout rootView, @NonNull ArcProgressView avBgVolume,
      @NonNull ArcProgressView avVolume, @NonNull LinearLayout llVolume,
      @NonNull FrameLayout nativeAds, @NonNull RotateVolumeView rvVolume, @NonNull SeekBar sbVolume,
      @NonNull TextView tv100Volume, @NonNull TextView tv125Volume, @NonNull TextView tv150Volume,
      @NonNull TextView tv175Volume, @NonNull TextView tv30Volume, @NonNull TextView tv60Volume,
      @NonNull TextView tvMaxVolume, @NonNull TextView tvMuteVolume) {
    this.rootView = rootView;
    this.avBgVolume = avBgVolume;
    this.avVolume = avVolume;
    this.llVolume = llVolume;
    this.nativeAds = nativeAds;
    this.rvVolume = rvVolume;
    this.sbVolume = sbVolume;
    this.tv100Volume = tv100Volume;
    this.tv125Volume = tv125Volume;
    this.tv150Volume = tv150Volume;
    this.tv175Volume = tv175Volume;
    this.tv30Volume = tv30Volume;
    this.tv60Volume = tv60Volume;
    this.tvMaxVolume = tvMaxVolume;
    this.tvMuteVolume = tvMuteVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; attaching by hand afterwards keeps that root as what bind receives.
    View root = inflater.inflate(R.layout.layout_volume_theme1, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeThemeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The first null lookup breaks out of this labeled block; for example, if av_volume is absent,
    // id holds R.id.av_volume and the remaining twelve lookups are skipped in favor of the
    // exception below.
    missingId: {
      id = R.id.av_bg_volume;
      ArcProgressView avBgVolume = ViewBindings.findChildViewById(rootView, id);
      if (avBgVolume == null) {
        break missingId;
      }

      id = R.id.av_volume;
      ArcProgressView avVolume = ViewBindings.findChildViewById(rootView, id);
      if (avVolume == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rv_volume;
      RotateVolumeView rvVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvVolume == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tv_100_volume;
      TextView tv100Volume = ViewBindings.findChildViewById(rootView, id);
      if (tv100Volume == null) {
        break missingId;
      }

      id = R.id.tv_125_volume;
      TextView tv125Volume = ViewBindings.findChildViewById(rootView, id);
      if (tv125Volume == null) {
        break missingId;
      }

      id = R.id.tv_150_volume;
      TextView tv150Volume = ViewBindings.findChildViewById(rootView, id);
      if (tv150Volume == null) {
        break missingId;
      }

      id = R.id.tv_175_volume;
      TextView tv175Volume = ViewBindings.findChildViewById(rootView, id);
      if (tv175Volume == null) {
        break missingId;
      }

      id = R.id.tv_30_volume;
      TextView tv30Volume = ViewBindings.findChildViewById(rootView, id);
      if (tv30Volume == null) {
        break missingId;
      }

      id = R.id.tv_60_volume;
      TextView tv60Volume = ViewBindings.findChildViewById(rootView, id);
      if (tv60Volume == null) {
        break missingId;
      }

      id = R.id.tv_max_volume;
      TextView tvMaxVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVolume == null) {
        break missingId;
      }

      id = R.id.tv_mute_volume;
      TextView tvMuteVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteVolume == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new VolumeThemeBinding((LinearLayout) rootView, avBgVolume, avVolume, llVolume,
          nativeAds, rvVolume, sbVolume, tv100Volume, tv125Volume, tv150Volume, tv175Volume,
          tv30Volume, tv60Volume, tvMaxVolume, tvMuteVolume);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
