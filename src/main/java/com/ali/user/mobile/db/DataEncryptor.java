/*
 * Wraps the securityjni UtilWX Put and Get calls for string data. encrypt and decrypt pass a
 * DataContext whose extData holds the app key bytes, while the dynamic variants call the
 * one-argument forms with no DataContext. Each path calls DataEncryptorUtils.init, and any
 * exception from the library propagates to the caller.
 */
package com.ali.user.mobile.db;

import android.content.ContextWrapper;

import com.taobao.securityjni.UtilWX;
import com.taobao.securityjni.tools.DataContext;

/**
 * 数据加解密
 *
 */
public class DataEncryptor {

    public static String encrypt(ContextWrapper ctxWrapper, String clearText) throws Exception {
        UtilWX utilWX = new UtilWX(ctxWrapper);
        DataContext dContext = getDataContext(ctxWrapper);
        return utilWX.Put(clearText, dContext);
    }
    
    public static String decrypt(ContextWrapper ctxWrapper, String cipherText) throws Exception {
        UtilWX utilWX = new UtilWX(ctxWrapper);
        DataContext dContext = getDataContext(ctxWrapper);
        return utilWX.Get(cipherText, dContext);
    }
    
    public static String dynamicEncrypt(ContextWrapper ctxWrapper, String clearText) throws Exception{
    	// init runs the global security setup only until it first succeeds, so repeated calls here
    	// are cheap after that.
    	DataEncryptorUtils.init(ctxWrapper);
    	UtilWX utilWX = new UtilWX(ctxWrapper);
        return utilWX.Put(clearText);	
    }
    
    public static String dynamicDecrypt(ContextWrapper ctxWrapper, String cipherText) throws Exception{
    	DataEncryptorUtils.init(ctxWrapper);
    	UtilWX utilWX = new UtilWX(ctxWrapper);
        return utilWX.Get(cipherText);
    }
    
    private static DataContext getDataContext(ContextWrapper ctxWrapper) {
    	DataEncryptorUtils.init(ctxWrapper);
        DataContext dataContext = new DataContext();
        // The app key from AppInfo is turned into bytes using the platform default charset.
        dataContext.extData = DataEncryptorUtils.getAppKey(ctxWrapper).getBytes();
        return dataContext;
    }
    

}
