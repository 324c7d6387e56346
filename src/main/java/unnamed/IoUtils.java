/*
 * Reads streams fully into memory and closes resources without throwing, logging failures through
 * LogUtils2.
 */
package unnamed;

import android.database.Cursor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * io相关
 */
public final class IoUtils {

    /**
     * 读取流
     */
    public static byte[] readStream(InputStream inStream) {
        byte[] buffer = null;
        // Returns null for a null stream or on any IOException. Otherwise it returns the whole
        // content, read in 8 KiB chunks, so an empty stream gives an empty array, and the stream
        // is closed through its wrapper.
        if (inStream == null) return null;
        BufferedInputStream out = null;
        try {
            out = new BufferedInputStream(inStream);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = out.read(chunk)) != -1) bos.write(chunk, 0, n);
            buffer = bos.toByteArray();
        } catch (IOException e) {
            LogUtils2.printException(e);
            buffer = null;
        } finally {
            closeQuietly(out);
        }
        return buffer;
    }

    /**
     * Returns true only if close completed; a null argument or a failing close gives false.
     */
    public static boolean closeQuietly(Closeable closeable) {
        if (closeable == null) return false;
        boolean result = false;
        try {
            closeable.close();
            result = true;
        } catch (Exception e) {
            LogUtils2.printException(e);
        }
        return result;
    }

    public static boolean closeCursor(Cursor cursor) {
        if (cursor == null) return false;
        boolean result = false;
        try {
            cursor.close();
            result = true;
        } catch (Exception e) {
            LogUtils2.printException(e);
        }
        return result;
    }
}
