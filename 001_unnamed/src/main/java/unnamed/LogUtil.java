package unnamed;

import java.util.logging.Logger;

/**
 * 日志工具类
 */
public final class LogUtil {
    private static final Logger LOGGER = Logger.getLogger(LogUtil.class.getName());


    /**
     * Logs at WARNING level on the java.util.logging logger named after this class.
     */
    public static final void warn(String msg) {
        LOGGER.warning(msg);
    }

}
