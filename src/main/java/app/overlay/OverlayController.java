package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.volume.equalizer.bass.booster.R;

import util.AppSettings;
import app.ui.binding.EdgeLightOverlayBinding;

/**
 * Singleton that owns a single inflated overlay view. It attaches that view to the WindowManager
 * on showOverlay and detaches it on removeOverlay. The editor's changeWindowManagerAction
 * broadcasts go through ActionDispatcher to onStyleSelected, which redraws the view.
 */
public class OverlayController implements OnStyleSelectedListener {
    /**
     * Keeps the Context from the first getInstance call. Later calls ignore their context
     * argument.
     */
    private static OverlayController instance;
    EdgeLightTheme settings;
    /**
     * Set only in the constructor. A later rotation or display change does not update it.
     */
    int screenWidth = 0;
    int[] colors;
    private String titleText;
    private String linkText;
    private String overlayColor;
    private int textSize, textPaddingTop, textPaddingLeft, textPaddingRight, textPaddingBottom;
    private int linkSizeA, linkSizeB, linkSizeC, linkSizeD;
    private int marginTop, marginRight, marginBottom, marginLeft, paddingTop;
    private int borderWidth;
    private String borderColor;
    private String backgroundColor;
    private int cornerRadius;
    private int offsetY, offsetX;
    private int iconSize, iconPadding;
    /**
     * Stays false until applySettings copies the theme's flag.
     */
    private boolean enabledFlag = false;

    private final Context context;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final LayoutInflater layoutInflater;
    private final EdgeLightOverlayBinding binding;

