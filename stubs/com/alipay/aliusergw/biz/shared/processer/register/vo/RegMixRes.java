package com.alipay.aliusergw.biz.shared.processer.register.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class RegMixRes implements Serializable {
    private static final long serialVersionUID = 1L;
    public int resultStatus;
    public String memo;
    public List<Map<String, String>> countryCodeList;
}
