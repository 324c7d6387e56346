/*
 * Declares fixed integer resource identifiers and attribute tables for Android views, and holds
 * only static data with no behaviour. Id and Drawable map names to single int identifiers.
 * Styleable pairs each int[] table of attribute ids with index constants whose name prefix names
 * that table, so Banner_uik_ratio, value 0, selects 2130772168 from Banner. The int fields are
 * compile-time constants that Java copies into every class that reads them, while each int[] field
 * is read at run time from the one array it holds.
 */
package unnamed;

/**
 * Final outer holder with no fields or methods of its own; all data sits in three static nested
 * classes, so a reference such as Resources2.Id.webview needs no instance and does not initialise
 * the outer class.
 */
public final class Resources2 {

    /**
     * Name-to-identifier table where each field is a constant-variable int, so the compiler copies
     * the literal into every class that reads it; after a value here changes, each such class must
     * be recompiled or it keeps the old number. Fields are ordered by name in character order,
     * uppercase first, and the numbers do not follow that order, so no code should assume that
     * neighbouring names have neighbouring or increasing values.
     */
    public static final class Id {
        /**
         * STYLE_CAT, STYLE_CAT_WITH_BG and STYLE_ITEM hold the three consecutive values 2131296271
         * to 2131296273; they open the table only because uppercase letters sort before lowercase
         * ones, while lower values such as 2131296256 for disabled appear much later in the list.
         */
        public static final int STYLE_CAT = 2131296271;
        public static final int STYLE_CAT_WITH_BG = 2131296272;
        public static final int STYLE_ITEM = 2131296273;
        /**
         * action_more and action_more_item, 2131296782 and 2131296783, fall inside the run
         * 2131296772 to 2131296785 used by most actionbar_ names, while actionbar itself is
         * 2131296313. A shared name prefix therefore says nothing about a value range, and a
         * membership test that compares an id against a low and a high bound would give wrong
         * answers here.
         */
        public static final int action_more = 2131296782;
        public static final int action_more_item = 2131296783;
        /**
         * actionbar, 2131296313, sits far below its namesakes and directly after
         * guide_cover_tag_key_listener at 2131296312; code that switches on ids has to list it as
         * a separate case rather than treat the actionbar_ group as one block.
         */
        public static final int actionbar = 2131296313;
        public static final int actionbar_actions = 2131296780;
        public static final int actionbar_home = 2131296772;
        public static final int actionbar_home_is_back = 2131296777;
        public static final int actionbar_home_left = 2131296776;
        public static final int actionbar_item = 2131296781;
        public static final int actionbar_plus = 2131296779;
        public static final int actionbar_progress = 2131296784;
        public static final int actionbar_text = 2131296785;
        /**
         * actionbar_title_view, actionbar_title and actionbar_title_indicator take 2131296773,
         * 2131296774 and 2131296775, an order unlike their alphabetical one, which again shows
         * that value order and declaration order are unrelated in Id.
         */
        public static final int actionbar_title = 2131296774;
        public static final int actionbar_title_indicator = 2131296775;
        public static final int actionbar_title_view = 2131296773;
        public static final int actionbar_view_plus = 2131296778;
        public static final int arrow_image = 2131297224;
        public static final int arrow_left = 2131297609;
        public static final int arrow_right = 2131296368;
        public static final int backgroundLayout = 2131297718;
        public static final int bannercover_item = 2131297662;
        /**
         * both, disabled, pullFromStart, pullFromEnd, manualOnly, pullDownFromTop and
         * pullUpFromBottom are scattered through the alphabetical list yet hold the consecutive
         * values 2131296256 to 2131296262, with rotate at 2131296263 directly after them. Moving a
         * declaration changes nothing, since Java assigns no value by position in this class.
         */
        public static final int both = 2131296259;
        public static final int bottom = 2131296330;
        public static final int bottomToTop = 2131296285;
        public static final int bottombar = 2131297210;
        public static final int btnId = 2131297508;
        public static final int btn_left = 2131297002;
        public static final int btn_skucard_closecard = 2131297237;
        public static final int buy = 2131297214;
        public static final int calendar_bottom_bar = 2131296981;
        public static final int calendar_view_scroll_container = 2131296980;
        public static final int car_notification = 2131297000;
        public static final int cart = 2131296881;
        public static final int cartandbuy = 2131297213;
        public static final int cascade_listview = 2131297221;
        /**
         * change_suit holds 2131296266, next to only_for_homepage at 2131296267 and flip at
         * 2131296264, not next to tm_change_suit_pull_to_refresh_image at 2131297129; similar
         * names elsewhere in Id do not imply related values.
         */
        public static final int change_suit = 2131296266;
        public static final int channel_scroller = 2131297659;
        public static final int checked = 2131297709;
        public static final int childList = 2131297721;
        public static final int choice = 2131296344;
        public static final int close_notification = 2131297001;
        public static final int common_mask = 2131296314;
        public static final int common_mask_icon = 2131297664;
        public static final int common_mask_tips = 2131297665;
        public static final int common_mask_view = 2131297663;
        public static final int confirm = 2131297215;
        public static final int contacts_clipwatcher_access = 2131297496;
        public static final int contacts_clipwatcher_close = 2131297495;
        public static final int contacts_clipwatcher_content = 2131297490;
        public static final int contacts_clipwatcher_custom = 2131297491;
        public static final int contacts_clipwatcher_extraImg = 2131297492;
        public static final int contacts_clipwatcher_extraText = 2131297493;
        public static final int contacts_clipwatcher_icon = 2131297640;
        public static final int contacts_clipwatcher_image = 2131297489;
        public static final int contacts_clipwatcher_pic = 2131297639;
        public static final int contacts_clipwatcher_title = 2131297487;
        public static final int container = 2131297610;
        public static final int cursor = 2131297611;
        public static final int detail_buy_tips = 2131297212;
        public static final int detail_sku_limit = 2131297262;
        public static final int detail_sku_limit_count = 2131297267;
        public static final int detail_sku_service_checkbox = 2131297253;
        public static final int detail_sku_service_content = 2131297251;
        public static final int detail_sku_service_price = 2131297252;
        public static final int detail_sku_sn_main_layout = 2131297261;
        /**
         * detail_sku_sn_minus, detail_sku_sn_numtv and detail_sku_sn_plus hold 2131297264,
         * 2131297265 and 2131297266, while detail_sku_sn_main_layout is 2131297261 and
         * detail_sku_limit_count is 2131297267, so the detail_sku_ names interleave rather than
         * forming one block per sub-prefix.
         */
        public static final int detail_sku_sn_minus = 2131297264;
        public static final int detail_sku_sn_numtv = 2131297265;
        public static final int detail_sku_sn_plus = 2131297266;
        public static final int devider = 2131297225;
        public static final int disabled = 2131296256;
        public static final int dismiss = 2131296343;
        public static final int divider = 2131297494;
        public static final int edit_event_btn_alarm = 2131296989;
        public static final int edit_event_maintain = 2131296986;
        public static final int edit_event_start_time = 2131296988;
        public static final int edit_event_txt_title = 2131296987;
        public static final int error_button = 2131297714;
        public static final int error_icon = 2131297710;
        public static final int error_subTitle = 2131297713;
        public static final int error_text = 2131297711;
        public static final int error_title = 2131297712;
        public static final int error_view = 2131297731;
        public static final int extern = 2131297208;
        public static final int fast = 2131296290;
        public static final int filter_child_text = 2131297726;
        public static final int filter_group_text = 2131297728;
        public static final int fl_skucard_sku = 2131297232;
        public static final int flip = 2131296264;
        public static final int forward_detail = 2131297222;
        public static final int forward_detail_page = 2131297223;
        public static final int fragment_container = 2131297592;
        public static final int getmore_bg = 2131297669;
        public static final int getmore_left = 2131297670;
        public static final int glassscaleimagelayout = 2131297240;
        public static final int gridview = 2131296268;
        public static final int gridview_item_button = 2131297740;
        public static final int groupList = 2131297720;
        public static final int guide_cover = 2131297123;
        /**
         * guide_cover_tag_key_id and guide_cover_tag_key_listener are ordinary int constants like
         * the rest; at 2131296311 and 2131296312 they sit beside standalone_action at 2131296310,
         * far from guide_cover at 2131297123.
         */
        public static final int guide_cover_tag_key_id = 2131296311;
        public static final int guide_cover_tag_key_listener = 2131296312;
        public static final int horizontal = 2131296349;
        public static final int hotBackground = 2131296275;
        public static final int hotBar = 2131296274;
        public static final int hotalk_menu_view_layout = 2131297220;
        public static final int iconfont_toast_icon = 2131297679;
        public static final int image_choice = 2131297722;
        public static final int imageviewtouch = 2131297241;
        public static final int img = 2131297729;
        public static final int img_desc = 2131297725;
        public static final int img_desc_layout = 2131297723;
        public static final int img_skucard_photo = 2131297238;
        public static final int indicator = 2131296382;
        /**
         * The six inner_mui_ names occupy 2131296278 to 2131296283, but in an order of their own:
         * id_space first, then item_image, item_title, item_price, item_original_price and
         * item_tag, so none can be derived from another by adding a fixed step.
         */
        public static final int inner_mui_id_space = 2131296278;
        public static final int inner_mui_item_image = 2131296279;
        public static final int inner_mui_item_original_price = 2131296282;
        public static final int inner_mui_item_price = 2131296281;
        public static final int inner_mui_item_tag = 2131296283;
        public static final int inner_mui_item_title = 2131296280;
        public static final int labels = 2131297601;
        public static final int lazy = 2131296293;
        public static final int left = 2131296315;
        public static final int leftToRight = 2131296286;
        public static final int listLayout = 2131297719;
        public static final int list_getmore_foot = 2131297606;
        public static final int list_getmore_foot_tv = 2131297608;
        public static final int list_getmore_image = 2131297671;
        public static final int list_getmore_parent = 2131297605;
        public static final int list_getmore_progress = 2131297607;
        public static final int ll_check_area = 2131297641;
        public static final int ll_skucard_title = 2131297229;
        public static final int ln_detail_buy_tips = 2131297211;
        public static final int loadingView_cat = 2131297566;
        public static final int loadingView_cat_with_bg = 2131297564;
        public static final int loadingView_item = 2131297565;
        public static final int manualOnly = 2131296260;
        public static final int mask_layout = 2131297239;
        /**
         * mdContent and md__content are different constants, 2131296317 and 2131296319, and so are
         * mdMenu and md__menu, 2131296318 and 2131296320; the single-name and double-underscore
         * forms must not be swapped. The whole md group occupies 2131296317 to 2131296324.
         */
        public static final int mdActiveViewPosition = 2131296322;
        public static final int mdContent = 2131296317;
        public static final int mdMenu = 2131296318;
        public static final int md__content = 2131296319;
        public static final int md__drawer = 2131296321;
        public static final int md__menu = 2131296320;
        public static final int md__translationX = 2131296323;
        public static final int md__translationY = 2131296324;
        public static final int menu_desktop_icon = 2131297590;
        public static final int menu_desktop_text = 2131297591;
        public static final int menu_home_icon = 2131297288;
        public static final int menu_home_text = 2131297289;
        public static final int menu_image = 2131297037;
        /**
         * The menu_item_ names and their icon and text companions follow no shared step:
         * menu_item_home is 2131297287 with menu_home_icon and menu_home_text at 2131297288 and
         * 2131297289, while menu_item_desktop is 2131297589 with menu_desktop_icon and
         * menu_desktop_text at 2131297590 and 2131297591.
         */
        public static final int menu_item_desktop = 2131297589;
        public static final int menu_item_home = 2131297287;
        public static final int menu_item_message = 2131297280;
        public static final int menu_item_overflow = 2131297745;
        public static final int menu_item_refresh = 2131297274;
        public static final int menu_item_search = 2131297284;
        public static final int menu_item_share = 2131297277;
        public static final int menu_item_wangwang = 2131297586;
        public static final int menu_message_count = 2131297283;
        public static final int menu_message_icon = 2131297281;
        public static final int menu_message_text = 2131297282;
        public static final int menu_refresh_icon = 2131297275;
        public static final int menu_refresh_text = 2131297276;
        public static final int menu_search_icon = 2131297285;
        public static final int menu_search_text = 2131297286;
        public static final int menu_share_icon = 2131297278;
        public static final int menu_share_text = 2131297279;
        public static final int menu_text = 2131297038;
        public static final int menu_wangwang_icon = 2131297587;
        public static final int menu_wangwang_text = 2131297588;
        public static final int message_count = 2131296814;
        public static final int middle = 2131296289;
        public static final int navbar = 2131296979;
        public static final int none = 2131296327;
        public static final int notification_bar = 2131296999;
        public static final int only_for_homepage = 2131296267;
        /**
         * page_num at 2131297724 lies between img_desc_layout at 2131297723 and img_desc at
         * 2131297725, another case where values cluster by something other than the name.
         */
        public static final int page_num = 2131297724;
        public static final int pageback = 2131296325;
        public static final int pageback_back_img = 2131296326;
        public static final int price_text = 2131297250;
        public static final int progress = 2131297055;
        public static final int progressLayout = 2131297233;
        public static final int progressbar = 2131297730;
        public static final int pullDownFromTop = 2131296261;
        public static final int pullFromEnd = 2131296258;
        public static final int pullFromStart = 2131296257;
        public static final int pullUpFromBottom = 2131296262;
        public static final int pull_to_refresh_image = 2131297131;
        public static final int qu_price = 2131297248;
        public static final int qu_text = 2131297249;
        public static final int radical = 2131296291;
        public static final int relative = 2131297488;
        public static final int reveal = 2131296342;
        public static final int right = 2131296316;
        public static final int rightToLeft = 2131296284;
        public static final int root = 2131297727;
        public static final int rotate = 2131296263;
        /**
         * round and roundCornerRect, 2131296276 and 2131296277, are Id constants only; the
         * Styleable names that share these words, such as PageScrollController_round, are small
         * array indices in a separate class and never equal these values.
         */
        public static final int round = 2131296276;
        public static final int roundCornerRect = 2131296277;
        /**
         * The scene_ names take 2131296978 and 2131296982 to 2131296985, with navbar,
         * calendar_view_scroll_container and calendar_bottom_bar at 2131296979 to 2131296981
         * filling the gap, so the scene_ values are not one contiguous run.
         */
        public static final int scene_main = 2131296982;
        public static final int scene_main_list_view = 2131296983;
        public static final int scene_main_month = 2131296984;
        public static final int scene_month = 2131296978;
        public static final int scene_new_schedule = 2131296985;
        public static final int screen = 2131296771;
        public static final int scroll_controller = 2131297661;
        public static final int scroll_view = 2131297660;
        public static final int scrollview = 2131296270;
        public static final int searchbar_inner = 2131297734;
        public static final int searchdoor_tabs = 2131297732;
        public static final int sec_title = 2131297006;
        public static final int select = 2131297246;
        public static final int selectIcon = 2131297642;
        public static final int select_text = 2131297247;
        public static final int sep3 = 2131297245;
        public static final int sku_area_container = 2131297204;
        public static final int sku_area_content = 2131297207;
        public static final int sku_area_divider = 2131297209;
        public static final int sku_area_title = 2131297205;
        public static final int sku_area_title_layout = 2131297206;
        public static final int sku_cascade_car1 = 2131297216;
        public static final int sku_cascade_car2 = 2131297217;
        public static final int sku_cascade_car3 = 2131297218;
        public static final int sku_compontents_layout = 2131297258;
        public static final int sku_forward_detail_layout = 2131297256;
        public static final int sku_native_view_layout = 2131297257;
        public static final int sku_number_view_layout = 2131297259;
        public static final int sku_scroll = 2131297254;
        public static final int sku_scroll_content = 2131297255;
        public static final int sku_service_view_layout = 2131297260;
        public static final int skucard_content = 2131297228;
        public static final int skucard_divider = 2131297230;
        public static final int skucard_top = 2131297227;
        public static final int skucardcard_all = 2131297226;
        public static final int skupage_bottombar_layout = 2131297231;
        public static final int skuselectlayout = 2131297244;
        public static final int slow = 2131296288;
        public static final int smart = 2131296292;
        public static final int standalone_action = 2131296310;
        /**
         * sun here, 2131296341, and Drawable.sun, 2130838001, are separate fields in separate
         * nested classes; an unqualified sun compiles only where one of the two classes is in
         * scope, and the two values are never interchangeable.
         */
        public static final int sun = 2131296341;
        public static final int tabArrow = 2131297716;
        public static final int tabLabel = 2131297715;
        public static final int tabLayout = 2131297717;
        /**
         * The ten taodetail_TBDialog_ names occupy 2131297191 to 2131297200, and the seven other
         * taodetail_ names before them take 2131297184 to 2131297190, so the two groups form
         * adjacent but separate runs.
         */
        public static final int taodetail_TBDialog_buttons = 2131297197;
        public static final int taodetail_TBDialog_buttons_Cancel = 2131297198;
        public static final int taodetail_TBDialog_buttons_Neutral = 2131297199;
        public static final int taodetail_TBDialog_buttons_OK = 2131297200;
        public static final int taodetail_TBDialog_buttons_bg = 2131297195;
        public static final int taodetail_TBDialog_buttons_line = 2131297196;
        public static final int taodetail_TBDialog_content_coustom = 2131297192;
        public static final int taodetail_TBDialog_content_ly = 2131297191;
        public static final int taodetail_TBDialog_content_message = 2131297194;
        public static final int taodetail_TBDialog_icon = 2131297193;
        public static final int taodetail_buttons = 2131297187;
        public static final int taodetail_cancel = 2131297190;
        public static final int taodetail_errortext = 2131297185;
        public static final int taodetail_imageView = 2131297186;
        public static final int taodetail_neterror_popu = 2131297184;
        public static final int taodetail_refresh = 2131297189;
        public static final int taodetail_set = 2131297188;
        public static final int taodetail_uik_circularProgress = 2131297201;
        public static final int taodetail_uik_progressText = 2131297202;
        public static final int taosku_ll_sn_num = 2131297263;
        public static final int taosku_main_container = 2131297203;
        public static final int textview = 2131297219;
        public static final int textview_city = 2131297004;
        public static final int textview_left = 2131297003;
        public static final int textview_right = 2131297007;
        public static final int title = 2131297010;
        public static final int title_bg = 2131296927;
        public static final int tmDialog_contentView = 2131297507;
        public static final int tmDialog_divider = 2131297506;
        public static final int tmDialog_titleBar = 2131297502;
        public static final int tmDialog_titleBtn = 2131297505;
        public static final int tmDialog_titleIcon = 2131297503;
        public static final int tmDialog_titleText = 2131297504;
        public static final int tm_change_suit_pull_to_refresh_image = 2131297129;
        public static final int tm_change_suit_pull_to_refresh_text = 2131297130;
        public static final int tm_dialog_messageText = 2131297509;
        public static final int tm_empty_view_btn_action = 2131297668;
        public static final int tm_empty_view_description = 2131297666;
        public static final int tm_empty_view_icon_textview = 2131297667;
        /**
         * The five tm_scroll_tab_ names take 2131297631 to 2131297635 with menu_btn first and
         * cursor last, unlike their alphabetical order, and the wuse_main_tab_ names continue
         * straight after at 2131297636 to 2131297638.
         */
        public static final int tm_scroll_tab_container = 2131297633;
        public static final int tm_scroll_tab_cursor = 2131297635;
        public static final int tm_scroll_tab_layout = 2131297634;
        public static final int tm_scroll_tab_menu_btn = 2131297631;
        public static final int tm_scroll_tab_scrollview = 2131297632;
        public static final int tmall = 2131296265;
        public static final int toast_icon = 2131297678;
        public static final int toast_msg = 2131297680;
        public static final int top = 2131296331;
        public static final int topToBottom = 2131296287;
        public static final int top_title = 2131297005;
        public static final int triangle = 2131296328;
        public static final int tv_action_msg = 2131297273;
        public static final int tv_clip_tip = 2131297643;
        public static final int tv_sku_choosed = 2131297236;
        public static final int tv_skucard_price = 2131297234;
        public static final int tv_skucard_quantity = 2131297235;
        public static final int txview_popupwindow = 2131297242;
        /**
         * uik_circularProgress and uik_progressText, 2131297707 and 2131297708, lie far from
         * uik_errorButtonPos and uik_errorButtonNag at 2131296345 and 2131296346, so the uik_
         * prefix covers widely separated values.
         */
        public static final int uik_circularProgress = 2131297707;
        public static final int uik_errorButtonNag = 2131296346;
        public static final int uik_errorButtonPos = 2131296345;
        public static final int uik_item_pic = 2131296347;
        public static final int uik_item_title = 2131296348;
        public static final int uik_progressText = 2131297708;
        /**
         * The uikit_ search names run from uikit_searchbar at 2131297733 through uikit_searchedit,
         * uikit_edit_del_btn and uikit_searchbtn_container to uikit_searchbtn at 2131297738, with
         * searchbar_inner at 2131297734 placed inside that run.
         */
        public static final int uikit_edit_del_btn = 2131297736;
        public static final int uikit_searchbar = 2131297733;
        public static final int uikit_searchbtn = 2131297738;
        public static final int uikit_searchbtn_container = 2131297737;
        public static final int uikit_searchedit = 2131297735;
        public static final int underline = 2131296329;
        public static final int vertical = 2131296350;
        public static final int viewpager = 2131297333;
        public static final int webview = 2131296269;
        public static final int wuse_main_scroll_tab_background = 2131297604;
        public static final int wuse_main_tab_gridview = 2131297638;
        public static final int wuse_main_tab_gridview_title = 2131297636;
        public static final int wuse_main_tab_menu_close_btn = 2131297637;
        public static final int wuse_tab_gridview_line = 2131297603;
        public static final int wuse_tab_gridview_text = 2131297602;
        /**
         * Header and footer names of the xlistview group are not mirrored by a fixed offset:
         * footer_content 2131297612 to header_content 2131297619 is a gap of 7, footer_progressbar
         * 2131297617 to header_progressbar 2131297625 is a gap of 8, and footer_hint_title
         * 2131297618 to header_hint_title 2131297621 is a gap of 3, so each header id must be
         * named directly.
         */
        public static final int xlistview_footer_content = 2131297612;
        public static final int xlistview_footer_hint_more_btn = 2131297616;
        public static final int xlistview_footer_hint_textview = 2131297615;
        public static final int xlistview_footer_hint_title = 2131297618;
        public static final int xlistview_footer_loading_status = 2131297614;
        public static final int xlistview_footer_progressbar = 2131297617;
        public static final int xlistview_footer_shadow = 2131297613;
        public static final int xlistview_header_content = 2131297619;
        public static final int xlistview_header_hint_more_btn = 2131297624;
        public static final int xlistview_header_hint_textview = 2131297623;
        public static final int xlistview_header_hint_title = 2131297621;
        public static final int xlistview_header_loading_status = 2131297622;
        /**
         * The three xlistview_header_no_more names, 2131297626 to 2131297628, have no footer
         * counterparts, so the header set has three more entries than the footer set.
         */
        public static final int xlistview_header_no_more = 2131297626;
        public static final int xlistview_header_no_more_image = 2131297627;
        public static final int xlistview_header_no_more_text = 2131297628;
        public static final int xlistview_header_progressbar = 2131297625;
        public static final int xlistview_header_shadow = 2131297620;
        public static final int zoomButtons = 2131297243;
        /**
         * These four list_ names are appended after the alphabetical run rather than placed among
         * the other l names; position in this class has no effect on any value, and their values
         * 2131297023 to 2131297033 are neither consecutive nor in name order.
         */
        public static final int list_header_text = 2131297028;
        public static final int list_item_text = 2131297033;
        public static final int list_item_img = 2131297032;
        public static final int list_item_grid = 2131297023;

    }

