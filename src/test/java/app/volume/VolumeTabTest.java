/*
 * Robolectric test of the volume tab in theme 1 and theme 3, checking each control against both
 * the service's loudness gain and the stored volume boost. One ordered sequence covers the preset
 * labels, a knob touch, mute, a page removal, and finally a new screen that must restore the last
 * level chosen. The numbers follow one rule: with the knob's fraction f = (degree - 34) / 292, the
 * stored boost is 1 + f and the gain is (int) (f * 15) * 2.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.brarevel.bassbooster.equalizer.view.RotatView;
import com.volume.equalizer.bass.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import util.AppSettings;

/** The volume tab drives EQService's boost (themes 1/2: VolumeFragment, 3: VolumeFragment2). */
@RunWith(RobolectricTestRunner.class)
public class VolumeTabTest {
    @Test
    public void theme1LabelsKnobAndMuteSetTheBoost() throws RemoteException {
        boostFollowsTheTab(1, R.id.ll_volume);
    }

    @Test
    public void theme3LabelsKnobAndMuteSetTheBoost() throws RemoteException {
        boostFollowsTheTab(3, R.id.ll_volume1);
    }

    private void boostFollowsTheTab(int theme, int tab) throws RemoteException {
        Context ctx = RuntimeEnvironment.getApplication();
        MainActivity a = Tabs.open(theme, tab);
        VolumeService service = Tabs.bind();

        // 100%: the knob goes to 180 degrees, half its sweep: gain (int) (0.5 * 15) * 2
        a.findViewById(R.id.tv_100_volume).performClick();
        assertEquals(14f, service.getLoudnessGain(), 0f);
        // Boost 1.5 = 1 + 0.5.
        assertEquals(1.5f, AppSettings.getVolumeBoost(ctx), 0.001f);

        // a touch at the knob's right side turns it to 270 degrees: (270 - 34) / 292 = 0.81
        View knob = a.findViewById(R.id.rv_volume);
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, knob.getWidth() - 1, knob.getHeight() / 2f, 0));
        // (int) (0.81 * 15) = 12, doubled to 24. The boost is 1 + 0.81.
        assertEquals(24f, service.getLoudnessGain(), 0f);
        assertEquals(1.81f, AppSettings.getVolumeBoost(ctx), 0.001f);

        // Mute takes the knob to the start of its sweep: f = 0, gain 0 and boost 1.
        a.findViewById(R.id.tv_mute_volume).performClick();
        assertEquals(0f, service.getLoudnessGain(), 0f);
        assertEquals(1f, AppSettings.getVolumeBoost(ctx), 0.001f);

        // the level chosen last comes back on the next opening
        a.findViewById(R.id.tv_150_volume).performClick();

        // a page the pager drops lets go of its volume receiver and its service bind
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The connection count is taken first, so the removal below shows up as exactly one fewer.
        int bound = app.getBoundServiceConnections().size();
        FragmentManager fm = a.getSupportFragmentManager();
        // f0 is the page with item id 0. commitNow removes it synchronously, so its teardown has
        // already run when the next assertion checks.
        fm.beginTransaction().remove(fm.findFragmentByTag("f0")).commitNow();
        assertTrue(app.getReceiversForIntent(new Intent("android.media.VOLUME_CHANGED_ACTION")).isEmpty());
        assertEquals(bound - 1, app.getBoundServiceConnections().size());
        a.finish();
        // This screen is built without Tabs.open, so the stored theme carries over.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 150% puts the knob at 34 + 0.75 * 292 = 253 degrees, so the new screen reads the saved
        // level back into its knob.
        assertEquals(253f, ((RotatView) again.findViewById(R.id.rv_volume)).getDegree(), 0.5f);
        assertTrue(again.findViewById(R.id.tv_150_volume).isSelected());
    }
}
