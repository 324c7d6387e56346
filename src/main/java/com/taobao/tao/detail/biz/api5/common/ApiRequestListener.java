/*
 * AsynApiTask calls at most one of the two per request, posted to the main looper; onError may
 * receive null.
 */
package com.taobao.tao.detail.biz.api5.common;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * Gets the result of one detail API call, on the main thread.
 */
public interface ApiRequestListener<T> {
    void onSuccess(T result);

    void onError(MtopResponse response);
}
