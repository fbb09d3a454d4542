/*
 * Keeps an edge light view in sync with two sources: the saved configuration from AppSettings,
 * read when the overlay is shown, and the live values in ThemePrefs, read on each local broadcast.
 * Both paths end in applySettings, which copies an EdgeLightTheme into the fields and then pushes
 * those fields into the view through the bind methods. The bind methods read only the fields, so
 * the fields must be assigned before any bind call. showOverlay needs buildSettings, then
 * applySettings, then addView, in that order.
 */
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
     * Created by the first getInstance call and kept for the life of the process, so every later
     * caller gets the context passed in that first call.
     */
    private static OverlayController instance;
    /**
     * Last theme built by buildSettings; onStyleSelected builds its own theme and passes it
     * straight to applySettings without storing it here.
     */
    EdgeLightTheme settings;
    /**
     * Pixel width of the default display, read once in the constructor; buildSettings derives the
     * default notch widths and hole center from it.
     */
    int screenWidth = 0;
    int[] colors;
    private String holeType;
    private String infilityType;
    private String borderStyle;
    /**
     * These fields mirror one EdgeLightTheme, are set together by applySettings and are read by
     * the bind methods.
     */
    private int centerX, centerY, holeRadius, holeRadiusY, holeCorner;
    private int infilityRadius, infilityWidth, infilityRadiusB, infilityHeight;
    private int widthBottom, notchRadiusBottom, notchRadiusTop, heightNotch, widthTop;
    private int backgroundColor;
    private String borderColor;
    private String linkBg;
    private int backgroundStyle;
    private int radiusBottom, radiusTop;
    private int size, speed;
    private boolean notchEnabled = false;

    private final Context context;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final LayoutInflater layoutInflater;
    private final EdgeLightOverlayBinding binding;

    /**
     * Private so that getInstance is the only way in; it builds the window parameters, inflates
     * the view once and registers the broadcast receiver, which holds the dispatcher.
     */
    private OverlayController(Context context) {
        this.context = context;
        // TYPE_PHONE serves releases before Android O; from O on, an app overlay must use
        // TYPE_APPLICATION_OVERLAY. In both cases the not-focusable and not-touchable flags let
        // input fall through to the apps below.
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
        // From Android 12 the system lets touches pass through an untrusted overlay only when its
        // alpha is at most 0.8, so a higher value would block input to the apps beneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            layoutParams.alpha = 0.8f;
        }
        layoutParams.x = 0;
        layoutParams.y = -5;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The binding is inflated only here, so showOverlay and removeOverlay attach and detach
        // this one root view each time.
        binding = EdgeLightOverlayBinding.inflate(layoutInflater);
        layoutParams.gravity = Gravity.CENTER;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Taken in the orientation current at construction and not refreshed afterwards.
        screenWidth = displayMetrics.widthPixels;
        ActionDispatcher dispatcher = new ActionDispatcher(this, context, 0, 0);
        // A local broadcast manager delivers only broadcasts sent inside this process. The filter
        // admits just changeWindowManagerAction, so the dispatcher always takes its non-demo
        // branch and reads the border style key.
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
        // Six keys give a six-entry array, while the default theme in buildSettings passes seven
        // colors with the first repeated last. A missing or malformed string makes
        // Color.parseColor throw, and nothing here catches it, so the exception leaves onReceive.
        String[] colorKeys = {ThemePrefs.color1Key, ThemePrefs.color2Key, ThemePrefs.color3Key,
                ThemePrefs.color4Key, ThemePrefs.color5Key, ThemePrefs.color6Key};
        int[] colors = new int[colorKeys.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(ThemePrefs.getString(colorKeys[i], context));
        }
        // The theme gets id 0 and an empty name; the style argument from the dispatcher fills the
        // border style slot, and every other value is read from ThemePrefs at the moment of the
        // call.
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
     * Fills settings from the saved EdgeLightConfig when one exists, else from built-in defaults;
     * it only builds the theme and touches no view, so applySettings must follow.
     */
    private void buildSettings() {
        EdgeLightConfig config = AppSettings.getEdgeLightConfig(context);
        if (config == null) {
            // No saved configuration: fall back to the default theme
            int widthTop = (screenWidth / 2) - 200;
            // Both widths derive from the screen width. For example, a width of 1080 gives
            // 540 - 200 = 340 for the top and the bottom.
            int widthBottom = (screenWidth / 2) - 200;
            String themeName = context.getResources().getString(R.string.Custem_color);
            // Defaults in constructor order: speed 5, size 20, corner radii 0 and 0, style line,
            // background color 0, border #000000, empty link background, notch height 150 with
            // radii 50 and 50 and notch off, hole at (screenWidth / 2, 100) with radii 60 and 60,
            // corner 50 and type No, infility 100 wide and 50 high with radii 30 and 30 and type
            // No, background style 0. On a 1080 pixel wide screen the hole center is (540, 100).
            this.settings = new EdgeLightTheme(0, themeName, 5, 20, 0, 0, new int[]{ContextCompat.getColor(context, R.color.color_EB1111),
                    ContextCompat.getColor(context, R.color.color_1A11EB),
                    ContextCompat.getColor(context, R.color.color_EB11DA),
                    ContextCompat.getColor(context, R.color.color_11D6EB),
                    ContextCompat.getColor(context, R.color.color_EBDA11),
                    ContextCompat.getColor(context, R.color.color_11EB37),
                    ContextCompat.getColor(context, R.color.color_EB1111)
            }, "line", 0, "#" + "000000", "", widthTop, widthBottom, 150,
                    50, 50, false, (screenWidth / 2), 100,
                    60, 60, 50, "No", 100,
                    50, 30, 30, "No", 0);

        } else {
            // The config stores colors as hex digits without a leading '#', so one is prepended
            // before parsing; a stored FF0000 becomes #FF0000. A malformed value throws, which the
            // catch in showOverlay swallows, leaving the overlay unshown.
            int[] colors = new int[]{
                    Color.parseColor("#" + config.getColor1()),
                    Color.parseColor("#" + config.getColor2()),
                    Color.parseColor("#" + config.getColor3()),
                    Color.parseColor("#" + config.getColor4()),
                    Color.parseColor("#" + config.getColor5()),
                    Color.parseColor("#" + config.getColor6())
            };

            String borderColor = "#" + config.getBorderColor();
            String savedLinkBg = config.getLinkBg();
            String linkBg = "";
            // The stored string No means no link background and becomes an empty string; any other
            // value is kept as is.
            if (config.getLinkBg().equals("No")) {
                linkBg = "";
            } else {
                linkBg = savedLinkBg;
            }
            int speed = config.getSpeed();
            int size = config.getSize();
            int topRadius = config.getRadiusTop();
            int bottomRadius = config.getRadiusBottom();
            String borderStyle = config.getBorderStyle();
            int backgroundColor = config.getBackgroundColor();
            int widthTop = config.getWidthTop();
            int widthBottom = config.getWidthBottom();
            int heightNotch = config.getHeightNotch();
            int notchRadiusBottom = config.getNotchRadiusBottom();
            int notchRadiusTop = config.getNotchRadiusTop();
            boolean notchEnabled = config.isNotchEnabled();
            int centerX = config.getCenterX();
            int centerY = config.getCenterY();
            int holeRadius = config.getHoleRadius();
            int holeRadiusY = config.getHoleRadiusY();
            int holeCorner = config.getHoleCorner();

            String holeType = config.getHoleType();
            int infilityWidth = config.getInfilityWidth();
            int infilityHeight = config.getInfilityHeight();
            int infilityRadius = config.getInfilityRadius();
            int infilityRadiusB = config.getInfilityRadiusB();
            String infilityType = config.getInfilityType();
            int backgroundStyle = config.getBackgroundStyle();
            // Unlike the default branch, a saved theme gets an empty name instead of the resource
            // string.
            this.settings = new EdgeLightTheme(0, "", speed,
                    size,
                    topRadius,
                    bottomRadius, colors, borderStyle, backgroundColor,
                    borderColor, linkBg,
                    widthTop, widthBottom, heightNotch, notchRadiusBottom,
                    notchRadiusTop, notchEnabled, centerX, centerY, holeRadius,
                    holeRadiusY, holeCorner, holeType, infilityWidth, infilityHeight, infilityRadius, infilityRadiusB, infilityType
                    , backgroundStyle);
        }


    }

    public static OverlayController getInstance(Context context) {
        if (instance == null) {
            instance = new OverlayController(context);
        }
        return instance;
    }

    /**
     * Pushes size, speed and radii, then sets visibility from the overlay-enabled preference; a
     * disabled overlay becomes GONE while its window stays attached.
     */
    private void applyViewSettings() {
        binding.edgeLightView.setBorderSize(size);
        binding.edgeLightView.setSpeed(speed);
        binding.edgeLightView.setRadius(radiusTop, radiusBottom);
        if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, context)) {
            binding.edgeLightView.setVisibility(View.VISIBLE);
        } else {
            binding.edgeLightView.setVisibility(View.GONE);
        }

    }

    private void bindColors() {
        binding.edgeLightView.setColors(colors);
    }

    private void bindHole() {
        binding.edgeLightView.setHole(
                holeType, centerX, centerY,
                holeRadius, holeRadiusY, holeCorner);
    }

    private void bindInfinity() {
        binding.edgeLightView.setInfinity(
                infilityType, infilityWidth, infilityHeight,
                infilityRadius, infilityRadiusB
        );
    }

    private void bindNotch() {
        binding.edgeLightView.setNotch(
                notchEnabled, widthTop, widthBottom,
                heightNotch, notchRadiusTop, notchRadiusBottom
        );
    }

    private void bindBorderStyle() {
        binding.edgeLightView.setBorderStyle(borderStyle);
    }

    /**
     * Copies every theme value into the fields before any bind call, since each bind method reads
     * the fields rather than the theme.
     */
    private void applySettings(EdgeLightTheme settings) {
        notchEnabled = settings.isNotchEnabled();
        widthTop = settings.getWidthTop();
        widthBottom = settings.getWidthBottom();
        notchRadiusTop = settings.getNotchRadiusTop();
        notchRadiusBottom = settings.getNotchRadiusBottom();
        heightNotch = settings.getHeightNotch();
        holeType = settings.getHoleType();
        centerX = settings.getCenterX();
        centerY = settings.getCenterY();
        holeRadius = settings.getHoleRadius();
        holeRadiusY = settings.getHoleRadiusY();
        holeCorner = settings.getHoleCorner();
        infilityType = settings.getInfilityType();
        infilityWidth = settings.getInfilityWidth();
        infilityHeight = settings.getInfilityHeight();
        infilityRadius = settings.getInfilityRadius();
        infilityRadiusB = settings.getInfilityRadiusB();
        size = settings.getSize();
        speed = settings.getSpeed();
        radiusTop = settings.getRadiusTop();
        radiusBottom = settings.getRadiusBottom();
        colors = settings.getColors();
        borderStyle = settings.getBorderStyle();
        backgroundColor = settings.getBackgroundColor();
        borderColor = settings.getBorderColor();
        linkBg = settings.getLinkBg();
        Log.e("linkBG 1:", linkBg);
        backgroundStyle = settings.getBackgroundStyle();
        bindColors();
        bindBorderStyle();
        bindNotch();
        bindHole();
        bindInfinity();
        applyViewSettings();
    }

    /**
     * Detaches the shared root view; any exception, such as the one WindowManager throws when the
     * view is not attached, is swallowed, so calling this twice has no visible effect.
     */
    public void removeOverlay() {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(binding.getRoot());
            binding.getRoot().invalidate();
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            parent.removeAllViews();
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the overlay only when the enabled preference is on; any exception, such as a refused
     * add when the app lacks overlay permission, is swallowed and the overlay simply stays hidden.
     */
    public void showOverlay() {
        try {
            // A window token or a parent means the view is already attached, and adding it again
            // would make WindowManager throw; an attached view also stays attached here even if
            // the preference was turned off.
            if (binding.getRoot().getWindowToken() != null || binding.getRoot().getParent() != null) {
                return;
            }
            // Settings are rebuilt from the saved configuration on each show; while shown, the
            // editor's changes arrive through onStyleSelected.
            if (ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, context)) {
                buildSettings();
                applySettings(settings);
                this.windowManager.addView(binding.getRoot(), this.layoutParams);
            } else {
                removeOverlay();
            }
        } catch (Exception ignored) {
        }
    }
}
