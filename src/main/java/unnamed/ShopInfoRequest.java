/*
 * A caller builds it with an API name and calls send, which blocks until the answer comes. The
 * params become string values in a JSON data object. The response's data object is copied one
 * level deep into a map, which goes into ShareMtopSyncResponse with the return code.
 */
package unnamed;

import com.tmall.wireless.common.copy.ShareMtopSyncResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

import org.json.JSONObject;

/**
 * A synchronous gateway call (API version 1.0) for a copied link's preview. send() runs on the
 * calling thread and gives the return code with the top-level fields of the data object, or
 * null when no response came.
 */
public class ShopInfoRequest {

    private final String apiName;

    public ShopInfoRequest(String apiName) {
        this.apiName = apiName;
    }

    public ShareMtopSyncResponse send(Map<String, Serializable> params) {
        mtopsdk.mtop.domain.MtopRequest request = new mtopsdk.mtop.domain.MtopRequest();
        request.setApiName(apiName);
        request.setVersion("1.0");
        // The request asks for no session and no ecode, so it goes out the same whether or not the
        // user is signed in.
        request.setNeedEcode(false);
        request.setNeedSession(false);
        JSONObject data = new JSONObject();
        if (params != null) {
            for (Map.Entry<String, Serializable> e : params.entrySet()) {
                try {
                    // Values are sent as their toString text. Passing a null value to
                    // JSONObject.put removes the key, so that parameter is not sent at all.
                    data.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
                } catch (Exception ignored) {
                }
            }
        }
        request.setData(data.toString());
        // syncRequest holds the calling thread until the gateway answers.
        MtopResponse response = Mtop.instance(AppContext.getApplication()).build(request, null).syncRequest();
        if (response == null) {
            return null;
        }
        Map<String, Object> fields = new HashMap<String, Object>();
        JSONObject json = response.getDataJsonObject();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Only top-level keys are copied; nested objects and arrays stay as JSON values in
                // the map.
                fields.put(key, json.opt(key));
            }
        }
        return new ShareMtopSyncResponse(response.getRetCode(), fields);
    }
}
