/*
 * MTOP request whose API name, version and ecode and session flags are set only by field
 * initializers and have no accessors here. Callers fill in just itemId and type through the two
 * setters.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 查看商品是否已收藏的request
 */
public class TMCheckItemCollectRequest extends TMNetMtopBaseRequest
{
    private String API_NAME = "mtop.favorite.checkUserCollect";
    private String VERSION = "1.0";
    /**
     * Both flags are true here, whereas the album-detail and list requests leave ecode off.
     */
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;
    /**
     * itemId and type stay 0 if their setters are never called.
     */
    private long itemId = 0;
    private long type = 0;
    
    /**
     * 设置需要查看收藏的商品id
     * 
     * @param itemId
     *            商品id
     */
    public void setItemId(long itemId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.itemId = itemId;
    }
    
    /**
     * 设置查看收藏的类型
     * 
     * @param type
     *            类型
     */
    public void setType(long type) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.type = type;
    }
}
