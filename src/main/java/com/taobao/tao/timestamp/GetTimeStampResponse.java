/*
 * Response wrapper whose getData overrides BaseOutDo's and narrows the return type to
 * GetTimeStampData, so callers read the time without a cast.
 */
package com.taobao.tao.timestamp;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The gateway's answer to GetTimeStampRequest.
 */
public class GetTimeStampResponse extends BaseOutDo implements IMTOPDataObject {
    private GetTimeStampData data;

    @Override
    public GetTimeStampData getData() {
        return data;
    }

    public void setData(GetTimeStampData data) {
        this.data = data;
    }
}
