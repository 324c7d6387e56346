/*
 * Callback pair for remote requests; requestType lets one listener serve several request types.
 */
package com.taobao.business.mtop;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * Told how a MunionRemoteBusiness request of the given type ended: the response converted to the
 * output class, or the failed (possibly null) response.
 */
public interface IMunionRemoteBusinessListener {
    void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo);

    void onError(int requestType, MtopResponse response);
}
