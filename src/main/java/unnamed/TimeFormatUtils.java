/*
 * Splits a millisecond span into days, hours, minutes and seconds by integer division and writes
 * each non-zero unit with its Chinese suffix.
 */
package unnamed;

import android.content.Context;

/**
 * Formats a span of time for display, e.g. the time left before an alarm goes off
 * ("1天2小时3分钟"). Only the non-zero units are written, largest first.
 */
public class TimeFormatUtils {

    /**
     * @param durationMs the span in milliseconds (negative counts as zero)
     * @param omitSeconds true to stop at minutes (a remainder of seconds counts as one more
     *                    minute); false to write the seconds too
     */
    public static String formatDuration(Context context, long durationMs, boolean omitSeconds) {
        // Sub-second remainders are dropped: 999 ms becomes 0 s.
        long totalSeconds = Math.max(0, durationMs) / 1000;
        // Rounds up to the next whole minute: 90,500 ms gives 90 s, plus 30 gives 120 s, written
        // "2分钟"; without omitSeconds it is "1分钟30秒".
        if (omitSeconds && totalSeconds % 60 != 0) {
            totalSeconds += 60 - totalSeconds % 60;
        }
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分钟");
        }
        if (!omitSeconds && seconds > 0) {
            sb.append(seconds).append("秒");
        }
        // A zero or negative span, or one under a second, leaves the text empty, so a zero of the
        // smallest shown unit is written instead.
        if (sb.length() == 0) {
            sb.append(omitSeconds ? "0分钟" : "0秒");
        }
        return sb.toString();
    }
}
