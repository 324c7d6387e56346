package unnamed;

// This file holds one section of a larger class that groups the app's resource identifiers.
// This section lists the identifiers for layouts, integer resources and view ids.
public final class CalendarSdkResources {
	/**
	 * Each value in this class starts with 0x7f03, and no two entries share a number. A new entry
	 * needs a value that is not already used here. Two names with the same value would resolve to
	 * the same layout.
	 */
	public static final class Layout {
		public final static int ab__actionbar = 0x7f030000;
		public final static int ab__actionbar_image_item = 0x7f030001;
		public final static int ab__actionbar_more = 0x7f030002;
		public final static int ab__actionbar_more_item = 0x7f030003;
		public final static int ab__actionbar_progress = 0x7f030004;
		public final static int ab__simple_text = 0x7f030005;
		public final static int ab_actionbar_more_item_textview = 0x7f030006;
		public final static int ab_actionbar_view_item = 0x7f030007;
		public final static int activity_main = 0x7f03000b;
		public final static int activity_muitest = 0x7f03000f;
		public final static int calendarsdk_month_view = 0x7f030026;
		/**
		 * This is a blank final with no initializer, so it is not a compile-time constant. It
		 * cannot appear in a switch case label or an annotation value. The static block below must
		 * assign it exactly once, or the class will not compile.
		 */
		public final static int calendarsdk_scene_calendar_fragment;
		public final static int calendarsdk_scene_editor_fragment = 0x7f030028;
		public final static int menu_item = 0x7f03003c;
		public final static int page_guide_layout = 0x7f030064;
		public final static int pull_to_refresh_header_gif = 0x7f030067;
		public final static int pull_to_refresh_header_vertical = 0x7f030068;
		public final static int taodetail_core_dialog_connecterror_layout = 0x7f030074;
		public final static int taodetail_core_dialog_tb_container = 0x7f030075;
		public final static int taodetail_core_external_circular_progress = 0x7f030076;
		public final static int taosku_activity_main = 0x7f030077;
		public final static int taosku_area_view = 0x7f030078;
		public final static int taosku_bottombar = 0x7f030079;
		public final static int taosku_cascade_list = 0x7f03007a;
		public final static int taosku_cascade_menu_text = 0x7f03007b;
		public final static int taosku_cascade_menu_view = 0x7f03007c;
		public final static int taosku_forward_native = 0x7f03007d;
		public final static int taosku_fragment = 0x7f03007e;
		public final static int taosku_fragment_hybrid = 0x7f03007f;
		public final static int taosku_include_title_view = 0x7f030080;
		public final static int taosku_loading_mask = 0x7f030081;
		public final static int taosku_scaleimage = 0x7f030082;
		public final static int taosku_select = 0x7f030083;
		public final static int taosku_service_line = 0x7f030084;
		public final static int taosku_service_unit_view = 0x7f030085;
		public final static int taosku_sku = 0x7f030086;
		public final static int taosku_sn = 0x7f030087;
		public final static int tm_action_view_standalone = 0x7f03008d;
		public final static int tm_actionbar_navi_menu = 0x7f03008e;
		/**
		 * This and the next field are set in the static block, unlike their inline neighbours. Any
		 * caller that reads them gets the value at run time, when this class is initialized.
		 * Callers do not get a copy inlined at compile time.
		 */
		public final static int tm_cliper_dialog_new;
		public final static int tm_cliper_dialog_toast;
		public final static int tm_dialog_base = 0x7f0300b8;
		public final static int tm_dialog_button = 0x7f0300b9;
		public final static int tm_dialog_button_area = 0x7f0300ba;
		public final static int tm_dialog_button_recommend = 0x7f0300bb;
		public final static int tm_dialog_button_unrecommend = 0x7f0300bc;
		public final static int tm_dialog_dimens = 0x7f0300bd;
		public final static int tm_dialog_gri_button = 0x7f0300be;
		public final static int tm_dialog_message = 0x7f0300bf;
		public final static int tm_dialog_red_button = 0x7f0300c0;
		public final static int tm_loading_dialog = 0x7f0300d6;
		public final static int tm_loading_view = 0x7f0300d7;
		public final static int tm_mui_actionbar_navi_menu = 0x7f0300de;
		public final static int tm_mui_horizontal_item = 0x7f0300e0;
		public final static int tm_mui_main_tab_grid_item = 0x7f0300e1;
		public final static int tm_mui_vertical_item = 0x7f0300e2;
		public final static int tm_mui_view_expanded_scroll_tab = 0x7f0300e3;
		public final static int tm_mui_view_getmore_footer = 0x7f0300e4;
		public final static int tm_mui_view_scroll_tab_hot_backgroud = 0x7f0300e5;
		public final static int tm_mui_view_scroll_tab_hot_bar = 0x7f0300e6;
		public final static int tm_mui_xlistview_footer = 0x7f0300e7;
		public final static int tm_mui_xlistview_header = 0x7f0300e8;
		public final static int tm_scroll_tab = 0x7f0300ec;
		public final static int tm_scroll_tab_menu = 0x7f0300ed;
		public final static int tm_share_clip_url_watcherview = 0x7f0300ee;
		/**
		 * This is the same blank-final pattern as above. Code that compares a view's layout
		 * against this value must use if/else rather than a switch case.
		 */
		public final static int tm_view_banner;
		public final static int tm_view_bannercover_item;
		public final static int tm_view_common_mask = 0x7f0300f7;
		public final static int tm_view_empty_view = 0x7f0300f8;
		public final static int tm_view_getmore_footer = 0x7f0300f9;
		public final static int tm_widget_toast_base = 0x7f0300fc;
		public final static int uik_banner = 0x7f030102;
		public final static int uik_choice_divider = 0x7f030103;
		public final static int uik_circular_progress = 0x7f030104;
		public final static int uik_edit_multiple_choice = 0x7f030105;
		public final static int uik_error = 0x7f030106;
		public final static int uik_error_button = 0x7f030107;
		public final static int uik_filter_tab = 0x7f030108;
		public final static int uik_fragment_filter = 0x7f030109;
		public final static int uik_grid_base_item = 0x7f03010a;
		public final static int uik_image_save_choice = 0x7f03010b;
		public final static int uik_image_save_dialog = 0x7f03010c;
		public final static int uik_imageviewer_dialog = 0x7f03010d;
		public final static int uik_list_base_item = 0x7f03010e;
		public final static int uik_listitem_filter_child = 0x7f03010f;
		public final static int uik_listitem_filter_group = 0x7f030110;
		public final static int uik_newbie_hint_fragment = 0x7f030111;
		public final static int uik_zoom_image = 0x7f030112;
		public final static int uik_zoom_page_item = 0x7f030113;
		public final static int uikit_search_view = 0x7f030114;

