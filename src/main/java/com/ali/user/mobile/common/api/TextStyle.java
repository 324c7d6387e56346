package com.ali.user.mobile.common.api;

/**
 * 文本样式
 *
 */
public class TextStyle {
    
    /**
     * Unlike BackButtonStyle, textSize here is an int.
     */
    public int textSize;
    
    public int textColor;
}
