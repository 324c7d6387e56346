/*
 * Holds the key names of the splash config, the analytics event names for show, click, skip,
 * timeout and GIF failure, the click and skip jump flags, and display timing values. Every field
 * is public static but not final, so any caller can reassign it at runtime. Several keys share
 * their spelling with fields that TMSplashController reads from TMSplashInfo, such as fshVer,
 * tStart, tEnd and zipUrl.
 */
package com.tmall.wireless.module.splash.constant;

/**
 * 闪屏配置文件字段定义
 */
public class SplashConstants {

	/**闪屏展示时长**/
	public static int SPLASH_DISPLAY_TIME = 600;
	/**闪屏版本号字段**/
	public static String KEY_FLASH_VERSION = "fshVer";
	/**闪屏开始时间字段**/
	public static String KEY_TIME_START = "tStart";
	/**闪屏结束时间字段**/
	public static String KEY_TIME_END = "tEnd";
	/**闪屏类型字段**/
	public static String KEY_FLASH_TYPE = "fshType";
	/**闪屏资源包的下载地址字段**/
	public static String KEY_ZIP_URL = "zipUrl";
	/**闪屏资源展示的时长字段**/
	public static String KEY_FLASH_DURATION = "fshDur";
	/**闪屏在非wifi环境下是否下载字段**/
	public static String KEY_UNWIFI_LOAD = "unwifiLoad";
	/**闪屏配置文件名,含后缀**/
	public static String SPLASH_CONFIG_FILE_NAME = "config.txt";
	/**店铺id字段**/
	public static String KEY_SELLER_ID = "sellerId";
	
	/**流量宝店铺id字段**/
	public static String KEY_LIULIANGBAO_SELLER_ID = "lsid";
	
	/**闪屏被展示时，UT埋点字段**/
	public static String KEY_UT_SPLASH_SHOW = "flash_show";
	/**闪屏被点击时，UT埋点字段**/
	public static String KEY_UT_SPLASH_ACTION_CLICK = "flash_click";
	/**闪屏用户主动跳过时，UT埋点字段**/
	public static String KEY_UT_SPLASH_SKIP = "flash_skip";
	/**闪屏超时展示时，UT埋点字段**/
	public static String KEY_UT_SPLASH_TIMEOUT = "flash_splash_time_out";
	/**GIF格式的闪屏出现异常时，UT埋点字段**/
	public static String KEY_UT_SPLASH_GIF_EXCEPTION = "flash_splash_gif_exception";
	
	/**用户点击闪屏时，对应的标志位**/
	public static int KEY_JUMP_TYPE_INFO_CLICK = 1;
	/**用户主动跳过闪屏时，对应的标志位**/
	public static int KEY_JUMP_TYPE_SKIP =2 ;
	
	/**闪屏的图片素材字段**/
	public static String KEY_SPLASH_RES_PICS = "pics";
	
	/**
	 * The value ends with a space, so text appended straight after the tag stays separated.
	 */
	public static String TAG_SPLASH = "Tag_TMSplash ";
	/**启动服务端闪屏页面时，所需的Request_Code标记**/
	public static int TAG_SERVER_SPLASH_INTENT_REQUEST_CODE = 10;
	
	public static String KEY_SHOW_SPLASH_ACTION = "need_";
	
	/**闪屏所在页面的pagename**/
	public static String PAGE_NAME_FOR_SPLASH = "闪屏";
	/**闪屏展示的最大时长**/
	public static long MAX_SPLASH_TIME_LIMIT = 10 * 1000;
}
