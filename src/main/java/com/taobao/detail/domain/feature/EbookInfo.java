/*
 * Describes an e-book: which platforms support it, its file size as a string, its author, whether
 * it was bought, and a numeric auction type.
 */
package com.taobao.detail.domain.feature;

import java.io.Serializable;

/**
 * 电子书模板
 * 
 */
public class EbookInfo implements Serializable {

    /**
     * 是否支持iphone
     */
    public boolean supportIphone;

    /**
     * 是否支持ipad
     */
    public boolean supportIpad;

    /**
     * 是否支持android
     */
    public boolean supportAndroid;

    /**
     * 是否支持PC端
     */
    public boolean supportPc;

    /**
     * 是否支持Web端（沉浸式阅读）
     */
    public boolean supportWeb;

    /**
     * 电子书大小
     */
    public String fileSize;

    public long auctionType;
    public boolean isBuy;
    public String author;
}
