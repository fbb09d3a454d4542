/*
 * Runs the volume boost screen. A rotating knob, an arc that mirrors it, a seek bar and eight
 * preset labels all set one boost fraction; that fraction is stored in AppSettings as 1 plus the
 * fraction and sent to a bound VolumeService. onCreateView inflates one of two theme layouts,
 * binds the views, posts the service bind and registers a volume-change receiver, and
 * onServiceConnected then restores the knob from the stored value. The knob and every label except
 * mute end in applyVolume, which sets loudness gain and highlights the label whose band holds the
 * fraction. The same fragment fills a native ad slot on request from MainActivity or on a sticky
 * VolumeChangedEvent.
 */
package app.volume;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.util.AdLoader;
import com.nlbn.ads.util.AdManager;
import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.brarevel.bassbooster.equalizer.view.ArcProgressView;
import com.brarevel.bassbooster.equalizer.view.RotatView;
import com.brarevel.bassbooster.equalizer.view.RotateVolumeView;
import com.volume.equalizer.bass.booster.R;

import app.ads.NativeAdListener;
import app.ads.cache.NativeAdCache;
import app.ui.binding.VolumeTheme2Binding;
import app.ui.binding.VolumeThemeBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import util.AdConfig;
import util.AdConfig2;
import util.AppSettings;
import util.EventBusRegistry;
import util.GuideFlags;
import util.ServiceHelper;
import util.SettingsInitializer;
import util.VolumeChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainActivity.VolumeTabListener so that the activity, once onCreateView hands this
 * fragment over, can show, hide or load the ad slot. The view fields below come from whichever
 * theme layout was inflated.
 */
public class VolumeFragment extends Fragment implements MainActivity.VolumeTabListener {
    /**
     * bgArc is a fixed backdrop. volumeArc is set to the same degree as volumeKnob at every
     * change, so the two stay overlaid.
     */
    private ArcProgressView bgArc;
    private ArcProgressView volumeArc;
    private RotateVolumeView volumeKnob;
    private SeekBar volumeSeekBar;
    /**
     * These are the eight preset labels. Each highlight method selects exactly one of them, and
     * clearHighlights selects none.
     */
    private TextView muteLabel;
    private TextView label30;
    private TextView label60;
    private TextView label100;
    private TextView label125;
    private TextView label150;
    private TextView label175;
    private TextView labelMax;
    /**
     * Only one binding is inflated per view: themeTwoBinding for theme 2 and themeOneBinding for
     * any other value. The ad code tests theme != 2 to pick a binding for this reason.
     */
    VolumeThemeBinding themeOneBinding;
    VolumeTheme2Binding themeTwoBinding;
    /**
     * It is built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. It is used to defer the service bind out of onCreateView.
     */
    Handler handler = new Handler();
    int retryCount = 0;
    /**
     * Obtained in bindViews. It gives a short pulse on each knob rotation when vibration is
     * enabled in settings.
     */
    Vibrator vibrator;
    /**
     * Created in onCreateView and set back to null when onDestroyView unregisters it, so null
     * means nothing is registered.
     */
    private VolumeChangeReceiver volumeReceiver;

