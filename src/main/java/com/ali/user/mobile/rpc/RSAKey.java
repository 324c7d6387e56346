/*
 * Fetches the key lazily through a new RpcFactory on the default config. The method is
 * synchronized so that concurrent first callers send one request, and a null or empty value is
 * asked for again on the next call.
 */
package com.ali.user.mobile.rpc;

import com.ali.user.mobile.rpc.config.DefaultRpcConfig;

/**
 * The gateway's RSA public key (Base64 X.509) that login passwords are encrypted with; asked of
 * the gateway once and kept.
 */
public class RSAKey {

    private static String rsaPubkey;

    public static synchronized String getRsaPubkey() {
        if (rsaPubkey == null || rsaPubkey.length() == 0) {
            rsaPubkey = (String) new RpcFactory(new DefaultRpcConfig()).call("RSAKey.getRsaPubkey", new Object[0], String.class);
        }
        return rsaPubkey;
    }
}
