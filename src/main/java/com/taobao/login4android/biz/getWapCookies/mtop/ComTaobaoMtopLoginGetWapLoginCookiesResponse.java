/*
 * Typed answer of the cookie call. getData returns the same object as getData_2, so code that only
 * knows BaseOutDo reads the same data as callers of the typed getter.
 */
package com.taobao.login4android.biz.getWapCookies.mtop;

import mtopsdk.mtop.domain.BaseOutDo;

/**
 * Answer of the web login cookies request.
 */
public class ComTaobaoMtopLoginGetWapLoginCookiesResponse extends BaseOutDo {

    private ComTaobaoMtopLoginGetWapLoginCookiesResponseData data;

    @Override
    public Object getData() {
        return getData_2();
    }

    public ComTaobaoMtopLoginGetWapLoginCookiesResponseData getData_2() {
        return data;
    }

    public void setData(ComTaobaoMtopLoginGetWapLoginCookiesResponseData data) {
        this.data = data;
    }
}
