/*
 * Drives an equalizer screen with five band sliders, bass and virtualizer dials, a reverb list, a
 * preset picker, a save dialog, an on/off toggle and a stepped first-run guide. onViewCreated
 * starts EQService, loads the presets, registers the broadcast receiver and the preference
 * listener, and then posts initRunnable, which sizes the sliders and binds the service.
 * onServiceConnected reads the service's levels into the controls and only then sets
 * serviceConnected, which gates every slider write. User input goes from the listeners to
 * equalizerService, and the labels under the sliders also supply the values saved as a preset.
 * GuideFlags' selected_pos is shared with the picker launched through presetLauncher: it is read
 * when that activity returns and written after a save.
 */
package app.volume;

import database.PresetRepository;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import adapter.PresetAdapter;

import app.ui.binding.RateSuccessDialogBinding;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import rating.StarRateDialog;

import tracking.ScreenTracker;

import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.activity.PresetActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.brarevel.bassbooster.equalizer.view.ArcProgressView;
import com.brarevel.bassbooster.equalizer.view.RotatView;
import com.volume.equalizer.bass.booster.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.AdsHelper;
import util.AppSettings;
import util.GuideFlags;
import util.Preset;
import util.ServiceHelper;
import util.SettingsInitializer;

/**
 * Equalizer screen with five band sliders, bass and virtualizer dials, a reverb picker, preset
 * saving and a first-run guide. All audio changes go through equalizerService, which is bound
 * through ServiceHelper.bindToService with serviceConnection. Until that bind completes, equalizerService is
 * null and serviceConnected is false.
 */
