/*
 * Robolectric tests of two flows started from the equalizer tab, each run in theme 1 and in theme
 * 3. chosenPresetIsApplied follows a preset choice out to PresetActivity and back: the request the
 * tab starts is replayed into a real PresetActivity, and its result is handed back to the main
 * screen. The applied bands are then checked on the tab's views and on the service from Tabs.bind.
 * ratingPrompt saves presets one after another and checks which saves show the theme's rating
 * dialog, so its steps must run in the order written.
 */
package app.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.activity.PresetActivity;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.volume.equalizer.bass.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rating.RateDialog;
import rating.StarRateDialog;

/** Choosing a preset in PresetActivity, and the rating prompts of the preset saves. */
@RunWith(RobolectricTestRunner.class)
public class PresetAndRatingTest {
    @Test
    public void theme1ChosenPresetIsApplied() throws RemoteException {
        chosenPresetIsApplied(1, R.id.ll_equalizer);
    }

    @Test
    public void theme3ChosenPresetIsApplied() throws RemoteException {
        chosenPresetIsApplied(3, R.id.ll_equalizer1);
    }

    @Test
    public void theme1RatingPromptRemembersLaterAndRating() {
        ratingPrompt(1, R.id.ll_equalizer, RateDialog.class);
    }

    @Test
    public void theme3RatingPromptRemembersLaterAndRating() {
        ratingPrompt(3, R.id.ll_equalizer1, StarRateDialog.class);
    }

    private void chosenPresetIsApplied(int theme, int tab) throws RemoteException {
        MainActivity a = Tabs.open(theme, tab);
        VolumeService service = Tabs.bind();
        // The tab's preset row starts PresetActivity for a result. The started request is only
        // recorded by the shadow, not launched.
        equalizerTab(a).findViewById(R.id.rl_equalizer).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PresetActivity.class.getName(), request.getComponent().getClassName());

        // The same request intent builds the real PresetActivity.
        PresetActivity presets = Robolectric.buildActivity(PresetActivity.class, request).setup().get();
        RecyclerView list = presets.findViewById(R.id.rv_equalizer);
        // getChildAt counts laid-out rows, so index 1 is the second row of a list that starts at
        // its top.
        list.getChildAt(1).findViewById(R.id.itemPreset).performClick();
        presets.findViewById(R.id.btnDone).performClick();
        assertTrue(presets.isFinishing());
        // Done finishes with result code 123, which is the code the main screen is given next.
        assertEquals(123, shadowOf(presets).getResultCode());

        // The result is delivered with null data, so the checks below show that the choice reaches
        // the tab without a result Intent. Idling runs the updates that follow.
        shadowOf(a).receiveResult(request, 123, null);
        shadowOf(Looper.getMainLooper()).idle();
        // the second built-in preset: Classical, 5 3 -2 4 4
        View eq = equalizerTab(a);
        assertEquals("Classical", ((TextView) eq.findViewById(R.id.tv_equalizer)).getText().toString());
        // bar3_bottom_tv is the label under the third bar, band index 2.
        assertEquals("-2", ((TextView) eq.findViewById(R.id.bar3_bottom_tv)).getText().toString());
        assertEquals(5, service.getBandLevel(0));
        assertEquals(-2, service.getBandLevel(2));
        assertEquals(4, service.getBandLevel(4));
    }

    private void ratingPrompt(int theme, int tab, Class<? extends Dialog> dialogType) {
        MainActivity a = Tabs.open(theme, tab);

        // The first save in this test shows the theme's rating dialog: RateDialog in theme 1,
        // StarRateDialog in theme 3.
        save(a, "Mine 1");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(dialogType.isInstance(prompt));
        prompt.findViewById(R.id.btnLater).performClick();
        assertFalse(prompt.isShowing());

        // "later" skips the next save's prompt; the one after asks again
        save(a, "Mine 2");
        // Only the dialog class is checked, because the latest dialog here is some other dialog,
        // not a rating prompt.
        assertFalse(dialogType.isInstance(ShadowDialog.getLatestDialog()));
        save(a, "Mine 3");
        prompt = ShadowDialog.getLatestDialog();
        assertTrue(dialogType.isInstance(prompt));
        ((RatingBar) prompt.findViewById(R.id.rtb)).setRating(3);
        // A three-star rating followed by rate shows the thank-you dialog, which is recognised by
        // its cv_ok view.
        prompt.findViewById(R.id.btnRate).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.cv_ok) != null);

        // rated: no more prompts
        for (int i = 4; i <= 6; i++) {
            save(a, "Mine " + i);
            assertFalse(dialogType.isInstance(ShadowDialog.getLatestDialog()));
        }

        // the position stored with the last save (15 presets) leads back to that preset
        a.finish();
        // A new main screen opened in the same theme shows the preset saved last.
        View again = equalizerTab(Tabs.open(theme, tab));
        assertEquals("Mine 6", ((TextView) again.findViewById(R.id.tv_equalizer)).getText().toString());
    }

    private static void save(MainActivity a, String name) {
        // The save button is looked up inside the equalizer tab's own view.
        equalizerTab(a).findViewById(R.id.iv_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_etv)).setText(name);
        dialog.findViewById(R.id.save).performClick();
    }

    private static View equalizerTab(MainActivity a) {
        // Same tag lookup as in EqualizerTabTest: the page with item id 1, whose view must already
        // exist.
        return a.getSupportFragmentManager().findFragmentByTag("f1").requireView();
    }
}
