/*
 * Makes one gateway call, SmsService.sendSms, with token, phone and type in that order; it builds
 * a fresh RpcFactory for each call and casts the answer to SmsGwRes.
 */
package com.ali.user.mobile.sms.service;

import com.ali.user.mobile.rpc.RpcFactory;
import com.ali.user.mobile.rpc.config.DefaultRpcConfig;
import com.alipay.aliusergw.biz.shared.processer.sms.SmsGwRes;

/**
 * Asks the account gateway to send an SMS code to a phone for a task ("register", ...).
 */
public class ClientSMSService {

    public SmsGwRes sendSms(String token, String mobile, String type) {
        return (SmsGwRes) new RpcFactory(new DefaultRpcConfig()).call("SmsService.sendSms", new Object[] { token, mobile, type }, SmsGwRes.class);
    }
}
