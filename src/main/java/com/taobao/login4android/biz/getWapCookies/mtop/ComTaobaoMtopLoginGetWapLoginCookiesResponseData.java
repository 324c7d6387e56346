/*
 * Data part of the cookie answer: one cookie string per array entry.
 */
package com.taobao.login4android.biz.getWapCookies.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * The web login cookies ("name=value; Domain=...; Path=/").
 */
public class ComTaobaoMtopLoginGetWapLoginCookiesResponseData implements IMTOPDataObject {
    public String[] result;
}
