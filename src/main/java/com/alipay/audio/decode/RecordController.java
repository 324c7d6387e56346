/*
 * Owns one background RecordThread and switches recording on and off. It holds the audio source
 * and channel settings the thread reads whenever it opens an AudioRecord. The instance is created
 * lazily by getInstance. start creates and starts the thread on first use, tells the registered
 * receive handler that reception started, then enables recording. stop only disables recording and
 * leaves the thread alive for the next start.
 */
package com.alipay.audio.decode;

import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;

import com.alipay.sonicwavenfc.SonicWaveNFC;

//录音控制器
public final class RecordController {
    private static RecordController instance;
    private static int sampleRate = 44100;
    /**
     * These defaults are read by RecordThread each time it creates an AudioRecord, so changes
     * apply to the next recording session, not the current one.
     */
    protected int audioSource = 1;
    protected int channelConfig = 16;
    /**
     * Null until the first start, then kept for the life of the controller.
     */
    private RecordThread recordThread = null;
    //recordThread是录音线程

    protected RecordController() {
    }

    public static RecordController getInstance() {
        if (instance == null) {
            instance = new RecordController();
        }
        return instance;
    }

    private void setAudioParams(int audioSource, int channelConfig) {
        this.audioSource = audioSource;
        this.channelConfig = channelConfig;
    }

    /**
     * On API 16 and above, disables the echo canceler, gain control and noise suppressor for the
     * recorder's session, leaving the raw signal. Each effect has its own try block, so a failure
     * with one does not skip the others.
     */
    private static void enableAudioEffects(AudioRecord ar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                int audioSessionId = ar.getAudioSessionId();
                if (AcousticEchoCanceler.isAvailable()) {
                    AcousticEchoCanceler aec = AcousticEchoCanceler.create(audioSessionId);
                    if (aec.getEnabled()) {
                        aec.setEnabled(false);
                    }
                }
            } catch (Exception e) {
            }
            try {
                int audioSessionId = ar.getAudioSessionId();
                if (AutomaticGainControl.isAvailable()) {
                    AutomaticGainControl agc = AutomaticGainControl.create(audioSessionId);
                    if (agc.getEnabled()) {
                        agc.setEnabled(false);
                    }
                }
            } catch (Exception e2) {
            }
            try {
                int audioSessionId = ar.getAudioSessionId();
                if (NoiseSuppressor.isAvailable()) {
                    NoiseSuppressor ns = NoiseSuppressor.create(audioSessionId);
                    if (ns.getEnabled()) {
                        ns.setEnabled(false);
                    }
                }
            } catch (Exception e3) {
            }
        }
    }

    private void resetAudioParams() {
        this.audioSource = 1;
        this.channelConfig = 16;
    }

    public final void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public final void start() {
        // The thread is created only once. Later calls reuse it and just set its flag.
        if (recordThread == null) {
            recordThread = new RecordThread(this);
            recordThread.start();
        }
        if (SonicWaveNFC.getInstance().getReceiveDataHandler() != null) {
            SonicWaveNFC.getInstance().getReceiveDataHandler().onReceiveDataStarted();
        }
        // Recording is enabled after the started callback, so the handler is notified first.
        recordThread.setRunning(true);
    }

    public final void stop() {
        // Before the first start there is no thread, and this call does nothing.
        if (recordThread != null) {
            recordThread.setRunning(false);
        }
    }
}
