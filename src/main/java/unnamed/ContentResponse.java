/*
 * Reply to a content request, holding the "content" field, which arrives as a JSON string, parsed
 * into an object; content stays null when the body is null or the field is empty.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class ContentResponse extends ApiResponse2{
    public ContentResponse(byte[] data) {
        super(data);
    }

    public JSONObject content;

    @Override
    protected void processResponseBodyDelegate(JSONObject obj) throws Exception {
        if (obj != null) {
            // getString throws when the key is missing, and the exception leaves this method.
            String json = obj.getString("content");
            if (!TextUtils.isEmpty(json)) {
                content = new JSONObject(json);
            }
        }
    }
}
