package com.taobao.detail.domain.component;

import com.taobao.detail.domain.base.Unit;

/**
 * 
 * 按钮
 * 
 */
public class Button extends BaseComponent {

    /** 按钮的url */
    public String url;

    /** 按钮上logo */
    public String logo;

    /** 按钮显示或者不可用 */
    public boolean disable;

    /** 按钮背景颜色 */
    public String bgcolor;

    /** 预前的接口展示按钮用 */
    public Unit beforeApi;
}
