/*
 * Describes a clickable button with an icon font or icon image, a title, a link URL and a tracking
 * string.
 */
package com.taobao.detail.domain.base;

/**
 * 描述一个可点击的带url链接的按钮
 * 
 */
public class ButtonUnit {

    /**
     * 按钮图片
     */
    public String iconFont;
    public String iconUrl;

    /**
     * 按钮文案
     */
    public String title;

    /**
     * 按钮链接
     */
    public String url;

    /**
     * 点击链接
     */
    public String track;
}
