/*
 * Stand-in (gateway SDK of the app maker's group): gzips a request body; null when that fails.
 */
package mtopsdk.common.util;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {
    public static byte[] gzip(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(bos);
            gz.write(data);
            gz.close();
            return bos.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
