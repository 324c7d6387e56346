package com.taobao.securityjni;

import android.content.ContextWrapper;

import com.taobao.securityjni.tools.DataContext;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Security SDK's request signing (outside code, stand-in): the "top" sign of the parameters is
 * MD5 over key + each name and value in name order + key, upper-case hex, where the key is made
 * from the app's package name and the DataContext's extra data (the app key). Null values count
 * as empty.
 */
public class SecretUtil {

    private final ContextWrapper context;

    public SecretUtil(ContextWrapper context) {
        this.context = context;
    }

    public String getTopSign(TreeMap<String, String> params, DataContext dataContext) {
        return sign(params, dataContext);
    }

    /** The same sign over the parameters in the map's own order. */
    public String getExternalSign(Map<String, String> params, DataContext dataContext) {
        return sign(params, dataContext);
    }

    private String sign(Map<String, String> params, DataContext dataContext) {
        try {
            String key = context.getPackageName();
            if (dataContext != null && dataContext.extData != null) {
                key = key + new String(dataContext.extData, "UTF-8");
            }
            StringBuilder sb = new StringBuilder(key);
            for (Map.Entry<String, String> e : params.entrySet()) {
                sb.append(e.getKey()).append(e.getValue() == null ? "" : e.getValue());
            }
            sb.append(key);
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
