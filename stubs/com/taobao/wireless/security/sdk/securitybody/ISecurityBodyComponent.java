// Stand-in for the outside security SDK's security body component (device risk data).
package com.taobao.wireless.security.sdk.securitybody;

public interface ISecurityBodyComponent {
    boolean initSecurityBody(String appKey);

    String getSecurityBodyData(String timestamp, String appKey);
}
