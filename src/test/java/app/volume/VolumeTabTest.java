package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.brarevel.bassbooster.equalizer.view.RotatView;
import com.volume.equalizer.bass.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import util.AppSettings;

/** The volume tab of the main screen drives EQService's boost (themes 1/2: VolumeFragment, 3: VolumeFragment2). */
@RunWith(RobolectricTestRunner.class)
public class VolumeTabTest {
    @Test
    public void theme1LabelsKnobAndMuteSetTheBoost() throws RemoteException {
        boostFollowsTheTab(1);
    }

    @Test
    public void theme3LabelsKnobAndMuteSetTheBoost() throws RemoteException {
        boostFollowsTheTab(3);
    }

    private void boostFollowsTheTab(int theme) throws RemoteException {
        Context ctx = RuntimeEnvironment.getApplication();
        AppSettings.setTheme(ctx, theme);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity a = first.get();
        VolumeService service = bind(ctx);

        // 100%: the knob goes to 180 degrees, half its sweep: gain (int) (0.5 * 15) * 2
        a.findViewById(R.id.tv_100_volume).performClick();
        assertEquals(14f, service.getLoudnessGain(), 0f);
        assertEquals(1.5f, AppSettings.getVolumeBoost(ctx), 0.001f);

        // a touch at the knob's right side turns it to 270 degrees: (270 - 34) / 292 = 0.81
        View knob = a.findViewById(R.id.rv_volume);
        knob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, knob.getWidth() - 1, knob.getHeight() / 2f, 0));
        assertEquals(24f, service.getLoudnessGain(), 0f);
        assertEquals(1.81f, AppSettings.getVolumeBoost(ctx), 0.001f);

        a.findViewById(R.id.tv_mute_volume).performClick();
        assertEquals(0f, service.getLoudnessGain(), 0f);
        assertEquals(1f, AppSettings.getVolumeBoost(ctx), 0.001f);

        // the level chosen last comes back on the next opening
        a.findViewById(R.id.tv_150_volume).performClick();
        first.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(253f, ((RotatView) again.findViewById(R.id.rv_volume)).getDegree(), 0.5f);
        assertTrue(again.findViewById(R.id.tv_150_volume).isSelected());
        assertEquals(22f, service.getLoudnessGain(), 0f);
    }

    /** EQService as a client of this process sees it (the same service the tab is bound to). */
    private static VolumeService bind(Context ctx) {
        VolumeService[] bound = new VolumeService[1];
        ctx.bindService(new Intent(ctx, EQService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bound[0] = VolumeService.VolumeServiceBinder.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        return bound[0];
    }
}
