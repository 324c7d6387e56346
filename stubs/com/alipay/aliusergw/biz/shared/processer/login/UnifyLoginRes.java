package com.alipay.aliusergw.biz.shared.processer.login;

import java.io.Serializable;
import java.util.Map;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class UnifyLoginRes implements Serializable {
    private static final long serialVersionUID = 1L;
    public String code;
    public String msg;
    public String tbLoginId;
    public String alipayLoginId;
    public String taobaoNick;
    public String userId;
    public String sid;
    public String ecode;
    public String autoLoginToken;
    public long expires;
    public String headImg;
    public String ssoToken;
    public String signData;
    public String checkCodeId;
    public String checkCodeUrl;
    public String h5Url;
    public String scene;
    public String token;
    public Map<String, String> extMap;
}
