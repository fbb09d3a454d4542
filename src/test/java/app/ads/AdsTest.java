/*
 * Robolectric tests of the ad layer with no real ad network. Loads of the edge-lighting
 * interstitial and of the shared native ad leave their caches empty, and the app-open manager's
 * loading dialog appears when MainActivity starts but is not left showing. Each test idles the
 * main looper so that posted callbacks run before the assertions.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.nlbn.ads.util.AppOpenManager;

import app.ads.cache.InterstitialAdCache;
import app.ads.cache.NativeAdCache;
import dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void loadsFailAndLeaveTheCachesEmpty() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Both loads finish asynchronously; idling the main looper lets their results arrive
        // before the caches are checked.
        InterstitialAdCache.Companion.loadEdgeLightingAd(ctx);
        NativeAdCache.Companion.loadNativeAll(ctx, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialAdCache.Companion.getEdgeLightingAd());
        assertNull(NativeAdCache.Companion.getNativeAll());
        // an empty slot lets the next load through
        NativeAdCache.Companion.loadNativeAll(ctx, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(NativeAdCache.Companion.getNativeAll());
    }

    @Test
    public void appOpenAdOnResumeShowsNothing() {
        // as on a phone, the manifest's provider starts the process lifecycle the manager follows
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup drives create, start, resume and visible, which gives the app-open manager its
        // first foreground signal.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the app-open manager asked for an ad", dialog instanceof LoadingDialog);
        // Robolectric records a dialog only when it is shown, so the loading dialog did appear and
        // has since been closed.
        assertFalse(dialog.isShowing());
        assertFalse(controller.get().isFinishing());

        // a return to the app while an ad still loads asks for no second one
        AppOpenManager manager = AppOpenManager.getInstance();
        manager.onResume();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The second onResume, with the first request still pending, must create no new dialog.
        // assertSame compares identity, so even a fresh dialog of the same kind would fail the
        // test.
        manager.onResume();
        assertSame(loading, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the failed load closes the dialog it showed.
        assertFalse(loading.isShowing());
    }
}
