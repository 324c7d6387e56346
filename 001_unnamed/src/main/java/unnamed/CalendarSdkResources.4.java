package unnamed;

/**
 * This class only groups static nested tables of int resource IDs. It holds no instance state, and
 * every value is read through a nested class.
 */
public final class CalendarSdkResources {
    /**
     * Drawable IDs, one int per name, with the names in alphabetical order. Apart from the
     * static-block fields, each value is higher than the one before, but the numbering has gaps
     * (for example 0x7f02008e is followed by 0x7f0200f3). Neither position in this list nor the
     * difference between two IDs carries meaning. Every value must stay distinct from every other
     * value in this class, including the ones assigned in the static block below.
     */
    public static final class Drawable2 {
        public static final int ab_btn_clear_nor = 0x7f020000;
        public static final int ab_white = 0x7f020001;
        public static final int ab_whitebg_text_selector = 0x7f020002;
        public static final int bg_cs_dw = 0x7f02005e;
        public static final int bg_cs_mn = 0x7f02005f;
        public static final int brand_tab_indicator_selected = 0x7f020063;
        public static final int brand_tab_indicator_unselected = 0x7f020064;
        public static final int btn_gray_bg = 0x7f020065;
        public static final int btn_nor_bg = 0x7f020067;
        public static final int btn_text_nor_fg = 0x7f020069;
        public static final int button_frame_cuw_access = 0x7f02006a;
        /**
         * This is a blank final, so it is not a compile-time constant; its value is set in the
         * static block. That value, 0x7f02006b, falls between button_frame_cuw_access (0x7f02006a)
         * and calendarsdk_edit_event_alarm_selector (0x7f02006c), so the rising order of IDs still
         * holds here.
         */
        public static final int calendarsdk_default_icon;
        public static final int calendarsdk_edit_event_alarm_selector = 0x7f02006c;
        public static final int calendarsdk_edit_event_btn_alarm_checked = 0x7f02006d;
        public static final int calendarsdk_edit_event_btn_bg = 0x7f02006e;
        public static final int calendarsdk_edit_event_btn_duration_checked = 0x7f02006f;
        public static final int calendarsdk_edit_event_desc_dashed_border = 0x7f020070;
        public static final int calendarsdk_edit_event_duration_selector = 0x7f020071;
        public static final int calendarsdk_edit_event_place_bg = 0x7f020072;
        /**
         * This is a blank final whose value is set in the static block. That value, 0x7f020073,
         * sits between calendarsdk_edit_event_place_bg (0x7f020072) and
         * calendarsdk_edit_event_radio_big (0x7f020074).
         */
        public static final int calendarsdk_edit_event_radio;
        public static final int calendarsdk_edit_event_radio_big = 0x7f020074;
        public static final int calendarsdk_edit_event_radio_big_default = 0x7f020075;
        public static final int calendarsdk_edit_event_radio_big_press = 0x7f020076;
        public static final int calendarsdk_edit_event_radio_default = 0x7f020077;
        public static final int calendarsdk_edit_event_radio_press = 0x7f020078;
        /**
         * This field and the next are both blank finals set in the static block. Their values,
         * 0x7f020079 and 0x7f02007a, fill the gap between calendarsdk_edit_event_radio_press
         * (0x7f020078) and calendarsdk_edit_event_submit_default (0x7f02007b).
         */
        public static final int calendarsdk_edit_event_select_border;
        public static final int calendarsdk_edit_event_submit;
        public static final int calendarsdk_edit_event_submit_default = 0x7f02007b;
        public static final int calendarsdk_edit_event_submit_press = 0x7f02007c;
        public static final int calendarsdk_edit_event_time_set_bg = 0x7f02007d;
        /**
         * This field and calendarsdk_icon_list_view and calendarsdk_icon_new below are blank
         * finals set in the static block. Their values are 0x7f02007e, 0x7f020080 and 0x7f020081,
         * and they surround calendarsdk_icon_clock (0x7f02007f).
         */
        public static final int calendarsdk_icon_cal_view;
        public static final int calendarsdk_icon_clock = 0x7f02007f;
        public static final int calendarsdk_icon_list_view;
        public static final int calendarsdk_icon_new;
        public static final int cat_transparent = 0x7f020087;
        public static final int color_thumb = 0x7f020089;
        public static final int connectorerr_bg = 0x7f02008a;
        public static final int contacts_clipwatcher_image_stroke = 0x7f02008b;
        public static final int dialog_error_bt_cs = 0x7f02008e;
        public static final int gray_track = 0x7f0200f3;
        public static final int ic_launcher = 0x7f0200f5;
        public static final int ic_meizu_actionbar_back = 0x7f0200f6;
        public static final int ic_next = 0x7f0200f7;
        public static final int ic_split_dot = 0x7f0200f8;
        public static final int ic_taosku_checkbox_locked_selected = 0x7f0200fb;
        public static final int ic_taosku_checkbox_normal = 0x7f0200fc;
        public static final int ic_taosku_checkbox_selected = 0x7f0200fd;
        public static final int ic_taosku_empty_tip_taobao = 0x7f0200fe;
        public static final int ic_taosku_empty_tip_taobao_big = 0x7f0200ff;
        public static final int ic_taosku_next = 0x7f020100;
        public static final int ic_taosku_roundclose = 0x7f020101;
        public static final int icon_navbar_back = 0x7f020106;
        public static final int indicator_bg_bottom = 0x7f02010c;
        public static final int indicator_bg_top = 0x7f02010d;
        public static final int layout_conners = 0x7f02010f;
        public static final int list_item_bg = 0x7f020112;
        public static final int mz_ic_sb_back = 0x7f0201be;
        public static final int mz_ic_sb_more = 0x7f0201bf;
        public static final int mz_smartbar_background = 0x7f0201c0;
        public static final int mz_titlebar_background = 0x7f0201c1;
        public static final int navi_menuitem__message = 0x7f0201c2;
        public static final int navi_menuitem_home = 0x7f0201c3;
        public static final int navi_menuitem_search = 0x7f0201c4;
        public static final int navi_menuitem_share = 0x7f0201c5;
        public static final int progress_small_white = 0x7f0201d0;
        public static final int progress_white_16 = 0x7f0201d1;
        public static final int selector_tab_indicator = 0x7f0201df;
        public static final int sgroove_copy = 0x7f0201e0;
        public static final int shape_button_nor_ds = 0x7f0201e1;
        public static final int shape_button_nor_dw = 0x7f0201e2;
        public static final int shape_button_nor_gray_ds = 0x7f0201e3;
        public static final int shape_button_nor_gray_dw = 0x7f0201e4;
        public static final int shape_button_nor_gray_nm = 0x7f0201e5;
        public static final int shape_button_nor_nm = 0x7f0201e6;
        public static final int sina_bg_weibo_webview = 0x7f0201e7;
        public static final int spinner_item_text_color_fg = 0x7f0201e9;
        public static final int stoggle_copy1 = 0x7f0201f0;
        public static final int switch_thumb = 0x7f0201f4;
        public static final int switch_track = 0x7f0201f5;
        public static final int taodetail_core_external_shape_waitview = 0x7f0201f6;
        public static final int taosku_barcode_arrow = 0x7f0201f7;
        public static final int taosku_bigimgdesc_bg = 0x7f0201f8;
        public static final int taosku_bottombar_addtocart_bg = 0x7f0201f9;
        public static final int taosku_bottombar_confirm_bg = 0x7f0201fa;
        public static final int taosku_bottombar_confirm_tmall_bg = 0x7f0201fb;
        public static final int taosku_bottombar_text_fg = 0x7f0201fc;
        public static final int taosku_checkbox_bg = 0x7f0201fd;
        public static final int taosku_disabled_bg = 0x7f0201fe;
        public static final int taosku_line_bg = 0x7f0201ff;
        public static final int taosku_list_item_bg = 0x7f020200;
        public static final int taosku_match_item_expend_triangle = 0x7f020201;
        public static final int taosku_normal_bg = 0x7f020202;
        public static final int taosku_picture_load = 0x7f020203;
        public static final int taosku_prop_bg_nor = 0x7f020204;
        public static final int taosku_prop_selected_bg = 0x7f020205;
        public static final int taosku_prop_selected_tmall_bg = 0x7f020206;
        public static final int taosku_selected_bg = 0x7f020207;
        public static final int taosku_service_checkbox_bg = 0x7f020208;
        public static final int taosku_shop_hl_bg = 0x7f020209;
        public static final int taosku_sn_btn_bg = 0x7f02020a;
        public static final int taosku_sn_btn_normal_bg = 0x7f02020b;
        public static final int taosku_sn_btn_press_bg = 0x7f02020c;
        public static final int taosku_sn_minus_normal_bg = 0x7f02020d;
        public static final int taosku_sn_minus_press_bg = 0x7f02020e;
        public static final int taosku_sn_num_bg = 0x7f02020f;
        public static final int taosku_sn_plus_normal_bg = 0x7f020210;
        public static final int taosku_sn_plus_press_bg = 0x7f020211;
        public static final int taosku_titleimg_bg = 0x7f020212;
        public static final int tm_actionbar_btn_back = 0x7f020215;
        public static final int tm_actionbar_btn_more = 0x7f020216;
        public static final int tm_actionbar_btn_share = 0x7f020217;
        public static final int tm_actionbar_shape = 0x7f020218;
        public static final int tm_bar_bg_selector = 0x7f020219;
        public static final int tm_bezel_image_circle_mask = 0x7f02021a;
        public static final int tm_bg_get_more = 0x7f02021b;
        public static final int tm_bg_get_more_pressed = 0x7f02021c;
        public static final int tm_bg_item_first = 0x7f02021d;
        public static final int tm_bg_item_first_normal = 0x7f02021e;
        public static final int tm_bg_item_first_pressed = 0x7f02021f;
        public static final int tm_bg_item_last = 0x7f020220;
        public static final int tm_bg_item_last_normal = 0x7f020221;
        public static final int tm_bg_item_last_pressed = 0x7f020222;
        public static final int tm_bg_item_middle = 0x7f020223;
        public static final int tm_bg_item_middle_normal = 0x7f020224;
        public static final int tm_bg_item_middle_pressed = 0x7f020225;
        public static final int tm_bg_item_single = 0x7f020226;
        public static final int tm_bg_item_single_pressed = 0x7f020227;
        public static final int tm_bg_login_banner = 0x7f020228;
        public static final int tm_bg_tab_item = 0x7f020229;
        public static final int tm_black_coner_shap = 0x7f020269;
        public static final int tm_btn_actionbar_back = 0x7f02026a;
        public static final int tm_btn_actionbar_more = 0x7f02026c;
        public static final int tm_btn_gri_bg = 0x7f02026d;
        public static final int tm_btn_gri_bg_nor = 0x7f02026e;
        public static final int tm_btn_gri_bg_pre = 0x7f02026f;
        public static final int tm_btn_login_bg_selector = 0x7f020270;
        public static final int tm_btn_menu_item_press = 0x7f020271;
        public static final int tm_btn_menu_item_selector = 0x7f020272;
        public static final int tm_btn_red = 0x7f020273;
        public static final int tm_btn_red_bg = 0x7f020274;
        public static final int tm_btn_red_bg_nor = 0x7f020275;
        public static final int tm_btn_red_bg_pre = 0x7f020276;
        public static final int tm_btn_red_disabled = 0x7f020277;
        public static final int tm_btn_red_normal = 0x7f020278;
        public static final int tm_btn_red_pressed = 0x7f020279;
        public static final int tm_btn_red_selector = 0x7f02027a;
        public static final int tm_btn_reg_bg_selector = 0x7f02027b;
        public static final int tm_btn_white_bg = 0x7f02027c;
        public static final int tm_btn_white_bg_nor = 0x7f02027d;
        public static final int tm_btn_white_bg_pre = 0x7f02027e;
        public static final int tm_button_red_nor = 0x7f02027f;
        public static final int tm_button_red_press = 0x7f020280;
        public static final int tm_checkbox = 0x7f020282;
        public static final int tm_checkbox_color = 0x7f020283;
        public static final int tm_clip_dialog_activity_bg = 0x7f020284;
        /**
         * This is a blank final set in the static block. Its value, 0x7f020285, falls between
         * tm_clip_dialog_activity_bg (0x7f020284) and tm_clip_dialog_title_bg (0x7f020286).
         */
        public static final int tm_clip_dialog_food_default_bg;
        public static final int tm_clip_dialog_title_bg = 0x7f020286;
        public static final int tm_cliper_toast_bg = 0x7f020287;
        public static final int tm_common_bg = 0x7f020288;
        public static final int tm_common_loading_style_cat = 0x7f020289;
        public static final int tm_common_loading_style_item = 0x7f02028a;
        public static final int tm_common_placehold_large = 0x7f02028b;
        public static final int tm_common_placehold_middle = 0x7f02028c;
        public static final int tm_common_placehold_small = 0x7f02028d;
        public static final int tm_dialog_bg = 0x7f020297;
        public static final int tm_dialog_default_icon = 0x7f020298;
        public static final int tm_dialog_divider = 0x7f020299;
        public static final int tm_dialog_err_icon = 0x7f02029a;
        public static final int tm_dialog_suc_icon = 0x7f02029b;
        public static final int tm_icon_arrow_right = 0x7f0202ad;
        public static final int tm_icon_bar_back = 0x7f0202ae;
        public static final int tm_icon_dividing_line = 0x7f0202af;
        public static final int tm_icon_item_default = 0x7f0202b3;
        public static final int tm_icon_login_bag = 0x7f0202b4;
        public static final int tm_icon_messsage = 0x7f0202b5;
        public static final int tm_icon_point_item_group = 0x7f0202b7;
        public static final int tm_icon_points = 0x7f0202b8;
        public static final int tm_icon_user_level = 0x7f0202c3;
        public static final int tm_list_shape_bg = 0x7f020300;
        public static final int tm_load_cat_end = 0x7f020301;
        public static final int tm_load_cat_fail = 0x7f020302;
        public static final int tm_load_cat_full = 0x7f020303;
        /**
         * The IDs rise in the string order of the names, not in frame order. After
         * tm_loading_cat_1 (0x7f020304) come _10 through _19 (0x7f020305 to 0x7f02030e), and only
         * then _2 (0x7f02030f). Code that steps from tm_loading_cat_1 by adding 1 to the ID would
         * therefore not visit frames 1, 2, 3 in turn. Refer to each frame by its field name.
         */
        public static final int tm_loading_cat_1 = 0x7f020304;
        public static final int tm_loading_cat_10 = 0x7f020305;
        public static final int tm_loading_cat_11 = 0x7f020306;
        public static final int tm_loading_cat_12 = 0x7f020307;
        public static final int tm_loading_cat_13 = 0x7f020308;
        public static final int tm_loading_cat_14 = 0x7f020309;
        public static final int tm_loading_cat_15 = 0x7f02030a;
        public static final int tm_loading_cat_16 = 0x7f02030b;
        public static final int tm_loading_cat_17 = 0x7f02030c;
        public static final int tm_loading_cat_18 = 0x7f02030d;
        public static final int tm_loading_cat_19 = 0x7f02030e;
        public static final int tm_loading_cat_2 = 0x7f02030f;
        public static final int tm_loading_cat_20 = 0x7f020310;
        public static final int tm_loading_cat_3 = 0x7f020311;
        public static final int tm_loading_cat_4 = 0x7f020312;
        public static final int tm_loading_cat_5 = 0x7f020313;
        public static final int tm_loading_cat_6 = 0x7f020314;
        public static final int tm_loading_cat_7 = 0x7f020315;
        public static final int tm_loading_cat_8 = 0x7f020316;
        public static final int tm_loading_cat_9 = 0x7f020317;
        public static final int tm_loading_item_1 = 0x7f020318;
        public static final int tm_loading_item_2 = 0x7f020319;
        public static final int tm_loading_item_3 = 0x7f02031a;
        public static final int tm_loading_item_4 = 0x7f02031b;
        public static final int tm_loading_item_5 = 0x7f02031c;
        public static final int tm_maintab_item_pressed_rect = 0x7f02031d;
        public static final int tm_maintab_mui_style1_bg = 0x7f02031e;
        public static final int tm_maintab_mui_style2_bg = 0x7f02031f;
        public static final int tm_maintab_mui_style3_bg = 0x7f020320;
        public static final int tm_maintab_trans_rect = 0x7f020323;
        public static final int tm_mui_bg_black_shape = 0x7f02032c;
        public static final int tm_mui_bg_dashline_vertical = 0x7f02032d;
        public static final int tm_mui_bg_grey_shape = 0x7f02032e;
        public static final int tm_mui_bg_input = 0x7f02032f;
        public static final int tm_mui_bg_input_normal = 0x7f020330;
        public static final int tm_mui_bg_round_corner_red = 0x7f020331;
        public static final int tm_mui_bg_spinner = 0x7f020332;
        public static final int tm_mui_bike = 0x7f020333;
        public static final int tm_mui_btn_red = 0x7f020334;
        public static final int tm_mui_btn_red_disabled = 0x7f020335;
        public static final int tm_mui_btn_red_light = 0x7f020336;
        public static final int tm_mui_btn_red_light_disabled = 0x7f020337;
        public static final int tm_mui_btn_red_light_normal = 0x7f020338;
        public static final int tm_mui_btn_red_light_pressed = 0x7f020339;
        public static final int tm_mui_btn_red_normal = 0x7f02033a;
        public static final int tm_mui_btn_red_pressed = 0x7f02033b;
        public static final int tm_mui_btn_white = 0x7f02033c;
        public static final int tm_mui_btn_white_disable = 0x7f02033d;
        public static final int tm_mui_btn_white_normal = 0x7f02033e;
        public static final int tm_mui_btn_white_pressed = 0x7f02033f;
        public static final int tm_mui_c0_rect = 0x7f020340;
        public static final int tm_mui_c1_a80_rect = 0x7f020341;
        public static final int tm_mui_cent_line_with_gap_a20 = 0x7f020342;
        public static final int tm_mui_cent_line_with_gap_a40 = 0x7f020343;
        public static final int tm_mui_check_off = 0x7f020344;
        public static final int tm_mui_check_off_disable = 0x7f020345;
        public static final int tm_mui_check_on = 0x7f020346;
        public static final int tm_mui_check_on_disable = 0x7f020347;
        public static final int tm_mui_checkbox_0_selector = 0x7f020348;
        public static final int tm_mui_dash_dot = 0x7f020349;
        public static final int tm_mui_dashline = 0x7f02034a;
        public static final int tm_mui_dashline_vertical = 0x7f02034b;
        public static final int tm_mui_image_retry = 0x7f02034c;
        public static final int tm_mui_inner_divider = 0x7f02034d;
        public static final int tm_mui_light_red_btn_text_selector = 0x7f02034e;
        public static final int tm_mui_line_cl2 = 0x7f02034f;
        public static final int tm_mui_loading_default_grey_cat = 0x7f020350;
        public static final int tm_mui_main_tab_btn_down = 0x7f020351;
        public static final int tm_mui_main_tab_btn_up = 0x7f020352;
        public static final int tm_mui_more_btn_down = 0x7f020353;
        public static final int tm_mui_more_btn_up = 0x7f020354;
        public static final int tm_mui_no_new_album_icon = 0x7f020355;
        public static final int tm_mui_placehold_large = 0x7f020356;
        public static final int tm_mui_placehold_middle = 0x7f020357;
        public static final int tm_mui_placehold_small = 0x7f020358;
        public static final int tm_mui_radiobutton_0_selector = 0x7f020359;
        public static final int tm_mui_radiobutton_off = 0x7f02035a;
        public static final int tm_mui_radiobutton_off_disable = 0x7f02035b;
        public static final int tm_mui_radiobutton_on = 0x7f02035c;
        public static final int tm_mui_radiobutton_on_disable = 0x7f02035d;
        public static final int tm_mui_red_btn_pic_disabled = 0x7f02035e;
        public static final int tm_mui_red_btn_pic_normal = 0x7f02035f;
        public static final int tm_mui_red_btn_pic_pressed = 0x7f020360;
        public static final int tm_mui_switch_off = 0x7f020361;
        public static final int tm_mui_switch_thumb_disabled = 0x7f020362;
        public static final int tm_mui_switch_thumb_on = 0x7f020363;
        public static final int tm_mui_switch_thumb_on_disabled = 0x7f020364;
        public static final int tm_mui_switch_thumb_selector = 0x7f020365;
        public static final int tm_mui_switch_track_off = 0x7f020366;
        public static final int tm_mui_switch_track_off_disabled = 0x7f020367;
        public static final int tm_mui_switch_track_on = 0x7f020368;
        public static final int tm_mui_switch_track_on_disabled = 0x7f020369;
        public static final int tm_mui_switch_track_selector = 0x7f02036a;
        public static final int tm_mui_system_btn_selector = 0x7f02036b;
        public static final int tm_mui_tab_bar_indicator = 0x7f02036c;
        public static final int tm_mui_tab_bar_indicator_off = 0x7f02036d;
        public static final int tm_mui_tab_indicator_bar_stateful = 0x7f02036e;
        public static final int tm_mui_xlistview_footer_shadow = 0x7f02036f;
        public static final int tm_mui_xlistview_header_shadow = 0x7f020370;
        public static final int tm_navi_menu_item_bg = 0x7f020397;
        public static final int tm_navi_menu_red_round = 0x7f020398;
        public static final int tm_outside_gray_border = 0x7f020399;
        public static final int tm_red_button = 0x7f02039b;
        public static final int tm_reload_btn_shap = 0x7f02039c;
        public static final int tm_social_share_access_bg = 0x7f02039e;
        public static final int tm_tab_bar_indicator = 0x7f0203cb;
        public static final int tm_tip_bg = 0x7f0203cc;
        public static final int tm_white_coner_shap = 0x7f0203d5;
        public static final int tm_white_shap_without_conner = 0x7f0203d6;
        public static final int tmall_bar_bg = 0x7f0203e1;
        public static final int tmall_bar_button_bg_press = 0x7f0203e2;
        public static final int tmall_bar_icon_option_more = 0x7f0203e3;
        public static final int tmall_bar_segmentation = 0x7f0203e4;
        public static final int tmall_bg_main_search = 0x7f0203e6;
        public static final int tmall_button_gray = 0x7f0203ed;
        public static final int tmall_button_red_bg_disable = 0x7f0203f3;
        public static final int tmall_button_red_bg_nor = 0x7f0203f4;
        public static final int tmall_button_red_bg_press = 0x7f0203f5;
        public static final int tmall_checkbox_off = 0x7f0203fd;
        public static final int tmall_checkbox_off_disabled = 0x7f0203fe;
        public static final int tmall_checkbox_on = 0x7f0203ff;
        public static final int tmall_checkbox_on_disable = 0x7f020400;
        public static final int tmall_icon_bar_refresh_loading = 0x7f02040a;
        public static final int tmall_icon_blank = 0x7f02040b;
        public static final int tmall_icon_more = 0x7f02040e;
        public static final int tmall_icon_search = 0x7f02040f;
        public static final int tmall_icon_wait = 0x7f020410;
        public static final int tmall_login_btn_reg_nor = 0x7f020412;
        public static final int tmall_login_btn_reg_press = 0x7f020413;
        public static final int tmall_menu_cart = 0x7f020418;
        public static final int tmall_menu_item_bg = 0x7f02041a;
        public static final int tmall_menu_like = 0x7f02041b;
        public static final int tmall_menu_login = 0x7f02041c;
        public static final int tmall_menu_setting = 0x7f02041f;
        public static final int tmall_menu_shadow = 0x7f020420;
        public static final int tmall_notification_icon = 0x7f020422;
        public static final int tmall_red_button_bg_nor = 0x7f020425;
        public static final int tmall_red_button_bg_press = 0x7f020426;
        public static final int tmall_t1 = 0x7f02042d;
        public static final int tmall_t2 = 0x7f02042e;
        public static final int tmall_t3 = 0x7f02042f;
        public static final int tmall_t4 = 0x7f020430;
        public static final int tmall_t5 = 0x7f020431;
        public static final int tmall_t_gray = 0x7f020432;
        /**
         * This is a blank final set in the static block. Unlike its neighbours, its value
         * 0x7f02045f is higher than every other ID in the class, including the last field listed
         * (0x7f02045c). Here alphabetical position and ID order do not agree.
         */
        public static final int transparent;
        public static final int uik_arrow = 0x7f02043e;
        public static final int uik_button_error = 0x7f02043f;
        public static final int uik_error_img = 0x7f020440;
        public static final int uik_filter_group_dw = 0x7f020441;
        public static final int uik_filter_group_nm = 0x7f020442;
        public static final int uik_icon_selected = 0x7f020443;
        public static final int uik_imagesave_btn = 0x7f020444;
        public static final int uik_list_logo = 0x7f020445;
        public static final int uik_loading_icon = 0x7f020446;
        public static final int uik_loading_progress = 0x7f020447;
        public static final int uik_shape_waitview = 0x7f020448;
        public static final int uikit_button_bg_normal = 0x7f020449;
        public static final int uikit_button_text_normal = 0x7f02044a;
        public static final int uikit_filter_fold = 0x7f02044b;
        public static final int uikit_filter_unfold_gray = 0x7f02044c;
        public static final int uikit_filter_unfold_orange = 0x7f02044d;
        public static final int uikit_input_delete = 0x7f02044e;
        public static final int uikit_shape_button_normal_ds = 0x7f02044f;
        public static final int uikit_shape_button_normal_dw = 0x7f020450;
        public static final int uikit_shape_button_normal_nm = 0x7f020451;
        public static final int uikit_tbsearch_fragment_edit_background = 0x7f020452;
        public static final int uikit_tbsearch_search_btn = 0x7f020453;
        public static final int vpi__tab_indicator = 0x7f020454;
        public static final int vpi__tab_selected_focused_holo = 0x7f020455;
        public static final int vpi__tab_selected_holo = 0x7f020456;
        public static final int vpi__tab_selected_pressed_holo = 0x7f020457;
        public static final int vpi__tab_unselected_focused_holo = 0x7f020458;
        public static final int vpi__tab_unselected_holo = 0x7f020459;
        public static final int vpi__tab_unselected_pressed_holo = 0x7f02045a;
        public static final int ww = 0x7f02045c;

        // Assigned here rather than inline, so these are not compile-time constants
        static {
            // Every field left without an initializer above is a blank final and must be assigned
            // exactly once in this block. Leaving one out, or assigning one twice, is a compile
            // error. Because these values are set during class initialization, none of the nine
            // fields is a constant variable. They cannot be used as switch case labels or
            // annotation element values. Other classes also cannot copy the number in at compile
            // time, so they read it from this class at run time, and the first such read runs this
            // block.
            calendarsdk_default_icon = 0x7f02006b;
            calendarsdk_edit_event_radio = 0x7f020073;
            calendarsdk_edit_event_select_border = 0x7f020079;
            calendarsdk_edit_event_submit = 0x7f02007a;
            calendarsdk_icon_cal_view = 0x7f02007e;
            calendarsdk_icon_list_view = 0x7f020080;
            calendarsdk_icon_new = 0x7f020081;
            tm_clip_dialog_food_default_bg = 0x7f020285;
            transparent = 0x7f02045f;
        }
    }
}
