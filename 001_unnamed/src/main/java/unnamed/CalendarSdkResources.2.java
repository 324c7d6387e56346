package unnamed;

/**
 * This outer class is only a namespace. All of its content is the nested StringIds table, and
 * every member is reached statically, so no instance is ever needed.
 */
public final class CalendarSdkResources {

    /**
     * Two kinds of field live here. Fields with an inline value are constant variables, so javac
     * copies the number into every class that uses them. Changing one of those numbers does
     * nothing for a caller until the caller is recompiled too; a stale caller keeps the old
     * number. Fields without an inline value are blank finals, set in the static block below.
     * Callers read them at run time, so rebuilding this class alone is enough.
     */
    public static final class StringIds {
        /**
         * Across the iconfont names the numbers mostly rise by one in name order, from 2131230860
         * for shanchu up to 2131230904 for zuji. Three names break the run: share is 2131230754,
         * voice is 2131230771 and wangwang is 2131230772. So an id cannot be worked out from its
         * neighbour's number.
         */
        public static final int iconfont_shanchu = 2131230860;
        public static final int iconfont_shanchu1 = 2131230861;
        public static final int iconfont_shanchu2 = 2131230862;
        public static final int iconfont_shangsheng = 2131230863;
        public static final int iconfont_share = 2131230754;
        public static final int iconfont_shengbo = 2131230864;
        public static final int iconfont_shengritequan = 2131230865;
        public static final int iconfont_shijian = 2131230866;
        public static final int iconfont_shoucang = 2131230867;
        public static final int iconfont_shoucangxuanzhong = 2131230868;
        public static final int iconfont_shouhouwuyou = 2131230869;
        public static final int iconfont_shouye = 2131230870;
        public static final int iconfont_shouyexuanzhong = 2131230871;
        public static final int iconfont_sousuo = 2131230872;
        public static final int iconfont_tao = 2131230873;
        public static final int iconfont_tianmaobao = 2131230874;
        public static final int iconfont_tianmaofenqi = 2131230875;
        public static final int iconfont_tianmaologo1 = 2131230876;
        public static final int iconfont_tianmaoxingxiang1 = 2131230877;
        public static final int iconfont_tibug = 2131230878;
        public static final int iconfont_tishi = 2131230879;
        public static final int iconfont_tuihuobaozhang = 2131230880;
        public static final int iconfont_tuikuan = 2131230881;
        public static final int iconfont_tuwenxiangqing = 2131230882;
        public static final int iconfont_voice = 2131230771;
        public static final int iconfont_wangwang = 2131230772;
        public static final int iconfont_weixin = 2131230883;
        public static final int iconfont_weixuanzhongyuanquan = 2131230884;
        public static final int iconfont_wentifankui = 2131230885;
        public static final int iconfont_wo = 2131230886;
        public static final int iconfont_wodexuanzhong = 2131230887;
        public static final int iconfont_xiajiang = 2131230888;
        public static final int iconfont_xianshihoumai = 2131230889;
        public static final int iconfont_xiaoxi = 2131230890;
        public static final int iconfont_xinlang = 2131230891;
        public static final int iconfont_xinxi = 2131230892;
        public static final int iconfont_xiugaioryijian = 2131230893;
        public static final int iconfont_xuanzhong = 2131230894;
        public static final int iconfont_xuanzhuan = 2131230895;
        public static final int iconfont_yiguanzhu = 2131230896;
        public static final int iconfont_youhuiquan = 2131230897;
        public static final int iconfont_yuyin = 2131230898;
        public static final int iconfont_yuyinsousuo = 2131230899;
        public static final int iconfont_zan = 2131230900;
        public static final int iconfont_zanxuanzhong = 2131230901;
        public static final int iconfont_zhongtumoshi = 2131230902;
        public static final int iconfont_zhuanfa = 2131230903;
        public static final int iconfont_zuji = 2131230904;
        /**
         * log_switch_info is inline at 2131230721, and tm_netbus_network_err, further down, is
         * 2131230722. Like every inline field, a change to either reaches a caller only after the
         * caller is recompiled.
         */
        public static final int log_switch_info = 2131230721;
        /**
         * Here the numbers run against the name order: the open text is 2131231073 and the closed
         * text is 2131231074.
         */
        public static final int md__drawerClosedIndicatorDesc = 2131231074;
        public static final int md__drawerOpenIndicatorDesc = 2131231073;
        /**
         * menu_exist, menu_exist_totally, menu_refresh and menu_update get their numbers in the
         * static block. Because of that they are not constant expressions and cannot be used as
         * case labels in a switch. The inline fields can.
         */
        public static final int menu_exist;
        public static final int menu_exist_totally;
        public static final int menu_refresh;
        public static final int menu_update;
        public static final int mtop_spdy_change_error_msg = 2131230724;
        /**
         * The navi menu ids take 2131230731 to 2131230737 in an order unrelated to their names:
         * refresh is 731 and desktop is 737.
         */
        public static final int navi_menu_desktop = 2131230737;
        public static final int navi_menu_home = 2131230735;
        public static final int navi_menu_message = 2131230733;
        public static final int navi_menu_refresh = 2131230731;
        public static final int navi_menu_search = 2131230734;
        public static final int navi_menu_share = 2131230732;
        public static final int navi_menu_wangwang = 2131230736;
        /**
         * The numbers run from 2131231066 (remote call failed) to 2131231071. Status error, at
         * 2131231067, sits just below status check at 2131231068.
         */
        public static final int pay_order_status_check = 2131231068;
        public static final int pay_order_status_check_failed = 2131231069;
        public static final int pay_order_status_error = 2131231067;
        public static final int pay_order_status_no_sub_orders_info = 2131231070;
        public static final int pay_order_status_sub_orders_info_failed = 2131231071;
        public static final int pay_remote_call_failed = 2131231066;
        /**
         * Each trio is numbered pull, release, refreshing: 2131230725, 726, 727 for the top and
         * 2131230728, 729, 730 for the bottom. The declaration order is pull, refreshing, release,
         * so the file order does not follow the numbers.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230728;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230730;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230729;
        public static final int pull_to_refresh_pull_label = 2131230725;
        public static final int pull_to_refresh_refreshing_label = 2131230727;
        public static final int pull_to_refresh_release_label = 2131230726;
        public static final int share_copy_especial_title;
        /**
         * The numbers run 2131231000 for short_cut, 2131231001 for success and 2131231002 for
         * failed, even though failed is declared first.
         */
        public static final int short_cut = 2131231000;
        public static final int short_cut_create_failed = 2131231002;
        public static final int short_cut_create_success = 2131231001;
        /**
         * The taosku content descriptions take 2131231437 to 2131231442, and the taodetail
         * progress text follows them at 2131231443.
         */
        public static final int taodetail_core_external_circular_progress_text = 2131231443;
        public static final int taosku_content_description_button_close = 2131231439;
        public static final int taosku_content_description_close = 2131231438;
        public static final int taosku_content_description_minus_buynum = 2131231441;
        public static final int taosku_content_description_pic = 2131231437;
        public static final int taosku_content_description_plus_buynum = 2131231440;
        public static final int taosku_content_description_skuimage = 2131231442;
        public static final int tm_common_load_error_tips = 2131230993;
        public static final int tm_common_str_homepageframe;
        public static final int tm_loading_view_empty = 2131230920;
        public static final int tm_loading_view_load_failed = 2131230922;
        public static final int tm_loading_view_network_failed = 2131230921;
        public static final int tm_loading_view_reload = 2131230923;
        /**
         * These three scanner menu ids are blank finals set in the static block, with the numbers
         * 2131230989, 2131230990 and 2131230991. Like the other blank fields, they are read at run
         * time rather than copied into callers.
         */
        public static final int tm_menu_scanner_history;
        public static final int tm_menu_scanner_main;
        public static final int tm_menu_scanner_shopping_cart;
        public static final int tm_netbus_network_err = 2131230722;
        public static final int tm_str_about_us;
        public static final int tm_str_account_login;
        /**
         * Unlike tm_str_account_login, which is set in the static block, tm_str_account_register
         * is inline at 2131231003. The two names nearest each other in the file therefore differ
         * in whether callers inline their numbers.
         */
        public static final int tm_str_account_register = 2131231003;
        public static final int tm_str_add = 2131231022;
        public static final int tm_str_all = 2131231009;
        public static final int tm_str_apk_has_provided = 2131231040;
        public static final int tm_str_cancel = 2131231018;
        public static final int tm_str_clear_cache_successful = 2131231039;
        public static final int tm_str_click_to_login = 2131231028;
        /**
         * This name is out of alphabetical order, but its number 2131231029 is the one after
         * click_to_login's 2131231028. Nothing depends on where a field sits in the file; only its
         * name and number count.
         */
        public static final int tm_str_pls_wait = 2131231029;
        public static final int tm_str_confirm = 2131231016;
        public static final int tm_str_delete = 2131231015;
        /**
         * The two jhs end time formats, 2131231053 and 2131231054, are assigned in the static
         * block, so the first read of either one initializes this class.
         */
        public static final int tm_str_detail_jhs_buy_end_time_format_1;
        public static final int tm_str_detail_jhs_buy_end_time_format_2;
        public static final int tm_str_download = 2131231020;
        public static final int tm_str_empty_result_tip = 2131230992;
        public static final int tm_str_error = 2131231013;
        public static final int tm_str_exist = 2131231019;
        public static final int tm_str_exist_or_not = 2131230988;
        public static final int tm_str_favorites;
        public static final int tm_str_feedback = 2131231025;
        public static final int tm_str_follow = 2131231043;
        public static final int tm_str_followed = 2131231023;
        public static final int tm_str_fun = 2131231044;
        public static final int tm_str_hotline = 2131231026;
        public static final int tm_str_in_loading = 2131231056;
        public static final int tm_str_install = 2131231021;
        public static final int tm_str_loading = 2131231060;
        public static final int tm_str_main = 2131231042;
        public static final int tm_str_mine = 2131231045;
        /**
         * tm_str_mycart (2131230996), tm_str_favorites (2131230995) and tm_str_settings
         * (2131230997) are all blank finals. In the static block they take consecutive numbers
         * with account_login at 2131230994.
         */
        public static final int tm_str_mycart;
        public static final int tm_str_mygift = 2131231049;
        /**
         * tm_str_network_err is assigned 2131231050 in the static block. It is separate from
         * tm_netbus_network_err at 2131230722.
         */
        public static final int tm_str_network_err;
        public static final int tm_str_no_more = 2131231057;
        public static final int tm_str_no_more_content = 2131231065;
        public static final int tm_str_ok = 2131231014;
        public static final int tm_str_pls_login = 2131231010;
        public static final int tm_str_pull_down_to_see_more = 2131231062;
        public static final int tm_str_pull_to_refresh = 2131231059;
        public static final int tm_str_pull_up_to_see_more = 2131231064;
        public static final int tm_str_reg_info = 2131231005;
        public static final int tm_str_reg_phonenum = 2131231006;
        public static final int tm_str_reg_send_msg = 2131231007;
        public static final int tm_str_reg_tmall = 2131231004;
        public static final int tm_str_release_to_refresh = 2131231061;
        public static final int tm_str_release_to_see_more = 2131231063;
        /**
         * tm_str_reponse_emtpy and tm_str_reponse_parse_error are spelled as they stand. Callers
         * refer to them by these exact names, so renaming a field means renaming every use as
         * well.
         */
        public static final int tm_str_reponse_emtpy;
        public static final int tm_str_reponse_parse_error;
        /**
         * This inline id, 2131230919, is separate from tm_str_reponse_parse_error, which is a
         * blank final set to 2131231048. The two names refer to different numbers, so one cannot
         * stand in for the other.
         */
        public static final int tm_str_response_parse_err_form_network = 2131230919;
        public static final int tm_str_save = 2131231017;
        public static final int tm_str_save_file_failed;
        public static final int tm_str_sdcard_not_found = 2131231030;
        public static final int tm_str_search_load_more = 2131231058;
        public static final int tm_str_session_timeout_to_login = 2131231055;
        public static final int tm_str_settings;
        public static final int tm_str_shine_pic_get_path_failed = 2131231031;
        public static final int tm_str_success = 2131231012;
        public static final int tm_str_timeline_loading_subtext = 2131231051;
        public static final int tm_str_tmall = 2131231041;
        public static final int tm_str_tmall_shuangshiyi = 2131231008;
        public static final int tm_str_tmall_wap = 2131231027;
        public static final int tm_str_ver_check_fail = 2131231032;
        public static final int tm_str_ver_detail = 2131231046;
        public static final int tm_str_ver_find_new = 2131231035;
        public static final int tm_str_ver_is_latest = 2131231034;
        public static final int tm_str_ver_push_new = 2131231036;
        public static final int tm_str_ver_query = 2131231033;
        /**
         * The wifi and wlan variants are separate ids: 2131231037 and 2131231038. Whichever one a
         * caller asks for is the one it gets.
         */
        public static final int tm_str_ver_update_in_wifi = 2131231037;
        public static final int tm_str_ver_update_in_wlan = 2131231038;
        /**
         * The uik_icon numbers lie between 2131231253 (home) and 2131231444 (more_android). They
         * are declared in name order, not by number. For example, uik_icon_1212 is 2131231391 and
         * uik_icon_38 is 2131231427.
         */
        public static final int uik_icon_1212 = 2131231391;
        public static final int uik_icon_38 = 2131231427;
        public static final int uik_icon_activity = 2131231346;
        public static final int uik_icon_add = 2131231353;
        public static final int uik_icon_address_book = 2131231338;
        public static final int uik_icon_appreciate = 2131231285;
        public static final int uik_icon_appreciated_fill = 2131231367;
        public static final int uik_icon_attention = 2131231344;
        public static final int uik_icon_attention_fill = 2131231361;
        public static final int uik_icon_baby = 2131231408;
        public static final int uik_icon_baby_fill = 2131231409;
        public static final int uik_icon_back = 2131231264;
        public static final int uik_icon_bad = 2131231423;
        public static final int uik_icon_bar_code = 2131231372;
        public static final int uik_icon_big = 2131231350;
        public static final int uik_icon_brand = 2131231404;
        public static final int uik_icon_brand_fill = 2131231405;
        public static final int uik_icon_camera = 2131231297;
        public static final int uik_icon_camera_add = 2131231424;
        public static final int uik_icon_camera_fill = 2131231309;
        public static final int uik_icon_camera_rotate = 2131231382;
        public static final int uik_icon_cart = 2131231256;
        public static final int uik_icon_cart_fill = 2131231261;
        public static final int uik_icon_cascades = 2131231270;
        public static final int uik_icon_check = 2131231321;
        public static final int uik_icon_choiceness = 2131231406;
        public static final int uik_icon_choiceness_fill = 2131231407;
        public static final int uik_icon_close = 2131231323;
        public static final int uik_icon_clothes = 2131231410;
        public static final int uik_icon_clothes_fill = 2131231411;
        public static final int uik_icon_comment = 2131231293;
        public static final int uik_icon_comment_fill = 2131231306;
        public static final int uik_icon_copy = 2131231421;
        public static final int uik_icon_countdown = 2131231416;
        public static final int uik_icon_countdown_fill = 2131231417;
        public static final int uik_icon_creative = 2131231412;
        public static final int uik_icon_creative_fill = 2131231413;
        public static final int uik_icon_delete = 2131231283;
        public static final int uik_icon_delete_fill = 2131231304;
        public static final int uik_icon_deliver = 2131231313;
        public static final int uik_icon_discover = 2131231255;
        public static final int uik_icon_discover_fill = 2131231260;
        public static final int uik_icon_down = 2131231392;
        public static final int uik_icon_edit = 2131231281;
        public static final int uik_icon_emoji = 2131231284;
        public static final int uik_icon_evaluate = 2131231314;
        public static final int uik_icon_explore = 2131231345;
        public static final int uik_icon_explore_fill = 2131231362;
        public static final int uik_icon_favor = 2131231276;
        public static final int uik_icon_favor_fill = 2131231301;
        public static final int uik_icon_female = 2131231403;
        public static final int uik_icon_filter = 2131231291;
        public static final int uik_icon_flash_light_close = 2131231387;
        public static final int uik_icon_flash_light_open = 2131231388;
        public static final int uik_icon_focus = 2131231425;
        public static final int uik_icon_fold = 2131231364;
        public static final int uik_icon_footprint = 2131231289;
        public static final int uik_icon_form = 2131231299;
        public static final int uik_icon_friend = 2131231273;
        public static final int uik_icon_friend_add = 2131231336;
        public static final int uik_icon_friend_add_fill = 2131231337;
        public static final int uik_icon_friend_famous = 2131231341;
        public static final int uik_icon_friend_favor = 2131231380;
        public static final int uik_icon_friend_fill = 2131231422;
        public static final int uik_icon_game = 2131231366;
        public static final int uik_icon_goods = 2131231348;
        public static final int uik_icon_home = 2131231253;
        public static final int uik_icon_home_fill = 2131231258;
        public static final int uik_icon_info = 2131231368;
        public static final int uik_icon_info_fill = 2131231369;
        public static final int uik_icon_keyboard = 2131231397;
        public static final int uik_icon_light = 2131231383;
        public static final int uik_icon_light_auto = 2131231386;
        public static final int uik_icon_light_fill = 2131231384;
        public static final int uik_icon_light_forbid = 2131231385;
        public static final int uik_icon_like = 2131231292;
        public static final int uik_icon_like_fill = 2131231305;
        public static final int uik_icon_link = 2131231335;
        public static final int uik_icon_list = 2131231269;
        public static final int uik_icon_loading = 2131231286;
        public static final int uik_icon_location = 2131231278;
        public static final int uik_icon_location_fill = 2131231303;
        public static final int uik_icon_lock = 2131231340;
        public static final int uik_icon_male = 2131231402;
        public static final int uik_icon_message = 2131231265;
        public static final int uik_icon_mobile = 2131231393;
        public static final int uik_icon_mobile_fill = 2131231394;
        public static final int uik_icon_mobile_taobao = 2131231370;
        public static final int uik_icon_more = 2131231263;
        public static final int uik_icon_more_android = 2131231444;
        public static final int uik_icon_my = 2131231257;
        public static final int uik_icon_my_fill = 2131231262;
        public static final int uik_icon_new = 2131231400;
        public static final int uik_icon_new_fill = 2131231401;
        public static final int uik_icon_notice = 2131231418;
        public static final int uik_icon_notice_fill = 2131231419;
        public static final int uik_icon_notification = 2131231296;
        public static final int uik_icon_notification_fill = 2131231308;
        public static final int uik_icon_notification_forbid_fill = 2131231352;
        public static final int uik_icon_order = 2131231295;
        public static final int uik_icon_pay = 2131231311;
        public static final int uik_icon_phone = 2131231280;
        public static final int uik_icon_pic = 2131231300;
        public static final int uik_icon_present = 2131231342;
        public static final int uik_icon_profile = 2131231274;
        public static final int uik_icon_pull_down = 2131231288;
        public static final int uik_icon_pull_left = 2131231396;
        public static final int uik_icon_pull_right = 2131231395;
        public static final int uik_icon_pull_up = 2131231287;
        public static final int uik_icon_qiang = 2131231420;
        public static final int uik_icon_qr_code = 2131231275;
        public static final int uik_icon_question = 2131231329;
        public static final int uik_icon_question_fill = 2131231334;
        public static final int uik_icon_rank = 2131231398;
        public static final int uik_icon_rank_fill = 2131231399;
        public static final int uik_icon_recharge = 2131231375;
        public static final int uik_icon_recharge_fill = 2131231376;
        public static final int uik_icon_redpacket = 2131231363;
        public static final int uik_icon_refresh = 2131231426;
        public static final int uik_icon_refund = 2131231315;
        public static final int uik_icon_remind = 2131231272;
        public static final int uik_icon_reward = 2131231373;
        public static final int uik_icon_reward_fill = 2131231374;
        public static final int uik_icon_right = 2131231325;
        public static final int uik_icon_round = 2131231356;
        public static final int uik_icon_round_add = 2131231354;
        public static final int uik_icon_round_add_fill = 2131231355;
        public static final int uik_icon_round_check = 2131231322;
        public static final int uik_icon_round_check_fill = 2131231330;
        public static final int uik_icon_round_close = 2131231324;
        public static final int uik_icon_round_close_fill = 2131231331;
        public static final int uik_icon_round_right = 2131231326;
        public static final int uik_icon_round_right_fill = 2131231332;
        public static final int uik_icon_same = 2131231294;
        public static final int uik_icon_same_fill = 2131231307;
        public static final int uik_icon_scan = 2131231266;
        public static final int uik_icon_search = 2131231282;
        public static final int uik_icon_search_list = 2131231389;
        public static final int uik_icon_selection = 2131231343;
        public static final int uik_icon_selection_fill = 2131231360;
        public static final int uik_icon_send = 2131231312;
        public static final int uik_icon_service = 2131231390;
        public static final int uik_icon_settings = 2131231267;
        public static final int uik_icon_share = 2131231268;
        public static final int uik_icon_shop = 2131231318;
        public static final int uik_icon_shop_fill = 2131231320;
        public static final int uik_icon_similar = 2131231365;
        public static final int uik_icon_sort = 2131231271;
        public static final int uik_icon_square = 2131231357;
        public static final int uik_icon_square_check = 2131231358;
        public static final int uik_icon_square_check_fill = 2131231359;
        public static final int uik_icon_tag = 2131231298;
        public static final int uik_icon_tag_fill = 2131231310;
        public static final int uik_icon_tao = 2131231371;
        public static final int uik_icon_taxi = 2131231279;
        public static final int uik_icon_ticket = 2131231317;
        public static final int uik_icon_time = 2131231277;
        public static final int uik_icon_time_fill = 2131231302;
        public static final int uik_icon_tmall = 2131231351;
        public static final int uik_icon_top = 2131231290;
        public static final int uik_icon_unfold = 2131231327;
        public static final int uik_icon_unlock = 2131231339;
        public static final int uik_icon_upstage = 2131231414;
        public static final int uik_icon_upstage_fill = 2131231415;
        public static final int uik_icon_vip = 2131231347;
        public static final int uik_icon_vip_card = 2131231377;
        public static final int uik_icon_voice = 2131231378;
        public static final int uik_icon_voice_fill = 2131231379;
        public static final int uik_icon_wang = 2131231316;
        public static final int uik_icon_wang_fill = 2131231319;
        public static final int uik_icon_warn = 2131231328;
        public static final int uik_icon_warn_fill = 2131231333;
        public static final int uik_icon_we = 2131231254;
        public static final int uik_icon_we_fill = 2131231259;
        public static final int uik_icon_weibo = 2131231349;
        public static final int uik_icon_wifi = 2131231381;
        /**
         * The uik_ entries that are not icons are split. 2131231250 (image_load_error), 2131231251
         * (uikit_search_text) and 2131231252 (progressText) sit just below the icon range. The
         * save image group sits just above it, from 2131231428 to 2131231433.
         */
        public static final int uik_image_load_error = 2131231250;
        public static final int uik_progressText = 2131231252;
        /**
         * Within the save image group the numbers are save_image 2131231428, see_origin
         * 2131231429, success 2131231430, fail_get 2131231431, fail_full 2131231432 and fail
         * 2131231433. The plain fail entry comes last by number even though it is declared first.
         */
        public static final int uik_save_image = 2131231428;
        public static final int uik_save_image_fail = 2131231433;
        public static final int uik_save_image_fail_full = 2131231432;
        public static final int uik_save_image_fail_get = 2131231431;
        public static final int uik_save_image_success = 2131231430;
        public static final int uik_see_origin = 2131231429;
        public static final int uikit_search_text = 2131231251;
        /**
         * The xlistview header and footer texts take 2131230907 to 2131230918. Header and footer
         * names are mixed within that range, so the prefix gives no hint of where a number falls.
         */
        public static final int xlistview_footer_hint_ready = 2131230911;
        public static final int xlistview_footer_pull_to_next_album = 2131230914;
        public static final int xlistview_footer_release_to_next_album = 2131230915;
        public static final int xlistview_footer_wuse_text = 2131230912;
        public static final int xlistview_header_hint_loading = 2131230909;
        public static final int xlistview_header_hint_normal = 2131230907;
        public static final int xlistview_header_hint_ready = 2131230908;
        public static final int xlistview_header_last_time = 2131230910;
        public static final int xlistview_header_no_pre_album = 2131230918;
        public static final int xlistview_header_pull_to_pre_album = 2131230916;
        public static final int xlistview_header_release_to_pre_album = 2131230917;
        public static final int xlistview_header_wuse_text = 2131230913;

