package com.ali.user.mobile.ui.widget;

/**
 * 分组输入框和分组按钮的样式设置接口，一般是在集合成组时才会使用到
 */
public interface AULineGroupItemInterface {

    //普通
    int NORMAL = 0x10;

    //正常样式
    int VISUAL_STYLE_NORMAL = 0x10;

    //扁平样式
    int VISUAL_STYLE_FLAT = 0x11;

    //圆角样式
    int VISUAL_STYLE_ROUND_CORNER = 0x10;

    //列表条目样式
    int VISUAL_STYLE_LIST_ITEM = 0x11;

    //底部
    int BOTTOM = 0x12;

    //中间
    int CENTER = 0x13;

    //顶部
    int TOP = 0x11;

    /**
     * 设置背景位置样式，在分组中会用到
     */
    public void setItemPositionStyle(int visualStyle);

    /**
     * 设置视觉样式，在分组中会用到
     */
    public void setVisualStyle(int visualStyle);

    /**
     * 获取view是否隐藏，供位于group中的item使用
     */
    public int getVisibility();

}
