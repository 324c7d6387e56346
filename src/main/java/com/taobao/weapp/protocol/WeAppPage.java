/*
 * Data object that the page JSON is parsed into. Public fields hold the values, and the two
 * boolean getters expose the update flags.
 */
package com.taobao.weapp.protocol;

/**
 * The gateway's answer to a page request: the page description (protocol, as JSON text or object)
 * and whether the client should update its page cache settings and its component library.
 */
public class WeAppPage {
    /**
     * Either a String holding JSON or an already parsed object; WeAppProtocolManager.parse handles
     * both.
     */
    public Object protocol;
    public boolean updatePageCacheConfig;
    public boolean updateComponentLibrary;
    /** Cache settings of pages, when updatePageCacheConfig is set. */
    public Object pageCacheConfig;
    public String pageCacheConfigVersion;

    public boolean isUpdatePageCacheConfig() {
        return updatePageCacheConfig;
    }

    public boolean isUpdateComponentLibrary() {
        return updateComponentLibrary;
    }
}
