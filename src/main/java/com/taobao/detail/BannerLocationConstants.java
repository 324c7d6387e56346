/*
 * Lists string codes for where a banner may be shown; the location codes run from "2" to "5", and
 * "2" is marked deprecated.
 */
package com.taobao.detail;

/**
 * 
 * Banner可显示的位置
 * 
 */
public interface BannerLocationConstants {

    String PROMOTION_CARDPROMOTION_CARDPROMOTION_CARD = "lingquan";

    /** 顶部为图片横幅 **/
    @Deprecated
    String OLD_BIG_SALE_LOC = "2";

    /** 在宝贝名称下方 **/
    String ITEM_INFO_LOC = "3";
    
    /**详情底部*/
    String DETAIL_BOTTOM ="4";
    
    /** 主图上部显示大促价格 **/
    String BIGSALE_PRICE_LOC = "5";
}