    /**
     * Attribute tables and index constants kept in pairs: each int[] lists attribute ids, and each
     * int named Table_attr is the position of that attribute inside the table named Table. When
     * such a table is passed to obtainStyledAttributes, the returned TypedArray reports each
     * attribute at its position in the table, so every index constant must equal the position of
     * its value. Reading an int[] field initialises Styleable and builds all its tables at once;
     * reading an index constant does not, since those are copied into callers at compile time.
     */
    public static final class Styleable {
        /**
         * Detail_RoundCornerImageView indices are declared here while the table itself comes near
         * the end of the class; with that table holding 2130772219, 2130772220 and 2130772221,
         * border_width at 0 selects 2130772219 and border_padding at 2 selects 2130772221.
         */
        public static final int Detail_RoundCornerImageView_border_padding = 2;
        public static final int Detail_RoundCornerImageView_border_color = 1;
        public static final int Detail_RoundCornerImageView_border_width = 0;

        /**
         * BrickLayout_uik_brickGap at 0 and BrickLayout_uik_brickMaxLines at 1 select 2130772179
         * and 2130772180 from the BrickLayout table declared later in the class.
         */
        public static final int BrickLayout_uik_brickGap = 0;
        public static final int BrickLayout_uik_brickMaxLines = 1;

        /**
         * Four attribute ids for PageScrollView in ascending order; the index constants that
         * follow are declared from the highest index down, which does not matter since each names
         * its position explicitly.
         */
        public static final int[] PageScrollView = {
        2130771973, 2130771974, 2130771975, 2130771976
        };
        /**
         * isCirle at 3 selects the fourth entry, 2130771976; timePerios at 2 selects 2130771975,
         * autoScroll at 1 selects 2130771974 and defaultScreen at 0 selects 2130771973. The
         * spellings are the field names as they stand and must be used exactly so.
         */
        public static final int PageScrollView_isCirle = 3;
        public static final int PageScrollView_timePerios = 2;
        public static final int PageScrollView_autoScroll = 1;
        public static final int PageScrollView_defaultScreen = 0;

