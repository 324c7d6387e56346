/*
 * Implements URLCache by matching request URLs against cache rules and serving cache hits to the
 * WebView as WebResourceResponse objects. Rules are built lazily from the JSON config text last
 * saved in KeyValueStore. loadConfig downloads a fresh config, and after a successful parse it
 * saves the text with a timestamp and swaps in the new rules map. isCacheable gives false whenever
 * getRules yields null. shouldInterceptRequest leaves the lookup to WrapFileInfo.load and only
 * wraps what it returns.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class DefaultURLCache implements URLCache {
    private String tag = DefaultURLCache.class.getSimpleName();
    /**
     * When true, URLs whose type MimeTypes excludes are refused even if a rule matches; the
     * constructor replaces this default with the CacheSwitch setting.
     */
    private boolean enableCheck = true;
    /**
     * cache rules, loaded lazily
     */
    private Map<String, CacheRule> rules;

    /** true while the rule config is being downloaded */
    boolean configLoading = false;

    /**
     * Resolved once per instance by the field initializer, which runs before the constructor body.
     */
    private String configName = ApiUrlManager.getUrl("cacheRule.json", "2");

    private String cacheName = "WVURLCacheDefault";// use default.

    /**
     * @param context Android-Context
     * @param cacheDir
     * @param mode
     */
    public DefaultURLCache(Context context, String cacheDir, int mode) {
        enableCheck = CacheSwitch.isCheckEnabled();
        CacheSdk.initCache(context, cacheDir, mode);
    }

    @Override
    public boolean isCacheable(String url) {
        boolean cacheable = false;
        Map<String, CacheRule> rules_cache = getRules();
        if (rules_cache != null){
            CacheRule ruleData = CacheRuleParser.matchRule(url, rules_cache);
            // Cacheable only when a rule matches and, with checking on, the URL is not an excluded
            // type; for example enableCheck false plus a matching rule gives true whatever the
            // type.
            cacheable = (!enableCheck || !MimeTypes.isExcludedType(url)) && ruleData != null;
        }

        return cacheable;
    }

    @Override
    public boolean isEnabled() {
        return CacheUrlChecker.enabled;
    }

    @Override
    public void loadConfig() {
        // only one download at a time
        if (configLoading) {
            return;
        } else {
            // Set before the download starts so that a second call while it is pending returns at
            // once; only the callback clears it.
            configLoading = true;
        }
        ConfigDownloader.getInstance().download(configName,
                new HttpCallback<HttpResponse2>() {

                    @Override
                    public void onResponse(HttpResponse2 data, int token) {
                        if (data != null && data.getBody() != null) {
                            try {
                                String content = new String(data.getBody(),
                                        "utf-8");
                                if (Logger5.isDebugEnabled()) {
                                    Logger5.debug(
                                            tag,
                                            "callback: Download config successfully."
                                                    + "\nclass = "
                                                    + getClass().getName()
                                                    + "\n" + "content=" + content);
                                }

                                ResponseParser parser = new ResponseParser();
                                // Rules are replaced only if the response parses as a success and
                                // yields at least one rule; otherwise the old rules and stored
                                // text stay, and the finally block still clears the loading flag,
                                // even on the early return.
                                if (parser.parse(content).success) {
                                    final Map<String, CacheRule> rulesData = CacheRuleParser.parseRules(content);
                                    if (rulesData == null || rulesData.isEmpty()) {
                                        return;
                                    }
                                    // Saves the timestamp and the raw text under the same cache
                                    // name and key prefix that cleanup passes to ConfigExpiry, and
                                    // loadConfigContent reads this text back.
                                    KeyValueStore.putLong(cacheName, getKeyPrefix() + "wv-time",
                                            System.currentTimeMillis());
                                    KeyValueStore.putString(cacheName, getKeyPrefix() + "wv-data",
                                            content);
                                    rules= rulesData;
                                }
                            } catch (UnsupportedEncodingException e) {
                                Logger5.error(tag, "config encoding error. "+e.getMessage());
                            }finally {
                                configLoading = false;
                            }
                        } else {
                            // A null response or body gives nothing to parse, so only the flag is
                            // released for the next loadConfig.
                            configLoading = false;
                        }

                    }

                });

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url,
                                                      String referer) {
        // load cache info
        WebResourceResponse webResourceResponse = null;
        WrapFileInfo fileInfo = WrapFileInfo.load(webView, url, referer);
        if (fileInfo != null) {

            // The timing event is sent only for non-empty content and only when a monitor is
            // registered.
            if (fileInfo.contentLength>0 && MonitorRegistry.getPerformanceMonitor() != null) {
                MonitorRegistry.getPerformanceMonitor().
                        onPageEventWithTiming(url, 200,
                                2, null
                                        , null, 0);
            }

            if (Logger5.isDebugEnabled()) {
                Logger5.debug(tag, "debuginfo WebResourceResponse url ： "
                        + url+" mimetype: "+fileInfo.mimeType+"  info.encoding:"+fileInfo.encoding);
            }

            // The cached stream is handed over as is, with the mime type and encoding taken from
            // the cached info.
            webResourceResponse = new WebResourceResponse(fileInfo.mimeType,fileInfo.encoding, fileInfo.content);
        }
        return webResourceResponse;
    }

    /**
     * @return the stored rule config
     */
    protected String loadConfigContent() {
        return KeyValueStore.getString(
                cacheName, getKeyPrefix() + "wv-data");
    }

    @Override
    public Map<String, CacheRule> getRules() {
        // After a non-null result, later calls return the same map until loadConfig replaces it; a
        // null parse result is tried again on the next call.
        if (rules == null) {
            String config = loadConfigContent();
            rules = CacheRuleParser.parseRules(config);
        }
        return rules;
    }

    private String getKeyPrefix() {
        return "";
    }

    @Override
    public boolean cleanup(boolean isBoot) {
        // Returns ConfigExpiry's answer for this cache's stored config keys, with isBoot passed
        // through unchanged.
        return ConfigExpiry.isExpired(isBoot,
                cacheName, getKeyPrefix());
    }
}
