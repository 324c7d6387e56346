// Stand-in for the maker's old SDK settings (outside code, android.taobao.common), written from
// its callers: the global context, app key, ttid and ecode provider that TaoSDK.init and the
// config manager set.
package android.taobao.common;

import android.content.Context;
import android.taobao.apirequest.IEcodeProvider;

public class SDKConfig {
    private static final SDKConfig INSTANCE = new SDKConfig();

    private Context globalContext;
    private String globalAppkey;
    private String globalTTID;
    private String globalAppSecret;
    private String globalSaveFileRootDir;
    private IEcodeProvider ecodeProvider;

    public static SDKConfig getInstance() {
        return INSTANCE;
    }

    public SDKConfig setGlobalContext(Context c) {
        globalContext = c;
        return this;
    }

    public Context getGlobalContext() {
        return globalContext;
    }

    public SDKConfig setGlobalAppkey(String key) {
        globalAppkey = key;
        return this;
    }

    public String getGlobalAppkey() {
        return globalAppkey;
    }

    public SDKConfig setGlobalTTID(String ttid) {
        globalTTID = ttid;
        return this;
    }

    public String getGlobalTTID() {
        return globalTTID;
    }

    public SDKConfig setGlobalAppSecret(String secret) {
        globalAppSecret = secret;
        return this;
    }

    public String getGlobalAppSecret() {
        return globalAppSecret;
    }

    public SDKConfig setGlobalSaveFileRootDir(String dir) {
        globalSaveFileRootDir = dir;
        return this;
    }

    public String getGlobalSaveFileRootDir() {
        return globalSaveFileRootDir;
    }

    public SDKConfig setGlobalIEcodeProvider(IEcodeProvider p) {
        ecodeProvider = p;
        return this;
    }

    public IEcodeProvider getGlobalIEcodeProvider() {
        return ecodeProvider;
    }
}
