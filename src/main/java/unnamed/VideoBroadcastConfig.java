/*
 * Parses a video broadcast entry. The name comes from the top level; the banner switch, banner
 * image and link URLs and program URL come from its "data" object. toString lists them all.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class VideoBroadcastConfig extends DataBase {

    public String name;
    public boolean turnOffBanner = true;
    public String bannerUrl;
    public String bannerLink;
    public String programUrl;

    public VideoBroadcastConfig(JSONObject data) {
        if (data != null) {
            this.name = data.optString("name");
            JSONObject joData = data.optJSONObject("data");
            if (joData != null) {
                // turnOffBanner stays true only when there is no "data" object; with one, a
                // missing key reads as false. Missing strings read as empty.
                turnOffBanner = joData.optBoolean("turnOffBanner");
                bannerUrl = joData.optString("bannerUrl");
                bannerLink = joData.optString("bannerLink");
                programUrl = joData.optString("programUrl");
            }
        }
    }

    @Override
    public String toString() {
        return "TMVideoBroadcastConfig{" +
                "configName='" + name + '\'' +
                ", turnOffBanner=" + turnOffBanner +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", bannerLink='" + bannerLink + '\'' +
                ", programUrl='" + programUrl + '\'' +
                '}';
    }
}
