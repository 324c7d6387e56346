/*
 * Stand-in (gateway SDK of the app maker's group): the network settings of one gateway call.
 */
package mtopsdk.mtop.common;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.dispatch.DispatchConfig;
import mtopsdk.mtop.domain.MethodEnum;

public class MtopNetworkProp {
    public MethodEnum method = MethodEnum.GET;
    public String ttid;
    public String customDomain;
    public int connTimeout = 15000;
    public int socketTimeout = 15000;
    public int retryTimes = 1;
    public boolean useCache;
    public int wuaFlag = -1;
    public Map<String, String> requestHeaders = new HashMap<String, String>();
    public Map<String, String> queryParameterMap = new HashMap<String, String>();
    public DispatchConfig.DomainTypeEnum domainType = DispatchConfig.DomainTypeEnum.WJAS;
    public ApiConfig apiConfig;

    /** Per-api switches a config centre may hand out ("spdy" and the like). */
    public static class ApiConfig {
        public String configVersion;
        public Map<String, String> items = new HashMap<String, String>();

        public String getConfigItem(String key) {
            return items.get(key);
        }
    }
}
