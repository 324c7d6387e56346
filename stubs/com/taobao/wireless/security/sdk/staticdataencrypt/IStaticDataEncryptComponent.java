// Stand-in for the outside security SDK's static data encryption component.
package com.taobao.wireless.security.sdk.staticdataencrypt;

public interface IStaticDataEncryptComponent {
    String staticSafeEncrypt(int type, String appKey, String data);

    String staticSafeDecrypt(int type, String appKey, String data);
}
