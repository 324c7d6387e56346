/*
 * Polls an AudioDecoder every 100 ms while enabled and delivers its first successful decode to the
 * receive handler registered on SonicWaveNFC. When tryDecode returns non-null, the thread switches
 * itself off, stops recording through RecordController, converts decoder.decodedBytes according to
 * decoder.patternIndex, and passes the buffer, its valid length, decoder.isSecondaryPass and
 * decoder.meanEnergy to onDataReceived. If no result arrives within decoder.durationMs of
 * decoder.startTimeMillis, it stops recording and calls onReceiveDataTimeout instead. The thread
 * never exits, so setRunning(true) starts another attempt.
 */
package com.alipay.audio.decode;

import com.alipay.sonicwavenfc.SonicWaveNFC;

import java.util.Date;

//数据接收后，取出数据，回调接口
public final class DataReceiverThread extends Thread {
    /**
     * Read only after tryDecode succeeds, when its decoded fields describe the result being
     * delivered.
     */
    private AudioDecoder decoder;
    /**
     * Starts true, so polling begins as soon as the thread starts. Access goes through the
     * synchronized accessors because setRunning is public and can be called from other threads.
     */
    private boolean running = true;

    protected DataReceiverThread(AudioDecoder decoder) {
        this.decoder = decoder;
    }

    private synchronized boolean isRunning() {
        return this.running;
    }

    /**
     * Performs the same conversion as the success branch of run, but does not stop polling or
     * recording. Nothing is delivered when no handler is registered or when patternIndex is
     * outside 0 to 3.
     */
    private void dispatchData() {
        int i;
        if (SonicWaveNFC.getInstance().getReceiveDataHandler() != null) {
            byte[] convertBytes;
            // Pattern 0 delivers raw bytes with leading zeros removed. For example, decoded bytes
            // 00 00 05 00 07 with blockSize 5 deliver 05 00 07 with length 3.
            if (decoder.patternIndex == 0) {
                convertBytes = new byte[64];
                int pos = 0;
                for (i = 0; i < decoder.blockSize; i++) {
                    // A zero byte is dropped only while nothing has been copied, so zeros after
                    // the first nonzero byte are kept. pos ends as the delivered length.
                    if (!(decoder.decodedBytes[i] == (byte) 0 && pos == 0)) {
                        convertBytes[pos] = decoder.decodedBytes[i];
                        pos += 1;
                    }
                }
                SonicWaveNFC.getInstance().getReceiveDataHandler().onDataReceived(convertBytes, pos, decoder.isSecondaryPass, decoder.meanEnergy);
            } else if (decoder.patternIndex == 1 || decoder.patternIndex == 2) {
                int outIndex;
                byte c;
                // Patterns 1 and 2 differ only in hex letter case.
                String asciiToHex = decoder.patternIndex == 1 ? "0123456789abcdef" : "0123456789ABCDEF";
                int finalIndexHex = asciiToHex.length();
                convertBytes = new byte[256];
                for (i = 0; i < decoder.blockSize; i++) {
                    // The mask keeps each nibble in 0 to 15, inside the 16-digit table, so every
                    // nibble becomes a digit. Byte 0x3F becomes '3','f' under pattern 1 and
                    // '3','F' under pattern 2, high nibble first.
                    c = (byte) ((decoder.decodedBytes[i] >>> 4) & 15);
                    outIndex = i << 1;
                    if (c < (byte) 0 || c >= finalIndexHex) {
                        convertBytes[outIndex] = c;
                    } else {
                        convertBytes[outIndex] = (byte) asciiToHex.charAt(c);
                    }
                    c = (byte) (decoder.decodedBytes[i] & 15);
                    outIndex = (i << 1) + 1;
                    if (c < (byte) 0 || c >= finalIndexHex) {
                        convertBytes[outIndex] = c;
                    } else {
                        convertBytes[outIndex] = (byte) asciiToHex.charAt(c);
                    }
                }
                // The length is twice blockSize. Any bytes of the 256-byte buffer past that length
                // are not part of the result.
                SonicWaveNFC.getInstance().getReceiveDataHandler().onDataReceived(convertBytes, decoder.blockSize << 1, decoder.isSecondaryPass, decoder.meanEnergy);
            }
            // This is a separate if, not an else branch. It only matches value 3, so at most one
            // conversion runs per call.
            if (decoder.patternIndex == 3) {
                // The table has 64 characters, one for every 6-bit value, so the fallback branch
                // below is never taken. Value 63 maps to a space.
                String Cs62Chars = "0123456789abcdefghijklmnopqrstuvwxyz~!@#$%^&*()_+-`';:|/.<>?\\\"X ";
                int finalIndex62 = Cs62Chars.length();
                byte[] convertBytes62 = new byte[256];
                int pos62 = 0;
                // Each three bytes (24 bits) become four 6-bit values. Bytes left over by the
                // integer division are ignored, so blockSize 10 gives three groups, 12 characters,
                // and drops the last byte.
                for (i = 0; i < decoder.blockSize / 3; i++) {
                    byte[] decodedBlock = decoder.decodedBytes;
                    int firstByteIndex = i * 3;
                    // First value: the top six bits of the first byte. The byte is sign-extended
                    // when promoted to int, but the mask keeps only bits from the original byte.
                    byte c = (byte) ((decodedBlock[firstByteIndex] >>> 2) & 63);
                    if (!(c < (byte) 0 || c >= finalIndex62)) {
                        c = (byte) Cs62Chars.charAt(c);
                    }
                    // Spaces are skipped only before the first kept character, trimming leading
                    // spaces only.
                    if (pos62 > 0 || c != (byte) 32) {
                        convertBytes62[pos62] = c;
                        pos62++;
                    }
                    decodedBlock = decoder.decodedBytes;
                    int byteIndex = i * 3;
                    // Second value: the low two bits of byte 0 followed by the high four bits of
                    // byte 1.
                    c = (byte) (((decodedBlock[byteIndex] << 4) | ((decodedBlock[byteIndex + 1] >>> 4) & 15)) & 63);
                    if (!(c < (byte) 0 || c >= finalIndex62)) {
                        c = (byte) Cs62Chars.charAt(c);
                    }
                    if (pos62 > 0 || c != (byte) 32) {
                        convertBytes62[pos62] = c;
                        pos62++;
                    }
                    decodedBlock = decoder.decodedBytes;
                    byteIndex = i * 3;
                    // Third value: the low four bits of byte 1 followed by the top two bits of
                    // byte 2.
                    c = (byte) ((((decodedBlock[byteIndex + 1] << 2) & 63) | ((decodedBlock[byteIndex + 2] >>> 6) & 3)) & 63);
                    if (!(c < (byte) 0 || c >= finalIndex62)) {
                        c = (byte) Cs62Chars.charAt(c);
                    }
                    if (pos62 > 0 || c != (byte) 32) {
                        convertBytes62[pos62] = c;
                        pos62++;
                    }
                    decodedBlock = decoder.decodedBytes;
                    int lastByteIndex = (i * 3) + 2;
                    // Fourth value: the low six bits of byte 2. Bytes 04 20 C5 give values 1, 2,
                    // 3, 5, delivered as "1235".
                    c = (byte) (decodedBlock[lastByteIndex] & 63);
                    if (!(c < (byte) 0 || c >= finalIndex62)) {
                        c = (byte) Cs62Chars.charAt(c);
                    }
                    if (pos62 > 0 || c != (byte) 32) {
                        convertBytes62[pos62] = c;
                        pos62++;
                    }
                }
                // pos62 counts only kept characters, so trimmed spaces shorten the delivered
                // length.
                SonicWaveNFC.getInstance().getReceiveDataHandler().onDataReceived(convertBytes62, pos62, decoder.isSecondaryPass, decoder.meanEnergy);
            }
        }
    }

