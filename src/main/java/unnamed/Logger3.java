/*
 * Declares tag-keyed logging operations for debug, info, warn and error, with Throwable-taking
 * variants and a varargs debug form.
 */
package unnamed;

public interface Logger3 {
    void debug(String tag, String msg);

    void errorWithThrowable(String tag, String msg, Throwable throwable);

    void debugArgs(String tag, Object... args);

    void info(String tag, String msg);

    void infoWithThrowable(String tag, String msg, Throwable throwable);

    void warn(String tag, String msg);

    void warnWithThrowable(String tag, String msg, Throwable throwable);

    void error(String tag, String msg);
}