        /**
         * Nine entries: two platform attributes from android.R.attr followed by seven ids of this
         * program, which skip 2130772083 and 2130772085. The platform values are themselves
         * compile-time constants, so they are fixed when this class is compiled.
         */
        public static final int[] CirclePageIndicator = {
        android.R.attr.orientation, android.R.attr.background, 2130772082, 2130772084, 2130772086,  2130772087, 2130772088, 2130772089,  2130772090
        };

        /**
         * Worked mapping into the CirclePageIndicator table: snap at 7 selects 2130772089, radius
         * at 6 selects 2130772088, pageColor at 5 selects 2130772087, fillColor at 4 selects
         * 2130772086, strokeWidth at 3 selects 2130772084 and centered at 2 selects 2130772082.
         */
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int CirclePageIndicator_centered = 2;

        /**
         * strokeColor at 8 selects the last entry, 2130772090, and the android_ indices map back
         * to the platform attributes, background at 1 and orientation at 0; together the nine
         * constants cover each position from 0 to 8 once.
         */
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;

        /**
         * Sixteen ascending ids, 2130771977 to 2130771992; the sixteen index constants after it
         * use each value from 0 to 15 exactly once, in no particular order.
         */
        public static final int[] PullToRefresh = {
        2130771977, 2130771978, 2130771979, 2130771980,  2130771981, 2130771982, 2130771983,  2130771984, 2130771985, 2130771986,  2130771987, 2130771988, 2130771989,  2130771990, 2130771991, 2130771992
        };
        /**
         * ptrMode at 4 selects 2130771981; ptrAnimationStyle at 12 selects 2130771989;
         * ptrDrawableBottom at 15 selects the last entry, 2130771992; ptrRefreshableViewBackground
         * at 0 selects 2130771977.
         */
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrDrawableBottom = 15;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrDrawableTop = 14;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrAdapterViewBackground = 13;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrOverScroll = 9;

        /**
         * Seven ids, 2130771999 to 2130772005; the table name begins with a lowercase letter, and
         * its index constants keep that spelling as their prefix.
         */
        public static final int[] scrollTab = {
        2130771999, 2130772000, 2130772001,  2130772002, 2130772003, 2130772004, 2130772005
        };
        public static final int scrollTab_defaultColor = 0;
        /**
         * TextSize at 4 selects 2130772003; defaultColor at 0 selects 2130771999 and focusedBg at
         * 6 selects 2130772005, so the seven constants cover positions 0 to 6 once each.
         */
        public static final int scrollTab_TextSize = 4;
        public static final int scrollTab_expandAble = 2;
        public static final int scrollTab_showArrow = 3;
        public static final int scrollTab_tabType = 5;
        public static final int scrollTab_focusedBg = 6;
        public static final int scrollTab_focusColor = 1;

        /**
         * The trailing comma after the last element is allowed in a Java array initializer and
         * adds no fourth entry; the table has three elements.
         */
        public static final int[] TMFlexibleLoadingView = {
            2130771996, 2130771997, 2130771998,
        };
        /**
         * lv_autoMode at 2 selects 2130771998, lv_bgColor at 0 selects 2130771996 and lv_type at 1
         * selects 2130771997.
         */
        public static final int TMFlexibleLoadingView_lv_autoMode = 2;
        public static final int TMFlexibleLoadingView_lv_bgColor = 0;
        public static final int TMFlexibleLoadingView_lv_type = 1;

        /**
         * Three consecutive ids, 2130771993 to 2130771995, which sit just below the
         * TMFlexibleLoadingView ids; dtv_text at 0, dtv_textColor at 1 and dtv_textSize at 2
         * follow the table order directly.
         */
        public static final int[] TMDashTextView = {
            2130771993,
            2130771994,
            2130771995,
        };
        public static final int TMDashTextView_dtv_text = 0;
        public static final int TMDashTextView_dtv_textColor = 1;
        public static final int TMDashTextView_dtv_textSize = 2;
        
        /**
         * Two ids, 2130772013 and 2130772014; tabNum at 0 selects the first and widthPercentage at
         * 1 the second.
         */
        public static final int[] TabIndicatorWidget={
        	2130772013,
        	2130772014
        };
        public static final int TabIndicatorWidget_tabNum = 0;
        public static final int TabIndicatorWidget_widthPercentage = 1;
        