    /**
     * Held from the bind in bindServiceRunnable until onDestroyView unbinds it and sets it to
     * null.
     */
    private ServiceHelper.ServiceToken serviceToken;
    /**
     * Set to the service's current volume on connect, then overwritten by applyVolume with the
     * fraction scaled by twice maxProgress.
     */
    private float volumeLevel;

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. Every control handler
     * checks it before it calls the service.
     */
    private VolumeService volumeService = null;
    /**
     * Bound-service callbacks arrive on the main thread, so the view updates inside them need no
     * posting.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // An existing proxy is kept. The new binder is taken only when the field is null.
            if (volumeService == null) {
                volumeService = VolumeService.VolumeServiceBinder.asInterface(service);
            }
            EQService.isConnecting = false;

            try {
                // The bar's range must match the scale used for progress below, value *
                // maxProgress, so that a fraction of 1.0 fills the bar.
                volumeSeekBar.setMax(EQService.maxProgress);
                // A RemoteException from any service call skips the rest of this block, which
                // leaves the knob, arc and bar at whatever state they had reached.
                float nowVolume = volumeService.getCurrentVolume();
                volumeLevel = nowVolume;

                // The stored value is 1 plus the fraction, as the knob and label handlers write
                // it, so subtracting 1 recovers the fraction. A stored 1.5 gives 0.5, and the 1.0
                // that mute stores gives 0.
                float knobFraction = AppSettings.getVolumeBoost(getContext()) - 1.0f;

                // Only a positive fraction moves the knob off its minimum. Zero or negative leaves
                // knob and arc at startDegree.
                if (knobFraction > 0) {
                    // The knob angle is linear in the fraction: startDegree at 0 and startDegree +
                    // degreeRange at 1.0, the same end point the max label sets.
                    float degree = volumeKnob.startDegree + volumeKnob.degreeRange * knobFraction;
                    volumeKnob.setDegree(degree);
                    volumeArc.setDegree(degree);
                    volumeKnob.setEnabled(true);
                } else {
                    volumeKnob.setDegree(volumeKnob.startDegree);
                    volumeArc.setDegree(volumeKnob.startDegree);
                }

                // Progress comes from the knob's own reading rather than from knobFraction, so the
                // bar matches what the knob reports after setDegree. A reading of 0.456 rounds to
                // 0.46, and the progress becomes (int) (0.46 * maxProgress).
                float knobReading = volumeKnob.getDeta_degree();
                double value = roundToTwoDecimals(knobReading);
                volumeSeekBar.setProgress((int) (value * EQService.maxProgress));

                // The gain and the highlight follow the stored fraction, not the rounded knob
                // reading used for the bar.
                applyVolume(nowVolume, knobFraction);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is cleared. The views keep their last state, and every handler
            // does nothing until a new connection arrives.
            volumeService = null;
        }
    };

    /**
     * Pushes boost strength to the service and picks which preset label to highlight.
     * knobFraction is the knob fraction, not the stored offset level.
     */
    private void applyVolume(float nowVolume, float knobFraction) throws RemoteException {
        // The cast truncates before the doubling, so the gain is always even. If maxProgress were
        // 10, a fraction of 0.55 would give (int) 5.5 = 5, doubled to 10.
        volumeService.setLoudnessGain(((int) (knobFraction * EQService.maxProgress)) * 2);
        // Unlike the gain, this keeps the untruncated product. The same 0.55 with a maxProgress of
        // 10 stores 11.0 here against a gain of 10.
        volumeLevel = knobFraction * EQService.maxProgress * 2;
        // Bands are tested from the top, so each fraction takes the first threshold it reaches.
        // For example, 0.62 selects 125, 0.9 selects 175, and 1.0 or more selects max.
        if (knobFraction >= 1.0f) {
            highlightMax();
        } else if (knobFraction >= 0.85) {
            highlightLabel175();
        } else if (knobFraction >= 0.75) {
            highlightLabel150();
        } else if (knobFraction >= 0.6) {
            highlightLabel125();
        } else if (knobFraction >= 0.5) {
            highlightLabel100();
        } else if (knobFraction >= 0.3) {
            highlightLabel60();
        } else if (knobFraction >= 0.15) {
            highlightLabel30();
        } else if (knobFraction == 0f) {
            highlightMute();
        } else {
            clearHighlights();
        }
    }

