package com.alipay.aliusergw.biz.shared.processer;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class GwCommonReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String appKey;
    public String appId;
    public String apdId;
    public String token;
    public String productVersion;
    public String sdkVersion;
}
