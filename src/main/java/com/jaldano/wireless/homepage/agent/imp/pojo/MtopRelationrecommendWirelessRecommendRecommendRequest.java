/*
 * Carries the request for the mtop recommend API at version 2.0. Unlike the search request, it
 * asks for a session by default and leaves ecode off. Besides the API settings it holds a numeric
 * appId and a params payload of any type, and the caller sets both. It has no toString, so logging
 * it prints only the default Object form.
 */
package com.jaldano.wireless.homepage.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopRelationrecommendWirelessRecommendRecommendRequest implements IMTOPDataObject {

    /**
     * Mtop api
     */
    private String API_NAME = "mtop.relationrecommend.WirelessRecommend.recommend";


    /**
     * API version
     */
    private String VERSION = "2.0";


    /**
     * whether need ecode parameter or not
     */
    private boolean NEED_ECODE = false;


    /**
     * whether need session parameter or not
     */
    private boolean NEED_SESSION = true;


    /**
     * appId stays 0 until it is set, and params stays null.
     */
    private long appId = 0L;


    /**
     * 将数据类型声明为Object类型
     */
    private Object params;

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

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
