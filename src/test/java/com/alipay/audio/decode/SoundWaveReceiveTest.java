/*
 * Checks two parts of the sound-wave module under Robolectric. The receive test builds a sample
 * buffer that encodes a payload as tones of four frequencies and installs it as the shadow
 * recorder's source. It then starts a receive and polls the main looper until the handler reports
 * data or a timeout, and compares the text. The headset test initialises the module, sends a plug
 * broadcast and then an unplug broadcast, and reads the detector's shared flag after each one is
 * delivered.
 */
package com.alipay.audio.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alipay.cache.HeadsetDetector;
import com.alipay.checksum.Checksum;
import com.alipay.sonicwavenfc.SonicWaveNFC;
import com.alipay.sonicwavenfc.SonicWaveNFCHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * A receive records the microphone (fed here with a signal made the way the decoder reads it) and
 * the app's decoder returns the bytes that the signal carries; the headset receiver tells plugged
 * from unplugged.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundWaveReceiveTest {
    /**
     * A symbol value from 0 to 3 selects the tone at that index, so the order of this array is the
     * mapping the signal uses.
     */
    private static final float[] TONES = {17560f, 17740f, 17920f, 18100f};

    /** Silence for the recorder's first read, then one 440-sample tone per 2-bit symbol. */
    private static short[] signal(byte[] data, String pattern) {
        // Symbols run payload first, then checksum, then the fixed pattern. Each byte gives four
        // symbols from its highest bit pair down, so 'T' (0x54, binary 01 01 01 00) gives 1, 1, 1,
        // 0.
        List<Integer> symbols = new ArrayList<Integer>();
        for (byte b : data) {
            for (int shift = 6; shift >= 0; shift -= 2) {
                symbols.add((b >> shift) & 3);
            }
        }
        int crc = Checksum.compute(data, 0, data.length);
        // The checksum adds 24 bits as twelve symbols, high pair first; bits above bit 23 are not
        // sent.
        for (int shift = 22; shift >= 0; shift -= 2) {
            symbols.add((crc >>> shift) & 3);
        }
        for (char c : pattern.toCharArray()) {
            // Each pattern character from '0' to '3' becomes that symbol; any other character
            // would index past TONES.
            symbols.add(c - '0');
        }
        // For the 8-byte payload used below, 32 + 12 + 4 = 48 symbols, so the buffer holds 16384 +
        // 48 * 440 = 37504 samples, and the leading 16384 stay zero.
        short[] out = new short[16384 + symbols.size() * 440];
        for (int s = 0; s < symbols.size(); s++) {
            for (int n = 0; n < 440; n++) {
                // This is sample n of a sine at 44100 samples per second with amplitude 8000, well
                // inside the short range; each symbol lasts 440 samples, about 10 ms.
                out[16384 + s * 440 + n] = (short) (8000 * Math.sin(2 * Math.PI * TONES[symbols.get(s)] * n / 44100));
            }
        }
        return out;
    }

    @Test
    public void receiveDecodesWhatTheSignalCarries() throws Exception {
        final short[] samples = signal("TMALL-42".getBytes("US-ASCII"), "0212");
        // The source hands out the buffer in order across reads and keeps its place in pos. Once
        // the buffer runs out it hands out zeros, and it always reports a full read of size
        // samples.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int pos;

            @Override
            public int readInShortArray(short[] out, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    out[offset + i] = pos < samples.length ? samples[pos++] : 0;
                }
                return size;
            }
        });
        // A one-element array lets the anonymous handler write the result that the loop below
        // waits on.
        final String[] received = new String[1];
        SonicWaveNFC.getInstance().startReceiveData(10000, 0, RuntimeEnvironment.getApplication(), new SonicWaveNFCHandler() {
            public void onDataReceived(String data) {
                received[0] = data;
            }

            public void onReceiveDataFailed(int errorCode) {
            }

            public void onReceiveDataInfo(String info) {
            }

            public void onReceiveDataStarted() {
            }

            public void onReceiveDataTimeout() {
                // Setting a value ends the wait early, and the assertion then fails showing this
                // text rather than null.
                received[0] = "timeout";
            }

            public void onSendDataFailed(int errorCode) {
            }

            public void onSendDataInfo(String info) {
            }

            public void onSendDataStarted() {
            }

            public void onSendDataTimeout() {
            }
        });
        // Polls for at most 8 s, running whatever is queued on the main looper on each turn and
        // sleeping 20 ms between turns.
        long end = System.currentTimeMillis() + 8000;
        while (received[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("TMALL-42", received[0]);
    }

    @Test
    public void headsetReceiverTellsPluggedFromUnplugged() {
        // Initialisation comes first. Each broadcast is delivered only when the main looper is
        // idled, so the flag is read after idle().
        SonicWaveNFC.getInstance().initSonicWaveNFC(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HeadsetDetector.getInstance().headsetPlugged);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(HeadsetDetector.getInstance().headsetPlugged);
    }
}
