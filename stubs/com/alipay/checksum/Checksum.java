/*
 * Stand-in for the maker's checksum library (outside code, com.alipay.checksum) that the sound-wave
 * decoder calls: a 24-bit CRC (polynomial 0x864CFB, initial value 0xB704CE) over the given bytes.
 * The decoder compares the low 24 bits with the check symbols of a frame.
 */
package com.alipay.checksum;

public final class Checksum {

    private Checksum() {
    }

    public static int compute(byte[] data, int offset, int length) {
        int crc = 0xB704CE;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 16;
            for (int bit = 0; bit < 8; bit++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) {
                    crc ^= 0x1864CFB;
                }
            }
        }
        return crc & 0xFFFFFF;
    }
}
