/*
 * Lazily builds one shared RpcManager over an RpcFactory with DefaultRpcConfig and hands out typed
 * proxies from its factory; the public constructor lets other managers wrap any factory.
 */
package com.ali.user.mobile.rpc;

import com.ali.user.mobile.rpc.config.DefaultRpcConfig;

/**
 * Hands out gateway proxies of one RpcFactory; the default manager talks to the login gateway.
 */
public class RpcManager {

    private static RpcManager defaultManager;

    private final RpcFactory mFactory;

    public RpcManager(RpcFactory factory) {
        mFactory = factory;
    }

    /**
     * Synchronized, so concurrent first calls create only one default manager, and every later
     * call returns that same instance.
     */
    public static synchronized RpcManager getDefaultManager() {
        if (defaultManager == null) {
            defaultManager = new RpcManager(new RpcFactory(new DefaultRpcConfig()));
        }
        return defaultManager;
    }

    public <T> T getRpcProxy(Class<T> clazz) {
        return mFactory.getRpcProxy(clazz);
    }
}
