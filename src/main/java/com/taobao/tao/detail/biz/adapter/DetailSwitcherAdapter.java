/*
 * Reads string config values through a static, pluggable Switcher, and every lookup falls back to
 * the caller's default while switcher is null. isConfigEqual looks a key up with an empty default
 * and compares the result with an expected string.
 */
package com.taobao.tao.detail.biz.adapter;

import java.io.Serializable;

/**
 * configCenter switcher api adapter.
 * 
 * 
 */
public class DetailSwitcherAdapter {
    /**
     * Switcher对外api.
     * 
     */
    public interface Switcher extends Serializable {

        /**
         * 获取开关配置值.
         * 
         * @param key
         * @return
         */
        public String getConfig(String key, String defaultValue);
    }

    public static Switcher switcher;

    public static String getConfig(String key, String defaultValue) {
        return switcher != null ? switcher.getConfig(key, defaultValue) : defaultValue;
    }

    /**
     * 是否相等
     * @param key
     * @param value
     * @return
     */
    public static boolean isConfigEqual(String key, String value) {
        // The value argument is the receiver of equals, so it must not be null.
        String config = DetailSwitcherAdapter.getConfig(key, "");
        return value.equals(config);
    }

    /**
     * 关闭
     * @param key
     * @return
     */
    public static boolean isEnabled(String key) {
        return isConfigEqual(key, "false");
    }

}
