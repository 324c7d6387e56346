/*
 * Receives either a fetched detail result or a bare error signal.
 */
package com.taobao.wireless.detail.api;

import com.taobao.detail.clientDomain.TBDetailResultVO;

public interface DetailCallback {
    void onApiSuccess(TBDetailResultVO tbDetailResultVO);
    void onApiError();
}