public class EqualizerFragment2 extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

   
    /**
     * Built in the instance initializer at the end of the class. onViewCreated registers it on the
     * host activity and onDestroy unregisters it.
     */
    private final BroadcastReceiver actionReceiver;
    /**
     * Also built in the trailing instance initializer. initRunnable passes it to
     * ServiceHelper.bindToService, and its callbacks set and clear equalizerService and
     * serviceConnected.
     */
    private final ServiceConnection serviceConnection;
    private final boolean initialized = false;

    /**
     * These static preference mirrors are written in onViewCreated and onSharedPreferenceChanged.
     * Because they are static, every instance of this class shares them.
     */
    public static boolean autoStartOnBoot;
    private boolean startEqualizerFirst = false;
    public static boolean reverbEnabled;
    public static boolean colorfulVisualizer;
    private final boolean vibrateOnSeek = false;
    /**
     * Registered during field initialization because the activity result API must be registered
     * before the fragment is created; registering later throws IllegalStateException.
     * openPresetActivity launches it.
     */
    ActivityResultLauncher<Intent> presetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 123 changes anything. Any other result leaves the current
                    // preset and the save button as they were.
                    if (result.getResultCode() == 123) {
                        int position = GuideFlags.getInstance().getInt("selected_pos");
                        // Turns a list position into a preset index by dropping one slot per four
                        // positions. Position 5 gives 5 - 1 = 4, and position 8 gives 8 - 2 = 6.
                        // showSavePresetDialog writes positions with the inverse formula.
                        int adjusted = position - (position / 4);
                        // presets must hold an entry at the converted index, or get throws
                        // IndexOutOfBoundsException here.
                        currentPreset = presets.get(adjusted);
                        // Pushes the preset onto the sliders, which forward each band to the
                        // service once it is connected.
                        applyCurrentPreset();
                        saveButton.setImageDrawable(
                                getContext().getDrawable(R.drawable.iv_save_disable));
                        saveButton.setEnabled(false);
                    }
                }
            });
    /**
     * Slider progress values that the reset button restores. These run from 0 to maxBandLevel and
     * are not signed levels. setResetLevels fills them from the service on connect and from each
     * applied preset.
     */
    private int savedLevel1;
    private int savedLevel2;
    private int savedLevel3;
    private int savedLevel4;
    private int savedLevel5;
    /**
     * Default shared preferences, assigned in onViewCreated. onDestroy unregisters this fragment
     * from them.
     */
    SharedPreferences preferences;
    private String[] reverbNames;
    private boolean musicActive = false;

    /**
     * True only between a fully successful onServiceConnected and either onServiceDisconnected or
     * onDestroy. The band sliders test this flag, not equalizerService, before writing to the
     * service.
     */
    private boolean serviceConnected = false;
    private boolean fullButtonShown = false;
    
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. onViewCreated posts initRunnable here.
     */
    Handler handler = new Handler();

    /**
     * Runs from onViewCreated's post after the views exist, so the thumb drawable set in
     * styleControls can report its bounds.
     */
    Runnable initRunnable = new Runnable() {
        @Override
        public void run() {
            // Removes any other queued copy of this runnable, so a single post leads to a single
            // bind attempt.
            handler.removeCallbacks(this);

            int thumbOffset;
            // Half the thumb width becomes both the thumb offset and the side padding, so the
            // thumb centre can reach each end of the track without being clipped.
            thumbOffset = (int) (bandBar1.getThumb().getBounds().width() * 0.5);

            // A thumb with zero-width bounds falls back to 30dp rounded to pixels. At density 2.0
            // that is (int)(60 + 0.5) = 60.
            if (thumbOffset == 0) {
                thumbOffset = (int) ((getResources().getDisplayMetrics().density * 30) + 0.5f);
            }

            if (thumbOffset == 0) {
                thumbOffset = (int) ((getResources().getDisplayMetrics().density * 30) + 0.5f);
            }

            // All five sliders get the same offset and padding so their tracks line up.
            bandBar1.setThumbOffset(thumbOffset);
            bandBar1.setPadding(thumbOffset, 0, thumbOffset, 0);
            bandBar2.setThumbOffset(thumbOffset);
            bandBar2.setPadding(thumbOffset, 0, thumbOffset, 0);
            bandBar3.setThumbOffset(thumbOffset);
            bandBar3.setPadding(thumbOffset, 0, thumbOffset, 0);
            bandBar4.setThumbOffset(thumbOffset);
            bandBar4.setPadding(thumbOffset, 0, thumbOffset, 0);
            bandBar5.setThumbOffset(thumbOffset);
            bandBar5.setPadding(thumbOffset, 0, thumbOffset, 0);

            // The returned handle is later passed to ServiceHelper.unbindFromService in onDestroy. A null handle
            // finishes the host activity, because nothing else here binds the service.
            serviceToken = ServiceHelper.bindToService(requireActivity(), serviceConnection);
            if (serviceToken == null) {
                requireActivity().finish();
            }
        }
    };

   

    /**
     * Binder proxy to the service. It is null before binding completes and after
     * onServiceDisconnected, and any call on it can throw RemoteException.
     */
    private VolumeService equalizerService = null;

    /**
     * Per-band background images, all five hidden by styleControls.
     */
    ImageView bandBackground1;
    ImageView bandBackground2;
    ImageView bandBackground3;
    ImageView bandBackground4;
    ImageView bandBackground5;


    /**
     * Shared click handler for the views that register this fragment as their listener. Each
     * branch matches the clicked view by identity.
     */
    @Override
    public void onClick(View view) {
        view.getId();
        // Tapping the full button closes its popup, and fullButtonShown is cleared alongside it.
        if (view == fullButtonView) {
            if (fullPopup.isShowing()) {
                fullPopup.dismiss();
                fullButtonShown = false;
            }
        } else if (view == onOffButton && equalizerService != null) {
            try {
                if (AppSettings.isVibrationEnabled(getContext())) {
                    // Pattern {0, 30} means no delay, then 30 ms of vibration; -1 means it does
                    // not repeat.
                    vibrator.vibrate(new long[]{0, 30}, -1);
                }
                // Reads the current state from the service and writes its negation, so the service
                // holds the enabled flag.
                boolean newState = !equalizerService.isEqualizerEnabled();
                equalizerService.setEqualizerEnabled(newState);
                // From API 34 the controls are restyled here right after the toggle. On lower
                // versions this handler leaves them as they are, and actionReceiver's
                // ACTION_EFFECT_STATE branch carries similar styling.
                if (Build.VERSION.SDK_INT >= 34) {
                    // Re-reads the flag instead of using newState, so the UI follows what the
                    // service actually stored.
                    if (!equalizerService.isEqualizerEnabled()) {
                        // Disabled state: the sliders, dials, reverb label and preset row stop
                        // taking input, and the arcs and on/off icon switch to their off
                        // drawables.
                        bandBar1.setEnabled(false);
                        bandBar2.setEnabled(false);
                        bandBar3.setEnabled(false);
                        bandBar4.setEnabled(false);
                        bandBar5.setEnabled(false);
                        presetNameText.setEnabled(false);
                        reverbText.setEnabled(false);
                        reverbText.setTextColor(getResources().getColor(R.color.text_blue_alph));
                        virtualizerDial.setEnabled(false);
                        bassDial.setEnabled(false);

                        onOffButton.setImageResource(R.drawable.ic_exit_off);

                        bassLevelArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
                        virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
                        saveButton.setEnabled(false);
                        presetRow.setEnabled(false);
                        presetNameText.setEnabled(false);
                        bandBottomText1.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText2.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText3.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText4.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText5.setTextColor(Color.rgb(102, 102, 102));
                    } else {
                        // Enabled state: input returns, but the save button stays disabled until a
                        // slider change leaves no preset matching.
                        bandBar1.setEnabled(true);
                        bandBar2.setEnabled(true);
                        bandBar3.setEnabled(true);
                        bandBar4.setEnabled(true);
                        bandBar5.setEnabled(true);
                        presetNameText.setEnabled(true);
                        reverbText.setEnabled(true);
                        reverbText.setTextColor(getResources().getColor(android.R.color.white));
                        bandBottomText1.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText2.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText3.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText4.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText5.setTextColor(Color.rgb(102, 102, 102));
                        this.virtualizerDial.setEnabled(true);
                        this.bassDial.setEnabled(true);

                        onOffButton.setImageResource(R.drawable.ic_exit);

                        virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme3_on);
                        bassLevelArc.setImageResource(R.drawable.ic_progress_arc_theme3_on);
                        saveButton.setEnabled(false);
                        presetRow.setEnabled(true);
                        presetNameText.setEnabled(true);
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else
        if (view == presetRow) {
            preparePresetPopup();
            if (presetListPopup.isShowing()) {
                presetListPopup.dismiss();
            } else {
                presetListPopup.showAsDropDown(view, 30, 0);
            }
        } else
        if (view == reverbText) {
            // The reverb popup is prepared before each tap, which then opens it when hidden and
            // closes it when shown.
            prepareReverbPopup();
            if (reverbPopup.isShowing()) {
                reverbPopup.dismiss();
            } else {
                reverbPopup.showAsDropDown(view, 0, 0);
            }
        } else
        if (view == saveButton) {
            // Opens the name prompt that saves the current label values as a preset.
            showSavePresetDialog();
        } else
        if (view == resetButton) try {
            // Marks the service as preset-applied before the sliders move.
            if (equalizerService != null) {
                equalizerService.setPresetApplied(true);
            }
            SeekBar[] seeks = {bandBar1, bandBar2,
                    bandBar3, bandBar4,
                    bandBar5};
            // Each setProgress that changes a value fires onProgressChanged, which sends the band
            // to a connected service and re-evaluates the preset name. A slider already at its
            // saved value triggers nothing.
            seeks[0].setProgress(savedLevel1);
            seeks[1].setProgress(savedLevel2);
            seeks[2].setProgress(savedLevel3);
            seeks[3].setProgress(savedLevel4);
            seeks[4].setProgress(savedLevel5);
        } catch (RemoteException e) {
            // ignored
        }
    }

    private SeekBar bandBar1;
    private SeekBar bandBar2;
    private SeekBar bandBar3;
    private SeekBar bandBar4;
    private SeekBar bandBar5;
    /**
     * Foreground bass arc drawn over bassLevelBgArc. onRotate and onServiceConnected set its
     * degree from the dial.
     */
    ArcProgressView bassLevelArc;
    ArcProgressView bassLevelBgArc;
    /**
     * Last bass step, which is getDeta_degree() times 12, truncated. onRotate vibrates when the
     * step changes, and onServiceConnected seeds it from the service.
     */
    int bassLevel;
    private RotatView bassDial;
    private View equalizerLayout;
    private TextView bandBottomText1;
    private TextView bandBottomText2;
    private TextView bandBottomText3;
    private TextView bandBottomText4;
    private TextView bandBottomText5;
    private PopupWindow reverbPopup;
    private PopupWindow presetListPopup;
    /**
     * fullPopup and fullButtonView are read by onClick and hideFullButton, both of which test
     * isShowing before acting.
     */
    private PopupWindow fullPopup;
    private View fullButtonView;

    /**
     * Reloaded from presetManager in onViewCreated, preparePresetPopup and after each save.
     * onProgressChanged scans it to name the current band set.
     */
    private List<Preset> presets;
    private Preset currentPreset;
    private ListView reverbListView;
    private ListView presetListView;

    private ImageView onOffButton;
    private ImageView resetButton;
    private ImageView saveButton;

    private TextView presetNameText;
    private TextView reverbText;

    private AudioManager audioManager;
    private PresetRepository presetManager;


    /**
     * Loudness gain read from the service when it connects.
     */
    float loudnessGain;

    private View rootView;


    /**
     * Handle from ServiceHelper.bindToService, handed back to unbindFromService in onDestroy.
     */
    private ServiceHelper.ServiceToken serviceToken;


    /**
     * Hides the four guide texts, the header guide layout, and the header and equalizer shadows.
     * advanceGuide calls it when the guide ends or load_guide is set.
     */
    private void hideGuides() {
        guideText1.setVisibility(View.GONE);
        guideText2.setVisibility(View.GONE);
        guideText3.setVisibility(View.GONE);
        guideText4.setVisibility(View.GONE);
        headerGuideLayout.setVisibility(View.GONE);
        guideHeaderShadow.setVisibility(View.GONE);
        guideEqualizerShadow.setVisibility(View.GONE);
    }

    private void hideFullButton() {
        // Acts only while the popup is showing and the button is visible, so a delayed message
        // from messageHandler does nothing once the button is gone.
        if (fullPopup != null && fullPopup.isShowing() && fullButtonView.getVisibility() == View.VISIBLE) {
            fullButtonView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.full_btn_dismis));
            fullButtonView.setVisibility(View.GONE);
            this.fullButtonShown = false;
        }
    }

    /**
     * Shows currentPreset's name, publishes it on EQService.currentPresetName, and disables saving
     * because the applied values already exist as a preset.
     */
    private void applyCurrentPreset() {
        presetNameText.setText(currentPreset.getName());
        EQService.currentPresetName = currentPreset.getName();
        saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
        saveButton.setEnabled(false);

        try {
            if (equalizerService != null) {
                equalizerService.setPresetApplied(true);
            }

            SeekBar[] seeks = {bandBar1, bandBar2, bandBar3, bandBar4, bandBar5};
            // Preset bands are signed levels centred on 0, while slider progress runs from 0 to
            // maxBandLevel, so half the range is added. If maxBandLevel were 30, a band of -5 would
            // become progress 10.
            int offset = EQService.maxBandLevel / 2;
            seeks[0].setProgress(currentPreset.getBand1() + offset);
            seeks[1].setProgress(currentPreset.getBand2() + offset);
            seeks[2].setProgress(currentPreset.getBand3() + offset);
            seeks[3].setProgress(currentPreset.getBand4() + offset);
            seeks[4].setProgress(currentPreset.getBand5() + offset);

            // The same progress values become the reset targets, so the reset button returns the
            // sliders to this preset.
            setResetLevels(
                currentPreset.getBand1() + offset,
                currentPreset.getBand2() + offset,
                currentPreset.getBand3() + offset,
                currentPreset.getBand4() + offset,
                currentPreset.getBand5() + offset
            );
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view, wires the listeners and starts the guide. It must run before
     * styleControls and initRunnable, which both use the sliders. Most lookups go through
     * rootView, so onCreateView assigns rootView before calling this.
     */
    public void initViews(View view) {


        this.vibrator = (Vibrator) this.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);

        this.equalizerLayout = view.findViewById(R.id.equalizer_layout);
        this.resetButton = view.findViewById(R.id.iv_reset);
        this.resetButton.setOnClickListener(this);
        this.saveButton = view.findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);
        this.presetRow = view.findViewById(R.id.rl_equalizer);
        this.presetNameText = view.findViewById(R.id.tv_equalizer);
        // The preset row opens the preset activity through presetLauncher instead of using this
        // fragment's onClick.
        this.presetRow.setOnClickListener(this::openPresetActivity);
        this.reverbText = this.rootView.findViewById(R.id.reverb);
        this.reverbText.setOnClickListener(this);
        this.onOffButton = this.rootView.findViewById(R.id.iv_on_off);
        this.onOffButton.setOnClickListener(this);
        this.bassDial = this.rootView.findViewById(R.id.bassRotatView);
        this.bassDial.setArc(34);
        this.virtualizerDial = this.rootView.findViewById(R.id.virtualizerRotatView);

        this.virtualizerDial.setArc(34);
        this.bassLevelBgArc = this.rootView.findViewById(R.id.bassboot_level_bg);
        // The background arcs are drawn as full circles with the off image, and only the
        // foreground arcs follow the dials.
        this.bassLevelBgArc.setDegree(360.0f);
        this.virtualizerLevelBgArc = this.rootView.findViewById(R.id.virtualizer_level_bg);
        this.virtualizerLevelBgArc.setDegree(360.0f);



        this.bassLevelBgArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
        this.virtualizerLevelBgArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);

        this.bassLevelArc = this.rootView.findViewById(R.id.bassboot_level);
        this.virtualizerArc = this.rootView.findViewById(R.id.virtualizer_level);
        this.bandBar1 = this.rootView.findViewById(R.id.eq_bar1);
        this.bandBar2 = this.rootView.findViewById(R.id.eq_bar2);
        this.bandBar3 = this.rootView.findViewById(R.id.eq_bar3);
        this.bandBar4 = this.rootView.findViewById(R.id.eq_bar4);
        this.bandBar5 = this.rootView.findViewById(R.id.eq_bar5);

        this.bandBackground1 = this.rootView.findViewById(R.id.bg_eq1);
        this.bandBackground2 = this.rootView.findViewById(R.id.bg_eq2);
        this.bandBackground3 = this.rootView.findViewById(R.id.bg_eq3);
        this.bandBackground4 = this.rootView.findViewById(R.id.bg_eq4);
        this.bandBackground5 = this.rootView.findViewById(R.id.bg_eq5);

        // The order of this array decides the reverb mapping used in prepareReverbPopup and
        // onSharedPreferenceChanged.
        this.reverbNames = this.getResources().getStringArray(R.array.reverb_valune); 

        this.bandBottomText1 = this.rootView.findViewById(R.id.bar1_bottom_tv);
        this.bandBottomText2 = this.rootView.findViewById(R.id.bar2_bottom_tv);
        this.bandBottomText3 = this.rootView.findViewById(R.id.bar3_bottom_tv);
        this.bandBottomText4 = this.rootView.findViewById(R.id.bar4_bottom_tv);
        this.bandBottomText5 = this.rootView.findViewById(R.id.bar5_bottom_tv);
 
        // Each rotation feeds getDeta_degree() into two scales: a step count of 12 for haptic
        // ticks and a strength of 1000 for the service.
        bassDial.setOnChangeListener(
            new RotatView.RotationListener() {
                @Override
                public void onRotate(float value) {
                    try {
                        // Truncated step: a value of 0.5 gives (int) 6.0 = 6. The vibration fires
                        // only when this step differs from the stored one.
                        int newVal = (int) (bassDial.getDeta_degree() * 12);
                        if (bassLevel != newVal) {
                            if (AppSettings.isVibrationEnabled(getContext())) {
                                vibrator.vibrate(new long[]{0, 20}, -1);
                            }
                            bassLevel = newVal;
                        }
                        // The service level is the same value scaled by 1000, so 0.5 becomes 500.
                        // Before the service connects, or after it disconnects, only the dial turns.
                        if (equalizerService != null) {
                            equalizerService.setBassStrength((int) (bassDial.getDeta_degree() * 1000.0f));
                        }
                        // The arc follows the dial's degree even while the service is unbound.
                        bassLevelArc.setDegree(bassDial.getDegree());
                        // An extra tick fires whenever the truncated degree is a multiple of 22,
                        // such as 44 or 66, separately from the step check above.
                        if ((int) bassDial.getDegree() % 22 == 0 && AppSettings.isVibrationEnabled(getContext())) {
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        virtualizerDial.setOnChangeListener(
            new RotatView.RotationListener() {
                @Override
                public void onRotate(float value) {
                    try {
                        // Same step logic as the bass dial, tracked in virtualizerLevel.
                        int newVal = (int) (virtualizerDial.getDeta_degree() * 12);
                        if (virtualizerLevel != newVal) {
                            if (AppSettings.isVibrationEnabled(getContext())) {
                                vibrator.vibrate(new long[]{0, 20}, -1);
                            }
                            virtualizerLevel = newVal;
                        }
                        // Scaled by 1000 like the bass level, and sent only to a connected service.
                        if (equalizerService != null) {
                            equalizerService.setVirtualizerStrength((int) (virtualizerDial.getDeta_degree() * 1000.0f));
                        }
                        virtualizerArc.setDegree(virtualizerDial.getDegree());
                        if ((int) virtualizerDial.getDegree() % 22 == 0 && AppSettings.isVibrationEnabled(getContext())) {
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

        // The five sliders share one listener shape. band is captured per iteration, so slider i
        // writes band i and updates label i.
        SeekBar[] seekBars = {bandBar1, bandBar2, bandBar3, bandBar4, bandBar5};

        final TextView bottom1 = this.bandBottomText1;
        final TextView bottom2 = this.bandBottomText2;
        final TextView bottom3 = this.bandBottomText3;
        final TextView bottom4 = this.bandBottomText4;
        final TextView bottom5 = this.bandBottomText5;

        for (int i = 0; i < 5; ++i) {
            final int band = i;

            // Rebuilt on each iteration with the same five labels; bottomTexts[band] is this
            // slider's label.
            final TextView[] bottomTexts = {bottom1,
                    bottom2,
                    bottom3,
                    bottom4,
                    bottom5};

            seekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    try {
                        // Before the bind completes, moving a slider only updates its label.
                        if (serviceConnected) {
                            // Converts progress back to a signed level. With maxBandLevel 30,
                            // progress 20 sends 20 - 15 = 5.
                            equalizerService.setBandLevel(band, progress - EQService.maxBandLevel / 2);

                            // Show the matching preset's name, or the "user" name when no preset matches
                            for (int i = 0; i < presets.size(); i++) {
                                // Reads all five levels back from the service and compares them
                                // with each preset in order. A match names that preset, disables
                                // save and stops the scan. Each non-matching preset before it sets
                                // the user name and enables save, so when none match the user
                                // state remains.
                                if (equalizerService.getBandLevel(0) == presets.get(i).getBand1()
                                        && equalizerService.getBandLevel(1) == presets.get(i).getBand2()
                                        && equalizerService.getBandLevel(2) == presets.get(i).getBand3()
                                        && equalizerService.getBandLevel(3) == presets.get(i).getBand4()
                                        && equalizerService.getBandLevel(4) == presets.get(i).getBand5()) {
                                    presetNameText.setText(presets.get(i).getName());
                                    EQService.currentPresetName = presets.get(i).getName();
                                    saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
                                    saveButton.setEnabled(false);
                                    break;
                                } else {
                                    presetNameText.setText(getString(R.string.user));
                                    saveButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_save_theme3));
                                    saveButton.setEnabled(true);
                                    EQService.currentPresetName = getString(R.string.user);
                                }
                            }
                        }
                        // The label shows the signed level, for example -3. The save dialog parses
                        // these labels with Integer.parseInt to build the stored preset.
                        bottomTexts[band].setText("" + (progress - EQService.maxBandLevel / 2));

                        if (vibrateOnSeek && serviceConnected) {
                            vibrator.vibrate(new long[] { 0, 20 }, -1);
                        }
                    } catch (Exception e) {
                        // ignored
                    }
                }
            });
        }

        this.guideText1 = view.findViewById(R.id.tvGuideEqualizer1);
        this.guideText2 = view.findViewById(R.id.tvGuideEqualizer2);
        this.guideText3 = view.findViewById(R.id.tvGuideEqualizer3);
        this.guideText4 = view.findViewById(R.id.tvGuideEqualizer4);
        this.guideEqualizerShadow = view.findViewById(R.id.shadowGuideEqualizer);
        this.guideBodyShadow = view.findViewById(R.id.shadowGuideBody);
        this.guideHeaderShadow = view.findViewById(R.id.shadowGuideHeader);
        this.equalizerGuideLayout = view.findViewById(R.id.rl_equalizer_guide);
        this.headerGuideLayout = view.findViewById(R.id.rl_header_guide);
        this.onOffGuideIcon = view.findViewById(R.id.iv_on_off_guide);
        this.saveGuideIcon = view.findViewById(R.id.iv_save_guide);
        this.bodyLayout = view.findViewById(R.id.body);
        // The first call shows guide step 1, unless load_guide is already set.
        advanceGuide();

        // Taps on the equalizer shadow and on the body each advance the guide by one step.
        this.guideEqualizerShadow.setOnClickListener(this::onEqualizerGuideClick);

        this.bodyLayout.setOnClickListener(this::onBodyGuideClick);
    }
    
    /**
     * Prompts for a name and saves the five label values as a preset. A duplicate name leads to a
     * replace prompt. Every attempt that passes name validation then runs the rating-prompt
     * counter, whether the save succeeded or not.
     */
    private void showSavePresetDialog() {
        final Dialog dialog = new Dialog(getContext());
        // The dialog is shown first; its window then gets a transparent background and the
        // inflated layout as content.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = (LayoutInflater.from(getContext())).inflate(R.layout.save_preset_theme3, null);
        window.setContentView(contentView);

        final android.widget.EditText inputText = contentView.findViewById(R.id.rename_etv);
        inputText.requestFocus();
        final android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput together with toggleSoftInput using SHOW_FORCED raises the keyboard for
        // the focused field as the dialog opens.
        imm.showSoftInput(inputText, android.view.inputmethod.InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_FORCED, android.view.inputmethod.InputMethodManager.HIDE_IMPLICIT_ONLY);
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns when the text reaches exactly 25 characters; the save check below rejects
                // longer names.
                if (s.toString().length() == 25) {
                    Toast.makeText(requireActivity(),
                            requireActivity().getString(R.string.preset_name_must_be_equal_or_less_than_25_characters), Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects a name that is blank after trimming or longer than 25, and keeps the
                // dialog open. The length test counts untrimmed text, so surrounding spaces count
                // toward 25.
                if (inputText.getText().toString().trim().equals("") || inputText.length() > 25) {
                    Toast.makeText(getContext(), getString(R.string.enter_preset_name_hint), Toast.LENGTH_SHORT).show();
                    return;
                }
                Preset newPreset = new Preset();
                newPreset.setName(inputText.getText().toString().trim());
                // The bands come from the labels under the sliders, not from the service, so the
                // stored preset matches what the screen shows.
                newPreset.setBand1(Integer.parseInt(bandBottomText1.getText().toString()));
                newPreset.setBand2(Integer.parseInt(bandBottomText2.getText().toString()));
                newPreset.setBand3(Integer.parseInt(bandBottomText3.getText().toString()));
                newPreset.setBand4(Integer.parseInt(bandBottomText4.getText().toString()));
                newPreset.setBand5(Integer.parseInt(bandBottomText5.getText().toString()));
                try {
                    // A name clash surfaces as an exception whose message starts with UNIQUE,
                    // which the catch below handles.
                    presetManager.savePreset(newPreset);
                    presetNameText.setText(inputText.getText().toString().trim());
                    EQService.currentPresetName = inputText.getText().toString().trim();
                    if (equalizerService != null) {
                        equalizerService.setPresetApplied(true);
                    }
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                    }
                    // Reloads the list so that presets.size() includes the new preset, which the
                    // position written next depends on.
                    presets = presetManager.getAllPresets();

                    // Records the list position of the new (last) preset, which the position - position/4
                    // mapping turns back into its index (an ad row follows every three presets).
                    GuideFlags.getInstance().putInt("selected_pos", (presets.size() - 1) + (presets.size() - 1) / 3);

                    dialog.dismiss();
                    saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
                    saveButton.setEnabled(false);
                } catch (Exception e) {
                    // A name that already exists offers to replace the stored preset
                    if (e.getMessage() != null && e.getMessage().startsWith("UNIQUE")) {
                        // This inner dialog shadows the outer one, and its replace and cancel
                        // buttons close only this prompt.
                        final Dialog dialog = new Dialog(getContext());
                        dialog.show();
                        dialog.setCanceledOnTouchOutside(false);
                        Window window = dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        View contentView = (LayoutInflater.from(getContext())).inflate(R.layout.dialog_replace_preset, null);
                        window.setContentView(contentView);
                        View replace = contentView.findViewById(R.id.replace);
                        replace.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rebuilds the preset from the labels at the moment of the tap,
                                // then replaces the stored preset that has the same name.
                                Preset newPreset = new Preset();
                                newPreset.setName(inputText.getText().toString().trim());
                                newPreset.setBand1(Integer.parseInt(bandBottomText1.getText().toString()));
                                newPreset.setBand2(Integer.parseInt(bandBottomText2.getText().toString()));
                                newPreset.setBand3(Integer.parseInt(bandBottomText3.getText().toString()));
                                newPreset.setBand4(Integer.parseInt(bandBottomText4.getText().toString()));
                                newPreset.setBand5(Integer.parseInt(bandBottomText5.getText().toString()));
                                presetManager.replacePreset(newPreset, inputText.getText().toString().trim());
                                presetNameText.setText(inputText.getText().toString().trim());
                                EQService.currentPresetName = inputText.getText().toString().trim();
                                try {
                                    if (equalizerService != null) {
                                        equalizerService.setPresetApplied(true);
                                    }
                                } catch (RemoteException e) {
                                    // ignored
                                }
                                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm.isActive()) {
                                    imm.hideSoftInputFromWindow(replace.getWindowToken(), 0);
                                }
                                dialog.dismiss();
                                saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
                                saveButton.setEnabled(false);
                            }
                        });
                        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                            }
                        });
                    }

                }

                // Rating-prompt counter kept in GuideFlags as COUNT_SAVE_PRESET. A stored 0 is
                // treated as 1.
                int count = GuideFlags.getInstance().getInt("COUNT_SAVE_PRESET");

                if (count == 0) {
                    count += 1;
                }
                if (!GuideFlags.getInstance().getBoolean("is_rated")) {


                    // The prompt appears on counts 1, 3, 5, 7 and 9, and any other count just
                    // stores count + 1. Trace: a stored 0 becomes 1 and prompts; choosing later
                    // stores 2; the next save finds 2 and stores 3; the save after that prompts
                    // again. From 10 on, no prompt appears, and is_rated skips the check entirely.
                    if (count == 1 || count == 3 || count == 5 || count == 7 || count == 9) {
                        showRatingDialog();
                    } else {
                            GuideFlags.getInstance().putInt("COUNT_SAVE_PRESET", count + 1);
                    }
                }
            }
        });
        // Cancel hides the keyboard if the input method is active, then closes the dialog without
        // saving.
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                }
                dialog.dismiss();
            }
        });
    }
    
    /**
     * Wraps each reverb name in a one-entry map under the key title, which is the key
     * prepareReverbPopup's SimpleAdapter binds to R.id.preset_name. An empty name array yields an
     * empty list.
     */
    private java.util.List<Map<String, String>> buildReverbTitles() {
        java.util.ArrayList<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < reverbNames.length; ++i) {
            HashMap<String, String> entry = new HashMap<>();
            entry.put("title", reverbNames[i]);
            result.add(entry);
        }
        return result;
    }

    /**
     * Rebuilds the preset popup on each call from a freshly loaded list and a new PresetAdapter,
     * sized to the preset name's current width.
     */
    private void preparePresetPopup() {
        presetListPopup = null;
        presets = presetManager.getAllPresets();
        View listView = this.getLayoutInflater().inflate(R.layout.list_preset, null);
        presetListView = listView.findViewById(R.id.preset_list);
        presetListView.setAdapter(new PresetAdapter(getContext(), presets));
        presetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        // The width is read from presetNameText at call time, so it reflects the layout at that
        // moment.
        presetListPopup = new PopupWindow(listView, presetNameText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches, a background drawable and focus together let a tap outside or the back
        // key dismiss the popup.
        presetListPopup.setOutsideTouchable(true);
        presetListPopup.setBackgroundDrawable(new BitmapDrawable());
        presetListPopup.setFocusable(true);
        presetListPopup.setAnimationStyle(R.style.popwin_anim_style);
    }
    
    /**
     * Inflates a new reverb list and wires its tap handler on each call. The PopupWindow itself is
     * created only on the first call.
     */
    private void prepareReverbPopup() {
        View contentView = this.getLayoutInflater().inflate(R.layout.list_preset, null);
        reverbListView = contentView.findViewById(R.id.preset_list);
        reverbListView.setAdapter(new SimpleAdapter(
                getContext(),
                this.buildReverbTitles(),
                R.layout.item_reverb,
                new String[]{"title"},
                new int[]{R.id.preset_name}
        ));
        // A tap updates the label and closes the popup even while the service is unbound. The
        // service only receives the choice when it is bound.
        reverbListView.setOnItemClickListener((parent, view, position, id) -> {
            if (AppSettings.isVibrationEnabled(getContext())) {
                vibrator.vibrate(new long[]{0, 20}, -1);
            }
            reverbText.setText(reverbNames[position]);
            if (reverbPopup.isShowing()) {
                reverbPopup.dismiss();
            }
            if (equalizerService == null) {
                return;
            }
            // Maps list position to service preset: position 6 sends 0, and positions 0 to 5 send
            // 1 to 6, so the seventh name maps to preset 0. Any position above 6 falls to default
            // and sends nothing.
            switch (position) {
                default:
                    return;
                case 6: {
                    try {
                        equalizerService.setReverbPreset(0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 0: {
                    try {
                        equalizerService.setReverbPreset(1);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 1: {
                    try {
                        equalizerService.setReverbPreset(2);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 2: {
                    try {
                        equalizerService.setReverbPreset(3);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 3: {
                    try {
                        equalizerService.setReverbPreset(4);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 4: {
                    try {
                        equalizerService.setReverbPreset(5);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                case 5:
                    try {
                        equalizerService.setReverbPreset(6);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
            }
        });
        // The popup is built once, using the content view and reverbText width from the first
        // call.
        if (reverbPopup == null) {
            reverbPopup = new PopupWindow(contentView, (reverbText.getWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
            reverbPopup.setOutsideTouchable(true);
            reverbPopup.setBackgroundDrawable(new BitmapDrawable());
            reverbPopup.setFocusable(true);
            reverbPopup.setAnimationStyle(R.style.popwin_anim_style);
        }
    }
    
    /**
     * Starts the preset activity through presetLauncher, whose callback applies the choice, and
     * replaces the transition with a fade.
     */
    private void openPresetActivity(View view) {
        Intent intent = new Intent(requireActivity(), PresetActivity.class);
        presetLauncher.launch(intent);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private RotatView virtualizerDial;
    ArcProgressView virtualizerArc;
    ArcProgressView virtualizerLevelBgArc;
    /**
     * Virtualizer counterpart of bassLevel.
     */
    int virtualizerLevel;
    private RelativeLayout presetRow;
    Vibrator vibrator;
    private ImageView saveGuideIcon;
    private ImageView onOffGuideIcon;
    private LinearLayout bodyLayout;
    private TextView guideText4;
    private TextView guideText3;
    private View guideBodyShadow;
    private RelativeLayout headerGuideLayout;
    private View guideHeaderShadow;
    private TextView guideText2;
    private View guideEqualizerShadow;
    private TextView guideText1;
    private RelativeLayout equalizerGuideLayout;

    /**
     * Prepares the shared settings, inflates the layout, then looks up and styles the views.
     * rootView must be set before initViews because most lookups go through it.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        SettingsInitializer.init(requireContext());
        this.rootView = inflater.inflate(R.layout.fragment_equalizer, container, false);

        this.initViews(this.rootView);
        this.styleControls();

        return this.rootView;
    }

    /**
     * Stores slider progress values, not signed levels, as the reset button's targets.
     */
    private void setResetLevels(int b1, int b2, int b3, int b4, int b5) {
        savedLevel1 = b1;
        savedLevel2 = b2;
        savedLevel3 = b3;
        savedLevel4 = b4;
        savedLevel5 = b5;
        Log.d("onProgressChanged", "onProgressChanged: change  1= " + savedLevel1 + ", 2= " + savedLevel2 + " ,3= " + savedLevel3 + " ,4= " + savedLevel4 + " ,5= " + savedLevel5);

    }

    /**
     * Drops any pending hide message. Called together with scheduleDelayedUpdate, it restarts the
     * three-second timer.
     */
    public void cancelPendingUpdate() {
        messageHandler.removeMessages(1);
    }

    public void scheduleDelayedUpdate() {
        // After 3000 ms, message 1 makes messageHandler call hideFullButton.
        messageHandler.sendEmptyMessageDelayed(1, 3000L);
    }

    /**
     * Bound to the constructing thread's looper like handler; it acts only on what == 1.
     */
    Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideFullButton();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Applies the themed thumbs, progress drawables and dial images. initRunnable later measures
     * the thumb set here to size the slider padding.
     */
    private void styleControls() {
        this.bandBar1.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme3_2));
        this.bandBar2.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme3_2));
        this.bandBar3.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme3_2));
        this.bandBar4.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme3_2));
        this.bandBar5.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme3_2));

        this.bandBar1.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme3));
        this.bandBar2.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme3));
        this.bandBar3.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme3));
        this.bandBar4.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme3));
        this.bandBar5.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme3));

        bandBackground1.setVisibility(View.GONE);
        bandBackground2.setVisibility(View.GONE);
        bandBackground3.setVisibility(View.GONE);
        bandBackground4.setVisibility(View.GONE);
        bandBackground5.setVisibility(View.GONE);

        this.bassDial.setButtonRotate(R.drawable.photo_bass_theme3);
        this.virtualizerDial.setButtonRotate(R.drawable.photo_bass_theme3);

    }

    /**
     * Clears serviceConnected before unbinding so slider callbacks stop writing. It then unbinds,
     * drops the receiver and preference listener, and releases AdsHelper. This relies on
     * onViewCreated having run, since preferences and the receiver registration come from there.
     */
    public void onDestroy() {
        this.serviceConnected = false;
        ServiceHelper.unbindFromService(serviceToken);
        this.requireActivity().unregisterReceiver(this.actionReceiver);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        AdsHelper.release();


        
        super.onDestroy();
    }

    /**
     * Lifecycle events are forwarded to ScreenTracker with the host activity.
     */
    public void onPause() {
        super.onPause();
        ScreenTracker.onPause(this.requireActivity());
    }

    /**
     * Rebuilds the host activity's options menu on each resume, then reports the resume to
     * ScreenTracker.
     */
    public void onResume() {
        super.onResume();
        this.requireActivity().invalidateOptionsMenu();
        ScreenTracker.onResume(getContext());
    }

    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;

    /**
     * Shows the star rating prompt with four outcomes. The review flow marks the app rated only
     * when launchReviewFlow succeeds, and a failed request dismisses without touching the counter,
     * so the next save prompts again. Later records the dismissal and advances COUNT_SAVE_PRESET.
     * A rating sets is_rated, shows the thank-you dialog and notifies MainActivity.
     */
    private void showRatingDialog() {
        final StarRateDialog ratingDialog = new StarRateDialog(requireContext());
        ratingDialog.setup(requireContext(), new StarRateDialog.RateListener() {
            @Override
            public void onReviewRequested() {

                // The review request completes asynchronously. Its listener uses requireActivity,
                // which needs the fragment to still be attached when it runs.
                reviewManager = ReviewManagerFactory.create(requireContext());
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                                .addOnSuccessListener(v -> {

                                    onRatedAfterReview(ratingDialog, v);
                                });
                    } else {

                        ratingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onLater() {

                AppSettings.setRateDismissed(requireContext());
                int count = GuideFlags.getInstance().getInt("COUNT_SAVE_PRESET");

                // Same 0-to-1 handling as in the save handler, so a first dismissal stores 2.
                if (count == 0) {
                    count += 1;
                }
                GuideFlags.getInstance().putInt("COUNT_SAVE_PRESET", count + 1);
                ratingDialog.dismiss();
            }

            @Override
            public void onRated(float stars) {

                AppSettings.setRated(requireContext());
                GuideFlags.getInstance().putBoolean("is_rated", true);
                ratingDialog.dismiss();
                showCenteredDialog();
                // The cast requires the host activity to be a MainActivity; any other host throws
                // ClassCastException.
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.onAppRated();
            }

            // Success path of launchReviewFlow: marks the app rated in both stores and notifies
            // MainActivity, without showing the thank-you dialog.
            private void onRatedAfterReview(StarRateDialog dialog, Void unused) {

                AppSettings.setRated(requireContext());
                GuideFlags.getInstance().putBoolean("is_rated", true);
                dialog.dismiss();
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.onAppRated();

            }


        });

        // Not cancelable, so the prompt closes only through one of its listener outcomes.
        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }

    /**
     * Its parameters fit a click lambda, which lets the OK button close the dialog; the view is
     * not used.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Thank-you dialog after rating: full width and wrapped height, with a transparent window
     * background. It closes only through its OK button.
     */
    private void showCenteredDialog() {
        Dialog dialog = new Dialog(requireContext());
        RateSuccessDialogBinding dialogBinding = RateSuccessDialogBinding.inflate(LayoutInflater.from(requireContext()));

        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Centres the dialog by setting gravity on the window's attribute object before show.
        params.gravity = Gravity.CENTER;

        dialogBinding.cvOk.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.setCancelable(false);
        dialog.show();

    }
    /**
     * Keeps the static and instance preference mirrors in step with edits made anywhere. Values
     * are read from the preferences field, not from the prefs argument.
     */
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("start_equalizer_first".equals(key)) {
            startEqualizerFirst = preferences.getBoolean("start_equalizer_first", false);
        } else if ("auto_start_on_boot".equals(key)) {
            autoStartOnBoot = preferences.getBoolean("auto_start_on_boot", false);
        } else if ("enable_reverb".equals(key)) {
            // Reverb defaults to enabled here, as in onViewCreated, and the label is shown or
            // hidden to match.
            reverbEnabled = preferences.getBoolean("enable_reverb", true);
            try {
                if (reverbEnabled) {
                    reverbText.setVisibility(View.VISIBLE);
                } else {
                    reverbText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("enable_reverb".equals(key)) {
            reverbEnabled = preferences.getBoolean("enable_reverb", false);
            try {
                if (reverbEnabled) {
                    reverbText.setVisibility(View.VISIBLE);
                    int preset = preferences
                            .getInt(requireActivity().getPackageName() + "reverb_value", 1);
                    equalizerService.setReverbPreset(preset);
                    switch (preset) {
                        case 0:
                            reverbText.setText(reverbNames[6]);
                            break;
                        case 1:
                            reverbText.setText(reverbNames[0]);
                            break;
                        case 2:
                            reverbText.setText(reverbNames[1]);
                            break;
                        case 3:
                            reverbText.setText(reverbNames[2]);
                            break;
                        case 4:
                            reverbText.setText(reverbNames[3]);
                            break;
                        case 5:
                            reverbText.setText(reverbNames[4]);
                            break;
                        case 6:
                            reverbText.setText(reverbNames[5]);
                            break;
                    }
                } else {
                    reverbText.setVisibility(View.GONE);
                    equalizerService.setReverbPreset(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("enable_colorful_visualizer".equals(key)) {
            // Colorful-visualizer mirror, defaulting to off.
            colorfulVisualizer = preferences.getBoolean("enable_colorful_visualizer", false);
        }
    }


    /**
     * The setup order matters. The service is started before any bind, and the presets are loaded
     * before currentPreset is chosen. applyCurrentPreset runs while the bind is still pending, so
     * it only moves sliders and labels, and initRunnable binds later on the handler.
     */
    public void onViewCreated(
            @NonNull View view,
            @Nullable
                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts EQService as a started service before initRunnable binds to it.
        getContext().startService(new Intent(getContext(), EQService.class));
        requestPermissions();


        audioManager = (AudioManager) requireActivity().getSystemService(
                Context.AUDIO_SERVICE);
        presetManager = new PresetRepository(getContext());

        // Same position-to-index conversion as the preset result callback; a stored position of 0
        // selects the first preset.
        int position = GuideFlags.getInstance().getInt("selected_pos");
        position -= (position / 4);

        // presets must contain the converted index, or get throws.
        presets = presetManager.getAllPresets();
        currentPreset = presets.get(position);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(EQService.ACTION_CLOSE);
        intentFilter.addAction(EQService.ACTION_EFFECT_STATE);
        intentFilter.addAction(EQService.ACTION_MUSIC_STATE);
        // From Build.VERSION_CODES.O the receiver is registered with RECEIVER_NOT_EXPORTED; older
        // releases use the two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(actionReceiver, intentFilter,
                                               Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(actionReceiver, intentFilter);
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.registerOnSharedPreferenceChangeListener(this);
        // The initial reads use the same keys and defaults as onSharedPreferenceChanged's live
        // branches.
        startEqualizerFirst = preferences.getBoolean("start_equalizer_first", false);
        reverbEnabled = preferences.getBoolean("enable_reverb", true);
        autoStartOnBoot = preferences.getBoolean("auto_start_on_boot", false);
        colorfulVisualizer = preferences.getBoolean("enable_colorful_visualizer", false);

        AdsHelper.init(requireActivity(), "mediagift.xml");

        // Slider sizing and binding are deferred to a later turn of the handler's looper.
        handler.post(initRunnable);
        applyCurrentPreset();
    }

    /**
     * The listener stored here is invoked when the guide completes its last step.
     */
    public void setGuideCallback(GuideCallback listener) {

        guideListener = listener;
    }

    public interface GuideCallback {
        void onGuideFinished();
    }

    /**
     * Current guide step, starting at 1 from the initializer below. advanceGuide sets it back to 1
     * after the final step.
     */
    private int guideStep;
    private GuideCallback guideListener;

    {
        guideStep = 1;
    }

    private void onEqualizerGuideClick(View view) {

        advanceGuide();
    }

    private void onBodyGuideClick(View view) {
        advanceGuide();
    }

    /**
     * Each call shows the current step, then advances. Step 1 raises the equalizer area, 2 the
     * save icon, 3 the on/off icon, and 4 switches to the header shadow; any later call ends the
     * guide. Raising one view's elevation while resetting the previous one to 0 keeps a single
     * element above the shadow.
     */
    private void advanceGuide() {
        if (!GuideFlags.getInstance().getBoolean("load_guide")) {
            if (guideStep == 1) {
                this.headerGuideLayout.setVisibility(View.VISIBLE);
                this.equalizerGuideLayout
                        .setElevation(requireActivity().getResources().getDimension(R.dimen._10sdp));
                this.guideEqualizerShadow.setVisibility(View.VISIBLE);
                this.guideText1.setVisibility(View.VISIBLE);
            } else {
                if (guideStep == 2) {
                    this.equalizerGuideLayout.setElevation(0.0F);
                    this.saveGuideIcon
                            .setElevation(requireActivity().getResources().getDimension(R.dimen._10sdp));
                    this.guideText1.setVisibility(View.GONE);
                    this.guideText2.setVisibility(View.VISIBLE);
                } else {
                    if (guideStep == 3) {
                        this.saveGuideIcon.setElevation(0.0F);
                        this.onOffGuideIcon
                                .setElevation(requireActivity().getResources().getDimension(R.dimen._10sdp));
                        this.guideText2.setVisibility(View.GONE);
                        this.guideText3.setVisibility(View.VISIBLE);
                    } else {
                        if (guideStep == 4) {
                            this.onOffGuideIcon.setElevation(0.0F);
                            this.guideEqualizerShadow.setVisibility(View.GONE);
                            this.guideHeaderShadow.setVisibility(View.VISIBLE);
                            this.guideText3.setVisibility(View.GONE);
                            this.guideText4.setVisibility(View.VISIBLE);
                            this.headerGuideLayout.setVisibility(View.GONE);
                        } else {
                            this.guideHeaderShadow.setVisibility(View.GONE);
                            this.guideText4.setVisibility(View.GONE);
                            this.headerGuideLayout.setVisibility(View.GONE);
                            
                            // guideListener is called without a null check, so setGuideCallback
                            // must be called before a guide reaches its end.
                            guideListener.onGuideFinished();
                            // Set to 0 so that the increment below makes it 1, restarting at step
                            // 1 if advanceGuide runs again.
                            this.guideStep = 0;
                            hideGuides();
                        }
                    }
                }
            }
            this.guideStep += 1;
        } else {
            // While load_guide is set, each call just keeps the guide hidden.
            hideGuides();
        }
    }

    /**
     * If any of the three permissions is missing, all three are requested together. The result
     * goes to the host activity's onRequestPermissionsResult with request code 112.
     */
    private void requestPermissions() {
        if (!this.hasReadStoragePermission() || !this.hasWriteStoragePermission() || !this.hasRecordPermission()) {
            ActivityCompat.requestPermissions(this.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 112);
        }
    }

    /**
     * Each check compares against PERMISSION_GRANTED, so a denied or never-requested permission
     * returns false.
     */
    private boolean hasReadStoragePermission() {
        return ContextCompat.checkSelfPermission(this.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWriteStoragePermission() {
        return ContextCompat.checkSelfPermission(this.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasRecordPermission() {
        return ContextCompat.checkSelfPermission(this.getContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    {
        // Instance initializers run during construction, before any lifecycle callback, so both
        // final fields are ready by onViewCreated.
        this.actionReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                Log.d("BroadcastReceiver", "Action received: " + intent.getAction());
                if (intent
                        .getAction()
                        .equals(EQService.ACTION_CLOSE)) {
                    // A close broadcast from the service finishes the whole host activity.
                    requireActivity().finish();
                } else {
                    if (intent.getAction().equals(EQService.ACTION_MUSIC_STATE)) {
                        // While music is playing, each music-state broadcast restarts the
                        // three-second timer that hides the full button.
                        if (audioManager.isMusicActive()) {
                            musicActive = true;
                            cancelPendingUpdate();
                            scheduleDelayedUpdate();
                        }

                    } else if (intent.getAction().equals(EQService.ACTION_EFFECT_STATE) && equalizerService != null) {
                        try {
                            if (!equalizerService.isEqualizerEnabled()) {
                                bandBar1.setEnabled(false);
                                bandBar2.setEnabled(false);
                                bandBar3.setEnabled(false);
                                bandBar4.setEnabled(false);
                                bandBar5.setEnabled(false);
                                presetNameText.setEnabled(false);
                                reverbText.setEnabled(false);
                                reverbText.setTextColor(
                                        getResources().getColor(R.color.text_blue_alph));

                                virtualizerDial.setEnabled(false);
                                bassDial.setEnabled(false);

                                onOffButton.setImageResource(R.drawable.ic_exit_off);

                                bassLevelArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
                                saveButton.setEnabled(false);
                                presetRow.setEnabled(false);
                                presetNameText.setEnabled(false);
                                bandBottomText1.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText2.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText3.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText4.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText5.setTextColor(Color.rgb(102, 102, 102));
                            } else {
                                bandBar1.setEnabled(true);
                                bandBar2.setEnabled(true);
                                bandBar3.setEnabled(true);
                                bandBar4.setEnabled(true);
                                bandBar5.setEnabled(true);
                                presetNameText.setEnabled(true);
                                reverbText.setEnabled(true);
                                reverbText.setTextColor(getResources().getColor(android.R.color.white));
                                bandBottomText1.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText2.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText3.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText4.setTextColor(Color.rgb(102, 102, 102));
                                bandBottomText5.setTextColor(Color.rgb(102, 102, 102));

                                virtualizerDial.setEnabled(true);
                                bassDial.setEnabled(true);

                                onOffButton.setImageResource(R.drawable.ic_exit_theme3);

                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme3_on);
                                bassLevelArc.setImageResource(R.drawable.ic_progress_arc_theme3_on);
                                saveButton.setEnabled(false);
                                presetRow.setEnabled(true);
                                presetNameText.setEnabled(true);
                            }
                        } catch (RemoteException e) {
                            // ignored
                        }
                    }
                }
            }
        };
        this.serviceConnection = new ServiceConnection() {

            public void onBindingDied(ComponentName name) {
                ServiceConnection.super.onBindingDied(name);
                Log.d("ServiceConnection", "onBindingDied");
            }

            public void onNullBinding(ComponentName name) {
                ServiceConnection.super.onNullBinding(name);
                Log.d("ServiceConnection", "onNullBinding");
            }

            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.d("ServiceConnection", "onServiceConnected");
                // An existing proxy is kept. After onServiceDisconnected clears it, a new binder
                // is wrapped instead.
                if (equalizerService == null) {
                    equalizerService = VolumeService.VolumeServiceBinder.asInterface(service);
                }
                try {
                    EQService.isConnecting = false;

                    // Slider ranges come from EQService.maxBandLevel. Adding half that range turns
                    // the current service levels into reset targets; for example, level -2 with a
                    // max of 30 gives progress 13.
                    bandBar1.setMax(EQService.maxBandLevel);
                    bandBar2.setMax(EQService.maxBandLevel);
                    bandBar3.setMax(EQService.maxBandLevel);
                    bandBar4.setMax(EQService.maxBandLevel);
                    bandBar5.setMax(EQService.maxBandLevel);
                    final int halfRange = EQService.maxBandLevel / 2;
                    setResetLevels(
                            halfRange + equalizerService.getBandLevel(0),
                            halfRange + equalizerService.getBandLevel(1),
                            halfRange + equalizerService.getBandLevel(2),
                            halfRange + equalizerService.getBandLevel(3),
                            halfRange + equalizerService.getBandLevel(4)
                    );

                    loudnessGain = equalizerService.getLoudnessGain();
                    float bassValue = equalizerService.getBassStrength();

                    // Strength is turned back into a dial angle: startDegree plus value/1000 of
                    // degreeRange, so 500 lands halfway through the range.
                    bassDial.setDegree(bassDial.startDegree + bassDial.degreeRange * (bassValue / 1000.0f));
                    bassLevelArc
                            .setDegree(bassDial.startDegree + bassDial.degreeRange * (bassValue / 1000.0f));
                    // The dial's step of twelve, as onRotate counts it.
                    bassLevel = (int) (bassValue / 1000 * 12);


                    float virtualizerValue = equalizerService.getVirtualizerStrength();

                    virtualizerDial.setDegree(virtualizerDial.startDegree + virtualizerDial.degreeRange * (virtualizerValue / 1000.0f));
                    virtualizerArc.setDegree(virtualizerDial.startDegree + virtualizerDial.degreeRange * (virtualizerValue / 1000.0f));
                    // Same 12-step seeding as bassLevel, so the first rotation compares against
                    // the real position.
                    virtualizerLevel = (int) (virtualizerValue / 1000 * 12);
// The controls are styled from the enabled flag the service reports at connect time.
if (!equalizerService.isEqualizerEnabled()) {
                        bandBar1.setEnabled(false);
                        bandBar2.setEnabled(false);
                        bandBar3.setEnabled(false);
                        bandBar4.setEnabled(false);
                        bandBar5.setEnabled(false);
                        presetNameText.setEnabled(false);
                        reverbText.setEnabled(false);
                        virtualizerDial.setEnabled(false);
                        bassDial.setEnabled(false);

                        bandBottomText1.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText2.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText3.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText4.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText5.setTextColor(Color.rgb(102, 102, 102));

                        reverbText.setTextColor(getResources().getColor(R.color.text_blue_alph));
                        onOffButton.setImageResource(R.drawable.ic_exit_off);

                        bassLevelArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
                        virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme3_off);
                    } else {
                        presetNameText.setEnabled(true);
                        reverbText.setEnabled(true);
                        virtualizerDial.setEnabled(true);
                        bassDial.setEnabled(true);
                        reverbText.setTextColor(getResources().getColor(android.R.color.white));
                        bandBottomText1.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText2.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText3.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText4.setTextColor(Color.rgb(102, 102, 102));
                        bandBottomText5.setTextColor(Color.rgb(102, 102, 102));

                        onOffButton.setImageResource(R.drawable.ic_exit);

                        virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme3_on);
                        bassLevelArc.setImageResource(R.drawable.ic_progress_arc_theme3_on);
                        saveButton.setEnabled(false);
                        presetRow.setEnabled(true);
                        presetNameText.setEnabled(true);





                    }


                    // Set only after every read above succeeds. A RemoteException leaves it false,
                    // so the sliders keep updating only their labels.
                    serviceConnected = true;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            public void onServiceDisconnected(ComponentName name) {
                // Clearing both lets onServiceConnected wrap a fresh binder and stops slider
                // writes until then.
                equalizerService = null;
                serviceConnected = false;
                Log.d("ServiceConnection", "onServiceDisconnected");
            }

        };
    }
}