    /**
     * Any exception thrown by the handler is swallowed, so a failing callback cannot end the
     * calling thread.
     */
    private static void notifyTimeout() {
        try {
            if (SonicWaveNFC.getInstance().getReceiveDataHandler() != null) {
                SonicWaveNFC.getInstance().getReceiveDataHandler().onReceiveDataTimeout();
            }
        } catch (Exception e) {
        }
    }

    public final synchronized void setRunning(boolean enabled) {
        this.running = enabled;
    }

    @Override
    public final void run() {
        // Never exits. Each pass waits until running is set again, then polls until a result, a
        // timeout or an external stop.
        while (true) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
            // set once a result or a timeout has stopped the recording, or when polling was
            // already off at the start of this pass
            boolean handled = !isRunning();
            // Each iteration sleeps first, so the first tryDecode happens at least 100 ms after
            // polling is enabled.
            while (isRunning()) {
                try {
                    Thread.sleep(100);
                } catch (Exception e2) {
                }
                try {
                    // A non-null return marks success. The result is then read from decoder's
                    // fields rather than from the returned value.
                    if (decoder.tryDecode() != null) {
                        handled = true;
                        // Polling is switched off before recording stops and the handler is
                        // called, so this pass cannot deliver a second result or a timeout.
                        setRunning(false);
                        RecordController.getInstance().stop();
                        if (SonicWaveNFC.getInstance().getReceiveDataHandler() != null) {
                            int i;
                            if (decoder.patternIndex == 0) {
                                byte[] convertBytes = new byte[64];
                                int pos = 0;
                                for (i = 0; i < decoder.blockSize; i++) {
                                    if (!(decoder.decodedBytes[i] == (byte) 0 && pos == 0)) {
                                        convertBytes[pos] = decoder.decodedBytes[i];
                                        pos += 1;
                                    }
                                }
                                // For pattern 0 the break below leaves the polling loop directly,
                                // skipping the other pattern checks.
                                SonicWaveNFC.getInstance().getReceiveDataHandler().onDataReceived(convertBytes, pos, decoder.isSecondaryPass, decoder.meanEnergy);
                                break;
                            }
                            int m;
                            byte n;
                            // Same hex conversion as dispatchData: two characters per byte, high
                            // nibble first.
                            if (decoder.patternIndex == 1 || decoder.patternIndex == 2) {
                                byte[] convertBytes = new byte[256];
                                String digits = decoder.patternIndex == 1 ? "0123456789abcdef" : "0123456789ABCDEF";
                                m = digits.length();
                                for (i = 0; i < decoder.blockSize; i++) {
                                    n = (byte) ((decoder.decodedBytes[i] >>> 4) & 15);
                                    int outIndex = i << 1;
                                    if (n < (byte) 0 || n >= m) {
                                        convertBytes[outIndex] = n;
                                    } else {
                                        convertBytes[outIndex] = (byte) digits.charAt(n);
                                    }
                                    n = (byte) (decoder.decodedBytes[i] & 15);
                                    outIndex = (i << 1) + 1;
                                    if (n < (byte) 0 || n >= m) {
                                        convertBytes[outIndex] = n;
                                    } else {
                                        convertBytes[outIndex] = (byte) digits.charAt(n);
                                    }
                                }
                                SonicWaveNFC.getInstance().getReceiveDataHandler().onDataReceived(convertBytes, decoder.blockSize << 1, decoder.isSecondaryPass, decoder.meanEnergy);
                            }
                            // Same conversion as dispatchData: three bytes become four characters
                            // through the 64-character table, with leading spaces skipped.
                            if (decoder.patternIndex == 3) {
                                int index;
                                String digits = "0123456789abcdefghijklmnopqrstuvwxyz~!@#$%^&*()_+-`';:|/.<>?\\\"X ";
                                m = digits.length();
                                byte[] convertBytes = new byte[256];
                                int pos = 0;
                                for (i = 0; i < decoder.blockSize / 3; i++) {
                                    n = (byte) ((decoder.decodedBytes[i * 3] >>> 2) & 63);
                                    if (!(n < (byte) 0 || n >= m)) {
                                        n = (byte) digits.charAt(n);
                                    }
                                    if (pos > 0 || n != (byte) 32) {
                                        index = pos + 1;
                                        convertBytes[pos] = n;
                                        pos = index;
                                    }
                                    byte[] decodedBlock = decoder.decodedBytes;
                                    index = i * 3;
                                    n = (byte) (((decodedBlock[index] << 4) | ((decodedBlock[index + 1] >>> 4) & 15)) & 63);
                                    if (!(n < (byte) 0 || n >= m)) {
                                        n = (byte) digits.charAt(n);
                                    }
                                    if (pos > 0 || n != (byte) 32) {
                                        index = pos + 1;
                                        convertBytes[pos] = n;
                                        pos = index;
                                    }
                                    decodedBlock = decoder.decodedBytes;
                                    index = i * 3;
                                    n = (byte) ((((decodedBlock[index + 1] << 2) & 63) | ((decodedBlock[index + 2] >>> 6) & 3)) & 63);
                                    if (!(n < (byte) 0 || n >= m)) {
                                        n = (byte) digits.charAt(n);
                                    }
                                    if (pos > 0 || n != (byte) 32) {
                                        index = pos + 1;
                                        convertBytes[pos] = n;
                                        pos = index;
                                    }
                                    n = (byte) (decoder.decodedBytes[(i * 3) + 2] & 63);
                                    if (!(n < (byte) 0 || n >= m)) {
                                        n = (byte) digits.charAt(n);
                                    }
                                    if (pos > 0 || n != (byte) 32) {
                                        index = pos + 1;
                                        convertBytes[pos] = n;
                                        pos = index;
                                    }
                                }
                                SonicWaveNFC.getInstance().getReceiveDataHandler().onDataReceived(convertBytes, pos, decoder.isSecondaryPass, decoder.meanEnergy);
                            }
                        }
                        // Leaves polling after delivery, even when no handler was registered.
                        break;
                    } else if (new Date().getTime() - decoder.startTimeMillis > decoder.durationMs) {
                        handled = true;
                        setRunning(false);
                        RecordController.getInstance().stop();
                        try {
                            if (SonicWaveNFC.getInstance().getReceiveDataHandler() != null) {
                                SonicWaveNFC.getInstance().getReceiveDataHandler().onReceiveDataTimeout();
                            }
                        } catch (Exception e3) {
                        }
                        break;
                    }
                } catch (Exception e4) {
                }
            }
            // handled is still false when polling ran but was switched off from outside without a
            // result or timeout. Recording is stopped here too, so RecordThread does not keep
            // feeding the decoder.
            if (!handled) {
                setRunning(false);
                RecordController.getInstance().stop();
            }
        }
    }
}