    private OverlayController(Context context) {
        this.context = context;
        // Apps cannot use TYPE_PHONE from O onwards, so the newer branch uses
        // TYPE_APPLICATION_OVERLAY. In both branches the not-focusable and not-touchable flags let
        // input pass through to the apps below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            this.layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    PixelFormat.TRANSLUCENT
            );
        }
        // From S onwards, touches only pass through an untouchable overlay whose opacity stays
        // within the system's maximum obscuring opacity, 0.8 by default. A higher alpha would
        // block input to the apps below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            layoutParams.alpha = 0.8f;
        }
        layoutParams.x = 0;
        // With CENTER gravity, x and y are offsets from the screen centre. Here the window sits 5
        // px above centre.
        layoutParams.y = -5;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once. The same root view is added and removed on every show and hide cycle.
        binding = EdgeLightOverlayBinding.inflate(layoutInflater);
        layoutParams.gravity = Gravity.CENTER;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        ActionDispatcher dispatcher = new ActionDispatcher(this, context, 0, 0);
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatcher.dispatchAction(intent.getAction());
            }
        }, new IntentFilter(ActionNames.changeWindowManagerAction));
    }

    /** Redraws the view from the values the editor keeps in ThemePrefs as it changes them. */
    @Override
    public void onStyleSelected(String style, Object extra) {
        String[] colorKeys = {ThemePrefs.color1Key, ThemePrefs.color2Key, ThemePrefs.color3Key,
                ThemePrefs.color4Key, ThemePrefs.color5Key, ThemePrefs.color6Key};
        int[] colors = new int[colorKeys.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(ThemePrefs.getString(colorKeys[i], context));
        }
        applySettings(new EdgeLightTheme(0, "", ThemePrefs.getInt(ThemePrefs.speedKey, context),
                ThemePrefs.getInt(ThemePrefs.sizeKey, context),
                ThemePrefs.getInt(ThemePrefs.radiusTopKey, context),
                ThemePrefs.getInt(ThemePrefs.radiusBottomKey, context), colors, style,
                ThemePrefs.getInt(ThemePrefs.backgroundColorKey, context),
                ThemePrefs.getString(ThemePrefs.borderColorKey, context),
                ThemePrefs.getString(ThemePrefs.linkBgKey, context),
                ThemePrefs.getInt(ThemePrefs.widthTopKey, context),
                ThemePrefs.getInt(ThemePrefs.widthBottomKey, context),
                ThemePrefs.getInt(ThemePrefs.heightNotchKey, context),
                ThemePrefs.getInt(ThemePrefs.notchRadiusBottomKey, context),
                ThemePrefs.getInt(ThemePrefs.notchRadiusTopKey, context),
                ThemePrefs.isEnabled(ThemePrefs.notchEnabledKey, context),
                ThemePrefs.getInt(ThemePrefs.centerXKey, context),
                ThemePrefs.getInt(ThemePrefs.centerYKey, context),
                ThemePrefs.getInt(ThemePrefs.holeRadiusKey, context),
                ThemePrefs.getInt(ThemePrefs.holeRadiusYKey, context),
                ThemePrefs.getInt(ThemePrefs.holeCornerKey, context),
                ThemePrefs.getString(ThemePrefs.holeTypeKey, context),
                ThemePrefs.getInt(ThemePrefs.infilityWidthKey, context),
                ThemePrefs.getInt(ThemePrefs.infilityHeightKey, context),
                ThemePrefs.getInt(ThemePrefs.infilityRadiusKey, context),
                ThemePrefs.getInt(ThemePrefs.infilityRadiusBKey, context),
                ThemePrefs.getString(ThemePrefs.infilityTypeKey, context),
                ThemePrefs.getInt(ThemePrefs.backgroundStyleKey, context)));
    }

    /**
     * Rebuilds this.settings on every show, from the saved configuration or from a built-in
     * default theme when none is saved.
     */
    private void buildSettings() {
        EdgeLightConfig settings = AppSettings.getEdgeLightConfig(context);
        if (settings == null) {
            // No saved configuration: fall back to the default theme
            int x_position = (screenWidth / 2) - 200;
            // Both coordinates derive from the screen width. For example, a width of 1080 gives
            // 540 - 200 = 340 for x and y.
            int y_position = (screenWidth / 2) - 200;
            String themeName = context.getResources().getString(R.string.Custem_color);
            this.settings = new EdgeLightTheme(0, themeName, 5, 20, 0, 0, new int[]{ContextCompat.getColor(context, R.color.color_EB1111),
                    ContextCompat.getColor(context, R.color.color_1A11EB),
                    ContextCompat.getColor(context, R.color.color_EB11DA),
                    ContextCompat.getColor(context, R.color.color_11D6EB),
                    ContextCompat.getColor(context, R.color.color_EBDA11),
                    ContextCompat.getColor(context, R.color.color_11EB37),
                    ContextCompat.getColor(context, R.color.color_EB1111)
            }, "line", 0, "#" + "000000", "", x_position, y_position, 150,
                    50, 50, false, (screenWidth / 2), 100,
                    60, 60, 50, "No", 100,
                    50, 30, 30, "No", 0);

        } else {
            // Stored colour codes have no leading "#". A malformed code makes parseColor throw,
            // and showOverlay's catch then swallows it, so nothing is shown.
            int[] colors = new int[]{
                    Color.parseColor("#" + settings.getColor1()),
                    Color.parseColor("#" + settings.getColor2()),
                    Color.parseColor("#" + settings.getColor3()),
                    Color.parseColor("#" + settings.getColor4()),
                    Color.parseColor("#" + settings.getColor5()),
                    Color.parseColor("#" + settings.getColor6())
            };

            String bgColorFromPrefs = "#" + settings.getBorderColor();
            String linktextColorCode = settings.getLinkBg();
            String linkTextMode = "";
            // "No" means no link text and maps to an empty string. A null mode throws here.
            if (settings.getLinkBg().equals("No")) {
                linkTextMode = "";
            } else {
                linkTextMode = linktextColorCode;
            }
            int width = settings.getSpeed();
            int height = settings.getSize();
            int topRadius = settings.getRadiusTop();
            int bottomRadius = settings.getRadiusBottom();
            String link = settings.getBorderStyle();
            int borderWidth = settings.getBackgroundColor();
            int linktextSize = settings.getWidthTop();
            int inappColorCode = settings.getWidthBottom();
            int linktextMarginLeft = settings.getHeightNotch();
            int linktextHeight = settings.getNotchRadiusBottom();
            int linktextWidth = settings.getNotchRadiusTop();
            boolean isEnabled = settings.isNotchEnabled();
            int linkBG = settings.getCenterX();
            int linkIconHeight = settings.getCenterY();
            int linkIconMarginLeft = settings.getHoleRadius();
            int linkIcontMarginBottom = settings.getHoleRadiusY();
            int linkIconMarginTop = settings.getHoleCorner();

            String linkTextColorCode = settings.getHoleType();
            int oldLeftMargin = settings.getInfilityWidth();
            int oldRightMargin = settings.getInfilityHeight();
            int linkwidthOld = settings.getInfilityRadius();
            int borderColorOld = settings.getInfilityRadiusB();
            String bgColorHexOld = settings.getInfilityType();
            int linkHeightOld = settings.getBackgroundStyle();
            // The saved-config path passes an empty theme name, while the default path uses a
            // string resource.
            this.settings = new EdgeLightTheme(0, "", width,
                    height,
                    topRadius,
                    bottomRadius, colors, link, borderWidth,
                    bgColorFromPrefs, linkTextMode,
                    linktextSize, inappColorCode, linktextMarginLeft, linktextHeight,
                    linktextWidth, isEnabled, linkBG, linkIconHeight, linkIconMarginLeft,
                    linkIcontMarginBottom, linkIconMarginTop, linkTextColorCode, oldLeftMargin, oldRightMargin, linkwidthOld, borderColorOld, bgColorHexOld
                    , linkHeightOld);
        }


    }

    /**
     * Lazy creation without locking. Concurrent first calls could build two controllers, so call
     * it from one thread.
     */
    public static OverlayController getInstance(Context context) {
        if (instance == null) {
            instance = new OverlayController(context);
        }
        return instance;
    }

    /**
     * Visibility re-reads the enabled setting. GONE hides the view but leaves it attached to the
     * window.
     */
    private void applyViewSettings() {
        binding.edgeLightView.setBorderSize(iconSize);
        binding.edgeLightView.setSpeed(iconPadding);
        binding.edgeLightView.setRadius(offsetX, offsetY);
        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, context)) {
            binding.edgeLightView.setVisibility(View.VISIBLE);
        } else {
            binding.edgeLightView.setVisibility(View.GONE);
        }

    }

    private void bindColors() {
        binding.edgeLightView.setColors(colors);
    }

    private void bindTexts() {
        binding.edgeLightView.setHole(
                titleText, textSize, textPaddingTop,
                textPaddingLeft, textPaddingRight, textPaddingBottom);
    }

    private void bindLinks() {
        // Argument order is B, D, A, C. Keep it matched to setInfinity's parameters rather than
        // to the field names.
        binding.edgeLightView.setInfinity(
                linkText, linkSizeB, linkSizeD,
                linkSizeA, linkSizeC
        );
    }

    private void bindFlags() {
        binding.edgeLightView.setNotch(
                enabledFlag, paddingTop, marginTop,
                marginLeft, marginBottom, marginRight
        );
    }

    private void bindOverlayColor() {
        binding.edgeLightView.setBorderStyle(overlayColor);
    }

    /**
     * Copies every theme field first, because the bind methods read these fields and must run
     * after all assignments. applyViewSettings comes last, so visibility is decided once
     * everything else is set.
     */
    private void applySettings(EdgeLightTheme settings) {
        enabledFlag = settings.isNotchEnabled();
        paddingTop = settings.getWidthTop();
        marginTop = settings.getWidthBottom();
        marginBottom = settings.getNotchRadiusTop();
        marginRight = settings.getNotchRadiusBottom();
        marginLeft = settings.getHeightNotch();
        titleText = settings.getHoleType();
        textSize = settings.getCenterX();
        textPaddingTop = settings.getCenterY();
        textPaddingLeft = settings.getHoleRadius();
        textPaddingRight = settings.getHoleRadiusY();
        textPaddingBottom = settings.getHoleCorner();
        linkText = settings.getInfilityType();
        linkSizeB = settings.getInfilityWidth();
        linkSizeD = settings.getInfilityHeight();
        linkSizeA = settings.getInfilityRadius();
        linkSizeC = settings.getInfilityRadiusB();
        iconSize = settings.getSize();
        iconPadding = settings.getSpeed();
        offsetX = settings.getRadiusTop();
        offsetY = settings.getRadiusBottom();
        colors = settings.getColors();
        overlayColor = settings.getBorderStyle();
        borderWidth = settings.getBackgroundColor();
        borderColor = settings.getBorderColor();
        backgroundColor = settings.getLinkBg();
        Log.e("linkBG 1:", backgroundColor);
        cornerRadius = settings.getBackgroundStyle();
        bindColors();
        bindOverlayColor();
        bindFlags();
        bindTexts();
        bindLinks();
        applyViewSettings();
    }

    /**
     * Any exception from any step is swallowed. When the view is not attached the call does
     * nothing, and once a step throws the remaining steps are skipped.
     */
    public void removeOverlay() {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(binding.getRoot());
            binding.getRoot().invalidate();
            ViewGroup view1 = (ViewGroup) binding.getRoot().getParent();
            view1.removeAllViews();
        } catch (Exception ex) {
        }
    }

    public void showOverlay() {
        try {
            // Adding a view that is already attached throws, so an overlay that is already showing
            // returns early.
            if (binding.getRoot().getWindowToken() != null || binding.getRoot().getParent() != null) {
                return;
            }
            // Settings are rebuilt from the saved configuration on each show; while shown, the
            // editor's changes arrive through onStyleSelected.
            if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, context)) {
                buildSettings();
                applySettings(settings);
                // Without the draw-over-other-apps permission addView throws. The catch below
                // hides that, and the overlay simply does not appear.
                this.windowManager.addView(binding.getRoot(), this.layoutParams);
            } else {
                removeOverlay();
            }
        } catch (Exception ignored) {
        }
    }
}
