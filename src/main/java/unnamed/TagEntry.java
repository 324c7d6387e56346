/*
 * Holds one exposure tag parsed from JSON: display text, link, extra content, secondary text and
 * link, tag, tracking parameters and position. parseJson builds one from a JSON string and returns
 * null for empty or malformed input; parseArray returns null for a null or empty array. getJson
 * writes the current position into the inherited json object before returning it.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagEntry extends JsonModel {

	public String id;

	public String tag;

	public int position;

	/** 曝光词条数据 */
	public String tagText;

	/** 曝光词条链接 */
	public String link;

	/** 扩展存放内容 */
	public String content;

	/** 曝光词条拓展内容标题 */
	public String subText;

	/** 曝光词条拓展内容链接 */
	public String subContent;

	public String acmParam;

	public String scmParam;

	public static TagEntry parseJson(String data) {
		TagEntry tagEntry = null;
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject json = new JSONObject(data);
				tagEntry = new TagEntry(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return tagEntry;
	}

	public static TagEntry[] parseArray(JSONArray array) {
		TagEntry[] tags = null;
		if (array != null && array.length() > 0) {
			tags = new TagEntry[array.length()];
			for (int i = 0; i < array.length(); i++) {
				tags[i] = new TagEntry(array.optJSONObject(i));
			}
		}
		return tags;
	}

	@Override
	public JSONObject getJson() {
		if (json != null) {
			try {
				// Any exception from put is ignored, and a null json is returned unchanged.
				json.put("position", position);
			} catch (Exception e) {
			}
		}
		return json;
	}

	public TagEntry(JSONObject json) {
		super(json);
		if (json != null) {
			id = json.optString("id");
			// 曝光词条数据
			tagText = json.optString("txt");
			// 扩展存放内容
			content = json.optString("content");
			// 曝光词条链接
			link = json.optString("link");
			// 曝光词条拓展内容标题
			subText = json.optString("txt1");
			// 曝光词条拓展内容链接
			subContent = json.optString("content1");

			// The display text is wrapped in "# " and " #": "sale" becomes "# sale #".
			tagText = "# " + tagText + " #";

			this.tag = json.optString("tag");

			acmParam = json.optString("acm");
			scmParam = json.optString("scm");
			// position defaults to 0 and can be changed later, which getJson then writes back.
			position = json.optInt("position");
		}
	}
}
