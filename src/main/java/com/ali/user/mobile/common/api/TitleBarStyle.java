package com.ali.user.mobile.common.api;

/**
 * 标题栏样式
 *
 */
public class TitleBarStyle {
    
    /**
     * Plain public fields; an unset height or background reads as zero.
     */
    public int height;
    
    public int background;
}
