/*
 * Binds the preset screen's views: inflate builds R.layout.activity_preset, then bind finds seven
 * required views under the ConstraintLayout root and wraps them in one immutable holder. If any
 * lookup fails, bind throws with the missing view's resource name instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.volume.equalizer.bass.booster.R;

public final class ActivityPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loBanner;

  /**
   * This class only finds the list; it sets no adapter or layout manager, so callers must
   * configure it before items can show.
   */
  @NonNull
  public final RecyclerView rvEqualizer;

  /**
   * Declared as plain View, so any view class under R.id.shimmer satisfies bind.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ActivityPresetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull TextView btnDone, @NonNull ImageView ivBack, @NonNull LinearLayout loBanner,
      @NonNull RecyclerView rvEqualizer, @NonNull View shimmerView,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.loBanner = loBanner;
    this.rvEqualizer = rvEqualizer;
    this.shimmerView = shimmerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes the root's layout params because attach is false here.
    View root = inflater.inflate(R.layout.activity_preset, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Each lookup first records its id, so a break carries the missing view's id to the code after
    // the block.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loBanner;
      LinearLayout loBanner = ViewBindings.findChildViewById(rootView, id);
      if (loBanner == null) {
        break missingId;
      }

      id = R.id.rv_equalizer;
      // The RecyclerView cast is applied on assignment, so a view of another class under
      // R.id.rv_equalizer throws ClassCastException.
      RecyclerView rvEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (rvEqualizer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityPresetBinding((ConstraintLayout) rootView, banner, btnDone, ivBack, loBanner, rvEqualizer,
          shimmerView, toolbarLayout);
    }
    // Resource name of the id left by the failed step, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