		/**
		 * From here the index constants form one block sorted by name, and their tables are
		 * declared afterwards in an order of their own; ActionBar_title at 0 selects 2130772057,
		 * the only entry of ActionBar.
		 */
		public static final int ActionBar_title = 0;
		public static final int AutoScaleFeature_uik_minTextSize = 0;
		/**
		 * Banner holds 2130772168, 2130772195 and 2130772196: uik_ratio at 0 selects 2130772168,
		 * the same id that RatioFeature holds at 1 and LoopViewPager at 0, each under a name
		 * ending in uik_ratio.
		 */
		public static final int Banner_uik_autoScroll = 2;
		public static final int Banner_uik_autoScrollInterval = 1;
		public static final int Banner_uik_ratio = 0;
		public static final int BounceScrollFeature_uik_maxRatio = 0;
		/**
		 * initialDelay at 0, animatorDelay at 1 and animatorDuration at 2 select 2130772176,
		 * 2130772177 and 2130772178 from CellAnimatorFeature.
		 */
		public static final int CellAnimatorFeature_uik_animatorDelay = 1;
		public static final int CellAnimatorFeature_uik_animatorDuration = 2;
		public static final int CellAnimatorFeature_uik_initialDelay = 0;
		/**
		 * CircleImageView holds 2130772112 to 2130772115; border_width at 0, border_color at 1,
		 * border_overlay at 2 and fill_color at 3 keep that order.
		 */
		public static final int CircleImageView_civ_border_color = 1;
		public static final int CircleImageView_civ_border_overlay = 2;
		public static final int CircleImageView_civ_border_width = 0;
		public static final int CircleImageView_civ_fill_color = 3;
		/**
		 * ClickDrawableMaskFeature and ClickViewMaskFeature use the same index numbers over tables
		 * with the same two ids, 2130772165 and 2130772166, so uik_clickMaskEnable selects
		 * 2130772165 and uik_clickMaskColor selects 2130772166 in either table.
		 */
		public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 1;
		public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
		public static final int ClickViewMaskFeature_uik_clickMaskColor = 1;
		public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0;
		/**
		 * These eight indices number the DetailCore_TBCircularProgress table exactly as the
		 * TBCircularProgress_uik_ indices number TBCircularProgress, for example ringColor at 0
		 * and progressBackground at 7 in both, though the two tables hold different ids,
		 * 2130772245 to 2130772252 against 2130772142 to 2130772149.
		 */
		public static final int DetailCore_TBCircularProgress_progressAlpha = 6;
		public static final int DetailCore_TBCircularProgress_progressBackground = 7;
		public static final int DetailCore_TBCircularProgress_progressText = 3;
		public static final int DetailCore_TBCircularProgress_progressTextColor = 5;
		public static final int DetailCore_TBCircularProgress_progressTextSize = 4;
		public static final int DetailCore_TBCircularProgress_ringColor = 0;
		public static final int DetailCore_TBCircularProgress_ringSize = 2;
		public static final int DetailCore_TBCircularProgress_ringWidth = 1;
		/**
		 * Each DetailExt_FeatureNameSpace index equals the FeatureNameSpace_uik_ index of the same
		 * feature name, such as autoScaleFeature at 12 and dragToRefreshFeature at 17, but the
		 * tables differ: 12 selects 2130772239 here and 2130772212 in FeatureNameSpace.
		 */
		public static final int DetailExt_FeatureNameSpace_autoScaleFeature = 12;
		public static final int DetailExt_FeatureNameSpace_binaryPageFeature = 5;
		public static final int DetailExt_FeatureNameSpace_bounceScrollFeature = 10;
		public static final int DetailExt_FeatureNameSpace_cellAnimatorFeature = 15;
		public static final int DetailExt_FeatureNameSpace_clickDrawableMaskFeature = 0;
		public static final int DetailExt_FeatureNameSpace_clickViewMaskFeature = 4;
		public static final int DetailExt_FeatureNameSpace_dragToRefreshFeature = 17;
		public static final int DetailExt_FeatureNameSpace_imagesavefeature = 14;
		public static final int DetailExt_FeatureNameSpace_parallaxScrollFeature = 9;
		public static final int DetailExt_FeatureNameSpace_pencilShapeFeature = 11;
		public static final int DetailExt_FeatureNameSpace_pinnedHeaderFeature = 6;
		public static final int DetailExt_FeatureNameSpace_pullToRefreshFeature = 7;
		public static final int DetailExt_FeatureNameSpace_ratioFeature = 1;
		public static final int DetailExt_FeatureNameSpace_recyclerCellAnimatorFeature = 16;
		public static final int DetailExt_FeatureNameSpace_rotateFeature = 13;
		public static final int DetailExt_FeatureNameSpace_roundFeature = 2;
		public static final int DetailExt_FeatureNameSpace_roundRectFeature = 3;
		public static final int DetailExt_FeatureNameSpace_stickyScrollFeature = 8;
		/**
		 * Unlike the feature tables, DetailExt_ImageLoadFeature is numbered differently from
		 * ImageLoadFeature: fade_in is 0 here and 2 there, error_background is 4 here and 1 there,
		 * so an index from one of these two groups must not be used with the other table.
		 */
		public static final int DetailExt_ImageLoadFeature_error_background = 4;
		public static final int DetailExt_ImageLoadFeature_fade_in = 0;
		public static final int DetailExt_ImageLoadFeature_place_hold_background = 2;
		public static final int DetailExt_ImageLoadFeature_place_hold_foreground = 3;
		public static final int DetailExt_ImageLoadFeature_skip_auto_size = 1;
		/**
		 * Eighteen indices, 0 to 17, each used once, over FeatureNameSpace ids 2130772200 to
		 * 2130772217; clickDrawableMaskFeature at 0 selects 2130772200 and dragToRefreshFeature at
		 * 17 selects 2130772217.
		 */
		public static final int FeatureNameSpace_uik_autoScaleFeature = 12;
		public static final int FeatureNameSpace_uik_binaryPageFeature = 5;
		public static final int FeatureNameSpace_uik_bounceScrollFeature = 10;
		public static final int FeatureNameSpace_uik_cellAnimatorFeature = 15;
		public static final int FeatureNameSpace_uik_clickDrawableMaskFeature = 0;
		public static final int FeatureNameSpace_uik_clickViewMaskFeature = 4;
		public static final int FeatureNameSpace_uik_dragToRefreshFeature = 17;
		public static final int FeatureNameSpace_uik_imagesavefeature = 14;
		public static final int FeatureNameSpace_uik_parallaxScrollFeature = 9;
		public static final int FeatureNameSpace_uik_pencilShapeFeature = 11;
		public static final int FeatureNameSpace_uik_pinnedHeaderFeature = 6;
		public static final int FeatureNameSpace_uik_pullToRefreshFeature = 7;
		public static final int FeatureNameSpace_uik_ratioFeature = 1;
		public static final int FeatureNameSpace_uik_recyclerCellAnimatorFeature = 16;
		public static final int FeatureNameSpace_uik_rotateFeature = 13;
		public static final int FeatureNameSpace_uik_roundFeature = 2;
		public static final int FeatureNameSpace_uik_roundRectFeature = 3;
		public static final int FeatureNameSpace_uik_stickyScrollFeature = 8;
		/**
		 * Twenty-four GenericDraweeView indices cover 0 to 23 once each over ids 2130772253 to
		 * 2130772276; fadeDuration at 0 selects 2130772253, the same id PageScrollController holds
		 * at 5 under its own fadeDuration, and roundingBorderColor at 23 selects 2130772276.
		 */
		public static final int GenericDraweeView_actualImageScaleType = 11;
		public static final int GenericDraweeView_backgroundImage = 12;
		public static final int GenericDraweeView_fadeDuration = 0;
		public static final int GenericDraweeView_failureImage = 6;
		public static final int GenericDraweeView_failureImageScaleType = 7;
		public static final int GenericDraweeView_overlayImage = 13;
		public static final int GenericDraweeView_placeholderImage = 2;
		public static final int GenericDraweeView_placeholderImageScaleType = 3;
		public static final int GenericDraweeView_pressedStateOverlayImage = 14;
		public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
		public static final int GenericDraweeView_progressBarImage = 8;
		public static final int GenericDraweeView_progressBarImageScaleType = 9;
		public static final int GenericDraweeView_retryImage = 4;
		public static final int GenericDraweeView_retryImageScaleType = 5;
		public static final int GenericDraweeView_roundAsCircle = 15;
		public static final int GenericDraweeView_roundBottomLeft = 20;
		public static final int GenericDraweeView_roundBottomRight = 19;
		public static final int GenericDraweeView_roundTopLeft = 17;
		public static final int GenericDraweeView_roundTopRight = 18;
		public static final int GenericDraweeView_roundWithOverlayColor = 21;
		public static final int GenericDraweeView_roundedCornerRadius = 16;
		public static final int GenericDraweeView_roundingBorderColor = 23;
		public static final int GenericDraweeView_roundingBorderWidth = 22;
		public static final int GenericDraweeView_viewAspectRatio = 1;
		/**
		 * uik_auto_play at 0 and uik_gif_src at 1 select 2130772198 and 2130772199 from GifView.
		 */
		public static final int GifView_uik_auto_play = 0;
		public static final int GifView_uik_gif_src = 1;
		/**
		 * ImageLoadFeature holds 2130772134 to 2130772138; ItemLayout holds the first two of those
		 * ids, and its uik_place_hold_background at 0 and uik_error_background at 1 match the
		 * positions of the same names here, so both groups read those two ids the same way.
		 */
		public static final int ImageLoadFeature_uik_error_background = 1;
		public static final int ImageLoadFeature_uik_fade_in = 2;
		public static final int ImageLoadFeature_uik_place_hold_background = 0;
		public static final int ImageLoadFeature_uik_place_hold_foreground = 4;
		public static final int ImageLoadFeature_uik_skip_auto_size = 3;
		/**
		 * IndicatorView begins with 2130772152 and 2130772153, which PathView also holds at 0 and
		 * 1 and RoundRectFeature at 2 and 3; in all three tables the first is named
		 * uik_strokeWidth and the second uik_strokeColor, so one attribute maps to a different
		 * index in each.
		 */
		public static final int IndicatorView_uik_focusColor = 6;
		public static final int IndicatorView_uik_gapMargin = 3;
		public static final int IndicatorView_uik_index = 5;
		public static final int IndicatorView_uik_indicatorRadius = 2;
		public static final int IndicatorView_uik_strokeColor = 1;
		public static final int IndicatorView_uik_strokeWidth = 0;
		public static final int IndicatorView_uik_total = 4;
		public static final int IndicatorView_uik_unfocusColor = 7;
		public static final int ItemLayout_uik_error_background = 1;
		public static final int ItemLayout_uik_place_hold_background = 0;
		/**
		 * LinePageIndicator puts android background at 0, as TitlePageIndicator and
		 * UnderlinePageIndicator do, while CirclePageIndicator puts it at 1. Id 2130772083 is
		 * named selectedColor at index 2 here but at index 1 in TitlePageIndicator and
		 * UnderlinePageIndicator.
		 */
		public static final int LinePageIndicator_android_background = 0;
		public static final int LinePageIndicator_centered = 1;
		public static final int LinePageIndicator_gapWidth = 6;
		public static final int LinePageIndicator_lineWidth = 5;
		public static final int LinePageIndicator_selectedColor = 2;
		public static final int LinePageIndicator_strokeWidth = 3;
		public static final int LinePageIndicator_unselectedColor = 4;
		/**
		 * LoopViewPager has one entry, so uik_ratio at 0 is its only valid index and selects
		 * 2130772168.
		 */
		public static final int LoopViewPager_uik_ratio = 0;
		/**
		 * Sixteen MenuDrawer indices cover 0 to 15 once each over ids 2130772059 to 2130772074;
		 * mdContentBackground at 0 selects 2130772059 and mdPosition at 15 selects 2130772074.
		 */
		public static final int MenuDrawer_mdActiveIndicator = 3;
		public static final int MenuDrawer_mdAllowIndicatorAnimation = 9;
		public static final int MenuDrawer_mdContentBackground = 0;
		public static final int MenuDrawer_mdDrawOverlay = 14;
		public static final int MenuDrawer_mdDrawerClosedUpContentDescription = 13;
		public static final int MenuDrawer_mdDrawerOpenUpContentDescription = 12;
		public static final int MenuDrawer_mdDropShadow = 7;
		public static final int MenuDrawer_mdDropShadowColor = 6;
		public static final int MenuDrawer_mdDropShadowEnabled = 4;
		public static final int MenuDrawer_mdDropShadowSize = 5;
		public static final int MenuDrawer_mdMaxAnimationDuration = 10;
		public static final int MenuDrawer_mdMenuBackground = 1;
		public static final int MenuDrawer_mdMenuSize = 2;
		public static final int MenuDrawer_mdPosition = 15;
		public static final int MenuDrawer_mdSlideDrawable = 11;
		public static final int MenuDrawer_mdTouchBezelSize = 8;
		/**
		 * Eight indices over ids 2130772042 to 2130772049 in table order: direction at 0 selects
		 * 2130772042, handle, content, bottomOffset, topOffset and biOffset follow, and
		 * animateOnClick at 7 selects 2130772049.
		 */
		public static final int MultiDirectionSlidingDrawer_allowSingleTap = 6;
		public static final int MultiDirectionSlidingDrawer_animateOnClick = 7;
		public static final int MultiDirectionSlidingDrawer_biOffset = 5;
		public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
		public static final int MultiDirectionSlidingDrawer_content = 2;
		public static final int MultiDirectionSlidingDrawer_direction = 0;
		public static final int MultiDirectionSlidingDrawer_handle = 1;
		public static final int MultiDirectionSlidingDrawer_topOffset = 4;
		/**
		 * PageScrollController holds five ids from 2130771968 to 2130771972 followed by
		 * 2130772253; fadeDuration at 5 selects that last id, while barColor at 0 selects
		 * 2130771968 and round at 4 selects 2130771972.
		 */
		public static final int PageScrollController_barColor = 0;
		public static final int PageScrollController_fadeDelay = 2;
		public static final int PageScrollController_fadeDuration = 5;
		public static final int PageScrollController_highlightColor = 1;
		public static final int PageScrollController_round = 4;
		public static final int PageScrollController_solid = 3;
		/**
		 * ParallaxScrollFeature holds 2130772170 to 2130772172; uik_parallaxFactor is at 0,
		 * uik_innerParallaxFactor at 1 and uik_parallaxNum at 2.
		 */
		public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
		public static final int ParallaxScrollFeature_uik_parallaxFactor = 0;
		public static final int ParallaxScrollFeature_uik_parallaxNum = 2;
		/**
		 * PathView holds 2130772152, 2130772153 and 2130772197; uik_phase at 2 selects 2130772197,
		 * the only one of the three not shared with other tables.
		 */
		public static final int PathView_uik_phase = 2;
		public static final int PathView_uik_strokeColor = 1;
		public static final int PathView_uik_strokeWidth = 0;
		/**
		 * uik_radiusX at 0 and uik_radiusY at 1 select 2130772154 and 2130772155, the same ids
		 * RoundRectFeature holds at 4 and 5 under the same names; uik_topRatio at 2 selects
		 * 2130772174.
		 */
		public static final int PencilShapeFeature_uik_radiusX = 0;
		public static final int PencilShapeFeature_uik_radiusY = 1;
		public static final int PencilShapeFeature_uik_topRatio = 2;
		/**
		 * uik_orientation at 0 selects 2130772167 and uik_ratio at 1 selects 2130772168 from
		 * RatioFeature.
		 */
		public static final int RatioFeature_uik_orientation = 0;
		public static final int RatioFeature_uik_ratio = 1;
		public static final int RefreshView_type = 0;
		public static final int RemoteView_action = 0;
		/**
		 * RotateFeature holds 2130772157 to 2130772161 in index order: uik_roundX 0, uik_roundY 1,
		 * uik_frameEnable 2, uik_frameColor 3, uik_frameWidth 4.
		 */
		public static final int RotateFeature_uik_frameColor = 3;
		public static final int RotateFeature_uik_frameEnable = 2;
		public static final int RotateFeature_uik_frameWidth = 4;
		public static final int RotateFeature_uik_roundX = 0;
		public static final int RotateFeature_uik_roundY = 1;
		/**
		 * RoundFeature holds 2130772150, 2130772151, 2130772156, 2130772163 and 2130772164; its
		 * first two match RoundRectFeature under the same names, and uik_shadowDrawable at 3
		 * selects 2130772163, which StickyScrollFeature holds at 0 under the same name.
		 */
		public static final int RoundFeature_uik_fastColor = 1;
		public static final int RoundFeature_uik_fastEnable = 0;
		public static final int RoundFeature_uik_radius = 2;
		public static final int RoundFeature_uik_shadowDrawable = 3;
		public static final int RoundFeature_uik_shadowOffset = 4;
		/**
		 * Seven RoundRectFeature indices over 2130772150 to 2130772155 plus 2130772162;
		 * uik_strokeEnable at 6 selects that final 2130772162, while uik_strokeWidth at 2 selects
		 * 2130772152.
		 */
		public static final int RoundRectFeature_uik_fastColor = 1;
		public static final int RoundRectFeature_uik_fastEnable = 0;
		public static final int RoundRectFeature_uik_radiusX = 4;
		public static final int RoundRectFeature_uik_radiusY = 5;
		public static final int RoundRectFeature_uik_strokeColor = 3;
		public static final int RoundRectFeature_uik_strokeEnable = 6;
		public static final int RoundRectFeature_uik_strokeWidth = 2;
		/**
		 * StaggeredGridView_uik_ and TMStaggeredGridView_tm_ indices use the same numbering,
		 * column_count at 0 to item_margin at 3 and grid_paddingBottom at 7, over different
		 * tables, 2130772181 to 2130772188 and 2130772024 to 2130772031.
		 */
		public static final int StaggeredGridView_uik_column_count = 0;
		public static final int StaggeredGridView_uik_column_count_landscape = 2;
		public static final int StaggeredGridView_uik_column_count_portrait = 1;
		public static final int StaggeredGridView_uik_grid_paddingBottom = 7;
		public static final int StaggeredGridView_uik_grid_paddingLeft = 4;
		public static final int StaggeredGridView_uik_grid_paddingRight = 5;
		public static final int StaggeredGridView_uik_grid_paddingTop = 6;
		public static final int StaggeredGridView_uik_item_margin = 3;
		public static final int StickyScrollFeature_uik_shadowDrawable = 0;
		public static final int StickyScrollFeature_uik_shadowHeight = 1;
		/**
		 * Twelve SwipeListView indices cover 0 to 11 once each over ids 2130772117 to 2130772128;
		 * swipeOpenOnLongPress at 0 selects 2130772117 and swipeDrawableUnchecked at 11 selects
		 * 2130772128.
		 */
		public static final int SwipeListView_swipeActionLeft = 8;
		public static final int SwipeListView_swipeActionRight = 9;
		public static final int SwipeListView_swipeAnimationTime = 1;
		public static final int SwipeListView_swipeBackView = 6;
		public static final int SwipeListView_swipeCloseAllItemsWhenMoveList = 4;
		public static final int SwipeListView_swipeDrawableChecked = 10;
		public static final int SwipeListView_swipeDrawableUnchecked = 11;
		public static final int SwipeListView_swipeFrontView = 5;
		public static final int SwipeListView_swipeMode = 7;
		public static final int SwipeListView_swipeOffsetLeft = 2;
		public static final int SwipeListView_swipeOffsetRight = 3;
		public static final int SwipeListView_swipeOpenOnLongPress = 0;
		/**
		 * ringColor at 0 selects 2130772142 and progressBackground at 7 selects 2130772149 from
		 * TBCircularProgress, the table whose numbering the DetailCore_ group repeats.
		 */
		public static final int TBCircularProgress_uik_progressAlpha = 6;
		public static final int TBCircularProgress_uik_progressBackground = 7;
		public static final int TBCircularProgress_uik_progressText = 3;
		public static final int TBCircularProgress_uik_progressTextColor = 5;
		public static final int TBCircularProgress_uik_progressTextSize = 4;
		public static final int TBCircularProgress_uik_ringColor = 0;
		public static final int TBCircularProgress_uik_ringSize = 2;
		public static final int TBCircularProgress_uik_ringWidth = 1;
		/**
		 * uik_errorIcon at 0, uik_errorTitle at 1 and uik_errorSubTitle at 2 select 2130772139,
		 * 2130772140 and 2130772141.
		 */
		public static final int TBErrorView_uik_errorIcon = 0;
		public static final int TBErrorView_uik_errorSubTitle = 2;
		public static final int TBErrorView_uik_errorTitle = 1;
		/**
		 * TBSearchView holds 2130772130 to 2130772133: uik_showSearchButton at 0, uik_editable at
		 * 1, uik_text at 2 and uik_hit at 3.
		 */
		public static final int TBSearchView_uik_editable = 1;
		public static final int TBSearchView_uik_hit = 3;
		public static final int TBSearchView_uik_showSearchButton = 0;
		public static final int TBSearchView_uik_text = 2;
		/**
		 * TMBezelImageView holds 2130772006 to 2130772008; maskDrawable at 0, borderDrawable at 1
		 * and desaturateOnPress at 2.
		 */
		public static final int TMBezelImageView_borderDrawable = 1;
		public static final int TMBezelImageView_desaturateOnPress = 2;
		public static final int TMBezelImageView_maskDrawable = 0;
		/**
		 * TMCheckbox holds 2130772034 to 2130772036: button at 0, then layout_width at 1 before
		 * layout_height at 2.
		 */
		public static final int TMCheckbox_button = 0;
		public static final int TMCheckbox_layout_height = 2;
		public static final int TMCheckbox_layout_width = 1;
		/**
		 * TMEmptyView holds 2130772009 to 2130772012: desc at 0, iconFontText at 1, actionBtnText
		 * at 2 and show_actionBtn at 3.
		 */
		public static final int TMEmptyView_actionBtnText = 2;
		public static final int TMEmptyView_desc = 0;
		public static final int TMEmptyView_iconFontText = 1;
		public static final int TMEmptyView_show_actionBtn = 3;
		public static final int TMFlowLayout_horizontal_spacing = 0;
		public static final int TMFlowLayout_vertical_spacing = 1;
		/**
		 * TMImageView holds 2130772050 to 2130772055: disablePlaceHold 0, fadeIn 1, clickRetry 2,
		 * fadeInAllTime 3, retainBackgroundAfterLoadSuccess 4 and fadeInDuration 5.
		 */
		public static final int TMImageView_clickRetry = 2;
		public static final int TMImageView_disablePlaceHold = 0;
		public static final int TMImageView_fadeIn = 1;
		public static final int TMImageView_fadeInAllTime = 3;
		public static final int TMImageView_fadeInDuration = 5;
		public static final int TMImageView_retainBackgroundAfterLoadSuccess = 4;
		/**
		 * duration at 0 selects 2130772037, pivotX and pivotY take 1 and 2, and fromDegree and
		 * toDegree take 3 and 4, ending at 2130772041.
		 */
		public static final int TMIndeterminateProgressBar_duration = 0;
		public static final int TMIndeterminateProgressBar_fromDegree = 3;
		public static final int TMIndeterminateProgressBar_pivotX = 1;
		public static final int TMIndeterminateProgressBar_pivotY = 2;
		public static final int TMIndeterminateProgressBar_toDegree = 4;
		public static final int TMListView_smoothScroll = 0;
		/**
		 * Nine TMRoundView indices over 2130772015 to 2130772023; tmuik_leftTopCorner at 0 selects
		 * 2130772015 and tmuik_roundType at 8 selects 2130772023.
		 */
		public static final int TMRoundView_tmuik_borderColor = 7;
		public static final int TMRoundView_tmuik_borderInterval = 5;
		public static final int TMRoundView_tmuik_borderWidth = 4;
		public static final int TMRoundView_tmuik_leftBottomCorner = 1;
		public static final int TMRoundView_tmuik_leftTopCorner = 0;
		public static final int TMRoundView_tmuik_radius = 6;
		public static final int TMRoundView_tmuik_rightBottomCorner = 3;
		public static final int TMRoundView_tmuik_rightTopCorner = 2;
		public static final int TMRoundView_tmuik_roundType = 8;
		public static final int TMStaggeredGridView_tm_column_count = 0;
		public static final int TMStaggeredGridView_tm_column_count_landscape = 2;
		public static final int TMStaggeredGridView_tm_column_count_portrait = 1;
		public static final int TMStaggeredGridView_tm_grid_paddingBottom = 7;
		public static final int TMStaggeredGridView_tm_grid_paddingLeft = 4;
		public static final int TMStaggeredGridView_tm_grid_paddingRight = 5;
		public static final int TMStaggeredGridView_tm_grid_paddingTop = 6;
		public static final int TMStaggeredGridView_tm_item_margin = 3;
		/**
		 * TPriceTextView has one entry, 2130772129, so uik_price at 0 is its only valid index.
		 */
		public static final int TPriceTextView_uik_price = 0;
		/**
		 * Fifteen TitlePageIndicator indices cover 0 to 14; android_background at 0 maps to the
		 * platform attribute, selectedColor at 1 to 2130772083, and the rest to 2130772091 up to
		 * topPadding at 14, which selects 2130772103.
		 */
		public static final int TitlePageIndicator_android_background = 0;
		public static final int TitlePageIndicator_clipPadding = 2;
		public static final int TitlePageIndicator_footerColor = 3;
		public static final int TitlePageIndicator_footerIndicatorHeight = 7;
		public static final int TitlePageIndicator_footerIndicatorStyle = 5;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 8;
		public static final int TitlePageIndicator_footerLineHeight = 4;
		public static final int TitlePageIndicator_footerPadding = 9;
		public static final int TitlePageIndicator_linePosition = 6;
		public static final int TitlePageIndicator_selectedBold = 10;
		public static final int TitlePageIndicator_selectedColor = 1;
		public static final int TitlePageIndicator_textColor = 11;
		public static final int TitlePageIndicator_textSize = 12;
		public static final int TitlePageIndicator_titlePadding = 13;
		public static final int TitlePageIndicator_topPadding = 14;
		/**
		 * UnderlinePageIndicator holds the platform background, then 2130772083, 2130772106,
		 * 2130772107 and 2130772108; fadeDelay_UnderlinePageIndicator at 3 selects 2130772107 and
		 * fadeLength at 4 selects 2130772108.
		 */
		public static final int UnderlinePageIndicator_android_background = 0;
		public static final int UnderlinePageIndicator_fadeDelay_UnderlinePageIndicator = 3;
		public static final int UnderlinePageIndicator_fadeLength = 4;
		public static final int UnderlinePageIndicator_fades = 2;
		public static final int UnderlinePageIndicator_selectedColor = 1;
		/**
		 * ViewPagerIndicator holds 2130772075 to 2130772081; vpiCirclePageIndicatorStyle at 0
		 * selects 2130772075 and vpiUnderlinePageIndicatorStyle at 6 selects 2130772081, with
		 * vpiTitlePageIndicatorStyle at 3 placed before the two vpiTab entries.
		 */
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiTabTextStyle = 5;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
		
