/*
 * Declares the callback that SKU views use to report button clicks, together with nested enums for
 * a button's check state and the mode of the bottom bar.
 */
package com.taobao.tao.sku.control;

import android.view.View;

/**
 * DetailViewClickerListener--sku点击交互的listener
 * 
 */

public interface DetailViewClickerListener {
    
    public static enum BUTTON_STATUS { // 按钮的状态
        
        NORMAL, // 正常
        WAITING, // 正在检验
        DONE // 校验成功
        
    }
    
    /**
     * BUTTOMVIEW_TYPE几种类型的buttombar
     * 
     */
    public static enum BUTTOMVIEW_TYPE {
        
        NORMAL, // 默认
        ORDER, // 订单内sku
        CART, // 购物车
        SAMPLE, // 试用版
        READ, // 访问模式
        
    }
    
    public void onButtonClick(View view, int button_type, int buttonType);
    
}
