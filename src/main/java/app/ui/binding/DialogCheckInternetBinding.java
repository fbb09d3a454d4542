/*
 * Wraps the dialog_check_internet layout, whose root is a LinearLayout, and exposes its single
 * TextView. inflate creates the views and hands the root to bind. bind looks up the TextView by id
 * and throws if it is absent, so a returned binding always holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCheckInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoSetting;

  private DialogCheckInternetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoSetting) {
    this.rootView = rootView;
    this.tvGoSetting = tvGoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout params come from parent while the adding
    // stays here. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_check_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInternetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break straight to the error path while id still
    // holds the id that was missing.
    missingId: {
      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      return new DialogCheckInternetBinding((LinearLayout) rootView, tvGoSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
