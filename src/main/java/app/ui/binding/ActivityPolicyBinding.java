/*
 * Gives typed access to the policy screen's views. inflate turns R.layout.activity_policy into a
 * view tree, and bind checks that eight required views exist under the RelativeLayout root before
 * wrapping them. A failed lookup ends in a NullPointerException naming the missing resource, so
 * callers never receive a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.volume.equalizer.bass.booster.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatButton but looked up under R.id.iv_done, so changing either the id or the
   * view class means updating bind.
   */
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout loBanner;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.shimmer.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  private ActivityPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatButton btnDone, @NonNull LinearLayout loBanner,
      @NonNull RelativeLayout rlBanner, @NonNull View shimmerView,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvPrivacy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btnDone = btnDone;
    this.loBanner = loBanner;
    this.rlBanner = rlBanner;
    this.shimmerView = shimmerView;
    this.toolbarLayout = toolbarLayout;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by the branch below.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      // The cast to AppCompatButton happens on assignment, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.loBanner;
      LinearLayout loBanner = ViewBindings.findChildViewById(rootView, id);
      if (loBanner == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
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

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException
      // unless the top view is a RelativeLayout.
      return new ActivityPolicyBinding((RelativeLayout) rootView, ivBack, btnDone, loBanner, rlBanner, shimmerView,
          toolbarLayout, tvPrivacy, tvVersion);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
