/*
 * Defines string codes for the kinds of item display, such as group-buy, second-hand, supermarket,
 * ebook, presale, ticket and flash sale. As interface fields they are all implicitly public static
 * final, so the explicit modifiers on PRE_SALE change nothing.
 */
package com.taobao.detail;

public interface DisplayTypeConstants {

    /**
     * 淘宝商品，普通的商品，表单信息需要提交的那种
     */
    String TMALL = "tmall";

    /**
     * 团购商品
     */
    String JHS = "jhs";

    /***
     * 新聚划算商品
     */
    String JHS_NEW = "jhs_new";


    /**
     * 二手商品
     */
    String ERSHOU = "ershou";

    /**
     * 超市商品
     */
    String SUPERMARKET = "supermarket";

    /**
     * 免费电子书
     */
    String EBOOK = "ebook";
    
    /** 菜鸟预售商品 **/
    public static final String PRE_SALE = "presale";

    /**
     * 电影票、电影卡
     */
    String MENPIAO = "ticket";

    /**
     * 航空类
     */
    String MENPIAO2 = "ticket2";
    
    /**
     * 全民抢购
     */
    String SEC_KILL = "seckill";
    
    /**
     * 万人团
     */
    String WANRENTUAN = "wanrentuan";

}
