/*
 * Shared constant values for the core package: string keys for extras, action strings, numeric
 * request and notification ids, dialog and version-check result codes, file names, and two-column
 * tables that pair a menu label with its icon. Nothing here holds state or runs logic. Every
 * member is either a fixed value or a static array, so classes read them by name or by
 * implementing the interface. Several names share one value, which matters wherever a value,
 * rather than a name, is compared or used as a key.
 */
package com.tmall.wireless.core;

import com.jaldano.wireless.R;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers below add
 * nothing. A class that implements this interface can use the names unqualified.
 */
public interface ITMConstants {

    /**
     * Values that start with intent_key_ or key_intent_ follow the same naming as the extras that
     * TMBaseIntent and TMIntent write, such as key_intent_sta_data_v2. Readers and writers must
     * use the identical string, so going through the constant keeps them matched.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_FACE_VID = "intent_key_face_vid";
    public static final String KEY_CELL_NUMBER = "intent_key_cell_number";
    public static final String KEY_LOAD_TYPE = "load_type";
    public static final String KEY_LOAD_STYLE = "load_style";
    public static final String KEY_ACTIONBAR_TITLE = "actionbar_title";

    public static final String KEY_LOGIN_FOR_INTENT = "key_login_for_intent";
    public static final String KEY_LOGIN_FOR_WANGXIN = "key_login_for_wangxin";
    public static final String KEY_LOGIN_SUCESS = "key_login_sucess";
    /**
     * VALUE_LOAD_TYPE_URL and VALUE_ALWAYS_LOAD_INTERNAL are both 1, so code that receives only
     * the bare int cannot tell which constant produced it.
     */
    public static final int VALUE_LOAD_TYPE_URL = 1;
    public static final int VALUE_ALWAYS_LOAD_INTERNAL = 1;

    public static final String KEY_ITEM_NAME = "intent_key_item_name";
    public static final String KEY_NOTIFY_ICON_RES = "intent_key_notify_icon_res";
    public static final String KEY_NOTIFY_TITLE = "intent_key_notify_title";

    /**
     * The request codes here are 1, 2, 3, 22, 34, 10 and 11, all distinct from each other. A new
     * code should avoid these values and also ACTIVITY_REQUEST_CODE_LOGIN, which is 11 as well.
     */
    public static final int REQUEST_CODE_PUSH = 1;
    public static final int REQUEST_CODE_TIMELINE = 2;
    public static final int REQUEST_CODE_AD = 3;
    public static final int REQUEST_CODE_TO_NEW_APK = 22;
    public static final int REQUEST_CODE_TO_PUSH = 34;
    public static final int REQUEST_CODE_SERVER_TIMESTAMP = 10;
    public static final int REQUEST_CODE_PUSH_UPDATE = 11;

    /**
     * Push notification ids run from 1 to 5. On Android, posting again under an id that is already
     * shown replaces that notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID_PUSH_1 = 1;
    public static final int NOTIFICATION_ID_PUSH_2 = 2;
    public static final int NOTIFICATION_ID_PUSH_3 = 3;
    public static final int NOTIFICATION_ID_PUSH_4 = 4;
    public static final int NOTIFICATION_ID_PUSH_5 = 5;

    /**
     * At 100, the download notification id sits outside the 1 to 5 push range, so it cannot
     * collide with any of those ids.
     */
    public static final int NOTIFICATION_ID_FOR_DOWNLOAD = 100;

    public static final String TMALL_FEEDBACK_QUESTIONNAIRE_URL = "http://survey.example/questionnaire/mobile/questionnaireDetail.html5?identifier=QUESTIONNAIRE_ID";

    /**
     * The download choice codes and the float-dialog codes both reuse 0 and 1, so a handler must
     * know which group a value came from before mapping it.
     */
    public static final int VALUE_DOWNLOAD_TYPE_NEW_VER = 0;  //下载最新版本
    public static final int VALUE_DOWNLOAD_TYPE_CANCEL_NEW_VER = 1;  //不下载最新版本