		/**
		 * From here the tables matching the sorted index block follow; each array initializer
		 * creates its own array object when Styleable is initialised, and every later read of the
		 * field returns that same object.
		 */
		public static final int[] TBSearchView={
			2130772130,
			2130772131,
			2130772132,
			2130772133
		};
		public static final int[] TBCircularProgress={
			2130772142,
			2130772143,
			2130772144,
			2130772145,
			2130772146,
			2130772147,
			2130772148,
			2130772149
		};
		
		public static final int[] TBErrorView={
			2130772139,
			2130772140,
			2130772141
		};
		
		/**
		 * Five ids, 2130772134 to 2130772138, indexed by the ImageLoadFeature_uik_ constants;
		 * ItemLayout repeats the first two in the same positions.
		 */
		public static final int[] ImageLoadFeature={
			2130772134,
			2130772135,
			2130772136,
			2130772137,
			2130772138
		};
		
		/**
		 * A two-element table whose entries equal the first two of ImageLoadFeature; it is a
		 * separate array object, so the two fields never share storage.
		 */
		public static final int[] ItemLayout={
			2130772134,
			2130772135
		};
		
		/**
		 * Eighteen consecutive ids, 2130772200 to 2130772217, one per FeatureNameSpace_uik_ index
		 * from 0 to 17.
		 */
		public static final int[] FeatureNameSpace={
			2130772200,
			2130772201,
			2130772202,
			2130772203,
			2130772204,
			2130772205,
			2130772206,
			2130772207,
			2130772208,
			2130772209,
			2130772210,
			2130772211,
			2130772212,
			2130772213,
			2130772214,
			2130772215,
			2130772216,
			2130772217
		};
		public static final int[] PathView={
			2130772152,
			2130772153,
			2130772197
		};
		
