/*
 * Defines named int constants and nothing else: eight static nested classes (Animation2, Color2,
 * Drawable2, Id, Layout, Menu2, Style, Strings) hold only public static final int fields with
 * literal values, and the only executable code is their empty public constructors. Nothing changes
 * at run time and no call order matters; a caller reads a value by qualified name, for example
 * R3.Id.title. Each nested class keeps all of its values inside its own block of 65536 consecutive
 * integers, and the blocks do not overlap, so a bare value tells which nested class it came from.
 * Every field is a compile-time constant, so Java inlines the literal into any class that uses it.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed, and it declares no members of its own besides the nested
 * classes and a constructor. The block bases, each a multiple of 65536, are: Drawable2 2130837504
 * (32514 × 65536), Layout 2130903040 (32515 × 65536), Animation2 2130968576 (32516 × 65536),
 * Strings 2131230720 (32520), Id 2131296256 (32521), Style 2131361792 (32522), Color2 2131427328
 * (32523) and Menu2 2131689472 (32527). For any field, value >>> 16 gives its class's multiplier
 * and value & 0xFFFF gives its offset inside the block.
 */
public final class R3 {
    /**
     * An instance carries no state, because every member is static; creating one gives access to
     * nothing that the class name alone does not already give.
     */
    public R3() {
    }

    /**
     * 36 names with values from 2130968576 to 2130968620, so offsets run 0 to 44 and nine of those
     * 45 offsets (8, 13 to 16, 19, 20, 27, 28) are held by no field. This is the one nested class
     * where the declared order matches ascending value order all the way through, so a value can
     * be found here by scanning for the first field that is not smaller.
     */
    public static final class Animation2 {
        /**
         * Holds the block base itself: 2130968576 - 2130968576 = 0, and 2130968576 >>> 16 = 32516,
         * the multiplier that marks a value as coming from this nested class rather than from one
         * of the other seven.
         */
        public static final int ab__popup_enter = 2130968576;
        public static final int ab__popup_exit = 2130968577;
        public static final int anim_down = 2130968578;
        public static final int anim_down_in = 2130968579;
        public static final int anim_down_out = 2130968580;
        public static final int anim_up = 2130968581;
        /**
         * The pair sits at offsets 6 and 7; the next field, fade_in, is at offset 9, so 2130968584
         * is a value no name in this class holds, and code that steps through these values one by
         * one will meet that hole.
         */
        public static final int calendarsdk_slide_bottom_in = 2130968582;
        public static final int calendarsdk_slide_bottom_out = 2130968583;
        /**
         * The in/out pairs here sit one apart (fade_in 2130968585, fade_out 2130968586; the fast_
         * pair at 2130968587 and 2130968588), so within a pair the out value equals the in value
         * plus 1, but that rule is only shown for these pairs.
         */
        public static final int fade_in = 2130968585;
        public static final int fade_out = 2130968586;
        public static final int fast_fade_in = 2130968587;
        public static final int fast_fade_out = 2130968588;
        /**
         * The value jumps from 2130968588 above to 2130968593 here (offset 17), leaving offsets 13
         * to 16 without a name.
         */
        public static final int notification_fade_in = 2130968593;
        public static final int notification_fade_out = 2130968594;
        public static final int push_down_out = 2130968597;
        public static final int push_up_in = 2130968598;
        /**
         * The four slide entries take offsets 23 to 26 in the order in-from-bottom, in-from-top,
         * out-to-bottom, out-to-top, so a slide in and its matching slide out are two apart, not
         * one: 2130968599 + 2 = 2130968601.
         */
        public static final int slide_in_from_bottom = 2130968599;
        public static final int slide_in_from_top = 2130968600;
        public static final int slide_out_to_bottom = 2130968601;
        public static final int slide_out_to_top = 2130968602;
        /**
         * The scale_in/scale_out pair sits at 2130968605 and 2130968606, after a skip of two
         * offsets (27 and 28) from slide_out_to_top at 2130968602.
         */
        public static final int taosku_scale_in = 2130968605;
        public static final int taosku_scale_out = 2130968606;
        public static final int tf_slide_in_top = 2130968607;
        public static final int tf_slide_out_top = 2130968608;
        public static final int tm_fun_interaction_exit_anim = 2130968609;
        public static final int tm_search_blow_up = 2130968610;
        public static final int tm_window_grow_fade_in = 2130968611;
        public static final int tm_window_shrink_fade_out = 2130968612;
        /**
         * Eight entries with the uikit_ prefix fill offsets 37 to 44 with no gap. The name
         * uikit_filter_fold also exists in Drawable2 with value 2130838603 against 2130968616
         * here; the qualifier decides which one a caller gets, and importing both classes' static
         * members on demand makes a bare uikit_filter_fold ambiguous, which Java rejects at
         * compile time.
         */
        public static final int uikit_cycle_7 = 2130968613;
        public static final int uikit_filter_fadein = 2130968614;
        public static final int uikit_filter_fadeout = 2130968615;
        public static final int uikit_filter_fold = 2130968616;
        public static final int uikit_filter_select = 2130968617;
        public static final int uikit_filter_unfold = 2130968618;
        public static final int uikit_filter_unselect = 2130968619;
        public static final int uikit_shake = 2130968620;

        /**
         * Like the outer constructor, gives an instance with no fields of its own; every constant
         * is reached through the class name.
         */
        public Animation2() {
        }
    }

    /**
     * 219 names with values from 2131427328 to 2131427863 (offsets 0 to 535), so far more offsets
     * are unnamed than named. Fields are listed roughly by name (names that start with a capital
     * letter come first), not by value, so the position of a field says nothing about its number.
     */
    public static final class Color2 {
        /**
         * Offset 19 (2131427347 - 2131427328). Every value from 2131427328 to 2131427404, offsets
         * 0 to 76, has a name in this class, even though those names are scattered through the
         * list.
         */
        public static final int DialogTextColor = 2131427347;
        public static final int TextColorBlack = 2131427370;
        public static final int TextColorGray = 2131427371;
        /**
         * The declared order runs opposite to the values here: actionBarBgColor is 2131427359 and
         * the actionBarIconColor entry below it is 2131427358, one less.
         */
        public static final int actionBarBgColor = 2131427359;
        public static final int actionBarIconColor = 2131427358;
        public static final int actionbar_press_color = 2131427621;
        public static final int actionbar_title = 2131427620;
        public static final int actionbar_transparent = 2131427622;
        /**
         * Offset 10 (2131427338). The first entries by value are the plain names: transparent
         * 2131427330, translucent_background 2131427331, white 2131427332, white_a70 2131427333,
         * black 2131427334, gray 2131427335, red 2131427336, lightgrey 2131427337, then this one.
         */
        public static final int background = 2131427338;
        public static final int backgroundCatColor = 2131427360;
        /**
         * black (2131427334) sits two above white (2131427332), with white_a70 (2131427333)
         * between them; the values come from the names alone, and nothing here derives one colour
         * value from another.
         */
        public static final int black = 2131427334;
        /**
         * At 2131427473 (offset 145) this value lies far from blue1 (2131427642) and blue2
         * (2131427649), which are themselves seven apart, so a number in a name does not mean
         * neighbouring values.
         */
        public static final int blue = 2131427473;
        public static final int blue1 = 2131427642;
        public static final int blue2 = 2131427649;
        public static final int button_disable = 2131427637;
        /**
         * common_background_color 2131427340 and common_background_color_gray 2131427341 are
         * adjacent, followed by divide_line_color 2131427342 and price_red 2131427343, all inside
         * the unbroken run of offsets 0 to 76.
         */
        public static final int common_background_color = 2131427340;
        public static final int common_background_color_gray = 2131427341;
        public static final int contacts_clipwathcer_image_border = 2131427652;
        public static final int contacts_convenient_bg = 2131427648;
        public static final int contacts_select = 2131427640;
        public static final int cuw_dialog_title = 2131427651;
        /**
         * The indicator defaults run without a gap from 2131427662 to 2131427670, but the
         * underline entry (2131427667) is declared after the title entries (2131427668 to
         * 2131427670) even though its value is lower.
         */
        public static final int default_circle_indicator_fill_color = 2131427662;
        public static final int default_circle_indicator_page_color = 2131427663;
        public static final int default_circle_indicator_stroke_color = 2131427664;
        public static final int default_line_indicator_selected_color = 2131427665;
        public static final int default_line_indicator_unselected_color = 2131427666;
        public static final int default_title_indicator_footer_color = 2131427668;
        public static final int default_title_indicator_selected_color = 2131427669;
        public static final int default_title_indicator_text_color = 2131427670;
        public static final int default_underline_indicator_selected_color = 2131427667;
        /**
         * The detail_ entries fill 2131427754 to 2131427777 with no gap (24 names). The same
         * suffixes (3, 4, 4d, black, f7 and so on) appear again further down under another prefix
         * in 2131427721 to 2131427753, but the shift between matching names is not fixed: detail_3
         * 2131427763 minus its partner 2131427728 is 35, while detail_black 2131427758 minus
         * 2131427726 is 32.
         */
        public static final int detail_3 = 2131427763;
        public static final int detail_4 = 2131427764;
        /**
         * Suffix 4d is 2131427772 while 4 is 2131427764, so suffixes that share a leading digit
         * are not neighbours; the letter-pair suffixes (4d, 4e, cf, e5, f5, f7) take 2131427772 to
         * 2131427777 after the single-character ones.
         */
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
        /**
         * detail_half_orange_light_2 at 2131427754 is the lowest detail_ value, though it is
         * declared after detail_green (2131427760); it starts the run that ends at detail_f7
         * 2131427777.
         */
        public static final int detail_half_orange_light_2 = 2131427754;
        public static final int detail_orange = 2131427761;
        public static final int detail_orange_light_1 = 2131427762;
        public static final int detail_transparent = 2131427755;
        public static final int detail_white = 2131427756;
        public static final int detail_white_70 = 2131427757;
        public static final int divide_line_color = 2131427342;
        /**
         * The next entries hold values from a second unbroken run, 2131427620 to 2131427672, which
         * also covers share_*, friend_*, red1, red2, contacts_* and the vpi__ background and
         * foreground entries.
         */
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
        /**
         * Offset 325 (2131427653 - 2131427328); the vpi__ background and foreground values
         * continue at 2131427654 to 2131427661 and the default_* indicator values at 2131427662 to
         * 2131427670.
         */
        public static final int md__defaultBackground = 2131427653;
        public static final int menu = 2131427641;
        /**
         * The mui_ entries fill 2131427376 to 2131427404, 29 names in a row, with one exception,
         * mui_color_text_b3 at 2131427858.
         */
        public static final int mui_background = 2131427398;
        public static final int mui_border = 2131427402;
        public static final int mui_btn_pressed_bg_dark = 2131427399;
        public static final int mui_btn_pressed_bg_light_normal = 2131427401;
        public static final int mui_btn_pressed_bg_light_pressed = 2131427400;
        /**
         * The alpha variants of one base colour are consecutive and in suffix order: mui_c0
         * 2131427376, mui_c0_a40 2131427377, mui_c0_a80 2131427378. A variant is not a fixed step
         * from its base across colours: mui_c0_a40 is mui_c0 + 1, while mui_c1_a40 (2131427383) is
         * mui_c1 (2131427379) + 4.
         */
        public static final int mui_c0 = 2131427376;
        public static final int mui_c0_a40 = 2131427377;
        public static final int mui_c0_a80 = 2131427378;
        /**
         * mui_c1 has six variants, a10 through a95, at 2131427380 to 2131427385; then mui_c2 takes
         * 2131427386.
         */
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
        /**
         * mui_c7 at 2131427392 is followed by its three variants at 2131427393 to 2131427395, so
         * mui_c8 lands at 2131427396 and mui_c9 at 2131427397, eight past mui_c1 rather than two.
         */
        public static final int mui_c7 = 2131427392;
        public static final int mui_c7_a10 = 2131427393;
        public static final int mui_c7_a30 = 2131427394;
        public static final int mui_c7_a85 = 2131427395;
        public static final int mui_c8 = 2131427396;
        public static final int mui_c9 = 2131427397;
        public static final int mui_c_icon = 2131427404;
        public static final int mui_c_title = 2131427403;
        /**
         * Offset 530, one of four values above the main ranges (2131427858, 2131427861,
         * 2131427862, 2131427863); none of the fields shown holds any value from 2131427781 to
         * 2131427857.
         */
        public static final int mui_color_text_b3 = 2131427858;
        public static final int mymessage_disabled = 2131427645;
        public static final int mymessage_pressed = 2131427646;
        /**
         * navi_menu_item_normal is 2131427329 and navi_menu_item_pressed below it is 2131427328,
         * the base itself; the pressed entry, not the normal one, holds offset 0.
         */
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
        /**
         * The three circular-progress colours are 2131427778 (ringcolor), 2131427779 (textcolor)
         * and 2131427780 (background), so their value order differs from the declared order, which
         * lists background first.
         */
        public static final int taodetail_core_external_circular_progress_background = 2131427780;
        public static final int taodetail_core_external_circular_progress_ringcolor = 2131427778;
        public static final int taodetail_core_external_circular_progress_textcolor = 2131427779;
        /**
         * These 33 entries fill 2131427721 to 2131427753 without a gap, directly below the detail_
         * run that starts at 2131427754.
         */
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
        /**
         * Most tm_ entries here sit in 2131427349 to 2131427375, interleaved by value with
         * unprefixed names such as loading_title_color (2131427351) and TextColorBlack
         * (2131427370); the prefix does not mark a separate range.
         */
        public static final int tm_bg_tab_item_selected = 2131427361;
        public static final int tm_color_dark_red = 2131427373;
        public static final int tm_color_dark_red_pressed = 2131427374;
        public static final int tm_color_disabled = 2131427372;
        public static final int tm_color_icon_gray = 2131427339;
        public static final int tm_color_light_red = 2131427375;
        /**
         * At 2131427861 this is the only tm_ value outside 2131427349 to 2131427375.
         */
        public static final int tm_color_tab_text = 2131427861;
        public static final int tm_color_text = 2131427366;
        public static final int tm_fun_float_color = 2131427365;
        public static final int tm_item_common_text = 2131427353;
        public static final int tm_item_detail = 2131427356;
        public static final int tm_item_title = 2131427354;
        public static final int tm_list_divider = 2131427357;
        /**
         * The two loading-colour pairs are adjacent by value: tm_loading_title_color 2131427349,
         * tm_loading_subtitle_color 2131427350, loading_title_color 2131427351,
         * loading_subtitle_color 2131427352. Within each pair the subtitle is the title plus 1,
         * although the list names subtitle first.
         */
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
        /**
         * The uik_ colours fill 2131427707 to 2131427720, 14 names with no gap. uik_A_orange
         * (2131427717) and uikit_A_orange (2131427703) are separate constants 14 apart, so the two
         * prefixes cannot be swapped.
         */
        public static final int uik_A_orange = 2131427717;
        public static final int uik_choice_divider = 2131427718;
        public static final int uik_dialog_bg = 2131427719;
        public static final int uik_divider_color = 2131427716;
        /**
         * The error entries follow value order icon 2131427707, title 2131427708, subtitle
         * 2131427709, button 2131427710, with the button background at 2131427714, after the ring
         * and progress colours at 2131427711 to 2131427713.
         */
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
        /**
         * The uikit_ colours fill 2131427698 to 2131427706, nine names with no gap, just below the
         * uik_ run that starts at 2131427707.
         */
        public static final int uikit_A_orange = 2131427703;
        public static final int uikit_B_A = 2131427698;
        public static final int uikit_B_F = 2131427700;
        public static final int uikit_C_white = 2131427704;
        public static final int uikit_F_black_light_4 = 2131427706;
        public static final int uikit_G_black_light_5 = 2131427701;
        public static final int uikit_H_orange_light_1 = 2131427702;
        public static final int uikit_K_black_light_6 = 2131427705;
        public static final int uikit_transparent = 2131427699;
        /**
         * Value 2131427675, offset 347; it falls between guide_circle_indicator_stroke_color
         * (2131427672) and uikit_B_A (2131427698), and no field shown holds 2131427673 or
         * 2131427674.
         */
        public static final int a = 2131427675;
        /**
         * The vpi__ colours are 2131427654 to 2131427661; the two theme entries below are at
         * 2131427862 and 2131427863, the largest values in this class.
         */
        public static final int vpi__background_holo_dark = 2131427654;
        public static final int vpi__background_holo_light = 2131427655;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131427658;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131427659;
        public static final int vpi__bright_foreground_holo_dark = 2131427656;
        public static final int vpi__bright_foreground_holo_light = 2131427657;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131427660;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131427661;
        /**
         * Offset 534; vpi__light_theme takes 535, the top offset in Color2.
         */
        public static final int vpi__dark_theme = 2131427862;
        public static final int vpi__light_theme = 2131427863;
        /**
         * white (2131427332) and white_color (2131427626) are different constants 294 apart; no
         * shown code ties one to the other.
         */
        public static final int white = 2131427332;
        public static final int white_a70 = 2131427333;
        public static final int white_color = 2131427626;

