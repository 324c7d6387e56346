/*
 * Collects integer error codes in lists keyed by a string, and lets callers read or drop a key's
 * list. All three methods synchronize on the class, so adding, reading and clearing are mutually
 * exclusive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.StringUtils;

public class ErrorCodeStore {
    private static Map<String, List<Integer>> errorCodesByKey = new HashMap();

    public synchronized static void addErrorCode(String key, int code) {
        if (!StringUtils.isBlank(key)) {
            List<Integer> error = errorCodesByKey.get(key);

            // The first code for a key creates its list. Later codes append, keeping duplicates
            // and arrival order.
            if (error == null) {
                error = new ArrayList<>();
                errorCodesByKey.put(key, error);
            }

            error.add(code);
        }
    }

    /**
     * Blank or unknown keys yield the immutable empty list; otherwise the stored list itself is
     * returned.
     */
    public synchronized static List<Integer> getErrorCodes(String key) {
        List<Integer> errors;
        if (StringUtils.isBlank(key)) {
            errors = Collections.EMPTY_LIST;
        } else {
            errors = errorCodesByKey.get(key);

            if (errors == null) {
                errors = Collections.EMPTY_LIST;
            }
        }

        return errors;
    }

    public synchronized static void clearErrorCodes(String key) {
        errorCodesByKey.remove(key);
    }
}