		public static final int[] Banner={
			2130772168,
			2130772195,
			2130772196
		};
		
		public static final int[] GifView={
			2130772198,
			2130772199
		};
		
		/**
		 * Eighteen consecutive ids, 2130772227 to 2130772244, read through
		 * DetailExt_FeatureNameSpace_ indices that follow FeatureNameSpace numbering.
		 */
		public static final int[] DetailExt_FeatureNameSpace = {
		2130772227, 2130772228, 2130772229, 2130772230,  2130772231, 2130772232, 2130772233,  2130772234, 2130772235, 2130772236,  2130772237, 2130772238, 2130772239,  2130772240, 2130772241, 2130772242,  2130772243, 2130772244
		};
		public static final int[] CircleImageView = {
		2130772112, 2130772113, 2130772114, 2130772115
		};
		public static final int[] DetailCore_TBCircularProgress = {
		2130772245, 2130772246, 2130772247, 2130772248,  2130772249, 2130772250,  2130772251, 2130772252
		};
		public static final int[] RefreshView = {
		2130772116
		};
		public static final int[] SwipeListView = {
		2130772117, 2130772118, 2130772119, 2130772120,  2130772121, 2130772122,  2130772123, 2130772124, 2130772125,  2130772126, 2130772127, 2130772128
		};
		public static final int[] TMFlowLayout = {
		2130772032, 2130772033
		};
		public static final int[] TMCheckbox = {
		2130772034, 2130772035, 2130772036
		};
		public static final int[] TMIndeterminateProgressBar = {
		2130772037, 2130772038, 2130772039, 2130772040, 2130772041
		};
		public static final int[] MultiDirectionSlidingDrawer = {
		2130772042, 2130772043, 2130772044, 2130772045,  2130772046, 2130772047, 2130772048,  2130772049
		};
		public static final int[] BrickLayout = {
		2130772179, 2130772180
		};
		public static final int[] StaggeredGridView = {
		2130772181, 2130772182, 2130772183, 2130772184,  2130772185, 2130772186, 2130772187,  2130772188
		};
		public static final int[] TMStaggeredGridView = {
		2130772024, 2130772025, 2130772026, 2130772027,  2130772028, 2130772029, 2130772030,  2130772031
		};
		/**
		 * Fifteen entries: the platform background first, then 2130772083, then 2130772091 to
		 * 2130772103 in order, matching the TitlePageIndicator indices 0 to 14.
		 */
		public static final int[] TitlePageIndicator = {
		android.R.attr.background, 2130772083, 2130772091, 2130772092,  2130772093, 2130772094, 2130772095,  2130772096, 2130772097,  2130772098, 2130772099, 2130772100,  2130772101, 2130772102, 2130772103
		};
		public static final int[] LinePageIndicator = {
		android.R.attr.background, 2130772082, 2130772083, 2130772084,  2130772085, 2130772104, 2130772105
		};
		/**
		 * Six entries whose last, 2130772253, is also the first entry of GenericDraweeView;
		 * PageScrollController_fadeDuration at 5 reaches it here and
		 * GenericDraweeView_fadeDuration at 0 reaches it there.
		 */
		public static final int[] PageScrollController = {
			2130771968,
			2130771969,
			2130771970,
			2130771971,
			2130771972,
			2130772253
		};
		public static final int[] UnderlinePageIndicator = {
		android.R.attr.background, 2130772083, 2130772106, 2130772107,  2130772108
		};
		public static final int[] ParallaxScrollFeature = {
		2130772170, 2130772171, 2130772172
		};
		public static final int[] ViewPagerIndicator = {
		2130772075, 2130772076, 2130772077,  2130772078, 2130772079, 2130772080,  2130772081
		};
		public static final int[] ActionBar = {
		2130772057
		};
		public static final int[] AutoScaleFeature = {
		2130772175
		};
		public static final int[] BounceScrollFeature = {
		2130772173
		};
		public static final int[] CellAnimatorFeature = {
		2130772176, 2130772177, 2130772178
		};
		/**
		 * ClickDrawableMaskFeature and ClickViewMaskFeature hold the same two ids in the same
		 * order but are built by separate initializers, so they are distinct array objects with
		 * equal contents.
		 */
		public static final int[] ClickDrawableMaskFeature = {
		2130772165, 2130772166
		};
		public static final int[] ClickViewMaskFeature = {
		2130772165, 2130772166
		};
		public static final int[] DetailExt_ImageLoadFeature = {
		2130772222, 2130772223, 2130772224, 2130772225,  2130772226
		};
		public static final int[] Detail_RoundCornerImageView = {
		2130772219, 2130772220, 2130772221
		};
		/**
		 * Twenty-four consecutive ids, 2130772253 to 2130772276, one per GenericDraweeView index
		 * from 0 to 23.
		 */
		public static final int[] GenericDraweeView = {
		2130772253, 2130772254, 2130772255, 2130772256,  2130772257, 2130772258, 2130772259,  2130772260, 2130772261, 2130772262,  2130772263, 2130772264, 2130772265,  2130772266, 2130772267, 2130772268,  2130772269, 2130772270, 2130772271,  2130772272, 2130772273, 2130772274,  2130772275, 2130772276
		};
		/**
		 * Eight ids whose first two, 2130772152 and 2130772153, also appear in PathView and
		 * RoundRectFeature; the remaining six, 2130772189 to 2130772194, belong to IndicatorView
		 * alone.
		 */
		public static final int[] IndicatorView = {
		2130772152, 2130772153, 2130772189, 2130772190,  2130772191, 2130772192, 2130772193,  2130772194
		};
		public static final int[] LoopViewPager = {
		2130772168
		};
		public static final int[] MenuDrawer = {
		2130772059, 2130772060, 2130772061, 2130772062,  2130772063, 2130772064, 2130772065,  2130772066, 2130772067, 2130772068,  2130772069, 2130772070, 2130772071,  2130772072, 2130772073, 2130772074
		};
		public static final int[] PencilShapeFeature = {
		2130772154, 2130772155, 2130772174
		};
		public static final int[] RatioFeature = {
		2130772167, 2130772168
		};
		public static final int[] RemoteView = {
		2130772218
		};
		public static final int[] RotateFeature = {
		2130772157, 2130772158, 2130772159, 2130772160,  2130772161
		};
		public static final int[] RoundFeature = {
		2130772150, 2130772151, 2130772156, 2130772163,  2130772164
		};
		/**
		 * Seven ids whose first two match RoundFeature, middle four include those PathView and
		 * PencilShapeFeature also use, and last, 2130772162, is reached only through
		 * RoundRectFeature_uik_strokeEnable.
		 */
		public static final int[] RoundRectFeature = {
		2130772150, 2130772151, 2130772152, 2130772153,  2130772154, 2130772155, 2130772162
		};
		/**
		 * Two ids, 2130772163 and 2130772169; the first is the shadowDrawable id RoundFeature
		 * holds at 3.
		 */
		public static final int[] StickyScrollFeature = {
		2130772163, 2130772169
		};
		public static final int[] TMBezelImageView = {
		2130772006, 2130772007, 2130772008
		};
		public static final int[] TMEmptyView = {
		2130772009, 2130772010, 2130772011, 2130772012
		};
		public static final int[] TMImageView = {
		2130772050, 2130772051, 2130772052, 2130772053,  2130772054, 2130772055
		};
		public static final int[] TMListView = {
		2130772056
		};
		public static final int[] TMRoundView = {
		2130772015, 2130772016, 2130772017, 2130772018,  2130772019, 2130772020, 2130772021,  2130772022, 2130772023
		};
		/**
		 * Single-entry table for TPriceTextView_uik_price, the last of the Styleable tables.
		 */
		public static final int[] TPriceTextView = {
		2130772129
		};
	}

