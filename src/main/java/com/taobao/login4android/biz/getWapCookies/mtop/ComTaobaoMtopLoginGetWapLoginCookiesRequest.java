/*
 * Describes the gateway call for web login cookies: API_NAME and VERSION name the call,
 * NEED_SESSION sends it with the registered session, and NEED_ECODE leaves the ecode out.
 */
package com.taobao.login4android.biz.getWapCookies.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Mtop request for the web login cookies of the current session.
 */
public class ComTaobaoMtopLoginGetWapLoginCookiesRequest implements IMTOPDataObject {
    public String API_NAME = "com.taobao.mtop.login.getWapLoginCookies";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = true;

    public String apiReferer;
}
