/*
 * A JSONObject subclass whose setters put the two ret fields and return itself, so a ret object is
 * built in one chained expression.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "ret" object of a corenet answer: {"retCod": code, "retMsg": message}, the form
 * NetBusUtils.handleResponse reads.
 */
public class RetBuilder extends JSONObject {

    public RetBuilder setRetCode(String code) {
        try {
            // JSONException is rethrown unchecked so the setters chain without try blocks; in
            // Android's org.json, a null value removes the key instead of storing it.
            put("retCod", code);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public RetBuilder setRetMsg(String message) {
        try {
            put("retMsg", message);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