    /**
     * Captured in onAttach and cleared in onDetach. It is the last fallback of getSafeContext.
     */
    private Context appContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        appContext = context;
    }

    /**
     * Tries getContext first, then the require variants, then the context saved at attach.
     * loadNativeAd uses it because that method also runs from activity and event callbacks.
     */
    private Context getSafeContext() {
        if (getContext() != null) {
            return getContext();
        } else if (requireContext() != null) {
            return requireContext();
        } else if (requireActivity() != null) {
            return requireActivity();
        } else {
            return appContext;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Settings are initialized before the theme is read, because the theme decides both the
        // layout and the drawables.
        SettingsInitializer.init((requireContext()));
        int theme = AppSettings.getTheme(getContext());
        // Theme 1 and any unknown value share the first layout. Only 2 uses the second.
        switch (theme) {
            case 1:
                themeOneBinding = VolumeThemeBinding.inflate(inflater, container, false);
                view = themeOneBinding.getRoot();

                break;
            case 2:
                themeTwoBinding = VolumeTheme2Binding.inflate(inflater, container, false);
                view = themeTwoBinding.getRoot();
                break;
            default:
                themeOneBinding = VolumeThemeBinding.inflate(inflater, container, false);
                view = themeOneBinding.getRoot();
                break;
        }
        Objects.requireNonNull(view);
        // Views must be bound before the knob and arcs are configured and before onViewCreated
        // attaches its listeners.
        bindViews(view);

        // Sets the starting look of the dial: the knob gets its arc setting and the background arc
        // gets a fixed degree. volumeArc stays unset until the service connects.
        volumeKnob.setArc(34);
        bgArc.setDegree(360);

        // Posting delays the bind until after onCreateView returns. The runnable checks isAdded
        // again in case the fragment is removed in between.
        handler.post(bindServiceRunnable);

        // A fresh receiver is made for each view and paired with the unregister in onDestroyView.
        // The cast that follows assumes the host is MainActivity, which from then on can call
        // hideAds, showAds and loadAds.
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter filter = new IntentFilter();
        // The system volume-change broadcast is named by its string action, so the receiver runs
        // on each stream volume change while it is registered.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // Registers only while added. onDestroyView unregisters it.
        if (isAdded())
            requireActivity().registerReceiver(volumeReceiver, filter);
        ((MainActivity) requireActivity()).setVolumeTabListener(this);

        return view;

    }

    /**
     * Both theme layouts must define every id looked up here, because the lookups go through the
     * inflated root whichever binding produced it.
     */
    private void bindViews(View view) {
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        muteLabel = view.findViewById(R.id.tv_mute_volume);
        label30 = view.findViewById(R.id.tv_30_volume);
        label60 = view.findViewById(R.id.tv_60_volume);
        label100 = view.findViewById(R.id.tv_100_volume);
        label125 = view.findViewById(R.id.tv_125_volume);
        label150 = view.findViewById(R.id.tv_150_volume);
        label175 = view.findViewById(R.id.tv_175_volume);
        labelMax = view.findViewById(R.id.tv_max_volume);
        bgArc = view.findViewById(R.id.av_bg_volume);
        volumeArc = view.findViewById(R.id.av_volume);
        volumeKnob = view.findViewById(R.id.rv_volume);
        volumeSeekBar = view.findViewById(R.id.sb_volume);

        // Only themes 1 and 2 restyle the arcs and the seek bar. Any other value keeps the
        // drawables that the layout declares.
        int theme = AppSettings.getTheme(getContext());
        switch (theme) {
            case 1:
                volumeArc.setImageResource(R.drawable.photo_progress_volume_on_theme1);
                bgArc.setImageResource(R.drawable.photo_progress_volume_off_theme1);
                volumeSeekBar.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme1));
                volumeSeekBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme1));
                break;
            case 2:

                volumeArc.setImageResource(R.drawable.photo_progress_volume_on_theme2);
                bgArc.setImageResource(R.drawable.photo_progress_volume_off_theme2);
                // Theme 2 raises both arcs by the same 20 pixels so they stay stacked on each
                // other.
                volumeArc.setY(volumeArc.getY() - 20);
                bgArc.setY(bgArc.getY() - 20);
                volumeSeekBar.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme2));
                volumeSeekBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme2));
                break;
        }
    }

    // Binds to the equalizer service; closes the activity if binding fails.
    Runnable bindServiceRunnable = new Runnable() {
        @Override
        public void run() {
            // isAdded guards the requireActivity calls, which throw once the fragment is no longer
            // attached.
            if (isAdded()) {
                serviceToken = ServiceHelper.bindToService(requireActivity(), serviceConnection);
                // A null token means the bind failed. Without a service every control here stays
                // inactive, so the activity is finished instead.
                if (serviceToken == null && isAdded()) requireActivity().finish();
            }
        }
    };

    /**
     * Two gates must pass: first, config and consent allow ads; second, native ads are enabled and
     * the loader is ready. When either gate fails, the theme's ad container is emptied rather than
     * left with an old ad.
     */
    private void loadNativeAd() {
        Log.d("ntt", "loadNative: ");
        Context context = getSafeContext();
        if (AdConfig.canLoadAds(context) && AdManager.getInstance(context).canRequestAds()) {
            if (AdConfig2.nativeEnabled && AdLoader.getInstance().isReady()) {
                int theme = AppSettings.getTheme(context);
                // Theme 2 uses its own binding and layouts. Every other theme goes to
                // themeOneBinding, which matches the inflate in onCreateView.
                if (theme != 2) {

                    // A cached ad is shown at once without a request. A new load, using the
                    // native_home string resource, starts only when the cache returns null.
                    NativeAd nativeAd = NativeAdCache.instance.getNativeAllWithId();
                    if (nativeAd != null) {
                        // useFullNativeLayout chooses between the full and the compact layout for
                        // the same slot.
                        int layout = AdLoader.getInstance().useFullNativeLayout() ? R.layout.native_ads_media_right_full : R.layout.native_ads_media_right;
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
                        // Clearing before adding keeps at most one ad view in the container when
                        // this runs again.
                        themeOneBinding.nativeAds.removeAllViews();
                        themeOneBinding.nativeAds.addView(adView);
                        AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                    } else {
                        AdLoader.getInstance().loadNativeAd(context, getContext().getString(R.string.native_home), new NativeAdListener() {
                            @Override
                            public void onAdClosed() {
                                // Closing the ad only empties the slot. Nothing here loads a
                                // replacement.
                                themeOneBinding.nativeAds.removeAllViews();

                            }

                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The context used for inflating is the one captured when the load
                                // started, while the binding field is read when the ad is
                                // delivered.
                                int layout = AdLoader.getInstance().useFullNativeLayout() ? R.layout.native_ads_media_right_full : R.layout.native_ads_media_right;
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
                                themeOneBinding.nativeAds.removeAllViews();
                                themeOneBinding.nativeAds.addView(adView);
                                AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                            }
                        });
                    }

                } else {

                    // The same cache-first flow as above, using the theme-two layouts and
                    // container.
                    NativeAd nativeAd = NativeAdCache.instance.getNativeAllWithId();
                    if (nativeAd != null) {
                        int layout = AdLoader.getInstance().useFullNativeLayout() ? R.layout.native_ads_media_right_theme2_full : R.layout.native_ads_media_right_theme2;
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
                        themeTwoBinding.nativeAds.removeAllViews();
                        themeTwoBinding.nativeAds.addView(adView);
                        AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                    } else {
                        AdLoader.getInstance().loadNativeAd(context, context.getString(R.string.native_home), new NativeAdListener() {
                            @Override
                            public void onAdClosed() {
                                themeTwoBinding.nativeAds.removeAllViews();

                            }

                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                int layout = AdLoader.getInstance().useFullNativeLayout() ? R.layout.native_ads_media_right_theme2_full : R.layout.native_ads_media_right_theme2;
                                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layout, null);
                                themeTwoBinding.nativeAds.removeAllViews();
                                themeTwoBinding.nativeAds.addView(adView);
                                AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                            }
                        });
                    }
                }
            } else {
                // Native ads are disabled or the loader is not ready, so the slot for the current
                // theme is emptied.
                int theme = AppSettings.getTheme(context);
                if (theme != 2) {
                    themeOneBinding.nativeAds.removeAllViews();
                } else {
                    themeTwoBinding.nativeAds.removeAllViews();
                }
            }
        } else {
            // Ads cannot be requested at all, so the slot is cleared the same way, chosen by
            // theme.
            int theme = AppSettings.getTheme(context);
            if (theme != 2) {
                themeOneBinding.nativeAds.removeAllViews();
            } else {
                themeTwoBinding.nativeAds.removeAllViews();
            }

        }
    }

    /**
     * Reached when the fraction lies in no band, so no label appears selected.
     */
    private void clearHighlights() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    private Double roundToTwoDecimals(double value) {
        // English symbols make the decimal separator a dot, which Double.valueOf can parse. Under
        // a locale that writes a comma, the parse would fail.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // The pattern rounds to two places and drops trailing zeros: 0.456 gives "0.46", 0.5 gives
        // "0.5" and 1.0 gives "1".
        DecimalFormat df = new DecimalFormat("#.##", symbols);
        return Double.valueOf(df.format(value));
    }

    /**
     * Like its siblings, this selects one label and deselects the other seven, so the selected
     * state is exclusive.
     */
    private void highlightLabel100() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(true);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    private void highlightLabel125() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(true);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    private void highlightLabel150() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(true);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    private void highlightLabel175() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(true);
        labelMax.setSelected(false);
    }

    private void highlightLabel30() {
        muteLabel.setSelected(false);
        label30.setSelected(true);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    private void highlightLabel60() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(true);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    private void highlightMax() {
        muteLabel.setSelected(false);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(true);
    }

    private void highlightMute() {
        muteLabel.setSelected(true);
        label30.setSelected(false);
        label60.setSelected(false);
        label100.setSelected(false);
        label125.setSelected(false);
        label150.setSelected(false);
        label175.setSelected(false);
        labelMax.setSelected(false);
    }

    @Override
    public void hideAds() {
        // Only visibility changes here. The ad view stays in the container for showAds to reveal
        // again.
        int theme = AppSettings.getTheme(getContext());
        if (theme != 2) {
            themeOneBinding.nativeAds.setVisibility(View.GONE);
        } else {
            themeTwoBinding.nativeAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAds() {
        int theme = AppSettings.getTheme(getContext());
        if (theme != 2) {
            themeOneBinding.nativeAds.setVisibility(View.VISIBLE);
        } else {
            themeTwoBinding.nativeAds.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadAds() {
        // Called by MainActivity, and it goes through the same gates as the event path.
        loadNativeAd();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every control is wired here. Each handler does nothing until volumeService is set, so
        // input before the bind completes is dropped.
        super.onViewCreated(view, savedInstanceState);

        volumeKnob.setOnChangeListener(new RotatView.RotationListener() {
            @Override
            public void onRotate(float degree) {
                try {
                    if (volumeService != null) {
                        // The degree passed in is applied to the views, but the boost comes from
                        // the knob's own reading, rounded to two places.
                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        // Saved as 1 plus the rounded reading, the form onServiceConnected reads
                        // back. A reading of 0.46 stores 1.46.
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        // The service gets the same 1 + value boost, together with the current
                        // volume cast down to int.
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);
                        if (AppSettings.isVibrationEnabled(getContext())) {
                            // The pattern {0, 20} with repeat -1 means no delay, one 20 ms pulse
                            // and no repeat, once for each rotation callback.
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }

                        volumeArc.setDegree(degree);
                        volumeKnob.setDegree(degree);
                        // applyVolume receives the rounded value, so the gain and the highlighted
                        // label follow what was stored.
                        applyVolume(nowVolumeLevel, (float) value);
                        // Progress set by code reaches the seek bar listener with fromUser false,
                        // so it does not trigger a label click back.
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        // Set here as well as on connect, so the bar has its range before the service answers.
        volumeSeekBar.setMax(EQService.maxProgress);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                int level = i / EQService.maxProgress;

                // Only user drags with a bound service act. Only the exact progress values listed
                // map to a label; any other value leaves the boost unchanged. Each match calls
                // performClick to reuse that label's handler, so progress 7 acts like tapping the
                // 100 label.
                if (volumeService != null && fromUser) {
                    if (i == 0) {
                        muteLabel.performClick();
                    } else if (i == 2) {
                        label30.performClick();
                    } else if (i == 4) {
                        label60.performClick();
                    } else if (i == 7) {
                        label100.performClick();
                    } else if (i == 10) {
                        label125.performClick();
                    } else if (i == 11) {
                        label150.performClick();
                    } else if (i == 13) {
                        label175.performClick();
                    } else if (i == 15) {
                        labelMax.performClick();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        muteLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        // Mute does not call applyVolume. It highlights its label and resets the
                        // gain, knob, arc and bar itself.
                        highlightMute();
                        // Saving 1.0 means a fraction of 0 once onServiceConnected subtracts one.
                        // The next connect then restores the knob to startDegree.
                        AppSettings.setVolumeBoost(getContext(), 1.0f);
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        // Mute sends a boost of 0 rather than the 1 + value form the other
                        // handlers send, and it sets the loudness gain to zero directly.
                        volumeService.setVolumeBoost(0f, (int) nowVolumeLevel);
                        volumeService.setLoudnessGain(0);
                        volumeSeekBar.setProgress(0);
                        // The knob and arc return to startDegree, the same rest position that
                        // onServiceConnected uses for a zero fraction.
                        volumeKnob.setDegree(volumeKnob.startDegree);
                        volumeArc.setDegree(volumeKnob.startDegree);
                        volumeKnob.setEnabled(true);
                        volumeSeekBar.setProgress(0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        label30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        // Each preset label follows the same order: highlight its label, turn the
                        // knob and arc to a set angle, then read the knob back, so the stored and
                        // sent values come from the knob's reading rather than the angle constant.
                        // The first five use the fixed angles 78, 121, 180, 216 and 253.
                        highlightLabel30();

                        float degree = 78f;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);
                        volumeKnob.setEnabled(true);

                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        // Stores 1 plus the reading, the same form the knob path stores.
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);
                        // applyVolume then re-picks the highlight from the read-back value. If the
                        // reading lands in another band, that band's label replaces the one
                        // selected above.
                        applyVolume(nowVolumeLevel, (float) value);
                        // As in the knob path, the programmatic progress comes with fromUser
                        // false, so it does not click a label again.
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        label60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        highlightLabel60();

                        float degree = 121f;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);


                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);
                        volumeKnob.setEnabled(true);
                        applyVolume(nowVolumeLevel, (float) value);
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        label100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        highlightLabel100();

                        float degree = 180f;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);

                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);
                        volumeKnob.setEnabled(true);
                        applyVolume(nowVolumeLevel, (float) value);
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        label125.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        highlightLabel125();

                        float degree = 216f;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);

                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);

                        volumeKnob.setEnabled(true);
                        applyVolume(nowVolumeLevel, (float) value);
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        label150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        highlightLabel150();

                        float degree = 253f;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);

                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) (nowVolumeLevel));

                        volumeKnob.setEnabled(true);

                        applyVolume(nowVolumeLevel, (float) value);
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        label175.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        highlightLabel175();

                        // This angle is derived from degreeRange alone, without the startDegree
                        // offset that the max label adds.
                        float degree = volumeKnob.degreeRange - 3;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);

                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);
                        volumeKnob.setEnabled(true);

                        applyVolume(nowVolumeLevel, (float) value);
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        labelMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (volumeService != null) {
                    try {

                        highlightMax();

                        // This is the same end angle that onServiceConnected computes for a stored
                        // fraction of 1.0. If the knob reads 1.0 here, a later reconnect restores
                        // this position.
                        float degree = volumeKnob.startDegree + volumeKnob.degreeRange * 1.0f;

                        volumeKnob.setDegree(degree);
                        volumeArc.setDegree(degree);


                        float knobReading = volumeKnob.getDeta_degree();
                        double value = roundToTwoDecimals(knobReading);
                        Log.d("checkVolumeChange", "value = " + value);
                        AppSettings.setVolumeBoost(getContext(), (float) (1.0 + value));
                        float nowVolumeLevel = volumeService.getCurrentVolume();
                        volumeService.setVolumeBoost((float) (1.0f + value), (int) nowVolumeLevel);
                        volumeKnob.setEnabled(true);
                        applyVolume(nowVolumeLevel, (float) value);
                        volumeSeekBar.setProgress((int) (value * EQService.maxProgress));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already unregistered the receiver and cleared the field.
        if (volumeReceiver != null && isAdded()) {
            requireActivity().unregisterReceiver(volumeReceiver);
        }
    }

    /**
     * Runs on the main thread for each volume broadcast while it is registered. It asks the
     * service only when one is bound, and a RemoteException is printed rather than thrown.
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                try {
                    if (volumeService != null) {
                        volumeService.getCurrentVolume();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart, so events stop reaching a fragment whose view
        // and bindings are gone.
        EventBusRegistry.unregister(this);
        // Undoes onCreateView's receiver and service bind; a new view registers and binds again.
        if (volumeReceiver != null) {
            requireActivity().unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
        // The token is cleared after unbinding so that the bind for a later view stores a fresh
        // one.
        ServiceHelper.unbindFromService(serviceToken);
        serviceToken = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check prevents a second registration when onStart runs again without
        // onDestroyView in between. Because onEvent is sticky, registering delivers the last
        // posted VolumeChangedEvent right away.
        if (!EventBus.getDefault().isRegistered(this)) EventBusRegistry.register(this);
    }

    @Override
    public void onDetach() {
        // Drops the context taken in onAttach, so the detached fragment keeps no reference to it.
        super.onDetach();
        appContext = null;
    }

    /**
     * Delivered on the main thread. Nothing happens when ads cannot be requested. Otherwise the
     * load_guide flag decides: false hides the slot and returns, and true loads an ad through the
     * gated loadNativeAd.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VolumeChangedEvent event) {
        if (AdManager.getInstance(requireActivity()).canRequestAds()) {
            Log.d("ntt", "onEvent: notify");
            if (!GuideFlags.getInstance().getBoolean("load_guide")) {
                hideAds();
                return;
            } else {
                loadNativeAd();
            }
        }
    }
}