        // Assigned here rather than inline so these are not compile-time constants.
        static {
            // Each blank final above must be assigned exactly once in this block, or the class
            // does not compile. Assignment order does not matter, because every line stores an
            // independent int. The block runs once, the first time one of these blank fields is
            // read. Reading an inline constant from this class does not run it.
            menu_exist = 2131230985;
            menu_exist_totally = 2131230986;
            menu_refresh = 2131230984;
            menu_update = 2131230987;
            share_copy_especial_title = 2131231072;
            tm_common_str_homepageframe = 2131231011;
            tm_menu_scanner_history = 2131230989;
            tm_menu_scanner_main = 2131230990;
            tm_menu_scanner_shopping_cart = 2131230991;
            tm_str_about_us = 2131231024;
            tm_str_account_login = 2131230994;
            tm_str_detail_jhs_buy_end_time_format_1 = 2131231053;
            tm_str_detail_jhs_buy_end_time_format_2 = 2131231054;
            tm_str_favorites = 2131230995;
            tm_str_mycart = 2131230996;
            tm_str_network_err = 2131231050;
            tm_str_reponse_emtpy = 2131231047;
            tm_str_reponse_parse_error = 2131231048;
            tm_str_save_file_failed = 2131231052;
            tm_str_settings = 2131230997;
        }
    }

}