		static {
			// Each assignment fills a gap in the inline sequence. For example, 0x7f030027 sits
			// between calendarsdk_month_view (0x7f030026) and calendarsdk_scene_editor_fragment
			// (0x7f030028). Moving a name between the inline form and this block leaves its
			// numeric value, and so the resource it points at, unchanged.
			calendarsdk_scene_calendar_fragment = 0x7f030027;
			// These two are consecutive values, 0x7f0300b5 and 0x7f0300b6. The inline list jumps
			// from 0x7f03008e to 0x7f0300b8 around them.
			tm_cliper_dialog_new = 0x7f0300b5;
			tm_cliper_dialog_toast = 0x7f0300b6;
			// 0x7f0300f5 and 0x7f0300f6 sit directly below tm_view_common_mask (0x7f0300f7).
			// Reordering the lines in this block has no effect because each assignment is
			// independent.
			tm_view_banner = 0x7f0300f5;
			tm_view_bannercover_item = 0x7f0300f6;
		}
	}

	/**
	 * Every value here starts with 0x7f0d. All five fields are blank finals, so none of them is a
	 * compile-time constant. Reading any one of them first runs this static block.
	 */
	public static final class IntegerRes {
		/**
		 * Removing one of the assignments below is a compile error for a static final field.
		 * Assigning one twice is also a compile error. The declaration and its assignment must be
		 * added or removed together.
		 */
		public final static int default_circle_indicator_orientation;
		public final static int default_title_indicator_footer_indicator_style;
		public final static int default_title_indicator_line_position;
		public final static int default_underline_indicator_fade_delay;
		public final static int default_underline_indicator_fade_length;