        /**
         * All Color2 values are static, so an instance adds nothing.
         */
        public Color2() {
        }
    }

    /**
     * 383 names with values from 2130837504 to 2130838623 (offsets 0 to 1119). Large stretches of
     * that range have no name, and near the end of the list the declared order departs from value
     * order.
     */
    public static final class Drawable2 {
        /**
         * The first three entries take offsets 0, 1 and 2; the entry after them is at 2130837508
         * (offset 4), so 2130837507 has no name here.
         */
        public static final int ab_btn_clear_nor = 2130837504;
        public static final int ab_white = 2130837505;
        public static final int ab_whitebg_text_selector = 2130837506;
        public static final int jaldano_default_img = 2130837508;
        /**
         * The auth_ entries take eight values in a row, 2130837590 to 2130837597, and bg_cs_dw and
         * bg_cs_mn continue the run at 2130837598 and 2130837599.
         */
        public static final int auth_arrow = 2130837590;
        public static final int auth_bg_shape = 2130837591;
        public static final int auth_bottom_bg = 2130837592;
        public static final int auth_btn_bg = 2130837593;
        public static final int auth_btn_close = 2130837594;
        public static final int auth_cell_pic = 2130837595;
        public static final int auth_list_bac = 2130837596;
        public static final int auth_top_bg = 2130837597;
        public static final int bg_cs_dw = 2130837598;
        public static final int bg_cs_mn = 2130837599;
        public static final int brand_tab_indicator_selected = 2130837603;
        public static final int brand_tab_indicator_unselected = 2130837604;
        public static final int btn_gray_bg = 2130837605;
        public static final int btn_nor_bg = 2130837607;
        public static final int btn_text_nor_fg = 2130837609;
        public static final int button_frame_cuw_access = 2130837610;
        /**
         * The calendarsdk_ drawables fill 2130837611 to 2130837633, 23 names with no gap; here
         * name order and value order agree, for example radio 2130837619, radio_big 2130837620,
         * radio_big_default 2130837621, radio_big_press 2130837622.
         */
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
        /**
         * Offset 245 (2130837749 - 2130837504). The ic_ entries are not one run: 2130837749 to
         * 2130837752, then 2130837755 to 2130837761, with 2130837753 and 2130837754 unnamed.
         */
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
        /**
         * Strings also declares iconfont_fanhui, with value 2131231244 against 2130837770 here;
         * the two share a name but fall in different 65536-blocks, so passing one where the other
         * is expected gives a number from the wrong class.
         */
        public static final int iconfont_fanhui = 2130837770;
        public static final int iconfont_fanhuip = 2130837771;
        public static final int indicator_bg_bottom = 2130837772;
        public static final int indicator_bg_top = 2130837773;
        public static final int layout_conners = 2130837775;
        public static final int list_item_bg = 2130837778;
        public static final int list_selector = 2130837779;
        /**
         * The value jumps from 2130837779 on the entry above to 2130837947 here (offset 443); the
         * fields shown hold none of the 167 values in between.
         */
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
        /**
         * The shape_button_nor_ entries take 2130837985 to 2130837990 in name order: ds 985, dw
         * 986, gray_ds 987, gray_dw 988, gray_nm 989, nm 990, so each gray_ variant is not a fixed
         * step from its plain partner (ds to gray_ds is 2, nm to gray_nm is -1).
         */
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
        /**
         * Value 2130838000 (offset 496); switch_thumb and switch_track follow at 2130838004 and
         * 2130838005, so 2130838001 to 2130838003 have no name.
         */
        public static final int stoggle_copy1 = 2130838000;
        public static final int switch_thumb = 2130838004;
        public static final int switch_track = 2130838005;
        public static final int taodetail_core_external_shape_waitview = 2130838006;
        /**
         * 28 entries with a shared prefix fill 2130838007 to 2130838034 with no gap. Inside them
         * the sn_ group (btn, btn_normal, btn_press, minus_normal, minus_press, num, plus_normal,
         * plus_press) takes 2130838026 to 2130838033 in that order.
         */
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
        /**
         * The tm_ entries from here fill 2130838037 to 2130838057 with no gap (21 names), from
         * tm_actionbar_btn_back to tm_bg_tab_item.
         */
        public static final int tm_actionbar_btn_back = 2130838037;
        public static final int tm_actionbar_btn_more = 2130838038;
        public static final int tm_actionbar_btn_share = 2130838039;
        public static final int tm_actionbar_shape = 2130838040;
        public static final int tm_bar_bg_selector = 2130838041;
        public static final int tm_bezel_image_circle_mask = 2130838042;
        public static final int tm_bg_get_more = 2130838043;
        public static final int tm_bg_get_more_pressed = 2130838044;
        /**
         * The item backgrounds come in triples of base, normal and pressed: first 2130838045 to
         * 2130838047, last 2130838048 to 2130838050, middle 2130838051 to 2130838053, so for these
         * three normal = base + 1 and pressed = base + 2. single has no normal entry: it holds
         * 2130838054 with pressed at 2130838055.
         */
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
        /**
         * The value jumps from 2130838057 on tm_bg_tab_item to 2130838121 here; the fields shown
         * hold none of 2130838058 to 2130838120.
         */
        public static final int tm_black_coner_shap = 2130838121;
        /**
         * tm_btn_actionbar_back is 2130838122 and tm_btn_actionbar_more is 2130838124, so adding 1
         * to the back value gives 2130838123, which has no name here.
         */
        public static final int tm_btn_actionbar_back = 2130838122;
        public static final int tm_btn_actionbar_more = 2130838124;
        public static final int tm_btn_gri_bg = 2130838125;
        public static final int tm_btn_gri_bg_nor = 2130838126;
        public static final int tm_btn_gri_bg_pre = 2130838127;
        public static final int tm_btn_login_bg_selector = 2130838128;
        public static final int tm_btn_menu_item_press = 2130838129;
        public static final int tm_btn_menu_item_selector = 2130838130;
        /**
         * The tm_btn_red family fills 2130838131 to 2130838138 in name order: plain, bg, bg_nor,
         * bg_pre, disabled, normal, pressed, selector.
         */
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
        /**
         * tm_checkbox is 2130838146 and tm_checkbox_color 2130838147; the clip dialog entries
         * follow at 2130838148 to 2130838150 and the three placehold sizes at 2130838155 to
         * 2130838157 (large, middle, small).
         */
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
        /**
         * The tm_dialog_ drawables fill 2130838167 to 2130838171: bg, default_icon, divider,
         * err_icon, suc_icon.
         */
        public static final int tm_dialog_bg = 2130838167;
        public static final int tm_dialog_default_icon = 2130838168;
        public static final int tm_dialog_divider = 2130838169;
        public static final int tm_dialog_err_icon = 2130838170;
        public static final int tm_dialog_suc_icon = 2130838171;
        public static final int tm_feedback_entry_arrow = 2130838184;
        public static final int tm_feedback_entry_button = 2130838185;
        public static final int tm_icon_arrow_right = 2130838189;
        public static final int tm_icon_bar_back = 2130838190;
        public static final int tm_icon_dividing_line = 2130838191;
        public static final int tm_icon_finish = 2130838194;
        public static final int tm_icon_item_default = 2130838195;
        public static final int tm_icon_login_bag = 2130838196;
        public static final int tm_icon_messsage = 2130838197;
        public static final int tm_icon_off = 2130838198;
        public static final int tm_icon_point_item_group = 2130838199;
        public static final int tm_icon_points = 2130838200;
        public static final int tm_icon_user_level = 2130838211;
        public static final int tm_list_shape_bg = 2130838272;
        /**
         * The three end-state entries (end 2130838273, fail 2130838274, full 2130838275) sit
         * directly before the loading frames that start at 2130838276.
         */
        public static final int tm_load_cat_end = 2130838273;
        public static final int tm_load_cat_fail = 2130838274;
        public static final int tm_load_cat_full = 2130838275;
        /**
         * The frame values follow the text order of the names, not the frame number: cat_1
         * 2130838276, cat_10 to cat_19 2130838277 to 2130838286, cat_2 2130838287, cat_20
         * 2130838288, cat_3 to cat_9 2130838289 to 2130838295. So cat_1 + 1 gives cat_10, not
         * cat_2; a frame list has to name each field, and base-plus-index arithmetic over these
         * values picks the wrong frames.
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
         * Unlike the cat frames, the five item frames have ascending values in frame order, item_k
         * = 2130838295 + k for k from 1 to 5 (item_1 2130838296, item_5 2130838300), because
         * single digits sort the same as numbers.
         */
        public static final int tm_loading_item_1 = 2130838296;
        public static final int tm_loading_item_2 = 2130838297;
        public static final int tm_loading_item_3 = 2130838298;
        public static final int tm_loading_item_4 = 2130838299;
        public static final int tm_loading_item_5 = 2130838300;
        /**
         * The maintab entries take 2130838301 to 2130838304 and then 2130838307, leaving
         * 2130838305 and 2130838306 without a name.
         */
        public static final int tm_maintab_item_pressed_rect = 2130838301;
        public static final int tm_maintab_mui_style1_bg = 2130838302;
        public static final int tm_maintab_mui_style2_bg = 2130838303;
        public static final int tm_maintab_mui_style3_bg = 2130838304;
        public static final int tm_maintab_trans_rect = 2130838307;
        /**
         * The tm_mui_ drawables fill 2130838316 to 2130838384 with no gap, 69 names whose values
         * rise by one per declared line, from tm_mui_bg_black_shape to
         * tm_mui_xlistview_header_shadow.
         */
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
        /**
         * The check states run off 2130838340, off_disable 2130838341, on 2130838342, on_disable
         * 2130838343, and the selector follows at 2130838344.
         */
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
        /**
         * Here the selector (2130838361) comes before its states (off 2130838362 to on_disable
         * 2130838365), the reverse of the checkbox group above, because its name sorts first; the
         * distance from selector to a state differs between the two groups.
         */
        public static final int tm_mui_radiobutton_0_selector = 2130838361;
        public static final int tm_mui_radiobutton_off = 2130838362;
        public static final int tm_mui_radiobutton_off_disable = 2130838363;
        public static final int tm_mui_radiobutton_on = 2130838364;
        public static final int tm_mui_radiobutton_on_disable = 2130838365;
        public static final int tm_mui_red_btn_pic_disabled = 2130838366;
        public static final int tm_mui_red_btn_pic_normal = 2130838367;
        public static final int tm_mui_red_btn_pic_pressed = 2130838368;
        /**
         * The switch entries fill 2130838369 to 2130838378: one switch_off, four thumb states
         * ending in thumb_selector at 2130838373, then five track states ending in track_selector
         * at 2130838378.
         */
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
        /**
         * tm_navi_menu_item_bg 2130838423 and tm_navi_menu_red_round 2130838424 are adjacent;
         * 2130838426 and 2130838429 have no name between the next few entries.
         */
        public static final int tm_navi_menu_item_bg = 2130838423;
        public static final int tm_navi_menu_red_round = 2130838424;
        public static final int tm_outside_gray_border = 2130838425;
        public static final int tm_red_button = 2130838427;
        public static final int tm_reload_btn_shap = 2130838428;
        public static final int tm_social_share_access_bg = 2130838430;
        /**
         * tm_tab_bar_indicator 2130838475 and tm_tip_bg 2130838476 are adjacent; the webview icons
         * follow at 2130838480 to 2130838484 and the two white shapes at 2130838485 and
         * 2130838486.
         */
        public static final int tm_tab_bar_indicator = 2130838475;
        public static final int tm_tip_bg = 2130838476;
        public static final int tm_webview_comment = 2130838480;
        public static final int tm_webview_feed_praise = 2130838481;
        public static final int tm_webview_feed_unpraise = 2130838482;
        public static final int tm_webview_isv_followed = 2130838483;
        public static final int tm_webview_isv_unfollowed = 2130838484;
        public static final int tm_white_coner_shap = 2130838485;
        public static final int tm_white_shap_without_conner = 2130838486;
        public static final int tm_window_auth_default_head = 2130838488;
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
        /**
         * Declared order and value order disagree here: this entry holds 2130838548, yet the two
         * entries declared after it hold 2130838546 and 2130838547.
         */
        public static final int tmall_lottery_background = 2130838548;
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
        /**
         * The five t-numbered entries hold 2130838573 to 2130838577 in number order, so t_k =
         * 2130838572 + k for k from 1 to 5, and the gray entry after them holds 2130838578.
         */
        public static final int tmall_t1 = 2130838573;
        public static final int tmall_t2 = 2130838574;
        public static final int tmall_t3 = 2130838575;
        public static final int tmall_t4 = 2130838576;
        public static final int tmall_t5 = 2130838577;
        public static final int tmall_t_gray = 2130838578;
        /**
         * At 2130838623 (offset 1119) this is the largest value in Drawable2, yet it is declared
         * before uik_arrow at 2130838590 and the 33 values that follow it.
         */
        public static final int transparent = 2130838623;
        /**
         * The uik_ drawables fill 2130838590 to 2130838600 and the uikit_ ones 2130838601 to
         * 2130838611, so the two prefixes together form one run of 22 values.
         */
        public static final int uik_arrow = 2130838590;
        public static final int uik_button_error = 2130838591;
        public static final int uik_error_img = 2130838592;
        public static final int uik_filter_group_dw = 2130838593;
        public static final int uik_filter_group_nm = 2130838594;
        public static final int uik_icon_selected = 2130838595;
        public static final int uik_imagesave_btn = 2130838596;
        public static final int uik_list_logo = 2130838597;
        public static final int uik_loading_icon = 2130838598;
        public static final int uik_loading_progress = 2130838599;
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
         * The seven vpi__ tab drawables take 2130838612 to 2130838618; the next field, ww, holds
         * 2130838620, so 2130838619 has no name.
         */
        public static final int vpi__tab_indicator = 2130838612;
        public static final int vpi__tab_selected_focused_holo = 2130838613;
        public static final int vpi__tab_selected_holo = 2130838614;
        public static final int vpi__tab_selected_pressed_holo = 2130838615;
        public static final int vpi__tab_unselected_focused_holo = 2130838616;
        public static final int vpi__tab_unselected_holo = 2130838617;
        public static final int vpi__tab_unselected_pressed_holo = 2130838618;
        public static final int ww = 2130838620;

