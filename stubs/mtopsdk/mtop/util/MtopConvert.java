/*
 * Stand-in (gateway SDK of the app maker's group): turns a request data object into a gateway
 * request (its API_NAME / VERSION / NEED_ECODE / NEED_SESSION fields name the api, the other
 * fields become the JSON data) and a gateway response body into the caller's output class.
 */
package mtopsdk.mtop.util;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class MtopConvert {
    private static final String TAG = "mtopsdk.MtopConvert";

    public static MtopRequest inputDoToMtopRequest(Object inputDo) {
        if (inputDo == null) {
            return null;
        }
        if (inputDo instanceof MtopRequest) {
            return (MtopRequest) inputDo;
        }
        MtopRequest request = new MtopRequest();
        Map<String, Object> data = new TreeMap<String, Object>();
        for (Class<?> c = inputDo.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isTransient(mod) || f.isSynthetic() || "serialVersionUID".equals(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(Modifier.isStatic(mod) ? null : inputDo);
                    String name = f.getName();
                    if ("API_NAME".equals(name)) {
                        request.setApiName(value == null ? null : value.toString());
                    } else if ("VERSION".equals(name)) {
                        request.setVersion(value == null ? null : value.toString());
                    } else if ("NEED_ECODE".equals(name)) {
                        request.setNeedEcode(Boolean.TRUE.equals(value));
                    } else if ("NEED_SESSION".equals(name)) {
                        request.setNeedSession(Boolean.TRUE.equals(value));
                    } else if (!Modifier.isStatic(mod) && value != null && !data.containsKey(name)) {
                        data.put(name, value);
                    }
                } catch (Exception e) {
                    TBSdkLog.w(TAG, "[inputDoToMtopRequest] read field " + f.getName() + " failed", e);
                }
            }
        }
        Map<String, String> dataParams = new TreeMap<String, String>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            dataParams.put(e.getKey(), v instanceof String ? (String) v : JSON.toJSONString(v));
        }
        request.dataParams = dataParams;
        request.setData(JSON.toJSONString(dataParams));
        return request;
    }

    @SuppressWarnings("unchecked")
    public static <T> T mtopResponseToOutputDO(MtopResponse response, Class<?> outClass) {
        if (response == null || outClass == null || response.getBytedata() == null) {
            return null;
        }
        try {
            return (T) JSON.parseObject(response.getBytedata(), outClass);
        } catch (Exception e) {
            TBSdkLog.e(TAG, "[mtopResponseToOutputDO] parse to " + outClass.getName() + " failed", e);
            return null;
        }
    }

    public static BaseOutDo jsonToOutputDO(byte[] body, Class<?> outClass) {
        if (body == null || outClass == null) {
            return null;
        }
        return (BaseOutDo) JSON.parseObject(body, outClass);
    }
}