		static {
			// The assignment order below does not follow numeric order. For example, 0x7f0d0003
			// and 0x7f0d0004 are set before 0x7f0d0001 and 0x7f0d0002. This is harmless because no
			// assignment reads another field.
			default_circle_indicator_orientation = 0x7f0d0000;
			default_title_indicator_footer_indicator_style = 0x7f0d0003;
			default_title_indicator_line_position = 0x7f0d0004;
			// fade_delay (0x7f0d0001) and fade_length (0x7f0d0002) are numerically lower than the
			// two fields assigned above them. The values, not the line order, decide which
			// resource each name reaches.
			default_underline_indicator_fade_delay = 0x7f0d0001;
			default_underline_indicator_fade_length = 0x7f0d0002;
		}
	}

	/**
	 * Every value here starts with 0x7f09. The names follow rough alphabetical order, but the
	 * values do not. Sorting by name tells nothing about neighbouring numbers.
	 */
	public static final class Id {
		/**
		 * These upper-case names are ordinary identifiers like the rest. Any lookup by name must
		 * match their exact case.
		 */
		public final static int STYLE_CAT = 0x7f09000f;
		public final static int STYLE_CAT_WITH_BG = 0x7f090010;
		public final static int STYLE_ITEM = 0x7f090011;
		public final static int action_more = 0x7f09020e;
		public final static int action_more_item = 0x7f09020f;
		public final static int actionbar = 0x7f090039;
		public final static int actionbar_actions = 0x7f09020c;
		public final static int actionbar_home = 0x7f090204;
		public final static int actionbar_home_is_back = 0x7f090209;
		public final static int actionbar_home_left = 0x7f090208;
		public final static int actionbar_item = 0x7f09020d;
		public final static int actionbar_plus = 0x7f09020b;
		public final static int actionbar_progress = 0x7f090210;
		public final static int actionbar_text = 0x7f090211;
		public final static int actionbar_title = 0x7f090206;
		public final static int actionbar_title_indicator = 0x7f090207;
		public final static int actionbar_title_view = 0x7f090205;
		public final static int actionbar_view_plus = 0x7f09020a;
		public final static int arrow_image = 0x7f0903c8;
		public final static int arrow_left = 0x7f090549;
		public final static int arrow_right = 0x7f090070;
		public final static int backgroundLayout = 0x7f0905b6;
		/**
		 * Several ids in this class are blank finals, for example bannercover_item,
		 * channel_scroller, the contacts_clipwatcher group, the edit_event group,
		 * menu_item_overflow, scene_main_list_view, scene_main_month, scroll_controller and
		 * scroll_view. Each one must be assigned exactly once in the static block at the end of
		 * the class.
		 */
		public final static int bannercover_item;
		public final static int both = 0x7f090003;
		public final static int bottom = 0x7f09004a;
		public final static int bottomToTop = 0x7f09001d;
		public final static int bottombar = 0x7f0903ba;
		public final static int btnId = 0x7f0904e4;
		public final static int btn_skucard_closecard = 0x7f0903d5;
		public final static int buy = 0x7f0903be;
		public final static int calendar_bottom_bar = 0x7f0902d5;
		public final static int calendar_view_scroll_container = 0x7f0902d4;
		public final static int cart = 0x7f090271;
		public final static int cartandbuy = 0x7f0903bd;
		public final static int cascade_listview = 0x7f0903c5;
		public final static int change_suit = 0x7f09000a;
		/**
		 * This is not a constant expression. A switch over view ids cannot use it as a case label,
		 * though an equality check works.
		 */
		public final static int channel_scroller;
		public final static int checked = 0x7f0905ad;
		public final static int childList = 0x7f0905b9;
		public final static int common_mask = 0x7f09003a;
		public final static int common_mask_icon = 0x7f090580;
		public final static int common_mask_tips = 0x7f090581;
		public final static int common_mask_view = 0x7f09057f;
		public final static int confirm = 0x7f0903bf;
		public final static int container = 0x7f09054a;
		/**
		 * The contacts_clipwatcher fields mix two forms. Four of them (extraImg, extraText, icon,
		 * pic) are inline constants and the rest are assigned in the static block. Both forms hold
		 * the same kind of value.
		 */
		public final static int contacts_clipwatcher_access;
		public final static int contacts_clipwatcher_close;
		public final static int contacts_clipwatcher_content;
		public final static int contacts_clipwatcher_custom;
		public final static int contacts_clipwatcher_extraImg = 0x7f0904d4;
		public final static int contacts_clipwatcher_extraText = 0x7f0904d5;
		public final static int contacts_clipwatcher_icon = 0x7f090568;
		public final static int contacts_clipwatcher_image;
		public final static int contacts_clipwatcher_pic = 0x7f090567;
		public final static int contacts_clipwatcher_title;
		public final static int cursor = 0x7f09054b;
		public final static int detail_buy_tips = 0x7f0903bc;
		public final static int detail_sku_limit = 0x7f0903ee;
		public final static int detail_sku_limit_count = 0x7f0903f3;
		public final static int detail_sku_service_checkbox = 0x7f0903e5;
		public final static int detail_sku_service_content = 0x7f0903e3;
		public final static int detail_sku_service_price = 0x7f0903e4;
		public final static int detail_sku_sn_main_layout = 0x7f0903ed;
		public final static int detail_sku_sn_minus = 0x7f0903f0;
		public final static int detail_sku_sn_numtv = 0x7f0903f1;
		public final static int detail_sku_sn_plus = 0x7f0903f2;
		public final static int devider = 0x7f0903c9;
		public final static int disabled = 0x7f090000;
		public final static int divider = 0x7f0904d6;
		/**
		 * These four edit_event fields get consecutive values in the static block, from 0x7f0902da
		 * to 0x7f0902dd. Their order there is not alphabetical. For example, maintain is
		 * 0x7f0902da and btn_alarm is 0x7f0902dd.
		 */
		public final static int edit_event_btn_alarm;
		public final static int edit_event_maintain;
		public final static int edit_event_start_time;
		public final static int edit_event_txt_title;
		public final static int error_button = 0x7f0905b2;
		public final static int error_icon = 0x7f0905ae;
		public final static int error_subTitle = 0x7f0905b1;
		public final static int error_text = 0x7f0905af;
		public final static int error_title = 0x7f0905b0;
		public final static int error_view = 0x7f0905c3;
		public final static int extern = 0x7f0903b8;
		public final static int fast = 0x7f090022;
		public final static int filter_child_text = 0x7f0905be;
		public final static int filter_group_text = 0x7f0905c0;
		public final static int fl_skucard_sku = 0x7f0903d0;
		public final static int flip = 0x7f090008;
		public final static int forward_detail = 0x7f0903c6;
		public final static int forward_detail_page = 0x7f0903c7;
		public final static int fragment_container = 0x7f090538;
		public final static int getmore_bg = 0x7f090585;
		public final static int getmore_left = 0x7f090586;
		public final static int glassscaleimagelayout = 0x7f0903d8;
		public final static int gridview = 0x7f09000c;
		public final static int groupList = 0x7f0905b8;
		public final static int guide_cover = 0x7f090363;
		public final static int guide_cover_tag_key_id = 0x7f090037;
		public final static int guide_cover_tag_key_listener = 0x7f090038;
		public final static int horizontal = 0x7f09005d;
		public final static int hotBackground = 0x7f090013;
		public final static int hotBar = 0x7f090012;
		public final static int hotalk_menu_view_layout = 0x7f0903c4;
		public final static int iconfont_toast_icon = 0x7f09058f;
		public final static int image_choice = 0x7f0905ba;
		public final static int img = 0x7f0905c1;
		public final static int img_desc = 0x7f0905bd;
		public final static int img_desc_layout = 0x7f0905bb;
		public final static int img_skucard_photo = 0x7f0903d6;
		public final static int imageviewtouch = 0x7f0903d9;
		public final static int indicator = 0x7f09007e;
		public final static int inner_mui_id_space = 0x7f090016;
		public final static int inner_mui_item_image = 0x7f090017;
		public final static int inner_mui_item_original_price = 0x7f09001a;
		public final static int inner_mui_item_price = 0x7f090019;
		public final static int inner_mui_item_tag = 0x7f09001b;
		public final static int inner_mui_item_title = 0x7f090018;
		public final static int labels = 0x7f090541;
		public final static int lazy = 0x7f090025;
		public final static int left = 0x7f09003b;
		public final static int leftToRight = 0x7f09001e;
		public final static int listLayout = 0x7f0905b7;
		public final static int list_getmore_foot = 0x7f090546;
		public final static int list_getmore_foot_tv = 0x7f090548;
		public final static int list_getmore_image = 0x7f090587;
		public final static int list_getmore_parent = 0x7f090545;
		public final static int list_getmore_progress = 0x7f090547;
		public final static int ll_check_area = 0x7f090569;
		public final static int ll_skucard_title = 0x7f0903cd;
		public final static int ln_detail_buy_tips = 0x7f0903bb;
		public final static int loadingView_cat = 0x7f09051e;
		public final static int loadingView_cat_with_bg = 0x7f09051c;
		public final static int loadingView_item = 0x7f09051d;
		public final static int manualOnly = 0x7f090004;
		public final static int mask_layout = 0x7f0903d7;
		public final static int mdActiveViewPosition = 0x7f090042;
		public final static int mdContent = 0x7f09003d;
		public final static int mdMenu = 0x7f09003e;
		public final static int md__content = 0x7f09003f;
		public final static int md__drawer = 0x7f090041;
		public final static int md__menu = 0x7f090040;
		public final static int md__translationX = 0x7f090043;
		public final static int md__translationY = 0x7f090044;
		public final static int menu_desktop_icon = 0x7f090536;
		public final static int menu_desktop_text = 0x7f090537;
		public final static int menu_home_icon = 0x7f090408;
		public final static int menu_home_text = 0x7f090409;
		public final static int menu_image = 0x7f09030d;
		public final static int menu_item_desktop = 0x7f090535;
		public final static int menu_item_home = 0x7f090407;
		public final static int menu_item_message = 0x7f090400;
		/**
		 * This one is assigned 0x7f0905d1 in the static block. That is the largest value in this
		 * class.
		 */
		public final static int menu_item_overflow;
		public final static int menu_item_refresh = 0x7f0903fa;
		public final static int menu_item_search = 0x7f090404;
		public final static int menu_item_share = 0x7f0903fd;
		public final static int menu_item_wangwang = 0x7f090532;
		public final static int menu_message_count = 0x7f090403;
		public final static int menu_message_icon = 0x7f090401;
		public final static int menu_message_text = 0x7f090402;
		public final static int menu_refresh_icon = 0x7f0903fb;
		public final static int menu_refresh_text = 0x7f0903fc;
		public final static int menu_search_icon = 0x7f090405;
		public final static int menu_search_text = 0x7f090406;
		public final static int menu_share_icon = 0x7f0903fe;
		public final static int menu_share_text = 0x7f0903ff;
		public final static int menu_text = 0x7f09030e;
		public final static int menu_wangwang_icon = 0x7f090533;
		public final static int menu_wangwang_text = 0x7f090534;
		public final static int middle = 0x7f090021;
		public final static int navbar = 0x7f0902d3;
		public final static int none = 0x7f090047;
		public final static int only_for_homepage = 0x7f09000b;
		public final static int page_num = 0x7f0905bc;
		public final static int pageback = 0x7f090045;
		public final static int pageback_back_img = 0x7f090046;
		public final static int price_text = 0x7f0903e2;
		public final static int progress = 0x7f09031f;
		public final static int progressLayout = 0x7f0903d1;
		public final static int progressbar = 0x7f0905c2;
		public final static int pullDownFromTop = 0x7f090005;
		public final static int pullFromEnd = 0x7f090002;
		public final static int pullFromStart = 0x7f090001;
		public final static int pullUpFromBottom = 0x7f090006;
		public final static int pull_to_refresh_image = 0x7f09036b;
		public final static int qu_price = 0x7f0903e0;
		public final static int qu_text = 0x7f0903e1;
		public final static int radical = 0x7f090023;
		public final static int relative = 0x7f0904d0;
		public final static int right = 0x7f09003c;
		public final static int rightToLeft = 0x7f09001c;
		public final static int root = 0x7f0905bf;
		public final static int rotate = 0x7f090007;
		public final static int round = 0x7f090014;
		public final static int roundCornerRect = 0x7f090015;
		public final static int scene_main = 0x7f0902d6;
		/**
		 * scene_main_list_view and scene_main_month get 0x7f0902d7 and 0x7f0902d8. They continue
		 * directly from scene_main (0x7f0902d6), which is inline above.
		 */
		public final static int scene_main_list_view;
		public final static int scene_main_month;
		public final static int scene_month = 0x7f0902d2;
		public final static int scene_new_schedule = 0x7f0902d9;
		public final static int screen = 0x7f090203;
		/**
		 * scroll_controller and scroll_view are assigned in the static block, while scrollview,
		 * two lines below, is an inline constant. The names differ only by an underscore, but
		 * their values are unrelated: 0x7f09057d and 0x7f09057c against 0x7f09000e.
		 */
		public final static int scroll_controller;
		public final static int scroll_view;
		public final static int scrollview = 0x7f09000e;
		public final static int searchbar_inner = 0x7f0905c6;
		public final static int searchdoor_tabs = 0x7f0905c4;
		public final static int select = 0x7f0903de;
		public final static int selectIcon = 0x7f09056a;
		public final static int select_text = 0x7f0903df;
		public final static int sep3 = 0x7f0903dd;
		public final static int sku_area_container = 0x7f0903b4;
		public final static int sku_area_content = 0x7f0903b7;
		public final static int sku_area_divider = 0x7f0903b9;
		public final static int sku_area_title = 0x7f0903b5;
		public final static int sku_area_title_layout = 0x7f0903b6;
		public final static int sku_cascade_car1 = 0x7f0903c0;
		public final static int sku_cascade_car2 = 0x7f0903c1;
		public final static int sku_cascade_car3 = 0x7f0903c2;
		public final static int sku_compontents_layout = 0x7f0903ea;
		public final static int sku_forward_detail_layout = 0x7f0903e8;
		public final static int sku_native_view_layout = 0x7f0903e9;
		public final static int sku_number_view_layout = 0x7f0903eb;
		public final static int sku_scroll = 0x7f0903e6;
		public final static int sku_scroll_content = 0x7f0903e7;
		public final static int sku_service_view_layout = 0x7f0903ec;
		public final static int skucard_content = 0x7f0903cc;
		public final static int skucard_divider = 0x7f0903ce;
		public final static int skucard_top = 0x7f0903cb;
		public final static int skucardcard_all = 0x7f0903ca;
		public final static int skupage_bottombar_layout = 0x7f0903cf;
		public final static int skuselectlayout = 0x7f0903dc;
		public final static int slow = 0x7f090020;
		public final static int smart = 0x7f090024;
		public final static int standalone_action = 0x7f090036;
		public final static int tabArrow = 0x7f0905b4;
		public final static int tabLabel = 0x7f0905b3;
		public final static int tabLayout = 0x7f0905b5;
		public final static int taodetail_TBDialog_buttons = 0x7f0903ad;
		public final static int taodetail_TBDialog_buttons_Cancel = 0x7f0903ae;
		public final static int taodetail_TBDialog_buttons_Neutral = 0x7f0903af;
		public final static int taodetail_TBDialog_buttons_OK = 0x7f0903b0;
		public final static int taodetail_TBDialog_buttons_bg = 0x7f0903ab;
		public final static int taodetail_TBDialog_buttons_line = 0x7f0903ac;
		public final static int taodetail_TBDialog_content_coustom = 0x7f0903a8;
		public final static int taodetail_TBDialog_content_ly = 0x7f0903a7;
		public final static int taodetail_TBDialog_content_message = 0x7f0903aa;
		public final static int taodetail_TBDialog_icon = 0x7f0903a9;
		public final static int taodetail_buttons = 0x7f0903a3;
		public final static int taodetail_cancel = 0x7f0903a6;
		public final static int taodetail_errortext = 0x7f0903a1;
		public final static int taodetail_imageView = 0x7f0903a2;
		public final static int taodetail_neterror_popu = 0x7f0903a0;
		public final static int taodetail_refresh = 0x7f0903a5;
		public final static int taodetail_set = 0x7f0903a4;
		public final static int taodetail_uik_circularProgress = 0x7f0903b1;
		public final static int taodetail_uik_progressText = 0x7f0903b2;
		public final static int taosku_ll_sn_num = 0x7f0903ef;
		public final static int taosku_main_container = 0x7f0903b3;
		public final static int textview = 0x7f0903c3;
		public final static int title = 0x7f0902f2;
		public final static int tmDialog_contentView = 0x7f0904e3;
		public final static int tmDialog_divider = 0x7f0904e2;
		public final static int tmDialog_titleBar = 0x7f0904de;
		public final static int tmDialog_titleBtn = 0x7f0904e1;
		public final static int tmDialog_titleIcon = 0x7f0904df;
		public final static int tmDialog_titleText = 0x7f0904e0;
		public final static int tm_change_suit_pull_to_refresh_image = 0x7f090369;
		public final static int tm_change_suit_pull_to_refresh_text = 0x7f09036a;
		public final static int tm_dialog_messageText = 0x7f0904e5;
		public final static int tm_empty_view_btn_action = 0x7f090584;
		public final static int tm_empty_view_description = 0x7f090582;
		public final static int tm_empty_view_icon_textview = 0x7f090583;
		public final static int tm_scroll_tab_container = 0x7f090561;
		public final static int tm_scroll_tab_cursor = 0x7f090563;
		public final static int tm_scroll_tab_layout = 0x7f090562;
		public final static int tm_scroll_tab_menu_btn = 0x7f09055f;
		public final static int tm_scroll_tab_scrollview = 0x7f090560;
		public final static int tmall = 0x7f090009;
		public final static int toast_icon = 0x7f09058e;
		public final static int toast_msg = 0x7f090590;
		public final static int top = 0x7f09004b;
		public final static int topToBottom = 0x7f09001f;
		public final static int triangle = 0x7f090048;
		public final static int tv_action_msg = 0x7f0903f9;
		public final static int tv_clip_tip = 0x7f09056b;
		public final static int tv_sku_choosed = 0x7f0903d4;
		public final static int tv_skucard_price = 0x7f0903d2;
		public final static int tv_skucard_quantity = 0x7f0903d3;
		public final static int txview_popupwindow = 0x7f0903da;
		public final static int uik_circularProgress = 0x7f0905ab;
		public final static int uik_errorButtonNag = 0x7f09005a;
		public final static int uik_errorButtonPos = 0x7f090059;
		public final static int uik_item_pic = 0x7f09005b;
		public final static int uik_item_title = 0x7f09005c;
		public final static int uik_progressText = 0x7f0905ac;
		public final static int uikit_edit_del_btn = 0x7f0905c8;
		public final static int uikit_searchbar = 0x7f0905c5;
		public final static int uikit_searchbtn = 0x7f0905ca;
		public final static int uikit_searchbtn_container = 0x7f0905c9;
		public final static int uikit_searchedit = 0x7f0905c7;
		public final static int underline = 0x7f090049;
		public final static int vertical = 0x7f09005e;
		public final static int viewpager = 0x7f090435;
		public final static int webview = 0x7f09000d;
		public final static int wuse_main_scroll_tab_background = 0x7f090544;
		public final static int wuse_main_tab_gridview = 0x7f090566;
		public final static int wuse_main_tab_gridview_title = 0x7f090564;
		public final static int wuse_main_tab_menu_close_btn = 0x7f090565;
		public final static int wuse_tab_gridview_line = 0x7f090543;
		public final static int wuse_tab_gridview_text = 0x7f090542;
		public final static int xlistview_footer_content = 0x7f09054c;
		public final static int xlistview_footer_hint_more_btn = 0x7f090550;
		public final static int xlistview_footer_hint_textview = 0x7f09054f;
		public final static int xlistview_footer_hint_title = 0x7f090552;
		public final static int xlistview_footer_loading_status = 0x7f09054e;
		public final static int xlistview_footer_progressbar = 0x7f090551;
		public final static int xlistview_footer_shadow = 0x7f09054d;
		public final static int xlistview_header_content = 0x7f090553;
		public final static int xlistview_header_hint_more_btn = 0x7f090558;
		public final static int xlistview_header_hint_textview = 0x7f090557;
		public final static int xlistview_header_hint_title = 0x7f090555;
		public final static int xlistview_header_loading_status = 0x7f090556;
		public final static int xlistview_header_no_more = 0x7f09055a;
		public final static int xlistview_header_no_more_image = 0x7f09055b;
		public final static int xlistview_header_no_more_text = 0x7f09055c;
		public final static int xlistview_header_progressbar = 0x7f090559;
		public final static int xlistview_header_shadow = 0x7f090554;
		public final static int zoomButtons = 0x7f0903db;

