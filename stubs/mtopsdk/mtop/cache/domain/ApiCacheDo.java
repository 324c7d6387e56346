/*
 * Stand-in (gateway SDK of the app maker's group): one api's cache setting.
 */
package mtopsdk.mtop.cache.domain;

public class ApiCacheDo {
    public String api;
    public String v;
    public boolean cache;
    public String blockName;

    public ApiCacheDo(String api, String v, boolean cache, String blockName) {
        this.api = api;
        this.v = v;
        this.cache = cache;
        this.blockName = blockName;
    }
}
