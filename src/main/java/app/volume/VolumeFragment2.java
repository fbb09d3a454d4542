/*
 * Drives a volume-boost screen in which a rotary knob, a seek bar and eight preset labels each
 * control the same boost level, plus a native ad slot. onCreateView inflates the views, registers
 * a volume-change receiver and posts a bind to VolumeService; once the service connects, the knob,
 * arc, bar and highlighted label are restored from the boost stored in AppSettings. Each control
 * then writes the boost to AppSettings and the service, and moves the other controls to match.
 * Every control handler returns early while service is null, so nothing reaches the service before
 * the bind succeeds or after it drops.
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
import app.ads.NativeAdListener;
import app.ads.cache.NativeAdCache;
import app.ui.binding.VolumeTheme3Binding;
import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.brarevel.bassbooster.equalizer.view.ArcProgressViewTheme3;
import com.brarevel.bassbooster.equalizer.view.RotatView;
import com.brarevel.bassbooster.equalizer.view.RotateVolumeView;
import com.volume.equalizer.bass.booster.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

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

public class VolumeFragment2 extends Fragment implements MainActivity.VolumeTabListener {
    /**
     * Built without an explicit looper, so it posts to the looper of the thread that creates the
     * fragment; it is used only to defer the service bind.
     */
    Handler handler = new Handler();
    /**
     * Set by bindServiceRunnable and handed back to ServiceHelper in onDestroyView; null when no
     * bind is held.
     */
    private ServiceHelper.ServiceToken serviceToken;
    private final int modeCode = 2;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; every click, rotate and drag
     * handler checks it for null first.
     */
    private VolumeService service = null;
    VolumeTheme3Binding binding;
    private VolumeChangeReceiver volumeReceiver;
    /**
     * Written by onServiceConnected and then overwritten by applyVolume with the boost-derived
     * value.
     */
    private float volume;
    Vibrator vibrator;
    private TextView volume175Text, volumeMaxText, volume150Text, volume125Text, volume100Text, volume60Text,
            volume30Text, muteVolumeText;
    private RotateVolumeView rotateVolume;
    private SeekBar volumeSeekBar;
    private ArcProgressViewTheme3 volumeBgArc, volumeArc;

    //Bind views to find views
    private void bindViews(View view) {
        Context context = VolumeFragment2.this.getContext();
        // Taken from the activity, so bindViews must run while the fragment is attached, as it
        // does from onCreateView.
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        muteVolumeText = view.findViewById(R.id.tv_mute_volume);
        volume30Text = view.findViewById(R.id.tv_30_volume);
        volume60Text = view.findViewById(R.id.tv_60_volume);
        volume100Text = view.findViewById(R.id.tv_100_volume);
        volume125Text = view.findViewById(R.id.tv_125_volume);
        volume150Text = view.findViewById(R.id.tv_150_volume);
        volume175Text = view.findViewById(R.id.tv_175_volume);
        volumeMaxText = view.findViewById(R.id.tv_max_volume);
        volumeBgArc = view.findViewById(R.id.av_bg_volume);
        volumeArc = view.findViewById(R.id.av_volume);
        rotateVolume = view.findViewById(R.id.rv_volume);
        volumeSeekBar = view.findViewById(R.id.sb_volume);

        // Both arcs and the seek bar get their theme drawables here, once per view; volumeArc
        // later tracks the knob and volumeBgArc stays behind it.
        volumeArc.setImageResource(R.drawable.photo_progress_volume_on_theme3);
        volumeBgArc.setImageResource(R.drawable.photo_progress_volume_off_theme3);
        volumeSeekBar.setThumb(context.getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme3));
        volumeSeekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seek_progress_theme3));
    }

    // Sends the boost level to the service and highlights the label matching the boost fraction
    private void applyVolume(float volume, float value) throws RemoteException {
        // The cast truncates before doubling, so the gain is always even. For example, with a
        // maxProgress of 15 and value 0.5, (int) 7.5 * 2 gives 14, while the field below keeps the
        // untruncated 15.0.
        service.setLoudnessGain((int) (value * EQService.maxProgress) * 2);
        // With a maxProgress of 15 and value 0.5, this field becomes 15 * 0.5 * 2 = 15.0.
        this.volume = EQService.maxProgress * value * 2.0f;
        // The checks run from the highest threshold down, so the first match wins. For example,
        // 0.8 fails 1.0 and 0.85 but passes 0.75 and highlights the 150 label; exactly 0.5
        // highlights 100.
        if (value >= 1.0f) {
            selectVolumeMax();
        } else if (value >= 0.85d) {
            selectVolume175();
        } else if (value >= 0.75d) {
            selectVolume150();
        } else if (value >= 0.6d) {
            selectVolume125();
        } else if (value >= 0.5d) {
            selectVolume100();
        } else if (value >= 0.3d) {
            selectVolume60();
        } else if (value >= 0.15d) {
            selectVolume30();
        } else if (value == 0) {
            selectMute();
        } else {
            // Reached for values above 0 but below 0.15, and for negative values; no label is
            // highlighted then.
            clearSelection();
        }
    }

    /**
     * These three callbacks come from MainActivity through the listener set in onCreateView; GONE
     * removes the ad container from layout entirely, while VISIBLE restores it without reloading.
     */
    @Override
    public void hideAds() {
        binding.nativeAds.setVisibility(View.GONE);
    }

    @Override
    public void showAds() {
        binding.nativeAds.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAds() {
        loadNativeAd();
    }

    /**
     * Fills binding.nativeAds from the cache, or requests a new ad if the cache is empty; any
     * failed gate empties the container instead, so a stale ad is never left showing.
     */
    private void loadNativeAd() {
        // First gate: app-level ad permission and consent-based request permission must both hold.
        if (AdConfig.canLoadAds(requireContext()) && AdManager.getInstance(requireContext()).canRequestAds()) {
            // Second gate: native ads must be switched on in config and the loader must be ready.
            if (AdConfig2.nativeEnabled && AdLoader.getInstance().isReady()) {
                NativeAd nativeAd = NativeAdCache.instance.getNativeAllWithId();
                // Cache hit: the ad is shown at once with no network request.
                if (nativeAd != null) {
                    // The layout variant is chosen by the loader each time, so the cached path and
                    // the loaded path always pick the same layout.
                    int layoutId = AdLoader.getInstance().useFullNativeLayout() ? R.layout.native_ads_media_right_full_theme3 : R.layout.native_ads_media_right_home_theme3;

                    NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext()).inflate(layoutId, null);
                    // Clearing before adding keeps at most one ad view in the container across
                    // repeated loads.
                    binding.nativeAds.removeAllViews();
                    binding.nativeAds.addView(adView);
                    AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                } else AdLoader.getInstance().loadNativeAd(requireContext(), getContext().getString(R.string.native_home), new NativeAdListener() {
                    @Override
                    public void onAdClosed() {
                        // A closed ad leaves the container empty until the next load.
                        binding.nativeAds.removeAllViews();
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Runs when the ad arrives, possibly after the fragment has left its host,
                        // so the ad is inflated with the context of the view it goes into.
                        int layoutId = AdLoader.getInstance().useFullNativeLayout() ? R.layout.native_ads_media_right_full_theme3 : R.layout.native_ads_media_right_home_theme3;

                        NativeAdView adView = (NativeAdView) LayoutInflater.from(binding.nativeAds.getContext()).inflate(layoutId, null);
                        binding.nativeAds.removeAllViews();
                        binding.nativeAds.addView(adView);
                        AdLoader.getInstance().populateNativeAdView(nativeAd, adView);
                    }
                });
            } else binding.nativeAds.removeAllViews();
        } else binding.nativeAds.removeAllViews();
    }

    //Deselect all volume labels
    private void clearSelection() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    /**
     * Rounds to at most two decimals, for example 0.456 becomes "0.46" and 1.0 becomes "1".
     * English symbols force a '.' separator; in a locale that uses a comma, the formatted text
     * would not parse with Double.valueOf and would throw NumberFormatException.
     */
    private Double formatTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat df = new DecimalFormat("#.##", symbols);

        return Double.valueOf(df.format(d));
    }

    /**
     * Each select method sets exactly one label selected and clears the other seven, so the labels
     * act as a single-choice group; clearSelection is the variant with none selected.
     */
    private void selectVolume100() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(true);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    private void selectVolume125() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(true);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    private void selectVolume150() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(true);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    private void selectVolume175() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(true);
        volumeMaxText.setSelected(false);
    }

    private void selectVolume30() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(true);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    private void selectVolume60() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(true);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    private void selectVolumeMax() {
        muteVolumeText.setSelected(false);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(true);
    }

    private void selectMute() {
        muteVolumeText.setSelected(true);
        volume30Text.setSelected(false);
        volume60Text.setSelected(false);
        volume100Text.setSelected(false);
        volume125Text.setSelected(false);
        volume150Text.setSelected(false);
        volume175Text.setSelected(false);
        volumeMaxText.setSelected(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SettingsInitializer.init(requireContext());
        binding = VolumeTheme3Binding.inflate(inflater, container, false);
        bindViews(binding.getRoot());

        // The background arc is set once to a full 360 degrees; only volumeArc moves with the
        // knob.
        rotateVolume.setArc(34);
        volumeBgArc.setDegree(360);

        // Posting defers the bind until after onCreateView returns, so the views the connection
        // callback touches already exist.
        handler.post(bindServiceRunnable);

        // Registered on the host activity rather than the view; onDestroyView unregisters it.
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter volumeFilter = new IntentFilter();
        volumeFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        if (isAdded()) {
            requireActivity().registerReceiver(volumeReceiver, volumeFilter);
        }
        ((MainActivity) requireActivity()).setVolumeTabListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has already unregistered the receiver and cleared the field.
        if (volumeReceiver != null && isAdded()) {
            requireActivity().unregisterReceiver(volumeReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        util.EventBusRegistry.unregister(this);
        // Undoes onCreateView's receiver and service bind; a new view registers and binds again.
        if (volumeReceiver != null) {
            requireActivity().unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
        ServiceHelper.unbindFromService(serviceToken);
        serviceToken = null;
    }

    /**
     * Sticky delivery means the last posted VolumeChangedEvent arrives right after registration in
     * onStart. The registration window, onStart to onDestroyView, lies inside the time binding is
     * valid.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VolumeChangedEvent event) {
        // Nothing changes when ads cannot be requested; otherwise the "load_guide" flag decides
        // between hiding the slot and loading an ad.
        if (AdManager.getInstance(requireActivity()).canRequestAds()) {
            if (!util.GuideFlags.getInstance().getBoolean("load_guide")) {
                binding.nativeAds.setVisibility(View.GONE);
            } else {
                loadNativeAd();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregistration happens only in
        // onDestroyView, so this check keeps the fragment from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            util.EventBusRegistry.register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Knob drags are the continuous path. The reading is stored, sent to the service, mirrored
        // on the arc and bar, and used to pick the highlighted label, all from one rounded value.
        rotateVolume.setOnChangeListener(new RotatView.RotationListener() {
            @Override
            public void onRotate(float degree) {
                try {
                    if (service != null) {
                        // The rounded knob reading is used as a fraction of the full boost; 1.0
                        // selects the max label in applyVolume.
                        double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                        Log.d("checkVolumeChange", "value = " + knobReading);
                        // Boost is stored as reading + 1, so a reading of 0.5 stores 1.5;
                        // onServiceConnected subtracts the 1 again to restore the knob.
                        AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1));
                        float volume = service.getCurrentVolume();
                        service.setVolumeBoost((float) (knobReading + 1), (int) volume);
                        if (AppSettings.isVibrationEnabled(getContext())) {
                            // Pattern of 0 ms delay then 20 ms of vibration; -1 means the pattern
                            // does not repeat.
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }
                        volumeArc.setDegree(degree);
                        rotateVolume.setDegree(degree);
                        applyVolume(volume, (float) knobReading);
                        // The fraction is scaled by maxProgress and truncated, so the bar can land
                        // between the positions onProgressChanged reacts to.
                        volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        // Set again in onServiceConnected, so the bar's range matches maxProgress both before and
        // after the bind.
        volumeSeekBar.setMax(EQService.maxProgress);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress / EQService.maxProgress;
                // Programmatic setProgress calls from the knob and label handlers report fromUser
                // as false and stop here, so they never re-trigger a label click and loop.
                if (service == null || !fromUser) {
                    return;
                }
                // Only these exact drag positions act; each one snaps to its preset by running
                // that label's click handler, which moves the knob and then resets the bar from
                // the knob reading. Any other progress does nothing.
                if (progress == 2) {
                    volume30Text.performClick();
                } else if (progress == 4) {
                    volume60Text.performClick();
                } else if (progress == 7) {
                    volume100Text.performClick();
                } else if (progress == 10) {
                    volume125Text.performClick();
                } else if (progress == 11) {
                    volume150Text.performClick();
                } else if (progress == 13) {
                    volume175Text.performClick();
                } else if (progress == 15) {
                    volumeMaxText.performClick();
                } else if (progress == 0) {
                    muteVolumeText.performClick();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Mute resets the service boost and loudness gain to 0 and returns the knob and arc to
        // startDegree.
        muteVolumeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectMute();
                    // Stored as 1 so that on the next connect the restored value is 1 - 1 = 0,
                    // which takes the else branch and puts the knob at startDegree.
                    AppSettings.setVolumeBoost(getContext(), 1);
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost(0, (int) volume);
                    service.setLoudnessGain(0);
                    volumeSeekBar.setProgress(0);
                    rotateVolume.setDegree(rotateVolume.startDegree);
                    volumeArc.setDegree(rotateVolume.startDegree);
                    rotateVolume.setEnabled(true);
                    volumeSeekBar.setProgress(0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        // The preset labels share one pattern: move the knob and arc to a fixed degree, read the
        // knob back, then store, send and mirror that reading just as onRotate does.
        volume30Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolume30();
                    float degree = 78.0f;
                    rotateVolume.setDegree(degree);
                    volumeArc.setDegree(degree);
                    rotateVolume.setEnabled(true);
                    // The reading is taken after setDegree, so it reflects the preset position
                    // just set rather than the previous one.
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        volume60Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolume60();
                    float degree = 121.0f;
                    rotateVolume.setDegree(degree);
                    volumeArc.setDegree(degree);
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    rotateVolume.setEnabled(true);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        volume100Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolume100();
                    rotateVolume.setDegree(180.0f);
                    volumeArc.setDegree(180.0f);
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    rotateVolume.setEnabled(true);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        volume125Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolume125();
                    rotateVolume.setDegree(216.0f);
                    volumeArc.setDegree(216.0f);
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    rotateVolume.setEnabled(true);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        volume150Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolume150();
                    rotateVolume.setDegree(253.0f);
                    volumeArc.setDegree(253.0f);
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    rotateVolume.setEnabled(true);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        volume175Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolume175();
                    // Unlike the other presets, this degree is measured from degreeRange alone,
                    // not added to startDegree.
                    float degree = rotateVolume.degreeRange - 3.0f;
                    rotateVolume.setDegree(degree);
                    volumeArc.setDegree(degree);
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    rotateVolume.setEnabled(true);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        volumeMaxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    return;
                }
                try {
                    selectVolumeMax();
                    // startDegree plus the full degreeRange is the knob's end position, the same
                    // value onServiceConnected computes for a restored value of 1.
                    float degree = rotateVolume.startDegree + (rotateVolume.degreeRange * 1f);
                    rotateVolume.setDegree(degree);
                    volumeArc.setDegree(degree);
                    double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                    Log.d("checkVolumeChange", "value = " + knobReading);
                    AppSettings.setVolumeBoost(getContext(), (float) (knobReading + 1f));
                    float volume = service.getCurrentVolume();
                    service.setVolumeBoost((float) (knobReading + 1f), (int) volume);
                    rotateVolume.setEnabled(true);
                    applyVolume(volume, (float) knobReading);
                    volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    int counter = 0;
    /**
     * Binds using the activity as context, so the bind outlives view changes only until
     * onDestroyView unbinds it.
     */
    private final Runnable bindServiceRunnable = new Runnable() {
        @Override
        public void run() {
            // The post may run after the fragment has detached; the check skips binding then,
            // since requireActivity would throw.
            if (isAdded()) {
                serviceToken = ServiceHelper.bindToService(requireActivity(), serviceConnection);
                // Close the screen if the service could not be bound
                if (serviceToken == null && isAdded()) {
                    requireActivity().finish();
                }
            }
        }
    };

    /**
     * Restores the whole screen from stored settings when the bind completes, and cuts off all
     * service calls when it drops.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // A connection callback that arrives while a service is already set keeps the existing
            // interface.
            if (service == null) {
                service = VolumeService.VolumeServiceBinder.asInterface(iBinder);
            }
            EQService.isConnecting = false;
            try {
                //Initialize seekbar max value
                volumeSeekBar.setMax(EQService.maxProgress);
                float volume = service.getCurrentVolume();
                VolumeFragment2.this.volume = volume;
                // Converts the stored boost back to a knob fraction, for example a stored 1.5
                // gives 0.5 and a knob at startDegree + degreeRange * 0.5.
                float value = AppSettings.getVolumeBoost(VolumeFragment2.this.getContext()) - 1f;
                // Zero or negative values, including the 1 stored by mute, place the knob at
                // startDegree.
                if (value > 0) {
                    float degree = rotateVolume.startDegree + (rotateVolume.degreeRange * value);
                    rotateVolume.setDegree(degree);
                    volumeArc.setDegree(degree);
                    rotateVolume.setEnabled(true);
                } else {
                    rotateVolume.setDegree(rotateVolume.startDegree);
                    volumeArc.setDegree(rotateVolume.startDegree);
                }
                // The bar is derived from the knob's own reading rather than from value, so it
                // matches what a drag at that position would produce.
                double knobReading = formatTwoDecimals(rotateVolume.getDeta_degree());
                volumeSeekBar.setProgress((int) (knobReading * EQService.maxProgress));
                // Called last, so the service gain and highlighted label follow the restored
                // value.
                applyVolume(volume, value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Once this is null, every handler returns early until the next successful bind.
            service = null;
        }
    };

    /**
     * Registered only for the volume-changed action; on each broadcast it asks the service for the
     * current volume while a service is bound, and the returned value is not stored.
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                try {
                    if (service != null) {
                        service.getCurrentVolume();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
