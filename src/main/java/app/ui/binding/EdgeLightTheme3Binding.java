/*
 * Holds typed references to the child views of the activity_edge_light_theme3 layout, so callers
 * can reach them as fields instead of looking each one up. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every child by resource id in a fixed order. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields. If
 * any id has no matching descendant, no binding is built and a NullPointerException names the
 * first id that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevel.bassbooster.equalizer.view.edge_light.EdgeLightBorderLightViewMain;
import com.brarevel.bassbooster.equalizer.view.edge_light.SquareEdgeImageView;
import com.volume.equalizer.bass.booster.R;

/**
 * Implements the AndroidX ViewBinding contract, whose only required method is getRoot. Instances
 * are built only through the private constructor, and the only caller of that constructor is bind
 * after all of its checks pass. So a caller holding an instance can rely on every public field
 * being non-null. The binding keeps strong references to all of these views for as long as the
 * binding itself is kept.
 */
public final class EdgeLightTheme3Binding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot. Its static type is RelativeLayout, so bind
   * casts the root it receives. A layout whose top element is not a RelativeLayout, or a subclass
   * of one, fails with a ClassCastException at that cast, even after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These four LinearLayouts come from the ids btn_full, btn_hole, btn_infinity and btn_notch.
   * Like every field here, each is found by id anywhere under the root, not only among its direct
   * children. If the layout changes a view's element type, the declared field type must change
   * with it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnFull;

  @NonNull
  public final LinearLayout btnHole;

  @NonNull
  public final LinearLayout btnInfinity;

  @NonNull
  public final LinearLayout btnNotch;

  /**
   * The layout elements behind these four check boxes must be AppCompatCheckBox or a subclass of
   * it. The ids checkCircle, checkInfilityU, checkInfilityV and checkRound are camel case in the
   * resources, unlike many snake-case ids nearby. They must be searched that way when tracing a
   * field back to the layout.
   */
  @NonNull
  public final AppCompatCheckBox checkCircle;

  @NonNull
  public final AppCompatCheckBox checkInfilityU;

  @NonNull
  public final AppCompatCheckBox checkInfilityV;

  @NonNull
  public final AppCompatCheckBox checkRound;

  /**
   * color01 through color04 are bound from color_01 through color_04, while color1 through color4
   * further down come from the separate ids color_1 through color_4. The two groups differ only by
   * a leading zero, so an edit to one group's id will not touch the other.
   */
  @NonNull
  public final LinearLayout color01;

  @NonNull
  public final LinearLayout color02;

  @NonNull
  public final LinearLayout color03;

  @NonNull
  public final LinearLayout color04;

  @NonNull
  public final LinearLayout color1;

  @NonNull
  public final LinearLayout color2;

  @NonNull
  public final LinearLayout color3;

  @NonNull
  public final LinearLayout color4;

  @NonNull
  public final LinearLayout customizeColor;

  /**
   * cv1 through cv6 are CardViews bound from ids of exactly the same names. They are distinct from
   * the SquareEdgeImageView fields imgColor1 through imgColor6 declared after them, even though
   * both groups are numbered from one to six.
   */
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv3;

  @NonNull
  public final CardView cv4;

  @NonNull
  public final CardView cv5;

  @NonNull
  public final CardView cv6;

  /**
   * Its type is a custom view class imported from another package, so the layout element for
   * elvColorLight must be that class or a subclass of it. Renaming or moving the class requires
   * changing both this import and the layout, or the lookup in bind stops type-checking.
   */
  @NonNull
  public final EdgeLightBorderLightViewMain elvColorLight;

  /**
   * imgColor1 through imgColor6 use the custom SquareEdgeImageView type rather than a plain
   * ImageView. Code that holds these fields can call that class's own methods without casting, but
   * the layout must declare exactly that type for each of these ids.
   */
  @NonNull
  public final SquareEdgeImageView imgColor1;

  @NonNull
  public final SquareEdgeImageView imgColor2;

  @NonNull
  public final SquareEdgeImageView imgColor3;

  @NonNull
  public final SquareEdgeImageView imgColor4;

  @NonNull
  public final SquareEdgeImageView imgColor5;

  @NonNull
  public final SquareEdgeImageView imgColor6;

  /**
   * The remaining ImageView fields mix id styles. imgTypeLine and ivBack keep camel-case ids,
   * while ivCheckbox, ivFull, ivHole, ivInfinity and ivNotch map to snake-case ids such as
   * iv_checkbox and iv_full.
   */
  @NonNull
  public final ImageView imgTypeLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckbox;

  /**
   * ivChooseColor has no number and maps to iv_choose_color. ivChooseColor1 through ivChooseColor7
   * map to iv_choose_color1 through iv_choose_color7, so this family has eight members in all.
   */
  @NonNull
  public final ImageView ivChooseColor;

  @NonNull
  public final ImageView ivChooseColor1;

  @NonNull
  public final ImageView ivChooseColor2;

  @NonNull
  public final ImageView ivChooseColor3;

  @NonNull
  public final ImageView ivChooseColor4;

  @NonNull
  public final ImageView ivChooseColor5;

  @NonNull
  public final ImageView ivChooseColor6;

  @NonNull
  public final ImageView ivChooseColor7;

  /**
   * ivDelete1 through ivDelete6 map to iv_delete1 through iv_delete6. All six are looked up and
   * required, so removing any one of them from the layout makes bind throw, even if no caller uses
   * it.
   */
  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivDelete4;

  @NonNull
  public final ImageView ivDelete5;

  @NonNull
  public final ImageView ivDelete6;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivHole;

  @NonNull
  public final ImageView ivInfinity;

  @NonNull
  public final ImageView ivNotch;

  /**
   * The field name differs from its resource id, which is iv_on_off_edge_light. Despite the iv
   * prefix of that id, the field is typed as Switch, so the layout element must be a Switch.
   */
  @NonNull
  public final Switch swEdgeLight;

  /**
   * This field keeps the iv-style name of its id iv_on_off_edge_light1 but is a ConstraintLayout,
   * not an image view. Code that treats it as an ImageView will not compile.
   */
  @NonNull
  public final ConstraintLayout ivOnOffEdgeLight1;

  /**
   * Bound from the resource id lin_boder, spelled that way in the resources. The field is named
   * linBorder, so searching the layout for lin_border will not find this view.
   */
  @NonNull
  public final LinearLayout linBorder;

  /**
   * Bound from lin_boder_all. The lin prefix suggests a LinearLayout, but the field and the layout
   * element are CardView.
   */
  @NonNull
  public final CardView linBorderAll;

  @NonNull
  public final LinearLayout linBorderColor;

  @NonNull
  public final LinearLayout linChoose;

  @NonNull
  public final LinearLayout linColor1;

  @NonNull
  public final LinearLayout linColor2;

  @NonNull
  public final LinearLayout linDefault;

  @NonNull
  public final LinearLayout linEffect;

  @NonNull
  public final LinearLayout linListColor;

  @NonNull
  public final LinearLayout linOnOff;

  @NonNull
  public final LinearLayout listColor;

  @NonNull
  public final LinearLayout listColor2;

  /**
   * lnControl, lnControlHole, lnControlInfility and lnControlNotch, and below them lnHole,
   * lnInfility, lnNotch and lnRound, keep the Infility spelling of their ids exactly as written. A
   * rename has to change the field, the bind lookup and the layout id together.
   */
  @NonNull
  public final LinearLayout lnControl;

  @NonNull
  public final LinearLayout lnControlHole;

  @NonNull
  public final LinearLayout lnControlInfility;

  @NonNull
  public final LinearLayout lnControlNotch;

  @NonNull
  public final LinearLayout lnHole;

  @NonNull
  public final LinearLayout lnInfility;

  @NonNull
  public final LinearLayout lnNotch;

  @NonNull
  public final LinearLayout lnRound;

  /**
   * loBanner is a LinearLayout, loNativeAdsBottom a ConstraintLayout, and nativeAds and
   * nativeAdsBottom FrameLayouts. They are required like every other field, so bind throws if the
   * layout drops any of them.
   */
  @NonNull
  public final LinearLayout loBanner;

  @NonNull
  public final ConstraintLayout loNativeAdsBottom;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final FrameLayout nativeAdsBottom;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The SeekBar fields run from here through sbWidthTop. bind only finds them: it sets no maximum,
   * progress or listener. Any range they have comes from the layout attributes or from code that
   * uses this binding after bind returns.
   */
  @NonNull
  public final SeekBar sbCenterX;

  @NonNull
  public final SeekBar sbCenterY;

  @NonNull
  public final SeekBar sbHeightNotch;

  @NonNull
  public final SeekBar sbHoleCorner;

  @NonNull
  public final SeekBar sbHoleRadius;

  @NonNull
  public final SeekBar sbHoleRadiusY;

  @NonNull
  public final SeekBar sbInfilityHeight;

  @NonNull
  public final SeekBar sbInfilityRadius;

  @NonNull
  public final SeekBar sbInfilityRadiusB;

  @NonNull
  public final SeekBar sbInfilityWidth;

  @NonNull
  public final SeekBar sbNotchRadiusBottom;

  @NonNull
  public final SeekBar sbNotchRadiusTop;

  @NonNull
  public final SeekBar sbRadiusBottom;

  @NonNull
  public final SeekBar sbRadiusTop;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbWidthBottom;

  @NonNull
  public final SeekBar sbWidthTop;

  /**
   * Declared as plain View, so any View subclass in the layout satisfies the lookup for shimmer.
   * Callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View shimmer;

  /**
   * svControl is the only NestedScrollView field. Scroll position and nested scrolling are left to
   * its own layout settings, because bind configures nothing.
   */
  @NonNull
  public final NestedScrollView svControl;

  /**
   * swHole, swInfility and swNotch are platform Switch widgets, like swEdgeLight, not AppCompat
   * switches. The layout must use that type or a subclass of it.
   */
  @NonNull
  public final Switch swHole;

  @NonNull
  public final Switch swInfility;

  @NonNull
  public final Switch swNotch;

  /**
   * tvBorder and tvEffect map to snake-case ids tv_border and tv_effect. txtCorner,
   * txtInfilityRadiusB and txtRadiusX keep camel-case ids of the same names.
   */
  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView txtCorner;

  @NonNull
  public final TextView txtInfilityRadiusB;

  @NonNull
  public final TextView txtRadiusX;

  /**
   * viewBorder and viewEffect map to view_border and view_effect, and viewGrantPer maps to the
   * camel-case id viewGrantPer. All three are plain View, so the element type in the layout is not
   * constrained beyond View.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final View viewEffect;

  @NonNull
  public final View viewGrantPer;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null. Parameters are positional, and many neighbours share a type, such as runs of
   * LinearLayout, ImageView or SeekBar. Swapping two of them in bind's call would still compile
   * and would silently bind each field to the other's view. Keep this parameter order and bind's
   * argument order in step.
   */
  private EdgeLightTheme3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnFull,
      @NonNull LinearLayout btnHole, @NonNull LinearLayout btnInfinity,
      @NonNull LinearLayout btnNotch, @NonNull AppCompatCheckBox checkCircle,
      @NonNull AppCompatCheckBox checkInfilityU, @NonNull AppCompatCheckBox checkInfilityV,
      @NonNull AppCompatCheckBox checkRound, @NonNull LinearLayout color01,
      @NonNull LinearLayout color02, @NonNull LinearLayout color03, @NonNull LinearLayout color04,
      @NonNull LinearLayout color1, @NonNull LinearLayout color2, @NonNull LinearLayout color3,
      @NonNull LinearLayout color4, @NonNull LinearLayout customizeColor, @NonNull CardView cv1,
      @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView cv4, @NonNull CardView cv5,
      @NonNull CardView cv6, @NonNull EdgeLightBorderLightViewMain elvColorLight,
      @NonNull SquareEdgeImageView imgColor1, @NonNull SquareEdgeImageView imgColor2,
      @NonNull SquareEdgeImageView imgColor3, @NonNull SquareEdgeImageView imgColor4,
      @NonNull SquareEdgeImageView imgColor5, @NonNull SquareEdgeImageView imgColor6,
      @NonNull ImageView imgTypeLine, @NonNull ImageView ivBack, @NonNull ImageView ivCheckbox,
      @NonNull ImageView ivChooseColor, @NonNull ImageView ivChooseColor1,
      @NonNull ImageView ivChooseColor2, @NonNull ImageView ivChooseColor3,
      @NonNull ImageView ivChooseColor4, @NonNull ImageView ivChooseColor5,
      @NonNull ImageView ivChooseColor6, @NonNull ImageView ivChooseColor7,
      @NonNull ImageView ivDelete1, @NonNull ImageView ivDelete2, @NonNull ImageView ivDelete3,
      @NonNull ImageView ivDelete4, @NonNull ImageView ivDelete5, @NonNull ImageView ivDelete6,
      @NonNull ImageView ivFull, @NonNull ImageView ivHole, @NonNull ImageView ivInfinity,
      @NonNull ImageView ivNotch, @NonNull Switch swEdgeLight,
      @NonNull ConstraintLayout ivOnOffEdgeLight1, @NonNull LinearLayout linBorder,
      @NonNull CardView linBorderAll, @NonNull LinearLayout linBorderColor,
      @NonNull LinearLayout linChoose, @NonNull LinearLayout linColor1,
      @NonNull LinearLayout linColor2, @NonNull LinearLayout linDefault,
      @NonNull LinearLayout linEffect, @NonNull LinearLayout linListColor,
      @NonNull LinearLayout linOnOff, @NonNull LinearLayout listColor,
      @NonNull LinearLayout listColor2, @NonNull LinearLayout lnControl,
      @NonNull LinearLayout lnControlHole, @NonNull LinearLayout lnControlInfility,
      @NonNull LinearLayout lnControlNotch, @NonNull LinearLayout lnHole,
      @NonNull LinearLayout lnInfility, @NonNull LinearLayout lnNotch,
      @NonNull LinearLayout lnRound, @NonNull LinearLayout loBanner,
      @NonNull ConstraintLayout loNativeAdsBottom, @NonNull FrameLayout nativeAds,
      @NonNull FrameLayout nativeAdsBottom, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlHeader, @NonNull SeekBar sbCenterX, @NonNull SeekBar sbCenterY,
      @NonNull SeekBar sbHeightNotch, @NonNull SeekBar sbHoleCorner, @NonNull SeekBar sbHoleRadius,
      @NonNull SeekBar sbHoleRadiusY, @NonNull SeekBar sbInfilityHeight,
      @NonNull SeekBar sbInfilityRadius, @NonNull SeekBar sbInfilityRadiusB,
      @NonNull SeekBar sbInfilityWidth, @NonNull SeekBar sbNotchRadiusBottom,
      @NonNull SeekBar sbNotchRadiusTop, @NonNull SeekBar sbRadiusBottom,
      @NonNull SeekBar sbRadiusTop, @NonNull SeekBar sbSize, @NonNull SeekBar sbSpeed,
      @NonNull SeekBar sbWidthBottom, @NonNull SeekBar sbWidthTop, @NonNull View shimmer,
      @NonNull NestedScrollView svControl, @NonNull Switch swHole, @NonNull Switch swInfility,
      @NonNull Switch swNotch, @NonNull TextView tvBorder, @NonNull TextView tvEffect,
      @NonNull TextView txtCorner, @NonNull TextView txtInfilityRadiusB,
      @NonNull TextView txtRadiusX, @NonNull View viewBorder, @NonNull View viewEffect,
      @NonNull View viewGrantPer) {
    // Each field is final and assigned exactly once, here. A field added to the class needs a
    // parameter and an assignment in this constructor, or the compiler rejects the class.
    this.rootView = rootView;
    this.btnFull = btnFull;
    this.btnHole = btnHole;
    this.btnInfinity = btnInfinity;
    this.btnNotch = btnNotch;
    this.checkCircle = checkCircle;
    this.checkInfilityU = checkInfilityU;
    this.checkInfilityV = checkInfilityV;
    this.checkRound = checkRound;
    this.color01 = color01;
    this.color02 = color02;
    this.color03 = color03;
    this.color04 = color04;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.customizeColor = customizeColor;
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.cv3 = cv3;
    this.cv4 = cv4;
    this.cv5 = cv5;
    this.cv6 = cv6;
    this.elvColorLight = elvColorLight;
    this.imgColor1 = imgColor1;
    this.imgColor2 = imgColor2;
    this.imgColor3 = imgColor3;
    this.imgColor4 = imgColor4;
    this.imgColor5 = imgColor5;
    this.imgColor6 = imgColor6;
    this.imgTypeLine = imgTypeLine;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.ivChooseColor = ivChooseColor;
    this.ivChooseColor1 = ivChooseColor1;
    this.ivChooseColor2 = ivChooseColor2;
    this.ivChooseColor3 = ivChooseColor3;
    this.ivChooseColor4 = ivChooseColor4;
    this.ivChooseColor5 = ivChooseColor5;
    this.ivChooseColor6 = ivChooseColor6;
    this.ivChooseColor7 = ivChooseColor7;
    this.ivDelete1 = ivDelete1;
    this.ivDelete2 = ivDelete2;
    this.ivDelete3 = ivDelete3;
    this.ivDelete4 = ivDelete4;
    this.ivDelete5 = ivDelete5;
    this.ivDelete6 = ivDelete6;
    this.ivFull = ivFull;
    this.ivHole = ivHole;
    this.ivInfinity = ivInfinity;
    this.ivNotch = ivNotch;
    this.swEdgeLight = swEdgeLight;
    this.ivOnOffEdgeLight1 = ivOnOffEdgeLight1;
    this.linBorder = linBorder;
    this.linBorderAll = linBorderAll;
    this.linBorderColor = linBorderColor;
    this.linChoose = linChoose;
    this.linColor1 = linColor1;
    this.linColor2 = linColor2;
    this.linDefault = linDefault;
    this.linEffect = linEffect;
    this.linListColor = linListColor;
    this.linOnOff = linOnOff;
    this.listColor = listColor;
    this.listColor2 = listColor2;
    this.lnControl = lnControl;
    this.lnControlHole = lnControlHole;
    this.lnControlInfility = lnControlInfility;
    this.lnControlNotch = lnControlNotch;
    this.lnHole = lnHole;
    this.lnInfility = lnInfility;
    this.lnNotch = lnNotch;
    this.lnRound = lnRound;
    this.loBanner = loBanner;
    this.loNativeAdsBottom = loNativeAdsBottom;
    this.nativeAds = nativeAds;
    this.nativeAdsBottom = nativeAdsBottom;
    this.rlBanner = rlBanner;
    this.rlHeader = rlHeader;
    this.sbCenterX = sbCenterX;
    this.sbCenterY = sbCenterY;
    this.sbHeightNotch = sbHeightNotch;
    this.sbHoleCorner = sbHoleCorner;
    this.sbHoleRadius = sbHoleRadius;
    this.sbHoleRadiusY = sbHoleRadiusY;
    this.sbInfilityHeight = sbInfilityHeight;
    this.sbInfilityRadius = sbInfilityRadius;
    this.sbInfilityRadiusB = sbInfilityRadiusB;
    this.sbInfilityWidth = sbInfilityWidth;
    this.sbNotchRadiusBottom = sbNotchRadiusBottom;
    this.sbNotchRadiusTop = sbNotchRadiusTop;
    this.sbRadiusBottom = sbRadiusBottom;
    this.sbRadiusTop = sbRadiusTop;
    this.sbSize = sbSize;
    this.sbSpeed = sbSpeed;
    this.sbWidthBottom = sbWidthBottom;
    this.sbWidthTop = sbWidthTop;
    this.shimmer = shimmer;
    this.svControl = svControl;
    this.swHole = swHole;
    this.swInfility = swInfility;
    this.swNotch = swNotch;
    this.tvBorder = tvBorder;
    this.tvEffect = tvEffect;
    this.txtCorner = txtCorner;
    this.txtInfilityRadiusB = txtInfilityRadiusB;
    this.txtRadiusX = txtRadiusX;
    this.viewBorder = viewBorder;
    this.viewEffect = viewEffect;
    this.viewGrantPer = viewGrantPer;
  }

  /**
   * Narrows ViewBinding's getRoot return type to RelativeLayout, so callers get the root without
   * casting. It returns the same stored instance on every call; nothing is inflated or looked up
   * again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment. Without a parent, the
   * inflater has no container to build the root's layout parameters from, so the caller must add
   * the returned root to a container, for example through setContentView.
   */
  @NonNull
  public static EdgeLightTheme3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view tree and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it directly and a null parent throws a NullPointerException at
   * that call.
   */
  @NonNull
  public static EdgeLightTheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asks to attach. With false, the inflater
    // returns the new layout root itself rather than the parent, which is the view bind expects.
    // The parent, if given, still lets the inflater build layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_edge_light_theme3, parent, false);
    // Attachment is done by hand after inflation, in place of the inflater's own attach flag. The
    // result is one addView on parent with the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a child is missing, the exception is thrown while the new
    // root is already a child of parent, and no binding is returned for it.
    return bind(root);
  }

  /**
   * Accepts any inflated view, typically a root made by inflate or one supplied by a caller that
   * inflated the layout itself. It does not inflate anything. It only finds existing descendants
   * by id, so the same root may be bound again and yields another binding over the same views.
   */
  @NonNull
  public static EdgeLightTheme3Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with an exception.
    int id;
    // The labeled block lets each failed check jump past the final return with a single break.
    // When it breaks, id still holds the id that was just tried. For example, if btn_full is found
    // but btn_hole is not, the break happens with id equal to R.id.btn_hole, and the message names
    // that id.
    missingId: {
      // Assigning id before each lookup keeps it equal to the id being searched at that moment,
      // which is what lets the error message report the correct view after a break.
      id = R.id.btn_full;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is assigned to a typed local, so a view that exists but has an
      // incompatible class fails with a ClassCastException here rather than taking the missing-id
      // path.
      LinearLayout btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_hole;
      LinearLayout btnHole = ViewBindings.findChildViewById(rootView, id);
      if (btnHole == null) {
        break missingId;
      }

      id = R.id.btn_infinity;
      LinearLayout btnInfinity = ViewBindings.findChildViewById(rootView, id);
      if (btnInfinity == null) {
        break missingId;
      }

      id = R.id.btn_notch;
      LinearLayout btnNotch = ViewBindings.findChildViewById(rootView, id);
      if (btnNotch == null) {
        break missingId;
      }

      id = R.id.checkCircle;
      AppCompatCheckBox checkCircle = ViewBindings.findChildViewById(rootView, id);
      if (checkCircle == null) {
        break missingId;
      }

      id = R.id.checkInfilityU;
      AppCompatCheckBox checkInfilityU = ViewBindings.findChildViewById(rootView, id);
      if (checkInfilityU == null) {
        break missingId;
      }

      id = R.id.checkInfilityV;
      AppCompatCheckBox checkInfilityV = ViewBindings.findChildViewById(rootView, id);
      if (checkInfilityV == null) {
        break missingId;
      }

      id = R.id.checkRound;
      AppCompatCheckBox checkRound = ViewBindings.findChildViewById(rootView, id);
      if (checkRound == null) {
        break missingId;
      }

      id = R.id.color_01;
      LinearLayout color01 = ViewBindings.findChildViewById(rootView, id);
      if (color01 == null) {
        break missingId;
      }

      id = R.id.color_02;
      LinearLayout color02 = ViewBindings.findChildViewById(rootView, id);
      if (color02 == null) {
        break missingId;
      }

      id = R.id.color_03;
      LinearLayout color03 = ViewBindings.findChildViewById(rootView, id);
      if (color03 == null) {
        break missingId;
      }

      id = R.id.color_04;
      LinearLayout color04 = ViewBindings.findChildViewById(rootView, id);
      if (color04 == null) {
        break missingId;
      }

      // From here on the single-digit ids color_1 through color_4 are read. These are separate
      // from color_01 through color_04 above, so a layout that has only one of the two groups
      // fails at the first id of the other group.
      id = R.id.color_1;
      LinearLayout color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color_2;
      LinearLayout color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color_3;
      LinearLayout color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color_4;
      LinearLayout color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.customize_color;
      LinearLayout customizeColor = ViewBindings.findChildViewById(rootView, id);
      if (customizeColor == null) {
        break missingId;
      }

      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv3;
      CardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv4;
      CardView cv4 = ViewBindings.findChildViewById(rootView, id);
      if (cv4 == null) {
        break missingId;
      }

      id = R.id.cv5;
      CardView cv5 = ViewBindings.findChildViewById(rootView, id);
      if (cv5 == null) {
        break missingId;
      }

      id = R.id.cv6;
      CardView cv6 = ViewBindings.findChildViewById(rootView, id);
      if (cv6 == null) {
        break missingId;
      }

      // The local's type is the custom edge-light view class. A view with id elvColorLight that
      // belongs to another class makes this assignment throw a ClassCastException rather than
      // reaching the break.
      id = R.id.elvColorLight;
      EdgeLightBorderLightViewMain elvColorLight = ViewBindings.findChildViewById(rootView, id);
      if (elvColorLight == null) {
        break missingId;
      }

      id = R.id.imgColor1;
      SquareEdgeImageView imgColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor1 == null) {
        break missingId;
      }

      id = R.id.imgColor2;
      SquareEdgeImageView imgColor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor2 == null) {
        break missingId;
      }

      id = R.id.imgColor3;
      SquareEdgeImageView imgColor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor3 == null) {
        break missingId;
      }

      id = R.id.imgColor4;
      SquareEdgeImageView imgColor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor4 == null) {
        break missingId;
      }

      id = R.id.imgColor5;
      SquareEdgeImageView imgColor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor5 == null) {
        break missingId;
      }

      id = R.id.imgColor6;
      SquareEdgeImageView imgColor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor6 == null) {
        break missingId;
      }

      id = R.id.imgTypeLine;
      ImageView imgTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_choose_color;
      ImageView ivChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor == null) {
        break missingId;
      }

      id = R.id.iv_choose_color1;
      ImageView ivChooseColor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor1 == null) {
        break missingId;
      }

      id = R.id.iv_choose_color2;
      ImageView ivChooseColor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor2 == null) {
        break missingId;
      }

      id = R.id.iv_choose_color3;
      ImageView ivChooseColor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor3 == null) {
        break missingId;
      }

      id = R.id.iv_choose_color4;
      ImageView ivChooseColor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor4 == null) {
        break missingId;
      }

      id = R.id.iv_choose_color5;
      ImageView ivChooseColor5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor5 == null) {
        break missingId;
      }

      id = R.id.iv_choose_color6;
      ImageView ivChooseColor6 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor6 == null) {
        break missingId;
      }

      id = R.id.iv_choose_color7;
      ImageView ivChooseColor7 = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor7 == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.iv_delete4;
      ImageView ivDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete4 == null) {
        break missingId;
      }

      id = R.id.iv_delete5;
      ImageView ivDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete5 == null) {
        break missingId;
      }

      id = R.id.iv_delete6;
      ImageView ivDelete6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete6 == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_hole;
      ImageView ivHole = ViewBindings.findChildViewById(rootView, id);
      if (ivHole == null) {
        break missingId;
      }

      id = R.id.iv_infinity;
      ImageView ivInfinity = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinity == null) {
        break missingId;
      }

      id = R.id.iv_notch;
      ImageView ivNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotch == null) {
        break missingId;
      }

      // This id is looked up into the Switch field swEdgeLight, whose name does not follow the id.
      // The next lookup, iv_on_off_edge_light1, is a ConstraintLayout, so the two similar ids
      // refer to views of different kinds.
      id = R.id.iv_on_off_edge_light;
      Switch swEdgeLight = ViewBindings.findChildViewById(rootView, id);
      if (swEdgeLight == null) {
        break missingId;
      }

      id = R.id.iv_on_off_edge_light1;
      ConstraintLayout ivOnOffEdgeLight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOffEdgeLight1 == null) {
        break missingId;
      }

      // The id spelling lin_boder here must match the layout resource exactly. Correcting the
      // spelling in only one place makes this lookup return null and bind throw.
      id = R.id.lin_boder;
      LinearLayout linBorder = ViewBindings.findChildViewById(rootView, id);
      if (linBorder == null) {
        break missingId;
      }

      id = R.id.lin_boder_all;
      CardView linBorderAll = ViewBindings.findChildViewById(rootView, id);
      if (linBorderAll == null) {
        break missingId;
      }

      id = R.id.lin_border_color;
      LinearLayout linBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (linBorderColor == null) {
        break missingId;
      }

      id = R.id.lin_choose;
      LinearLayout linChoose = ViewBindings.findChildViewById(rootView, id);
      if (linChoose == null) {
        break missingId;
      }

      id = R.id.lin_color_1;
      LinearLayout linColor1 = ViewBindings.findChildViewById(rootView, id);
      if (linColor1 == null) {
        break missingId;
      }

      id = R.id.lin_color_2;
      LinearLayout linColor2 = ViewBindings.findChildViewById(rootView, id);
      if (linColor2 == null) {
        break missingId;
      }

      id = R.id.lin_default;
      LinearLayout linDefault = ViewBindings.findChildViewById(rootView, id);
      if (linDefault == null) {
        break missingId;
      }

      id = R.id.lin_effect;
      LinearLayout linEffect = ViewBindings.findChildViewById(rootView, id);
      if (linEffect == null) {
        break missingId;
      }

      id = R.id.lin_list_color;
      LinearLayout linListColor = ViewBindings.findChildViewById(rootView, id);
      if (linListColor == null) {
        break missingId;
      }

      id = R.id.lin_on_off;
      LinearLayout linOnOff = ViewBindings.findChildViewById(rootView, id);
      if (linOnOff == null) {
        break missingId;
      }

      id = R.id.list_color;
      LinearLayout listColor = ViewBindings.findChildViewById(rootView, id);
      if (listColor == null) {
        break missingId;
      }

      id = R.id.list_color_2;
      LinearLayout listColor2 = ViewBindings.findChildViewById(rootView, id);
      if (listColor2 == null) {
        break missingId;
      }

      id = R.id.lnControl;
      LinearLayout lnControl = ViewBindings.findChildViewById(rootView, id);
      if (lnControl == null) {
        break missingId;
      }

      id = R.id.lnControlHole;
      LinearLayout lnControlHole = ViewBindings.findChildViewById(rootView, id);
      if (lnControlHole == null) {
        break missingId;
      }

      id = R.id.lnControlInfility;
      LinearLayout lnControlInfility = ViewBindings.findChildViewById(rootView, id);
      if (lnControlInfility == null) {
        break missingId;
      }

      id = R.id.lnControlNotch;
      LinearLayout lnControlNotch = ViewBindings.findChildViewById(rootView, id);
      if (lnControlNotch == null) {
        break missingId;
      }

      id = R.id.lnHole;
      LinearLayout lnHole = ViewBindings.findChildViewById(rootView, id);
      if (lnHole == null) {
        break missingId;
      }

      id = R.id.lnInfility;
      LinearLayout lnInfility = ViewBindings.findChildViewById(rootView, id);
      if (lnInfility == null) {
        break missingId;
      }

      id = R.id.lnNotch;
      LinearLayout lnNotch = ViewBindings.findChildViewById(rootView, id);
      if (lnNotch == null) {
        break missingId;
      }

      id = R.id.lnRound;
      LinearLayout lnRound = ViewBindings.findChildViewById(rootView, id);
      if (lnRound == null) {
        break missingId;
      }

      id = R.id.loBanner;
      LinearLayout loBanner = ViewBindings.findChildViewById(rootView, id);
      if (loBanner == null) {
        break missingId;
      }

      id = R.id.loNativeAdsBottom;
      ConstraintLayout loNativeAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (loNativeAdsBottom == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.nativeAdsBottom;
      FrameLayout nativeAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsBottom == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sbCenterX;
      SeekBar sbCenterX = ViewBindings.findChildViewById(rootView, id);
      if (sbCenterX == null) {
        break missingId;
      }

      id = R.id.sbCenterY;
      SeekBar sbCenterY = ViewBindings.findChildViewById(rootView, id);
      if (sbCenterY == null) {
        break missingId;
      }

      id = R.id.sbHeightNotch;
      SeekBar sbHeightNotch = ViewBindings.findChildViewById(rootView, id);
      if (sbHeightNotch == null) {
        break missingId;
      }

      id = R.id.sbHoleCorner;
      SeekBar sbHoleCorner = ViewBindings.findChildViewById(rootView, id);
      if (sbHoleCorner == null) {
        break missingId;
      }

      id = R.id.sbHoleRadius;
      SeekBar sbHoleRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbHoleRadius == null) {
        break missingId;
      }

      id = R.id.sbHoleRadiusY;
      SeekBar sbHoleRadiusY = ViewBindings.findChildViewById(rootView, id);
      if (sbHoleRadiusY == null) {
        break missingId;
      }

      id = R.id.sbInfilityHeight;
      SeekBar sbInfilityHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbInfilityHeight == null) {
        break missingId;
      }

      id = R.id.sbInfilityRadius;
      SeekBar sbInfilityRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbInfilityRadius == null) {
        break missingId;
      }

      id = R.id.sbInfilityRadiusB;
      SeekBar sbInfilityRadiusB = ViewBindings.findChildViewById(rootView, id);
      if (sbInfilityRadiusB == null) {
        break missingId;
      }

      id = R.id.sbInfilityWidth;
      SeekBar sbInfilityWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbInfilityWidth == null) {
        break missingId;
      }

      id = R.id.sbNotchRadiusBottom;
      SeekBar sbNotchRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (sbNotchRadiusBottom == null) {
        break missingId;
      }

      id = R.id.sbNotchRadiusTop;
      SeekBar sbNotchRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (sbNotchRadiusTop == null) {
        break missingId;
      }

      id = R.id.sbRadiusBottom;
      SeekBar sbRadiusBottom = ViewBindings.findChildViewById(rootView, id);
      if (sbRadiusBottom == null) {
        break missingId;
      }

      id = R.id.sbRadiusTop;
      SeekBar sbRadiusTop = ViewBindings.findChildViewById(rootView, id);
      if (sbRadiusTop == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sbWidthBottom;
      SeekBar sbWidthBottom = ViewBindings.findChildViewById(rootView, id);
      if (sbWidthBottom == null) {
        break missingId;
      }

      id = R.id.sbWidthTop;
      SeekBar sbWidthTop = ViewBindings.findChildViewById(rootView, id);
      if (sbWidthTop == null) {
        break missingId;
      }

      // shimmer is fetched as a plain View, so this check fails only if no view under the root has
      // that id at all. Any element type is accepted.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.svControl;
      NestedScrollView svControl = ViewBindings.findChildViewById(rootView, id);
      if (svControl == null) {
        break missingId;
      }

      id = R.id.swHole;
      Switch swHole = ViewBindings.findChildViewById(rootView, id);
      if (swHole == null) {
        break missingId;
      }

      id = R.id.swInfility;
      Switch swInfility = ViewBindings.findChildViewById(rootView, id);
      if (swInfility == null) {
        break missingId;
      }

      id = R.id.swNotch;
      Switch swNotch = ViewBindings.findChildViewById(rootView, id);
      if (swNotch == null) {
        break missingId;
      }

      id = R.id.tv_border;
      TextView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.txtCorner;
      TextView txtCorner = ViewBindings.findChildViewById(rootView, id);
      if (txtCorner == null) {
        break missingId;
      }

      id = R.id.txtInfilityRadiusB;
      TextView txtInfilityRadiusB = ViewBindings.findChildViewById(rootView, id);
      if (txtInfilityRadiusB == null) {
        break missingId;
      }

      id = R.id.txtRadiusX;
      TextView txtRadiusX = ViewBindings.findChildViewById(rootView, id);
      if (txtRadiusX == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewEffect == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found, so
      // the lookup order above decides only which missing id gets reported when more than one is
      // absent.
      id = R.id.viewGrantPer;
      View viewGrantPer = ViewBindings.findChildViewById(rootView, id);
      if (viewGrantPer == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another type therefore throws a ClassCastException instead of the missing-view
      // NullPointerException. The binding wraps the given root, so getRoot returns the caller's
      // own view.
      return new EdgeLightTheme3Binding((RelativeLayout) rootView, btnFull, btnHole, btnInfinity,
          btnNotch, checkCircle, checkInfilityU, checkInfilityV, checkRound, color01, color02,
          color03, color04, color1, color2, color3, color4, customizeColor, cv1, cv2, cv3, cv4, cv5,
          cv6, elvColorLight, imgColor1, imgColor2, imgColor3, imgColor4, imgColor5, imgColor6,
          imgTypeLine, ivBack, ivCheckbox, ivChooseColor, ivChooseColor1, ivChooseColor2,
          ivChooseColor3, ivChooseColor4, ivChooseColor5, ivChooseColor6, ivChooseColor7, ivDelete1,
          ivDelete2, ivDelete3, ivDelete4, ivDelete5, ivDelete6, ivFull, ivHole, ivInfinity,
          ivNotch, swEdgeLight, ivOnOffEdgeLight1, linBorder, linBorderAll, linBorderColor, linChoose,
          linColor1, linColor2, linDefault, linEffect, linListColor, linOnOff, listColor, listColor2,
          lnControl, lnControlHole, lnControlInfility, lnControlNotch, lnHole, lnInfility, lnNotch,
          lnRound, loBanner, loNativeAdsBottom, nativeAds, nativeAdsBottom, rlBanner, rlHeader,
          sbCenterX, sbCenterY, sbHeightNotch, sbHoleCorner, sbHoleRadius, sbHoleRadiusY,
          sbInfilityHeight, sbInfilityRadius, sbInfilityRadiusB, sbInfilityWidth, sbNotchRadiusBottom,
          sbNotchRadiusTop, sbRadiusBottom, sbRadiusTop, sbSize, sbSpeed, sbWidthBottom, sbWidthTop,
          shimmer, svControl, swHole, swInfility, swNotch, tvBorder, tvEffect, txtCorner,
          txtInfilityRadiusB, txtRadiusX, viewBorder, viewEffect, viewGrantPer);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local variable shares its name with the block label, which Java allows because labels
    // and variables use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers are not forced to
    // handle it. A layout that lacks any required id fails at the first bind rather than later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
