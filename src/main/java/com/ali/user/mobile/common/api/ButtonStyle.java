/*
 * Holds a button's text color and background as public ints, zero until set.
 */
package com.ali.user.mobile.common.api;

/**
 * 按钮样式
 *
 */
public class ButtonStyle {
    
    //样式数据定义
    
    public int textColor;
    
    public int background;

}
