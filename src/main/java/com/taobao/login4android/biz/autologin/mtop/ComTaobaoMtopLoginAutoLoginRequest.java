/*
 * Request data object for the auto-login call. Its public fields carry the API name, version and
 * ECODE/session flags, plus the device key, apdid, umid token, user id and auto-login token. Only
 * the first four of these have getters and setters.
 */
package com.taobao.login4android.biz.autologin.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

/**
 * Mtop 请求<br>
 */
public class ComTaobaoMtopLoginAutoLoginRequest implements IMTOPDataObject {
    /**
     * The defaults name the auto-login API at version 1.0. Because the fields are public, callers
     * can set them directly or through the setters, and both ways change the same value.
     */
    public String API_NAME = "com.taobao.mtop.login.autoLogin";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    /**
     * The request needs a session by default and does not need ECODE. The mock-login request sets
     * both of these flags to false.
     */
    public boolean NEED_SESSION = true;
    public boolean needCookie = false;

    // 设备唯一标识
    public String deviceKey = null;
    // apdid 增加的字段
    public String apdid = null;
    // 新增的UMid字段
    public String umidToken = null;
    // 用户id
    public long userId = 0;
    // 自动登录令牌
    public String autoLoginToken = null;

    /**
     * Stays null unless a caller assigns it directly, since no accessor covers it.
     */
    public String apiReferer;

    public String getAPI_NAME() {
        Exist.b(Exist.a() ? 1 : 0);
        return API_NAME;
    }

    public void setAPI_NAME(String API_NAME) {
        Exist.b(Exist.a() ? 1 : 0);
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        Exist.b(Exist.a() ? 1 : 0);
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        Exist.b(Exist.a() ? 1 : 0);
        this.VERSION = VERSION;
    }

    public boolean isNEED_ECODE() {
        Exist.b(Exist.a() ? 1 : 0);
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        Exist.b(Exist.a() ? 1 : 0);
        this.NEED_ECODE = NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        Exist.b(Exist.a() ? 1 : 0);
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        Exist.b(Exist.a() ? 1 : 0);
        this.NEED_SESSION = NEED_SESSION;
    }
}
