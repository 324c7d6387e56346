// Stand-in for the maker's old SDK entry (outside code, android.taobao.common), written from its
// callers: init records the context, ttid and app key in SDKConfig.
package android.taobao.common;

import android.content.Context;

public class TaoSDK {
    public static void init(Context context, String ttid, String appKey) {
        SDKConfig.getInstance().setGlobalContext(context).setGlobalTTID(ttid).setGlobalAppkey(appKey);
    }
}
