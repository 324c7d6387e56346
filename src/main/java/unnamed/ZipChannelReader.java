/*
 * Opens the installed package file as a zip and scans its entries in order. The first entry that
 * names a channel decides the result. The finally block closes the zip on every path. Any failure
 * while opening or reading yields the empty result.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel written into the installed package: the first line of the
 * package's "META-INF/channel" entry (or of an entry "META-INF/channel_<name>", whose name then is
 * the channel). "" when the package has none or cannot be read.
 */
public class ZipChannelReader {

    public static String readChannel(Context context) {
        // sourceDir is the installed package's path. Missing application info returns before any
        // file is touched.
        String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return "";
        }
        ZipFile zip = null;
        try {
            zip = new ZipFile(apk);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            // Entries are checked in zip order, so whichever kind comes first wins. For example,
            // META-INF/channel_store1 placed before META-INF/channel gives store1.
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                String name = e.getName();
                if ("META-INF/channel".equals(name)) {
                    BufferedReader r = new BufferedReader(new InputStreamReader(zip.getInputStream(e), "UTF-8"));
                    String line = r.readLine();
                    r.close();
                    // Only the first line counts, with surrounding whitespace trimmed; an empty
                    // entry gives an empty result.
                    return line == null ? "" : line.trim();
                }
                if (name.startsWith("META-INF/channel_")) {
                    // The channel is the rest of the entry name. For example, META-INF/channel_abc
                    // gives abc, and the bare prefix gives an empty result.
                    return name.substring("META-INF/channel_".length());
                }
            }
        } catch (Exception e) {
            // not a readable package: no channel
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (Exception ignored) {
                }
            }
        }
        return "";
    }
}
