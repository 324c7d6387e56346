/*
 * Contract for signing. init with a context and environment mode comes before the other calls;
 * each later call takes parameters and an app key and returns a signature or encoded data.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Signing of gateway requests and responses (SecuritySignImpl is the implementation over the
 * security guard): set up once per environment, then app keys, request signatures and security
 * body data on demand.
 */
public interface ISign2 {

    /** Which app key to use: the explicit one, else the one at index for the environment. */
    class SignContext {
        public String appKey;
        public int index;
    }

    /**
     * envMode selects the environment whose keys the later calls use.
     */
    void init(Context context, int envMode);

    String getAppKey(SignContext signContext);

    String getMtopSign(HashMap<String, String> paramMap, String appKey);

    String getMtopSignExt(HashMap<String, String> paramMap, String appKey);

    String getSecBodyData(String signData, String appKey);

    String getMtopRespSign(HashMap<String, String> paramMap, String appKey);
}
