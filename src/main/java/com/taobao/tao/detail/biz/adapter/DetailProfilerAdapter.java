package com.taobao.tao.detail.biz.adapter;

import java.io.Serializable;

/**
 * Profiler 适配器
 * 
 */
public class DetailProfilerAdapter {

    /**
     * Profiler对外协议
     * 
     */
    public interface DetailProfiler extends Serializable {

        /**
         * 开始运行耗时
         * 
         * @param key
         */
        public void onLoadTimeBegin(String key);

        /**
         * 开始运行耗时
         * 
         * @param key
         * @param appendId
         */
        public void onLoadTimeBegin(String key, boolean appendId);

        /**
         * 结束运行耗时
         * 
         * @param key
         */
        public void onLoadTimeEnd(String key);
    }

    /**
     * While this is null, every begin and end call is silently dropped.
     */
    public static DetailProfiler profiler;

    /**
     * 开始运行耗时
     * 
     * @param key
     */
    public static void beginLoadTime(String key) {
        // Begin and end are forwarded independently. Nothing here checks that each begin has a
        // matching end for the same key.
        if (profiler != null) {
            profiler.onLoadTimeBegin(key);
        }
    }

    /**
     * 结束运行耗时
     * 
     * @param key
     */
    public static void endLoadTime(String key) {
        if (profiler != null) {
            profiler.onLoadTimeEnd(key);
        }
    }

}
