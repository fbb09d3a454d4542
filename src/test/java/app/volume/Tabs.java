/*
 * Shared setup for the app.volume tests: open puts a MainActivity in a chosen theme on a chosen
 * tab, and bind returns a client of EQService. Both end by idling the main looper, because
 * Robolectric runs the tab switch and the service connection callback through it.
 */
package app.volume;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import util.AppSettings;

/** Test helpers: the main screen of a theme on one of its tabs, and EQService as a client sees it. */
final class Tabs {
    private Tabs() {
    }

    /** Starts the main screen in this theme and taps the tab (R.id.ll_volume / ll_equalizer, or the theme-3 ones). */
    static MainActivity open(int theme, int tabId) {
        // The theme is stored before the activity is built, so the screen is created in that
        // theme.
        AppSettings.setTheme(RuntimeEnvironment.getApplication(), theme);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(tabId).performClick();
        // Runs the page change and whatever the new tab posts before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** EQService bound from this process: the service the tabs are bound to. */
    static VolumeService bind() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous connection pass its result out, since a captured
        // local must be effectively final.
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
        // The connection callback runs only when the main looper is idled, so without this
        // bound[0] would still be null. It also stays null if the bind never connects.
        shadowOf(Looper.getMainLooper()).idle();
        return bound[0];
    }
}
