/*
 * Builds the main screen for the current theme. Themes 1 and 2 show one set of header, tab and
 * music-bar views, and every other theme shows a duplicate set. Both sets are wired the same way
 * and only their visibility differs. A ViewPager2 holds the volume page and the equalizer page of
 * that theme, and its page changes keep both tab rows' selection in step. A fragment-attach
 * listener hands each equalizer fragment the callback that marks its guide done. That callback
 * then tells the volume tab, through VolumeTabListener, to show and load its ads.
 */
package com.brarevel.bassbooster.equalizer.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.volume.equalizer.bass.booster.R;

import org.greenrobot.eventbus.EventBus;

import app.ui.binding.MainBinding;
import app.volume.EqualizerFragment;
import app.volume.EqualizerFragment2;
import app.volume.VolumeFragment;
import app.volume.VolumeFragment2;
import util.AppSettings;
import util.GuideFlags;
import util.VolumeChangedEvent;

/** The main screen: the volume and equalizer tabs of the current theme and the music bar. */
public class MainActivity extends BaseActivity<MainBinding> {
    /** What the main screen asks of the volume tab. */
    public interface VolumeTabListener {
        void hideAds();

        void showAds();

        void loadAds();
    }

    /**
     * Stays null until the volume tab registers itself, so onGuideFinished checks for it.
     */
    private VolumeTabListener volumeTabListener;

    @Override
    protected MainBinding inflateBinding() {
        return MainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set after super.onCreate, which has already run the empty setupViews.
        setContentView(binding.getRoot());
        // Both copies of each button are wired, because which copy is visible depends on the
        // theme.
        for (View menu : new View[]{binding.ivMenu, binding.ivMenu1}) {
            menu.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        }
        for (View themes : new View[]{binding.ivThemesHome, binding.ivThemesHome1}) {
            themes.setOnClickListener(v -> startActivity(new Intent(this, ThemeActivity.class)));
        }

        // The music bar sends media keys to the player that holds the media session.
        AudioManager audioManager = getSystemService(AudioManager.class);
        int[] mediaKeys = {KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT};
        // Row i of this array gets mediaKeys[i], so the two arrays must stay the same length and
        // in the same order.
        View[][] musicButtons = {{binding.ivPreviousMusic, binding.ivPreviousMusic1},
                {binding.ivPlayOrPause, binding.ivPlayOrPause1}, {binding.ivNextMusic, binding.ivNextMusic1}};
        for (int i = 0; i < mediaKeys.length; i++) {
            // The key is copied into a local variable so each lambda captures its own value rather
            // than the loop index.
            int key = mediaKeys[i];
            for (View button : musicButtons[i]) {
                button.setOnClickListener(v -> {
                    // A down followed by an up forms one complete press; sending only the down
                    // could leave the key looking held.
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
                });
            }
        }

        // Themes 1 and 2 use the first set of header and tab views, every other theme the second.
        boolean theme3 = isTheme3();
        // For example, theme 1 gives theme3 false, so the first set is VISIBLE and the second is
        // GONE; theme 5 gives the reverse.
        int first = theme3 ? View.GONE : View.VISIBLE;
        int second = theme3 ? View.VISIBLE : View.GONE;
        for (View v : new View[]{binding.bgMenu, binding.ivThemesHome, binding.rlControl, binding.llControl}) {
            v.setVisibility(first);
        }
        for (View v : new View[]{binding.bgMenu1, binding.ivThemesHome1, binding.rlControl1, binding.llControl1}) {
            v.setVisibility(second);
        }
        // Theme 2 gets bg_main_theme2, theme 1 gets bg_main, and any other theme value gets
        // bg_main_theme3.
        binding.rlBg.setBackgroundResource(theme3 ? R.color.bg_main_theme3
                : AppSettings.getTheme(this) == 2 ? R.color.bg_main_theme2 : R.color.bg_main);

        // Page 0 is the volume tab, page 1 the equalizer tab, both of the current theme.
        getSupportFragmentManager().addFragmentOnAttachListener((fm, fragment) -> {
            // Hooking attach rather than createFragment also reaches fragments that the pager
            // restores from saved state, for which createFragment is never called.
            if (fragment instanceof EqualizerFragment) {
                ((EqualizerFragment) fragment).setGuideCallback(this::onGuideFinished);
            } else if (fragment instanceof EqualizerFragment2) {
                ((EqualizerFragment2) fragment).setGuideCallback(this::onGuideFinished);
            }
        });
        // theme3 is captured once here, so the pages follow a theme change only after the activity
        // is created again.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return theme3 ? new VolumeFragment2() : new VolumeFragment();
                }
                return theme3 ? new EqualizerFragment2() : new EqualizerFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The volume tab shows or hides its native ad on this.
        EventBus.getDefault().postSticky(new VolumeChangedEvent());

        View[] volumeTabs = {binding.llVolume, binding.llVolume1};
        View[] equalizerTabs = {binding.llEqualizer, binding.llEqualizer1};
        // The same page index is used for both tab rows, so either copy switches the one pager.
        for (int i = 0; i < 2; i++) {
            volumeTabs[i].setOnClickListener(v -> binding.viewPager2.setCurrentItem(0));
            equalizerTabs[i].setOnClickListener(v -> binding.viewPager2.setCurrentItem(1));
        }
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < 2; i++) {
                    volumeTabs[i].setSelected(position == 0);
                    equalizerTabs[i].setSelected(position == 1);
                }
            }
        });
        // Both volume tabs start out selected to match page 0, before any page callback has run.
        binding.llVolume.setSelected(true);
        binding.llVolume1.setSelected(true);
    }

    /**
     * Any value other than 1 or 2, including 0, counts as theme 3.
     */
    private boolean isTheme3() {
        int theme = AppSettings.getTheme(this);
        return theme != 1 && theme != 2;
    }

    public void setVolumeTabListener(VolumeTabListener listener) {
        volumeTabListener = listener;
    }

    /** The equalizer tab's guide ran to its end: it is not shown again and the volume tab's ad may show. */
    private void onGuideFinished() {
        // The flag is written even when no volume tab has registered yet.
        GuideFlags.getInstance().putBoolean("load_guide", true);
        if (volumeTabListener != null) {
            volumeTabListener.showAds();
            volumeTabListener.loadAds();
        }
    }

    /** A tab recorded the user's rating: the menus are rebuilt without their rate entry. */
    public void onAppRated() {
        // This makes the system call the menu-creation callbacks again, so the rebuilt menus
        // reflect the new rating state.
        invalidateOptionsMenu();
    }
}
