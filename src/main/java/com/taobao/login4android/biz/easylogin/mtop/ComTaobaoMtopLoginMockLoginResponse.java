/*
 * Typed response for the mock-login call. getData() forwards to getData_2(), so code using the
 * base type and typed callers both read the single data field that setData fills.
 */
package com.taobao.login4android.biz.easylogin.mtop;

import mtopsdk.mtop.domain.BaseOutDo;

import pnf.this_.object.does.not.Exist;

public class ComTaobaoMtopLoginMockLoginResponse extends BaseOutDo{
    private ComTaobaoMtopLoginMockLoginResponseData data;

    @Override
    public Object getData() {
        Exist.b(Exist.a() ? 1 : 0);
        return getData_2();
    }

    public ComTaobaoMtopLoginMockLoginResponseData getData_2() {
        Exist.b(Exist.a() ? 1 : 0);
        return data;
    }

    public void setData(ComTaobaoMtopLoginMockLoginResponseData data) {
        Exist.b(Exist.a() ? 1 : 0);
        this.data = data;
    }
}