    /**
     * The float-dialog codes 0 through 4 are consecutive and distinct, so a single switch over
     * them can give each case its own branch.
     */
    public static final int VALUE_FLOAT_DIALOG_DOWNLOAD_NEW_VER = 0; //下载最新版本
    public static final int VALUE_FLOAT_DIALOG_CANCEL_NEW_VER = 1; //取消新版本
    public static final int VALUE_FLOAT_DIALOG_OPERATE_FAIL_CHECK_NEW_VER = 2; //检查新版本失败
    public static final int VALUE_FLOAT_DIALOG_ALARM_TIME_OUT = 3; //闹钟到时间
    public static final int VALUE_FLOAT_DIALOG_DOWNLOAD_FINISH = 4; //下载成功


    public static final String KEY_ID = "feedId";

    /**
     * Every action string in this block except ACTION_FEEDBACK begins with the same package-style
     * prefix, while ACTION_FEEDBACK is the bare "action_feedback". Actions match by exact string,
     * so sender and receiver should both use the constant.
     */
    public static final String ACTION_REQUEST_NEW_BRAND = "com.tmall.wireless.action_request_new_breand";
    public static final String ACTION_GET_CATEGORY_DATA = "com.tmall.wireless.action_getcategorydata";
    public static final String ACTION_GET_HOMEPAGE_SETTING = "com.tmall.wireless.action_get_home_page_setting";
    public static final String ACTION_GET_HOMEPAGE_SETTING_MORE_SURPRICES = "com.tmall.wireless.action_get_home_page_setting_more_surprices";
    public static final String ACTION_GET_LIMIT_BUY_DATA = "com.tmall.wireless.action_get_limit_buy_data";
    public static final String ACTION_GET_SHARE_DATA = "com.tmall.wireless.action_getsharedata";
    /**
     * The automatic and manual version-check actions differ only in their final suffix letter, _a
     * or _m, so a receiver registered for one does not receive the other.
     */
    public static final String ACTION_CHECK_VERSION_UPDATES_AUTO = "com.tmall.wireless.action_check_version_updates_a";
    public static final String ACTION_CHECK_VERSION_UPDATES_MANUAL = "com.tmall.wireless.action_check_version_updates_m";
    public static final String ACTION_CHECK_BUNDLE_VERSION_UPDATES_AUTO = "com.tmall.wireless.action_check_bundle_version_updates_a";
    public static final String ACTION_GET_SERVER_TIMESTAMP = "com.tmall.wireless.action_get_server_timestamp";
    public static final String ACTION_SCHEDULE_GET_SERVER_TIMESTAMP = "com.tmall.wireless.action_schedule_get_server_timestamp";
    public static final String ACTION_SERVER_TIMESTAMP_SUCCESS = "com.tmall.wireless.action_server_timestamp_success";
    public static final String ACTION_GET_WORDING_CONFIG = "com.tmall.wireless.action_get_wording_config";
    public static final String ACTION_REFRESH_MTOP_SHOP_COUNT = "com.tmall.wireless.action_refresh_mtop_shop_count";
    public static final String ACTION_REFRESH_MTOP_USER_INFO = "com.tmall.wireless.action_refresh_mtop_user_info";
    public static final String ACTION_REFRESH_MTOP_ORDER_COUNT = "com.tmall.wireless.action_refresh_mtop_order_count";
    public static final String ACTION_REFRESH_YA_ORDER_COUNT = "com.tmall.wireless.action_refresh_ya_order_count";
    public static final String ACTION_REFRESH_YA_USER_TMALL = "com.tmall.wireless.action_refresh_ya_user_tmall";
    public static final String ACTION_GET_MAIN_TAB_CONFIG = "com.tmall.wireless.action_get_main_tab_config";
    public static final String ACTION_GET_PAGE_CHANNEL_CHAOSHI = "com.tmall.wireless.action_get_page_chaoshi_config";
    public static final String ACTION_GET_SEARCH_SHADING_HINT = "com.tmall.wireless.action_get_shading_hint";
    public static final String ACTION_CHECK_NEW_VERSION = "com.tmall.wireless.action_check_new_version";
    public static final String ACTION_FEEDBACK = "action_feedback";


