/*
 * Runs the security library's global initialisation until it succeeds, and supplies the app key
 * from AppInfo that DataEncryptor passes as extra data.
 */
package com.ali.user.mobile.db;

import android.content.Context;
import android.content.ContextWrapper;

import com.ali.user.mobile.info.AppInfo;
import com.taobao.securityjni.GlobalInit;

/**
 * 数据加密工具类
 *
 */
public class DataEncryptorUtils {
    
	private static volatile boolean isFirst = true;
	
	public static void init(Context context){
		if (isFirst) {
			try {
				// getDir creates the private plugins_lib directory if it is absent. isFirst is
				// cleared only after this call returns, so if it throws, the flag stays true and
				// the next init retries.
				GlobalInit.GlobalSecurityInitAsyncSo(new ContextWrapper(context),context.getDir("plugins_lib", Context.MODE_PRIVATE).getAbsolutePath());
				isFirst = false;
			} catch (Exception e) {
				e.printStackTrace();
				isFirst = true;
			}
		}
	}
	
    public static String getAppKey(Context context) {
        
        //加密因子
        return AppInfo.getInstance().getAppKey();
    }
}
