/*
 * Built by WeAppPageCacheManager from the hash it stored beside the page text.
 */
package com.taobao.weapp.data.cache;

import java.io.Serializable;

/**
 * Check value of a cached page, sent with the next page request so the gateway can tell whether the
 * page changed.
 */
public class WeAppCacheVerify implements Serializable {
    public String verify;
}
