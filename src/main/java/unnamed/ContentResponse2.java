/*
 * Pulls the string at data.content out of a JSON response during construction and exposes it
 * through getContent. If the JSON is malformed or either key is missing, the exception is logged
 * and the content stays null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class ContentResponse2 {

	private String content;

    public ContentResponse2(String contentResponseJson) {
        parseContent(contentResponseJson);
    }

    /*
     * 获得返回的信息中data数据下所有的内容，Json格式content内容所有的内容
     */
    public String getContent() {
    	Exist.b(Exist.a() ? 1 : 0);
        return this.content;
    }

    private void parseContent(String contentResponseJson) {
        Exist.b(Exist.a() ? 1 : 0);
        try {
            JSONObject jo = new JSONObject(contentResponseJson);
            JSONObject data = jo.getJSONObject("data");
            content = data.getString("content");
        } catch (JSONException e) {
        	LogUtils2.printException(e);
        }

    }
}
