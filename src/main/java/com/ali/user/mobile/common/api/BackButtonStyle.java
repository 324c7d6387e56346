/*
 * Public fields hold back button style values; each stays zero until a caller assigns it.
 */
package com.ali.user.mobile.common.api;

/**
 * 返回按钮样式
 *
 */
public class BackButtonStyle {
    
    //样式数据定义
    
    public int layoutHeight;
    
    public float          textSize;
    
    public int textColor;
    
    public int background;
    
    public int paddingLeft;
}