        /**
         * No instance fields; the constants are read through the class name.
         */
        public Drawable2() {
        }
    }

    /**
     * 364 names with values from 2131296256 to 2131297745 (offsets 0 to 1489). Values that belong
     * together often sit in one unbroken run even when the names are scattered through the list.
     */
    public static final class Id {
        /**
         * The three style ids are 2131296271 to 2131296273 in the order cat, cat_with_bg, item;
         * the related loadingView_ ids take 2131297564 to 2131297566 in the order cat_with_bg,
         * item, cat, so the two sets line up by name, not by offset.
         */
        public static final int STYLE_CAT = 2131296271;
        public static final int STYLE_CAT_WITH_BG = 2131296272;
        public static final int STYLE_ITEM = 2131296273;
        /**
         * The actionbar ids fill 2131296772 to 2131296785 with no gap (home, title_view, title,
         * title_indicator, home_left, home_is_back, view_plus, plus, actions, item, action_more,
         * action_more_item, progress, text), and screen sits just below at 2131296771; the plain
         * actionbar id at 2131296313 is far outside that run.
         */
        public static final int action_more = 2131296782;
        public static final int action_more_item = 2131296783;
        public static final int actionbar = 2131296313;
        public static final int actionbar_actions = 2131296780;
        public static final int actionbar_home = 2131296772;
        public static final int actionbar_home_is_back = 2131296777;
        public static final int actionbar_home_left = 2131296776;
        public static final int actionbar_item = 2131296781;
        public static final int actionbar_plus = 2131296779;
        public static final int actionbar_progress = 2131296784;
        public static final int actionbar_text = 2131296785;
        public static final int actionbar_title = 2131296774;
        public static final int actionbar_title_indicator = 2131296775;
        public static final int actionbar_title_view = 2131296773;
        public static final int actionbar_view_plus = 2131296778;
        public static final int arrow_image = 2131297224;
        public static final int arrow_left = 2131297609;
        public static final int arrow_right = 2131296368;
        /**
         * The auth_ ids fill 2131297681 to 2131297694 (14 names); by value they run top_view,
         * user_view, user_icon, user_name, arrow_icon, isv_view, isv_icon, isv_name, items_title,
         * bottom_view, sure, link, items_container, cancel, which differs from the declared order.
         */
        public static final int auth_arrow_icon = 2131297685;
        public static final int auth_bottom_view = 2131297690;
        public static final int auth_cancel = 2131297694;
        public static final int auth_isv_icon = 2131297687;
        public static final int auth_isv_name = 2131297688;
        public static final int auth_isv_view = 2131297686;
        public static final int auth_items_container = 2131297693;
        public static final int auth_items_title = 2131297689;
        public static final int auth_link = 2131297692;
        public static final int auth_sure = 2131297691;
        public static final int auth_top_view = 2131297681;
        public static final int auth_user_icon = 2131297683;
        public static final int auth_user_name = 2131297684;
        public static final int auth_user_view = 2131297682;
        public static final int backgroundLayout = 2131297718;
        public static final int bannercover_item = 2131297662;
        /**
         * Value 2131296259, offset 3, inside the first run of the block: disabled 2131296256
         * (offset 0), pullFromStart 2131296257, pullFromEnd 2131296258, both, manualOnly
         * 2131296260, pullDownFromTop 2131296261, pullUpFromBottom 2131296262.
         */
        public static final int both = 2131296259;
        public static final int bottom = 2131296330;
        /**
         * The four direction ids take 2131296284 to 2131296287 in the order rightToLeft,
         * bottomToTop, leftToRight, topToBottom, so the declared order (by name) and the value
         * order differ.
         */
        public static final int bottomToTop = 2131296285;
        public static final int bottombar = 2131297210;
        public static final int btnId = 2131297508;
        public static final int btn_left = 2131297002;
        public static final int btn_skucard_closecard = 2131297237;
        public static final int buy = 2131297214;
        public static final int calendar_bottom_bar = 2131296981;
        public static final int calendar_view_scroll_container = 2131296980;
        /**
         * The ids from 2131296999 to 2131297007 form one run: notification_bar, car_notification,
         * close_notification, btn_left, textview_left, textview_city, top_title, sec_title,
         * textview_right.
         */
        public static final int car_notification = 2131297000;
        public static final int cart = 2131296881;
        public static final int cartandbuy = 2131297213;
        public static final int cascade_listview = 2131297221;
        public static final int change_suit = 2131296266;
        public static final int channel_scroller = 2131297659;
        public static final int checked = 2131297709;
        public static final int childList = 2131297721;
        public static final int choice = 2131296344;
        public static final int close_notification = 2131297001;
        /**
         * common_mask (2131296314) stands apart from common_mask_view, common_mask_icon and
         * common_mask_tips, which take 2131297663 to 2131297665.
         */
        public static final int common_mask = 2131296314;
        public static final int common_mask_icon = 2131297664;
        public static final int common_mask_tips = 2131297665;
        public static final int common_mask_view = 2131297663;
        public static final int common_webview = 2131296529;
        public static final int confirm = 2131297215;
        /**
         * The contacts_clipwatcher_ ids mostly fill 2131297487 to 2131297496 (together with
         * relative at 2131297488 and divider at 2131297494), but icon (2131297640) and pic
         * (2131297639) sit next to ll_check_area 2131297641, selectIcon 2131297642 and tv_clip_tip
         * 2131297643 instead.
         */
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
        /**
         * Every value from 2131297184 to 2131297267 has a name in this class: the dialog and error
         * ids, the sku_ and skucard ids and the buy, cart and number-picker ids all fall in that
         * run of 84 values.
         */
        public static final int detail_buy_tips = 2131297212;
        public static final int detail_sku_limit = 2131297262;
        public static final int detail_sku_limit_count = 2131297267;
        public static final int detail_sku_service_checkbox = 2131297253;
        public static final int detail_sku_service_content = 2131297251;
        public static final int detail_sku_service_price = 2131297252;
        public static final int detail_sku_sn_main_layout = 2131297261;
        /**
         * The number picker ids are consecutive: minus 2131297264, numtv 2131297265, plus
         * 2131297266, with limit_count at 2131297267 and the main layout and limit ids at
         * 2131297261 and 2131297262.
         */
        public static final int detail_sku_sn_minus = 2131297264;
        public static final int detail_sku_sn_numtv = 2131297265;
        public static final int detail_sku_sn_plus = 2131297266;
        public static final int devider = 2131297225;
        public static final int disabled = 2131296256;
        public static final int dismiss = 2131296343;
        public static final int divider = 2131297494;
        /**
         * The calendar scene and editor ids fill 2131296978 to 2131296989: scene_month, navbar,
         * calendar_view_scroll_container, calendar_bottom_bar, scene_main, scene_main_list_view,
         * scene_main_month, scene_new_schedule, then the four edit_event_ ids maintain, txt_title,
         * start_time, btn_alarm.
         */
        public static final int edit_event_btn_alarm = 2131296989;
        public static final int edit_event_maintain = 2131296986;
        public static final int edit_event_start_time = 2131296988;
        public static final int edit_event_txt_title = 2131296987;
        /**
         * The error ids take 2131297710 to 2131297714 in the order icon, text, title, subTitle,
         * button, just after uik_circularProgress 2131297707, uik_progressText 2131297708 and
         * checked 2131297709.
         */
        public static final int error_button = 2131297714;
        public static final int error_icon = 2131297710;
        public static final int error_subTitle = 2131297713;
        public static final int error_text = 2131297711;
        public static final int error_title = 2131297712;
        public static final int error_view = 2131297731;
        public static final int extern = 2131297208;
        public static final int fast = 2131296290;
        /**
         * filter_child_text (2131297726) and filter_group_text (2131297728) are two apart; root at
         * 2131297727 sits between them.
         */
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
         * The two guide_cover tag keys are 2131296311 and 2131296312, next to standalone_action
         * 2131296310; guide_cover itself is 2131297123, far from both.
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
         * The inner_mui_ ids fill 2131296278 to 2131296283, but by value they run space, image,
         * title, price, original_price, tag, so price (2131296281) is one below original_price
         * (2131296282) although declared after it.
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
        /**
         * The getmore footer ids run parent 2131297605, foot 2131297606, progress 2131297607,
         * foot_tv 2131297608; list_getmore_image (2131297671) sits with getmore_bg 2131297669 and
         * getmore_left 2131297670 instead.
         */
        public static final int list_getmore_foot = 2131297606;
        public static final int list_getmore_foot_tv = 2131297608;
        public static final int list_getmore_image = 2131297671;
        public static final int list_getmore_parent = 2131297605;
        public static final int list_getmore_progress = 2131297607;
        public static final int list_header_text = 2131297028;
        public static final int list_item_grid = 2131297023;
        public static final int list_item_img = 2131297032;
        public static final int list_item_text = 2131297033;
        public static final int ll_check_area = 2131297641;
        public static final int ll_skucard_title = 2131297229;
        public static final int ln_detail_buy_tips = 2131297211;
        public static final int loadingView_cat = 2131297566;
        public static final int loadingView_cat_with_bg = 2131297564;
        public static final int loadingView_item = 2131297565;
        public static final int main_header = 2131296832;
        public static final int manualOnly = 2131296260;
        public static final int mask_layout = 2131297239;
        /**
         * The md ids fill 2131296317 to 2131296324: mdContent, mdMenu, md__content, md__menu,
         * md__drawer, mdActiveViewPosition, md__translationX, md__translationY.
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
        public static final int menu_item_close = 2131297744;
        /**
         * The desktop item follows the same pattern, item 2131297589, icon 2131297590, text
         * 2131297591, right after the three-id group at 2131297586 to 2131297588.
         */
        public static final int menu_item_desktop = 2131297589;
        /**
         * Each menu item id is followed by its icon and text ids, so icon = item + 1 and text =
         * item + 2 for refresh (2131297274), share (2131297277), search (2131297284) and home
         * (2131297287). message breaks the step: its item 2131297280 is followed by icon, text and
         * menu_message_count at 2131297283, so search starts at 2131297284.
         */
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
        /**
         * The six speed-named ids are consecutive: slow 2131296288, middle 2131296289, fast
         * 2131296290, radical 2131296291, smart 2131296292, lazy 2131296293.
         */
        public static final int middle = 2131296289;
        public static final int navbar = 2131296979;
        public static final int none = 2131296327;
        public static final int notification_bar = 2131296999;
        public static final int only_for_homepage = 2131296267;
        public static final int page_num = 2131297724;
        public static final int pageback = 2131296325;
        public static final int pageback_back_img = 2131296326;
        public static final int price_text = 2131297250;
        public static final int progress = 2131297055;
        public static final int progressLayout = 2131297233;
        public static final int progress_view = 2131297308;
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
        /**
         * rotate (2131296263) and flip (2131296264) continue the run that begins at the base, and
         * the next three ids continue it to 2131296267.
         */
        public static final int rotate = 2131296263;
        public static final int round = 2131296276;
        public static final int roundCornerRect = 2131296277;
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
        /**
         * The sku_area_ group takes 2131297204 to 2131297209: container, title, title_layout,
         * content, then extern at 2131297208 and divider at 2131297209.
         */
        public static final int sku_area_container = 2131297204;
        public static final int sku_area_content = 2131297207;
        public static final int sku_area_divider = 2131297209;
        public static final int sku_area_title = 2131297205;
        public static final int sku_area_title_layout = 2131297206;
        /**
         * The three cascade ids are consecutive, car_k = 2131297215 + k for k = 1, 2, 3, so
         * 2131297215 itself is confirm, not a fourth car.
         */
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
        /**
         * The skucard and page ids fill 2131297226 to 2131297250 without a gap, from
         * skucardcard_all through price_text; these 25 values are reached by names spread over the
         * list.
         */
        public static final int skucard_content = 2131297228;
        public static final int skucard_divider = 2131297230;
        public static final int skucard_top = 2131297227;
        public static final int skucardcard_all = 2131297226;
        public static final int skupage_bottombar_layout = 2131297231;
        public static final int skuselectlayout = 2131297244;
        public static final int slow = 2131296288;
        public static final int smart = 2131296292;
        public static final int social_bottom_view = 2131297675;
        public static final int social_btn = 2131297677;
        public static final int social_number_view = 2131297676;
        public static final int standalone_action = 2131296310;
        public static final int tabArrow = 2131297716;
        public static final int tabLabel = 2131297715;
        public static final int tabLayout = 2131297717;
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
        /**
         * The tmDialog_ ids run titleBar 2131297502, titleIcon 2131297503, titleText 2131297504,
         * titleBtn 2131297505, divider 2131297506, contentView 2131297507, then btnId 2131297508
         * and tm_dialog_messageText 2131297509.
         */
        public static final int tmDialog_contentView = 2131297507;
        public static final int tmDialog_divider = 2131297506;
        public static final int tmDialog_titleBar = 2131297502;
        public static final int tmDialog_titleBtn = 2131297505;
        public static final int tmDialog_titleIcon = 2131297503;
        public static final int tmDialog_titleText = 2131297504;
        /**
         * The change_suit pull ids are 2131297129 and 2131297130, and pull_to_refresh_image
         * follows at 2131297131.
         */
        public static final int tm_change_suit_pull_to_refresh_image = 2131297129;
        public static final int tm_change_suit_pull_to_refresh_text = 2131297130;
        public static final int tm_dialog_messageText = 2131297509;
        /**
         * The tm_empty_view_ ids run description 2131297666, icon_textview 2131297667, btn_action
         * 2131297668, in a different order from the declared one.
         */
        public static final int tm_empty_view_btn_action = 2131297668;
        public static final int tm_empty_view_description = 2131297666;
        public static final int tm_empty_view_icon_textview = 2131297667;
        /**
         * The scroll tab ids run menu_btn 2131297631, scrollview 2131297632, container 2131297633,
         * layout 2131297634, cursor 2131297635, and the wuse_main_tab ids continue at 2131297636
         * to 2131297638.
         */
        public static final int tm_scroll_tab_container = 2131297633;
        public static final int tm_scroll_tab_cursor = 2131297635;
        public static final int tm_scroll_tab_layout = 2131297634;
        public static final int tm_scroll_tab_menu_btn = 2131297631;
        public static final int tm_scroll_tab_scrollview = 2131297632;
        public static final int tmall = 2131296265;
        /**
         * The toast ids take 2131297678 to 2131297680 in the order toast_icon,
         * iconfont_toast_icon, toast_msg.
         */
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
         * uik_errorButtonPos (2131296345) is one below uik_errorButtonNag (2131296346), and
         * uik_item_pic, uik_item_title, horizontal and vertical continue to 2131296350.
         */
        public static final int uik_circularProgress = 2131297707;
        public static final int uik_errorButtonNag = 2131296346;
        public static final int uik_errorButtonPos = 2131296345;
        public static final int uik_item_pic = 2131296347;
        public static final int uik_item_title = 2131296348;
        public static final int uik_progressText = 2131297708;
        /**
         * The search ids run searchdoor_tabs 2131297732, uikit_searchbar 2131297733,
         * searchbar_inner 2131297734, searchedit 2131297735, edit_del_btn 2131297736,
         * searchbtn_container 2131297737, searchbtn 2131297738.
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
         * The footer ids fill 2131297612 to 2131297618 and the header ids 2131297619 to
         * 2131297628; the two groups do not line up by offset (footer hint_title is content + 6,
         * header hint_title is content + 2).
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
         * The header's no-more trio is consecutive, no_more 2131297626, no_more_image 2131297627,
         * no_more_text 2131297628; the footer has no matching ids.
         */
        public static final int xlistview_header_no_more = 2131297626;
        public static final int xlistview_header_no_more_image = 2131297627;
        public static final int xlistview_header_no_more_text = 2131297628;
        public static final int xlistview_header_progressbar = 2131297625;
        public static final int xlistview_header_shadow = 2131297620;
        public static final int zoomButtons = 2131297243;

