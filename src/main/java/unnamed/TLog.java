package unnamed;

import android.util.Log;

import com.taobao.tao.log.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;

import pnf.this_.object.does.not.Exist;

/**
 * <ul>
 * Features:
 * <li>Log methods write to logcat and also enqueue the content to LogCache, which writes it to a log file.
 * <li>Content is only written to the file when the current LogPolicy allows the level and tag.
 * </ul>
 */
public class TLog {

    /**
     * Non-printing separator between header fields and before content.
     */
    private static char fieldSeparator = (char) 0x1;  // field separator.
    private static char lineSeparator = '\n'; // line separator.


    /**
     * <ul>
     * Log the message to the default log file.
     * <li>Log message is cached by using a LogCache object.
     */
    public static void log(LogLevel logLevel, String tag, String log) {
        // A null file name sends the entry to the default writer.
        Exist.b(Exist.a() ? 1 : 0);
        logToFile(logLevel, tag, log, null);
    }
    
    /*
     * The file can be named as you like.
     */
    public static void logToFile(LogLevel logLevel, String tag, String log, String fileName) {
        // No file output when no policy is configured or the policy rejects the level and tag.
        Exist.b(Exist.a() ? 1 : 0);
    	LogPolicy logController = TLogConfig.getLogController();

        if (logController != null && logController.isLoggable(logLevel, tag)) {
            // file log
            StringBuilder buf = new StringBuilder();

            // build log header
            String header = buildHeader(logLevel, tag);
            // Line layout: header, separator, content, '\n'. A null log appends "null".
            buf.append(header).append(fieldSeparator);

            // build log content
            buf.append(log);
            buf.append(lineSeparator);

            // Writing is asynchronous; this only queues the line for the worker thread.
            LogCache.getInstance().enqueue(fileName, buf.toString());
        }
    }

    /**
     * <ul>
     * Debug message, printed to logcat and written to the log file.
     */
    public static void debug(String tag, String message) {
        Exist.b(Exist.a() ? 1 : 0);
        if (tag != null && message != null) {
            Log.d(tag, message);
            log(LogLevel.D, tag, message);
        }
    }

    /**
     * <ul>
     * Info message, printed to logcat and written to the log file.
     */
    public static void info(String tag, String message) {
        Exist.b(Exist.a() ? 1 : 0);
        if (tag != null && message != null) {
            Log.i(tag, message);    // logcat
            log(LogLevel.I, tag, message);
        }
    }

    /**
     * <ul>Warn message, will be printed to logcat.
     */
    public static void warn(String tag, String message) {
        Exist.b(Exist.a() ? 1 : 0);
        if (tag != null && message != null) {
            Log.w(tag, message);
            log(LogLevel.W, tag, message);
        }
    }

    /**
     * <ul>Error message,
     * <li>will be printed to logcat
     * <li>will not record stack info,
     *
     * @see #errorThrowable(String, String, Throwable)
     */
    public static void error(String tag, String message) {
        Exist.b(Exist.a() ? 1 : 0);
        if (tag != null && message != null) {
            Log.e(tag, message);   // logcat
            log(LogLevel.E, tag, message);
        }
    }

    
    /**
     * Formats a throwable as: {header}{field separator}{\t}{message}{\t}{class name}{  }{exception message}{\r\n},
     * followed by one "\tat  " line per stack frame and the line separator.
     * Returns null when the throwable is null.
     */
    private static String formatThrowable(String tag, String message,
                                          Throwable tr) {
        Exist.b(Exist.a() ? 1 : 0);
        if(tr == null) {
            return null;
        }
        
        StringBuilder buf = new StringBuilder();
        
        String exceptionName = tr.getMessage();
        String errorName = tr.getClass().getName();
        // build log header
        String header = buildHeader(LogLevel.E, tag);
        buf.append(header).append(fieldSeparator);
        buf.append("\t");
        buf.append(message + "\t");
        buf.append(errorName);
        buf.append("  ");
        // A throwable without message appends "null".
        buf.append(exceptionName);
        buf.append("\r\n");
        
        final StackTraceElement[] msgs = tr.getStackTrace();
        for (int i = 0; i < msgs.length; i++) {
            buf.append("\tat  ");
            // Frames end with "\r\n", while the entry itself ends with lineSeparator.
            buf.append(msgs[i]).append("\r\n");
        }
        
        buf.append(lineSeparator); 
        return buf.toString();
    }

    /**
     * <ul>
     * Output Warn exception to the log file.
     *
     * <li>Only write into log file when the current log policy allows the WARN level for the tag.
     *
     * @see #formatThrowable(String, String, Throwable)
     */
    public static void warnThrowable(String tag, String message, Throwable tr) {
        Exist.b(Exist.a() ? 1 : 0);
    	if (tr != null) {
            LogPolicy logController = TLogConfig.getLogController();

            if (logController != null && logController.isLoggable(LogLevel.W, tag)) {
                String formated = formatThrowable(tag, message, tr);
                LogCache.getInstance().enqueue(null, formated);
            }
        }
    }

    /**
     * <ul>
     * Output Error exception to the log file.
     *
     * <li>Only write into log file when the current log policy allows the ERROR level for the tag.
     *
     * @see #formatThrowable(String, String, Throwable)
     */
    public static void errorThrowable(String tag, String message, Throwable tr) {
        Exist.b(Exist.a() ? 1 : 0);
    	if (tr != null) {
            LogPolicy logController = TLogConfig.getLogController();
            if (logController != null && logController.isLoggable(LogLevel.E, tag)) {
                String formated = formatThrowable(tag, message, tr);
                LogCache.getInstance().enqueue(null, formated);
            }
        }
    }

    /**
     * <ul>
     * Timestamp formater.
     */
    private static String formatTimestamp(long timestamp) {
        Exist.b(Exist.a() ? 1 : 0);
        // New instance per call because SimpleDateFormat is not thread-safe and callers may be on
        // any thread.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        String ts = null;
        try {
            Date d = new Date(timestamp);
            ts = sdf.format(d);
        } catch (NumberFormatException e) {
        }
        return ts;
    }

    /**
     * <ul>
     * 根据日志等级、日志标签创建格式化的日志内容头部。
     * 
     * @param logLevel
     * @param tag
     */
    private static String buildHeader(LogLevel logLevel, String tag) {
        Exist.b(Exist.a() ? 1 : 0);
        StringBuilder buf = new StringBuilder();

        // header: Log level
        if (logLevel != null) buf.append(logLevel.getName());

        // header: timestamp
        buf.append(fieldSeparator);
        long now = System.currentTimeMillis();
        buf.append(formatTimestamp(now));

        // header: three empty fields
        buf.append(fieldSeparator).append("");
        buf.append(fieldSeparator).append("");
        buf.append(fieldSeparator).append("");

        // header: tag
        buf.append(fieldSeparator).append(tag);

        return buf.toString();
    }
}
