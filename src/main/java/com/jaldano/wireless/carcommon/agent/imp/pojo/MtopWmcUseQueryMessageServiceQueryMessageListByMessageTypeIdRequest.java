/*
 * Holds the query parameters for fetching a page of messages of one message type. The API name,
 * version and flags sit in settable instance fields. Unlike the user-meta, division and weather
 * requests, this one starts with both the ecode and session flags set to true. Getters and setters
 * each touch a single field, storing values without validation.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

/*
根据消息类型查询消息列表
 */

public class MtopWmcUseQueryMessageServiceQueryMessageListByMessageTypeIdRequest implements IMTOPDataObject {
    private String API_NAME = "mtop.wmc.use.queryMessageService.queryMessageListByMessageTypeId";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;
    /**
     * unReadMessageCount, isOld and isRead are typed as strings, not as numbers or booleans, so
     * callers must pass their text forms. Each of them is null until set.
     */
    private String unReadMessageCount = null;
    private String fromId = null;
    /**
     * messageTypeId names the type the list is for. It is null on a fresh instance, and this class
     * does not require it to be set.
     */
    private String messageTypeId = null;
    /**
     * pageSize is the only numeric field and starts at 0L. Nothing here bounds it, so zero or
     * negative values are stored as given.
     */
    private long pageSize = 0L;
    private String isOld = null;
    private String isRead = null;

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

    public String getUnReadMessageCount() {
        Exist.b(Exist.a() ? 1 : 0);
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(String unReadMessageCount) {
        Exist.b(Exist.a() ? 1 : 0);
        this.unReadMessageCount = unReadMessageCount;
    }

    public String getFromId() {
        Exist.b(Exist.a() ? 1 : 0);
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getMessageTypeId() {
        Exist.b(Exist.a() ? 1 : 0);
        return messageTypeId;
    }

    public void setMessageTypeId(String messageTypeId) {
        Exist.b(Exist.a() ? 1 : 0);
        this.messageTypeId = messageTypeId;
    }

    public long getPageSize() {
        Exist.b(Exist.a() ? 1 : 0);
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        Exist.b(Exist.a() ? 1 : 0);
        this.pageSize = pageSize;
    }

    public String getIsOld() {
        Exist.b(Exist.a() ? 1 : 0);
        return isOld;
    }

    public void setIsOld(String isOld) {
        Exist.b(Exist.a() ? 1 : 0);
        this.isOld = isOld;
    }

    public String getIsRead() {
        Exist.b(Exist.a() ? 1 : 0);
        return isRead;
    }

    public void setIsRead(String isRead) {
        Exist.b(Exist.a() ? 1 : 0);
        this.isRead = isRead;
    }
}
