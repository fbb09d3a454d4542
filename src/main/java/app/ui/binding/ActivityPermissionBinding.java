/*
 * Wraps the permission screen's layout in one object that holds a typed reference to each of its
 * views, so callers need not look views up. inflate builds the tree from
 * R.layout.activity_permission and hands the root to bind. bind looks up each required view and
 * returns a holder only when all of them exist. If any is absent, it throws with that view's
 * resource name, so no partly filled binding ever escapes. getRoot gives back the top
 * ConstraintLayout, which callers pass to setContentView or attach themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.volume.equalizer.bass.booster.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded, so none of them is null afterwards.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final ImageView ivPermission;

  /**
   * Same object as rootView: bind takes it by casting the root itself, not by searching for a
   * child id.
   */
  @NonNull
  public final ConstraintLayout loPermission;

  @NonNull
  public final RelativeLayout langRow;

  @NonNull
  public final RelativeLayout notificationRow;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final Switch swDrawApps;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final Switch swNotifyAccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLang;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull ImageView icQuestion, @NonNull ImageView ivPermission,
      @NonNull ConstraintLayout loPermission, @NonNull RelativeLayout langRow,
      @NonNull RelativeLayout notificationRow, @NonNull FrameLayout nativeAds,
      @NonNull Switch swDrawApps, @NonNull Switch swNotification, @NonNull Switch swNotifyAccess,
      @NonNull TextView tvContent, @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.icQuestion = icQuestion;
    this.ivPermission = ivPermission;
    this.loPermission = loPermission;
    this.langRow = langRow;
    this.notificationRow = notificationRow;
    this.nativeAds = nativeAds;
    this.swDrawApps = swDrawApps;
    this.swNotification = swNotification;
    this.swNotifyAccess = swNotifyAccess;
    this.tvContent = tvContent;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached, so the caller
    // must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params suited to
    // parent, while the actual attach is left to the branch below.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; the return at the end is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.btnStart;
      // The declared variable type drives the cast on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.icQuestion;
      ImageView icQuestion = ViewBindings.findChildViewById(rootView, id);
      if (icQuestion == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout loPermission = (ConstraintLayout) rootView;

      id = R.id.lllang;
      RelativeLayout langRow = ViewBindings.findChildViewById(rootView, id);
      if (langRow == null) {
        break missingId;
      }

      id = R.id.llnotification;
      RelativeLayout notificationRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationRow == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.swDrawApps;
      Switch swDrawApps = ViewBindings.findChildViewById(rootView, id);
      if (swDrawApps == null) {
        break missingId;
      }

      id = R.id.swNotification;
      Switch swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swNotifyAccess;
      Switch swNotifyAccess = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyAccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvlang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnStart, icQuestion, ivPermission,
          loPermission, langRow, notificationRow, nativeAds, swDrawApps, swNotification,
          swNotifyAccess, tvContent, tvLang);
    }
    // Turns the numeric id left by the failed step into its resource name, for example the entry
    // for R.id.swDrawApps, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a missing view from surfacing later as a null field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
