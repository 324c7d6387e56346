package unnamed;

// Resource ID constant holders for colour IDs and integer IDs.
public final class CalendarSdkResources {
    /**
     * Two kinds of field are mixed here. Those given a value on their declaration are compile-time
     * constants and get copied into every class that reads them. Those left blank are set in the
     * static block below and are read from this class at run time.
     */
    public static final class IntegerIds {
        /**
         * This field is a blank final, so it is not a constant expression. It cannot serve as a
         * switch case label or an annotation value, and reading it triggers initialization of
         * IntegerIds first.
         */
        public static final int default_circle_indicator_centered;
        public static final int default_circle_indicator_snap;
        public static final int default_line_indicator_centered;
        public static final int default_title_indicator_selected_bold;
        public static final int default_underline_indicator_fades;
        /**
         * This is a compile-time constant, so callers hold their own copy of the number. Changing
         * it here has no effect on already compiled users until they are rebuilt too.
         */
        public static final int guide_circle_indicator_snap = 2131492869;

        static {
            // Each blank final above must be assigned exactly once in this block. The compiler
            // rejects a missing assignment, a second one, or adding a declaration initializer to a
            // field that is also assigned here.
            default_circle_indicator_centered = 2131492864;
            default_circle_indicator_snap = 2131492865;
            default_line_indicator_centered = 2131492866;
            // The assignment order need not follow the numeric order, since every right-hand side
            // is a literal and no field reads another. Here 2131492868 comes before 2131492867.
            default_title_indicator_selected_bold = 2131492868;
            default_underline_indicator_fades = 2131492867;
        }
    }

