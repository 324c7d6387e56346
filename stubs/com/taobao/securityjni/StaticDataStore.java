package com.taobao.securityjni;

import android.content.ContextWrapper;

import com.taobao.securityjni.tools.DataContext;

import mtopsdk.mtop.global.SDKConfig;

/**
 * Security SDK's static data store (outside code, stand-in): the real one reads the app keys out
 * of the app's security image by index (0 = the online key). The stand-in has no image; its key
 * at index 0 is the one the gateway SDK was set to (SDKConfig), other indexes hold none (null).
 */
public class StaticDataStore {

    public StaticDataStore(ContextWrapper context) {
    }

    public String getAppKey(DataContext dataContext) {
        int index = dataContext == null ? 0 : dataContext.index;
        return index == 0 ? SDKConfig.getInstance().getGlobalAppkey() : null;
    }
}
