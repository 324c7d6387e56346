/*
 * Gateway interface; UrlFetchServiceImpl obtains a proxy of it from RpcManager and forwards calls
 * to that proxy.
 */
package com.ali.user.mobile.url.service;

import com.alipay.aliusergw.biz.shared.processer.common.vo.H5UrlRes;

/**
 * Asks the account gateway for the web page of a task ("foundpassword", ...).
 */
public interface UrlFetchService {

    H5UrlRes foundH5urls(String type, String rdsInfo);
}