    /**
     * Name-to-identifier table of constant-variable ints, copied into readers at compile time just
     * as in Id. Declaration order follows names only loosely, and values follow name order in
     * character sequence rather than the order shown, so values must always be taken from the
     * named field.
     */
    public static final class Drawable {
        public static final int ab_btn_clear_nor = 2130837504;
        public static final int ab_white = 2130837505;
        public static final int ab_whitebg_text_selector = 2130837506;
        public static final int jaldano_default_img = 2130837508;
        public static final int bg_cs_dw = 2130837598;
        public static final int bg_cs_mn = 2130837599;
        public static final int brand_tab_indicator_selected = 2130837603;
        public static final int brand_tab_indicator_unselected = 2130837604;
        public static final int btn_gray_bg = 2130837605;
        public static final int btn_line = 2130837606;
        public static final int btn_nor_bg = 2130837607;
        public static final int btn_solid = 2130837608;
        public static final int btn_text_nor_fg = 2130837609;
        public static final int button_frame_cuw_access = 2130837610;
        public static final int calendarsdk_default_icon = 2130837611;
        public static final int calendarsdk_edit_event_alarm_selector = 2130837612;
        public static final int calendarsdk_edit_event_btn_alarm_checked = 2130837613;
        public static final int calendarsdk_edit_event_btn_bg = 2130837614;
        public static final int calendarsdk_edit_event_btn_duration_checked = 2130837615;
        public static final int calendarsdk_edit_event_desc_dashed_border = 2130837616;
        public static final int calendarsdk_edit_event_duration_selector = 2130837617;
        public static final int calendarsdk_edit_event_place_bg = 2130837618;
        public static final int calendarsdk_edit_event_radio = 2130837619;
        public static final int calendarsdk_edit_event_radio_big = 2130837620;
        public static final int calendarsdk_edit_event_radio_big_default = 2130837621;
        public static final int calendarsdk_edit_event_radio_big_press = 2130837622;
        public static final int calendarsdk_edit_event_radio_default = 2130837623;
        public static final int calendarsdk_edit_event_radio_press = 2130837624;
        public static final int calendarsdk_edit_event_select_border = 2130837625;
        public static final int calendarsdk_edit_event_submit = 2130837626;
        public static final int calendarsdk_edit_event_submit_default = 2130837627;
        public static final int calendarsdk_edit_event_submit_press = 2130837628;
        public static final int calendarsdk_edit_event_time_set_bg = 2130837629;
        public static final int calendarsdk_icon_cal_view = 2130837630;
        public static final int calendarsdk_icon_clock = 2130837631;
        public static final int calendarsdk_icon_list_view = 2130837632;
        public static final int calendarsdk_icon_new = 2130837633;
        public static final int cat_transparent = 2130837639;
        public static final int color_thumb = 2130837641;
        public static final int connectorerr_bg = 2130837642;
        public static final int contacts_clipwatcher_image_stroke = 2130837643;
        public static final int dialog_error_bt_cs = 2130837646;
        public static final int gird_view_bg = 2130837746;
        public static final int gray_track = 2130837747;
        public static final int ic_launcher = 2130837749;
        public static final int ic_meizu_actionbar_back = 2130837750;
        public static final int ic_next = 2130837751;
        public static final int ic_split_dot = 2130837752;
        public static final int ic_taosku_checkbox_locked_selected = 2130837755;
        public static final int ic_taosku_checkbox_normal = 2130837756;
        public static final int ic_taosku_checkbox_selected = 2130837757;
        public static final int ic_taosku_empty_tip_taobao = 2130837758;
        public static final int ic_taosku_empty_tip_taobao_big = 2130837759;
        public static final int ic_taosku_next = 2130837760;
        public static final int ic_taosku_roundclose = 2130837761;
        public static final int icon_navbar_back = 2130837766;
        public static final int iconfont_fanhui = 2130837770;
        public static final int iconfont_fanhuip = 2130837771;
        public static final int indicator_bg_bottom = 2130837772;
        public static final int indicator_bg_top = 2130837773;
        public static final int layout_conners = 2130837775;
        public static final int list_item_bg = 2130837778;
        public static final int list_selector = 2130837779;
        /**
         * lcar and lcarbg, 2130837776 and 2130837777, are declared after list_selector yet lie
         * between layout_conners at 2130837775 and list_item_bg at 2130837778, which is their
         * place in name order.
         */
        public static final int lcar = 2130837776;
        public static final int lcarbg = 2130837777;
        public static final int ww = 2130838620;
        /**
         * uik_loading_progress, uik_error_img and uik_button_error are declared here out of name
         * order; their values, 2130838599, 2130838592 and 2130838591, belong among the other uik_
         * drawables near 2130838590 to 2130838600.
         */
        public static final int uik_loading_progress = 2130838599;
        public static final int uik_error_img = 2130838592;
        public static final int uik_button_error = 2130838591;
        public static final int mm_title_back_btn = 2130837947;
        public static final int mz_ic_sb_back = 2130837950;
        public static final int mz_ic_sb_more = 2130837951;
        public static final int mz_smartbar_background = 2130837952;
        public static final int mz_titlebar_background = 2130837953;
        public static final int navi_menuitem__message = 2130837954;
        public static final int navi_menuitem_home = 2130837955;
        public static final int navi_menuitem_search = 2130837956;
        public static final int navi_menuitem_share = 2130837957;
        public static final int progress_small_white = 2130837968;
        public static final int progress_white_16 = 2130837969;
        public static final int selector_tab_indicator = 2130837983;
        public static final int sgroove_copy = 2130837984;
        public static final int shape_button_nor_ds = 2130837985;
        public static final int shape_button_nor_dw = 2130837986;
        public static final int shape_button_nor_gray_ds = 2130837987;
        public static final int shape_button_nor_gray_dw = 2130837988;
        public static final int shape_button_nor_gray_nm = 2130837989;
        public static final int shape_button_nor_nm = 2130837990;
        public static final int sina_bg_weibo_webview = 2130837991;
        public static final int spinner_item_text_color_fg = 2130837993;
        public static final int stoggle_copy1 = 2130838000;
        /**
         * sun here, 2130838001, and Id.sun, 2131296341, share a simple name in different nested
         * classes, so each use must be qualified by its class, for example Drawable.sun.
         */
        public static final int sun = 2130838001;
        public static final int switch_thumb = 2130838004;
        public static final int switch_track = 2130838005;
        public static final int taodetail_core_external_shape_waitview = 2130838006;
        public static final int taosku_barcode_arrow = 2130838007;
        public static final int taosku_bigimgdesc_bg = 2130838008;
        public static final int taosku_bottombar_addtocart_bg = 2130838009;
        public static final int taosku_bottombar_confirm_bg = 2130838010;
        public static final int taosku_bottombar_confirm_tmall_bg = 2130838011;
        public static final int taosku_bottombar_text_fg = 2130838012;
        public static final int taosku_checkbox_bg = 2130838013;
        public static final int taosku_disabled_bg = 2130838014;
        public static final int taosku_line_bg = 2130838015;
        public static final int taosku_list_item_bg = 2130838016;
        public static final int taosku_match_item_expend_triangle = 2130838017;
        public static final int taosku_normal_bg = 2130838018;
        public static final int taosku_picture_load = 2130838019;
        public static final int taosku_prop_bg_nor = 2130838020;
        public static final int taosku_prop_selected_bg = 2130838021;
        public static final int taosku_prop_selected_tmall_bg = 2130838022;
        public static final int taosku_selected_bg = 2130838023;
        public static final int taosku_service_checkbox_bg = 2130838024;
        public static final int taosku_shop_hl_bg = 2130838025;
        public static final int taosku_sn_btn_bg = 2130838026;
        public static final int taosku_sn_btn_normal_bg = 2130838027;
        public static final int taosku_sn_btn_press_bg = 2130838028;
        public static final int taosku_sn_minus_normal_bg = 2130838029;
        public static final int taosku_sn_minus_press_bg = 2130838030;
        public static final int taosku_sn_num_bg = 2130838031;
        public static final int taosku_sn_plus_normal_bg = 2130838032;
        public static final int taosku_sn_plus_press_bg = 2130838033;
        public static final int taosku_titleimg_bg = 2130838034;
        public static final int textview_shape = 2130838035;
        public static final int textview_shape_red = 2130838036;
        public static final int tm_actionbar_btn_back = 2130838037;
        public static final int tm_actionbar_btn_more = 2130838038;
        public static final int tm_actionbar_btn_share = 2130838039;
        public static final int tm_actionbar_shape = 2130838040;
        public static final int tm_bar_bg_selector = 2130838041;
        public static final int tm_bezel_image_circle_mask = 2130838042;
        public static final int tm_bg_get_more = 2130838043;
        public static final int tm_bg_get_more_pressed = 2130838044;
        public static final int tm_bg_item_first = 2130838045;
        public static final int tm_bg_item_first_normal = 2130838046;
        public static final int tm_bg_item_first_pressed = 2130838047;
        public static final int tm_bg_item_last = 2130838048;
        public static final int tm_bg_item_last_normal = 2130838049;
        public static final int tm_bg_item_last_pressed = 2130838050;
        public static final int tm_bg_item_middle = 2130838051;
        public static final int tm_bg_item_middle_normal = 2130838052;
        public static final int tm_bg_item_middle_pressed = 2130838053;
        public static final int tm_bg_item_single = 2130838054;
        public static final int tm_bg_item_single_pressed = 2130838055;
        public static final int tm_bg_login_banner = 2130838056;
        public static final int tm_bg_tab_item = 2130838057;
        public static final int tm_black_coner_shap = 2130838121;
        public static final int tm_btn_actionbar_back = 2130838122;
        public static final int tm_btn_actionbar_more = 2130838124;
        public static final int tm_btn_gri_bg = 2130838125;
        public static final int tm_btn_gri_bg_nor = 2130838126;
        public static final int tm_btn_gri_bg_pre = 2130838127;
        public static final int tm_btn_login_bg_selector = 2130838128;
        public static final int tm_btn_menu_item_press = 2130838129;
        public static final int tm_btn_menu_item_selector = 2130838130;
        public static final int tm_btn_red = 2130838131;
        public static final int tm_btn_red_bg = 2130838132;
        public static final int tm_btn_red_bg_nor = 2130838133;
        public static final int tm_btn_red_bg_pre = 2130838134;
        public static final int tm_btn_red_disabled = 2130838135;
        public static final int tm_btn_red_normal = 2130838136;
        public static final int tm_btn_red_pressed = 2130838137;
        public static final int tm_btn_red_selector = 2130838138;
        public static final int tm_btn_reg_bg_selector = 2130838139;
        public static final int tm_btn_white_bg = 2130838140;
        public static final int tm_btn_white_bg_nor = 2130838141;
        public static final int tm_btn_white_bg_pre = 2130838142;
        public static final int tm_button_red_nor = 2130838143;
        public static final int tm_button_red_press = 2130838144;
        public static final int tm_checkbox = 2130838146;
        public static final int tm_checkbox_color = 2130838147;
        public static final int tm_clip_dialog_activity_bg = 2130838148;
        public static final int tm_clip_dialog_food_default_bg = 2130838149;
        public static final int tm_clip_dialog_title_bg = 2130838150;
        public static final int tm_cliper_toast_bg = 2130838151;
        public static final int tm_common_bg = 2130838152;
        public static final int tm_common_loading_style_cat = 2130838153;
        public static final int tm_common_loading_style_item = 2130838154;
        public static final int tm_common_placehold_large = 2130838155;
        public static final int tm_common_placehold_middle = 2130838156;
        public static final int tm_common_placehold_small = 2130838157;
        public static final int tm_dialog_bg = 2130838167;
        public static final int tm_dialog_default_icon = 2130838168;
        public static final int tm_dialog_divider = 2130838169;
        public static final int tm_dialog_err_icon = 2130838170;
        public static final int tm_dialog_suc_icon = 2130838171;
        public static final int tm_icon_arrow_right = 2130838189;
        public static final int tm_icon_bar_back = 2130838190;
        public static final int tm_icon_dividing_line = 2130838191;
        public static final int tm_icon_item_default = 2130838195;
        public static final int tm_icon_login_bag = 2130838196;
        public static final int tm_icon_messsage = 2130838197;
        public static final int tm_icon_point_item_group = 2130838199;
        public static final int tm_icon_points = 2130838200;
        public static final int tm_icon_user_level = 2130838211;
        public static final int tm_list_shape_bg = 2130838272;
        public static final int tm_load_cat_end = 2130838273;
        public static final int tm_load_cat_fail = 2130838274;
        public static final int tm_load_cat_full = 2130838275;
        /**
         * Frames 1 to 20 are numbered in character order of their names, not numeric order:
         * tm_loading_cat_1 is 2130838276, _10 to _19 follow at 2130838277 to 2130838286, _2 is
         * 2130838287 and _20 is 2130838288. A frame id cannot be computed as the first id plus the
         * frame number minus one; each frame must be named.
         */
        public static final int tm_loading_cat_1 = 2130838276;
        public static final int tm_loading_cat_10 = 2130838277;
        public static final int tm_loading_cat_11 = 2130838278;
        public static final int tm_loading_cat_12 = 2130838279;
        public static final int tm_loading_cat_13 = 2130838280;
        public static final int tm_loading_cat_14 = 2130838281;
        public static final int tm_loading_cat_15 = 2130838282;
        public static final int tm_loading_cat_16 = 2130838283;
        public static final int tm_loading_cat_17 = 2130838284;
        public static final int tm_loading_cat_18 = 2130838285;
        public static final int tm_loading_cat_19 = 2130838286;
        public static final int tm_loading_cat_2 = 2130838287;
        public static final int tm_loading_cat_20 = 2130838288;
        public static final int tm_loading_cat_3 = 2130838289;
        public static final int tm_loading_cat_4 = 2130838290;
        public static final int tm_loading_cat_5 = 2130838291;
        public static final int tm_loading_cat_6 = 2130838292;
        public static final int tm_loading_cat_7 = 2130838293;
        public static final int tm_loading_cat_8 = 2130838294;
        public static final int tm_loading_cat_9 = 2130838295;
        /**
         * With single-digit suffixes, character and numeric order agree, so tm_loading_item_1 to
         * tm_loading_item_5 are consecutive, 2130838296 to 2130838300, directly after
         * tm_loading_cat_9 at 2130838295.
         */
        public static final int tm_loading_item_1 = 2130838296;
        public static final int tm_loading_item_2 = 2130838297;
        public static final int tm_loading_item_3 = 2130838298;
        public static final int tm_loading_item_4 = 2130838299;
        public static final int tm_loading_item_5 = 2130838300;
        public static final int tm_maintab_item_pressed_rect = 2130838301;
        public static final int tm_maintab_mui_style1_bg = 2130838302;
        public static final int tm_maintab_mui_style2_bg = 2130838303;
        public static final int tm_maintab_mui_style3_bg = 2130838304;
        public static final int tm_maintab_trans_rect = 2130838307;
        public static final int tm_mui_bg_black_shape = 2130838316;
        public static final int tm_mui_bg_dashline_vertical = 2130838317;
        public static final int tm_mui_bg_grey_shape = 2130838318;
        public static final int tm_mui_bg_input = 2130838319;
        public static final int tm_mui_bg_input_normal = 2130838320;
        public static final int tm_mui_bg_round_corner_red = 2130838321;
        public static final int tm_mui_bg_spinner = 2130838322;
        public static final int tm_mui_bike = 2130838323;
        public static final int tm_mui_btn_red = 2130838324;
        public static final int tm_mui_btn_red_disabled = 2130838325;
        public static final int tm_mui_btn_red_light = 2130838326;
        public static final int tm_mui_btn_red_light_disabled = 2130838327;
        public static final int tm_mui_btn_red_light_normal = 2130838328;
        public static final int tm_mui_btn_red_light_pressed = 2130838329;
        public static final int tm_mui_btn_red_normal = 2130838330;
        public static final int tm_mui_btn_red_pressed = 2130838331;
        public static final int tm_mui_btn_white = 2130838332;
        public static final int tm_mui_btn_white_disable = 2130838333;
        public static final int tm_mui_btn_white_normal = 2130838334;
        public static final int tm_mui_btn_white_pressed = 2130838335;
        public static final int tm_mui_c0_rect = 2130838336;
        public static final int tm_mui_c1_a80_rect = 2130838337;
        public static final int tm_mui_cent_line_with_gap_a20 = 2130838338;
        public static final int tm_mui_cent_line_with_gap_a40 = 2130838339;
        public static final int tm_mui_check_off = 2130838340;
        public static final int tm_mui_check_off_disable = 2130838341;
        public static final int tm_mui_check_on = 2130838342;
        public static final int tm_mui_check_on_disable = 2130838343;
        public static final int tm_mui_checkbox_0_selector = 2130838344;
        public static final int tm_mui_dash_dot = 2130838345;
        public static final int tm_mui_dashline = 2130838346;
        public static final int tm_mui_dashline_vertical = 2130838347;
        public static final int tm_mui_image_retry = 2130838348;
        public static final int tm_mui_inner_divider = 2130838349;
        public static final int tm_mui_light_red_btn_text_selector = 2130838350;
        public static final int tm_mui_line_cl2 = 2130838351;
        public static final int tm_mui_loading_default_grey_cat = 2130838352;
        public static final int tm_mui_main_tab_btn_down = 2130838353;
        public static final int tm_mui_main_tab_btn_up = 2130838354;
        public static final int tm_mui_more_btn_down = 2130838355;
        public static final int tm_mui_more_btn_up = 2130838356;
        public static final int tm_mui_no_new_album_icon = 2130838357;
        public static final int tm_mui_placehold_large = 2130838358;
        public static final int tm_mui_placehold_middle = 2130838359;
        public static final int tm_mui_placehold_small = 2130838360;
        public static final int tm_mui_radiobutton_0_selector = 2130838361;
        public static final int tm_mui_radiobutton_off = 2130838362;
        public static final int tm_mui_radiobutton_off_disable = 2130838363;
        public static final int tm_mui_radiobutton_on = 2130838364;
        public static final int tm_mui_radiobutton_on_disable = 2130838365;
        public static final int tm_mui_red_btn_pic_disabled = 2130838366;
        public static final int tm_mui_red_btn_pic_normal = 2130838367;
        public static final int tm_mui_red_btn_pic_pressed = 2130838368;
        public static final int tm_mui_switch_off = 2130838369;
        public static final int tm_mui_switch_thumb_disabled = 2130838370;
        public static final int tm_mui_switch_thumb_on = 2130838371;
        public static final int tm_mui_switch_thumb_on_disabled = 2130838372;
        public static final int tm_mui_switch_thumb_selector = 2130838373;
        public static final int tm_mui_switch_track_off = 2130838374;
        public static final int tm_mui_switch_track_off_disabled = 2130838375;
        public static final int tm_mui_switch_track_on = 2130838376;
        public static final int tm_mui_switch_track_on_disabled = 2130838377;
        public static final int tm_mui_switch_track_selector = 2130838378;
        public static final int tm_mui_system_btn_selector = 2130838379;
        public static final int tm_mui_tab_bar_indicator = 2130838380;
        public static final int tm_mui_tab_bar_indicator_off = 2130838381;
        public static final int tm_mui_tab_indicator_bar_stateful = 2130838382;
        public static final int tm_mui_xlistview_footer_shadow = 2130838383;
        public static final int tm_mui_xlistview_header_shadow = 2130838384;
        public static final int tm_mytmall_bg_bubble = 2130838388;
        public static final int tm_navi_menu_item_bg = 2130838423;
        public static final int tm_navi_menu_red_round = 2130838424;
        public static final int tm_outside_gray_border = 2130838425;
        public static final int tm_red_button = 2130838427;
        public static final int tm_reload_btn_shap = 2130838428;
        public static final int tm_social_share_access_bg = 2130838430;
        public static final int tm_tab_bar_indicator = 2130838475;
        public static final int tm_tip_bg = 2130838476;
        public static final int tm_white_coner_shap = 2130838485;
        public static final int tm_white_shap_without_conner = 2130838486;
        public static final int tmall_bar_bg = 2130838497;
        public static final int tmall_bar_button_bg_press = 2130838498;
        public static final int tmall_bar_icon_option_more = 2130838499;
        public static final int tmall_bar_segmentation = 2130838500;
        public static final int tmall_bg_main_search = 2130838502;
        public static final int tmall_button_gray = 2130838509;
        public static final int tmall_button_red_bg_disable = 2130838515;
        public static final int tmall_button_red_bg_nor = 2130838516;
        public static final int tmall_button_red_bg_press = 2130838517;
        public static final int tmall_checkbox_off = 2130838525;
        public static final int tmall_checkbox_off_disabled = 2130838526;
        public static final int tmall_checkbox_on = 2130838527;
        public static final int tmall_checkbox_on_disable = 2130838528;
        public static final int tmall_icon_bar_refresh_loading = 2130838538;
        public static final int tmall_icon_blank = 2130838539;
        public static final int tmall_icon_more = 2130838542;
        public static final int tmall_icon_search = 2130838543;
        public static final int tmall_icon_wait = 2130838544;
        public static final int tmall_login_btn_reg_nor = 2130838546;
        public static final int tmall_login_btn_reg_press = 2130838547;
        public static final int tmall_menu_cart = 2130838552;
        public static final int tmall_menu_item_bg = 2130838554;
        public static final int tmall_menu_like = 2130838555;
        public static final int tmall_menu_login = 2130838556;
        public static final int tmall_menu_setting = 2130838559;
        public static final int tmall_menu_shadow = 2130838560;
        public static final int tmall_notification_icon = 2130838562;
        public static final int tmall_red_button_bg_nor = 2130838565;
        public static final int tmall_red_button_bg_press = 2130838566;
        public static final int tmall_t1 = 2130838573;
        public static final int tmall_t2 = 2130838574;
        public static final int tmall_t3 = 2130838575;
        public static final int tmall_t4 = 2130838576;
        public static final int tmall_t5 = 2130838577;
        public static final int tmall_t_gray = 2130838578;
        /**
         * transparent is declared after the tmall_ names, but at 2130838623 its value comes after
         * every uik_, uikit_ and vpi__ drawable, in keeping with name order rather than
         * declaration order.
         */
        public static final int transparent = 2130838623;
        public static final int uik_arrow = 2130838590;
        public static final int uik_filter_group_dw = 2130838593;
        public static final int uik_filter_group_nm = 2130838594;
        public static final int uik_icon_selected = 2130838595;
        public static final int uik_imagesave_btn = 2130838596;
        public static final int uik_list_logo = 2130838597;
        public static final int uik_loading_icon = 2130838598;
        public static final int uik_shape_waitview = 2130838600;
        public static final int uikit_button_bg_normal = 2130838601;
        public static final int uikit_button_text_normal = 2130838602;
        public static final int uikit_filter_fold = 2130838603;
        public static final int uikit_filter_unfold_gray = 2130838604;
        public static final int uikit_filter_unfold_orange = 2130838605;
        public static final int uikit_input_delete = 2130838606;
        public static final int uikit_shape_button_normal_ds = 2130838607;
        public static final int uikit_shape_button_normal_dw = 2130838608;
        public static final int uikit_shape_button_normal_nm = 2130838609;
        public static final int uikit_tbsearch_fragment_edit_background = 2130838610;
        public static final int uikit_tbsearch_search_btn = 2130838611;
        /**
         * The seven vpi__tab_ drawables hold consecutive values 2130838612 to 2130838618, in the
         * name order shown, and close the Drawable table.
         */
        public static final int vpi__tab_indicator = 2130838612;
        public static final int vpi__tab_selected_focused_holo = 2130838613;
        public static final int vpi__tab_selected_holo = 2130838614;
        public static final int vpi__tab_selected_pressed_holo = 2130838615;
        public static final int vpi__tab_unselected_focused_holo = 2130838616;
        public static final int vpi__tab_unselected_holo = 2130838617;
        public static final int vpi__tab_unselected_pressed_holo = 2130838618;

    }
}
