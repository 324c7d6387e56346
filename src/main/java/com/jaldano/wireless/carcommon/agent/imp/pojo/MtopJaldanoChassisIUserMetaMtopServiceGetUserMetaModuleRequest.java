/*
 * Describes a request to the getUserMetaModule API, version 1.0, which needs a session, with two
 * parameters: serialCode and namespace. The target and flags can be changed through setters like
 * the other fields, and the object validates nothing.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 获取用户元数据模块
 */

public class MtopJaldanoChassisIUserMetaMtopServiceGetUserMetaModuleRequest implements IMTOPDataObject {
    private String API_NAME      = "mtop.jaldano.chassis.IUserMetaMtopService.getUserMetaModule";
    private String VERSION       = "1.0";
    private boolean NEED_ECODE   = false; // 请求需要带ECODE参数
    private boolean NEED_SESSION = true; // 当前API是否需要带SESSION

    /**
     * Stays null until setSerialCode is called.
     */
    private String serialCode    = null;

    /**
     * namespace is a primitive long, so it can never be null; a request whose namespace is never
     * set carries 0.
     */
    private long namespace    = 0;

    public String getAPI_NAME() {
        return API_NAME;
    }

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public boolean isNEED_ECODE() {
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public long getNamespace() {
        return namespace;
    }

    public void setNamespace(long namespace) {
        this.namespace = namespace;
    }
}
