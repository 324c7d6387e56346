/*
 * Request data object for the mock-login call, keyed by a user nick. Unlike the auto-login
 * request, every field is private and has its own getter and setter. This lets the device key,
 * apdid and umid token be filled in alongside the nick.
 */
package com.taobao.login4android.biz.easylogin.mtop;

import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

public class ComTaobaoMtopLoginMockLoginRequest implements IMTOPDataObject {
    /**
     * The defaults address the mock-login API at version 1.0, the same version number the
     * auto-login request uses.
     */
    private String API_NAME = "com.taobao.mtop.login.mockLogin";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    /**
     * Both flags default to false, so neither a session nor ECODE is requested unless a caller
     * changes them.
     */
    private boolean NEED_SESSION = false;

    // 设备唯一标识
    private String deviceKey = null;
    // 用户昵称
    private String nick = null;
    // apdid 增加的字段
    private String apdid = null;
    // 新增的UMid字段
    private String umidToken = null;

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

    public String getDeviceKey() {
        Exist.b(Exist.a() ? 1 : 0);
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        Exist.b(Exist.a() ? 1 : 0);
        this.deviceKey = deviceKey;
    }

    public String getNick() {
        Exist.b(Exist.a() ? 1 : 0);
        return nick;
    }

    /**
     * The value is stored as given, including null. EasyLoginBusiness sets only this field, so the
     * device key, apdid and umid token stay null in the requests it sends.
     */
    public void setNick(String nick) {
        Exist.b(Exist.a() ? 1 : 0);
        this.nick = nick;
    }

	public String getApdid() {
		Exist.b(Exist.a() ? 1 : 0);
		return apdid;
	}

	public void setApdid(String apdid) {
		Exist.b(Exist.a() ? 1 : 0);
		this.apdid = apdid;
	}

	public String getUmidToken() {
		Exist.b(Exist.a() ? 1 : 0);
		return umidToken;
	}

	public void setUmidToken(String umidToken) {
		Exist.b(Exist.a() ? 1 : 0);
		this.umidToken = umidToken;
	}
    
    
}
