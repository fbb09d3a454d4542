/*
 * View binding for layout_volume_theme3, whose LinearLayout root holds two ArcProgressViewTheme3
 * arcs, a RotateVolumeView, a plain SeekBar, the containers loMain, loVolume and ll_volume, a
 * nativeAds FrameLayout and eight volume labels. inflate produces the root without attaching it
 * and passes it to bind. bind resolves the sixteen children in a fixed order and either returns
 * the filled holder or throws NullPointerException naming the first id not found. Nothing here
 * changes the views; callers read the public fields after creation.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarevel.bassbooster.equalizer.view.ArcProgressViewTheme3;
import com.brarevel.bassbooster.equalizer.view.RotateVolumeView;
import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VolumeTheme3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind requires the root it is given to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field comes from id av_bg_volume and the next one from av_volume, so searching the layout
   * for these field names will not find them.
   */
  @NonNull
  public final ArcProgressViewTheme3 bgVolume;

  @NonNull
  public final ArcProgressViewTheme3 volume;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final LinearLayout loMain;

  /**
   * The only ConstraintLayout among the children. Its lookup in bind casts to this type, so
   * changing the container type in the XML without changing this field throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ConstraintLayout loVolume;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RotateVolumeView rvVolume;

  /**
   * Typed as android.widget.SeekBar, so any SeekBar subclass placed under sb_volume binds without
   * a code change.
   */
  @NonNull
  public final SeekBar sbVolume;

  /**
   * The label fields are named after the ids tv_100_volume to tv_mute_volume. They are looked up
   * last, after sb_volume.
   */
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
   * Only bind calls this, after every lookup has returned a view, so all sixteen public fields are
   * non-null for the life of the holder.
   */
  private VolumeTheme3Binding(@NonNull LinearLayout rootView,
      @NonNull ArcProgressViewTheme3 bgVolume, @NonNull ArcProgressViewTheme3 volume,
      @NonNull LinearLayout llVolume, @NonNull LinearLayout loMain,
      @NonNull ConstraintLayout loVolume, @NonNull FrameLayout nativeAds,
      @NonNull RotateVolumeView rvVolume, @NonNull SeekBar sbVolume, @NonNull TextView tv100Volume,
      @NonNull TextView tv125Volume, @NonNull TextView tv150Volume, @NonNull TextView tv175Volume,
      @NonNull TextView tv30Volume, @NonNull TextView tv60Volume, @NonNull TextView tvMaxVolume,
      @NonNull TextView tvMuteVolume) {
    this.rootView = rootView;
    this.bgVolume = bgVolume;
    this.volume = volume;
    this.llVolume = llVolume;
    this.loMain = loMain;
    this.loVolume = loVolume;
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
  public static VolumeTheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation. Attaching is done afterwards by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_volume_theme3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeTheme3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block exits on the first null with id naming that view. For example, if loMain
    // is missing, loMain is reported and loVolume and all later ids are never checked.
    missingId: {
      id = R.id.av_bg_volume;
      ArcProgressViewTheme3 bgVolume = ViewBindings.findChildViewById(rootView, id);
      if (bgVolume == null) {
        break missingId;
      }

      id = R.id.av_volume;
      ArcProgressViewTheme3 volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.loMain;
      LinearLayout loMain = ViewBindings.findChildViewById(rootView, id);
      if (loMain == null) {
        break missingId;
      }

      id = R.id.loVolume;
      ConstraintLayout loVolume = ViewBindings.findChildViewById(rootView, id);
      if (loVolume == null) {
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

      // The LinearLayout cast of the root is unchecked and happens only after all children have
      // been found.
      return new VolumeTheme3Binding((LinearLayout) rootView, bgVolume, volume, llVolume, loMain,
          loVolume, nativeAds, rvVolume, sbVolume, tv100Volume, tv125Volume, tv150Volume,
          tv175Volume, tv30Volume, tv60Volume, tvMaxVolume, tvMuteVolume);
    }
    // The message carries the full resource name from getResourceName rather than the numeric id,
    // so it might end in id/loMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
