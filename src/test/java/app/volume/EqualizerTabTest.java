/*
 * Robolectric tests that drive the equalizer tab of the main screen and check the results on
 * EQService and in the preset database. Both theme tests share equalizerTab, which opens the
 * screen with Tabs.open, binds its own client with Tabs.bind and then runs one ordered scenario.
 * Each step depends on the state the one before it left: the replace step overwrites the preset
 * saved just before it, and the disconnected step expects the 808 bass strength to survive. The
 * last two tests build EQService directly, to check its foreground notification and that its
 * effect settings outlive a destroyed instance.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.audiofx.PresetReverb;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.volume.equalizer.bass.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import database.PresetRepository;
import util.AppSettings;
import util.Preset;

/** The equalizer tab drives EQService's effects and saves presets (themes 1/2: EqualizerFragment, 3: EqualizerFragment2). */
@RunWith(RobolectricTestRunner.class)
public class EqualizerTabTest {
    @Test
    public void theme1BarsKnobOnOffAndSavingPresets() throws RemoteException {
        equalizerTab(1, R.id.ll_equalizer);
    }

    @Test
    public void theme3BarsKnobOnOffAndSavingPresets() throws RemoteException {
        equalizerTab(3, R.id.ll_equalizer1);
    }

    /**
     * Every assertion goes to the service client, or to a newly read repository, rather than to
     * the tab's own views, so the test checks what the tab actually sent and stored.
     */
    private void equalizerTab(int theme, int tab) throws RemoteException {
        Context ctx = RuntimeEnvironment.getApplication();
        MainActivity a = Tabs.open(theme, tab);
        VolumeService service = Tabs.bind();

        // a touch at the top of the second bar lifts that band to its highest level (+15 dB)
        View bar = a.findViewById(R.id.eq_bar2);
        // Only a down event is sent, at the bar's horizontal middle and top edge (y = 0). Band
        // indices start at zero, so eq_bar2 drives band 1.
        touch(bar, bar.getWidth() / 2f, 0);
        assertEquals(15, service.getBandLevel(1));
        // Moving a bar by hand switches the preset label to the custom "user" string.
        assertEquals(ctx.getString(R.string.user), text(a, R.id.tv_equalizer));

        // a touch at the bass knob's right side turns it to 270 degrees: (270 - 34) / 292 of 1000
        View bass = a.findViewById(R.id.bassRotatView);
        touch(bass, bass.getWidth() - 1, bass.getHeight() / 2f);
        assertEquals(808, service.getBassStrength());

        // The count is taken before the first save, so the new row's index is known: a saved
        // preset lands after the existing ones, at index builtIn.
        int builtIn = new PresetRepository(ctx).getAllPresets().size();
        save(a, "Rock 2");
        List<Preset> presets = new PresetRepository(ctx).getAllPresets();
        assertEquals(builtIn + 1, presets.size());
        assertEquals("Rock 2", presets.get(builtIn).getName());
        // getBand2 holds band index 1, the band the bar touch set to 15.
        assertEquals(15, presets.get(builtIn).getBand2());
        assertEquals("Rock 2", text(a, R.id.tv_equalizer));

        // the same name again (a trailing space is trimmed): the replace dialog overwrites the stored preset
        touch(bar, bar.getWidth() / 2f, bar.getHeight() - 1);
        // The bar was just touched at its bottom edge, so band 1 now holds a negative level.
        // Saving under the existing name opens a replace dialog instead of adding a row.
        save(a, "Rock 2 ");
        // The replace dialog is found among the dialogs still showing that have a replace button.
        // If none matches, replace stays null and the click below fails the test.
        Dialog replace = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.replace) != null) {
                replace = d;
            }
        }
        replace.findViewById(R.id.replace).performClick();
        presets = new PresetRepository(ctx).getAllPresets();
        // There are still builtIn + 1 rows, so the stored preset was overwritten, not duplicated,
        // and its band 2 now equals the service's negative level.
        assertEquals(builtIn + 1, presets.size());
        assertEquals(service.getBandLevel(1), presets.get(builtIn).getBand2());
        assertTrue(presets.get(builtIn).getBand2() < 0);
        assertEquals("Rock 2", text(a, R.id.tv_equalizer));

        // an empty name is refused and the dialog stays
        Dialog empty = save(a, "  ");
        // Two spaces trim to nothing. The refusal is reported through the name-hint toast, and the
        // row count stays the same.
        assertTrue(empty.isShowing());
        assertEquals(ctx.getString(R.string.enter_preset_name_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(builtIn + 1, new PresetRepository(ctx).getAllPresets().size());
        // Cancel closes the refused dialog before the next steps.
        empty.findViewById(R.id.cancel).performClick();

        // on/off turns the effects off and locks the bars
        a.findViewById(R.id.iv_on_off).performClick();
        // The service itself reports the equalizer as disabled, not only the tab's image.
        assertFalse(service.isEqualizerEnabled());
        assertFalse(bar.isEnabled());

        // with the connection lost, the knob and on/off leave the service as it was
        a.findViewById(R.id.iv_on_off).performClick();
        // The second on/off click above turns the effects back on. Then every connection bound in
        // the application, this test's own one included, is told the service is gone.
        for (ServiceConnection c : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            c.onServiceDisconnected(null);
        }
        // x = 0 is the knob's left side, which would move the strength away from 808 if the touch
        // still reached the service.
        touch(bass, 0, bass.getHeight() / 2f);
        a.findViewById(R.id.iv_on_off).performClick();
        // Both values are as they were before the disconnect, so the tab sent neither the knob
        // turn nor the on/off click.
        assertEquals(808, service.getBassStrength());
        assertTrue(service.isEqualizerEnabled());

        // the save dialog opens in theme 3 too
        AppSettings.setTheme(ctx, 3);
        // The theme setting changes while the screen is already open, and the save button still
        // shows its dialog.
        a.findViewById(R.id.iv_save).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theServiceRunsInTheForegroundAndItsCloseEndsTheScreenAndTheService() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Opening the screen is enough to put up exactly one notification, and its first action is
        // the close button.
        MainActivity a = Tabs.open(1, R.id.ll_equalizer);
        List<Notification> shown = shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification.Action close = shown.get(0).actions[0];
        assertEquals(ctx.getString(R.string.eq_close), close.title.toString());

        // The action's PendingIntent is unwrapped to the Intent it carries, which is then
        // delivered by hand to a new EQService as a start command.
        Intent sent = shadowOf(close.actionIntent).getSavedIntent();
        EQService service = Robolectric.buildService(EQService.class, sent).create().startCommand(0, 1).get();
        // Idling the main looper runs the work the close posted. Only after that is the screen
        // finishing and the service stopped by itself.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aNewServiceStartsWithTheEffectsTheLastOneWasGiven() throws Exception {
        ServiceController<EQService> first = Robolectric.buildService(EQService.class).create();
        // onBind is called directly with a null Intent, and the binder it returns is wrapped the
        // way a client would see it.
        VolumeService given = VolumeService.VolumeServiceBinder.asInterface(first.get().onBind(null));
        given.setBandLevel(1, 7);
        given.setBassStrength(500);
        given.setVirtualizerStrength(300);
        given.setReverbPreset(3);
        given.setEqualizerEnabled(false);
        // Destroying the first instance is the only link between the two services, so the values
        // must have been stored somewhere that outlives it.
        first.destroy();

        EQService second = Robolectric.buildService(EQService.class).create().get();
        VolumeService now = VolumeService.VolumeServiceBinder.asInterface(second.onBind(null));
        assertEquals(7, now.getBandLevel(1));
        assertEquals(500, now.getBassStrength());
        assertEquals(300, now.getVirtualizerStrength());
        assertFalse(now.isEqualizerEnabled());
        // The client interface has no reverb getter, so the private presetReverb field is read by
        // reflection. getDeclaredField looks only at fields declared in EQService itself.
        Field reverb = EQService.class.getDeclaredField("presetReverb");
        reverb.setAccessible(true);
        assertEquals(3, ((PresetReverb) reverb.get(second)).getPreset());
    }

    /** Taps save, types the name in the save dialog and taps its save button. */
    private static Dialog save(MainActivity a, String name) {
        a.findViewById(R.id.iv_save).performClick();
        // The dialog the click opens must be the latest one shown. It is returned so a caller can
        // check whether a refused name kept it open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_etv)).setText(name);
        dialog.findViewById(R.id.save).performClick();
        return dialog;
    }

    private static void touch(View v, float x, float y) {
        // Down time, event time and meta state are all zero, and x and y are in the view's own
        // coordinates. The views under test act on the down event alone, with no UP or MOVE after
        // it.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** A text of the equalizer tab (the main screen has its own tv_equalizer). */
    private static String text(MainActivity a, int id) {
        // "f1" is the tag that ViewPager2's FragmentStateAdapter gives the page with item id 1.
        // requireView throws if that page has no view yet.
        View tab = a.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
