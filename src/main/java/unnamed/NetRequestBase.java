/*
 * Collects what a corenet request task needs and fills the system parameter map once, in the
 * constructor. Every value in the map, including the timestamp, therefore reflects the moment the
 * object was built, not the moment the request is sent.
 */
package unnamed;

import android.content.Context;

import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.global.SDKConfig;

/**
 * What a corenet request task works with: the context, the request, the class its answer is
 * parsed into, its listener, and the system parameters every corenet call carries (api, v,
 * appKey, t in seconds, ttid, and sid when the request needs the session and one is known).
 */
public class NetRequestBase {
    protected final Context context;
    protected final TMNetCorenetBaseRequest yaRequest;
    protected final Class<?> outputClass;
    /**
     * The field name is spelled listerner, and subclasses use that spelling.
     */
    protected final CorenetListener listerner;
    protected final Map<String, String> sysParamMaps = new HashMap<String, String>();

    public NetRequestBase(Context context, TMNetCorenetBaseRequest request, Class<?> clz, CorenetListener listener) {
        this.context = context;
        this.yaRequest = request;
        this.outputClass = clz;
        this.listerner = listener;
        // The api name and version come straight from the request object.
        sysParamMaps.put("api", request.getApiName());
        sysParamMaps.put("v", request.getApiVersion());
        sysParamMaps.put("appKey", NetConfig.getAppKey());
        // Example: 1234567890 ms since the epoch becomes "1234567", whole seconds with the
        // remainder cut off.
        sysParamMaps.put("t", String.valueOf(System.currentTimeMillis() / 1000));
        SDKConfig config = SDKConfig.getInstance();
        // ttid is left out entirely when the SDK has none, rather than being put in with a null
        // value.
        if (config.getGlobalTTID() != null) {
            sysParamMaps.put("ttid", config.getGlobalTTID());
        }
        // sid is added only when the request needs a session and the SDK knows a sid; otherwise
        // the call goes out without one.
        if (request.isNeedSession() && config.getGlobalSid() != null) {
            sysParamMaps.put("sid", config.getGlobalSid());
        }
    }
}