		static {
			// Values set here interleave with the inline ones rather than forming their own range.
			// For example, contacts_clipwatcher_image (0x7f0904d1), content (0x7f0904d2) and
			// custom (0x7f0904d3) are followed by the inline extraImg (0x7f0904d4). After that
			// come extraText (0x7f0904d5) and divider (0x7f0904d6), and then close (0x7f0904d7)
			// back in this block. Choosing a value for a new entry means checking both places for
			// collisions.
			bannercover_item = 0x7f09057e;
			// channel_scroller, scroll_view, scroll_controller and bannercover_item form the run
			// 0x7f09057b to 0x7f09057e. It ends just below common_mask_view (0x7f09057f).
			channel_scroller = 0x7f09057b;
			contacts_clipwatcher_access = 0x7f0904d8;
			contacts_clipwatcher_close = 0x7f0904d7;
			contacts_clipwatcher_content = 0x7f0904d2;
			contacts_clipwatcher_custom = 0x7f0904d3;
			contacts_clipwatcher_image = 0x7f0904d1;
			// contacts_clipwatcher_title (0x7f0904cf) sits just below the inline relative
			// (0x7f0904d0). It is the lowest value in its group.
			contacts_clipwatcher_title = 0x7f0904cf;
			// These four edit_event ids, 0x7f0902da to 0x7f0902dd, follow directly after
			// scene_new_schedule (0x7f0902d9).
			edit_event_btn_alarm = 0x7f0902dd;
			edit_event_maintain = 0x7f0902da;
			edit_event_start_time = 0x7f0902dc;
			edit_event_txt_title = 0x7f0902db;
			menu_item_overflow = 0x7f0905d1;
			scene_main_list_view = 0x7f0902d7;
			scene_main_month = 0x7f0902d8;
			// Readers of these two fields see the value only after this block has run. The first
			// access to any field of Id triggers that initialization.
			scroll_controller = 0x7f09057d;
			scroll_view = 0x7f09057c;
		}
	}
}
