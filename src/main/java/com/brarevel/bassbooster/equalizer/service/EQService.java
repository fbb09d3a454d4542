/*
 * Holds one instance of each audio effect on the global output mix, restores their settings from
 * SharedPreferences on creation, and serves the tabs through the binder defined here. A binder
 * setter changes the live effect and, for the equalizer-side settings, writes the same value to
 * the preferences, so a recreated service starts where the tabs left it. Playback changes anywhere
 * on the device and the on/off state go out as package-only broadcasts. The Close action sends its
 * own broadcast and stops the service.
 */
package com.brarevel.bassbooster.equalizer.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.volume.equalizer.bass.booster.R;

import java.util.List;

/**
 * The audio effects on the output mix (session 0): the volume tab's boost (LoudnessEnhancer) and
 * the equalizer tab's five bands, bass, virtualizer and reverb. Both tabs bind to it (util.ServiceHelper)
 * and talk to it through {@link VolumeService}. Effect changes made here are told to the tabs by
 * in-app broadcasts. It runs in the foreground with one notification, whose Close action starts it
 * with ACTION_CLOSE. What the tabs set is kept and applied again when the service is created anew.
 */
public class EQService extends Service {
    public static final String ACTION_CLOSE = "com.volume.equalizer.bass.booster.ACTION_CLOSE";
    public static final String ACTION_EFFECT_STATE = "com.volume.equalizer.bass.booster.ACTION_EFFECT_STATE";
    public static final String ACTION_MUSIC_STATE = "com.volume.equalizer.bass.booster.ACTION_MUSIC_STATE";

    /** Set while a tab's bind is on its way; the tab clears it once connected. */
    public static boolean isConnecting = false;
    /** Steps of the volume tab's boost bar (the boost gain goes up to twice this). */
    public static int maxProgress = 15;
    /** Span of an equalizer band bar; the bar's middle is level 0 (levels in dB). */
    public static int maxBandLevel = 30;
    /** Name of the preset the equalizer tab shows. */
    public static String currentPresetName = "";
    public static String valueFormat = "#.##";

    /** Millibels of loudness per step of the boost gain. */
    private static final int GAIN_STEP_MB = 100;
    /**
     * Id of the low-importance channel the notification goes in. It is created at each start,
     * which changes nothing once the channel exists.
     */
    private static final String CHANNEL_ID = "eq_service";
    private static final int NOTIFICATION_ID = 1;

    /** The effects as the tabs last set them: "band" + index, "bass", "virtualizer", "reverb", "on". */
    private SharedPreferences effects;

    private AudioManager audioManager;
    private Equalizer equalizer;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;
    private PresetReverb presetReverb;
    private LoudnessEnhancer loudnessEnhancer;

