/*
 * Reads one package entry from the body's data object. The entry holds start and end dates parsed
 * by DateUtils.parseDate, a package name, a download URL and a blacklist of strings. Every field
 * keeps its default when the body or data is missing.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置解析
 */
@Deprecated
public final class PackageConfig extends DataBase {
    public Date startTime;
    public Date endTime;
    public String packageName;
    public String downloadUrl;
    /**
     * Starts empty and stays empty when the key is missing, is empty, or cannot be parsed.
     */
    public ArrayList<String> blackList = new ArrayList<String>();
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    public PackageConfig(JSONObject obj) {
        if (null != obj) {
            JSONObject dataObJSONObject = obj.optJSONObject("data");
            if (null != dataObJSONObject) {
                String startTimeStr = dataObJSONObject.optString("startTime");
                if (null != startTimeStr) startTime = DateUtils.parseDate(startTimeStr);
                String endTimeStr = dataObJSONObject.optString("endTime");
                if (null != endTimeStr) endTime = DateUtils.parseDate(endTimeStr);
                this.packageName = dataObJSONObject.optString("packageName");
                this.downloadUrl = dataObJSONObject.optString("downloadURL");
                // The blacklist is read as text. It may be a string holding a JSON array, or an
                // actual array, which optString turns into its JSON text. For example, the text
                // ["a","b"] adds a and b.
                String blackListStr = dataObJSONObject.optString("blackList");
                if (!TextUtils.isEmpty(blackListStr)) {
                    try {
                        JSONArray jsonArray = new JSONArray(blackListStr);
                        if (null != jsonArray) {
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                blackList.add(jsonArray.optString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
