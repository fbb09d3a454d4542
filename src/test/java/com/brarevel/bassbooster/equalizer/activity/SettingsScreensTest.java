/*
 * Drives the theme, language and policy screens by clicks under Robolectric and checks what
 * follows. Nothing is really launched: the intent a screen asked to start is read from its shadow,
 * and MainActivity is built from that same intent so whatever the intent carries reaches it. The
 * row helper forces a layout so the list's rows exist before one is clicked.
 */
package com.brarevel.bassbooster.equalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevel.bassbooster.equalizer.language_nav.LanguageNavActivity;
import com.volume.equalizer.bass.booster.BuildConfig;
import com.volume.equalizer.bass.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.volume.VolumeFragment2;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // in a 1000 by 2000 pixel box first; otherwise findViewHolderForAdapterPosition returns
        // null and reading itemView throws, as it also does for a row outside that box.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choosingTheme3OpensTheMainScreenInIt() {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        row(themes.findViewById(R.id.recycler_view), 2).performClick();
        themes.findViewById(R.id.iv_done).performClick();

        Intent next = shadowOf(themes).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_control1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_control).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f0") instanceof VolumeFragment2);
    }

    @Test
    public void choosingALanguageShowsTheAppInIt() {
        LanguageNavActivity languages = Robolectric.buildActivity(LanguageNavActivity.class).setup().get();
        View french = row(languages.findViewById(R.id.rcl_language), 2);
        // The click goes to the row's relay_english view, not to the row itself; row 2 must be
        // French for the checks below to pass.
        french.findViewById(R.id.relay_english).performClick();
        languages.findViewById(R.id.ivDone).performClick();

        Intent next = shadowOf(languages).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Read from MainActivity's own resources, so the chosen language has to be applied when
        // MainActivity is created.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Égaliseur", ((TextView) main.findViewById(R.id.tv_equalizer)).getText().toString());
    }

    @Test
    public void policyShowsTheVersionAndCloses() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        String version = ((TextView) policy.findViewById(R.id.tvVersion)).getText().toString();
        assertTrue(version, version.contains(BuildConfig.VERSION_NAME));
        View text = policy.findViewById(R.id.tvPrivacy), done = policy.findViewById(R.id.iv_done);
        // The grandparent's height is checked as well, so a collapsed container fails even when
        // the text view itself has a height.
        assertTrue(text.isShown() && text.getHeight() > 0 && ((View) text.getParent().getParent()).getHeight() > 0);
        assertTrue(done.getTop() > policy.findViewById(R.id.toolbar).getBottom());
        policy.findViewById(R.id.iv_done).performClick();
        assertTrue(policy.isFinishing());
    }
}