    /**
     * The same split applies as in IntegerIds. Inline fields are copied into callers at compile
     * time, while the fields assigned in the static block at the end stay run-time reads. Nothing
     * here rejects two names sharing one value, so a duplicate would compile silently.
     */
    public static final class ColorIds {
        public static final int DialogTextColor = 2131427347;
        public static final int TextColorBlack = 2131427370;
        public static final int TextColorGray = 2131427371;
        public static final int actionBarBgColor = 2131427359;
        public static final int actionBarIconColor = 2131427358;
        public static final int actionbar_press_color = 2131427621;
        public static final int actionbar_title = 2131427620;
        public static final int actionbar_transparent = 2131427622;
        public static final int background = 2131427338;
        public static final int backgroundCatColor = 2131427360;
        public static final int black = 2131427334;
        public static final int blue = 2131427473;
        public static final int blue1 = 2131427642;
        public static final int blue2 = 2131427649;
        public static final int button_disable = 2131427637;
        public static final int common_background_color = 2131427340;
        public static final int common_background_color_gray = 2131427341;
        public static final int contacts_clipwathcer_image_border = 2131427652;
        public static final int contacts_convenient_bg = 2131427648;
        public static final int contacts_select = 2131427640;
        public static final int cuw_dialog_title = 2131427651;
        /**
         * These indicator colour fields and white are blank finals filled in by the static block
         * at the end of the class. Switch labels and annotation values must use the inline fields
         * instead.
         */
        public static final int default_circle_indicator_fill_color;
        public static final int default_circle_indicator_page_color;
        public static final int default_circle_indicator_stroke_color;
        public static final int default_line_indicator_selected_color;
        public static final int default_line_indicator_unselected_color;
        public static final int default_title_indicator_footer_color;
        public static final int default_title_indicator_selected_color;
        public static final int default_title_indicator_text_color;
        public static final int default_underline_indicator_selected_color;
        public static final int detail_3 = 2131427763;
        public static final int detail_4 = 2131427764;
        public static final int detail_4d = 2131427772;
        public static final int detail_4e = 2131427773;
        public static final int detail_6 = 2131427765;
        public static final int detail_9 = 2131427766;
        public static final int detail_a = 2131427767;
        public static final int detail_b = 2131427768;
        public static final int detail_black = 2131427758;
        public static final int detail_c = 2131427769;
        public static final int detail_cf = 2131427774;
        public static final int detail_d = 2131427770;
        public static final int detail_e = 2131427771;
        public static final int detail_e5 = 2131427775;
        public static final int detail_f5 = 2131427776;
        public static final int detail_f7 = 2131427777;
        public static final int detail_gray = 2131427759;
        public static final int detail_green = 2131427760;
        public static final int detail_half_orange_light_2 = 2131427754;
        public static final int detail_orange = 2131427761;
        public static final int detail_orange_light_1 = 2131427762;
        public static final int detail_transparent = 2131427755;
        public static final int detail_white = 2131427756;
        public static final int detail_white_70 = 2131427757;
        public static final int divide_line_color = 2131427342;
        public static final int flash_orange = 2131427635;
        public static final int friend_list_line = 2131427633;
        public static final int friend_name = 2131427632;
        public static final int gray = 2131427335;
        public static final int gray_back = 2131427639;
        public static final int green_color = 2131427650;
        public static final int guide_circle_indicator_fill_color = 2131427671;
        public static final int guide_circle_indicator_stroke_color = 2131427672;
        public static final int lightgrey = 2131427337;
        public static final int line_grey = 2131427628;
        public static final int list_text_gray = 2131427355;
        public static final int loading_subtitle_color = 2131427352;
        public static final int loading_title_color = 2131427351;
        public static final int md__defaultBackground = 2131427653;
        public static final int menu = 2131427641;
        public static final int mui_background = 2131427398;
        public static final int mui_border = 2131427402;
        public static final int mui_btn_pressed_bg_dark = 2131427399;
        public static final int mui_btn_pressed_bg_light_normal = 2131427401;
        public static final int mui_btn_pressed_bg_light_pressed = 2131427400;
        public static final int mui_c0 = 2131427376;
        public static final int mui_c0_a40 = 2131427377;
        public static final int mui_c0_a80 = 2131427378;
        public static final int mui_c1 = 2131427379;
        public static final int mui_c1_a10 = 2131427380;
        public static final int mui_c1_a20 = 2131427381;
        public static final int mui_c1_a30 = 2131427382;
        public static final int mui_c1_a40 = 2131427383;
        public static final int mui_c1_a80 = 2131427384;
        public static final int mui_c1_a95 = 2131427385;
        public static final int mui_c2 = 2131427386;
        public static final int mui_c2_a95 = 2131427387;
        public static final int mui_c3 = 2131427388;
        public static final int mui_c4 = 2131427389;
        public static final int mui_c5 = 2131427390;
        public static final int mui_c6 = 2131427391;
        public static final int mui_c7 = 2131427392;
        public static final int mui_c7_a10 = 2131427393;
        public static final int mui_c7_a30 = 2131427394;
        public static final int mui_c7_a85 = 2131427395;
        public static final int mui_c8 = 2131427396;
        public static final int mui_c9 = 2131427397;
        public static final int mui_c_icon = 2131427404;
        public static final int mui_c_title = 2131427403;
        public static final int mui_color_text_b3 = 2131427858;
        public static final int mymessage_disabled = 2131427645;
        public static final int mymessage_pressed = 2131427646;
        public static final int navi_menu_item_normal = 2131427329;
        public static final int navi_menu_item_pressed = 2131427328;
        public static final int no_result_background = 2131427634;
        public static final int point_status = 2131427344;
        public static final int price_red = 2131427343;
        public static final int price_unclickable = 2131427638;
        public static final int progressive_color = 2131427345;
        public static final int progressive_color_disable = 2131427346;
        public static final int red = 2131427336;
        public static final int red1 = 2131427643;
        public static final int red2 = 2131427644;
        public static final int red_text = 2131427630;
        public static final int result_info = 2131427627;
        public static final int search_background = 2131427629;
        public static final int seperate_background = 2131427631;
        public static final int share_background = 2131427625;
        public static final int share_dialog_title = 2131427636;
        public static final int share_hint = 2131427624;
        public static final int share_title = 2131427623;
        public static final int tab_indicator_color = 2131427348;
        public static final int taodetail_core_external_circular_progress_background = 2131427780;
        public static final int taodetail_core_external_circular_progress_ringcolor = 2131427778;
        public static final int taodetail_core_external_circular_progress_textcolor = 2131427779;
        public static final int taosku_3 = 2131427728;
        public static final int taosku_4 = 2131427729;
        public static final int taosku_4d = 2131427737;
        public static final int taosku_4e = 2131427738;
        public static final int taosku_6 = 2131427730;
        public static final int taosku_9 = 2131427731;
        public static final int taosku_a = 2131427732;
        public static final int taosku_b = 2131427733;
        public static final int taosku_black = 2131427726;
        public static final int taosku_c = 2131427734;
        public static final int taosku_cf = 2131427739;
        public static final int taosku_common_text_fg = 2131427751;
        public static final int taosku_d = 2131427735;
        public static final int taosku_divider_backgroud = 2131427723;
        public static final int taosku_e = 2131427736;
        public static final int taosku_e5 = 2131427740;
        public static final int taosku_f5 = 2131427741;
        public static final int taosku_f7 = 2131427742;
        public static final int taosku_gray = 2131427727;
        public static final int taosku_half_transparent = 2131427721;
        public static final int taosku_orange = 2131427725;
        public static final int taosku_page_background = 2131427743;
        public static final int taosku_progress_dark_backgroud = 2131427744;
        public static final int taosku_progress_dark_foregroud = 2131427745;
        public static final int taosku_shop_high_bg = 2131427749;
        public static final int taosku_sku_bg = 2131427747;
        public static final int taosku_tabwidget = 2131427750;
        public static final int taosku_text_accessory = 2131427746;
        public static final int taosku_tips = 2131427748;
        public static final int taosku_title_text_fg = 2131427753;
        public static final int taosku_tmall_text_fg = 2131427752;
        public static final int taosku_transparent = 2131427722;
        public static final int taosku_white = 2131427724;
        public static final int tm_bg_tab_item_selected = 2131427361;
        public static final int tm_color_dark_red = 2131427373;
        public static final int tm_color_dark_red_pressed = 2131427374;
        public static final int tm_color_disabled = 2131427372;
        public static final int tm_color_icon_gray = 2131427339;
        public static final int tm_color_light_red = 2131427375;
        public static final int tm_color_tab_text = 2131427861;
        public static final int tm_color_text = 2131427366;
        public static final int tm_fun_float_color = 2131427365;
        public static final int tm_item_common_text = 2131427353;
        public static final int tm_item_detail = 2131427356;
        public static final int tm_item_title = 2131427354;
        public static final int tm_list_divider = 2131427357;
        public static final int tm_loading_subtitle_color = 2131427350;
        public static final int tm_loading_title_color = 2131427349;
        public static final int tm_text_color_content = 2131427369;
        public static final int tm_text_color_get_more = 2131427364;
        public static final int tm_text_color_subtitle = 2131427368;
        public static final int tm_text_color_tab_normal = 2131427362;
        public static final int tm_text_color_tab_selected = 2131427363;
        public static final int tm_text_color_title = 2131427367;
        public static final int translucent_background = 2131427331;
        public static final int transparent = 2131427330;
        public static final int treasuregrey = 2131427647;
        public static final int uik_A_orange = 2131427717;
        public static final int uik_choice_divider = 2131427718;
        public static final int uik_dialog_bg = 2131427719;
        public static final int uik_divider_color = 2131427716;
        public static final int uik_errorButtonBackgroud = 2131427714;
        public static final int uik_errorButtonColor = 2131427710;
        public static final int uik_errorIconColor = 2131427707;
        public static final int uik_errorSubTitleColor = 2131427709;
        public static final int uik_errorTitleColor = 2131427708;
        public static final int uik_progressBackground = 2131427713;
        public static final int uik_progressTextColor = 2131427712;
        public static final int uik_ringColor = 2131427711;
        public static final int uik_text_color = 2131427720;
        public static final int uik_title_color = 2131427715;
        public static final int uikit_A_orange = 2131427703;
        public static final int uikit_B_A = 2131427698;
        public static final int uikit_B_F = 2131427700;
        public static final int uikit_C_white = 2131427704;
        public static final int uikit_F_black_light_4 = 2131427706;
        public static final int uikit_G_black_light_5 = 2131427701;
        public static final int uikit_H_orange_light_1 = 2131427702;
        public static final int uikit_K_black_light_6 = 2131427705;
        public static final int uikit_transparent = 2131427699;
        public static final int vpi__background_holo_dark = 2131427654;
        public static final int vpi__background_holo_light = 2131427655;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131427658;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131427659;
        public static final int vpi__bright_foreground_holo_dark = 2131427656;
        public static final int vpi__bright_foreground_holo_light = 2131427657;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131427660;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131427661;
        public static final int vpi__dark_theme = 2131427862;
        public static final int vpi__light_theme = 2131427863;
        /**
         * Unlike its inline neighbours, white is assigned in the static block. Reading
         * ColorIds.white therefore forces the class to initialize, and the value is fetched at run
         * time rather than copied into the caller.
         */
        public static final int white;
        /**
         * White_a70 is an inline constant, so it is copied into callers even though white just
         * above is not.
         */
        public static final int white_a70 = 2131427333;
        public static final int white_color = 2131427626;

        static {
            // This block runs once, on the first read of a blank final in ColorIds. Reading only
            // inline constants never runs it, because those reads are resolved at compile time.
            // Every value is a literal, so the block cannot fail and the assignment order does not
            // matter.
            default_circle_indicator_fill_color = 2131427662;
            default_circle_indicator_page_color = 2131427663;
            default_circle_indicator_stroke_color = 2131427664;
            default_line_indicator_selected_color = 2131427665;
            default_line_indicator_unselected_color = 2131427666;
            default_title_indicator_footer_color = 2131427668;
            default_title_indicator_selected_color = 2131427669;
            default_title_indicator_text_color = 2131427670;
            default_underline_indicator_selected_color = 2131427667;
            // White is assigned last, but no earlier line reads it, so moving it changes nothing.
            white = 2131427332;
        }
    }
}
