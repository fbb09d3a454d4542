/*
 * Edits one edge-light theme on a single screen: six border colours or one of eight colour
 * presets, the border style, border size, speed and corner radii, and a screen cutout shape
 * (notch, hole or infinity), all drawn live on the elvColorLight preview. readThemeFromIntent
 * hands the theme from the intent to loadThemeFields, which copies it into the fields, writes them
 * to ThemePrefs and pushes them into the views before any listener is attached. Each control then
 * changes a field, its ThemePrefs key and the preview together, and, when overlayEnabledKey is
 * set, broadcasts changeWindowManagerAction with a ControlWindow extra of Border, Color or Notch.
 * Saving turns the fields into an EdgeLightConfig for EdgeLightStore.saveConfig; it runs from the
 * save button, from the preview switch, from setupSaveAndPreview itself and from onDestroy through
 * a click on the save button. Native and banner ads fill containers that follow the selected tab.
 */
package com.brarevel.bassbooster.equalizer.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dialog.ConfirmDialog;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdLoader;
import com.nlbn.ads.util.AdManager;
import com.nlbn.ads.util.AppOpenManager;
import com.brarevel.bassbooster.equalizer.view.edge_light.DefaultStyleHolder;
import com.brarevel.bassbooster.equalizer.view.edge_light.EdgeStyleHolder;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.volume.equalizer.bass.booster.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

import util.AdConfig;
import util.AdConfig2;
import helper.AdsHolder;
import util.AppSettings;
import helper.EdgeLightStore;

import app.ads.NativeAdListener;
import bannerconfig.BannerAdConfig;
import app.ui.binding.EdgeLightTheme3Binding;
import app.overlay.ActionNames;
import app.overlay.ColorPreset;
import app.overlay.EdgeLightConfig;
import app.overlay.EdgeLightTheme;
import app.overlay.OverlayController;
import app.overlay.ThemePrefs;

/**
 * Activity whose screen comes from EdgeLightTheme3Binding, supplied by inflateBinding and used
 * through the inherited binding field. Its fields hold the theme being edited and are what the
 * save paths read, apart from the background style, which they take from EdgeStyleHolder.
 * ThemePrefs holds a second copy that each control writes next to the field, so a change must
 * update both to keep them in step.
 */
public class EdgeLightActivityTheme3 extends BaseActivity<EdgeLightTheme3Binding>{

    /**
     * Background link from the theme, stored under linkBgKey. The save paths pass it on and put
     * "No" in its place once they find it empty.
     */
    private String linkBg;
    /**
     * Border colours indexed 0 to 5, one per swatch imgColor1 to imgColor6. applyColors and the
     * save paths read indices 0 to 5, so the array needs at least six entries. A preset click
     * replaces it with a new six-entry array, while the colour picker writes single entries in
     * place and also index 6 when the array is longer than six.
     */
    private int[] colors;
    /**
     * Background style from the theme. The save paths overwrite it with EdgeStyleHolder.getStyle()
     * just before building the config, and the back dialog's confirm button resets it to
     * defaultStyle.
     */
    private int backgroundStyle=0;
    private int backgroundColor;
    /**
     * Border colour as a hex string with a leading '#'. The save paths drop its first character
     * with substring(1), so it must be non-null and non-empty by then; the picker's colorBG target
     * is the one place in this class that replaces it.
     */
    private String borderColor;
    private String borderStyle;
    /**
     * Hole centre in pixels; applyHoleState caps the two sliders at the display width and height.
     */
    private int center_x, center_y;
    /**
     * Top and bottom widths of the notch. The width-top listener pulls width_bottom along with it,
     * and applyNotchState caps both sliders at half the display width minus 200.
     */
    private int width_top, width_bottom;
    private int height_notch;
    /**
     * Hole kind: "No", "circle" or "round". applyHoleState turns null into "No".
     */
    private String holeType;
    /**
     * Hole sizes; applyHoleState caps radius_hole and radius_hole_y at 200 and radius_hole_corner
     * at 70.
     */
    private int radius_hole, radius_hole_y, radius_hole_corner;
    private boolean notch = false;
    /**
     * Infinity kind: "No", "infilityU" or "infilityV". applyInfinityState turns null into "No".
     */
    private String infilityType;
    /**
     * Infinity shape sizes. The sliders stop at 150 for the width and 100 for the height and both
     * radii; the slider for radiusInfB is visible only for "infilityV".
     */
    private int widthInf, heightInf, radiusInf, radiusInfB;
    /**
     * Notch corner radii. notchRadiusBottom is driven inversely by its slider, as width_bottom
     * minus the progress, and is also moved by both width listeners.
     */
    private int notchRadiusTop, notchRadiusBottom;
    /**
     * Set to true by the back dialog's confirm button.
     */
    private boolean dialogShown = false;
    /**
     * Border corner radii, stored as the raw slider progress.
     */
    private int radiusTop,radiusBottom;
    /**
     * Border size and animation speed, each half of its slider's progress.
     */
    private int size,speed;
    private boolean dirtyFlag = false;
    /**
     * Buttons of the theme-name dialog, looked up in setupFeedbackDialog before
     * setupFeedbackButtons wires them.
     */
    private Button txtNO, txtYes;
    /**
     * Index into colorPresets, from 0 to 7.
     */
    private int selectedPreset = 0;
    /**
     * True means the next toggleCustomColors call switches to custom colours.
     */
    private boolean isCheck = true;
    private final boolean enableAds;
    /**
     * Style id of the loaded theme, set only when the intent carried a bundle.
     */
    private int styleId;

    /**
     * Theme read from the intent's bundle, or left null when there is none. Every save path calls
     * setBackgroundStyle on it, so those paths need it set.
     */
    EdgeLightTheme savedTheme;
    /**
     * Snapshot of the fields, rebuilt on each save, with the border colour stripped of its '#'.
     */
    EdgeLightTheme currentTheme;
    /**
     * Value of the "active" extra; "update" switches dialogUP to its update texts, any other value
     * to the create texts.
     */
    private String mAction = "";
    EdgeLightTheme initialTheme;
    /**
     * Style from DefaultStyleHolder, read near the end of onCreate; the back dialog's confirm
     * button copies it into backgroundStyle.
     */
    private int defaultStyle = 0;
    private long lastClick = 0;
    /**
     * dialogResult asks for a theme name; dialogBackResult confirms leaving and resets the
     * background style.
     */
    private Dialog dialogResult, dialogBackResult;
    private Dialog dialogUP;
    /**
     * Builder of the colour picker opened last.
     */
    private ColorPickerDialog.Builder colorPickerBuilder;
    /**
     * Value of the "checkUpdateClock" extra, 0 when absent.
     */
    private int checkUp = 0;
    /**
     * Title and button texts inside dialogUP, looked up in setupUpdateDialog.
     */
    private TextView txtName, txtDismiss, txtPreview, txtUpdate;
    /**
     * isNotchHidden, isHole and isInfinity are true while that shape is not the selected one.
     * selectShapeMode applies a shape only when its flag is true and then clears the flag. A tap
     * while the flag is false only sets it back, so repeated taps on one button alternate between
     * applying and doing nothing.
     */
    private boolean isNotchHidden = true;
    private boolean isHole = true;
    /**
     * Theme name typed in dialogResult; empty until then. The save paths store "No" in its place
     * once they find it empty.
     */
    private String nameTheme = "";
    private boolean isInfinity = true;
    /**
     * Flag like isNotchHidden for full mode. It starts true and applyFullState clears it during
     * loading, so after loading the first tap on Full only sets it back and the second tap applies
     * full mode. Nothing clears it afterwards, so each later tap applies full mode again.
     */
    private boolean isFull = true;
    /**
     * Set by the width-top listener whenever it moves width_bottom with it. While set, the
     * width-bottom listener ignores its slider until the progress reaches width_bottom again.
     */
    private boolean limitReached = false;
    /**
     * True on the effect tab and false on the border tab. It decides whether turning the preview
     * on shows the system overlay, and which ad container checkOverlayPermission hides.
     */
    private boolean useRootOverlay;
    /**
     * True until the border tab is opened once; the border native ad is requested on that first
     * opening only.
     */
    private boolean loadBorderAd;
    /**
     * Set to false by the back dialog's confirm button.
     */
    private boolean resultFlag = true;
    /**
     * Eight presets filled by initPresets in tile order. getColorList reads from it, so it must be
     * filled before any preset tile is drawn.
     */
    private final ArrayList<ColorPreset> colorPresets;
    /**
     * Swatch the picker result is written to: "color1" to "color6", or "colorBG" for the border
     * colour.
     */
    private String colorTarget = "";
    /**
     * Text box of the theme-name dialog; its text becomes nameTheme when Yes is pressed.
     */
    private EditText edtFeedback;

    /**
     * Turns on ads, the effect-tab overlay mode and the one-shot border ad, and creates the empty
     * preset list that initPresets fills.
     */
    public EdgeLightActivityTheme3() {
        enableAds = true;
        useRootOverlay = true;
        loadBorderAd = true;
        colorPresets = new ArrayList<>();
    }

    /**
     * Copies every setting of theme into the fields, then writes them all to ThemePrefs and draws
     * them. The fields must be set first, because saveAllPrefs and each apply method read only the
     * fields. In onCreate this runs before any listener is attached, so the setProgress and
     * setChecked calls inside the apply methods change only the views and do not run the notch,
     * hole, infinity or border listeners. theme must be non-null, since every getter is called on
     * it.
     */
    private void loadThemeFields(final EdgeLightTheme theme) {
        notch = theme.isNotchEnabled();
        width_top = theme.getWidthTop();
        width_bottom = theme.getWidthBottom();
        notchRadiusTop = theme.getNotchRadiusTop();
        notchRadiusBottom = theme.getNotchRadiusBottom();
        height_notch = theme.getHeightNotch();
        holeType = theme.getHoleType();
        center_x = theme.getCenterX();
        center_y = theme.getCenterY();
        radius_hole = theme.getHoleRadius();
        radius_hole_y = theme.getHoleRadiusY();
        radius_hole_corner = theme.getHoleCorner();
        infilityType = theme.getInfilityType();
        widthInf = theme.getInfilityWidth();
        heightInf = theme.getInfilityHeight();
        radiusInf = theme.getInfilityRadius();
        radiusInfB = theme.getInfilityRadiusB();
        size = theme.getSize();
        speed = theme.getSpeed();
        radiusTop = theme.getRadiusTop();
        radiusBottom = theme.getRadiusBottom();
        colors = theme.getColors();
        borderStyle = theme.getBorderStyle();
        backgroundColor = theme.getBackgroundColor();
        borderColor = theme.getBorderColor();
        // The assignment inside the log call is what sets linkBg; removing the call without
        // keeping the assignment would leave linkBg null.
        Log.e("linkBG 1:",  linkBg = theme.getLinkBg());
        // Chained assignment: the style is stored both in backgroundStyle and in the shared
        // EdgeStyleHolder.selectedStyle.
        EdgeStyleHolder.selectedStyle = backgroundStyle = theme.getBackgroundStyle();

        saveAllPrefs();
        applyColors();
        applyBorderStyle();
        applyFullState();
        applyNotchState();
        applyHoleState();
        applyInfinityState();
        syncBorderSeekBars();
    }

