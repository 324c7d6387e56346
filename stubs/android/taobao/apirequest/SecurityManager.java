// Stand-in for the maker's security SDK signer (outside code, android.taobao.apirequest), a plain
// stand-in: it signs with an MD5 over the sorted parameters and the app key.
package android.taobao.apirequest;

import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.Map;
import java.util.TreeMap;

public class SecurityManager {
    private static final SecurityManager INSTANCE = new SecurityManager();

    public static SecurityManager getInstance() {
        return INSTANCE;
    }

    public String getSign(int type, AbstractMap<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append(appKey);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