        /**
         * Holds no instance state.
         */
        public Id() {
        }
    }

    /**
     * 102 names with values from 2130903040 to 2130903318 (offsets 0 to 278). Values of related
     * names tend to sit in short runs, separated by unnamed stretches.
     */
    public static final class Layout {
        /**
         * Offsets 0 to 7 are all named here, and single- and double-underscore names are mixed in
         * that run: ab__simple_text is 2130903045 and ab_actionbar_more_item_textview is
         * 2130903046.
         */
        public static final int ab__actionbar = 2130903040;
        public static final int ab__actionbar_image_item = 2130903041;
        public static final int ab__actionbar_more = 2130903042;
        public static final int ab__actionbar_more_item = 2130903043;
        public static final int ab__actionbar_progress = 2130903044;
        public static final int ab__simple_text = 2130903045;
        public static final int ab_actionbar_more_item_textview = 2130903046;
        public static final int ab_actionbar_view_item = 2130903047;
        /**
         * activity_main is 2130903051 (offset 11) and activity_muitest 2130903055 (offset 15); the
         * three values between have no name in this class.
         */
        public static final int activity_main = 2130903051;
        public static final int activity_muitest = 2130903055;
        /**
         * The three calendarsdk layouts take 2130903078 to 2130903080: month_view,
         * scene_calendar_fragment, scene_editor_fragment.
         */
        public static final int calendarsdk_month_view = 2130903078;
        public static final int calendarsdk_scene_calendar_fragment = 2130903079;
        public static final int calendarsdk_scene_editor_fragment = 2130903080;
        public static final int comm_notification = 2130903083;
        public static final int comm_topbar = 2130903084;
        public static final int grid_item = 2130903091;
        public static final int header_item = 2130903094;
        public static final int img_text_item = 2130903096;
        public static final int menu_item = 2130903100;
        public static final int page_guide_layout = 2130903140;
        public static final int pull_to_refresh_header_gif = 2130903143;
        public static final int pull_to_refresh_header_vertical = 2130903144;
        public static final int series_item = 2130903149;
        /**
         * These three take 2130903156 to 2130903158, and the 17 prefixed layouts that follow fill
         * 2130903159 to 2130903175 without a gap.
         */
        public static final int taodetail_core_dialog_connecterror_layout = 2130903156;
        public static final int taodetail_core_dialog_tb_container = 2130903157;
        public static final int taodetail_core_external_circular_progress = 2130903158;
        public static final int taosku_activity_main = 2130903159;
        public static final int taosku_area_view = 2130903160;
        public static final int taosku_bottombar = 2130903161;
        public static final int taosku_cascade_list = 2130903162;
        public static final int taosku_cascade_menu_text = 2130903163;
        public static final int taosku_cascade_menu_view = 2130903164;
        public static final int taosku_forward_native = 2130903165;
        public static final int taosku_fragment = 2130903166;
        public static final int taosku_fragment_hybrid = 2130903167;
        public static final int taosku_include_title_view = 2130903168;
        public static final int taosku_loading_mask = 2130903169;
        public static final int taosku_scaleimage = 2130903170;
        public static final int taosku_select = 2130903171;
        public static final int taosku_service_line = 2130903172;
        public static final int taosku_service_unit_view = 2130903173;
        public static final int taosku_sku = 2130903174;
        public static final int taosku_sn = 2130903175;
        public static final int text_img_item = 2130903179;
        public static final int text_item = 2130903180;
        public static final int tm_action_view_standalone = 2130903181;
        public static final int tm_actionbar_navi_menu = 2130903182;
        public static final int tm_activity_common_webview = 2130903185;
        public static final int tm_cliper_dialog_new = 2130903221;
        public static final int tm_cliper_dialog_toast = 2130903222;
        /**
         * The tm_dialog_ layouts fill 2130903224 to 2130903232, nine names with no gap, from
         * tm_dialog_base to tm_dialog_red_button.
         */
        public static final int tm_dialog_base = 2130903224;
        public static final int tm_dialog_button = 2130903225;
        public static final int tm_dialog_button_area = 2130903226;
        public static final int tm_dialog_button_recommend = 2130903227;
        public static final int tm_dialog_button_unrecommend = 2130903228;
        public static final int tm_dialog_dimens = 2130903229;
        public static final int tm_dialog_gri_button = 2130903230;
        public static final int tm_dialog_message = 2130903231;
        public static final int tm_dialog_red_button = 2130903232;
        public static final int tm_loading_dialog = 2130903254;
        public static final int tm_loading_view = 2130903255;
        /**
         * tm_mui_actionbar_navi_menu is 2130903262 and the next tm_mui_ entry is 2130903264, so
         * 2130903263 has no name; from 2130903264 the run continues to the xlistview header at
         * 2130903272.
         */
        public static final int tm_mui_actionbar_navi_menu = 2130903262;
        public static final int tm_mui_horizontal_item = 2130903264;
        public static final int tm_mui_main_tab_grid_item = 2130903265;
        public static final int tm_mui_vertical_item = 2130903266;
        public static final int tm_mui_view_expanded_scroll_tab = 2130903267;
        public static final int tm_mui_view_getmore_footer = 2130903268;
        public static final int tm_mui_view_scroll_tab_hot_backgroud = 2130903269;
        public static final int tm_mui_view_scroll_tab_hot_bar = 2130903270;
        public static final int tm_mui_xlistview_footer = 2130903271;
        public static final int tm_mui_xlistview_header = 2130903272;
        public static final int tm_scroll_tab = 2130903276;
        public static final int tm_scroll_tab_menu = 2130903277;
        public static final int tm_share_clip_url_watcherview = 2130903278;
        public static final int tm_view_banner = 2130903285;
        public static final int tm_view_bannercover_item = 2130903286;
        public static final int tm_view_common_mask = 2130903287;
        public static final int tm_view_empty_view = 2130903288;
        public static final int tm_view_getmore_footer = 2130903289;
        public static final int tm_webview_social = 2130903291;
        public static final int tm_widget_toast_base = 2130903292;
        public static final int tmall_window_auth = 2130903293;
        /**
         * The uik_ layouts fill 2130903298 to 2130903315, 18 names with no gap; uikit_search_view
         * follows at 2130903316 and view_grid_item, the largest value, at 2130903318.
         */
        public static final int uik_banner = 2130903298;
        /**
         * Color2 also has uik_choice_divider, with value 2131427718 against 2130903299 here; the
         * qualifier picks the block, and the two values cannot stand in for each other.
         */
        public static final int uik_choice_divider = 2130903299;
        public static final int uik_circular_progress = 2130903300;
        public static final int uik_edit_multiple_choice = 2130903301;
        public static final int uik_error = 2130903302;
        public static final int uik_error_button = 2130903303;
        public static final int uik_filter_tab = 2130903304;
        public static final int uik_fragment_filter = 2130903305;
        public static final int uik_grid_base_item = 2130903306;
        public static final int uik_image_save_choice = 2130903307;
        public static final int uik_image_save_dialog = 2130903308;
        public static final int uik_imageviewer_dialog = 2130903309;
        public static final int uik_list_base_item = 2130903310;
        public static final int uik_listitem_filter_child = 2130903311;
        public static final int uik_listitem_filter_group = 2130903312;
        public static final int uik_newbie_hint_fragment = 2130903313;
        public static final int uik_zoom_image = 2130903314;
        public static final int uik_zoom_page_item = 2130903315;
        public static final int uikit_search_view = 2130903316;
        public static final int view_grid_item = 2130903318;

