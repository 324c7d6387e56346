/*
 * Records microphone audio on its own thread and feeds it to AudioDecoder while enabled. The
 * buffer size and encoding are chosen once when the thread begins. After that, the thread checks
 * its running flag every 100 ms. Each time the flag is set, it opens a fresh AudioRecord with
 * RecordController's source and channel settings, discards a short lead-in, and passes samples to
 * AudioDecoder.writeSamples until stopped, a read fails or a sample budget runs out. The recorder
 * is then stopped and released, and another session starts if the flag is still set.
 */
package com.alipay.audio.decode;

import android.media.AudioRecord;
import android.util.Log;

public final class RecordThread extends Thread {
    private static int bufferSize = 16384;
    private RecordController controller;
    private boolean running = true;
    /**
     * One array is reused for every read, so each read overwrites the previous chunk.
     */
    private short[] samples = new short[bufferSize];

    public RecordThread(RecordController controller) {
        this.controller = controller;
    }

    private synchronized boolean isRunning() {
        return this.running;
    }

    public final synchronized void setRunning(boolean enabled) {
        this.running = enabled;
    }

    @Override
    public final void run() {
        int encoding = 2;
        int adjustedBufferSize = 0;
        try {
            // Asks for 16-bit PCM mono at 44100 Hz. A negative result is an error code from
            // AudioRecord.
            adjustedBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            if (adjustedBufferSize < 0) {
                encoding = 3;
                adjustedBufferSize = AudioRecord.getMinBufferSize(44100, 16, 3);
            }
            // If both encodings failed, the code falls back to 16-bit. The negative size is then
            // raised to 4096 by the clamp below.
            if (adjustedBufferSize < 0) {
                encoding = 2;
            }
            // For 16-bit, the size is rounded up to an even byte count. For 8-bit, any value
            // divides by 1 and is left unchanged. For example, 7103 becomes 7104, while 3529
            // becomes 3530 and then 4096.
            if (adjustedBufferSize % (encoding == 3 ? 1 : 2) != 0) {
                adjustedBufferSize++;
            }
            if (adjustedBufferSize < 4096) {
                adjustedBufferSize = 4096;
            }
        } catch (Exception e) {
        }
        while (true) {
            try {
                Thread.sleep(100);
            } catch (Exception e2) {
            }
            if (isRunning()) {
                Log.d("SonicWaveNFC", ".AudioRecord encoding:" + encoding + " minsize:" + adjustedBufferSize);
                AudioRecord ar = null;
                try {
                    // A new recorder is built for every session, picking up the controller's
                    // current source and channel settings.
                    ar = new AudioRecord(controller.audioSource, 44100, controller.channelConfig, encoding, adjustedBufferSize);
                    ar.startRecording();
                    // The first 7350 samples, one sixth of 44100, are read and discarded before
                    // anything reaches the decoder.
                    int frames = 7350;
                    while (isRunning() && frames > 0) {
                        int nread = ar.read(this.samples, 0, bufferSize);
                        if (nread < 0) {
                            break;
                        }
                        frames -= nread;
                    }
                    frames = 0;
                    // 2646000 is 60 times 44100. After that many samples, the session ends and is
                    // restarted if running is still true.
                    while (isRunning() && frames < 2646000) {
                        int nread = ar.read(this.samples, 0, bufferSize);
                        if (nread <= 0) {
                            break;
                        }
                        frames += nread;
                        // When the decoder does not accept the chunk, the thread waits 100 ms
                        // before reading again. The next read overwrites this chunk.
                        if (!AudioDecoder.getInstance().writeSamples(this.samples, nread)) {
                            try {
                                Thread.sleep(100);
                            } catch (Exception e3) {
                            }
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    Log.d("SonicWaveNFC", e4.toString());
                }
                // stop and release are guarded separately, so a failing stop still lets the
                // recorder be released.
                if (ar != null) {
                    try {
                        ar.stop();
                    } catch (Exception e5) {
                    }
                }
                if (ar != null) {
                    try {
                        ar.release();
                    } catch (Exception e6) {
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (Exception e7) {
                }
            }
        }
    }
}
