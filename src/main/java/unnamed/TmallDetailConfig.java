/*
 * Parses a config whose nested "data" object carries a "detailConfig" value. Common settings apply
 * to every app version. Hardware and cache settings come only from the block keyed by the running
 * AppConfig2.versionName. Any field the parse does not reach keeps its default, and errors are
 * printed rather than thrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情页配置
 */
@Deprecated
public class TmallDetailConfig  extends DataBase {
    public boolean cacheDynamicEnable = true;
    public boolean hardwareEnable = true;  //  是否支持硬件加速。
    public boolean useCache = true;
    public boolean allRefreshWhenDown = false;
    public boolean weiXinShareEnable = false;
    public boolean yaSpdyEnable = true;      // 详情页是否 走Yaspdy
    /**
     * Copy of the nested "data" object, made by reparsing its text.
     */
    private JSONObject rawConfig = new JSONObject();  //  :用来存储原始数据

    public TmallDetailConfig(JSONObject data) {
        if (data != null) {
            JSONObject jData = data.optJSONObject("data");
            if (null != jData) {
                try {
                	// The copy is made first, so if reparsing fails, parsing is skipped too and
                	// every flag keeps its default.
                	rawConfig = new JSONObject(jData.toString());

                	parseDetailConfig(jData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 解析详情页配置
     * @param jsonObject
     */
    private void parseDetailConfig(JSONObject jsonObject) {

        try {
            String curVersion = AppConfig2.versionName;

            if (null != jsonObject && jsonObject.has("detailConfig")) {
                // optString gives the text of "detailConfig" whether it is a JSON string or an
                // object, and that text is parsed here; invalid text throws and is caught below.
                JSONObject jConfig = new JSONObject(jsonObject.optString("detailConfig", ""));
                // Without a "VersionConfig" key, even the common settings are skipped.
                if (null != jConfig && jConfig.has("VersionConfig")) {
                	//  通用配置
                    parseCommonConfig(jConfig);

                	// 版本相关配置
                    JSONObject jVersionConfigs = jConfig.optJSONObject("VersionConfig");
                    // If there is no block for the running version, hardwareEnable and the cache
                    // flags keep their defaults.
                    if (null != jVersionConfigs && jVersionConfigs.has(curVersion)) {
                        JSONObject jCurConfig = jVersionConfigs.optJSONObject(curVersion);

                        if (null != jCurConfig) {
                            this.hardwareEnable = jCurConfig.optBoolean("hardwareEnable", true);
                            //  解析缓存配置
                            parseCacheConfig(jCurConfig);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析公共配置
     * @param jConfig
     */
	private void parseCommonConfig(JSONObject jConfig) {
        if (null != jConfig && jConfig.has("CommonConfig")) {
            JSONObject jCommonConfigs = jConfig.optJSONObject("CommonConfig");

            if (null != jCommonConfigs) {
                // Once CommonConfig exists, a missing share-enable key reads as true, unlike the
                // field's default of false.
                this.yaSpdyEnable = jCommonConfigs.optBoolean("isYaSpdyEnable", true);
                this.weiXinShareEnable = jCommonConfigs.optBoolean("weiXinShareEnable", true);
            }
        }
    }

    /**
     * 解析缓存相关的配置
     * @param jCacheObj
     */
	private void parseCacheConfig(JSONObject jCacheObj) {
        // Called after hardwareEnable is set, so that value survives an exception here, which
        // parseDetailConfig catches; missing cache keys read as true, true and false.
        if (jCacheObj.has("cache")) {

            JSONObject jobj = jCacheObj.optJSONObject("cache");


            cacheDynamicEnable = jobj.optBoolean("dynamicEnable", true);
            useCache = jobj.optBoolean("useCache", true);
            allRefreshWhenDown = jobj.optBoolean("allRefreshWhenDown",false);
        }
    }


}
