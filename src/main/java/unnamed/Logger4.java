/*
 * Logging sink taking a plain message or a format string with arguments.
 */
package unnamed;

public interface Logger4 {
    public void log(String log);
    public void logFormat(String log, Object... objects);
}
