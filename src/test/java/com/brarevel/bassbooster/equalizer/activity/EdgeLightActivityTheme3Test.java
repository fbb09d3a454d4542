/*
 * Robolectric tests of the edge-light editor EdgeLightActivityTheme3 on a fixed 360 by 800 dp
 * screen. Each test starts the editor from settingsIntent, changes some controls and, in two
 * tests, presses back, which writes the config read through AppSettings.getEdgeLightConfig. The
 * preview view's private fields are read by reflection through field, to check what the preview
 * was given. Overlay singletons are reset before every test.
 */
package com.brarevel.bassbooster.equalizer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.volume.equalizer.bass.booster.R;

import app.overlay.EdgeLightConfig;
import app.overlay.EdgeLightTheme;
import app.overlay.OverlayControllerTest;
import app.overlay.ThemePrefs;
import dialog.ConfirmDialog;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class EdgeLightActivityTheme3Test {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshOverlay() throws Exception {
        OverlayControllerTest.resetSingletons();
    }

    /** The intent Settings sends: its default theme in the bundle, "active" = "create". */
    public static Intent settingsIntent(Context ctx) {
        // The tests below rely on this theme opening the size bar at 40, the speed bar at 10 and
        // the notch top width at 340.
        EdgeLightTheme theme = new EdgeLightTheme(0, "Custom color", 5, 20, 0, 0,
                new int[]{Color.RED, Color.BLUE, Color.MAGENTA, Color.CYAN, Color.YELLOW, Color.GREEN, Color.RED},
                "line", 0, "#000000", "", 340, 340, 150, 50, 50, false, 540, 100, 60, 60, 50, "No", 100, 50, 30,
                30, "No", 0);
        Bundle bundle = new Bundle();
        // The theme is Serializable and goes under "theme" inside a nested Bundle stored as the
        // "bundle" extra.
        bundle.putSerializable("theme", theme);
        return new Intent(ctx, EdgeLightActivityTheme3.class).putExtra("bundle", bundle).putExtra("active", "create");
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's exact class, not its superclasses, and throws
        // NoSuchFieldException if the name is absent. setAccessible makes private fields readable.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void presetSizeAndSpeedReachThePreviewAndTheSavedConfig() throws Exception {
        EdgeLightActivityTheme3 editor = Robolectric.buildActivity(EdgeLightActivityTheme3.class,
                settingsIntent(ctx)).setup().get();
        View preview = editor.findViewById(R.id.elvColorLight);
        // the bars stand at the theme's size and speed (each bar step is half a unit)
        assertEquals(40, ((SeekBar) editor.findViewById(R.id.sbSize)).getProgress());
        assertEquals(10, ((SeekBar) editor.findViewById(R.id.sbSpeed)).getProgress());

        // color_01 picks a preset colour set, whose six colours are compared with the preview
        // below.
        editor.findViewById(R.id.color_01).performClick();
        ((SeekBar) editor.findViewById(R.id.sbSize)).setProgress(60);
        ((SeekBar) editor.findViewById(R.id.sbSpeed)).setProgress(16);

        int[] preset5 = {0xFF00FFF0, 0xFF02E7F2, 0xFF06C5F6, 0xFF07B7F7, 0xFF099CFA, 0xFF0E6EFF};
        // The preview's private colors array must hold the chosen set in the same order.
        assertArrayEquals(preset5, (int[]) field(preview, "colors"));
        // Progress 60 and 16 halve to a size of 30 and a speed of 8.
        assertEquals(30, field(preview, "borderSize"));
        assertEquals(8, field(preview, "speed"));
        // the overlay reads the size the preview draws
        assertEquals(30, ThemePrefs.getInt(ThemePrefs.sizeKey, ctx));

        // Back saves the config and finishes the editor.
        editor.findViewById(R.id.ivBack).performClick();
        EdgeLightConfig saved = AppSettings.getEdgeLightConfig(ctx);
        // Saved colours are the same ARGB values written as eight uppercase hex digits with no
        // leading #.
        assertEquals("FF00FFF0", saved.getColor1());
        assertEquals("FF0E6EFF", saved.getColor6());
        assertEquals(30, saved.getSize());
        assertEquals(8, saved.getSpeed());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void turningOnTheNotchStoresItsSizes() {
        EdgeLightActivityTheme3 editor = Robolectric.buildActivity(EdgeLightActivityTheme3.class,
                settingsIntent(ctx)).setup().get();

        ((Switch) editor.findViewById(R.id.swNotch)).setChecked(true);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.lnNotch).getVisibility());
        ((SeekBar) editor.findViewById(R.id.sbHeightNotch)).setProgress(80);
        ((SeekBar) editor.findViewById(R.id.sbNotchRadiusTop)).setProgress(30);
        // Back stores the switch and both bars that were moved.
        editor.findViewById(R.id.ivBack).performClick();

        EdgeLightConfig saved = AppSettings.getEdgeLightConfig(ctx);
        assertTrue(saved.isNotchEnabled());
        // The top width was never moved, so it keeps the theme's 340. The notch bars store their
        // progress as it is, unlike the halved size bar.
        assertEquals(340, saved.getWidthTop());
        assertEquals(80, saved.getHeightNotch());
        assertEquals(30, saved.getNotchRadiusTop());
    }

    @Test
    public void withoutThePermissionThePreviewSwitchAsksForIt() {
        EdgeLightActivityTheme3 editor = Robolectric.buildActivity(EdgeLightActivityTheme3.class,
                settingsIntent(ctx)).setup().get();
        // Without the overlay permission, which is not granted here, a view laid over the preview
        // switch takes the tap instead.
        View overSwitch = editor.findViewById(R.id.viewGrantPer);
        assertEquals(View.VISIBLE, overSwitch.getVisibility());

        overSwitch.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        // Confirming the dialog starts the system overlay-permission screen.
        dialog.findViewById(R.id.txtOk).performClick();

        Intent asked = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The switch stays off, because the permission was asked for but never granted.
        assertFalse(((Switch) editor.findViewById(R.id.iv_on_off_edge_light)).isChecked());
    }
}
