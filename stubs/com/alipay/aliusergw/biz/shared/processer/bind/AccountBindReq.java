package com.alipay.aliusergw.biz.shared.processer.bind;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class AccountBindReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String appKey;
    public String bizScene;
    public String destAccount;
    public String pwd;
    public String sessionId;
    public String signData;
}
