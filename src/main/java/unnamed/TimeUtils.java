/*
 * Current wall-clock time in whole Unix epoch seconds, with milliseconds truncated.
 */
package unnamed;

import java.util.Date;

public class TimeUtils
{
    public static long currentTimeSeconds()
    {
        return new Date().getTime() / 1000L;
    }
}