    public static final String KEY_INTENT_ITEM_ID = "key_intent_item_id";
    public static final String KEY_INTENT_SELLER_NAME = "key_intent_seller_name";
    public static final String KEY_INTENT_UNID = "key_intent_unid";
    public static final String KEY_INTENT_REQUESTID = "key_intent_reqeust_id";
    public static final String KEY_INTENT_FOLLOWEE_ID = "key_intent_followee_id";
    public static final String KEY_INTENT_FOLLOWEE_RAW_ID = "key_intent_followee_raw_id";
    public static final String KEY_INTENT_FOLLOWEE_TYPE = "key_intent_followee_type";
    public static final String KEY_INTENT_RECOMMEND_CATEDATA = "key_intent_recommend_catedata";
    public static final String KEY_INTENT_RECOMMEND_ITEMID = "key_intent_recommend_itemid";
    public static final String KEY_INTENT_IMAGE_FILTER_PATH = "key_intent_image_filter_path";
    public static final String KEY_INTENT_NO_REGULATION = "key_intent_no_regulation";
    public static final String KEY_INTENT_NEED_HEADER = "key_intent_need_header";
    public static final String KEY_INTENT_ACTION = "key_intent_action";
    public static final String KEY_INTENT_SHORT_CUT_TYPE = "key_intent_short_cut_type";

    public static final String KEY_INTENT_CUS_PAGE = "key_intent_cus_page";



    public static final String KEY_INTENT_LOGIN_RESULT = "key_intent_login_result";
    public static final String KEY_INTENT_BRAND_ID = "key_intent_brand_id";
    public static final String KEY_INTENT_BRAND_NAME = "key_intent_brand_name";
    public static final String KEY_INTENT_FORCE_WAP = "key_intent_force_wap";

    public static final String KEY_INTENT_SHOP_INFO = "key_intent_shop_info";

    public static final String KEY_INTENT_SEARCH_KEY = "key_intent_search_key";
    public static final String KEY_INTENT_SEARCH_TYPE = "key_intent_search_type";
    public static final String KEY_INTENT_SEARCH_SELLER_ID = "key_intent_search_seller_id";
    public static final String KEY_INTENT_SEARCH_SHOP_ID = "key_intent_search_shop_id";
    public static final String KEY_INTENT_SEARCH_CATEGORY = "key_intent_search_category";
    public static final String KEY_INTENT_SEARCH_CATEGORY_ID = "key_intent_search_category_id";
    public static final String KEY_INTENT_SEARCH_LIST_MODE = "key_intent_search_list_mode";
    public static final String KEY_INTENT_SEARCH_HINT_TEXT = "key_intent_search_hint";

    public static final String KEY_INTENT_CLICKID = "key_intent_clickid";
    public static final String KEY_INTENT_COOKIE = "key_intent_cookie";

    public static final String KEY_INTENT_REPLAY = "key_intent_replay";

    public static final String KEY_INTENT_SCAN_HISTORY_ID = "key_intent_scan_history_id";

    /**
     * KEY_INTENT_REMIND_ACTION holds the same string as KEY_INTENT_ACTION, "key_intent_action", so
     * both names address one extra slot. Writing either one replaces the other's value in the same
     * Intent or Bundle.
     */
    public static final String KEY_INTENT_REMIND_ACTION = "key_intent_action";
    public static final String KEY_INTENT_REMIND_TITLE = "key_intent_remind_title";

