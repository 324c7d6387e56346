/*
 * MTOP request with a fixed API name and version and both the ecode and session flags false. It
 * has one caller-set parameter, topicContentId, which stays null until setTopicContentId is
 * called.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 获取某个生活管家专辑详细信息的request
 */
public class TMGetLifeMasterAlbumDetailRequest extends TMNetMtopBaseRequest
{
    private String API_NAME = "com.tmall.industry.portal.hsf.wuse.getTopicDetail";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;
    // 生活管家专辑id
    private String topicContentId = null;
    
    // 获取的生活管家专辑的ID
    public void setTopicContentId(String topicContentId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.topicContentId = topicContentId;
    }
}
