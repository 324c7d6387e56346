// Stand-in for the outside security SDK's signing component.
package com.taobao.wireless.security.sdk.securesignature;

import com.taobao.wireless.security.sdk.SecurityGuardParamContext;

public interface ISecureSignatureComponent {
    /** The signature of the context's inputs under its app key, or null when it cannot sign. */
    String signRequest(SecurityGuardParamContext context);
}
