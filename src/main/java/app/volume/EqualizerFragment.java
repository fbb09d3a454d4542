/*
 * Drives an audio-effects screen: five band seek bars, two rotary knobs for bass and virtualizer
 * strength, a reverb picker, preset choosing and saving, an on/off toggle and a step-by-step guide
 * overlay. onCreateView inflates and binds the views and applies theme drawables. onViewCreated
 * then starts EQService, loads presets, registers a broadcast receiver and a preference listener,
 * and posts updateRunnable, which pads the bars and binds to the service. Once onServiceConnected
 * has read bar maxima, band levels and knob strengths from the remote interface, it sets
 * serviceBound, and band changes are forwarded to the service only from then on. A bar holds a
 * band level plus half of EQService.maxBandLevel, so the bar's midpoint means level zero.
 */
package app.volume;

import adapter.PresetAdapter;

import android.Manifest;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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

import app.ui.binding.RateSuccessDialogBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.brarevel.bassbooster.equalizer.activity.MainActivity;
import com.brarevel.bassbooster.equalizer.activity.PresetActivity;
import com.brarevel.bassbooster.equalizer.service.EQService;
import com.brarevel.bassbooster.equalizer.service.VolumeService;
import com.brarevel.bassbooster.equalizer.view.ArcProgressView;
import com.brarevel.bassbooster.equalizer.view.RotatView;
import com.volume.equalizer.bass.booster.R;

import database.PresetRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rating.RateDialog;
import rating.StarRateDialog;

import tracking.ScreenTracker;

import util.AdsHelper;
import util.AppSettings;
import util.GuideFlags;
import util.Preset;
import util.ServiceHelper;
import util.SettingsInitializer;

/**
 * One onClick serves the overlay, on/off, reverb, save and reset views by comparing the clicked
 * view against the fields, while onSharedPreferenceChanged mirrors a few settings into static
 * flags. The preset row is wired to its own method reference in bindViews rather than to this
 * onClick.
 */
public class EqualizerFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {
    private RelativeLayout presetRowLayout;
    private TextView presetTitle;
    private ImageView resetButton;
    private RotatView bassRotat;
    private RotatView virtualizerRotat;
    ArcProgressView bassBgArc;
    ArcProgressView virtualizerBgArc;
    ArcProgressView bassArc;
    ArcProgressView virtualizerArc;
    private SeekBar bar1;
    private SeekBar bar2;
    private SeekBar bar3;
    private SeekBar bar4;
    private SeekBar bar5;
    ImageView bgEq1;
    ImageView bgEq2;
    ImageView bgEq3;
    ImageView bgEq4;
    ImageView bgEq5;
    Vibrator vibrator;
    SharedPreferences prefs;
    private TextView reverbText;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; onViewCreated uses it to run updateRunnable after the current message.
     */
    Handler handler = new Handler();
    private ImageView saveButton;
    private ImageView onOffButton;
    /**
     * These three static flags copy preference values so other code can read them without a
     * fragment instance; onViewCreated loads them and onSharedPreferenceChanged refreshes them on
     * each matching key change.
     */
    public static boolean reverbEnabled;
    public static boolean autoStartOnBoot;
    public static boolean colorfulVisualizer;
    private boolean musicActive = false;
    private final boolean vibrateOnSeek = false;
    private final boolean autoApply = false;
    /**
     * Knob positions quantised into twelfths of the knob's range; a rotation listener vibrates
     * whenever the twelfth it computes differs from the stored one, then stores the new value.
     */
    int bassSteps, virtualizerSteps;
    /**
     * Filled from the service's loudness gain when the connection is made.
     */
    float loudnessGain;
    private TextView bandLabel1;
    private TextView bandLabel2;
    private TextView bandLabel3;
    private TextView bandLabel4;
    private TextView bandLabel5;
    private PresetRepository presetRepository;
    private PopupWindow presetPopup;
    private PopupWindow reverbPopup;
    /**
     * Loaded from PresetRepository; an index into it is derived from the stored list position by
     * pos - pos / 4, and it is reloaded by initPresetPopup and after a successful save so the band
     * listener can match against new presets.
     */
    private List<Preset> presets;
    private boolean guideShown = false;
    /**
     * The preset whose band values updateBands writes onto the bars and whose name becomes the
     * title.
     */
    private Preset currentPreset;
    private boolean startEqualizerFirst = false;
    private View overlayView;
    private PopupWindow overlayPopup;
    private View equalizerLayout;
    private ListView presetListView;
    private TextView guideText1;
    private TextView guideText2;
    private TextView guideText3;
    private TextView guideText4;
    private View shadowEqualizer;
    private View shadowHeader;
    private View shadowBody;
    private RelativeLayout equalizerGuideLayout;
    private RelativeLayout headerGuideLayout;
    private ImageView onOffGuideIcon;
    private ImageView saveGuideIcon;
    private LinearLayout guideBody;
    /**
     * True only after onServiceConnected has read the whole service state without a
     * RemoteException; set back to false on disconnect and in onDestroy. The band listeners test
     * this flag rather than equalizerService for null.
     */
    private boolean serviceBound = false;
    /**
     * Remote interface to the audio service; null before the first connection and after
     * onServiceDisconnected, so most callers check it for null before calling.
     */
    private VolumeService equalizerService = null;
    /**
     * Five bar progress values (level plus half the maximum), stored on connect or when a preset
     * is applied, which the reset button writes back onto the bars.
     */
    private int savedBand1;
    private int savedBand2;
    private int savedBand3;
    private int savedBand4;
    private int savedBand5;
    private ReviewManager reviewManager;
    private String[] reverbNames;
    private AudioManager audioManager;
    private ListView reverbListView;
    private ReviewInfo ratingInfo;
    private View rootView;
    /**
     * Y positions captured in bindViews under theme 2; whenever effects are on, the progress arcs
     * are placed 10 px above them with absolute setY calls, so repeated toggles do not drift.
     */
    private float savedBassY;
    private float savedVirtualizerY;
    /**
     * Guide step shown by the next advanceGuide call; steps 1 to 4 show hints and any other value
     * ends the guide and restarts the counter at 1.
     */
    private int guideStep = 1;

    /**
     * Listener helper for the OK button; the view argument is only there to fit the click-listener
     * signature.
     */
    private static void dismissDialog(Dialog rateDialog, View v) {
        rateDialog.dismiss();
    }

