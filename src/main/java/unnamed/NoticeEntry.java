/*
 * Builds an entry of type 4 with an id, content text and link. parse returns null for null input,
 * and isValid is true only when both link and content are non-empty.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class NoticeEntry extends BaseEntry {

    public String content;

    public NoticeEntry(JSONObject data) {
        super(data);
        type = 4;
        if (data != null) {
            // id,content,link
            id = data.optString("id");
            content = data.optString("content");
            link = data.optString("link");
        }
    }

    public static NoticeEntry parse(JSONObject data) {
        NoticeEntry notice = null;
        if (data != null) {
            notice = new NoticeEntry(data);
        }
        return notice;
    }

    public boolean isValid() {
        return !(TextUtils.isEmpty(link) || TextUtils.isEmpty(content));
    }
}