    /**
     * Size and speed are shown doubled to match their listeners' i / 2.
     */
    private void syncBorderSeekBars() {
        binding.sbSize.setProgress(size * 2);
        binding.sbSpeed.setProgress(speed * 2);
        binding.sbRadiusTop.setProgress(radiusTop);
        binding.sbRadiusBottom.setProgress(radiusBottom);
        // The preview gets the stored values themselves, not the doubled progress.
        binding.elvColorLight.setBorderSize(size);
        binding.elvColorLight.setSpeed(speed);
        binding.elvColorLight.setRadius(radiusTop, radiusBottom);
    }

    /**
     * Shows colors on the six swatches, stores them as "#AARRGGBB" strings under color1Key to
     * color6Key and sends the array to the preview. formatColorHex gives eight hex digits, which
     * Color.parseColor reads as alpha plus RGB; for example 0xFFA163F5 is shown and stored as
     * "#FFA163F5". An array shorter than six throws ArrayIndexOutOfBoundsException.
     */
    private void applyColors() {
        binding.imgColor1.setBackgroundColor(Color.parseColor(formatColorHex(colors[0])));
        binding.imgColor2.setBackgroundColor(Color.parseColor(formatColorHex(colors[1])));
        Log.e("binding. color1", formatColorHex( colors[1]));
        binding.imgColor3.setBackgroundColor(Color.parseColor(formatColorHex(colors[2])));
        binding.imgColor4.setBackgroundColor(Color.parseColor(formatColorHex(colors[3])));
        binding.imgColor5.setBackgroundColor(Color.parseColor(formatColorHex(colors[4])));
        binding.imgColor6.setBackgroundColor(Color.parseColor(formatColorHex(colors[5])));
        ThemePrefs.setString(this,ThemePrefs.color1Key, formatColorHex(colors[0]));
        ThemePrefs.setString(this,ThemePrefs.color2Key, formatColorHex(colors[1]));
        ThemePrefs.setString(this,ThemePrefs.color3Key, formatColorHex(colors[2]));
        ThemePrefs.setString(this,ThemePrefs.color4Key, formatColorHex(colors[3]));
        ThemePrefs.setString(this,ThemePrefs.color5Key, formatColorHex(colors[4]));
        ThemePrefs.setString(this,ThemePrefs.color6Key, formatColorHex(colors[5]));
        binding.elvColorLight.setColors(colors);
    }

    /**
     * Shows the selected Full icon and the control panel when isFull is true and clears the flag;
     * otherwise shows the plain icon and hides the panel. On the first call after construction
     * isFull is true, so the panel is shown and the flag ends false.
     */
    private void applyFullState() {
        if (!isFull) {
            binding.ivFull.setImageResource(R.drawable.ic_full_white);
            binding.lnControl.setVisibility(View.GONE);
        } else {
            isFull = false;
            binding.ivFull.setImageResource(R.drawable.ic_full_theme3);
            binding.lnControl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Outlines the style's button, draws the style on the preview and stores it, then broadcasts
     * "Border" when overlayEnabledKey is set. borderStyle must be non-null, because
     * highlightBorderStyle calls equals on it.
     */
    private void applyBorderStyle() {
        highlightBorderStyle(borderStyle);
        binding.elvColorLight.setBorderStyle(borderStyle);
        ThemePrefs.setString(this,ThemePrefs.borderStyleKey, borderStyle);
        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
            Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
            intent_change.putExtra("ControlWindow", "Border");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent_change);
        }
    }

    /**
     * Shows the notch panel and selected icon when the theme has the notch on, hides them
     * otherwise, and loads the five notch sliders. Each setMax runs before the matching
     * setProgress because SeekBar clamps progress to its current max; a stored width above the old
     * max would otherwise be cut down to it.
     */
    private void applyNotchState() {
        // isNotchHidden starts true and is cleared below only when the theme has the notch on.
        isNotchHidden = true;
        binding.lnNotch.setVisibility(View.VISIBLE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Half the display width minus 200 pixels: on a 1080-pixel-wide display the widths can go
        // up to 340. Values below 50 have no effect, since both width listeners ignore them.
        int maxNotchWidth = (displayMetrics.widthPixels / 2) - 200;
        binding.sbWidthTop.setMax(maxNotchWidth);
        binding.sbWidthBottom.setMax(maxNotchWidth);
        binding.sbHeightNotch.setMax(150);

        binding.sbWidthTop.setProgress(width_top);
        binding.sbWidthBottom.setProgress(width_bottom);
        binding.sbNotchRadiusTop.setProgress(notchRadiusTop);
        binding.sbNotchRadiusBottom.setProgress(notchRadiusBottom);
        binding.sbHeightNotch.setProgress(height_notch);
        if (!notch) {
            binding.ivNotch.setImageResource(R.drawable.ic_notch_white);
            binding.lnNotch.setVisibility(View.GONE);
        } else {
            isNotchHidden = false;
            binding.ivNotch.setImageResource(R.drawable.ic_notch_theme3);
            binding.lnNotch.setVisibility(View.VISIBLE);
        }
        binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
    }

    /**
     * Restores the hole switch, panel, icon and circle/round checkboxes from holeType, then loads
     * the hole sliders and the preview. A null type becomes "No" without touching the views; "No"
     * turns everything off and leaves circle checked as the default; any other type shows the
     * panel, with "circle" hiding the corner controls and "round" showing them. isHole ends false
     * only when a hole is shown, matching its meaning in selectShapeMode.
     */
    private void applyHoleState() {
        isHole = true;
        if (holeType == null) {
            holeType = "No";
        } else if (holeType.equals("No")) {
            binding.swHole.setChecked(false);
            binding.ivHole.setImageResource(R.drawable.ic_hole_white);
            binding.lnHole.setVisibility(View.GONE);
            if (binding.checkRound.isChecked()) {
                binding.checkRound.setChecked(false);
            }
            binding.lnRound.setVisibility(View.GONE);
            binding.checkCircle.setChecked(true);
        } else {
            isHole = false;
            binding.swHole.setChecked(true);
            binding.ivHole.setImageResource(R.drawable.ic_hole_theme3);
            binding.lnHole.setVisibility(View.VISIBLE);
            if (holeType.equals("circle")) {
                binding.txtRadiusX.setText(getResources().getString(R.string.txt_hole_radius));
                binding.checkCircle.setChecked(true);
                binding.checkRound.setChecked(false);
                binding.lnRound.setVisibility(View.GONE);
                binding.txtCorner.setVisibility(View.GONE);
                binding.sbHoleCorner.setVisibility(View.GONE);
            } else if (holeType.equals("round")) {
                binding.txtRadiusX.setText(getResources().getString(R.string.hole_width));
                binding.lnRound.setVisibility(View.VISIBLE);
                binding.txtCorner.setVisibility(View.VISIBLE);
                binding.sbHoleCorner.setVisibility(View.VISIBLE);
                binding.checkCircle.setChecked(false);
                binding.checkRound.setChecked(true);
            }
        }
        // The centre sliders span the whole display in pixels, so center_x of 540 on a
        // 1080-pixel-wide display is the middle. The radius sliders stop at 200 and the corner
        // slider at 70; each max is set before its progress so stored values are not clamped to a
        // smaller old max.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthScreen = displayMetrics.widthPixels;
        int heightScreen = displayMetrics.heightPixels;

        binding.sbCenterX.setMax(widthScreen);
        binding.sbCenterX.setProgress(center_x);
        binding.sbCenterY.setMax(heightScreen);
        binding.sbCenterY.setProgress(center_y);
        binding.sbHoleRadius.setMax(200);
        binding.sbHoleRadiusY.setMax(200);
        binding.sbHoleRadiusY.setProgress(radius_hole_y);
        binding.sbHoleRadius.setProgress(radius_hole);
        binding.sbHoleCorner.setMax(70);
        binding.sbHoleCorner.setProgress(radius_hole_corner);
        binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
    }

    /**
     * Same pattern as applyHoleState for the infinity shape. Null becomes "No" with the views
     * untouched, "No" turns the switch and panel off and leaves U checked, and "infilityU" or
     * "infilityV" shows the panel, with the second bottom radius slider visible only for V.
     * isInfinity ends false only when the shape is shown.
     */
    private void applyInfinityState() {
        isInfinity = true;
        if (infilityType == null) {
            infilityType = "No";
        } else if (infilityType.equals("No")) {
            binding.swInfility.setChecked(false);
            binding.ivInfinity.setImageResource(R.drawable.ic_infinity_white);
            binding.lnInfility.setVisibility(View.GONE);
            if (binding.checkInfilityV.isChecked()) {
                binding.checkInfilityV.setChecked(false);
            }
            binding.checkInfilityU.setChecked(true);
        } else {
            isInfinity = false;
            binding.swInfility.setChecked(true);
            binding.ivInfinity.setImageResource(R.drawable.ic_infinity_theme3);
            binding.lnInfility.setVisibility(View.VISIBLE);
            if (infilityType.equals("infilityU")) {
                binding.txtInfilityRadiusB.setVisibility(View.GONE);
                binding.sbInfilityRadiusB.setVisibility(View.GONE);
                binding.checkInfilityU.setChecked(true);
                binding.checkInfilityV.setChecked(false);
            } else if (infilityType.equals("infilityV")) {
                binding.checkInfilityU.setChecked(false);
                binding.checkInfilityV.setChecked(true);
                binding.txtInfilityRadiusB.setVisibility(View.VISIBLE);
                binding.sbInfilityRadiusB.setVisibility(View.VISIBLE);
            }
        }
        // Width stops at 150 and height and both radii at 100, with each max set before its
        // progress.
        binding.sbInfilityWidth.setMax(150);
        binding.sbInfilityHeight.setMax(100);
        binding.sbInfilityRadius.setMax(100);
        binding.sbInfilityRadiusB.setMax(100);
        binding.sbInfilityWidth.setProgress(widthInf);
        binding.sbInfilityHeight.setProgress(heightInf);
        binding.sbInfilityRadius.setProgress(radiusInf);
        binding.sbInfilityRadiusB.setProgress(radiusInfB);
        binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
    }

    /**
     * Writes every theme field except the colours, which applyColors stores, to its ThemePrefs
     * key. The two shape type strings are written as they are, null included, because
     * loadThemeFields calls this before applyHoleState and applyInfinityState turn null into "No".
     */
    private void saveAllPrefs() {
        ThemePrefs.setInt(ThemePrefs.sizeKey, size, this);
        ThemePrefs.setInt(ThemePrefs.radiusTopKey, radiusTop, this);
        ThemePrefs.setInt(ThemePrefs.radiusBottomKey, radiusBottom, this);
        ThemePrefs.setInt(ThemePrefs.widthTopKey, width_top, this);
        ThemePrefs.setInt(ThemePrefs.notchRadiusTopKey, notchRadiusTop, this);
        ThemePrefs.setInt(ThemePrefs.notchRadiusBottomKey, notchRadiusBottom, this);
        ThemePrefs.setInt(ThemePrefs.widthBottomKey, width_bottom, this);
        ThemePrefs.setInt(ThemePrefs.heightNotchKey, height_notch, this);
        ThemePrefs.setInt(ThemePrefs.centerXKey, center_x, this);
        ThemePrefs.setInt(ThemePrefs.centerYKey, center_y, this);
        ThemePrefs.setInt(ThemePrefs.holeRadiusKey, radius_hole, this);
        ThemePrefs.setInt(ThemePrefs.holeRadiusYKey, radius_hole_y, this);
        ThemePrefs.setInt(ThemePrefs.holeCornerKey, radius_hole_corner, this);
        ThemePrefs.setInt(ThemePrefs.infilityWidthKey, widthInf, this);
        ThemePrefs.setInt(ThemePrefs.infilityHeightKey, heightInf, this);
        ThemePrefs.setInt(ThemePrefs.infilityRadiusKey, radiusInf, this);
        ThemePrefs.setInt(ThemePrefs.infilityRadiusBKey, radiusInfB, this);
        ThemePrefs.setString(this,ThemePrefs.holeTypeKey, holeType);
        ThemePrefs.setString(this,ThemePrefs.infilityTypeKey, infilityType);
        ThemePrefs.setInt(ThemePrefs.speedKey, speed, this);
        ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, notch, this);
        ThemePrefs.setString(this,ThemePrefs.borderStyleKey, borderStyle);
        ThemePrefs.setInt(ThemePrefs.backgroundColorKey, backgroundColor, this);
        ThemePrefs.setString(this,ThemePrefs.borderColorKey, borderColor);
        ThemePrefs.setString(this,ThemePrefs.linkBgKey, linkBg);
        ThemePrefs.setInt(ThemePrefs.backgroundStyleKey, backgroundStyle, this);
        Log.e("checkbackgroudn", "" + backgroundColor + " " + borderColor + " " + linkBg + " ");
    }

