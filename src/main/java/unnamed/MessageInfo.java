/*
 * Immutable once built: the constructor copies every field from the JSON with defaults, and the
 * class only has getters. Missing keys give 0 for numbers and "" for text, so no getter returns
 * null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A push message as the push channel or the backup push answer delivers it (a JSON object):
 * id, title, message text, action (the URL the message opens), cluster (the message group the
 * click is counted under), banner (picture URL) and view (1 shows it as a dialog while the app is
 * in front).
 */
public class MessageInfo {
    private int id;
    private String title;
    private String message;
    private String action;
    private String cluster;
    private String banner;
    private int view;

    public MessageInfo(JSONObject json) {
        if (json != null) {
            id = json.optInt("id", 0);
            title = json.optString("title", "");
            // The text falls back to the "text" key when "message" is absent, e.g. {"text":"hi"}
            // gives "hi"; when both are missing it is "".
            message = json.optString("message", json.optString("text", ""));
            action = json.optString("action", "");
            cluster = json.optString("cluster", "");
            banner = json.optString("banner", "");
            view = json.optInt("view", 0);
        } else {
            // A null JSON gives the same values as an empty object: id and view stay 0 and every
            // text field is "".
            title = "";
            message = "";
            action = "";
            cluster = "";
            banner = "";
        }
    }

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getAction() { return action; }
    public String getCluster() { return cluster; }
    public String getBanner() { return banner; }
    public int getView() { return view; }
}