    /**
     * Fires on any change to the device's playback sessions. The broadcast carries no data, so
     * receivers read the state they need themselves.
     */
    private final AudioManager.AudioPlaybackCallback playbackCallback = new AudioManager.AudioPlaybackCallback() {
        @Override
        public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
            sendAction(ACTION_MUSIC_STATE);
        }
    };

    /**
     * The binder the tabs get. Every call goes straight to the effect objects, which exist from
     * onCreate until onDestroy releases them.
     */
    private final VolumeService.VolumeServiceBinder binder = new VolumeService.VolumeServiceBinder() {
        @Override
        public float getCurrentVolume() {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public void setLoudnessGain(int gain) {
            // Gain steps become millibels: a gain of 15 targets 1500 mB (15 dB). Unlike the
            // equalizer settings, the boost is not written to the preferences.
            loudnessEnhancer.setTargetGain(gain * GAIN_STEP_MB);
        }

        @Override
        public float getLoudnessGain() {
            // Read back from the enhancer's float target, so 1500 mB gives 15.0 without rounding.
            return loudnessEnhancer.getTargetGain() / GAIN_STEP_MB;
        }

        @Override
        public void setVolumeBoost(float boost, int currentVolume) {
            // Mute (0) switches the boost off; any level switches it on again.
            loudnessEnhancer.setEnabled(boost > 0f);
        }

        @Override
        public int getBandLevel(int band) {
            // Converts millibels back to the tabs' units. Integer division drops the remainder, so
            // -150 mB reads as -1.
            return equalizer.getBandLevel((short) band) / 100;
        }

        @Override
        public void setBandLevel(int band, int level) {
            // Converts tab units to millibels: level -15 becomes -1500 mB. The level is saved
            // unconverted, in tab units.
            equalizer.setBandLevel((short) band, (short) (level * 100));
            effects.edit().putInt("band" + band, level).apply();
        }

        @Override
        public int getBassStrength() {
            // The strength the engine rounds to, which can differ from the value last set.
            return bassBoost.getRoundedStrength();
        }

        @Override
        public void setBassStrength(int strength) {
            bassBoost.setStrength((short) strength);
            effects.edit().putInt("bass", strength).apply();
        }

        @Override
        public int getVirtualizerStrength() {
            return virtualizer.getRoundedStrength();
        }

        @Override
        public void setVirtualizerStrength(int strength) {
            virtualizer.setStrength((short) strength);
            effects.edit().putInt("virtualizer", strength).apply();
        }

        @Override
        public boolean isEqualizerEnabled() {
            // Reports only the equalizer, which setEqualizerEnabled keeps in step with the other
            // three effects.
            return equalizer.getEnabled();
        }

        @Override
        public void setEqualizerEnabled(boolean enabled) {
            equalizer.setEnabled(enabled);
            bassBoost.setEnabled(enabled);
            virtualizer.setEnabled(enabled);
            presetReverb.setEnabled(enabled);
            effects.edit().putBoolean("on", enabled).apply();
            // Every registered tab gets this broadcast, including the one that made the change, so
            // each can redraw its on/off state.
            sendAction(ACTION_EFFECT_STATE);
        }

        @Override
        public void setPresetApplied(boolean applied) {
            // The preset's bands come through setBandLevel and its name through
            // currentPresetName: nothing more to apply here.
        }

        @Override
        public void setReverbPreset(int preset) {
            presetReverb.setPreset((short) preset);
            effects.edit().putInt("reverb", preset).apply();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Priority 0 on audio session 0, the output mix, so the effects act on the device's mixed
        // output.
        equalizer = new Equalizer(0, 0);
        bassBoost = new BassBoost(0, 0);
        virtualizer = new Virtualizer(0, 0);
        presetReverb = new PresetReverb(0, 0);
        loudnessEnhancer = new LoudnessEnhancer(0);
        // The effects start as the last service left them (neutral the first time).
        effects = getSharedPreferences("eq_effects", MODE_PRIVATE);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            // Saved levels are in tab units and are turned into millibels here. A band never saved
            // starts at 0.
            equalizer.setBandLevel(band, (short) (effects.getInt("band" + band, 0) * 100));
        }
        bassBoost.setStrength((short) effects.getInt("bass", 0));
        virtualizer.setStrength((short) effects.getInt("virtualizer", 0));
        presetReverb.setPreset((short) effects.getInt("reverb", 0));
        // The preferences hold no "on" until a tab switches it, so a first start has the effects
        // enabled at neutral levels.
        boolean on = effects.getBoolean("on", true);
        equalizer.setEnabled(on);
        bassBoost.setEnabled(on);
        virtualizer.setEnabled(on);
        presetReverb.setEnabled(on);
        // The boost is always enabled here, whatever the last mute state was, and its gain is not
        // restored.
        loudnessEnhancer.setEnabled(true);
        // With no handler given, the callback runs on the main looper's thread.
        audioManager.registerAudioPlaybackCallback(playbackCallback, null);
        // Called last, once every effect exists and has its saved state.
        startInForeground();
    }

    /** The one notification: the app's name, a short text and Close (ACTION_CLOSE). */
    private void startInForeground() {
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.app_name)).build());
        // Tapping Close delivers ACTION_CLOSE to onStartCommand in this same service.
        PendingIntent close = PendingIntent.getService(this, 0,
                new Intent(this, EQService.class).setAction(ACTION_CLOSE), PendingIntent.FLAG_IMMUTABLE);
        // The type is the manifest's (mediaPlayback).
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_music)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.eq_notification_text))
                .addAction(0, getString(R.string.eq_close), close)
                .build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart passes a null intent, hence the null check; that case just keeps
        // running.
        if (intent != null && ACTION_CLOSE.equals(intent.getAction())) {
            // Closing: the screens finish on this broadcast, then the service stops.
            sendAction(ACTION_CLOSE);
            // stopSelf ends the started state. While a tab is still bound, the service stays alive
            // until it unbinds.
            stopSelf();
            // Not sticky, so the system does not bring back a service the user closed.
            return START_NOT_STICKY;
        }
        // Sticky: if the process is killed, the service is recreated and onCreate reapplies the
        // saved effects.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Each effect holds an engine instance until release. Binder calls reach these objects
        // directly, so none should come after this point.
        audioManager.unregisterAudioPlaybackCallback(playbackCallback);
        equalizer.release();
        bassBoost.release();
        virtualizer.release();
        presetReverb.release();
        loudnessEnhancer.release();
        super.onDestroy();
    }

    /** The tabs register for these actions as not exported, so they go to this app only. */
    private void sendAction(String action) {
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }
}
