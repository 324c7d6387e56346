/*
 * Provides ISign2 on top of the security guard SDK. init must run first. It reads the app key for
 * the environment, sets it globally, and stores the data store, guard manager and security body
 * component in fields. The three sign methods each fill a SecurityGuardParamContext with a
 * different request type and call signRequest. Before init succeeds they log and return null,
 * while getAppKey's lookup path and getSecBodyData need the fields init sets. Every SDK failure is
 * caught and logged, and the caller gets null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.taobao.securityjni.GlobalInit;
import com.taobao.securityjni.StaticDataStore;
import com.taobao.securityjni.tools.DataContext;
import com.taobao.wireless.security.sdk.SecurityGuardManager;
import com.taobao.wireless.security.sdk.SecurityGuardParamContext;
import com.taobao.wireless.security.sdk.securesignature.ISecureSignatureComponent;
import com.taobao.wireless.security.sdk.securitybody.ISecurityBodyComponent;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

public class SecuritySignImpl implements ISign2 {

    public SecuritySignImpl() {


    }

    /**
     * Set only by init. If init fails partway, earlier fields keep their values; for example,
     * dataStore can be set while guardManager stays null.
     */
    private StaticDataStore dataStore = null;
    private SecurityGuardManager guardManager = null;
    private ISecurityBodyComponent bodyComponent = null;


    @Override
    public void init(Context context, int envMode) {

        // Returns before any field is assigned, so every later sign call returns null.
        if (context == null) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[init]SecuritySignImpl init.context is null");
            return;
        }

        try {
            long t1 = System.currentTimeMillis();
            ContextWrapper appContext = new ContextWrapper(context);
            dataStore = new StaticDataStore(appContext);
            // The key read for envMode here is both published globally and passed to the body
            // component below.
            String appKey = dataStore.getAppKey(new DataContext(envMode, null));
            TBSdkLog.d("mtopsdk.SecuritySignImpl", "[init]SecuritySignImpl ISign init.set GlobalAppKey=" + appKey);
            GlobalInit.SetGlobalAppKey(appKey);
            GlobalInit.GlobalSecurityInitAsyncSo(appContext);

            guardManager = SecurityGuardManager.getInstance(context);
            bodyComponent = guardManager.getSecurityBodyComp();
            bodyComponent.initSecurityBody(appKey);
            long t2 = System.currentTimeMillis();
            TBSdkLog.d("mtopsdk.SecuritySignImpl", "[init]SecuritySignImpl ISign init succeed.init time=" + (t2 - t1));
        } catch (Throwable e) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[init]SecuritySignImpl init securityguard error.---" + e.toString());
        }
    }

    /**
     * An explicit appKey in the context wins; otherwise the key is looked up by index. A null
     * context gives null. The lookup requires init to have set dataStore, or it throws
     * NullPointerException.
     */
    @Override
    public String getAppKey(ISign2.SignContext signContext2) {

        String appKey = null;
        if (signContext2 != null) {
            if (signContext2.appKey != null) {
                appKey = signContext2.appKey;
            } else {
                DataContext dataIn = new DataContext(signContext2.index, null);
                appKey = dataStore.getAppKey(dataIn);
            }
        }
        return appKey;
    }


    /**
     * Copies eleven known lowercase request keys into the uppercase names the signer reads,
     * dropping any other keys. A missing value becomes "", so every name is present. For example,
     * {"api":"x","v":"1.0"} gives API=x, V=1.0 and the other nine empty. A null or empty input
     * returns null.
     */
    private HashMap<String, String> buildParams(Map<String, String> paramMap) {
        HashMap<String, String> paramsMap = null;
        if (paramMap != null && paramMap.size() >= 1) {
            paramsMap = new HashMap<String, String>();
            paramsMap.put("ECODE", nullToEmpty(paramMap.get("ecode")));
            paramsMap.put("DATA", nullToEmpty(paramMap.get("data")));
            paramsMap.put("TIME", nullToEmpty(paramMap.get("t")));
            paramsMap.put("API", nullToEmpty(paramMap.get("api")));
            paramsMap.put("V", nullToEmpty(paramMap.get("v")));
            paramsMap.put("SID", nullToEmpty(paramMap.get("sid")));
            paramsMap.put("TTID", nullToEmpty(paramMap.get("ttid")));
            paramsMap.put("DEVICEID", nullToEmpty(paramMap.get("deviceId")));
            paramsMap.put("LAT", nullToEmpty(paramMap.get("lat")));
            paramsMap.put("LNG", nullToEmpty(paramMap.get("lng")));
            paramsMap.put("EXT", nullToEmpty(paramMap.get("extdata")));
        }
        return paramsMap;
    }

    @Override
    public String getMtopSign(HashMap<String, String> paramMap, String appKey) {
        String sign = null;
        // Returns null without logging when either argument is null.
        if (paramMap == null || appKey == null) {
            return sign;
        }
        if (guardManager == null) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl",
                    "[getMtopSignApi4]SecurityGuardManager is null,please call ISign init()");
            return sign;
        }

        try {
            SecurityGuardParamContext sgParamContext = new SecurityGuardParamContext();
            sgParamContext.appKey = appKey;
            // The three sign methods differ only in this request type and in whether the
            // parameters go through buildParams.
            sgParamContext.requestType = 4;
            // An empty paramMap passes the null check but makes buildParams return null, so
            // signRequest receives null parameters.
            sgParamContext.paramMap = buildParams(paramMap);

            ISecureSignatureComponent ssPlugin = guardManager.getSecureSignatureComp();
            sign = ssPlugin.signRequest(sgParamContext);

        } catch (Throwable e) {
            // Any failure from the SDK is logged and the result is null.
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[getMtopSignApi4] ISecureSignatureComponent signRequest error", e);
            return sign;
        }

        return sign;
    }

    @Override
    public String getMtopSignExt(HashMap<String, String> paramMap, String appKey) {
        String sign = null;
        if (paramMap == null || appKey == null) {
            return sign;
        }
        if (guardManager == null) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl",
                    "[getMtopSignApi4Ext]SecurityGuardManager is null,please call ISign init()");
            return sign;
        }
        try {

            SecurityGuardParamContext sgParamContext = new SecurityGuardParamContext();
            sgParamContext.appKey = appKey;
            // Same flow as getMtopSign, with request type 15 instead of 4.
            sgParamContext.requestType = 15;
            sgParamContext.paramMap = buildParams(paramMap);

            ISecureSignatureComponent ssPlugin = guardManager.getSecureSignatureComp();
            sign = ssPlugin.signRequest(sgParamContext);

        } catch (Throwable e) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[getMtopSignApi4Ext] ISecureSignatureComponent signRequest error", e);
            return sign;
        }

        return sign;
    }

    @Override
    public String getSecBodyData(String signData, String appKey) {
        String secBodyData = null;
        // isBlank rejects null, empty and whitespace-only values.
        if (StringUtils.isBlank(appKey) || StringUtils.isBlank(signData)) {
            return secBodyData;
        }
        try {
            // When init never reached the body component, this returns null without logging
            // anything.
            if (bodyComponent != null) {
                // Runs again on every call with the caller's key, so body data uses this appKey
                // rather than the one from init.
                bodyComponent.initSecurityBody(appKey);
                secBodyData = bodyComponent.getSecurityBodyData(signData, appKey);
            }
        } catch (Throwable t) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[getSecBodyData] ISecurityBodyComponent getSecurityBodyData(String,String) error", t);
            return secBodyData;
        }
        return secBodyData;
    }

    private String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public String getMtopRespSign(HashMap<String, String> paramMap, String appKey) {
        String sign = null;
        if (paramMap == null || appKey == null) {
            return sign;
        }
        if (guardManager == null) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[getMtopRespSign]SecurityGuardManager is null,please call ISign init()");
            return sign;
        }
        try {

            SecurityGuardParamContext sgParamContext = new SecurityGuardParamContext();
            sgParamContext.appKey = appKey;
            sgParamContext.requestType = 5;
            // Unlike the request signatures, the caller's map is passed as is, so its keys must
            // already be the ones the signer expects.
            sgParamContext.paramMap = paramMap;
            ISecureSignatureComponent ssPlugin = guardManager.getSecureSignatureComp();
            sign = ssPlugin.signRequest(sgParamContext);

        } catch (Throwable e) {
            TBSdkLog.e("mtopsdk.SecuritySignImpl", "[getMtopRespSign] ISecureSignatureComponent signRequest error", e);
            return sign;
        }

        return sign;
    }


}
