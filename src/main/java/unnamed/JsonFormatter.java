/*
 * Wraps fastjson parsing so callers never see an exception: empty text and parse failures both
 * come back as null, and only the failures are logged through Logger2.logException.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to objects for the page engine; text that does not parse gives null.
 */
public class JsonFormatter {

    public static <T> T parseObject(String json, Class<T> clazz) {
        // Text that StringUtil.isEmpty reports as empty returns null before fastjson is called and
        // logs nothing, so the caller cannot tell it from malformed text.
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            Logger2.logException(e);
            return null;
        }
    }

    /**
     * Only delegates to parseArray, so both names give the same result.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }
}
