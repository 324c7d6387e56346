package com.alipay.aliusergw.biz.shared.processer.common.vo;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class H5UrlRes implements Serializable {
    private static final long serialVersionUID = 1L;
    public int resultStatus;
    public String memo;
    public String h5Url;
}
