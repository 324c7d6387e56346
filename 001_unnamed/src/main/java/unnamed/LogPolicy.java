package unnamed;

import com.taobao.tao.log.LogLevel;

public interface LogPolicy {
    /**
     * Checked before any file output; a false result drops the entry.
     */
    boolean isLoggable(LogLevel level, String tag);
    String formatContent(String content);
    String formatTag(String tag);
}
