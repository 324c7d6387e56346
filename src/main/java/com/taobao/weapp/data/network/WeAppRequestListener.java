/*
 * Callers compare requestType with the value they kept when sending, because one listener can have
 * several requests out.
 */
package com.taobao.weapp.data.network;

/**
 * Receives the answer of a request: requestType as returned when it was sent, and the request's
 * context object.
 */
public interface WeAppRequestListener {
    void onSuccess(int requestType, Object requestContext, WeAppResponse response);

    void onError(int requestType, Object requestContext, WeAppResponse response);
}