    public static final String KEY_INTENT_TAOKE_UNID = "key_intent_taoke_unid";
    public static final String KEY_INTENT_TAOKE = "key_intent_taoke";
    public static final String KEY_INTENT_TAOKE_E = "key_intent_taoke_e";
    public static final String KEY_INTENT_TAOKE_TYPE = "key_intent_taoke_type";

    public static final String KEY_INTENT_FEEDBACKSRC = "key_intent_feedback_src";
    public static final String KEY_INTENT_TAG_TEXT = "key_intent_tag_text";
    public static final String KEY_INTENT_QUESTIONNAIRE_SINGLE_URL = "key_intent_questionnaire_single_url";

    public static final String KEY_INTENT_CHANNEL_CODE = "key_intent_channelInventoryCode";
    public static final String KEY_INTENT_ACTIVITY_ID = "key_intent_activity_id";
    public static final String KEY_INTENT_INSTALLMENT_NUM = "key_intent_installmentNum";

    /**
     * The order keys mix snake_case, camelCase, upper case and one key_intent_ form in
     * KEY_ORDER_TRADE_TYPE. A string therefore cannot be rebuilt from the constant's name, and
     * each key must be used through its constant.
     */
    public static final String KEY_ORDER_SKU_ID = "sku_id"; //商品SKU id
    public static final String KEY_ORDER_CARTS_ID = "carts_id"; //购物车id
    public static final String KEY_ORDER_TYPE = "order_type"; //购买类型
    public static final String KEY_ORDER_DELIVERY_SPACE = "deliverySpace"; //配送方式
    public static final String KEY_ORDER_PICKER_DELIVERY = "picker_delivery_id"; //拾取点配送时的拾取点id
    public static final String KEY_ORDER_ITEM_QUANTITY = "item_quantity"; //商品数量
    public static final String KEY_ORDER_SHOP_NICK = "shop_nick"; //商家名
    public static final String KEY_ORDER_TRADE_TYPE = "key_intent_order_trade_type";
    public static final String KEY_ORDER_ITEM_ID = "item_id"; //商品id
    public static final String KEY_ORDER_BIZTYPE = "bizType";
    public static final String KEY_ORDER_CYCLE_AMOUNT = "cycleAmount"; //周期购中的每期金额
    public static final String KEY_ORDER_MIAOYIYAN = "miaoyiyan"; //秒一眼业务类型

    public static final String KEY_STATION_PICK_ADDRESS_ID = "station_pick_address_id";

    public static final String KEY_ORDER_TAOKE_UNID = "taoke_unid";

    public static final String KEY_ORDER_TP_ID = "TP_ID";

    public static final String KEY_ORDER_MTOP_ETICKET = "key_order_mtop_eticket";

    public static final String KEY_ORDER_MTOP_BUY = "mtop_buy";
    public static final String KEY_ORDER_CYCLE_INFO = "key_order_cycle_info";

    /*============================下面是KEY_ORDER_TYPE的value值===========================*/
    public static final int KEY_ORDER_TYPE_SKU = 1; //立即购买
    public static final int KEY_ORDER_TYPE_CART = 2; //加入购物车
    /**
     * KEY_SHORT_CUT_TYPE_SHOP shares the value 1 with KEY_ORDER_TYPE_SKU, so a switch that mixes
     * the two groups cannot separate them.
     */
    public static final int KEY_SHORT_CUT_TYPE_SHOP = 1;

    /**
     * The three trade values are 0, 1 and 2, which are distinct and consecutive.
     */
    public static final int VALUE_COMMON_TRADE = 0;
    public static final int VALUE_ETICKET_TRADE = 1;
    public static final int VALUE_OTHER_TRADE = 2;

    public static final int VALUE_PUSH_INVALID = 0; //不可用
    public static final int VALUE_PUSH_CHANGE_ENV_PRODUCT = 1; //环境切换
    public static final int VALUE_PUSH_CHANGE_ENV_TEST = 2; //环境切换

