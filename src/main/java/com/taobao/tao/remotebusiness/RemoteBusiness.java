/*
 * An MtopBuilder over one request and ttid, with nothing added but retryRequest. Each retry sends
 * the request this builder was made with again through asyncRequest, without rebuilding it.
 */
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * A gateway call kept by RequestPool so it can be sent again (e.g. once the session is back):
 * retryRequest() sends it once more, asynchronously, to the listener it was built with.
 */
public class RemoteBusiness extends MtopBuilder {

    public RemoteBusiness(MtopRequest request, String ttid) {
        super(request, ttid);
    }

    public void retryRequest() {
        asyncRequest();
    }
}
