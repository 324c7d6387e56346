/*
 * Filled by a page or component and handed to the engine, which reports back to a
 * WeAppRequestListener.
 */
package com.taobao.weapp.data.network;

import java.util.Map;

/**
 * A call of the app's API gateway made by a page or one of its components. requestContext is
 * handed back with the answer; requestType tells answers of different requests apart.
 */
public class WeAppRequest {
    public String apiName;
    public String apiVersion;
    public boolean needLogin;
    public boolean needCache;
    /** Parameters; the page puts text, components put any Serializable. */
    @SuppressWarnings("rawtypes")
    public Map paramMap;
    public String apiAlias;
    public Object requestContext;
    /**
     * -1 until set; the library manager keeps the type the engine returns instead.
     */
    public int requestType = -1;

    @Override
    public String toString() {
        // Text form for logs: api name, version and parameters.
        return apiName + ":" + apiVersion + " " + paramMap;
    }
}
