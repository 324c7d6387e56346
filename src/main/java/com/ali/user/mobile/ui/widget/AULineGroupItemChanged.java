package com.ali.user.mobile.ui.widget;

import android.view.View;

/**
 * 改变样式监听接口，用于分组中条目改变样式时会用到
 */
public interface AULineGroupItemChanged {

    //条目改变时回调
    public void itemChanged(View v, AULineGroupItemInterface column);

}
