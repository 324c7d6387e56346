/*
 * Holds shared string constants: a user-agent token, a key name, and, in the nested MTop class, a
 * gateway URL plus request parameter names such as sid, addressId, pageNo and pageSize.
 */
package com.taobao.business.common;

/**
 * 封装公共Constants
 * 
 */
public class BusinessConstants {

    public final static String USERAGENTSTR = "anclient";

    public static final String TTIDKEY = "taobaoandroidttidkey";

    public static final class MTop {
        
        /**
         * The URL ends in "?" so that query parameters can be appended right after it.
         */
        public static final String URL_TOP_DETAIL = "http://gw.api.taobao.com/router/rest?";
        
        public static final String  ADDRESS_INFO = "address_info";    //智能修改地址
        public static final String  SID = "sid";
        public static final String  ADDRESS_ID = "addressId";
        public static final String  DELIVER_ID = "deliverId";
        public static final String  CART_TYPE = "cartType";
        public static final String  CART_ID = "cartIds";
        public static final String  PAGE_NO = "pageNo";
        public static final String  PAGE_SIZE = "pageSize";
    }
}