    /**
     * Builds dialogUP at 90% of the display width with a transparent window background. Its title
     * and action texts depend on mAction, so it must be built after readThemeFromIntent has set
     * mAction. Both of its buttons only dismiss it.
     */
    private void setupUpdateDialog() {
        dialogUP = new Dialog(this);
        dialogUP.setContentView(R.layout.dialog_update_theme_edge);
        dialogUP.setCanceledOnTouchOutside(false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Objects.requireNonNull(dialogUP.getWindow()).setLayout((int) (displayMetrics.widthPixels * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogUP.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        txtName = dialogUP.findViewById(R.id.txtTitleUpdate);
        txtDismiss = dialogUP.findViewById(R.id.txtDismissUpdate);
        txtPreview = dialogUP.findViewById(R.id.txtPreviewUpdate);
        txtUpdate = dialogUP.findViewById(R.id.txtUpdate);
        if (mAction.equals("update")) {
            txtName.setText(R.string.text_update_theme);
            txtUpdate.setText(R.string.text_update);
        } else {
            txtName.setText(R.string.text_add_theme);
            txtUpdate.setText(R.string.text_create);
        }
        txtDismiss.setOnClickListener(v -> dialogUP.dismiss());
        txtUpdate.setOnClickListener(v -> dialogUP.dismiss());
    }

    /**
     * Counts openings: adds one to the number stored under openCountKey on each onCreate.
     */
    private void initPrefsCounter() {
        String key = ThemePrefs.openCountKey;
        ThemePrefs.setInt(key, ThemePrefs.getInt(key, this) + 1, this);
    }

    /**
     * Builds dialogResult, the theme-name prompt, at 90% of the display width, and looks up its
     * text box and buttons. The lookups must come before setupFeedbackButtons, which calls
     * setOnClickListener on txtNO and txtYes.
     */
    private void setupFeedbackDialog() {
        dialogResult = new Dialog(this, R.style.FullHeightDialog);

        dialogResult.setContentView(R.layout.dialog_new_theme_edge);
        dialogResult.setCanceledOnTouchOutside(false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Objects.requireNonNull(dialogResult.getWindow()).setLayout((int) (displayMetrics.widthPixels * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogResult.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        edtFeedback = dialogResult.findViewById(R.id.edtFeedback);
        txtNO = dialogResult.findViewById(R.id.txtNO);
        txtYes = dialogResult.findViewById(R.id.txtYes);
        setupFeedbackButtons();
    }

    /**
     * Builds dialogBackResult, the leave confirmation, at full width and wrapping its content.
     */
    private void setupBackDialog() {
        dialogBackResult =new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_back, null, false);
        // requestWindowFeature must be called before setContentView; a later call makes the dialog
        // throw.
        dialogBackResult.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogBackResult.setContentView(dialogView);
        dialogBackResult.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBackResult.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView bn_confirm = (dialogBackResult.findViewById(R.id.btnConfirm));
        TextView bn_cancel =dialogBackResult.findViewById(R.id.btnCancel);
        // Confirm marks the dialog as answered, clears resultFlag and puts backgroundStyle back to
        // defaultStyle before dismissing; cancel only dismisses.
        bn_confirm.setOnClickListener(v -> {
            dialogShown = true;
            resultFlag =false;
            backgroundStyle = defaultStyle;
            dialogBackResult.dismiss();
        });
        bn_cancel.setOnClickListener(v-> dialogBackResult.dismiss());
    }

    /**
     * Highlights the tile at selectedPreset with a stroke and draws the other seven plain. Any
     * index outside 0..7, such as the -1 used by toggleCustomColors, leaves all eight tiles
     * unselected. colorPresets must already be filled.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void applyPresetBackgrounds(int selectedPreset) {
        if (selectedPreset == 0) {
            binding.color1.setBackground(createSelectedDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 1) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createSelectedDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 2) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createSelectedDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 3) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createSelectedDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 4) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createSelectedDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 5) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createSelectedDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 6) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createSelectedDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        } else if (selectedPreset == 7) {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createSelectedDrawable(7));
        } else {
            binding.color1.setBackground(createDefaultDrawable(0));
            binding.color2.setBackground(createDefaultDrawable(1));
            binding.color3.setBackground(createDefaultDrawable(2));
            binding.color4.setBackground(createDefaultDrawable(3));
            binding.color01.setBackground(createDefaultDrawable(4));
            binding.color02.setBackground(createDefaultDrawable(5));
            binding.color03.setBackground(createDefaultDrawable(6));
            binding.color04.setBackground(createDefaultDrawable(7));
        }
    }

    /**
     * Replaces colors with the six colours of selectedPreset, stores them, sends them to the
     * preview and broadcasts "Color" when overlayEnabledKey is set. A new array is made, so
     * colours picked earlier in custom mode are replaced in both the field and ThemePrefs.
     */
    private void applyPresetColors() {
        List<Integer> presetColors = getColorList(selectedPreset);
        // Logged only. Masking with 0xFFFFFF keeps the RGB bits, so an opaque 0xFFA163F5 prints as
        // "#A163F5".
        @SuppressLint("DefaultLocale") String hex = String.format("#%06X", 0xFFFFFF & presetColors.get(0));
        // The preset becomes the colours that are previewed, stored and saved.
        colors = new int[]{presetColors.get(0), presetColors.get(1), presetColors.get(2), presetColors.get(3), presetColors.get(4), presetColors.get(5)};
        // Masking with 0xFFFFFFFF keeps all 32 bits and %X prints an int as unsigned, so the
        // stored form carries alpha: 0xFFA163F5 is stored as "#FFA163F5", the same form that
        // applyColors stores.
        ThemePrefs.setString(this,ThemePrefs.color1Key, String.format("#%06X", (0xFFFFFFFF & presetColors.get(0))));
        ThemePrefs.setString(this,ThemePrefs.color2Key, String.format("#%06X", (0xFFFFFFFF & presetColors.get(1))));
        ThemePrefs.setString(this,ThemePrefs.color3Key, String.format("#%06X", (0xFFFFFFFF & presetColors.get(2))));
        ThemePrefs.setString(this,ThemePrefs.color4Key, String.format("#%06X", (0xFFFFFFFF & presetColors.get(3))));
        ThemePrefs.setString(this,ThemePrefs.color5Key, String.format("#%06X", (0xFFFFFFFF & presetColors.get(4))));
        ThemePrefs.setString(this,ThemePrefs.color6Key, String.format("#%06X", (0xFFFFFFFF & presetColors.get(5))));
        binding.elvColorLight.setColors(colors);
        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
            Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
            intent_change.putExtra("ControlWindow", "Color");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent_change);
        }
        Log.e("aeeeee", hex);
    }

    /**
     * Returns the six colours of one preset as a new list in the order color1 to color6.
     * presetIndex must be 0 to 7; any other value throws IndexOutOfBoundsException from
     * colorPresets.get.
     */
    private List<Integer> getColorList(int presetIndex) {
        List<Integer> newList = new ArrayList<>();
        newList.add(colorPresets.get(presetIndex).getColor1());
        newList.add(colorPresets.get(presetIndex).getColor2());
        newList.add(colorPresets.get(presetIndex).getColor3());
        newList.add(colorPresets.get(presetIndex).getColor4());
        newList.add(colorPresets.get(presetIndex).getColor5());
        newList.add(colorPresets.get(presetIndex).getColor6());
        return newList;
    }

    /**
     * Tile background for an unselected preset: its six colours as a left-to-right gradient with
     * 16-pixel rounded corners. The stream call needs API level 24, which the RequiresApi
     * annotation declares and its callers repeat.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private GradientDrawable createDefaultDrawable(int presetIndex) {
        int[] gradientColors;
        IntStream colorStream;
        List<Integer> newList = getColorList(presetIndex);
        colorStream = newList.stream().mapToInt(x -> x);
        gradientColors = colorStream.toArray();

        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        gradientDrawable.setCornerRadius(16f);
        return gradientDrawable;
    }

    /**
     * Same gradient as createDefaultDrawable plus a 6-pixel stroke that marks the selected tile.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private GradientDrawable createSelectedDrawable(int presetIndex) {
        int[] gradientColors;
        IntStream colorStream;
        List<Integer> newList = getColorList(presetIndex);
        colorStream = newList.stream().mapToInt(x -> x);
        gradientColors = colorStream.toArray();

        GradientDrawable gradientDrawable =
                new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        gradientDrawable.setCornerRadius(16f);
        gradientDrawable.setStroke(6, Color.parseColor("#0BFF98"));
        return gradientDrawable;
    }

    /**
     * Fills colorPresets with eight six-colour presets. The add order fixes each tile's index:
     * color1 to color4 map to 0 to 3 and color01 to color04 to 4 to 7, as setupPresetClicks and
     * applyPresetBackgrounds expect. A second call would append eight more, leaving indices 0 to 7
     * on the first set.
     */
    private void initPresets() {
        ColorPreset preset1 = new ColorPreset(Color.parseColor("#A163F5"), Color.parseColor("#51DBA9"), Color.parseColor("#6C04D7"),
                Color.parseColor("#366ED9"), Color.parseColor("#DBC67C"), Color.parseColor("#F263FF"));
        ColorPreset preset2 = new ColorPreset(Color.parseColor("#FFCA10"), Color.parseColor("#E6FF4A"), Color.parseColor("#8DFFEB"),
                Color.parseColor("#6DC2BD"), Color.parseColor("#A489DD"), Color.parseColor("#AEFF7C"));
        ColorPreset preset3 = new ColorPreset(Color.parseColor("#FF0000"), Color.parseColor("#FF8B03"), Color.parseColor("#BCD80F"),
                Color.parseColor("#41D00F"), Color.parseColor("#0EB6C0"), Color.parseColor("#FFCA0E"));
        ColorPreset preset4 = new ColorPreset(Color.parseColor("#8FFF00"), Color.parseColor("#77FF29"), Color.parseColor("#5EFF56"),
                Color.parseColor("#43FF85"), Color.parseColor("#34FF9F"), Color.parseColor("#0EFFE2"));
        ColorPreset preset5 = new ColorPreset(Color.parseColor("#00FFF0"), Color.parseColor("#02E7F2"), Color.parseColor("#06C5F6"),
                Color.parseColor("#07B7F7"), Color.parseColor("#099CFA"), Color.parseColor("#0E6EFF"));
        ColorPreset preset6 = new ColorPreset(Color.parseColor("#0066FF"), Color.parseColor("#1559FF"), Color.parseColor("#2E49FF"),
                Color.parseColor("#453BFF"), Color.parseColor("#5B2DFF"), Color.parseColor("#8811FF"));
        ColorPreset preset7 = new ColorPreset(Color.parseColor("#8F00FF"), Color.parseColor("#AA03C5"), Color.parseColor("#BE069B"),
                Color.parseColor("#D60967"), Color.parseColor("#E60B44"), Color.parseColor("#FF0E0E"));
        ColorPreset preset8 = new ColorPreset(Color.parseColor("#FF0000"), Color.parseColor("#D3042E"), Color.parseColor("#B40750"),
                Color.parseColor("#7A0D8D"), Color.parseColor("#5510B3"), Color.parseColor("#0E17FF"));
        colorPresets.add(preset1);
        colorPresets.add(preset2);
        colorPresets.add(preset3);
        colorPresets.add(preset4);
        colorPresets.add(preset5);
        colorPresets.add(preset6);
        colorPresets.add(preset7);
        colorPresets.add(preset8);
    }

    // Switches between the custom colours and the selected preset.
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void toggleCustomColors() {
        // When isCheck is true, the call enters custom-colour mode: all preset tiles lose their
        // highlight, the colours in colors are applied and stored again, and isCheck is
        // cleared. Otherwise the call enters preset mode for selectedPreset and sets isCheck.
        if (isCheck) {
            binding.ivCheckbox.setImageResource(R.drawable.ic_checked_box_theme3);
            applyPresetBackgrounds(-1);
            applyColors();
            binding.customizeColor.setVisibility(View.VISIBLE);
            isCheck = false;
        } else {
            binding.ivCheckbox.setImageResource(R.drawable.ic_uncheck);
            applyPresetBackgrounds(selectedPreset);
            applyPresetColors();
            binding.customizeColor.setVisibility(View.GONE);
            isCheck = true;
        }
    }

    /**
     * Makes each of the eight tiles select its preset. Every tile ends in the same state: the tile
     * outlined, its colours applied and stored, the custom checkbox unchecked, the custom colour
     * panel hidden and isCheck true.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void setupPresetClicks() {
        binding.color1.setOnClickListener(view -> {
            selectedPreset = 0;
            applyPresetColors();
            // Clearing isCheck forces toggleCustomColors into its preset branch. That branch
            // highlights this tile, applies the preset colours a second time and leaves isCheck
            // true.
            isCheck = false;
            toggleCustomColors();
        });

        binding.color2.setOnClickListener(view -> {
            selectedPreset = 1;
            applyPresetColors();
            isCheck = false;
            toggleCustomColors();
        });

        binding.color3.setOnClickListener(view -> {
            selectedPreset = 2;
            applyPresetColors();
            isCheck = false;
            toggleCustomColors();
        });

        binding.color4.setOnClickListener(view -> {
            selectedPreset = 3;
            applyPresetColors();
            isCheck = false;
            toggleCustomColors();
        });

        // The last four tiles also outline themselves before the toggle, which toggleCustomColors
        // then draws again.
        binding.color01.setOnClickListener(view -> {
            selectedPreset = 4;
            applyPresetColors();
            applyPresetBackgrounds(selectedPreset);
            isCheck = false;
            toggleCustomColors();
        });

        binding.color02.setOnClickListener(view -> {
            selectedPreset = 5;
            applyPresetColors();
            applyPresetBackgrounds(selectedPreset);
            isCheck = false;
            toggleCustomColors();
        });

        binding.color03.setOnClickListener(view -> {
            selectedPreset = 6;
            applyPresetColors();
            applyPresetBackgrounds(selectedPreset);
            isCheck = false;
            toggleCustomColors();
        });

        binding.color04.setOnClickListener(view -> {
            selectedPreset = 7;
            applyPresetColors();
            applyPresetBackgrounds(selectedPreset);
            isCheck = false;
            toggleCustomColors();
        });
    }

    /**
     * Each tap on the checkbox flips between custom colours and the selected preset, following
     * isCheck.
     */
    private void setupToggleClick() {
        binding.ivCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onClick(View view) {
                toggleCustomColors();
            }
        });
    }

    /**
     * Wires the two tab headers. The effect tab shows the bottom ad container and hides the border
     * panel and its ad container; the border tab does the reverse and requests its native ad on
     * its first opening only.
     */
    private void setupEffectButtons() {
        binding.linEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(1);
                binding.nativeAds.setVisibility(View.GONE);
                binding.loNativeAdsBottom.setVisibility(View.VISIBLE);
                binding.linBorderAll.setVisibility(View.GONE);
            }
        });

        binding.linBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadBorderAd) {
                    loadBorderNativeAd();
                    loadBorderAd = false;
                }
                selectTab(2);
                // The border tab's container becomes the shared ad container. selectTab(1)
                // points it back to nativeAdsBottom.
                AdsHolder.nativeContainer = binding.nativeAds;
                binding.nativeAds.setVisibility(View.VISIBLE);
                binding.loNativeAdsBottom.setVisibility(View.GONE);
                binding.linBorderAll.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Requests the border native ad when AdConfig allows ads and AdConfig2.showNativeBorder is on;
     * in the other two cases it empties nativeAds. On load it inflates the full or the home layout
     * as AdLoader chooses, replaces any previous view in nativeAds and fills the new view; closing
     * the ad empties the container.
     */
    private void loadBorderNativeAd() {
        if (AdConfig.canLoadAds(this)) {
            if (AdConfig2.showNativeBorder) {
                AdLoader.getInstance().loadNativeAd(this,getString(R.string.native_border), new NativeAdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        binding.nativeAds.removeAllViews();
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        int layoutId = AdLoader.getInstance().useFullNativeLayout() ?
                                R.layout.native_ads_media_right_full_theme3 : R.layout.native_ads_media_right_home_theme3;

                        NativeAdView adView = (NativeAdView) LayoutInflater.from(EdgeLightActivityTheme3.this)
                                .inflate(layoutId, null);

                        binding.nativeAds.removeAllViews();
                        binding.nativeAds.addView(adView);
                        AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                    }
                });
            } else {
                binding.nativeAds.removeAllViews();
            }
        } else {
            binding.nativeAds.removeAllViews();
        }
    }

    /**
     * Switches the panels, header colours and overlay mode between tab 1, the effect tab with the
     * colour list, and any other value, the border tab with the border controls and defaults. Only
     * tab 1 sets AdsHolder.nativeContainer here; the border tab's click listener sets it itself.
     */
    private void selectTab(int tab){
        if (tab == 1) {
            useRootOverlay = true;
            binding.linBorderColor.setVisibility(View.GONE);
            binding.linListColor.setVisibility(View.VISIBLE);
            binding.linDefault.setVisibility(View.GONE);
            binding.viewEffect.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_divider));
            binding.viewBorder.setBackgroundColor(getResources().getColor(R.color.color_000000));
            binding.tvEffect.setTextColor(getResources().getColor(R.color.color_F459FF));
            binding.tvBorder.setTextColor(getResources().getColor(android.R.color.white));
            AdsHolder.nativeContainer = binding.nativeAdsBottom;
            Log.d("ttn", "binding.nativeAdsBottom");
        } else {
            useRootOverlay = false;
            binding.linBorderColor.setVisibility(View.VISIBLE);
            binding.linListColor.setVisibility(View.GONE);
            binding.linDefault.setVisibility(View.VISIBLE);
            binding.viewEffect.setBackgroundColor(getResources().getColor(R.color.color_000000));
            binding.viewBorder.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_divider));
            binding.tvEffect.setTextColor(getResources().getColor(android.R.color.white));
            binding.tvBorder.setTextColor(getResources().getColor(R.color.color_F459FF));
            Log.d("ttn", "binding.nativeAds");
        }
    }

    /**
     * Wires the notch switch and its five sliders. Slider changes update the field, its ThemePrefs
     * key and the preview on each step, but broadcast "Notch" only when the finger lifts. Each
     * notch slider also writes "No" under holeTypeKey on each step, without changing the holeType
     * field.
     */
    private void setupNotchListeners() {
        binding.swNotch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the notch on switches off the hole and infinity shapes. Unchecking
                // swHole or swInfility here also runs their own listeners, which do the same reset
                // and broadcast once more.
                if (isChecked) {
                    if (binding.swHole.isChecked()) {
                        binding.swHole.setChecked(false);
                        binding.lnHole.setVisibility(View.GONE);
                        ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                        holeType = "No";
                        binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                    }
                    if (binding.swInfility.isChecked()) {
                        binding.swInfility.setChecked(false);
                        binding.lnInfility.setVisibility(View.GONE);
                        ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.infilityTypeKey, "No");
                        infilityType = "No";
                        binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
                    }
                    binding.lnNotch.setVisibility(View.VISIBLE);
                } else {
                    binding.lnNotch.setVisibility(View.GONE);
                }
                // Stored and drawn for both states, so the preview gets the current sizes even
                // while the notch is off.
                ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, isChecked, EdgeLightActivityTheme3.this);
                notch = isChecked;
                binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbWidthTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                // Width before this step, read from ThemePrefs, where this listener and
                // saveAllPrefs store width_top.
                int previousValue = ThemePrefs.getInt(ThemePrefs.widthTopKey, EdgeLightActivityTheme3.this);
                // Values below 50 are ignored, leaving all notch fields as they were.
                if (i >= 50) {
                    // The bottom width follows the top. If the new top is not above the bottom,
                    // the bottom is set equal to it; otherwise the bottom moves by the same step,
                    // keeping the gap: old top 200 and bottom 150, moved to 220, gives 220 - (200
                    // - 150) = 170. A negative result is skipped. Either way limitReached is set,
                    // and the bottom slider's own progress stays where it was.
                    if (i <= width_bottom) {
                        limitReached = true;
                        ThemePrefs.setInt(ThemePrefs.widthBottomKey, i, EdgeLightActivityTheme3.this);
                        width_bottom = i;
                    }else {
                        int newBottomWidth = i -(previousValue - width_bottom);
                        if(newBottomWidth >= 0){
                            limitReached = true;
                            ThemePrefs.setInt(ThemePrefs.widthBottomKey, newBottomWidth, EdgeLightActivityTheme3.this);
                            width_bottom = newBottomWidth;
                        }
                    }
                    // The bottom corner radius follows the top width the same way. When it is at
                    // least the new width it is capped to the width, after sbNotchRadiusBottom is
                    // moved to 0, which also runs that slider's listener if the progress changes.
                    // Otherwise it moves by the same step as the width: old top 200, radius 120,
                    // new top 220 gives 140.
                    if (i <= notchRadiusBottom) {
                        ThemePrefs.setInt(ThemePrefs.notchRadiusBottomKey, i, EdgeLightActivityTheme3.this);
                        binding.sbNotchRadiusBottom.setProgress(0);
                        notchRadiusBottom = i;
                    } else {
                        int newRadiusBottom = (i - (previousValue - notchRadiusBottom));
                        if(newRadiusBottom >= 0){
                            ThemePrefs.setInt(ThemePrefs.notchRadiusBottomKey, newRadiusBottom, EdgeLightActivityTheme3.this);
                            notchRadiusBottom = newRadiusBottom;
                        }
                    }
                    ThemePrefs.setInt(ThemePrefs.widthTopKey, i, EdgeLightActivityTheme3.this);
                    width_top = i;
                    binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbWidthBottom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                // Once the progress reaches width_bottom again the hold is released. For example,
                // after the top slider pulled the bottom to 170, dragging this slider to 160
                // changes nothing and dragging it to 170 applies again.
                if (i >= width_bottom) {
                    limitReached = false;
                }
                // The bottom width may change only between 50 and width_top, and only while
                // limitReached is clear.
                if (!limitReached && i >= 50 && i <= width_top) {
                    // The bottom corner radius keeps its distance from the bottom width: width 150
                    // with radius 120, moved to 140, gives 140 - (150 - 120) = 110. A radius at or
                    // above the new width is capped to the width after the radius slider is moved
                    // to 0.
                    if (i <= notchRadiusBottom) {
                        binding.sbNotchRadiusBottom.setProgress(0);
                        ThemePrefs.setInt(ThemePrefs.notchRadiusBottomKey, i, EdgeLightActivityTheme3.this);
                        notchRadiusBottom = i;
                    } else {
                        int newRadiusBottom = (i - (width_bottom - notchRadiusBottom));
                        if(newRadiusBottom >= 0){
                            ThemePrefs.setInt(ThemePrefs.notchRadiusBottomKey, newRadiusBottom, EdgeLightActivityTheme3.this);
                            notchRadiusBottom = newRadiusBottom;
                        }
                    }
                    ThemePrefs.setInt(ThemePrefs.widthBottomKey, i, EdgeLightActivityTheme3.this);
                    width_bottom = i;
                    binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbHeightNotch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Height has no link to the widths; applyNotchState caps it at 150.
                ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                ThemePrefs.setInt(ThemePrefs.heightNotchKey, i, EdgeLightActivityTheme3.this);
                height_notch = i;
                binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbNotchRadiusTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The top radius is the slider value itself and is not tied to the widths, unlike
                // the bottom radius.
                ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                ThemePrefs.setInt(ThemePrefs.notchRadiusTopKey, i, EdgeLightActivityTheme3.this);
                notchRadiusTop = i;
                binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbNotchRadiusBottom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                // The slider runs opposite to the radius: the stored radius is width_bottom minus
                // the progress, so with width_bottom 150 a progress of 30 gives 120 and a progress
                // of 0 gives 150. Progress above width_bottom is ignored.
                if (i <= width_bottom) {
                    int newRadiusBottom = width_bottom - i;
                    if(newRadiusBottom >= 0){
                        ThemePrefs.setInt(ThemePrefs.notchRadiusBottomKey, newRadiusBottom, EdgeLightActivityTheme3.this);
                        notchRadiusBottom = newRadiusBottom;
                        binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });
    }

    /**
     * Wires the hole switch, the circle and round checkboxes and the five hole sliders in the same
     * way as the notch controls: sliders update the field, its key and the preview on each step
     * and broadcast "Notch" when the finger lifts.
     */
    private void setupHoleListeners() {
        binding.swHole.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the hole on switches off the notch and infinity shapes, whose own switch
                // listeners then run too, and starts the hole as a circle.
                if (isChecked) {
                    if (binding.swNotch.isChecked()) {
                        binding.swNotch.setChecked(false);
                        binding.lnNotch.setVisibility(View.GONE);
                        ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, false, EdgeLightActivityTheme3.this);
                        notch = false;
                        binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                    }
                    if (binding.swInfility.isChecked()) {
                        binding.swInfility.setChecked(false);
                        binding.lnInfility.setVisibility(View.GONE);
                        ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.infilityTypeKey, "No");
                        infilityType = "No";
                        binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
                    }
                    binding.lnHole.setVisibility(View.VISIBLE);
                    if (binding.checkRound.isChecked()) {
                        binding.checkRound.setChecked(false);
                    }
                    binding.lnRound.setVisibility(View.GONE);
                    binding.txtRadiusX.setText(getResources().getString(R.string.Hole_radius));
                    binding.checkCircle.setChecked(true);
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "circle");
                    holeType = "circle";
                } else {
                    binding.lnHole.setVisibility(View.GONE);
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                    holeType = "No";
                }
                // The preview is redrawn for both states, and the overlay is told too when
                // overlayEnabledKey is set, so turning the hole off removes it from both.
                binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        // Makes the circle and round boxes behave like radio buttons. A click has already toggled
        // the box when this runs, so an unchecked box means it was circle already; it is checked
        // again and nothing else changes. A newly checked box unchecks round, hides the round
        // controls and applies "circle".
        binding.checkCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.checkCircle.isChecked()) {
                    binding.checkCircle.setChecked(true);
                } else {
                    if (binding.checkRound.isChecked()) {
                        binding.checkRound.setChecked(false);
                    }
                    binding.lnRound.setVisibility(View.GONE);
                    binding.txtRadiusX.setText(getResources().getString(R.string.Hole_radius));
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "circle");
                    holeType = "circle";
                    binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                    if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                        Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                        intent_change.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                    }
                }
            }
        });

        // Mirror of the circle handler for "round", which also shows the corner controls.
        binding.checkRound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.checkRound.isChecked()) {
                    binding.checkRound.setChecked(true);
                } else {
                    if (binding.checkCircle.isChecked()) {
                        binding.checkCircle.setChecked(false);
                    }
                    binding.lnRound.setVisibility(View.VISIBLE);
                    binding.txtCorner.setVisibility(View.VISIBLE);
                    binding.sbHoleCorner.setVisibility(View.VISIBLE);
                    binding.txtRadiusX.setText(getResources().getString(R.string.Hole_width));
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "round");
                    holeType = "round";
                    binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                    if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                        Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                        intent_change.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                    }
                }
            }
        });

        // The centre and size sliders do not look at holeType, so they store values while no hole
        // is shown too; the preview receives them through setHole either way.
        binding.sbCenterX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.centerXKey, i, EdgeLightActivityTheme3.this);
                center_x = i;
                binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbCenterY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.centerYKey, i, EdgeLightActivityTheme3.this);
                center_y = i;
                binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbHoleRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.holeRadiusKey, i, EdgeLightActivityTheme3.this);
                radius_hole = i;
                binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbHoleRadiusY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.holeRadiusYKey, i, EdgeLightActivityTheme3.this);
                radius_hole_y = i;
                binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        // The corner slider is shown only for "round", but its value is stored and passed to
        // setHole for any type.
        binding.sbHoleCorner.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.holeCornerKey, i, EdgeLightActivityTheme3.this);
                radius_hole_corner = i;
                binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });
    }

    /**
     * Wires the infinity switch, the U and V checkboxes and four sliders, following the hole
     * controls. Turning the switch on switches off notch and hole, whose switch listeners then run
     * too, and starts with "infilityU".
     */
    private void setupInfinityListeners() {
        binding.swInfility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (binding.swNotch.isChecked()) {
                        binding.lnNotch.setVisibility(View.GONE);
                        binding.swNotch.setChecked(false);
                        ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, false, EdgeLightActivityTheme3.this);
                        notch = false;
                        binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                    }
                    if (binding.swHole.isChecked()) {
                        binding.swHole.setChecked(false);
                        binding.lnHole.setVisibility(View.GONE);
                        ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.holeTypeKey, "No");
                        binding.lnHole.setVisibility(View.GONE);
                        holeType = "No";
                        binding.elvColorLight.setHole(holeType, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                    }
                    binding.lnInfility.setVisibility(View.VISIBLE);
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.infilityTypeKey, "infilityU");
                    binding.checkInfilityU.setChecked(true);
                    binding.checkInfilityV.setChecked(false);
                    infilityType = "infilityU";
                } else {
                    binding.lnInfility.setVisibility(View.GONE);
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.infilityTypeKey, "No");
                    infilityType = "No";
                }
                binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        // Radio-style like the hole boxes: a click that unchecks U rechecks it and stops; a newly
        // checked U unchecks V, hides the second bottom radius slider and applies "infilityU".
        binding.checkInfilityU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.checkInfilityU.isChecked()) {
                    binding.checkInfilityU.setChecked(true);
                } else {
                    if (binding.checkInfilityV.isChecked()) {
                        binding.checkInfilityV.setChecked(false);
                    }
                    binding.txtInfilityRadiusB.setVisibility(View.GONE);
                    binding.sbInfilityRadiusB.setVisibility(View.GONE);
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.infilityTypeKey, "infilityU");
                    infilityType = "infilityU";
                    binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
                    if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                        Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                        intent_change.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                    }
                }
            }
        });

        // Mirror of the U handler for "infilityV", which shows the second bottom radius slider.
        binding.checkInfilityV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!binding.checkInfilityV.isChecked()) {
                    binding.checkInfilityV.setChecked(true);
                } else {
                    if (binding.checkInfilityU.isChecked()) {
                        binding.checkInfilityU.setChecked(false);
                    }
                    binding.txtInfilityRadiusB.setVisibility(View.VISIBLE);
                    binding.sbInfilityRadiusB.setVisibility(View.VISIBLE);
                    ThemePrefs.setString(EdgeLightActivityTheme3.this,ThemePrefs.infilityTypeKey, "infilityV");
                    infilityType = "infilityV";
                    binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
                    if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                        Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                        intent_change.putExtra("ControlWindow", "Notch");
                        LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                    }
                }
            }
        });

        binding.sbInfilityWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.infilityWidthKey, i, EdgeLightActivityTheme3.this);
                widthInf = i;
                binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbInfilityHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.infilityHeightKey, i, EdgeLightActivityTheme3.this);
                heightInf = i;
                binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbInfilityRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.infilityRadiusKey, i, EdgeLightActivityTheme3.this);
                radiusInf = i;
                binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        // This slider is visible only for "infilityV", but its value is stored and passed to
        // setInfinity for either type.
        binding.sbInfilityRadiusB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.infilityRadiusBKey, i, EdgeLightActivityTheme3.this);
                radiusInfB = i;
                binding.elvColorLight.setInfinity(infilityType, widthInf, heightInf, radiusInf, radiusInfB);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });
    }

    /**
     * Each shape button records under fullKey whether full mode was chosen, true only for Full,
     * then passes its mode to selectShapeMode. onCreate reads fullKey to pick the Full icon.
     */
    private void setupFullButtons() {
        binding.btnFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings.putBoolean(EdgeLightActivityTheme3.this, ThemePrefs.fullKey, true);
                selectShapeMode(0);
            }
        });

        binding.btnNotch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings.putBoolean(EdgeLightActivityTheme3.this, ThemePrefs.fullKey, false);
                selectShapeMode(1);
            }
        });

        binding.btnHole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings.putBoolean(EdgeLightActivityTheme3.this, ThemePrefs.fullKey, false);
                selectShapeMode(2);
            }
        });

        binding.btnInfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings.putBoolean(EdgeLightActivityTheme3.this, ThemePrefs.fullKey, false);
                selectShapeMode(3);
            }
        });
    }

    // 0 = full, 1 = notch, 2 = hole, anything else = infinity.
    private void selectShapeMode(int mode) {
        if (mode == 0) {
            // Full mode switches off whichever of hole, infinity and notch the flags mark as
            // shown, hides all three panels, writes "No" for the hole and broadcasts "Notch".
            // isFull is left true, so each later tap applies full mode again.
            if (isFull) {
                binding.ivFull.setImageResource(R.drawable.ic_full_theme3);
                binding.ivHole.setImageResource(R.drawable.ic_hole_white);
                binding.ivInfinity.setImageResource(R.drawable.ic_infinity_white);
                binding.ivNotch.setImageResource(R.drawable.ic_notch_white);
                if (!isHole) {
                    binding.lnHole.setVisibility(View.GONE);
                    ThemePrefs.setString(this, ThemePrefs.holeTypeKey, "No");
                    holeType = "No";
                    binding.elvColorLight.setHole("No", center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                    isHole = true;
                }
                if (!isInfinity) {
                    binding.lnInfility.setVisibility(View.GONE);
                    ThemePrefs.setString(this, ThemePrefs.infilityTypeKey, "No");
                    infilityType = "No";
                    binding.elvColorLight.setInfinity("No", widthInf, heightInf, radiusInf, radiusInfB);
                    isInfinity = true;
                }
                if (!isNotchHidden) {
                    binding.lnNotch.setVisibility(View.GONE);
                    ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, false, this);
                    notch = false;
                    binding.elvColorLight.setNotch(false, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                    isNotchHidden = true;
                }
                binding.lnHole.setVisibility(View.GONE);
                binding.lnNotch.setVisibility(View.GONE);
                binding.lnInfility.setVisibility(View.GONE);
                ThemePrefs.setString(this, ThemePrefs.holeTypeKey, "No");
                binding.elvColorLight.setHole("No", center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent_change);
                }
            } else {
                isFull = true;
            }
        } else if (mode == 1) {
            // Turns the notch on and the hole and infinity shapes off. Applying clears
            // isNotchHidden, so the next tap only sets it back and the tap after that applies
            // again.
            if (isNotchHidden) {
                binding.ivNotch.setImageResource(R.drawable.ic_notch_theme3);
                binding.ivHole.setImageResource(R.drawable.ic_hole_white);
                binding.ivInfinity.setImageResource(R.drawable.ic_infinity_white);
                binding.ivFull.setImageResource(R.drawable.ic_full_white);
                if (!isHole) {
                    binding.lnHole.setVisibility(View.GONE);
                    ThemePrefs.setString(this, ThemePrefs.holeTypeKey, "No");
                    holeType = "No";
                    binding.elvColorLight.setHole("No", center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                    isHole = true;
                }
                if (!isInfinity) {
                    binding.lnInfility.setVisibility(View.GONE);
                    ThemePrefs.setString(this, ThemePrefs.infilityTypeKey, "No");
                    infilityType = "No";
                    binding.elvColorLight.setInfinity("No", widthInf, heightInf, radiusInf, radiusInfB);
                    isInfinity = true;
                }
                binding.lnNotch.setVisibility(View.VISIBLE);
                // isNotchHidden is always true inside this branch, so notch and notchEnabledKey
                // both become true.
                boolean notchEnabled = notch = isNotchHidden;
                ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, notchEnabled, this);
                isNotchHidden = false;
                binding.elvColorLight.setNotch(notch, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Notch");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent_change);
                }
            } else {
                isNotchHidden = true;
            }
        } else if (mode == 2) {
            // Turns the hole on as a circle after switching off notch and infinity. For example,
            // when a theme loads with a circle hole, isHole is false, so the first tap on the hole
            // button only sets it to true and the second tap applies the circle.
            if (isHole) {
                binding.ivHole.setImageResource(R.drawable.ic_hole_theme3);
                binding.ivNotch.setImageResource(R.drawable.ic_notch_white);
                binding.ivInfinity.setImageResource(R.drawable.ic_infinity_white);
                binding.ivFull.setImageResource(R.drawable.ic_full_white);
                if (!isNotchHidden) {
                    binding.lnNotch.setVisibility(View.GONE);
                    ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, false, this);
                    notch = false;
                    binding.elvColorLight.setNotch(false, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                    isNotchHidden = true;
                }
                if (!isInfinity) {
                    binding.lnInfility.setVisibility(View.GONE);
                    ThemePrefs.setString(this, ThemePrefs.infilityTypeKey, "No");
                    infilityType = "No";
                    binding.elvColorLight.setInfinity("No", widthInf, heightInf, radiusInf, radiusInfB);
                    isInfinity = true;
                }
                binding.lnHole.setVisibility(View.VISIBLE);
                if (binding.checkRound.isChecked()) {
                    binding.checkRound.setChecked(false);
                }
                binding.lnRound.setVisibility(View.GONE);
                binding.txtRadiusX.setText(getResources().getString(R.string.Hole_radius));
                binding.checkCircle.setChecked(true);
                ThemePrefs.setString(this, ThemePrefs.holeTypeKey, "circle");
                holeType = "circle";
                binding.elvColorLight.setHole("circle", center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "infilityV");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent_change);
                }
                isHole = false;
            } else {
                isHole = true;
            }
        } else if (isInfinity) {
            binding.ivInfinity.setImageResource(R.drawable.ic_infinity_theme3);
            binding.ivHole.setImageResource(R.drawable.ic_hole_white);
            binding.ivNotch.setImageResource(R.drawable.ic_notch_white);
            binding.ivFull.setImageResource(R.drawable.ic_full_white);
            if (!isNotchHidden) {
                binding.lnNotch.setVisibility(View.GONE);
                binding.swNotch.setChecked(false);
                ThemePrefs.setBoolean(ThemePrefs.notchEnabledKey, false, this);
                notch = false;
                binding.elvColorLight.setNotch(false, width_top, width_bottom, height_notch, notchRadiusTop, notchRadiusBottom);
                isNotchHidden = true;
            }
            if (!isHole) {
                binding.lnHole.setVisibility(View.GONE);
                ThemePrefs.setString(this, ThemePrefs.holeTypeKey, "No");
                binding.lnHole.setVisibility(View.GONE);
                holeType = "No";
                binding.elvColorLight.setHole("No", center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner);
                isHole = true;
            }
            binding.lnInfility.setVisibility(View.VISIBLE);
            ThemePrefs.setString(this, ThemePrefs.infilityTypeKey, "infilityU");
            binding.checkInfilityU.setChecked(true);
            binding.checkInfilityV.setChecked(false);
            infilityType = "infilityU";
            binding.elvColorLight.setInfinity("infilityU", widthInf, heightInf, radiusInf, radiusInfB);
            if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
                Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                intent_change.putExtra("ControlWindow", "Notch");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent_change);
            }
            isInfinity = false;
        } else {
            isInfinity = true;
        }
    }

    /**
     * Resets the line button to a white tint and the default background, then gives it the
     * selected background when style is "line"; any other style leaves it unselected. style must
     * be non-null.
     */
    private void highlightBorderStyle(String style) {
        binding.imgTypeLine.setColorFilter(ContextCompat.getColor(this, android.R.color.white));
        binding.imgTypeLine.setBackgroundResource(R.drawable.bg_item_border_style);
        if (style.equals("line")) {
            binding.imgTypeLine.setBackgroundResource(R.drawable.bg_border_item_border);
        }
    }

    /**
     * Each of the six swatches records its target name in colorTarget and opens the picker, whose
     * result handler reads colorTarget to decide which colour to change.
     */
    private void setupColorClicks() {
        binding.imgColor1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorTarget = "color1";
                showColorPicker();
            }
        });

        binding.imgColor2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorTarget = "color2";
                showColorPicker();
            }
        });

        binding.imgColor3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorTarget = "color3";
                showColorPicker();
            }
        });

        binding.imgColor4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorTarget = "color4";
                showColorPicker();
            }
        });

        binding.imgColor5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorTarget = "color5";
                showColorPicker();
            }
        });

        binding.imgColor6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorTarget = "color6";
                showColorPicker();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters: presets come before any tile is drawn, the theme
        // is loaded and drawn before any listener is attached, and the dialogs come after the
        // theme so that setupUpdateDialog sees mAction.
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initPrefsCounter();
        // initPresets must come before anything that reaches getColorList. colorPresets is empty
        // until then, and get would throw IndexOutOfBoundsException.
        initPresets();
        // Loads the theme while no listener is attached, so the setProgress and setChecked calls
        // in the apply methods change only the views. Attaching the slider listeners first would
        // let sbWidthTop rewrite width_bottom and every notch slider write "No" under holeTypeKey
        // during loading.
        readThemeFromIntent();
        setupBackDialog();
        setupUpdateDialog();
        setupFeedbackDialog();
        setupNotchListeners();
        setupHoleListeners();
        setupInfinityListeners();
        setupBorderSeekBars();
        setupColorClicks();
        setupBorderClick();
        createDefaultGradient();
        setupEffectButtons();
        // Opens on the effect tab, with AdsHolder pointing at nativeAdsBottom.
        selectTab(1);
        setupFullButtons();
        // Outlines the first tile, then toggleCustomColors runs with isCheck true: it removes the
        // outline, re-applies the theme's own colours and shows the custom panel. The screen
        // therefore opens in custom-colour mode with no preset applied.
        applyPresetBackgrounds(0);
        setupPresetClicks();
        toggleCustomColors();
        setupToggleClick();
        // Read after the back dialog is built; its confirm button reads defaultStyle only when
        // pressed.
        defaultStyle = DefaultStyleHolder.getStyle();
        checkUp = getIntent().getIntExtra("checkUpdateClock", 0);
        // Attaches the preview switch and, when overlayEnabledKey is set, saves the config and
        // shows the overlay; it needs the theme fields, savedTheme and borderColor already loaded.
        setupSaveAndPreview();
        // Ads are requested only when AdManager allows it; loadColorNativeAd checks the same gate
        // again along with AdConfig.
        if (AdManager.getInstance(this).canRequestAds()) {
            setupBannerAd();
            loadColorNativeAd();
        }
        // fullKey defaults to true, so with nothing stored the Full icon is shown as selected.
        if (AppSettings.getBoolean(this, ThemePrefs.fullKey, true)) {
            binding.ivFull.setImageResource(R.drawable.ic_full_theme3);
        } else {
            binding.ivFull.setImageResource(R.drawable.ic_full_white);
        }
    }

    @Override
    protected EdgeLightTheme3Binding inflateBinding() {
        // Supplies the screen's binding; onCreate sets its root as the content view.
        return EdgeLightTheme3Binding.inflate(LayoutInflater.from(this));
    }

    // Wires the save button and the preview switch; both store the current edge light settings.
    private void setupSaveAndPreview() {
        // The save button stores the current settings and leaves. The same save steps are repeated
        // in the preview switch and in the startup branch below, so a change to what is saved must
        // go to all three.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean notchEnabled = notch;
                getColorList(selectedPreset);
                // The saved colours come from the colors field: the custom colours or the preset
                // chosen last. Each saved hex has its '#' removed, e.g. "FFA163F5".
                String hex1 = formatColorHex(colors[0]).substring(1);
                String hex2 = formatColorHex(colors[1]).substring(1);
                String hex3 = formatColorHex(colors[2]).substring(1);
                String hex4 = formatColorHex(colors[3]).substring(1);
                String hex5 = formatColorHex(colors[4]).substring(1);
                String hex6 = formatColorHex(colors[5]).substring(1);
                // savedTheme must be non-null here; it is set only when the intent carried a
                // bundle. The background style comes fresh from EdgeStyleHolder, not from the
                // field.
                savedTheme.setBackgroundStyle(EdgeStyleHolder.getStyle());
                backgroundStyle = EdgeStyleHolder.getStyle();
                // borderColor must start with '#', because its first character is dropped.
                String borderHex = borderColor.substring(1);
                currentTheme = new EdgeLightTheme(nameTheme, speed, size, radiusTop, radiusBottom, colors, borderStyle,
                        backgroundColor, borderHex, linkBg, width_top, width_bottom, height_notch, notchRadiusBottom,
                        notchRadiusTop, notchEnabled, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner,
                        holeType, widthInf, heightInf, radiusInf, radiusInfB, infilityType, backgroundStyle);
                // These replacements run after currentTheme is built, so on a first save
                // currentTheme keeps the empty strings while the stored config gets "No".
                if ("".equals(nameTheme)) {
                    nameTheme = "No";
                }
                if ("".equals(linkBg)) {
                    linkBg = "No";
                }
                EdgeLightStore.saveConfig(EdgeLightActivityTheme3.this,
                        new EdgeLightConfig(nameTheme, speed, size, radiusTop, radiusBottom, hex1, hex2, hex3, hex4,
                                hex5, hex6, borderStyle, backgroundColor, borderHex, linkBg, width_top, width_bottom,
                                height_notch, notchRadiusBottom, notchRadiusTop, notchEnabled, center_x, center_y,
                                radius_hole, radius_hole_y, radius_hole_corner, holeType, widthInf, heightInf,
                                radiusInf, radiusInfB, infilityType, backgroundStyle));
                // Leaves the screen after saving; onDestroy also performs a click on this button.
                onBackPressed();
            }
        });
        // The permission banner opens the overlay-permission prompt.
        binding.viewGrantPer.setOnClickListener(view -> checkOverlayPermission(view));
        binding.swEdgeLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is written first, so the save below and every later control broadcast
                // see the new state.
                ThemePrefs.setBoolean(ThemePrefs.overlayEnabledKey, isChecked, EdgeLightActivityTheme3.this);
                if (isChecked) {
                    binding.elvColorLight.setVisibility(View.VISIBLE);
                    boolean notchEnabled = notch;
                    getColorList(selectedPreset);
                    String hex1 = formatColorHex(colors[0]).substring(1);
                    String hex2 = formatColorHex(colors[1]).substring(1);
                    String hex3 = formatColorHex(colors[2]).substring(1);
                    String hex4 = formatColorHex(colors[3]).substring(1);
                    String hex5 = formatColorHex(colors[4]).substring(1);
                    String hex6 = formatColorHex(colors[5]).substring(1);
                    savedTheme.setBackgroundStyle(EdgeStyleHolder.getStyle());
                    backgroundStyle = EdgeStyleHolder.getStyle();
                    String borderHex = borderColor.substring(1);
                    currentTheme = new EdgeLightTheme(nameTheme, speed, size, radiusTop, radiusBottom, colors, borderStyle,
                            backgroundColor, borderHex, linkBg, width_top, width_bottom, height_notch, notchRadiusBottom,
                            notchRadiusTop, notchEnabled, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner,
                            holeType, widthInf, heightInf, radiusInf, radiusInfB, infilityType, backgroundStyle);
                    if ("".equals(nameTheme)) {
                        nameTheme = "No";
                    }
                    if ("".equals(linkBg)) {
                        linkBg = "No";
                    }
                    EdgeLightStore.saveConfig(EdgeLightActivityTheme3.this,
                            new EdgeLightConfig(nameTheme, speed, size, radiusTop, radiusBottom, hex1, hex2, hex3, hex4,
                                    hex5, hex6, borderStyle, backgroundColor, borderHex, linkBg, width_top, width_bottom,
                                    height_notch, notchRadiusBottom, notchRadiusTop, notchEnabled, center_x, center_y,
                                    radius_hole, radius_hole_y, radius_hole_corner, holeType, widthInf, heightInf,
                                    radiusInf, radiusInfB, infilityType, backgroundStyle));
                    // The system overlay is shown only from the effect tab; on the border tab only
                    // the in-screen preview is made visible.
                    if (useRootOverlay) {
                        OverlayController.getInstance(EdgeLightActivityTheme3.this).showOverlay();
                    }
                } else {
                    binding.elvColorLight.setVisibility(View.GONE);
                    OverlayController.getInstance(EdgeLightActivityTheme3.this).removeOverlay();
                }
            }
        });
        // Setting the switch runs the listener above only when the state changes. The block below
        // applies the same stored state directly, so with the flag set the config is saved once or
        // twice during onCreate.
        binding.swEdgeLight.setChecked(ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this));
        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, this)) {
            binding.elvColorLight.setVisibility(View.VISIBLE);
            boolean notchEnabled = notch;
            getColorList(selectedPreset);
            String hex1 = formatColorHex(colors[0]).substring(1);
            String hex2 = formatColorHex(colors[1]).substring(1);
            String hex3 = formatColorHex(colors[2]).substring(1);
            String hex4 = formatColorHex(colors[3]).substring(1);
            String hex5 = formatColorHex(colors[4]).substring(1);
            String hex6 = formatColorHex(colors[5]).substring(1);
            savedTheme.setBackgroundStyle(EdgeStyleHolder.getStyle());
            backgroundStyle = EdgeStyleHolder.getStyle();
            String borderHex = borderColor.substring(1);
            currentTheme = new EdgeLightTheme(nameTheme, speed, size, radiusTop, radiusBottom, colors, borderStyle,
                    backgroundColor, borderHex, linkBg, width_top, width_bottom, height_notch, notchRadiusBottom,
                    notchRadiusTop, notchEnabled, center_x, center_y, radius_hole, radius_hole_y, radius_hole_corner,
                    holeType, widthInf, heightInf, radiusInf, radiusInfB, infilityType, backgroundStyle);
            if ("".equals(nameTheme)) {
                nameTheme = "No";
            }
            if ("".equals(linkBg)) {
                linkBg = "No";
            }
            EdgeLightStore.saveConfig(this,
                    new EdgeLightConfig(nameTheme, speed, size, radiusTop, radiusBottom, hex1, hex2, hex3, hex4,
                            hex5, hex6, borderStyle, backgroundColor, borderHex, linkBg, width_top, width_bottom,
                            height_notch, notchRadiusBottom, notchRadiusTop, notchEnabled, center_x, center_y,
                            radius_hole, radius_hole_y, radius_hole_corner, holeType, widthInf, heightInf,
                            radiusInf, radiusInfB, infilityType, backgroundStyle));
            if (useRootOverlay) {
                OverlayController.getInstance(this).showOverlay();
            }
        } else {
            binding.elvColorLight.setVisibility(View.GONE);
            // removeOverlay is called whether or not an overlay was shown.
            OverlayController.getInstance(this).removeOverlay();
        }
    }

    /**
     * Shows the banner container and loads an adaptive banner when AdConfig allows ads and
     * AdConfig2.showBanner is on; otherwise hides the container.
     */
    private void setupBannerAd() {
        if (AdConfig.canLoadAds(this)) {
            if (AdConfig2.showBanner) {
                binding.loBanner.setVisibility(View.VISIBLE);
                BannerAdConfig.Options options = new BannerAdConfig.Options();
                options.setAdUnitId(getString(R.string.banner));
                options.setSize(BannerAdConfig.Size.Adaptive);
                AdLoader.getInstance().loadBanner(
                        this,
                        findViewById(R.id.rl_banner),
                        findViewById(R.id.shimmer),
                        options
                );
            } else {
                binding.loBanner.setVisibility(View.GONE);
            }
        } else {
            binding.loBanner.setVisibility(View.GONE);
        }
    }

    private void loadColorNativeAd() {
        // Fills nativeAdsBottom with the colour-tab native ad, using the same layout choice and
        // replace-on-load steps as the border ad. A failed gate or showNativeColor being off
        // leaves the container empty.
        if (!AdConfig.canLoadAds(this) || !AdManager.getInstance(this).canRequestAds()) {
            binding.nativeAdsBottom.removeAllViews();
            return;
        }
        if (AdConfig2.showNativeColor) {
            AdLoader.getInstance().loadNativeAd(this,getString(R.string.native_color), new NativeAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    binding.nativeAdsBottom.removeAllViews();
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    int layoutId = AdLoader.getInstance().useFullNativeLayout() ?
                            R.layout.native_ads_media_right_full_theme3 : R.layout.native_ads_media_right_home_theme3;

                    NativeAdView adView = (NativeAdView) LayoutInflater.from(EdgeLightActivityTheme3.this)
                            .inflate(layoutId, null);

                    binding.nativeAdsBottom.removeAllViews();
                    binding.nativeAdsBottom.addView(adView);
                    AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                }
            });
        } else {
            binding.nativeAdsBottom.removeAllViews();
        }
    }

    /**
     * Acts only while the app may not draw overlays: it hides the ad container of the current tab,
     * chosen through useRootOverlay, and shows a cancelable confirm dialog with the draw-over-apps
     * message and an OverlayPermissionListener. With the permission granted a tap does nothing.
     */
    private void checkOverlayPermission(View view) {
        if (!Settings.canDrawOverlays(this)) {
            if (useRootOverlay) {
                binding.loNativeAdsBottom.setVisibility(View.GONE);
            } else {
                binding.nativeAds.setVisibility(View.GONE);
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setData(new OverlayPermissionListener(this), getString(R.string.active_draw_over_app));
            confirmDialog.setCancelable(true);
            confirmDialog.show();
        }
    }

    // Pads the hex digits to eight characters (ARGB).
    private String formatColorHex(int color) {
        // Masking with 0xFFFFFFFF leaves an int unchanged and %06X prints it unsigned with at
        // least six digits, so an opaque colour already has eight.
        String hex = String.format("#%06X", color & 0xFFFFFFFF).toUpperCase();
        String digits;
        // The empty loop prepends "0" while fewer than eight digits remain: 0x00123456, whose
        // alpha is zero, prints as "123456" and becomes "00123456", giving "#00123456".
        for (digits = hex.substring(1, hex.length()); digits.length() <= 7; digits = "0" + digits) {
        }
        return "#" + digits;
    }

    private void createDefaultGradient() {
        new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(this, R.color.color_937EF3),
                        ContextCompat.getColor(this, R.color.color_66DCFD),
                        ContextCompat.getColor(this, R.color.color_35E399),
                        ContextCompat.getColor(this, R.color.color_DAD511),
                        ContextCompat.getColor(this, R.color.color_F9B802),
                        ContextCompat.getColor(this, R.color.color_FFFFFF)})
                .setCornerRadius(15f);
    }

    /**
     * The line button is the only border style choice here; it sets "line" and applies it the same
     * way as a loaded style.
     */
    private void setupBorderClick() {
        binding.imgTypeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                borderStyle = "line";
                applyBorderStyle();
            }
        });
    }

    /**
     * No only closes the name dialog. Yes takes the typed text as nameTheme; an empty text shows a
     * toast and keeps the dialog open, with nameTheme left empty.
     */
    private void setupFeedbackButtons() {
        txtNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogResult.dismiss();
            }
        });
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameTheme = edtFeedback.getText().toString();
                if (nameTheme.equals("")) {
                    Toast.makeText(EdgeLightActivityTheme3.this,
                            getResources().getString(R.string.Enter_theme_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                dialogResult.dismiss();
            }
        });
    }

    private void setupBorderSeekBars() {
        // Border sliders update the field, its key and the preview on each step and broadcast
        // "Border" when the finger lifts.
        binding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Speed is half the progress, rounded down by integer division: progress 15 gives
                // 7, the same as progress 14.
                int newSpeed = i / 2;
                ThemePrefs.setInt(ThemePrefs.speedKey, newSpeed, EdgeLightActivityTheme3.this);
                speed = newSpeed;
                binding.elvColorLight.setSpeed(speed);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Border");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Size is half the progress: progress 20 stores and draws size 10.
                ThemePrefs.setInt(ThemePrefs.sizeKey, i / 2, EdgeLightActivityTheme3.this);
                size = i / 2;
                binding.elvColorLight.setBorderSize(size);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Border");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbRadiusTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Corner radii are stored as the raw progress, unlike size and speed.
                ThemePrefs.setInt(ThemePrefs.radiusTopKey, i, EdgeLightActivityTheme3.this);
                radiusTop = i;
                binding.elvColorLight.setRadius(radiusTop, radiusBottom);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Border");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

        binding.sbRadiusBottom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ThemePrefs.setInt(ThemePrefs.radiusBottomKey, i, EdgeLightActivityTheme3.this);
                radiusBottom = i;
                binding.elvColorLight.setRadius(radiusTop, radiusBottom);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                    Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                    intent_change.putExtra("ControlWindow", "Border");
                    LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                }
            }
        });

    }

    /**
     * Opens the colour picker with alpha and brightness bars. Choose applies the colour to the
     * target named in colorTarget, and Dismiss only closes the dialog.
     */
    private void showColorPicker() {
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(this, 4)
                .setTitle(getString(R.string.Choose_color))
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getResources().getString(R.string.Choose), new ColorEnvelopeListener() {
                    @Override
                    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                        // For a swatch target the picked colour goes to the swatch, to its
                        // ThemePrefs key as "#" plus the picker's hex code, and to the matching
                        // colors entry; the length checks skip the array write when colors is too
                        // short. The colorBG target instead changes the border colour and resets
                        // backgroundColor to 0.
                        if (colorTarget.equals("color1")) {
                            binding.imgColor1.setBackgroundColor(envelope.getColor());
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.color1Key, "#" + envelope.getHexCode());
                            if (colors.length > 0) {
                                colors[0] = envelope.getColor();
                            }
                            if (colors.length > 6) {
                                colors[6] = envelope.getColor();
                            }
                            binding.ivDelete1.setVisibility(View.VISIBLE);
                            binding.imgColor1.setColorFilter(Color.parseColor("#"+ envelope.getHexCode()));

                        } else if (colorTarget.equals("color2")) {
                            binding.imgColor2.setBackgroundColor(envelope.getColor());
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.color2Key, "#" + envelope.getHexCode());
                            Log.e("binding. color1", String.valueOf(Color.parseColor("#" + envelope.getHexCode())));
                            if (colors.length > 1) {
                                colors[1] = envelope.getColor();
                            }
                            Log.e("binding. color1", formatColorHex( colors[1]));

                        } else if (colorTarget.equals("color3")) {
                            binding.imgColor3.setBackgroundColor(envelope.getColor());
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.color3Key, "#" + envelope.getHexCode());
                            if (colors.length > 2) {
                                colors[2] = envelope.getColor();
                            }
                        } else if (colorTarget.equals("color4")) {
                            binding.imgColor4.setBackgroundColor(envelope.getColor());
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.color4Key, "#" + envelope.getHexCode());
                            if (colors.length > 3) {
                                colors[3] = envelope.getColor();
                            }
                        } else if (colorTarget.equals("color5")) {
                            binding.imgColor5.setBackgroundColor(envelope.getColor());
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.color5Key, "#" + envelope.getHexCode());
                            if (colors.length > 4) {
                                colors[4] = envelope.getColor();
                            }
                        } else if (colorTarget.equals("color6")) {
                            binding.imgColor6.setBackgroundColor(envelope.getColor());
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.color6Key, "#" + envelope.getHexCode());
                            if (colors.length > 5) {
                                colors[5] = envelope.getColor();
                            }
                        } else if (colorTarget.equals("colorBG")) {
                            ThemePrefs.setString(EdgeLightActivityTheme3.this, ThemePrefs.borderColorKey, "#" + envelope.getHexCode());
                            ThemePrefs.setInt(ThemePrefs.backgroundColorKey, 0, EdgeLightActivityTheme3.this);
                            backgroundColor = 0;
                            borderColor = "#" + envelope.getHexCode();

                        }
                        // Whatever the target, the preview is redrawn from colors and "Color" is
                        // broadcast when overlayEnabledKey is set.
                        binding.elvColorLight.setColors(colors);
                        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, EdgeLightActivityTheme3.this)) {
                            Intent intent_change = new Intent(ActionNames.changeWindowManagerAction);
                            intent_change.putExtra("ControlWindow", "Color");
                            LocalBroadcastManager.getInstance(EdgeLightActivityTheme3.this).sendBroadcast(intent_change);
                        }
                    }
                })

                .setNegativeButton(getResources().getString(R.string.Dismiss),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true);
        // The builder is kept in colorPickerBuilder before show, replacing any earlier one.
        colorPickerBuilder = builder;

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        builder.show();
    }

    /**
     * Reads the theme passed under "theme" in the "bundle" extra, together with the "active" extra
     * and the theme's style id, then loads it. savedTheme, mAction and styleId are set only in the
     * bundle branch.
     */
    private void readThemeFromIntent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        EdgeLightTheme theme;

        if (bundle != null) {
            theme = (EdgeLightTheme) bundle.getSerializable("theme");
            savedTheme = theme;
            initialTheme = theme;
            mAction = intent.getStringExtra("active");
            styleId = theme.getStyleId();
        } else {
            theme = null;
            initialTheme = null;
        }

        loadThemeFields(theme);
    }

    @Override
    protected void onDestroy() {
        // The click runs the save button's listener, so the current settings are stored before the
        // activity goes away; the overlay removed in onStart is then shown again.
        binding.ivBack.performClick();
        OverlayController.getInstance(this).showOverlay();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 111 with a non-empty result is handled.
        if (requestCode == 111 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(R.string.permission_granted), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The grant banner is shown while the overlay permission is missing and hidden once it is
        // granted, checked again each time the screen resumes.
        if (!Settings.canDrawOverlays(this)) {
            binding.viewGrantPer.setVisibility(View.VISIBLE);
        } else {
            binding.viewGrantPer.setVisibility(View.GONE);
        }
        AppOpenManager.getInstance().enableAppResumeWithActivity(EdgeLightActivityTheme3.class);
    }


    @Override
    protected void setupViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The system overlay is removed while this screen is visible and shown again in onDestroy.
        // Because onStart follows onCreate, an overlay shown by setupSaveAndPreview during
        // onCreate is removed here.
        OverlayController.getInstance(this).removeOverlay();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
