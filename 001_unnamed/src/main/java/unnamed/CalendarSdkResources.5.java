package unnamed;

/**
 * Holds int constants grouped by kind in nested classes. Each field is a static final primitive
 * with a constant initializer, so javac copies its value into every class that reads it. Changing
 * a number here without recompiling those classes leaves the old number in them. Renaming a field
 * breaks callers at compile time, but already-compiled callers keep working with the old value.
 */
public final class CalendarSdkResources {

    /**
     * Fields are listed in name order, not value order, so a field's position says nothing about
     * its number. For example, TMDialogBase_margin (2131165289) comes before TMDialog_minWidth
     * (2131165286).
     */
    public static final class Dimen {
        public static final int TMDialogBase_margin = 2131165289;
        public static final int TMDialogBase_titleHeight = 2131165290;
        /**
         * The TMDialog and TMDialogBase values interleave. minWidth, minHeight and buttonMargin
         * are 2131165286 to 2131165288, the two Base fields are 2131165289 and 2131165290, and
         * contentWidth is 2131165291.
         */
        public static final int TMDialog_minWidth = 2131165286;
        public static final int TMDialog_minHeight = 2131165287;
        public static final int TMDialog_buttonMargin = 2131165288;
        public static final int TMDialog_contentWidth = 2131165291;
        /**
         * Name order differs from value order here too: iconMargin (2131165334) is the lowest of
         * the TMToast group, and MinWidth is 2131165335.
         */
        public static final int TMToast_MinWidth = 2131165335;
        public static final int TMToast_MinHeight = 2131165336;
        public static final int TMToast_iconMargin = 2131165334;
        public static final int TMToast_msgMargin = 2131165337;
        public static final int TMToast_msgMarginRight = 2131165338;
        public static final int TMToast_mediumFontSize = 2131165339;
        public static final int TMToast_y_offset = 2131165340;
        public static final int actionbar_button_item_width = 2131165358;
        public static final int actionbar_default_text_size_middle_middle_ex = 2131165364;
        public static final int actionbar_height = 2131165354;
        public static final int actionbar_height_double = 2131165355;
        public static final int actionbar_item_height = 2131165356;
        public static final int actionbar_item_width = 2131165357;
        public static final int actionbar_more_item_height = 2131165361;
        public static final int actionbar_more_item_width = 2131165363;
        public static final int actionbar_more_padding = 2131165360;
        public static final int actionbar_more_textsize = 2131165362;
        public static final int actionbar_progress_width = 2131165359;
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
        public static final int channel_head_height = 2131165186;
        public static final int contacts_clipwatcher_background_corner = 2131165376;
        public static final int contacts_clipwatcher_button_height = 2131165372;
        public static final int contacts_clipwatcher_icon_size = 2131165375;
        public static final int contacts_clipwatcher_image_border = 2131165377;
        public static final int contacts_clipwatcher_image_height = 2131165374;
        public static final int contacts_clipwatcher_image_width = 2131165373;
        public static final int contacts_clipwatcher_shop_grade_height = 2131165378;
        public static final int contacts_clipwatcher_shop_grade_width = 2131165379;
        public static final int contacts_margin_12 = 2131165370;
        public static final int contacts_margin_15 = 2131165367;
        public static final int contacts_margin_18 = 2131165368;
        public static final int contacts_margin_6 = 2131165371;
        public static final int contacts_margin_9 = 2131165369;
        public static final int contacts_text_14 = 2131165366;
        public static final int contacts_text_16 = 2131165365;
        public static final int default_circle_indicator_radius = 2131165383;
        public static final int default_circle_indicator_stroke_width = 2131165384;
        public static final int default_line_indicator_gap_width = 2131165386;
        public static final int default_line_indicator_line_width = 2131165385;
        public static final int default_line_indicator_stroke_width = 2131165387;
        /**
         * The default_text_size_* fields together take the consecutive values 2131165214 to
         * 2131165231. very_mini has the lowest value and very_huge2 the highest, so no suffix can
         * be inferred from the value of a neighbour in this listing.
         */
        public static final int default_text_size_big = 2131165223;
        public static final int default_text_size_huge = 2131165227;
        public static final int default_text_size_huge_ex = 2131165228;
        public static final int default_text_size_large = 2131165224;
        public static final int default_text_size_large_ex = 2131165225;
        public static final int default_text_size_middle = 2131165221;
        public static final int default_text_size_middle_middle_ex = 2131165222;
        public static final int default_text_size_middle_small = 2131165219;
        public static final int default_text_size_middle_small_ex = 2131165220;
        public static final int default_text_size_mini = 2131165215;
        public static final int default_text_size_mini_ex = 2131165216;
        public static final int default_text_size_minus_huge = 2131165229;
        public static final int default_text_size_small = 2131165217;
        public static final int default_text_size_small_ex = 2131165218;
        public static final int default_text_size_very_huge = 2131165230;
        public static final int default_text_size_very_huge2 = 2131165231;
        public static final int default_text_size_very_mini = 2131165214;
        public static final int default_text_size_xlarge = 2131165226;
        public static final int default_title_indicator_clip_padding = 2131165388;
        public static final int default_title_indicator_footer_indicator_height = 2131165390;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131165391;
        public static final int default_title_indicator_footer_line_height = 2131165389;
        public static final int default_title_indicator_footer_padding = 2131165392;
        public static final int default_title_indicator_text_size = 2131165393;
        public static final int default_title_indicator_title_padding = 2131165394;
        public static final int default_title_indicator_top_padding = 2131165395;
        public static final int getmore_footer_height = 2131165282;
        public static final int getmore_footer_icon_height = 2131165283;
        public static final int getmore_footer_text_marginleft = 2131165284;
        public static final int guide_circle_indicator_radius = 2131165396;
        public static final int guide_circle_indicator_stroke_width = 2131165397;
        public static final int header_footer_internal_padding = 2131165192;
        public static final int header_footer_left_right_padding = 2131165190;
        public static final int header_footer_max_width = 2131165193;
        public static final int header_footer_top_bottom_padding = 2131165191;
        public static final int indicator_corner_radius = 2131165188;
        public static final int indicator_internal_padding = 2131165189;
        public static final int indicator_right_padding = 2131165187;
        /**
         * The inner_mui_* fields take 2131165328 to 2131165333. Their value order (f24, m1, m27,
         * m32, m33, m14) does not match their listing order.
         */
        public static final int inner_mui_f24 = 2131165328;
        public static final int inner_mui_m1 = 2131165329;
        public static final int inner_mui_m14 = 2131165333;
        public static final int inner_mui_m27 = 2131165330;
        public static final int inner_mui_m32 = 2131165331;
        public static final int inner_mui_m33 = 2131165332;
        public static final int margin_padding = 2131165195;
        public static final int menu_height = 2131165380;
        public static final int mui_actionbar_height = 2131165293;
        /**
         * Each mui_fN from N=9 to N=18 has a separate mui_fN_dp constant exactly 12 above it. For
         * example, mui_f10 is 2131165307 and mui_f10_dp is 2131165319. Code that picks one of the
         * pair must name it explicitly, because neither value can be derived from the other at
         * runtime.
         */
        public static final int mui_f10 = 2131165307;
        public static final int mui_f10_dp = 2131165319;
        public static final int mui_f11 = 2131165308;
        public static final int mui_f11_dp = 2131165320;
        public static final int mui_f12 = 2131165309;
        public static final int mui_f12_dp = 2131165321;
        public static final int mui_f13 = 2131165310;
        public static final int mui_f13_dp = 2131165322;
        public static final int mui_f14 = 2131165311;
        public static final int mui_f14_dp = 2131165323;
        public static final int mui_f15 = 2131165312;
        public static final int mui_f15_dp = 2131165324;
        public static final int mui_f16 = 2131165313;
        public static final int mui_f16_dp = 2131165325;
        public static final int mui_f17 = 2131165314;
        public static final int mui_f17_dp = 2131165326;
        public static final int mui_f18 = 2131165315;
        public static final int mui_f18_dp = 2131165327;
        /**
         * mui_f20 and mui_f24 have no _dp counterpart. mui_f20 (2131165317) is numerically above
         * mui_f24 (2131165316), so the numbers do not track the size in the name.
         */
        public static final int mui_f20 = 2131165317;
        public static final int mui_f24 = 2131165316;
        public static final int mui_f9 = 2131165306;
        public static final int mui_f9_dp = 2131165318;
        /**
         * mui_m0, mui_m01, mui_m1, mui_m2 and mui_m3 are consecutive from 2131165294. mui_m01 sits
         * between m0 and m1 in value as well as in name.
         */
        public static final int mui_m0 = 2131165294;
        public static final int mui_m01 = 2131165295;
        public static final int mui_m1 = 2131165296;
        public static final int mui_m2 = 2131165297;
        public static final int mui_m3 = 2131165298;
        public static final int mui_m_padding = 2131165299;
        public static final int mui_page_padding = 2131165300;
        public static final int mui_scroll_tab_arrow_width = 2131165302;
        public static final int mui_scroll_tab_bar_height = 2131165301;
        public static final int mui_scroll_tab_base_cursor_width = 2131165305;
        public static final int mui_scroll_tab_text_margin = 2131165303;
        public static final int mui_scroll_tab_text_padding = 2131165304;
        public static final int mui_tab_btn_height = 2131165292;
        public static final int network_error_logo_bottom_margin = 2131165277;
        public static final int network_error_logo_hori_margin = 2131165276;
        public static final int smallscreen_tm_largeFontSize = 2131165281;
        public static final int smallscreen_tm_superHugeFontSize = 2131165278;
        public static final int smallscreen_tm_superLargeFontSize = 2131165280;
        public static final int smallscreen_tm_superLargePlusFontSize = 2131165279;
        /**
         * standard_widthN equals 2131165234 + N for N from 0 to 36. For example, standard_width25
         * = 2131165234 + 25 = 2131165259. The lexical listing puts width10 straight after width1,
         * so read the suffix, not the position.
         */
        public static final int standard_width0 = 2131165234;
        public static final int standard_width1 = 2131165235;
        public static final int standard_width10 = 2131165244;
        public static final int standard_width11 = 2131165245;
        public static final int standard_width12 = 2131165246;
        public static final int standard_width13 = 2131165247;
        public static final int standard_width14 = 2131165248;
        public static final int standard_width15 = 2131165249;
        public static final int standard_width16 = 2131165250;
        public static final int standard_width17 = 2131165251;
        public static final int standard_width18 = 2131165252;
        public static final int standard_width19 = 2131165253;
        public static final int standard_width2 = 2131165236;
        public static final int standard_width20 = 2131165254;
        public static final int standard_width21 = 2131165255;
        public static final int standard_width22 = 2131165256;
        public static final int standard_width23 = 2131165257;
        public static final int standard_width24 = 2131165258;
        public static final int standard_width25 = 2131165259;
        public static final int standard_width26 = 2131165260;
        public static final int standard_width27 = 2131165261;
        public static final int standard_width28 = 2131165262;
        public static final int standard_width29 = 2131165263;
        public static final int standard_width3 = 2131165237;
        public static final int standard_width30 = 2131165264;
        public static final int standard_width31 = 2131165265;
        public static final int standard_width32 = 2131165266;
        public static final int standard_width33 = 2131165267;
        public static final int standard_width34 = 2131165268;
        public static final int standard_width35 = 2131165269;
        public static final int standard_width36 = 2131165270;
        public static final int standard_width4 = 2131165238;
        public static final int standard_width5 = 2131165239;
        public static final int standard_width6 = 2131165240;
        public static final int standard_width7 = 2131165241;
        public static final int standard_width8 = 2131165242;
        public static final int standard_width9 = 2131165243;
        /**
         * These two take the values just below standard_width0: one_px is 2131165232 and one_dp is
         * 2131165233.
         */
        public static final int standard_width_one_dp = 2131165233;
        public static final int standard_width_one_px = 2131165232;
        /**
         * The tab_* fields are 2131165271 to 2131165275 in the order tab_btn_height,
         * tab_marsk_height, tab_indicator_height, tab_indicator_width, tab_bar_shadow_mask_height.
         * Names must be used exactly as spelled here.
         */
        public static final int tab_bar_shadow_mask_height = 2131165275;
        public static final int tab_btn_height = 2131165271;
        public static final int tab_indicator_height = 2131165273;
        public static final int tab_indicator_width = 2131165274;
        public static final int tab_marsk_height = 2131165272;
        /**
         * The taosku_* and taodetail_* fields hold the highest values in this class, 2131165472 to
         * 2131165480. The taosku_* group comes first.
         */
        public static final int taodetail_core_external_circular_progress_marginbottom = 2131165479;
        public static final int taodetail_core_external_circular_progress_margintop = 2131165478;
        public static final int taodetail_core_external_circular_progress_ringsize = 2131165476;
        public static final int taodetail_core_external_circular_progress_ringwidth = 2131165477;
        public static final int taodetail_core_external_circular_progress_textsize = 2131165480;
        public static final int taodetail_core_external_loading_mask_size = 2131165475;
        public static final int taosku_loading_mask_size = 2131165472;
        public static final int taosku_progress_font_size = 2131165474;
        public static final int taosku_sku_view_horizontal_margin = 2131165473;
        public static final int text_icon_width = 2131165382;
        public static final int text_top_margin = 2131165381;
        public static final int tm_btn_large_min_height = 2131165204;
        public static final int tm_btn_large_min_width = 2131165205;
        public static final int tm_btn_min_height = 2131165206;
        public static final int tm_btn_min_width = 2131165207;
        public static final int tm_btn_small_min_height = 2131165208;
        public static final int tm_btn_small_min_width = 2131165209;
        public static final int tm_element_spacing_large = 2131165199;
        public static final int tm_element_spacing_medium_small = 2131165197;
        public static final int tm_element_spacing_normal = 2131165198;
        public static final int tm_element_spacing_small = 2131165196;
        public static final int tm_element_spacing_xlarge = 2131165200;
        public static final int tm_fun_float_height = 2131165285;
        public static final int tm_item_margin = 2131165202;
        public static final int tm_list_item_height = 2131165203;
        public static final int tm_margin_10dp = 2131165201;
        public static final int tm_text_size_large = 2131165213;
        public static final int tm_text_size_normal = 2131165212;
        public static final int tm_text_size_small = 2131165211;
        public static final int tm_text_size_xsmall = 2131165210;
        public static final int tmall_header_footer_top_bottom_padding = 2131165194;
        public static final int uik_choice_height = 2131165470;
        public static final int uik_choice_padding = 2131165468;
        public static final int uik_choice_text_size = 2131165467;
        public static final int uik_choice_width = 2131165469;
        public static final int uik_divider_height = 2131165471;
        /**
         * The uik_error* values run from 2131165446 (uik_errorTitleSize) to 2131165460
         * (uik_errorButtonMargin). The listing is alphabetical, so neighbours here are not numeric
         * neighbours.
         */
        public static final int uik_errorButtonHeight = 2131165455;
        public static final int uik_errorButtonMargin = 2131165460;
        public static final int uik_errorButtonRadius = 2131165456;
        public static final int uik_errorButtonStroke = 2131165457;
        public static final int uik_errorButtonTextSize = 2131165448;
        public static final int uik_errorButtonWidth = 2131165454;
        public static final int uik_errorIconFontSize = 2131165450;
        public static final int uik_errorIconMarginBottom = 2131165452;
        public static final int uik_errorIconMarginTop = 2131165451;
        public static final int uik_errorIconSize = 2131165449;
        public static final int uik_errorSubTitleHeight = 2131165459;
        public static final int uik_errorSubTitleSzie = 2131165447;
        public static final int uik_errorTextMarginBottom = 2131165453;
        public static final int uik_errorTitleHeight = 2131165458;
        public static final int uik_errorTitleSize = 2131165446;
        public static final int uik_progressBarMarginBottom = 2131165463;
        public static final int uik_progressBarMarginTop = 2131165462;
        public static final int uik_progressSize = 2131165461;
        public static final int uik_progressTextSize = 2131165466;
        public static final int uik_ringSize = 2131165464;
        public static final int uik_ringWidth = 2131165465;
        /**
         * uikit_TS_N equals 2131165438 + N for N from 0 to 7, so uikit_TS_7 = 2131165445. No
         * uikit_TS_8 exists; a computed index above 7 has no matching field.
         */
        public static final int uikit_TS_0 = 2131165438;
        public static final int uikit_TS_1 = 2131165439;
        public static final int uikit_TS_2 = 2131165440;
        public static final int uikit_TS_3 = 2131165441;
        public static final int uikit_TS_4 = 2131165442;
        public static final int uikit_TS_5 = 2131165443;
        public static final int uikit_TS_6 = 2131165444;
        public static final int uikit_TS_7 = 2131165445;
    }
}