    public static final int VALUE_BACKGROUND_TRIGGER_CHECK_VER = 0;

    /**
     * 8388608 is 8 × 1024 × 1024, so the size is counted in bytes, not kilobytes. Half of it would
     * be 4194304.
     */
    public static final int DEFAULT_IMAGE_POOL_SIZE = 8388608; // 8 MB

    public static final int BENCHMARK_SCREEN_WIDTH = 640;

    public static final int COMMON_FILE = 1;

    public static final String KEY_USE_WIDEVIEW = "use_wideview";

    public static final String KEY_INVITE_ID = "key_intent_inviteId";

    public static final int MIN_URL_LEN = 3;

    public static final String KEY_ACTIVITY_ID = "key_intent_activityId";

    /**
     * ACTIVITY_REQUEST_CODE_LOGIN equals REQUEST_CODE_PUSH_UPDATE, both 11, so code that sees only
     * the number cannot tell them apart.
     */
    public static final int ACTIVITY_REQUEST_CODE_LOGIN = 11;


    /*检查版本更新*/
    public static final long KEY_VER_NOT_LATEST = 0; //有新版本
    /**
     * These version-check results are declared long, not int, so assigning one to an int needs an
     * explicit cast. The four values 0 to 3 are distinct.
     */
    public static final long KEY_VER_IS_LATEST = 1;   //没有新版
    public static final long KEY_VER_CHECK_FAILED = 2;  //检查失败
    public static final long KEY_VER_NEED_NOT_HINT = 3;          // 不需要提示了

    /**
     * Each menu table is an array of two-element rows. Index 0 is a string resource id for the
     * label and index 1 is a drawable resource id for the icon, both from the generated R class.
     * LOGOUT_MENU_DEFAULT has four rows, starting with the account-login row.
     */
    public static final int[][] LOGOUT_MENU_DEFAULT = {{R.string.tm_str_account_login,R.drawable.tmall_menu_login},{R.string.tm_str_favorites,R.drawable.tmall_menu_like},{R.string.tm_str_mycart, R.drawable.tmall_menu_cart},{R.string.tm_str_settings, R.drawable.tmall_menu_setting}};
    /**
     * For the timeline, timeline-detail, category and search tables, each logout table is the
     * matching login table with the account-login row added at the front. For example,
     * LOGIN_MENU_FOR_SEARCH holds cart and settings, and LOGOUT_MENU_FOR_SEARCH holds login, cart
     * and settings.
     */
    public static final int[][] LOGIN_MENU_FOR_TIMELINE = {{R.string.tm_str_mycart,R.drawable.tmall_menu_cart},{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_settings,R.drawable.tmall_menu_setting},{R.string.menu_exist,R.drawable.tmall_menu_quit}};
    public static final int[][] LOGIN_MENU_FOR_TIMELINEDETAIL = {{R.string.tm_str_mycart,R.drawable.tmall_menu_cart},{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_settings,R.drawable.tmall_menu_setting}};
    public static final int[][] LOGOUT_MENU_FOR_TIMELINEDETAIL = {{R.string.tm_str_account_login,R.drawable.tmall_menu_login},{R.string.tm_str_mycart, R.drawable.tmall_menu_cart},{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_settings,R.drawable.tmall_menu_setting}};
    public static final int[][] LOGOUT_MENU_FOR_TIMELINE = {{R.string.tm_str_account_login,R.drawable.tmall_menu_login},{R.string.tm_str_mycart, R.drawable.tmall_menu_cart},{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_settings,R.drawable.tmall_menu_setting},{R.string.menu_exist,R.drawable.tmall_menu_quit}};