        /**
         * Holds no instance state.
         */
        public Layout() {
        }
    }

    /**
     * Only two names: menu_webview holds the block base 2131689472 (offset 0) and
     * tm_base_actionbar_menu holds 2131689474 (offset 2); no field holds offset 1.
     */
    public static final class Menu2 {
        public static final int menu_webview = 2131689472;
        public static final int tm_base_actionbar_menu = 2131689474;

        /**
         * Holds no instance state.
         */
        public Menu2() {
        }
    }

    /**
     * 166 names with values from 2131361792 to 2131361991 (offsets 0 to 199). Several families
     * follow fixed arithmetic, given at their first entries, but the list is sorted by name, so
     * families do not appear in value order.
     */
    public static final class Style {
        /**
         * The action bar styles fill 2131361893 to 2131361901: ActionBar, ActionBarItem,
         * ActionProgressBarItem, ActionBarButtonItem, ActionBarHomeItem, ActionBarHomeLogo,
         * ActionBarProgressBar, PopupAnimation, ActionBarDownInAnimation.
         */
        public static final int ActionBar = 2131361893;
        public static final int ActionBarButtonItem = 2131361896;
        public static final int ActionBarDownInAnimation = 2131361901;
        public static final int ActionBarHomeItem = 2131361897;
        public static final int ActionBarHomeLogo = 2131361898;
        public static final int ActionBarItem = 2131361894;
        public static final int ActionBarProgressBar = 2131361899;
        public static final int ActionBarTextStyle = 2131361913;
        public static final int ActionProgressBarItem = 2131361895;
        public static final int AppTheme = 2131361886;
        public static final int AppThemeCat = 2131361902;
        public static final int Button_Normal = 2131361934;
        public static final int Button_NormalGray = 2131361991;
        public static final int CommonTopBarCity = 2131361973;
        public static final int CommonTopBarTitle = 2131361972;
        public static final int CustomActionBarStyle = 2131361912;
        public static final int CustomActionButtonOverflowStyle = 2131361910;
        public static final int CustomActionButtonStyle = 2131361911;
        public static final int ImageViewerDialog = 2131361977;
        public static final int JuActionBarStyle = 2131361907;
        public static final int MUI_CheckBox = 2131361887;
        public static final int MUI_RadioButton = 2131361888;
        public static final int MeizuBarTheme = 2131361908;
        public static final int PopupAnimation = 2131361900;
        public static final int ProgressBarSmall = 2131361918;
        public static final int TF_ActivityAnimation = 2131361982;
        public static final int TF_ActivityTheme = 2131361981;
        public static final int TMActionBarStyle = 2131361916;
        public static final int TMActionbarMenuTextStyle = 2131361866;
        public static final int TMActionbarTitleStyle = 2131361865;
        /**
         * The button styles sit near the start of the block: TMBtn 2131361794 (offset 2),
         * TMWhiteBtn 2131361795, TMWhiteBtnShort 2131361796, TMRedBtn 2131361797, TMRedBtnShort
         * 2131361798; each Short variant is its plain style plus 1 for White and Red, while
         * TMGriBtn 2131361801 and TMGriBtnShort 2131361802 sit after the dialog button styles.
         */
        public static final int TMBtn = 2131361794;
        public static final int TMButtonStyle = 2131361919;
        public static final int TMDialogGriShortButton = 2131361800;
        public static final int TMDialogMessage = 2131361805;
        public static final int TMDialogRedShortButton = 2131361799;
        public static final int TMDialogWhiteShortButton = 2131361804;
        public static final int TMGriBtn = 2131361801;
        public static final int TMGriBtnShort = 2131361802;
        public static final int TMPopWindowAnimation = 2131361864;
        public static final int TMRedBtn = 2131361797;
        public static final int TMRedBtnShort = 2131361798;
        public static final int TMText = 2131361930;
        public static final int TMTextAppearance = 2131361929;
        public static final int TMText_Title = 2131361931;
        public static final int TMText_Title_SingleLine = 2131361932;
        public static final int TMWhiteBtn = 2131361795;
        public static final int TMWhiteBtnShort = 2131361796;
        public static final int TaoskuPopupAnimation = 2131361987;
        public static final int TextAppearance_TabPageIndicator = 2131361944;
        public static final int TextView_AreaTitle = 2131361985;
        public static final int TextView_SectionText = 2131361936;
        public static final int TextView_SubText2 = 2131361986;
        public static final int Theme_JuNoBackgroundAndTitle = 2131361904;
        /**
         * The page indicator styles run Widget_MenuDrawer 2131361937, Theme_PageIndicatorDefaults
         * 2131361938, Widget 2131361939, Widget_CirclePageIndicator 2131361940,
         * Widget_TitlePageIndicator 2131361941, Widget_TabPageIndicator 2131361942, its _Text
         * 2131361943 and TextAppearance_TabPageIndicator 2131361944.
         */
        public static final int Theme_PageIndicatorDefaults = 2131361938;
        public static final int Theme_TBDialog = 2131361989;
        public static final int Theme_TextView_SettingsItemTitle = 2131361988;
        /**
         * Button_NormalGray at 2131361991 (offset 199) is the largest value in Style; the spinner,
         * settings-title and dialog themes sit just below it at 2131361990, 2131361988 and
         * 2131361989.
         */
        public static final int Theme_TextView_SpinnerNormal = 2131361990;
        public static final int TmallBaseTheme = 2131361914;
        public static final int TmallBaseTransTheme = 2131361915;
        public static final int TmallDialogStyle = 2131361803;
        public static final int UIKit_Button_Normal = 2131361979;
        /**
         * UIKit_Button_Normal 2131361979 and UIKit_EditText_Normal 2131361980 are followed by
         * TF_ActivityTheme 2131361981 and TF_ActivityAnimation 2131361982.
         */
        public static final int UIKit_EditText_Normal = 2131361980;
        public static final int Widget = 2131361939;
        public static final int Widget_CirclePageIndicator = 2131361940;
        public static final int Widget_JuCircelPageIndicator = 2131361906;
        public static final int Widget_JuTabPageIndicator = 2131361905;
        public static final int Widget_MenuDrawer = 2131361937;
        public static final int Widget_TabPageIndicator = 2131361942;
        public static final int Widget_TabPageIndicator_Text = 2131361943;
        public static final int Widget_TitlePageIndicator = 2131361941;
        public static final int Widget_circelPageIndicator = 2131361903;
        public static final int base_wrap = 2131361935;
        public static final int loading_progressbar = 2131361978;
        public static final int meizu_activity_transparent_theme = 2131361909;
        /**
         * The nine b styles are consecutive: mui_bk = 2131361868 + k for k from 0 to 8, so mui_b5
         * is 2131361873; mui_btn_parent sits one below at 2131361867.
         */
        public static final int mui_b0 = 2131361868;
        public static final int mui_b1 = 2131361869;
        public static final int mui_b2 = 2131361870;
        public static final int mui_b3 = 2131361871;
        public static final int mui_b4 = 2131361872;
        public static final int mui_b5 = 2131361873;
        public static final int mui_b6 = 2131361874;
        public static final int mui_b7 = 2131361875;
        public static final int mui_b8 = 2131361876;
        public static final int mui_btn_parent = 2131361867;
        /**
         * The cl styles follow two formulas: mui_clk = 2131361877 + k and mui_clk_vertical =
         * 2131361881 + k for k from 0 to 3, so mui_cl2_vertical is 2131361881 + 2 = 2131361883;
         * mui_edittext continues at 2131361885.
         */
        public static final int mui_cl0 = 2131361877;
        public static final int mui_cl0_vertical = 2131361881;
        public static final int mui_cl1 = 2131361878;
        public static final int mui_cl1_vertical = 2131361882;
        public static final int mui_cl2 = 2131361879;
        public static final int mui_cl2_vertical = 2131361883;
        public static final int mui_cl3 = 2131361880;
        public static final int mui_cl3_vertical = 2131361884;
        public static final int mui_edittext = 2131361885;
        /**
         * The mui_fN_cK styles follow one formula, value = 2131361807 + 8 × (N - 9) + K, for N
         * from 9 to 15 and K from 0 to 7. Worked example: mui_f12_c3 = 2131361807 + 24 + 3 =
         * 2131361834, matching its declaration; the 56 values run from 2131361807 to 2131361862.
         */
        public static final int mui_f10_c0 = 2131361815;
        public static final int mui_f10_c1 = 2131361816;
        public static final int mui_f10_c2 = 2131361817;
        public static final int mui_f10_c3 = 2131361818;
        public static final int mui_f10_c4 = 2131361819;
        public static final int mui_f10_c5 = 2131361820;
        public static final int mui_f10_c6 = 2131361821;
        public static final int mui_f10_c7 = 2131361822;
        public static final int mui_f11_c0 = 2131361823;
        public static final int mui_f11_c1 = 2131361824;
        public static final int mui_f11_c2 = 2131361825;
        public static final int mui_f11_c3 = 2131361826;
        public static final int mui_f11_c4 = 2131361827;
        public static final int mui_f11_c5 = 2131361828;
        public static final int mui_f11_c6 = 2131361829;
        public static final int mui_f11_c7 = 2131361830;
        public static final int mui_f12_c0 = 2131361831;
        public static final int mui_f12_c1 = 2131361832;
        public static final int mui_f12_c2 = 2131361833;
        public static final int mui_f12_c3 = 2131361834;
        public static final int mui_f12_c4 = 2131361835;
        public static final int mui_f12_c5 = 2131361836;
        public static final int mui_f12_c6 = 2131361837;
        public static final int mui_f12_c7 = 2131361838;
        public static final int mui_f13_c0 = 2131361839;
        public static final int mui_f13_c1 = 2131361840;
        public static final int mui_f13_c2 = 2131361841;
        public static final int mui_f13_c3 = 2131361842;
        public static final int mui_f13_c4 = 2131361843;
        public static final int mui_f13_c5 = 2131361844;
        public static final int mui_f13_c6 = 2131361845;
        public static final int mui_f13_c7 = 2131361846;
        public static final int mui_f14_c0 = 2131361847;
        public static final int mui_f14_c1 = 2131361848;
        public static final int mui_f14_c2 = 2131361849;
        public static final int mui_f14_c3 = 2131361850;
        public static final int mui_f14_c4 = 2131361851;
        public static final int mui_f14_c5 = 2131361852;
        public static final int mui_f14_c6 = 2131361853;
        public static final int mui_f14_c7 = 2131361854;
        public static final int mui_f15_c0 = 2131361855;
        public static final int mui_f15_c1 = 2131361856;
        public static final int mui_f15_c2 = 2131361857;
        public static final int mui_f15_c3 = 2131361858;
        public static final int mui_f15_c4 = 2131361859;
        public static final int mui_f15_c5 = 2131361860;
        public static final int mui_f15_c6 = 2131361861;
        public static final int mui_f15_c7 = 2131361862;
        /**
         * The f9 entries hold the lowest values of the f-family (2131361807 to 2131361814) yet
         * come last, because the name f9 sorts after f15 as text.
         */
        public static final int mui_f9_c0 = 2131361807;
        public static final int mui_f9_c1 = 2131361808;
        public static final int mui_f9_c2 = 2131361809;
        public static final int mui_f9_c3 = 2131361810;
        public static final int mui_f9_c4 = 2131361811;
        public static final int mui_f9_c5 = 2131361812;
        public static final int mui_f9_c6 = 2131361813;
        public static final int mui_f9_c7 = 2131361814;
        /**
         * popup_in_out (2131361922) and tm_FadeInAnimation (2131361923) begin a run to 2131361932
         * that also holds the tm_order_ styles (2131361924 to 2131361928) and the TMText styles
         * (TMTextAppearance 2131361929 to TMText_Title_SingleLine 2131361932).
         */
        public static final int popup_in_out = 2131361922;
        /**
         * ptr_refresh_header_title holds the block base 2131361792 (offset 0) and this subtitle
         * entry holds 2131361793.
         */
        public static final int ptr_refresh_header_subtitle = 2131361793;
        public static final int ptr_refresh_header_title = 2131361792;
        public static final int shareFavDialog = 2131361933;
        public static final int tm_FadeInAnimation = 2131361923;
        public static final int tm_ShareStyle = 2131361806;
        /**
         * tm_loading_dialog_style (2131361863) is followed by TMPopWindowAnimation 2131361864,
         * TMActionbarTitleStyle 2131361865 and TMActionbarMenuTextStyle 2131361866, right after
         * the f15 entries end at 2131361862.
         */
        public static final int tm_loading_dialog_style = 2131361863;
        public static final int tm_order_bottom_btn_txt = 2131361928;
        public static final int tm_order_currency = 2131361927;
        public static final int tm_order_desc = 2131361924;
        public static final int tm_order_desc_txt = 2131361925;
        public static final int tm_order_value_desc_txt = 2131361926;
        public static final int tm_smartbar_activity_theme = 2131361917;
        public static final int tm_text_network_error_text = 2131361920;
        public static final int tm_text_small = 2131361921;
        public static final int uik_imagesavechoice = 2131361984;
        public static final int uik_imagesavedialog = 2131361983;

