package unnamed;

import com.taobao.tao.log.LogLevel;

public interface LogPolicy {
    /**
     * Checked before any file output; a false result drops the entry.
     */
    boolean isLoggable(LogLevel level, String tag);
    String formatContent(String content);
    String formatTag(String tag);
    /** Compresses a log entry before it is written; null means the entry is not written. */
    String compress(String content);
    /** Encrypts the compressed entry; an empty result means the entry is not written. */
    String encrypt(String content);
}
