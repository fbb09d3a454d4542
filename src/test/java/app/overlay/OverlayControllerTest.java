/*
 * Robolectric tests of the edge-light overlay with overlay permission granted. In the theme-3
 * editor, the preview switch adds one window drawing the saved colours, colour picks repaint that
 * window, and switching off removes it and clears the stored flag. On a fresh start, MainActivity
 * draws the saved edge light only when that flag is on. Overlay windows are found among the shadow
 * window manager's views, and their drawn colours are read from a private field by reflection.
 */
package app.overlay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.brarevel.bassbooster.equalizer.activity.EdgeLightActivityTheme3;
import com.brarevel.bassbooster.equalizer.activity.EdgeLightActivityTheme3Test;
import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.volume.equalizer.bass.booster.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class OverlayControllerTest {

    /** OverlayController and LocalBroadcastManager keep the first test's context in statics. */
    public static void resetSingletons() throws Exception {
        // Both fields are private statics, so reflection nulls them and forgets the objects built
        // on an earlier test's application.
        for (Field f : new Field[]{OverlayController.class.getDeclaredField("instance"),
                LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Before
    public void fresh() throws Exception {
        resetSingletons();
    }

    /** The edge-light windows among the windows added (the editor's own window is one too). */
    private static List<View> overlays(Context context) {
        ShadowWindowManagerImpl wm = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        // A window counts as an overlay only if its view tree contains R.id.edgeLightView.
        return wm.getViews().stream().filter(v -> v.findViewById(R.id.edgeLightView) != null)
                .collect(Collectors.toList());
    }

    private static int[] drawnColors(View overlay) throws Exception {
        View edge = overlay.findViewById(R.id.edgeLightView);
        // getDeclaredField looks only at the view's own runtime class, so this lookup breaks if
        // colors is renamed or moved to a superclass.
        Field f = edge.getClass().getDeclaredField("colors");
        f.setAccessible(true);
        return (int[]) f.get(edge);
    }

    @Test
    public void previewSwitchShowsTheSavedEdgeLightWhichFollowsChangesUntilSwitchedOff() throws Exception {
        // Permission is granted up front, which is why the editor is expected to hide its
        // permission prompt.
        ShadowSettings.setCanDrawOverlays(true);
        EdgeLightActivityTheme3 editor = Robolectric.buildActivity(EdgeLightActivityTheme3.class,
                EdgeLightActivityTheme3Test.settingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals(View.GONE, editor.findViewById(R.id.viewGrantPer).getVisibility());
        // preset1 below is what picking color_1 should draw.
        editor.findViewById(R.id.color_1).performClick();

        // Turning the preview on adds exactly one overlay window.
        editor.findViewById(R.id.iv_on_off_edge_light).performClick();
        List<View> shown = overlays(editor);
        assertEquals(1, shown.size());
        int[] preset1 = {0xFFA163F5, 0xFF51DBA9, 0xFF6C04D7, 0xFF366ED9, 0xFFDBC67C, 0xFFF263FF};
        assertArrayEquals(preset1, drawnColors(shown.get(0)));

        editor.findViewById(R.id.color_2).performClick();
        // Idling lets the posted update reach the overlay. The check reads the same View object as
        // before, which shows it was repainted in place and not replaced.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFFCA10, drawnColors(shown.get(0))[0]);

        editor.findViewById(R.id.iv_on_off_edge_light).performClick();
        assertTrue(overlays(editor).isEmpty());
        // Switching off stores the flag as false in ThemePrefs as well as removing the window.
        assertFalse(ThemePrefs.isEnabled(ThemePrefs.overlayEnabledKey, editor));

        // Calling showOverlay directly afterwards must still add nothing, because the stored flag
        // is off.
        OverlayController.getInstance(editor).showOverlay();
        assertTrue(overlays(editor).isEmpty());
    }

    @Test
    public void aNewStartDrawsTheSavedEdgeLightOnlyWhileItIsOn() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        EdgeLightActivityTheme3 editor = Robolectric.buildActivity(EdgeLightActivityTheme3.class,
                EdgeLightActivityTheme3Test.settingsIntent(app)).setup().get();
        editor.findViewById(R.id.color_1).performClick();
        // Leaving with back after picking a colour shows no overlay, because the flag was never
        // set.
        editor.findViewById(R.id.ivBack).performClick();
        assertTrue(overlays(app).isEmpty());

        // A restart is simulated by clearing the singletons and running Application.onCreate again
        // before starting a new MainActivity.
        resetSingletons();
        app.onCreate();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(overlays(app).isEmpty());

        // Only the stored flag changes between the two restarts, so the flag alone decides whether
        // the overlay appears.
        ThemePrefs.setBoolean(ThemePrefs.overlayEnabledKey, true, app);
        resetSingletons();
        app.onCreate();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<View> shown = overlays(app);
        assertEquals(1, shown.size());
        // This matches preset1's first colour, so the config saved when leaving the editor is what
        // gets drawn.
        assertEquals(0xFFA163F5, drawnColors(shown.get(0))[0]);
    }
}