    /**
     * This confirmation is shown after a rating. It spans the full width and closes only through
     * its OK button.
     */
    private void showInfoDialog() {
        Dialog rateDialog = new Dialog(requireContext());
        RateSuccessDialogBinding rateSuccessBinding = RateSuccessDialogBinding.inflate(LayoutInflater.from(requireContext()));
        rateDialog.setContentView(rateSuccessBinding.getRoot());
        Window window = rateDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The binding's cvOk view is the only dismiss path, since the dialog is made
        // non-cancelable below.
        rateSuccessBinding.cvOk.setOnClickListener(v -> dismissDialog(rateDialog, v));
        rateDialog.setCancelable(false);
        rateDialog.show();
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the started state. onPresetRowClick launches PresetActivity through it, and
     * that screen leaves its choice in GuideFlags under selected_pos.
     */
    ActivityResultLauncher<Intent> presetLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only result code 123 applies a choice; any other result, including a back
                    // press, leaves the current preset and bars untouched.
                    if (result.getResultCode() == 123) {
                        int originalPos = GuideFlags.getInstance().getInt("selected_pos");

                        // Convert the stored list position to a preset index.
                        int adjustedPos = originalPos - (originalPos / 4);
                        // For example, stored position 8 gives 8 - 8 / 4 = 6. The list is not
                        // reloaded here, so the index refers to presets as last loaded by
                        // onViewCreated, initPresetPopup or the save path.
                        currentPreset = presets.get(adjustedPos);
                        // Setting the bars fires their listeners, which forward each level to the
                        // service when bound and rewrite the value labels.
                        updateBands();
                        // The bands now match a stored preset, so saving is locked until the user
                        // moves a bar away from every preset.
                        saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
                        saveButton.setEnabled(false);
                    }
                }
            }
    );

    /**
     * Passed to ServiceHelper.bindToService in updateRunnable; its callbacks run on the main
     * thread, so they may touch views directly.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onBindingDied(ComponentName name) {
            // Both this and onNullBinding only log after the default behaviour; neither clears
            // equalizerService or serviceBound.
            ServiceConnection.super.onBindingDied(name);
            Log.d("ServiceConnection", "onBindingDied");
        }

        @Override
        public void onNullBinding(ComponentName name) {
            ServiceConnection.super.onNullBinding(name);
            Log.d("ServiceConnection", "onNullBinding");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("ServiceConnection", "onServiceConnected");
            // Keeps an existing interface; because onServiceDisconnected nulls the field, a later
            // reconnection still picks up the fresh binder.
            if (equalizerService == null) {
                equalizerService = VolumeService.VolumeServiceBinder.asInterface(service);
            }
            try {
                // Equalizer bands
                EQService.isConnecting = false;
                // Bars span 0 to maxBandLevel. Example: with a maximum of 3000 the half is 1500,
                // so a service level of -300 becomes progress 1200.
                bar1.setMax(EQService.maxBandLevel);
                bar2.setMax(EQService.maxBandLevel);
                bar3.setMax(EQService.maxBandLevel);
                bar4.setMax(EQService.maxBandLevel);
                bar5.setMax(EQService.maxBandLevel);
                int bandWidthHalf = EQService.maxBandLevel / 2;
                // Only records the service's current levels as reset targets; the bars keep
                // whatever progress updateBands gave them.
                storeBandValues(bandWidthHalf + equalizerService.getBandLevel(0), bandWidthHalf + equalizerService.getBandLevel(1), bandWidthHalf + equalizerService.getBandLevel(2), bandWidthHalf + equalizerService.getBandLevel(3), bandWidthHalf + equalizerService.getBandLevel(4));
                loudnessGain = equalizerService.getLoudnessGain();

                // Bass Boost
                float bassStrength = equalizerService.getBassStrength();
                // Strength is read on a 0..1000 scale and mapped linearly onto the knob's sweep
                // from startDegree. For example, 500 lands at startDegree + degreeRange / 2. The knob
                // and its progress arc get the same angle.
                bassRotat.setDegree(bassStrength / 1000.0F * bassRotat.degreeRange + bassRotat.startDegree);
                bassArc.setDegree(bassStrength / 1000.0F * bassRotat.degreeRange + bassRotat.startDegree);
                // Starts the step counter at the service's strength, e.g. 500 gives (int) (0.5 *
                // 12) = 6, so the first drag vibrates only once it crosses into another twelfth.
                bassSteps = (int) (bassStrength / 1000 * 12);

                // Virtualizer
                float virtualizerStrength = equalizerService.getVirtualizerStrength();
                // The virtualizer knob and arc use the same 0..1000 to angle mapping, with the
                // virtualizer knob's own degreeRange and startDegree.
                virtualizerRotat.setDegree(virtualizerStrength / 1000.0F * virtualizerRotat.degreeRange + virtualizerRotat.startDegree);
                virtualizerArc.setDegree(virtualizerStrength / 1000.0F * virtualizerRotat.degreeRange + virtualizerRotat.startDegree);
                virtualizerSteps = (int) (virtualizerStrength / 1000 * 12);

                // Effects off: controls are disabled, labels and reverb text greyed and off-state
                // drawables chosen per theme; themes other than 1 and 2 keep their drawables.
                if (!equalizerService.isEqualizerEnabled()) {
                    bar1.setEnabled(false);
                    bar2.setEnabled(false);
                    bar3.setEnabled(false);
                    bar4.setEnabled(false);
                    bar5.setEnabled(false);
                    presetTitle.setEnabled(false);
                    reverbText.setEnabled(false);
                    virtualizerRotat.setEnabled(false);
                    bassRotat.setEnabled(false);
                    bandLabel1.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel2.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel3.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel4.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel5.setTextColor(Color.rgb(102, 102, 102));
                    reverbText.setTextColor(getResources().getColor(R.color.text_blue_alph));

                    switch (AppSettings.getTheme(getContext())) {
                        case 1:
                            onOffButton.setImageResource(R.drawable.ic_exit_off);
                            bassArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                            virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                            break;
                        case 2:
                            onOffButton.setImageResource(R.drawable.ic_exit_off_theme2);
                            bassArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                            virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                            break;
                    }

                } else {
                    // Effects on: title, reverb text and knobs are enabled and the on-state
                    // drawables chosen; save stays disabled until a bar change unlocks it.
                    presetTitle.setEnabled(true);
                    reverbText.setEnabled(true);
                    virtualizerRotat.setEnabled(true);
                    bassRotat.setEnabled(true);
                    reverbText.setTextColor(getResources().getColor(android.R.color.white));

                    bandLabel1.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel2.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel3.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel4.setTextColor(Color.rgb(102, 102, 102));
                    bandLabel5.setTextColor(Color.rgb(102, 102, 102));

                    switch (AppSettings.getTheme(getContext())) {
                        case 1:
                            onOffButton.setImageResource(R.drawable.ic_exit);
                            virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme1_on);
                            bassArc.setImageResource(R.drawable.ic_progress_arc_theme1_on);
                            saveButton.setEnabled(false);
                            presetRowLayout.setEnabled(true);
                            presetTitle.setEnabled(true);
                            break;
                        case 2:
                            onOffButton.setImageResource(R.drawable.ic_exit_theme2);
                            virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme2_on);
                            bassArc.setImageResource(R.drawable.ic_progress_arc_theme2_on);
                            // Absolute placement relative to the Y saved in bindViews, the same
                            // offset used for the background arcs there.
                            bassArc.setY(savedBassY - 10);
                            virtualizerArc.setY(savedVirtualizerY - 10);
                            saveButton.setEnabled(false);
                            presetRowLayout.setEnabled(true);
                            presetTitle.setEnabled(true);
                            break;
                    }

                }
                // Set last, so band listeners start forwarding only once the whole state has been
                // read; a RemoteException above leaves it false and band moves then only update
                // labels.
                serviceBound = true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After this, on/off taps, reverb picks and knob turns skip their service calls, and
            // band changes stop forwarding through serviceBound.
            equalizerService = null;
            serviceBound = false;
            Log.d("ServiceConnection", "onServiceDisconnected");
        }
    };

    /**
     * Runs once from onViewCreated via handler.post, so the bars are padded before the service is
     * bound and its connection callback sets their maxima.
     */
    Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other queued copy so the binding below happens at most once per post.
            handler.removeCallbacks(this);
            // Half the thumb width keeps the thumb inside the bar at both ends; e.g. a 60 px thumb
            // gives 30. If the thumb has no bounds yet, 30 dp is converted to pixels and rounded,
            // so density 2.0 gives (int) 60.5 = 60.
            int thumbOffset = (int) (bar1.getThumb().getBounds().width() * 0.5);
            if (thumbOffset == 0) {
                thumbOffset = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
            }
            if (thumbOffset == 0) {
                thumbOffset = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
            }

            // Padding equal to the offset on both sides lets the thumb reach the track ends
            // without being clipped.
            bar1.setThumbOffset(thumbOffset);
            bar1.setPadding(thumbOffset, 0, thumbOffset, 0);
            bar2.setThumbOffset(thumbOffset);
            bar2.setPadding(thumbOffset, 0, thumbOffset, 0);
            bar3.setThumbOffset(thumbOffset);
            bar3.setPadding(thumbOffset, 0, thumbOffset, 0);
            bar4.setThumbOffset(thumbOffset);
            bar4.setPadding(thumbOffset, 0, thumbOffset, 0);
            bar5.setThumbOffset(thumbOffset);
            bar5.setPadding(thumbOffset, 0, thumbOffset, 0);

            // The token is kept for onDestroy's unbind; a null token means binding failed and the
            // host activity is closed.
            serviceToken = ServiceHelper.bindToService(requireActivity(), serviceConnection);
            if (serviceToken == null) {
                requireActivity().finish();
            }
        }
    };
    private ServiceHelper.ServiceToken serviceToken;

    /**
     * Rating prompt used for theme 3. The listener has three outcomes: asking for an in-app
     * review, postponing, or rating inside the dialog; only postponing changes the save counter.
     */
    private void showRateDialogB() {
        final StarRateDialog rateDialog = new StarRateDialog(requireContext());
        rateDialog.setup(requireContext(), new StarRateDialog.RateListener() {
            @Override
            public void onReviewRequested() {
                // A new ReviewManager is built for each request; the ReviewInfo it returns feeds
                // launchReviewFlow in onReviewTask.
                reviewManager = ReviewManagerFactory.create(requireContext());
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewTask(rateDialog, task));
            }

            @Override
            public void onLater() {
                AppSettings.setRateDismissed(requireContext());
                // A stored 0 counts as 1, then the counter is stored one higher: 0 or 1 becomes 2,
                // 3 becomes 4. The even result makes the next save skip the prompt and step to the
                // next odd value.
                int times = GuideFlags.getInstance().getInt("COUNT_SAVE_PRESET");
                if (times == 0) {
                    times += 1;
                }
                GuideFlags.getInstance().putInt("COUNT_SAVE_PRESET", times + 1);
                rateDialog.dismiss();
            }

            @Override
            public void onRated(float rating) {
                // The rating is recorded in AppSettings and in GuideFlags; the save path checks
                // only the GuideFlags is_rated flag before prompting.
                AppSettings.setRated(requireContext());
                GuideFlags.getInstance().putBoolean("is_rated", true);
                rateDialog.dismiss();
                // The confirmation opens after this dialog closes; the host cast that follows
                // requires the activity to be a MainActivity, or it throws ClassCastException.
                showInfoDialog();
                ((MainActivity) requireActivity()).onAppRated();
            }

            // Called when the review flow completes; the review API does not report whether a
            // review was actually left, so completion is treated as rated.
            private void onReviewFinished(StarRateDialog dialog, Void v) {
                AppSettings.setRated(requireContext());
                GuideFlags.getInstance().putBoolean("is_rated", true);
                dialog.dismiss();
                ((MainActivity) requireActivity()).onAppRated();
            }

            // A failed ReviewInfo request only closes the dialog, leaving is_rated false and the
            // counter odd, so the next save prompts again.
            private void onReviewTask(StarRateDialog dialog, Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ratingInfo = task.getResult();
                    reviewManager.launchReviewFlow(requireActivity(), ratingInfo).addOnSuccessListener(v -> onReviewFinished(dialog, v));
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Non-cancelable, so the dialog closes only through the listener callbacks above.
        rateDialog.setCancelable(false);
        rateDialog.show();
    }

    /**
     * Rating prompt used for themes 1 and 2; it mirrors showRateDialogB step for step with
     * RateDialog in place of StarRateDialog.
     */
    private void showRateDialogA() {
        final RateDialog rateDialog = new RateDialog(requireContext());
        rateDialog.setup(requireContext(), new RateDialog.RateListener() {
            @Override
            public void onReviewRequested() {
                reviewManager = ReviewManagerFactory.create(requireContext());
                reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewTask(rateDialog, task));
            }

            @Override
            public void onLater() {
                AppSettings.setRateDismissed(requireContext());
                // Same counter step as the theme 3 dialog: a stored 0 or 1 becomes 2, any other
                // value rises by one.
                int times = GuideFlags.getInstance().getInt("COUNT_SAVE_PRESET");
                if (times == 0) {
                    times += 1;
                }
                GuideFlags.getInstance().putInt("COUNT_SAVE_PRESET", times + 1);
                rateDialog.dismiss();
            }

            @Override
            public void onRated(float rating) {
                AppSettings.setRated(requireContext());
                GuideFlags.getInstance().putBoolean("is_rated", true);
                rateDialog.dismiss();
                showInfoDialog();
                ((MainActivity) requireActivity()).onAppRated();
            }

            private void onReviewFinished(RateDialog dialog, Void v) {
                AppSettings.setRated(requireContext());
                GuideFlags.getInstance().putBoolean("is_rated", true);
                dialog.dismiss();
                ((MainActivity) requireActivity()).onAppRated();
            }

            private void onReviewTask(RateDialog dialog, Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    ratingInfo = task.getResult();
                    reviewManager.launchReviewFlow(requireActivity(), ratingInfo).addOnSuccessListener(v -> onReviewFinished(dialog, v));
                } else {
                    dialog.dismiss();
                }
            }
        });
        rateDialog.setCancelable(false);
        rateDialog.show();
    }

    /**
     * Message 1 is the guide timeout; other message codes only reach the default handling.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                hideOverlay();
            }
            super.handleMessage(msg);
        }
    };

    public void startGuideTimer() {
        // Schedules hideOverlay three seconds from now; the receiver calls stopGuideTimer first,
        // so each music-state broadcast restarts the full delay.
        messageHandler.sendEmptyMessageDelayed(1, 3000);
    }

    public void stopGuideTimer() {
        messageHandler.removeMessages(1);
    }

    @Override
    public void onClick(View v) {
        // A tap on the overlay closes its popup at once instead of waiting for the timer.
        if (v == overlayView) {
            if (overlayPopup.isShowing()) {
                overlayPopup.dismiss();
                guideShown = false;
            }
        } else if (v == onOffButton && equalizerService != null) {
            try {
                if (AppSettings.isVibrationEnabled(getContext())) {
                    // Pattern {0, 30} with repeat -1 means no delay, one 30 ms pulse, no
                    // repetition.
                    vibrator.vibrate(new long[]{0, 30}, -1);
                }
                // The toggle reads the service state and then inverts it. Before the service
                // connects, or after it disconnects, the tap does nothing.
                boolean wasEnabled = equalizerService.isEqualizerEnabled();
                equalizerService.setEqualizerEnabled(!wasEnabled);

                // On Android 14 and later the UI is updated here; on older versions this method
                // only flips the service state, and the stateReceiver's EFFECT_STATE branch
                // applies the same view changes when that broadcast arrives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Reads the state back from the service after the toggle rather than relying
                    // on !wasEnabled.
                    if (!equalizerService.isEqualizerEnabled()) {
                        bar1.setEnabled(false);
                        bar2.setEnabled(false);
                        bar3.setEnabled(false);
                        bar4.setEnabled(false);
                        bar5.setEnabled(false);
                        presetTitle.setEnabled(false);
                        reverbText.setEnabled(false);
                        reverbText.setTextColor(getResources().getColor(R.color.text_blue_alph));
                        virtualizerRotat.setEnabled(false);
                        bassRotat.setEnabled(false);
                        switch (AppSettings.getTheme(getContext())) {
                            case 1:
                                onOffButton.setImageResource(R.drawable.ic_exit_off);
                                bassArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                                saveButton.setEnabled(false);
                                presetRowLayout.setEnabled(false);
                                presetTitle.setEnabled(false);
                                break;
                            case 2:
                                saveButton.setEnabled(false);
                                presetRowLayout.setEnabled(false);
                                presetTitle.setEnabled(false);
                                onOffButton.setImageResource(R.drawable.ic_exit_off_theme2);
                                bassArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                                break;
                        }

                        // Band labels get the same grey in both states.
                        bandLabel1.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel2.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel3.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel4.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel5.setTextColor(Color.rgb(102, 102, 102));

                    } else {

                        bar1.setEnabled(true);
                        bar2.setEnabled(true);
                        bar3.setEnabled(true);
                        bar4.setEnabled(true);
                        bar5.setEnabled(true);
                        presetTitle.setEnabled(true);
                        reverbText.setEnabled(true);
                        reverbText.setTextColor(getResources().getColor(android.R.color.white));

                        bandLabel1.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel2.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel3.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel4.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel5.setTextColor(Color.rgb(102, 102, 102));
                        virtualizerRotat.setEnabled(true);
                        bassRotat.setEnabled(true);

                        switch (AppSettings.getTheme(getContext())) {
                            case 1:
                                onOffButton.setImageResource(R.drawable.ic_exit);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme1_on);
                                bassArc.setImageResource(R.drawable.ic_progress_arc_theme1_on);
                                saveButton.setEnabled(false);
                                presetRowLayout.setEnabled(true);
                                presetTitle.setEnabled(true);
                                break;
                            case 2:
                                onOffButton.setImageResource(R.drawable.ic_exit_theme2);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme2_on);
                                bassArc.setImageResource(R.drawable.ic_progress_arc_theme2_on);
                                // Same absolute 10 px lift as in onServiceConnected.
                                bassArc.setY(savedBassY - 10);
                                virtualizerArc.setY(savedVirtualizerY - 10);
                                saveButton.setEnabled(false);
                                presetRowLayout.setEnabled(true);
                                presetTitle.setEnabled(true);
                                break;
                        }
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (v == presetRowLayout) {
            // The popup is rebuilt with a fresh preset list on every call before the showing
            // check; it opens 30 px right of the anchor.
            initPresetPopup();
            if (presetPopup.isShowing()) {
                presetPopup.dismiss();
            } else {
                presetPopup.showAsDropDown(v, 30, 0);
            }
        } else if (v == reverbText) {
            // The reverb popup window is created once and reused, so this toggles it open or
            // closed.
            initReverbPopup();
            if (reverbPopup.isShowing()) {
                reverbPopup.dismiss();
            } else {
                reverbPopup.showAsDropDown(v, 0, 0);
            }
        } else if (v == saveButton) {
            showSavePresetDialog();
        } else if (v == resetButton) {
            // Restoring the saved progress values fires each bar's listener, which forwards the
            // level to the service and re-runs preset matching for the title; the RemoteException
            // can only come from setPresetApplied.
            try {
                if (equalizerService != null) {
                    equalizerService.setPresetApplied(true);
                }
                SeekBar[] bars = {bar1, bar2, bar3, bar4, bar5};
                bars[0].setProgress(savedBand1);
                bars[1].setProgress(savedBand2);
                bars[2].setProgress(savedBand3);
                bars[3].setProgress(savedBand4);
                bars[4].setProgress(savedBand5);
            } catch (RemoteException e) {
                // do nothing
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        SettingsInitializer.init(requireContext());
        // rootView must be assigned before bindViews, because bindViews looks up most views
        // through rootView rather than its parameter.
        rootView = inflater.inflate(R.layout.fragment_equalizer, container, false);
        bindViews(rootView);
        // Runs after bindViews because it uses the bar, knob and button fields that bindViews
        // fills.
        applyThemeDrawables();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Cleared before unbinding so band changes during teardown no longer call into the
        // service.
        serviceBound = false;
        ServiceHelper.unbindFromService(serviceToken);
        // Matches the registration in onViewCreated; the receiver and listener are kept until
        // destroy rather than removed with the view.
        requireActivity().unregisterReceiver(stateReceiver);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        AdsHelper.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ScreenTracker.onPause(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the host activity to rebuild its options menu each time the screen returns.
        requireActivity().invalidateOptionsMenu();
        ScreenTracker.onResume(getContext());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Each key refreshes only its own field; changes to other keys are ignored.
        if ("start_equalizer_first".equals(key)) {
            startEqualizerFirst = prefs.getBoolean("start_equalizer_first", false);
        } else if ("auto_start_on_boot".equals(key)) {
            autoStartOnBoot = prefs.getBoolean("auto_start_on_boot", false);
        } else if ("enable_reverb".equals(key)) {
            // Default true here and in onViewCreated, so an absent value shows the reverb picker;
            // the try catches a failure if the view is not available.
            reverbEnabled = prefs.getBoolean("enable_reverb", true);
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
            reverbEnabled = prefs.getBoolean("enable_reverb", false);
            try {
                if (reverbEnabled) {
                    reverbText.setVisibility(View.VISIBLE);
                    int savedReverbState = prefs.getInt(requireActivity().getPackageName() + "reverb_value", 1);
                    equalizerService.setReverbPreset(savedReverbState);
                    switch (savedReverbState) {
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
            // Static flag read elsewhere; this fragment only stores it.
            colorfulVisualizer = prefs.getBoolean("enable_colorful_visualizer", false);
        }
    }

    /**
     * Requests all three permissions together if any is missing; the request goes through the
     * activity, so the result is delivered to the activity's callback with request code 112.
     */
    private void requestPermissions() {
        if (!hasReadStoragePermission() || !hasWriteStoragePermission() || !hasRecordPermission()) {
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                    }, 112);
        }
    }

    private boolean hasReadStoragePermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWriteStoragePermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasRecordPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started as well as bound, so the service keeps running after this fragment unbinds in
        // onDestroy.
        Intent serviceIntent = new Intent(getContext(), EQService.class);
        getContext().startService(serviceIntent);
        requestPermissions();
        audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        presetRepository = new PresetRepository(getContext());

        // Same position-to-index conversion as the launcher callback. presets.get throws if the
        // repository returns fewer presets than the converted index needs.
        int originalPos = GuideFlags.getInstance().getInt("selected_pos");
        int adjustedPos = originalPos - (originalPos / 4);

        presets = presetRepository.getAllPresets();
        currentPreset = presets.get(adjustedPos);

        IntentFilter filter = new IntentFilter();
        filter.addAction(EQService.ACTION_CLOSE);
        filter.addAction(EQService.ACTION_EFFECT_STATE);
        filter.addAction(EQService.ACTION_MUSIC_STATE);

        // The flags overload exists from API 26, and RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out of the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(stateReceiver, filter);
        }

        // The fragment itself is the listener, so it stays registered as long as the fragment is
        // referenced and until onDestroy removes it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        prefs.registerOnSharedPreferenceChangeListener(this);

        // Load preferences
        startEqualizerFirst = prefs.getBoolean("start_equalizer_first", false);
        reverbEnabled = prefs.getBoolean("enable_reverb", true);
        autoStartOnBoot = prefs.getBoolean("auto_start_on_boot", false);
        colorfulVisualizer = prefs.getBoolean("enable_colorful_visualizer", false);

        // Paired with AdsHelper.release in onDestroy.
        AdsHelper.init(requireActivity(), "mediagift.xml");

        // updateRunnable runs later, so updateBands below runs while the service is still unbound:
        // the bars and labels change, but nothing is sent to the service.
        handler.post(updateRunnable);
        updateBands();
    }

    /**
     * Hides the four hint texts, the header guide layout and two of the shadows; shadowBody is
     * left as it is.
     */
    private void hideGuides() {
        guideText1.setVisibility(View.GONE);
        guideText2.setVisibility(View.GONE);
        guideText3.setVisibility(View.GONE);
        guideText4.setVisibility(View.GONE);
        headerGuideLayout.setVisibility(View.GONE);
        shadowHeader.setVisibility(View.GONE);
        shadowEqualizer.setVisibility(View.GONE);
    }

    private void hideOverlay() {
        // Acts only when the overlay popup exists, is showing and its view is visible; the
        // fade-out animation starts before the view is set to GONE.
        if (overlayPopup != null && overlayPopup.isShowing()) {
            if (overlayView.getVisibility() == View.VISIBLE) {
                overlayView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.full_btn_dismis));
                overlayView.setVisibility(View.GONE);
                guideShown = false;
            }
        }
    }

    /**
     * Applies currentPreset: sets the title and the service's static preset name, locks saving,
     * then sets the bars and stores the same values as reset targets.
     */
    private void updateBands() {
        presetTitle.setText(currentPreset.getName());
        Log.d("tvEqualizer", currentPreset.getName());
        EQService.currentPresetName = currentPreset.getName();
        saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
        saveButton.setEnabled(false);

        try {
            if (equalizerService != null) {
                // The service is told a preset is applied before the bars move and their listeners
                // send the individual levels.
                equalizerService.setPresetApplied(true);
            }
            SeekBar[] bars = {bar1, bar2, bar3, bar4, bar5};
            int bandWidthHalf = EQService.maxBandLevel / 2;
            // Preset levels are offset by half the maximum; e.g. band1 = -300 with maxBandLevel
            // 3000 gives progress 1200. A bar already at that value fires no change callback.
            bars[0].setProgress(bandWidthHalf + currentPreset.getBand1());
            bars[1].setProgress(bandWidthHalf + currentPreset.getBand2());
            bars[2].setProgress(bandWidthHalf + currentPreset.getBand3());
            bars[3].setProgress(bandWidthHalf + currentPreset.getBand4());
            bars[4].setProgress(bandWidthHalf + currentPreset.getBand5());
            storeBandValues(bandWidthHalf + currentPreset.getBand1(),
                    bandWidthHalf + currentPreset.getBand2(),
                    bandWidthHalf + currentPreset.getBand3(),
                    bandWidthHalf + currentPreset.getBand4(),
                    bandWidthHalf + currentPreset.getBand5());

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void onGuideBodyClick(View v) {
        advanceGuide();
    }

    /**
     * The chosen preset comes back through presetLauncher's callback; the fade animations replace
     * the default activity transition.
     */
    private void onPresetRowClick(View v) {
        Intent intent = new Intent(requireActivity(), PresetActivity.class);
        presetLauncher.launch(intent);
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void onGuideViewClick(View v) {
        advanceGuide();
    }

    /**
     * Advances the guide only while the GuideFlags load_guide flag is false; when it is true every
     * call just hides the guide views. bindViews calls this once, so step 1 appears on creation
     * and the first tap shows step 2.
     */
    private void advanceGuide() {
        if (!GuideFlags.getInstance().getBoolean("load_guide")) {
            switch (guideStep) {
                case 1:
                    headerGuideLayout.setVisibility(View.VISIBLE);
                    // Each step raises one target view with a 10sdp elevation and lowers the
                    // previous one, so only the highlighted control sits above the shadow.
                    equalizerGuideLayout.setElevation(requireActivity().getResources().getDimension(R.dimen._10sdp));
                    shadowEqualizer.setVisibility(View.VISIBLE);
                    guideText1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    equalizerGuideLayout.setElevation(0);
                    saveGuideIcon.setElevation(requireActivity().getResources().getDimension(R.dimen._10sdp));
                    guideText1.setVisibility(View.GONE);
                    guideText2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    saveGuideIcon.setElevation(0);
                    onOffGuideIcon.setElevation(requireActivity().getResources().getDimension(R.dimen._10sdp));
                    guideText2.setVisibility(View.GONE);
                    guideText3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    onOffGuideIcon.setElevation(0);
                    shadowEqualizer.setVisibility(View.GONE);
                    shadowHeader.setVisibility(View.VISIBLE);
                    guideText3.setVisibility(View.GONE);
                    guideText4.setVisibility(View.VISIBLE);
                    headerGuideLayout.setVisibility(View.GONE);
                    break;
                default:
                    shadowHeader.setVisibility(View.GONE);
                    guideText4.setVisibility(View.GONE);
                    headerGuideLayout.setVisibility(View.GONE);
                    // setGuideCallback must have been called before the guide passes step 4, or
                    // this throws NullPointerException.
                    guideCallback.onGuideFinished();
                    // Set to 0 so the increment below leaves it at 1, and a further tap starts the
                    // guide again from step 1.
                    guideStep = 0;
                    hideGuides();

            }
            guideStep++;
        } else {
            hideGuides();
        }
    }

    /**
     * Name-entry dialog for saving the current bands as a preset. The theme must be 1, 2 or 3,
     * since any other value leaves dialogView null and the findViewById calls fail.
     */
    private void showSavePresetDialog() {
        Dialog presetDialog = new Dialog(getContext());
        // Shown before its content is set; the window's content view is replaced right after.
        presetDialog.show();
        presetDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = presetDialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = null;

        // Each of the three themes has its own layout of the dialog.
        switch (AppSettings.getTheme(getContext())) {
            case 3:
                dialogView = LayoutInflater.from(getContext()).inflate(R.layout.save_preset_theme3, null);
                break;
            case 2:
                dialogView = LayoutInflater.from(getContext()).inflate(R.layout.save_preset_theme2, null);
                break;
            case 1:
                dialogView = LayoutInflater.from(getContext()).inflate(R.layout.save_preset, null);
                break;
        }
        dialogWindow.setContentView(dialogView);

        EditText editText = dialogView.findViewById(R.id.rename_etv);
        editText.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // These flags bring the keyboard up for the focused name field as the dialog opens.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Warns as soon as the text reaches exactly 25 characters; longer names are
                // refused by the save button below.
                if (editable.toString().length() == 25) {
                    Toast.makeText(
                            requireActivity(),
                            requireActivity().getString(R.string.preset_name_must_be_equal_or_less_than_25_characters),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });

        dialogView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preset preset;
                // Blank or whitespace-only names and names over 25 characters are refused;
                // accepted names are trimmed, so "  Rock " is stored as "Rock".
                if ("".equals(editText.getText().toString().trim()) ||
                        editText.length() > 25) {
                    Toast.makeText(
                            getContext(),
                            getString(R.string.enter_preset_name_hint),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    preset = new Preset();
                    preset.setName(editText.getText().toString().trim());
                    // Levels come from the value labels, which the band listener writes as
                    // progress minus half the maximum; a label reading -300 stores -300.
                    preset.setBand1(Integer.parseInt(bandLabel1.getText().toString()));
                    preset.setBand2(Integer.parseInt(bandLabel2.getText().toString()));
                    preset.setBand3(Integer.parseInt(bandLabel3.getText().toString()));
                    preset.setBand4(Integer.parseInt(bandLabel4.getText().toString()));
                    preset.setBand5(Integer.parseInt(bandLabel5.getText().toString()));
                    try {
                        // A duplicate-name failure from the repository, recognised by an exception
                        // message starting with "UNIQUE", opens the replace dialog; other failures
                        // are dropped and the name dialog stays open.
                        presetRepository.savePreset(preset);
                        presetTitle.setText(editText.getText().toString().trim());
                        EQService.currentPresetName = editText.getText().toString().trim();

                        if (equalizerService != null) {
                            equalizerService.setPresetApplied(true);
                        }

                        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }

                        // Reloaded so the new preset takes part in band matching and in the
                        // position computed below.
                        presets = presetRepository.getAllPresets();

                        // The new preset is the last one. Its list position (an ad row after every
                        // three presets) is read back through pos - pos / 4.
                        GuideFlags.getInstance().putInt("selected_pos", (presets.size() - 1) + (presets.size() - 1) / 3);

                        presetDialog.dismiss();
                        saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
                        saveButton.setEnabled(false);
                    } catch (Exception e) {
                        if (e.getMessage().startsWith("UNIQUE")) {
                            Dialog replaceDialog = new Dialog(getContext());
                            replaceDialog.show();
                            replaceDialog.setCanceledOnTouchOutside(false);

                            Window replaceWindow = replaceDialog.getWindow();
                            replaceWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            View replaceView = LayoutInflater.from(getContext()).inflate(
                                    R.layout.dialog_replace_preset,
                                    null
                            );
                            replaceWindow.setContentView(replaceView);

                            View replaceButton = replaceView.findViewById(R.id.replace);
                            replaceButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Rebuilds the preset from the labels and hands it to
                                    // replacePreset together with the trimmed name.
                                    Preset newPreset = new Preset();
                                    newPreset.setName(editText.getText().toString().trim());
                                    newPreset.setBand1(Integer.parseInt(bandLabel1.getText().toString()));
                                    newPreset.setBand2(Integer.parseInt(bandLabel2.getText().toString()));
                                    newPreset.setBand3(Integer.parseInt(bandLabel3.getText().toString()));
                                    newPreset.setBand4(Integer.parseInt(bandLabel4.getText().toString()));
                                    newPreset.setBand5(Integer.parseInt(bandLabel5.getText().toString()));

                                    presetRepository.replacePreset(
                                            newPreset,
                                            editText.getText().toString().trim()
                                    );

                                    presetTitle.setText(editText.getText().toString().trim());
                                    EQService.currentPresetName = editText.getText().toString().trim();

                                    // A RemoteException here is ignored; the title and static name
                                    // are already updated.
                                    try {
                                        if (equalizerService != null) {
                                            equalizerService.setPresetApplied(true);
                                        }
                                    } catch (RemoteException ex) {
                                    }

                                    InputMethodManager imm = (InputMethodManager) requireActivity()
                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm.isActive()) {
                                        // Uses the replace button's window token to hide the
                                        // keyboard, since this dialog has its own window.
                                        imm.hideSoftInputFromWindow(replaceButton.getWindowToken(), 0);
                                    }

                                    replaceDialog.dismiss();
                                    saveButton.setImageDrawable(
                                            getContext().getDrawable(R.drawable.iv_save_disable)
                                    );
                                    saveButton.setEnabled(false);
                                }
                            });

                            // Cancelling closes only the replace dialog and leaves the name dialog
                            // open for another name.
                            replaceView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    replaceDialog.cancel();
                                }
                            });
                        }
                    }

                    // Runs after every accepted name, including one that hit a name clash. Trace
                    // without a rating: first save reads 0, counts it as 1 and prompts; Later
                    // stores 2; the second save stores 3; the third prompts, and so on. After 9 is
                    // postponed, saves only count upward and never prompt again.
                    int saveCount = GuideFlags.getInstance().getInt("COUNT_SAVE_PRESET");
                    if (saveCount == 0) {
                        saveCount += 1;
                    }

                    if (!GuideFlags.getInstance().getBoolean("is_rated")) {
                        // Themes 1 and 2 use RateDialog, theme 3 StarRateDialog; on any other
                        // theme no dialog shows and the counter stays put.
                        if (saveCount == 1 || saveCount == 3 || saveCount == 5 || saveCount == 7 || saveCount == 9) {
                            switch (AppSettings.getTheme(requireContext())) {
                                case 1:
                                case 2:
                                    showRateDialogA();
                                    break;
                                case 3:
                                    showRateDialogB();
                                    break;
                            }
                        } else {
                            GuideFlags.getInstance().putInt("COUNT_SAVE_PRESET", saveCount + 1);
                        }
                    }
                }
            }
        });

        dialogView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the keyboard before dismissing so it does not stay up over the screen.
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                presetDialog.dismiss();
            }
        });
    }


    /**
     * Handles the three actions registered in onViewCreated; its callbacks run on the main thread
     * and touch the views directly.
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("BroadcastReceiver", "Action received: " + intent.getAction());
            if (intent.getAction().equals(EQService.ACTION_CLOSE)) {
                // A close broadcast ends the whole host activity, not just this fragment.
                requireActivity().finish();
            } else if (intent.getAction().equals(EQService.ACTION_MUSIC_STATE)) {
                // Acts only while music is actually playing: it records that and restarts the
                // three-second overlay timer.
                if (audioManager.isMusicActive()) {
                    musicActive = true;
                    stopGuideTimer();
                    startGuideTimer();
                }
            } else if (intent.getAction().equals(EQService.ACTION_EFFECT_STATE)) {
                // Mirrors the service's on/off state onto the controls; ignored while the service
                // is not connected.
                if (equalizerService != null) {
                    try {
                        if (!equalizerService.isEqualizerEnabled()) {
                            bar1.setEnabled(false);
                            bar2.setEnabled(false);
                            bar3.setEnabled(false);
                            bar4.setEnabled(false);
                            bar5.setEnabled(false);
                            presetTitle.setEnabled(false);
                            reverbText.setEnabled(false);
                            reverbText.setTextColor(getResources().getColor(R.color.text_blue_alph));
                            virtualizerRotat.setEnabled(false);
                            bassRotat.setEnabled(false);
                            switch (AppSettings.getTheme(getContext())) {
                                case 1:
                                    onOffButton.setImageResource(R.drawable.ic_exit_off);
                                    bassArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                                    virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                                    saveButton.setEnabled(false);
                                    presetRowLayout.setEnabled(false);
                                    presetTitle.setEnabled(false);
                                    break;
                                case 2:
                                    saveButton.setEnabled(false);
                                    presetRowLayout.setEnabled(false);
                                    presetTitle.setEnabled(false);
                                    onOffButton.setImageResource(R.drawable.ic_exit_off_theme2);
                                    bassArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                                    virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                                    break;
                            }

                            bandLabel1.setTextColor(Color.rgb(102, 102, 102));
                            bandLabel2.setTextColor(Color.rgb(102, 102, 102));
                            bandLabel3.setTextColor(Color.rgb(102, 102, 102));
                            bandLabel4.setTextColor(Color.rgb(102, 102, 102));
                            bandLabel5.setTextColor(Color.rgb(102, 102, 102));

                            // Returns here so the enabled-state changes below run only when
                            // effects are on.
                            return;
                        }
                        bar1.setEnabled(true);
                        bar2.setEnabled(true);
                        bar3.setEnabled(true);
                        bar4.setEnabled(true);
                        bar5.setEnabled(true);

                        presetTitle.setEnabled(true);
                        reverbText.setEnabled(true);
                        reverbText.setTextColor(getResources().getColor(android.R.color.white));
                        bandLabel1.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel2.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel3.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel4.setTextColor(Color.rgb(102, 102, 102));
                        bandLabel5.setTextColor(Color.rgb(102, 102, 102));
                        virtualizerRotat.setEnabled(true);
                        bassRotat.setEnabled(true);

                        switch (AppSettings.getTheme(getContext())) {
                            case 1:
                                onOffButton.setImageResource(R.drawable.ic_exit);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme1_on);
                                bassArc.setImageResource(R.drawable.ic_progress_arc_theme1_on);
                                saveButton.setEnabled(false);
                                presetRowLayout.setEnabled(true);
                                presetTitle.setEnabled(true);
                                break;
                            case 2:
                                onOffButton.setImageResource(R.drawable.ic_exit_theme2);
                                virtualizerArc.setImageResource(R.drawable.ic_progress_arc_theme2_on);
                                bassArc.setImageResource(R.drawable.ic_progress_arc_theme2_on);
                                bassArc.setY(savedBassY - 10);
                                virtualizerArc.setY(savedVirtualizerY - 10);
                                saveButton.setEnabled(false);
                                presetRowLayout.setEnabled(true);
                                presetTitle.setEnabled(true);
                                break;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * One map per reverb name under the key "title", which the SimpleAdapter in initReverbPopup
     * binds to the preset_name text view of each row.
     */
    private List<Map<String, String>> buildReverbItems() {
        List<Map<String, String>> items = new ArrayList<>();

        for (String name : reverbNames) {
            Map<String, String> item = new HashMap<>();
            item.put("title", name);
            items.add(item);
        }

        return items;
    }

    private void initPresetPopup() {
        presetPopup = null;
        presets = presetRepository.getAllPresets();
        View popupView = getLayoutInflater().inflate(R.layout.list_preset, null);
        presetListView = popupView.findViewById(R.id.preset_list);
        // Rows come from PresetAdapter over the freshly loaded list; picking a preset happens in
        // PresetActivity, not through this list.
        presetListView.setAdapter(new PresetAdapter(getContext(), presets));
        presetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // The popup is rebuilt on every call with a fresh preset list. It matches presetTitle's
        // width.
        presetPopup = new PopupWindow(popupView, presetTitle.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        presetPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        presetPopup.setBackgroundDrawable(new BitmapDrawable());
        presetPopup.setFocusable(true);
        presetPopup.setAnimationStyle(R.style.popwin_anim_style);
    }

    /**
     * Builds the reverb list and its item handler. The window itself is created only on the first
     * call and keeps the list inflated then, with that list's handler.
     */
    private void initReverbPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.list_preset, null);
        reverbListView = popupView.findViewById(R.id.preset_list);

        SimpleAdapter adapter = new SimpleAdapter(
                getContext(),
                buildReverbItems(),
                R.layout.item_reverb,
                new String[]{"title"},
                new int[]{R.id.preset_name}
        );

        reverbListView.setAdapter(adapter);
        reverbListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AppSettings.isVibrationEnabled(getContext())) {
                    vibrator.vibrate(new long[]{0, 20}, -1);
                }
                // The label updates even when the service is not connected; only the service call
                // is skipped.
                reverbText.setText(reverbNames[position]);
                if (reverbPopup.isShowing()) {
                    reverbPopup.dismiss();
                }

                if (equalizerService == null) {
                    return;
                }
                // List position p sends reverb preset p + 1 for positions 0 to 5, and position 6
                // sends preset 0. For example, the first name sends 1 and the seventh sends 0.
                switch (position) {
                    case 0:
                        try {
                            equalizerService.setReverbPreset(1);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            equalizerService.setReverbPreset(2);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        try {
                            equalizerService.setReverbPreset(3);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            equalizerService.setReverbPreset(4);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 4:
                        try {
                            equalizerService.setReverbPreset(5);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            equalizerService.setReverbPreset(6);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            equalizerService.setReverbPreset(0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

        if (reverbPopup == null) {
            // Width is taken from reverbText when the window is first built, so it should be
            // created after layout has measured that view.
            reverbPopup = new PopupWindow(popupView, reverbText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            reverbPopup.setOutsideTouchable(true);
            reverbPopup.setBackgroundDrawable(new BitmapDrawable());
            reverbPopup.setFocusable(true);
            reverbPopup.setAnimationStyle(R.style.popwin_anim_style);
        }
    }

    /**
     * Holds bar progress values, not levels; the reset button writes them straight back with
     * setProgress.
     */
    private void storeBandValues(int band1, int band2, int band3, int band4, int band5) {
        savedBand1 = band1;
        savedBand2 = band2;
        savedBand3 = band3;
        savedBand4 = band4;
        savedBand5 = band5;
        Log.d("onProgressChanged", "onProgressChanged: change  1= " + savedBand1 + ", 2= " + savedBand2
                + " ,3= " + savedBand3 + " ,4= " + savedBand4
                + " ,5= " + savedBand5);
    }

    /**
     * Lets the host learn when the guide has run past its last step.
     */
    public interface GuideCallback {
        void onGuideFinished();
    }

    private GuideCallback guideCallback;

    public void setGuideCallback(GuideCallback callback) {
        this.guideCallback = callback;
    }

    /**
     * Sets per-theme drawables. Each bar gets its own getDrawable result, since one Drawable
     * instance has one set of bounds and cannot be placed on five bars at once; themes other than
     * 1 and 2 keep the layout's drawables.
     */
    private void applyThemeDrawables() {
        switch (AppSettings.getTheme(getContext())) {
            case 1:
                bar1.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme1));
                bar2.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme1));
                bar3.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme1));
                bar4.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme1));
                bar5.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme1));
                bar1.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme1));
                bar2.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme1));
                bar3.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme1));
                bar4.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme1));
                bar5.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme1));
                bgEq1.setVisibility(View.GONE);
                bgEq2.setVisibility(View.GONE);
                bgEq3.setVisibility(View.GONE);
                bgEq4.setVisibility(View.GONE);
                bgEq5.setVisibility(View.GONE);
                bassRotat.setButtonRotate(R.drawable.photo_bass_theme1);
                virtualizerRotat.setButtonRotate(R.drawable.photo_bass_theme1);
                break;
            case 2:
                bar1.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme2));
                bar2.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme2));
                bar3.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme2));
                bar4.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme2));
                bar5.setThumb(getContext().getResources().getDrawable(R.drawable.ic_thumb_seekbar_theme2));
                bar1.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme2));
                bar2.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme2));
                bar3.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme2));
                bar4.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme2));
                bar5.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.seek_progress_theme2));
                presetRowLayout.setBackground(requireActivity().getDrawable(R.drawable.bg_dropdown_theme2));
                saveButton.setImageResource(R.drawable.ic_save_theme2);
                onOffButton.setImageResource(R.drawable.ic_exit_theme2);
                bassRotat.setButtonRotate(R.drawable.photo_bass_theme2);
                virtualizerRotat.setButtonRotate(R.drawable.photo_bass_theme2);
                break;
        }
    }

    /**
     * Looks up views, wires the knob and bar listeners and starts the guide. rootView must already
     * be set, since most lookups go through it rather than the view parameter.
     */
    public void bindViews(View view) {
        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        equalizerLayout = view.findViewById(R.id.equalizer_layout);

        // Reset and save buttons
        resetButton = view.findViewById(R.id.iv_reset);
        resetButton.setOnClickListener(this);

        saveButton = view.findViewById(R.id.iv_save);
        saveButton.setOnClickListener(this);

        // Equalizer preset
        presetRowLayout = view.findViewById(R.id.rl_equalizer);
        presetTitle = view.findViewById(R.id.tv_equalizer);
        presetRowLayout.setOnClickListener(this::onPresetRowClick);
        reverbText = rootView.findViewById(R.id.reverb);
        reverbText.setOnClickListener(this);

        // On/off
        onOffButton = rootView.findViewById(R.id.iv_on_off);
        onOffButton.setOnClickListener(this);

        // Bass booster & Virtualizer
        bassRotat = rootView.findViewById(R.id.bassRotatView);
        bassRotat.setArc(34);
        virtualizerRotat = rootView.findViewById(R.id.virtualizerRotatView);
        virtualizerRotat.setArc(34);

        bassBgArc = rootView.findViewById(R.id.bassboot_level_bg);
        bassBgArc.setDegree(360);
        virtualizerBgArc = rootView.findViewById(R.id.virtualizer_level_bg);
        virtualizerBgArc.setDegree(360);

        switch (AppSettings.getTheme(getContext())) {
            case 1:
                bassBgArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                virtualizerBgArc.setImageResource(R.drawable.ic_progress_arc_theme1_off);
                break;
            case 2:
                bassBgArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                virtualizerBgArc.setImageResource(R.drawable.ic_progress_arc_theme2_off);
                // Records the background arc's Y before lifting it 10 px; the progress arcs are
                // moved to the same offset whenever effects turn on.
                savedBassY = bassBgArc.getY();
                savedVirtualizerY = bassBgArc.getY();
                bassBgArc.setY(savedBassY - 10);
                virtualizerBgArc.setY(savedVirtualizerY - 10);
                break;
        }

        bassArc = rootView.findViewById(R.id.bassboot_level);
        virtualizerArc = rootView.findViewById(R.id.virtualizer_level);

        // Equalizer bars
        bar1 = rootView.findViewById(R.id.eq_bar1);
        bar2 = rootView.findViewById(R.id.eq_bar2);
        bar3 = rootView.findViewById(R.id.eq_bar3);
        bar4 = rootView.findViewById(R.id.eq_bar4);
        bar5 = rootView.findViewById(R.id.eq_bar5);

        bgEq1 = rootView.findViewById(R.id.bg_eq1);
        bgEq2 = rootView.findViewById(R.id.bg_eq2);
        bgEq3 = rootView.findViewById(R.id.bg_eq3);
        bgEq4 = rootView.findViewById(R.id.bg_eq4);
        bgEq5 = rootView.findViewById(R.id.bg_eq5);

        // The order of these names fixes the reverb preset sent for each list position in
        // initReverbPopup.
        reverbNames = getResources().getStringArray(R.array.reverb_valune);

        // Band value labels
        bandLabel1 = rootView.findViewById(R.id.bar1_bottom_tv);
        bandLabel2 = rootView.findViewById(R.id.bar2_bottom_tv);
        bandLabel3 = rootView.findViewById(R.id.bar3_bottom_tv);
        bandLabel4 = rootView.findViewById(R.id.bar4_bottom_tv);
        bandLabel5 = rootView.findViewById(R.id.bar5_bottom_tv);

        // Bass rotation listener
        bassRotat.setOnChangeListener(new RotatView.RotationListener() {
            @Override
            public void onRotate(float degrees) {
                try {
                    // getDeta_degree is scaled by 12 for the vibration step and by 1000 for the
                    // strength, the inverse of onServiceConnected's strength / 1000 mapping; e.g.
                    // 0.25 gives step 3 and strength 250.
                    int currentSteps = (int) (bassRotat.getDeta_degree() * 12);
                    if (bassSteps != currentSteps) {
                        if (AppSettings.isVibrationEnabled(getContext())) {
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }
                        bassSteps = currentSteps;
                    }
                    if (equalizerService != null) {
                        equalizerService.setBassStrength((int) (bassRotat.getDeta_degree() * 1000));
                    }
                    // The progress arc takes the knob's raw angle, keeping both on the same degree
                    // scale.
                    bassArc.setDegree(bassRotat.getDegree());

                    int degreeInt = (int) bassRotat.getDegree();
                    // An extra pulse fires whenever the whole-number angle is a multiple of 22,
                    // such as 44 or 66, so one event can vibrate twice.
                    if (degreeInt % 22 == 0 && AppSettings.isVibrationEnabled(getContext())) {
                        vibrator.vibrate(new long[]{0, 20}, -1);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        // Virtualizer rotation listener
        virtualizerRotat.setOnChangeListener(new RotatView.RotationListener() {
            @Override
            public void onRotate(float degrees) {
                try {
                    // Same step and strength scaling as the bass knob, applied to the virtualizer.
                    int currentSteps = (int) (virtualizerRotat.getDeta_degree() * 12);
                    if (virtualizerSteps != currentSteps) {
                        if (AppSettings.isVibrationEnabled(getContext())) {
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }
                        virtualizerSteps = currentSteps;
                    }
                    if (equalizerService != null) {
                        equalizerService.setVirtualizerStrength((int) (virtualizerRotat.getDeta_degree() * 1000));
                    }
                    virtualizerArc.setDegree(virtualizerRotat.getDegree());

                    int degreeInt = (int) virtualizerRotat.getDegree();
                    if (degreeInt % 22 == 0 && AppSettings.isVibrationEnabled(getContext())) {
                        vibrator.vibrate(new long[]{0, 20}, -1);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });

        SeekBar[] bars = new SeekBar[]{bar1, bar2, bar3, bar4, bar5};
        TextView[] labels = new TextView[]{bandLabel1, bandLabel2, bandLabel3, bandLabel4, bandLabel5};

        // Each listener captures its band index; bar i drives service band i and label i.
        for (int i = 0; i < 5; i++) {
            final int index = i;
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
                        if (serviceBound) {
                            // Level is progress minus half the maximum; e.g. progress 1200 with
                            // maxBandLevel 3000 sends -300.
                            equalizerService.setBandLevel(
                                    index,
                                    progress - (EQService.maxBandLevel / 2)
                            );

                            // Every preset checked before a match marks the bands as user-defined;
                            // a match then shows its name and locks save again.
                            for (int k = 0; k < presets.size(); k++) {
                                // Example with presets A, B and C where C matches: checks of A and
                                // B set the title to the user label and unlock save, then C
                                // restores C's name and locks save. With an empty list the title
                                // is left unchanged.
                                if (equalizerService.getBandLevel(0) == presets.get(k).getBand1()
                                        && equalizerService.getBandLevel(1) == presets.get(k).getBand2()
                                        && equalizerService.getBandLevel(2) == presets.get(k).getBand3()
                                        && equalizerService.getBandLevel(3) == presets.get(k).getBand4()
                                        && equalizerService.getBandLevel(4) == presets.get(k).getBand5()) {

                                    presetTitle.setText(
                                            presets.get(k).getName()
                                    );
                                    EQService.currentPresetName = presets.get(k).getName();
                                    saveButton.setImageDrawable(getContext().getDrawable(R.drawable.iv_save_disable));
                                    saveButton.setEnabled(false);
                                    break;
                                }

                                presetTitle.setText(getString(R.string.user));
                                saveButton.setImageDrawable(
                                        getContext().getDrawable(R.drawable.ic_save)
                                );
                                saveButton.setEnabled(true);
                                EQService.currentPresetName = getString(R.string.user);
                            }
                        }

                        // Labels update even while unbound; the save dialog reads preset values
                        // back from this text.
                        labels[index].setText(String.valueOf(progress - (EQService.maxBandLevel / 2)));

                        if (vibrateOnSeek && serviceBound) {
                            vibrator.vibrate(new long[]{0, 20}, -1);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        // Guide views
        guideText1 = view.findViewById(R.id.tvGuideEqualizer1);
        guideText2 = view.findViewById(R.id.tvGuideEqualizer2);
        guideText3 = view.findViewById(R.id.tvGuideEqualizer3);
        guideText4 = view.findViewById(R.id.tvGuideEqualizer4);

        shadowEqualizer = view.findViewById(R.id.shadowGuideEqualizer);
        shadowBody = view.findViewById(R.id.shadowGuideBody);
        shadowHeader = view.findViewById(R.id.shadowGuideHeader);

        equalizerGuideLayout = view.findViewById(R.id.rl_equalizer_guide);
        headerGuideLayout = view.findViewById(R.id.rl_header_guide);
        onOffGuideIcon = view.findViewById(R.id.iv_on_off_guide);
        saveGuideIcon = view.findViewById(R.id.iv_save_guide);

        guideBody = view.findViewById(R.id.body);

        // Shows guide step 1 as soon as the views are bound, leaving guideStep at 2 for the first
        // tap.
        advanceGuide();

        // Taps on the highlighted equalizer shadow and on the body both move the guide one step
        // forward.
        shadowEqualizer.setOnClickListener(this::onGuideViewClick);
        guideBody.setOnClickListener(this::onGuideBodyClick);
    }

}