        /**
         * Holds no instance state.
         */
        public Style() {
        }
    }

    /**
     * 531 names with values from 2131230720 to 2131231444 (offsets 0 to 724). Several groups form
     * runs with fixed steps, given at their entries, but the list is sorted by name, so the
     * declared position of a field does not give its value.
     */
    public static final class Strings {
        public static final int actionbar_activity_not_found = 2131230971;
        public static final int addcart = 2131231435;
        /**
         * Holds the block base 2131230720 (offset 0); log_switch_info, tm_netbus_network_err and
         * the two change_error_msg entries follow at offsets 1 to 4.
         */
        public static final int app_name = 2131230720;
        public static final int app_testname = 2131230999;
        public static final int buy = 2131231434;
        /**
         * The calendarsdk_edit_event_ strings run alarm 2131230979, duration 2131230980,
         * title_hint 2131230981, desc_hint 2131230982, place_hint 2131230983, directly after the
         * weekday names.
         */
        public static final int calendarsdk_edit_event_alarm = 2131230979;
        public static final int calendarsdk_edit_event_desc_hint = 2131230982;
        public static final int calendarsdk_edit_event_duration = 2131230980;
        public static final int calendarsdk_edit_event_place_hint = 2131230983;
        public static final int calendarsdk_edit_event_title_hint = 2131230981;
        /**
         * The weekday strings are consecutive from Monday: weekday k (Monday = 0) is 2131230972 +
         * k, so friday is 2131230972 + 4 = 2131230976 and sunday, the last, is 2131230978. They
         * are declared in alphabetical order, which is why friday comes first here.
         */
        public static final int calendarsdk_wk_friday = 2131230976;
        public static final int calendarsdk_wk_monday = 2131230972;
        public static final int calendarsdk_wk_saturday = 2131230977;
        public static final int calendarsdk_wk_sunday = 2131230978;
        public static final int calendarsdk_wk_thursday = 2131230975;
        public static final int calendarsdk_wk_tuesday = 2131230973;
        public static final int calendarsdk_wk_wednesday = 2131230974;
        public static final int confirm = 2131231436;
        public static final int default_spdy_change_error_msg = 2131230723;
        public static final int hello = 2131230998;
        /**
         * The iconfont_ strings spread over several runs; the tab icons start at iconfont_homepage
         * 2131230738, and the long run of pinyin-named icons fills 2131230775 to 2131230904.
         */
        public static final int iconfont_add = 2131230763;
        public static final int iconfont_all_orders = 2131230765;
        public static final int iconfont_anzhuogengduo = 2131230775;
        public static final int iconfont_anzhuoxiala = 2131230776;
        public static final int iconfont_back = 2131230759;
        public static final int iconfont_back3 = 2131230761;
        public static final int iconfont_back4 = 2131230762;
        public static final int iconfont_baocundaozhuomian = 2131230777;
        public static final int iconfont_biaochi = 2131230778;
        public static final int iconfont_biaoqing = 2131230779;
        public static final int iconfont_carlife = 2131231248;
        public static final int iconfont_category = 2131230743;
        public static final int iconfont_chakan = 2131230780;
        public static final int iconfont_chanpincanshu = 2131230781;
        public static final int iconfont_chiping = 2131230782;
        public static final int iconfont_clocation = 2131231247;
        public static final int iconfont_close = 2131231245;
        public static final int iconfont_cuowu = 2131230783;
        public static final int iconfont_daifahuo = 2131230784;
        public static final int iconfont_daifukuan = 2131230785;
        public static final int iconfont_daipingjia = 2131230786;
        public static final int iconfont_daishouhuo = 2131230787;
        public static final int iconfont_datumoshi = 2131230788;
        public static final int iconfont_decrease = 2131230906;
        public static final int iconfont_delete_2 = 2131230773;
        public static final int iconfont_delivered_orders = 2131230767;
        public static final int iconfont_dianhua = 2131230789;
        public static final int iconfont_dianpu = 2131230790;
        public static final int iconfont_dianpushouye = 2131230791;
        public static final int iconfont_dianzan = 2131230792;
        public static final int iconfont_dingwei = 2131230793;
        public static final int iconfont_erweima = 2131230794;
        public static final int iconfont_fandouer = 2131230795;
        public static final int iconfont_faner = 2131230796;
        public static final int iconfont_fangxiang1 = 2131230797;
        public static final int iconfont_fangxiang2 = 2131230798;
        public static final int iconfont_fangxiang3 = 2131230799;
        public static final int iconfont_fangxiang4 = 2131230800;
        public static final int iconfont_fanhui = 2131231244;
        public static final int iconfont_fanhui1 = 2131230801;
        public static final int iconfont_fanhui2 = 2131230802;
        public static final int iconfont_fanhui3 = 2131230803;
        public static final int iconfont_fanhui4 = 2131230804;
        public static final int iconfont_fanhui5 = 2131230805;
        public static final int iconfont_fanhui6 = 2131230806;
        public static final int iconfont_fanhui7 = 2131230807;
        public static final int iconfont_fanhui8 = 2131230808;
        public static final int iconfont_fenlei = 2131230809;
        /**
         * iconfont_fu is 2131230746 and iconfont_fu_selected 2131230752, a step of 6, while the
         * other tab pairs step by 9 (see iconfont_homepage), so a selected value cannot be
         * computed from its base by one fixed offset.
         */
        public static final int iconfont_fu = 2131230746;
        public static final int iconfont_fu_selected = 2131230752;
        public static final int iconfont_fun = 2131230740;
        public static final int iconfont_fun_selected = 2131230749;
        public static final int iconfont_gengduo = 2131230810;
        public static final int iconfont_gongnengjianyi = 2131230811;
        public static final int iconfont_goumai = 2131230812;
        public static final int iconfont_gouwuche = 2131230813;
        public static final int iconfont_gouwuchexuanzhong = 2131230814;
        public static final int iconfont_guanyuwo = 2131230815;
        public static final int iconfont_guanzhu = 2131230816;
        public static final int iconfont_guanzhu1 = 2131230817;
        public static final int iconfont_guanzhudianpu = 2131230818;
        public static final int iconfont_guanzhuxuanzhong = 2131230819;
        /**
         * iconfont_homepage 2131230738 and iconfont_homepage_selected 2131230747 differ by 9; the
         * same step of 9 holds for personal (2131230739 and 2131230748), fun, mcart and my, but
         * not for fu.
         */
        public static final int iconfont_home = 2131230757;
        public static final int iconfont_homepage = 2131230738;
        public static final int iconfont_homepage_selected = 2131230747;
        public static final int iconfont_hongbao = 2131230820;
        public static final int iconfont_horn = 2131230774;
        public static final int iconfont_huanyipi = 2131230821;
        public static final int iconfont_huidaodingbu = 2131230822;
        public static final int iconfont_huiyuan = 2131230823;
        public static final int iconfont_huiyuanqia = 2131230824;
        /**
         * iconfont_increase is 2131230905 and iconfont_decrease 2131230906, one above it, though
         * decrease is declared first.
         */
        public static final int iconfont_increase = 2131230905;
        public static final int iconfont_jiancai = 2131230825;
        public static final int iconfont_jifen = 2131230826;
        public static final int iconfont_jifen1 = 2131230827;
        public static final int iconfont_jindianzi = 2131230828;
        public static final int iconfont_jinrudianpu = 2131230829;
        public static final int iconfont_jisutuikuan = 2131230830;
        public static final int iconfont_ju = 2131230831;
        public static final int iconfont_kefuyouxian = 2131230832;
        public static final int iconfont_laba = 2131230833;
        /**
         * Declared between entries whose names start with l, at the place where its value
         * 2131230834 fits (laba 2131230833 above, lianjie 2131230835 below); here the position
         * follows the value, not the name.
         */
        public static final int iconfont_selrovel = 2131230834;
        public static final int iconfont_lianjie = 2131230835;
        public static final int iconfont_liebiaomoshi = 2131230836;
        public static final int iconfont_liebiaomoshi2 = 2131230837;
        public static final int iconfont_liebiaoshitu = 2131230838;
        public static final int iconfont_mail = 2131230745;
        public static final int iconfont_mao = 2131230839;
        public static final int iconfont_maotou = 2131230758;
        public static final int iconfont_mcart = 2131230741;
        public static final int iconfont_mcart_selected = 2131230750;
        public static final int iconfont_message = 2131230755;
        public static final int iconfont_mima = 2131230840;
        public static final int iconfont_more = 2131230760;
        public static final int iconfont_my = 2131230742;
        public static final int iconfont_my_selected = 2131230751;
        public static final int iconfont_nianhuo = 2131230841;
        public static final int iconfont_nianhuo1 = 2131230842;
        public static final int iconfont_nianhuo2 = 2131230843;
        public static final int iconfont_nianhuoxuanzhong = 2131230844;
        public static final int iconfont_nianhuoxuanzhong1 = 2131230845;
        public static final int iconfont_nianhuoxuanzhong2 = 2131230846;
        /**
         * The order icons fill 2131230764 to 2131230770: orders, all_orders, pay_orders,
         * delivered_orders, received_orders, rate_orders, refund_orders.
         */
        public static final int iconfont_orders = 2131230764;
        public static final int iconfont_paishe = 2131230847;
        public static final int iconfont_paishexuanzhong = 2131230848;
        public static final int iconfont_paixing = 2131230849;
        public static final int iconfont_pay_orders = 2131230766;
        public static final int iconfont_pengyouquan = 2131230850;
        public static final int iconfont_personal = 2131230739;
        public static final int iconfont_personal_selected = 2131230748;
        public static final int iconfont_pinglun = 2131230851;
        public static final int iconfont_pinpaizhuanxiang = 2131230852;
        public static final int iconfont_quanbudingdan = 2131230853;
        public static final int iconfont_quanbushangpin = 2131230854;
        public static final int iconfont_rate_orders = 2131230769;
        public static final int iconfont_received_orders = 2131230768;
        /**
         * The icons from 2131230753 to 2131230763 run refresh, share, message, search, home,
         * maotou, back, more, back3, back4, add.
         */
        public static final int iconfont_refresh = 2131230753;
        public static final int iconfont_refund_orders = 2131230770;
        public static final int iconfont_sanjiao1 = 2131230855;
        public static final int iconfont_sanjiao2 = 2131230856;
        public static final int iconfont_sanjiao3 = 2131230857;
        public static final int iconfont_sanjiao4 = 2131230858;
        public static final int iconfont_saoma = 2131230859;
        public static final int iconfont_scan = 2131230744;
        public static final int iconfont_scane = 2131231246;
        public static final int iconfont_search = 2131230756;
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
        public static final int iconfont_webview_refresh = 2131231249;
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
        public static final int log_switch_info = 2131230721;
        /**
         * The drawer descriptions are reversed against the declared order: open is 2131231073 and
         * closed 2131231074.
         */
        public static final int md__drawerClosedIndicatorDesc = 2131231074;
        public static final int md__drawerOpenIndicatorDesc = 2131231073;
        /**
         * The menu strings run refresh 2131230984, exist 2131230985, exist_totally 2131230986,
         * update 2131230987, then tm_str_exist_or_not 2131230988 and the three scanner entries at
         * 2131230989 to 2131230991.
         */
        public static final int menu_exist = 2131230985;
        public static final int menu_exist_totally = 2131230986;
        public static final int menu_refresh = 2131230984;
        public static final int menu_update = 2131230987;
        public static final int mtop_spdy_change_error_msg = 2131230724;
        /**
         * The navi_menu_ strings fill 2131230731 to 2131230737 in the order refresh, share,
         * message, search, home, then two more; the matching Id menu_item_ values (refresh
         * 2131297274, share 2131297277, message 2131297280, search 2131297284, home 2131297287)
         * rise in the same order.
         */
        public static final int navi_menu_desktop = 2131230737;
        public static final int navi_menu_home = 2131230735;
        public static final int navi_menu_message = 2131230733;
        public static final int navi_menu_refresh = 2131230731;
        public static final int navi_menu_search = 2131230734;
        public static final int navi_menu_share = 2131230732;
        public static final int navi_menu_wangwang = 2131230736;
        /**
         * The pay_ strings fill 2131231066 to 2131231071: remote_call_failed, status_error,
         * status_check, status_check_failed, no_sub_orders_info, sub_orders_info_failed.
         */
        public static final int pay_order_status_check = 2131231068;
        public static final int pay_order_status_check_failed = 2131231069;
        public static final int pay_order_status_error = 2131231067;
        public static final int pay_order_status_no_sub_orders_info = 2131231070;
        public static final int pay_order_status_sub_orders_info_failed = 2131231071;
        public static final int pay_remote_call_failed = 2131231066;
        /**
         * The bottom labels are the top labels plus 3: pull 2131230725 → 2131230728, release
         * 2131230726 → 2131230729, refreshing 2131230727 → 2131230730; the declared order lists
         * refreshing before release, so the values here read 728, 730, 729.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230728;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230730;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230729;
        public static final int pull_to_refresh_pull_label = 2131230725;
        public static final int pull_to_refresh_refreshing_label = 2131230727;
        public static final int pull_to_refresh_release_label = 2131230726;
        public static final int share_copy_especial_title = 2131231072;
        /**
         * short_cut is 2131231000, short_cut_create_success 2131231001 and short_cut_create_failed
         * 2131231002, so success and failed are in the opposite order from their declaration.
         */
        public static final int short_cut = 2131231000;
        public static final int short_cut_create_failed = 2131231002;
        public static final int short_cut_create_success = 2131231001;
        public static final int taodetail_core_external_circular_progress_text = 2131231443;
        public static final int taosku_content_description_button_close = 2131231439;
        public static final int taosku_content_description_close = 2131231438;
        public static final int taosku_content_description_minus_buynum = 2131231441;
        public static final int taosku_content_description_pic = 2131231437;
        public static final int taosku_content_description_plus_buynum = 2131231440;
        public static final int taosku_content_description_skuimage = 2131231442;
        public static final int tm_common_load_error_tips = 2131230993;
        public static final int tm_common_str_homepageframe = 2131231011;
        /**
         * The loading view strings run empty 2131230920, network_failed 2131230921, load_failed
         * 2131230922, reload 2131230923, just after tm_str_response_parse_err_form_network at
         * 2131230919.
         */
        public static final int tm_loading_view_empty = 2131230920;
        public static final int tm_loading_view_load_failed = 2131230922;
        public static final int tm_loading_view_network_failed = 2131230921;
        public static final int tm_loading_view_reload = 2131230923;
        public static final int tm_menu_scanner_history = 2131230989;
        public static final int tm_menu_scanner_main = 2131230990;
        public static final int tm_menu_scanner_shopping_cart = 2131230991;
        public static final int tm_netbus_network_err = 2131230722;
        public static final int tm_str_about_us = 2131231024;
        public static final int tm_str_account_login = 2131230994;
        public static final int tm_str_account_register = 2131231003;
        public static final int tm_str_add = 2131231022;
        public static final int tm_str_all = 2131231009;
        public static final int tm_str_apk_has_provided = 2131231040;
        /**
         * The short action strings cluster at 2131231012 to 2131231023: success, error, ok,
         * delete, confirm, save, cancel, exist, download, install, add, followed.
         */
        public static final int tm_str_cancel = 2131231018;
        public static final int tm_str_clear_cache_successful = 2131231039;
        public static final int tm_str_click_to_login = 2131231028;
        public static final int tm_str_confirm = 2131231016;
        public static final int tm_str_delete = 2131231015;
        public static final int tm_str_detail_jhs_buy_end_time_format_1 = 2131231053;
        public static final int tm_str_detail_jhs_buy_end_time_format_2 = 2131231054;
        public static final int tm_str_doing_refresh_fm_channel = 2131231099;
        public static final int tm_str_download = 2131231020;
        public static final int tm_str_empty_result_tip = 2131230992;
        public static final int tm_str_error = 2131231013;
        public static final int tm_str_exist = 2131231019;
        public static final int tm_str_exist_or_not = 2131230988;
        public static final int tm_str_favorites = 2131230995;
        public static final int tm_str_feedback = 2131231025;
        public static final int tm_str_feedback_chs_seperator = 2131231096;
        public static final int tm_str_follow = 2131231043;
        public static final int tm_str_followed = 2131231023;
        public static final int tm_str_fun = 2131231044;
        public static final int tm_str_hotline = 2131231026;
        public static final int tm_str_in_loading = 2131231056;
        public static final int tm_str_install = 2131231021;
        public static final int tm_str_loading = 2131231060;
        public static final int tm_str_main = 2131231042;
        public static final int tm_str_mine = 2131231045;
        public static final int tm_str_mycart = 2131230996;
        public static final int tm_str_mygift = 2131231049;
        public static final int tm_str_network_err = 2131231050;
        public static final int tm_str_no_more = 2131231057;
        public static final int tm_str_no_more_content = 2131231065;
        public static final int tm_str_ok = 2131231014;
        public static final int tm_str_personal_center_empty_tip = 2131231101;
        public static final int tm_str_personal_center_loading_tip = 2131231100;
        public static final int tm_str_phone_not_support = 2131231089;
        public static final int tm_str_pls_login = 2131231010;
        public static final int tm_str_pls_wait = 2131231029;
        /**
         * The channel refresh strings are consecutive: pull_down 2131231097, release 2131231098,
         * doing 2131231099.
         */
        public static final int tm_str_pull_down_refresh_fm_channel = 2131231097;
        /**
         * The see-more strings run pull_down 2131231062, release 2131231063, pull_up 2131231064;
         * the refresh strings before them run pull_to_refresh 2131231059, loading 2131231060,
         * release_to_refresh 2131231061.
         */
        public static final int tm_str_pull_down_to_see_more = 2131231062;
        public static final int tm_str_pull_to_refresh = 2131231059;
        public static final int tm_str_pull_up_to_see_more = 2131231064;
        public static final int tm_str_reg_info = 2131231005;
        public static final int tm_str_reg_phonenum = 2131231006;
        public static final int tm_str_reg_send_msg = 2131231007;
        public static final int tm_str_reg_tmall = 2131231004;
        public static final int tm_str_release_refresh_fm_channel = 2131231098;
        public static final int tm_str_release_to_refresh = 2131231061;
        public static final int tm_str_release_to_see_more = 2131231063;
        public static final int tm_str_reponse_emtpy = 2131231047;
        public static final int tm_str_reponse_parse_error = 2131231048;
        public static final int tm_str_response_parse_err_form_network = 2131230919;
        public static final int tm_str_save = 2131231017;
        public static final int tm_str_save_file_failed = 2131231052;
        public static final int tm_str_sdcard_not_found = 2131231030;
        public static final int tm_str_search_load_more = 2131231058;
        public static final int tm_str_session_timeout_to_login = 2131231055;
        public static final int tm_str_settings = 2131230997;
        /**
         * The shine_pic strings are split: get_path_failed is 2131231031, far below the rest,
         * which run picture_pick 2131231091, gallery 2131231092, camera 2131231093, shoot_video
         * 2131231094, get_image_failed 2131231095.
         */
        public static final int tm_str_shine_pic_get_image_failed = 2131231095;
        public static final int tm_str_shine_pic_get_path_failed = 2131231031;
        public static final int tm_str_shine_pic_picture_pick = 2131231091;
        public static final int tm_str_shine_pic_picture_pick_camera = 2131231093;
        public static final int tm_str_shine_pic_picture_pick_gallery = 2131231092;
        public static final int tm_str_shine_pic_shoot_video = 2131231094;
        public static final int tm_str_success = 2131231012;
        public static final int tm_str_timeline_loading_subtext = 2131231051;
        public static final int tm_str_timeline_loading_text = 2131231102;
        public static final int tm_str_tmall = 2131231041;
        public static final int tm_str_tmall_shuangshiyi = 2131231008;
        public static final int tm_str_tmall_wap = 2131231027;
        public static final int tm_str_unlogin_toast = 2131231090;
        /**
         * The version strings fill 2131231032 to 2131231038: check_fail, query, is_latest,
         * find_new, push_new, update_in_wifi, update_in_wlan; ver_detail stands apart at
         * 2131231046.
         */
        public static final int tm_str_ver_check_fail = 2131231032;
        public static final int tm_str_ver_detail = 2131231046;
        public static final int tm_str_ver_find_new = 2131231035;
        public static final int tm_str_ver_is_latest = 2131231034;
        public static final int tm_str_ver_push_new = 2131231036;
        public static final int tm_str_ver_query = 2131231033;
        public static final int tm_str_ver_update_in_wifi = 2131231037;
        public static final int tm_str_ver_update_in_wlan = 2131231038;
        /**
         * The webview strings fill 2131231103 to 2131231110: the five social_ entries (follow,
         * no_follow, favor, no_favor, handler_failed) and then network_failed, refresh_failed,
         * reload.
         */
        public static final int tm_webview_network_failed = 2131231108;
        public static final int tm_webview_refresh_failed = 2131231109;
        public static final int tm_webview_reload = 2131231110;
        public static final int tm_webview_social_favor = 2131231105;
        public static final int tm_webview_social_follow = 2131231103;
        public static final int tm_webview_social_handler_failed = 2131231107;
        public static final int tm_webview_social_no_favor = 2131231106;
        public static final int tm_webview_social_no_follow = 2131231104;
        /**
         * For the first five uik_icon_ bases the fill variant is the base plus 5: home 2131231253
         * → home_fill 2131231258, and the same for we, discover, cart and my (2131231257 →
         * 2131231262). That step does not hold further on, where fills mostly follow much later.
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
        /**
         * At 2131231444 (offset 724) this is the largest value in Strings, 17 above the next
         * uik_icon_ value (uik_icon_38 at 2131231427).
         */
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
        /**
         * The round and square icons fill 2131231354 to 2131231359: round_add, round_add_fill,
         * round, square, square_check, square_check_fill. The round check, close and right icons
         * sit earlier, at 2131231322, 2131231324 and 2131231326, with their fills at 2131231330 to
         * 2131231332.
         */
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
         * uik_image_load_error 2131231250, uikit_search_text 2131231251 and uik_progressText
         * 2131231252 are consecutive; Id also declares uik_progressText, with value 2131297708,
         * and the qualifier decides which one a caller gets.
         */
        public static final int uik_image_load_error = 2131231250;
        public static final int uik_progressText = 2131231252;
        /**
         * The save-image strings fill 2131231428 to 2131231433: save_image, see_origin, success,
         * fail_get, fail_full, fail.
         */
        public static final int uik_save_image = 2131231428;
        public static final int uik_save_image_fail = 2131231433;
        public static final int uik_save_image_fail_full = 2131231432;
        public static final int uik_save_image_fail_get = 2131231431;
        public static final int uik_save_image_success = 2131231430;
        public static final int uik_see_origin = 2131231429;
        public static final int uikit_search_text = 2131231251;
        /**
         * The header hint strings run normal 2131230907, ready 2131230908, loading 2131230909,
         * last_time 2131230910, then footer_hint_ready 2131230911; the album strings take
         * 2131230914 to 2131230918, footer pair first, then the header's three.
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

        /**
         * Holds no instance state; like every nested class here, it is used only through static
         * field access.
         */
        public Strings() {
        }
    }
}
