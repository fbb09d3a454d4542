/*
 * Wraps a list item layout whose root is a CardView, exposing the root as cvRoot along with five
 * child views found by id. bind is the only factory, so the view must already be inflated
 * elsewhere. It checks the children in a fixed order and throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.volume.equalizer.bass.booster.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RadioButton rbLanguage;

  @NonNull
  public final RelativeLayout relayEnglish;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and cvRoot receive the same object, so getRoot and cvRoot return one view.
   */
  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull CardView cvAvatar, @NonNull ImageView imgAvatar, @NonNull RadioButton rbLanguage,
      @NonNull RelativeLayout relayEnglish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.cvAvatar = cvAvatar;
    this.imgAvatar = imgAvatar;
    this.rbLanguage = rbLanguage;
    this.relayEnglish = relayEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than looked up. If rootView is not a CardView, this cast
      // throws a ClassCastException before any id is checked.
      CardView cvRoot = (CardView) rootView;

      // Lookups run in this order, so if both cvAvatar and tv_title are missing, only cvAvatar is
      // named in the error.
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.rb_language;
      RadioButton rbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguage == null) {
        break missingId;
      }

      id = R.id.relay_english;
      RelativeLayout relayEnglish = ViewBindings.findChildViewById(rootView, id);
      if (relayEnglish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and gives the same object as cvRoot.
      return new ItemLanguageBinding((CardView) rootView, cvRoot, cvAvatar, imgAvatar, rbLanguage,
          relayEnglish, tvTitle);
    }
    // id still holds the last id tried, which is the one that was missing, and it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
