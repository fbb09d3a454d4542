/*
 * Robolectric tests of the settings screen: the vibrate switch backed by AppSettings' vibration
 * flag, the edge-light entry that opens EdgeLightActivityTheme3 with the saved config, and the
 * rate entry in theme 3. Each flow is checked by building the next screen from the intent the
 * settings screen started, or by opening the settings screen again.
 */
package com.brarevel.bassbooster.equalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Switch;

import com.volume.equalizer.bass.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.overlay.EdgeLightTheme;
import app.overlay.OverlayControllerTest;
import rating.StarRateDialog;
import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void vibrateSwitchIsTheKnobsSetting() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch vibrate = settings.findViewById(R.id.sc_vibrate);
        // With fresh settings the switch starts checked, and one click clears the stored flag.
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        assertFalse(AppSettings.isVibrationEnabled(settings));

        // A new settings screen reads the stored flag back.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.sc_vibrate)).isChecked());
    }

    @Test
    public void edgeLightEntryOpensTheEditorWithTheSavedEdgeLight() throws Exception {
        OverlayControllerTest.resetSingletons();
        // With theme 1 the entry still opens the editor class named EdgeLightActivityTheme3, as
        // the assertion below shows.
        AppSettings.setTheme(RuntimeEnvironment.getApplication(), 1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.loEdgeLight).performClick();
        // Idling lets the work the click posted run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EdgeLightActivityTheme3.class.getName(), next.getComponent().getClassName());
        assertEquals("create", next.getStringExtra("active"));
        EdgeLightActivityTheme3 editor = Robolectric.buildActivity(EdgeLightActivityTheme3.class, next).setup().get();
        ((SeekBar) editor.findViewById(R.id.sbSize)).setProgress(30);
        // Back saves a size of 30 / 2 = 15.
        editor.findViewById(R.id.ivBack).performClick();

        settings.findViewById(R.id.loEdgeLight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(settings).getNextStartedActivity();
        // The second intent carries the saved theme, so its size is 15.
        assertEquals(15, ((EdgeLightTheme) again.getBundleExtra("bundle").getSerializable("theme")).getSize());
        // Destroying the editor without pressing back leaves the stored size at 15.
        Robolectric.buildActivity(EdgeLightActivityTheme3.class, again).setup().destroy();
        assertEquals(15, AppSettings.getEdgeLightConfig(settings).getSize());
    }

    @Test
    public void ratingFromSettingsHidesTheEntryAndThanks() {
        AppSettings.setTheme(RuntimeEnvironment.getApplication(), 3);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.loRate).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Theme 3 gives the star dialog.
        assertTrue(prompt instanceof StarRateDialog);
        ((RatingBar) prompt.findViewById(R.id.rtb)).setRating(3);
        // Rating three stars and tapping rate hides the rate entry and shows a dialog with its
        // cv_ok view.
        prompt.findViewById(R.id.btnRate).performClick();

        assertEquals(View.GONE, settings.findViewById(R.id.loRate).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.cv_ok).isShown());
    }
}
