package com.alipay.aliusergw.biz.shared.processer.sms;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class SmsGwRes implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean success;
    public String code;
    public String msg;
}
