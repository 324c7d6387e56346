/*
 * Reads an item count, an activity status, available points and an action string from JSON text at
 * construction.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UserItemInfo {
    
    private long itemNum;
    private long limit;
    private int activeStatus;
    private long vailablePoints;
    public String action;
    
    public UserItemInfo(String data) {
        parseJson(data);
    }
    
    public long getItemNum() {
        return itemNum;
    }
    
    public long getLimit() {
        return limit;
    }
    
    public int getActiveStatus() {
        return activeStatus;
    }
    
    public long getVailablePoints() {
        return vailablePoints;
    }
    
    private void parseJson(String data) {
        try {
            JSONObject dataJson = new JSONObject(data);
            // Missing numeric keys fall back to -100 and a missing action becomes an empty string.
            // If the text cannot be parsed, the exception is only logged and the fields keep Java
            // defaults, 0 and null.
            itemNum = dataJson.optLong("itemNum", -100);
            activeStatus = dataJson.optInt("activeStatus", -100);
            vailablePoints = dataJson.optLong("vailablePoints", -100);
            action = dataJson.optString("action");
        } catch (JSONException e) {
            LogUtils2.printException(e);
        }
    }
    
}
