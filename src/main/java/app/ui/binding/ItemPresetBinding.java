/*
 * Wraps a preset list item whose root is a CardView, exposing the root as cvRoot along with four
 * child views found by id. The only factory is bind, which checks each child in turn and throws on
 * the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPresetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout itemPreset;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final TextView tvName;

  private ItemPresetBinding(@NonNull CardView rootView, @NonNull FrameLayout itemPreset,
      @NonNull ImageView ivBackground, @NonNull CardView cvRoot, @NonNull FrameLayout nativeAds,
      @NonNull TextView tvName) {
    // rootView and cvRoot end up as the same CardView.
    this.rootView = rootView;
    this.itemPreset = itemPreset;
    this.ivBackground = ivBackground;
    this.cvRoot = cvRoot;
    this.nativeAds = nativeAds;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemPreset and ivBackground are checked before the root cast, so a missing one of them is
      // reported even when the root is not a CardView.
      id = R.id.itemPreset;
      FrameLayout itemPreset = ViewBindings.findChildViewById(rootView, id);
      if (itemPreset == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The root is taken as cvRoot without a lookup. A root of another type throws a
      // ClassCastException here, before nativeAds is checked.
      CardView cvRoot = (CardView) rootView;

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPresetBinding((CardView) rootView, itemPreset, ivBackground, cvRoot, nativeAds,
          tvName);
    }
    // id names the lookup that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
