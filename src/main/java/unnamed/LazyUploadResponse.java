/*
 * Response type with no fields of its own; its body processing ignores the JSON.
 */
package unnamed;

import org.json.JSONObject;

public class LazyUploadResponse extends BaseMtopResponse {

    protected LazyUploadResponse() {
        super(null);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject bodyJSONObject) throws Exception {
    }
}
