package com.taobao.securityjni.tools;

/** Extra key data for the security SDK's storage calls (outside code, stand-in). */
public class DataContext {
    public byte[] extData;
}
