/*
 * Byte-level helpers for input streams: reading one byte through the array read, draining a stream
 * to its end, and reading one line ended by a line feed.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamReader {
    private static AtomicReference<byte[]> BUFFER_REF = new AtomicReference<byte[]>();

    /**
     *
     * @param in InputStream
     * @return  Integer
     * @throws IOException
     */
    public static int readByte(InputStream in) throws IOException {
        byte[] buffer = new byte[1];
        int result = in.read(buffer, 0, buffer.length);
        // Masking gives 0 to 255, so a 0xFF byte returns 255 and is not mistaken for the -1 end
        // marker.
        return (result != -1) ? (buffer[0] & 0xff) : -1;
    }

    /**
     *
     * @param in InputStream
     * @throws IOException
     */


    public static void exhaust(InputStream in) throws IOException {
        do {
            // skip may stop early, so a read checks for the real end and the loop repeats until it
            // returns -1.
            in.skip(Long.MAX_VALUE);
        } 
        while (in.read() != -1);
    }


    /**
     *
     * @param in InputStream
     * @throws IOException
     * @return String
     */
    public static String readLine(InputStream in) throws IOException {
        StringBuilder result = new StringBuilder(80);
        while (true) {
            int c = in.read();
            if (c == -1) {
                // End of stream before a line feed throws, even when part of a line was already
                // read.
                throw new EOFException();
            } else if (c == '\n') {
                break;
            }

            // Each byte becomes one char, so multi-byte characters are not decoded.
            result.append((char) c);
        }
        int length = result.length();
        // One trailing carriage return is dropped, so OK\r\n yields OK.
        if (length > 0 && result.charAt(length - 1) == '\r') {
            result.setLength(length - 1);
        }
        return result.toString();
    }

}
