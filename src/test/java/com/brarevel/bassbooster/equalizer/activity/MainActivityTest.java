/*
 * Robolectric tests of the main screen. They check that the package's single launcher entry is
 * MainActivity and opens on its volume control and pager, and that the music bar's play/pause,
 * next and previous buttons send media key events in theme 1 and theme 3.
 */
package com.brarevel.bassbooster.equalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.volume.equalizer.bass.booster.R;

import util.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Limiting the query to this package means only its own launcher activities are found.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        assertTrue(activity instanceof MainActivity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_volume).getVisibility());
        assertTrue(activity.findViewById(R.id.view_pager2).isShown());
    }

    @Test
    public void musicBarSendsMediaKeysInEveryTheme() {
        Context ctx = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf(ctx.getSystemService(AudioManager.class));
        // Each row holds the theme, then the play/pause, next and previous button ids of that
        // theme's layout.
        int[][] bars = {{1, R.id.iv_play_or_pause, R.id.iv_next_music, R.id.iv_previous_music},
                {3, R.id.iv_play_or_pause1, R.id.iv_next_music1, R.id.iv_previous_music1}};
        for (int[] bar : bars) {
            // The theme is set before each screen is built, and the recorded events are cleared
            // for each theme.
            AppSettings.setTheme(ctx, bar[0]);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            audio.clearDispatchedMediaKeyEvents();
            for (int i = 1; i < 4; i++) {
                main.findViewById(bar[i]).performClick();
            }
            // Each click dispatches a key down and a key up, so only the up events are kept for
            // the order check.
            List<Integer> sent = audio.getDispatchedMediaKeyEvents().stream()
                    .filter(e -> e.getAction() == KeyEvent.ACTION_UP).map(KeyEvent::getKeyCode)
                    .collect(Collectors.toList());
            assertEquals(Arrays.asList(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT,
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS), sent);
            // Three clicks at two events each make six.
            assertEquals(6, audio.getDispatchedMediaKeyEvents().size());
        }
    }
}
