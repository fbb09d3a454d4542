/*
 * Declares the calls between the tabs and EQService, and the local binder that carries them. The
 * service subclasses VolumeServiceBinder, and a tab turns the IBinder it receives back into this
 * interface with asInterface. Each call is then a plain method call on the service's own binder
 * object.
 */
package com.brarevel.bassbooster.equalizer.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What EQService offers the volume and equalizer tabs through its binder (AIDL-style: the tabs
 * turn the binder into this interface with VolumeServiceBinder.asInterface). Band levels are in
 * the tabs' centred units (dB, 0 in the middle), strengths in 0..1000.
 */
public interface VolumeService extends IInterface {
    /** The music stream's volume. */
    float getCurrentVolume() throws RemoteException;

    /** Boost gain of the volume tab: 0 (none) to 2 x EQService.maxProgress. */
    void setLoudnessGain(int gain) throws RemoteException;

    /**
     * The boost gain in the same steps, read back from the enhancer: a 1500 mB target reads as 15.
     */
    float getLoudnessGain() throws RemoteException;

    /** boost: 1 + the knob's fraction, 0 for mute; currentVolume: the music volume seen then. */
    void setVolumeBoost(float boost, int currentVolume) throws RemoteException;

    /**
     * Level of one band in the tabs' units. Bands are numbered from 0.
     */
    int getBandLevel(int band) throws RemoteException;

    void setBandLevel(int band, int level) throws RemoteException;

    /**
     * Current bass strength, in 0..1000.
     */
    int getBassStrength() throws RemoteException;

    void setBassStrength(int strength) throws RemoteException;

    int getVirtualizerStrength() throws RemoteException;

    void setVirtualizerStrength(int strength) throws RemoteException;

    boolean isEqualizerEnabled() throws RemoteException;

    /** Turns the equalizer, bass, virtualizer and reverb on or off together. */
    void setEqualizerEnabled(boolean enabled) throws RemoteException;

    /** The tab applied a preset (its name is in EQService.currentPresetName). */
    void setPresetApplied(boolean applied) throws RemoteException;

    /** A PresetReverb preset: 0 none, 1 small room ... 6 plate. */
    void setReverbPreset(int preset) throws RemoteException;

    /** The service's side: EQService returns one from onBind. */
    abstract class VolumeServiceBinder extends Binder implements VolumeService {
        /**
         * attachInterface ties this name to the binder, so queryLocalInterface with the same name
         * returns the binder itself.
         */
        private static final String DESCRIPTOR = "com.brarevel.bassbooster.equalizer.service.VolumeService";

        public VolumeServiceBinder() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a binder of this process, or null. */
        public static VolumeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from another process has no local interface, so the result there is null;
            // no proxy is made.
            return (VolumeService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
