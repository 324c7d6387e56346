// Stand-in for the outside security SDK's request context: which app key signs, what kind of
// request it is, and the named inputs to sign.
package com.taobao.wireless.security.sdk;

import java.util.HashMap;
import java.util.Map;

public class SecurityGuardParamContext {
    public String appKey;
    public int requestType;
    public Map<String, String> paramMap = new HashMap<String, String>();
}
