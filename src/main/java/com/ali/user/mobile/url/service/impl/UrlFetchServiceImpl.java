/*
 * Forwards each call to a gateway proxy of the same interface.
 */
package com.ali.user.mobile.url.service.impl;

import com.ali.user.mobile.rpc.RpcManager;
import com.ali.user.mobile.url.service.UrlFetchService;
import com.alipay.aliusergw.biz.shared.processer.common.vo.H5UrlRes;

/**
 * UrlFetchService through the default gateway.
 */
public class UrlFetchServiceImpl implements UrlFetchService {

    /**
     * Fetched once per instance when it is built, which creates the default manager on first use.
     */
    private final UrlFetchService mRpcInterface = RpcManager.getDefaultManager().getRpcProxy(UrlFetchService.class);

    @Override
    public H5UrlRes foundH5urls(String type, String rdsInfo) {
        return mRpcInterface.foundH5urls(type, rdsInfo);
    }
}
