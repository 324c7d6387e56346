/*
 * Turns a past timestamp into relative Chinese text, measuring against the given server time or,
 * when that is 0 or less, the device clock.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Times shown by page components, in milliseconds; "now" is the server time (0 when unknown, then
 * the device time is used).
 */
public class TimeFormatter {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago: "刚刚" under a minute, then minutes, hours and days; a week or more gives the
     * date.
     */
    public static String formatNear(long time, long now) {
        // A time later than now gives a negative diff and so "刚刚"; 150 minutes gives "2小时前", and
        // exactly 7 days falls through to the date.
        long diff = now(now) - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        } else if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        } else if (diff < 7 * DAY) {
            return (diff / DAY) + "天前";
        }
        // The date uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * How long since: whole days, hours and minutes, e.g. "2天3小时".
     */
    public static String formatSince(long time, long now) {
        // Clamped at zero, so a future time reads as "0分钟".
        long diff = Math.max(0, now(now) - time);
        long days = diff / DAY;
        long hours = (diff % DAY) / HOUR;
        long minutes = (diff % HOUR) / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        // Minutes are shown only below a day, and also when hours are zero, so a 40-second gap
        // gives "0分钟" while 2 days 3 hours 45 minutes gives "2天3小时".
        if (days == 0 && (minutes > 0 || hours == 0)) {
            sb.append(minutes).append("分钟");
        }
        return sb.toString();
    }

    private static long now(long now) {
        return now > 0 ? now : System.currentTimeMillis();
    }
}
