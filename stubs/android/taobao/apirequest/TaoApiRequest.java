// Stand-in for the maker's old API request library (outside code, android.taobao.apirequest),
// written from its callers: keeps the context and the signer that requests are signed with.
package android.taobao.apirequest;

import android.content.Context;
import android.taobao.common.i.ISign;

import java.util.AbstractMap;

public class TaoApiRequest {
    private static Context context;
    private static ISign sign;

    public static void init(Context c) {
        context = c;
    }

    public static void setISign(ISign s) {
        sign = s;
    }

    /** The signature of a request's parameters, or null while no signer is set. */
    public static String sign(AbstractMap<String, String> params) {
        return sign == null ? null : sign.getSign(params);
    }
}
