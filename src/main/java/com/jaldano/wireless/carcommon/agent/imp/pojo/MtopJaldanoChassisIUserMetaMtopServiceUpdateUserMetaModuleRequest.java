/*
 * Carries the parameters for one user-meta-module update call, as a mutable bean marked with the
 * mtop SDK's data-object interface. Its API name, version, ecode flag and session flag sit in
 * ordinary instance fields beside the payload fields. Each of them can therefore be read and
 * replaced per instance through its own getter and setter, rather than being fixed constants.
 * Setters store the value they are given, with no checks of their own.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

/*
用户数据更新请求
 */

public class MtopJaldanoChassisIUserMetaMtopServiceUpdateUserMetaModuleRequest implements IMTOPDataObject {
    private String API_NAME = "mtop.jaldano.chassis.IUserMetaMtopService.updateUserMetaModule";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;
    /**
     * The module payload travels as a single string. It stays null until set, and toString then
     * prints the word null for it.
     */
    private String userMetaModule = null;
    /**
     * userId and namespace both start at zero, so a request whose ids were never set reports 0 for
     * each.
     */
    private long userId = 0L;
    private long namespace = 0L;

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

    public String getUserMetaModule() {
        Exist.b(Exist.a() ? 1 : 0);
        return userMetaModule;
    }

    public void setUserMetaModule(String userMetaModule) {
        Exist.b(Exist.a() ? 1 : 0);
        this.userMetaModule = userMetaModule;
    }

    public long getUserId() {
        Exist.b(Exist.a() ? 1 : 0);
        return userId;
    }

    public void setUserId(long userId) {
        Exist.b(Exist.a() ? 1 : 0);
        this.userId = userId;
    }

    public long getNamespace() {
        Exist.b(Exist.a() ? 1 : 0);
        return namespace;
    }

    public void setNamespace(long namespace) {
        Exist.b(Exist.a() ? 1 : 0);
        this.namespace = namespace;
    }

    @Override
    public String toString() {
        Exist.b(Exist.a() ? 1 : 0);
        return "MtopJaldanoChassisIUserMetaMtopServiceUpdateUserMetaModuleRequest{" +
                "API_NAME='" + API_NAME + '\'' +
                ", VERSION='" + VERSION + '\'' +
                ", NEED_ECODE=" + NEED_ECODE +
                ", NEED_SESSION=" + NEED_SESSION +
                ", userMetaModule='" + userMetaModule + '\'' +
                ", userId=" + userId +
                ", namespace=" + namespace +
                '}';
    }
}
