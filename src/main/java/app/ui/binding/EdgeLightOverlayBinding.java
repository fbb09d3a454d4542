/*
 * Inflates edge_light_overlay on its own, outside any parent, and looks up its edge-light view. It
 * either returns a binding with that view present or throws. The result is the root FrameLayout
 * plus that one child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevel.bassbooster.equalizer.view.edge_light.EdgeLightBorderLightViewMain;
import com.volume.equalizer.bass.booster.R;

/** Binding for the layout edge_light_overlay: the edge light over the whole screen. */
public final class EdgeLightOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EdgeLightBorderLightViewMain edgeLightView;

  private EdgeLightOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull EdgeLightBorderLightViewMain edgeLightView) {
    this.rootView = rootView;
    this.edgeLightView = edgeLightView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdgeLightOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout_ attributes on the root element are ignored;
    // whoever attaches the root must supply its layout parameters.
    View root = inflater.inflate(R.layout.edge_light_overlay, null, false);
    EdgeLightBorderLightViewMain edgeLightView = ViewBindings.findChildViewById(root, R.id.edgeLightView);
    // This fails at once with the resource name of the id rather than returning a binding whose
    // view field would be null.
    if (edgeLightView == null) {
      throw new NullPointerException("Missing required view with ID: "
          + root.getResources().getResourceName(R.id.edgeLightView));
    }
    // The cast assumes the layout's root element is a FrameLayout; any other root throws
    // ClassCastException.
    return new EdgeLightOverlayBinding((FrameLayout) root, edgeLightView);
  }
}
