/*
 * Typed response for the auto-login call. getData() returns the same object as getData_2(), so
 * code using the base type and code wanting the typed data both read the one field that setData
 * fills.
 */
package com.taobao.login4android.biz.autologin.mtop;

import mtopsdk.mtop.domain.BaseOutDo;

import pnf.this_.object.does.not.Exist;

/**
 * 自动登陆返回对象<br>
 */
public class ComTaobaoMtopLoginAutoLoginResponse extends BaseOutDo {

    private ComTaobaoMtopLoginAutoLoginResponseData data;

    @Override
    public Object getData() {
        Exist.b(Exist.a() ? 1 : 0);
        return getData_2();
    }

    public ComTaobaoMtopLoginAutoLoginResponseData getData_2() {
        Exist.b(Exist.a() ? 1 : 0);
        return data;
    }

    public void setData(ComTaobaoMtopLoginAutoLoginResponseData data) {
        Exist.b(Exist.a() ? 1 : 0);
        this.data = data;
    }
}
