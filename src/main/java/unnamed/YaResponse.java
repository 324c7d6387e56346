/*
 * Keeps the same byte array that was passed to the base class as rawData. The JSON body hook is
 * overridden to do nothing, so no fields are read from the body.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Answer to a YaRequest (an offline-cache prefetch through the api gateway): the result code is
 * parsed by the base class, the body is kept as the raw bytes for the cache.
 */
public class YaResponse extends ApiResponse2 {

    public byte[] rawData;

    public YaResponse(byte[] rawData) {
        super(rawData);
        this.rawData = rawData;
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject json) throws Exception {
    }
}