    public static final int[][] LOGIN_MENU_FOR_CATEGORY = {{R.string.tm_str_favorites,R.drawable.tmall_menu_like},{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_settings,R.drawable.tmall_menu_setting},{R.string.menu_exist,R.drawable.tmall_menu_quit}};
    public static final int[][] LOGOUT_MENU_FOR_CATEGORY = {{R.string.tm_str_account_login,R.drawable.tmall_menu_login},{R.string.tm_str_favorites,R.drawable.tmall_menu_like},{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_settings,R.drawable.tmall_menu_setting},{R.string.menu_exist,R.drawable.tmall_menu_quit}};
    public static final int[][] LOGIN_MENU_FOR_SEARCH = {{R.string.tm_str_mycart,R.drawable.tmall_menu_cart},{R.string.tm_str_settings,R.drawable.tmall_menu_setting}};
    public static final int[][] LOGOUT_MENU_FOR_SEARCH = {{R.string.tm_str_account_login,R.drawable.tmall_menu_login},{R.string.tm_str_mycart,R.drawable.tmall_menu_cart},{R.string.tm_str_settings,R.drawable.tmall_menu_setting}};
    /**
     * MENU_FOR_MYTMALL and MENU_FOR_MORE have no login or logout variant; they hold three rows and
     * two rows.
     */
    public static final int[][] MENU_FOR_MYTMALL = {{R.string.menu_update,R.drawable.tmall_menu_update},{R.string.tm_str_about_us,R.drawable.tmall_menu_about},{R.string.menu_exist,R.drawable.tmall_menu_quit}};
    public static final int[][] MENU_FOR_MORE = {{R.string.tm_str_mycart,R.drawable.tmall_menu_cart},{R.string.menu_exist,R.drawable.tmall_menu_quit}};
    /**
     * SCANER_MENU uses the same label-then-icon layout with three rows, and it has its own icons
     * for the history and home entries.
     */
    public static final int[][] SCANER_MENU = {{R.string.tm_menu_scanner_history,R.drawable.tmall_icon_history},
                                                {R.string.tm_menu_scanner_main,R.drawable.tmall_icon_home},
                                                {R.string.tm_menu_scanner_shopping_cart,R.drawable.tmall_menu_cart}
    };

    /**
     * In the detail tables the account-login row comes second, after the go-to-shop row, instead
     * of first as in the other logout tables. LOGIN_MENU_FOR_DETAIL has three rows and
     * LOGOUT_MENU_FOR_DETAIL has four.
     */
    public static final int[][] LOGIN_MENU_FOR_DETAIL = {{R.string.tm_str_goto_shop,R.drawable.tmall_menu_icon_shop},{R.string.tm_str_favorites,R.drawable.tmall_menu_like},{R.string.tm_str_settings,R.drawable.tmall_menu_setting}};
    public static final int[][] LOGOUT_MENU_FOR_DETAIL = {{R.string.tm_str_goto_shop,R.drawable.tmall_menu_icon_shop},{R.string.tm_str_account_login,R.drawable.tmall_menu_login},{R.string.tm_str_favorites,R.drawable.tmall_menu_like},{R.string.tm_str_settings,R.drawable.tmall_menu_setting}};


    /** 发送短信的 intent 提交内容的 body */
    public static final String INTENT_EXTRA_SMS_BODY    = "sms_body";


    /**
     * Ids are built by offsetting from REQUEST_ID_BASE, so REQUEST_ID_PAGE_CONFIG_CHAOSHI is 1000
     * + 2 = 1002. That is above every other numeric code in this interface, the largest being 100,
     * and changing the base shifts every id built on it.
     */
    public static final int REQUEST_ID_BASE = 1000;
    public static final int REQUEST_ID_PAGE_CONFIG_CHAOSHI = REQUEST_ID_BASE + 2;

    /**
     * The file names carry no directory part, so where each file is stored depends on the code
     * that opens it.
     */
    public static final String FILE_WORDING_CONFIG = "wording_config.dat";
    public static final String FILE_MAIN_TAB_CONFIG = "maintab_config.dat";
    public static final String FILE_DELIVERY_INFO_CACHE = "delivery_info_cache.dat";
}
