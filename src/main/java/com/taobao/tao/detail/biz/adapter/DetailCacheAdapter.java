/*
 * Gives static access to the current Activity through a pluggable ICache set on the cache field;
 * getCurrentActivity returns null while no cache is installed.
 */
package com.taobao.tao.detail.biz.adapter;

import android.app.Activity;

import java.io.Serializable;

/**
 * 一些缓存。
 * 
 */
public class DetailCacheAdapter {

    /**
     * 缓存对外api.
     * 
     */
    public interface ICache extends Serializable {
        /**
         * 当前activity.
         * 
         * @return
         */
        public Activity getCurrentAct();
    }

    public static ICache cache;

    public static Activity getCurrentActivity() {
        if (cache != null) {
            return cache.getCurrentAct();
        }
        return null;
    }
}
