package com.taobao.securityjni.tools;

/**
 * Extra key data for the security SDK's storage and signing calls (outside code, stand-in): the
 * index of the stored value to use (e.g. the app key of an environment), its category and type,
 * and extra bytes (the app key) mixed into the key.
 */
public class DataContext {
    public int index;
    public int category;
    public int type;
    public byte[] extData;

    public DataContext() {
    }

    public DataContext(int index, byte[] extData) {
        this.index = index;
        this.extData = extData;
    }
}
