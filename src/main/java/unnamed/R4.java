/*
 * Holds seven static nested groups of named int constants and nothing else: there are no methods,
 * no changing state and no instances needed. Callers read a value as R4.<Group>.<name>. Each field
 * is a static final int set from a literal, so the compiler copies the number into every class
 * that uses it, and a change here reaches only callers that are recompiled. Each group has its own
 * fixed upper 16 bits, so the number alone shows which group a value came from, while the lower 16
 * bits vary from entry to entry within the group.
 */
package unnamed;

/**
 * Final, with only static members, so it works purely as a namespace; the nested classes are also
 * static and final, so callers reach any constant without creating an object. The nested class
 * named String has the same simple name as java.lang.String, so inside R4's body an unqualified
 * String means R4.String. Any code added here that needs the standard string type must write
 * java.lang.String. Code elsewhere should refer to R4.String rather than import it, because a
 * single-type import of it would hide java.lang.String in that file.
 */
public final class R4 {
    /**
     * Holds 170 constants, each starting with 0x7f0a. Their lower halves cover 0x0000 through
     * 0x00c7 except for two runs, 0x0061–0x0064 and 0x0099–0x00b2. That range is 200 slots minus
     * 30, exactly 170, so no two names here share a value, and those two runs are the only free
     * slots below 0x00c8. Entries follow name order, with upper-case names before lower-case ones
     * as in plain character order, so values jump from line to line: the first line holds
     * 0x7f0a0065 and the second 0x7f0a0068.
     */
    public static final class Style {
        /**
         * The nine values 0x7f0a0065 through 0x7f0a006d form one unbroken run, but name order
         * scatters them: ActionBar is 0x65, ActionBarButtonItem 0x68, ActionBarDownInAnimation
         * 0x6d and ActionBarItem only 0x66. PopupAnimation, far down the list, holds 0x6c inside
         * the same run, while ActionBarTextStyle lies outside it at 0x79. Adjacent lines therefore
         * say nothing about adjacent numbers, and a number from this run has to be matched against
         * the whole group, not only against names with the same prefix.
         */
        public static final int ActionBar = 0x7f0a0065;
        public static final int ActionBarButtonItem = 0x7f0a0068;
        public static final int ActionBarDownInAnimation = 0x7f0a006d;
        public static final int ActionBarHomeItem = 0x7f0a0069;
        public static final int ActionBarHomeLogo = 0x7f0a006a;
        public static final int ActionBarItem = 0x7f0a0066;
        public static final int ActionBarProgressBar = 0x7f0a006b;
        public static final int ActionBarTextStyle = 0x7f0a0079;
        /**
         * ActionProgressBarItem (0x67) and ActionBarProgressBar (0x6b) use the same words in a
         * different order and are two distinct constants four apart. Check which spelling a caller
         * means before editing either one.
         */
        public static final int ActionProgressBarItem = 0x7f0a0067;
        public static final int AnimBottom = 0x7f0a00b6;
        /**
         * AppTheme is 0x7f0a005e. It comes right after mui_edittext at 0x5d and just before
         * MUI_CheckBox and MUI_RadioButton at 0x5f and 0x60, which end the unbroken run that
         * starts at 0x0000. AppThemeCat shares the stem but holds 0x6e, past the four-value gap at
         * 0x61–0x64, so a shared stem tells nothing about which run a value lies in.
         */
        public static final int AppTheme = 0x7f0a005e;
        public static final int AppThemeCat = 0x7f0a006e;
        /**
         * Button_Normal is 0x7f0a008e and Button_NormalGray is 0x7f0a00c7, the highest Style
         * value. The gray one is 57 above the plain one (199 − 142), and that distance follows no
         * pattern seen anywhere else in the group, so neither can be computed from the other.
         * UIKit_Button_Normal, at 0xbb, is a third constant with no numeric link to either.
         */
        public static final int Button_Normal = 0x7f0a008e;
        public static final int Button_NormalGray = 0x7f0a00c7;
        /**
         * CommonTopBarTitle (0xb4) is one below CommonTopBarCity (0xb5) even though it is listed
         * after it. Both belong to the 21-value run 0xb3–0xc7, which starts with dialog and has
         * every slot in use, so a new Style entry cannot take a number from that stretch.
         */
        public static final int CommonTopBarCity = 0x7f0a00b5;
        public static final int CommonTopBarTitle = 0x7f0a00b4;
        public static final int CustomActionBarStyle = 0x7f0a0078;
        public static final int CustomActionButtonOverflowStyle = 0x7f0a0076;
        public static final int CustomActionButtonStyle = 0x7f0a0077;
        /**
         * AnimBottom (0xb6), MyDialogStyleBottom (0xb7), GuessDialogStyle (0xb8) and
         * ImageViewerDialog (0xb9) hold consecutive numbers but are spread over the upper-case
         * part of the list. loading_progressbar, at 0xba, continues the same count from the
         * lower-case part, so a numeric neighbour can sit a hundred lines away.
         */
        public static final int GuessDialogStyle = 0x7f0a00b8;
        public static final int ImageViewerDialog = 0x7f0a00b9;
        public static final int JuActionBarStyle = 0x7f0a0073;
        public static final int MUI_CheckBox = 0x7f0a005f;
        public static final int MUI_RadioButton = 0x7f0a0060;
        public static final int MeizuBarTheme = 0x7f0a0074;
        public static final int MyDialogStyleBottom = 0x7f0a00b7;
        public static final int PopupAnimation = 0x7f0a006c;
        public static final int ProgressBarSmall = 0x7f0a007e;
        /**
         * TF_ActivityTheme is 0x7f0a00bd and TF_ActivityAnimation is 0x7f0a00be. Name order puts
         * the larger one first, so the pair reads as descending here even though the theme has the
         * lower number.
         */
        public static final int TF_ActivityAnimation = 0x7f0a00be;
        public static final int TF_ActivityTheme = 0x7f0a00bd;
        /**
         * Character case splits these by name. TMActionBarStyle (0x7c) sorts before
         * TMActionbarMenuTextStyle (0x4a) and TMActionbarTitleStyle (0x49) because 'B' comes
         * before 'b'. The two lower-case spellings sit in the unbroken low run next to
         * TMPopWindowAnimation (0x48) and tm_loading_dialog_style (0x47); the upper-case one does
         * not, so they are three separate values, not variants of one.
         */
        public static final int TMActionBarStyle = 0x7f0a007c;
        public static final int TMActionbarMenuTextStyle = 0x7f0a004a;
        public static final int TMActionbarTitleStyle = 0x7f0a0049;
        /**
         * Values 0x7f0a0002 through 0x7f0a000e form one unbroken block of thirteen entries spread
         * over the button and dialog names below. TMBtn is 0x02, TMWhiteBtn 0x03, TMRedBtn 0x05,
         * TMGriBtn 0x09, the dialog entries take 0x07, 0x08, 0x0b, 0x0c and 0x0d, and
         * tm_ShareStyle ends the block at 0x0e. For the white, red and gray buttons, each Short
         * variant is one more than its full-size partner, for example TMGriBtn 0x09 and
         * TMGriBtnShort 0x0a. That step holds only for these three pairs.
         */
        public static final int TMBtn = 0x7f0a0002;
        public static final int TMButtonStyle = 0x7f0a007f;
        public static final int TMDialogGriShortButton = 0x7f0a0008;
        public static final int TMDialogMessage = 0x7f0a000d;
        public static final int TMDialogRedShortButton = 0x7f0a0007;
        public static final int TMDialogWhiteShortButton = 0x7f0a000c;
        public static final int TMGriBtn = 0x7f0a0009;
        public static final int TMGriBtnShort = 0x7f0a000a;
        public static final int TMPopWindowAnimation = 0x7f0a0048;
        public static final int TMRedBtn = 0x7f0a0005;
        public static final int TMRedBtnShort = 0x7f0a0006;
        /**
         * TMText is 0x8a, yet TMTextAppearance, listed right after it, is 0x89, one lower.
         * TMText_Title (0x8b) and TMText_Title_SingleLine (0x8c) then continue upward, so the four
         * make a run 0x89–0x8c that name order shows as 8a, 89, 8b, 8c.
         */
        public static final int TMText = 0x7f0a008a;
        public static final int TMTextAppearance = 0x7f0a0089;
        public static final int TMText_Title = 0x7f0a008b;
        public static final int TMText_Title_SingleLine = 0x7f0a008c;
        public static final int TMWhiteBtn = 0x7f0a0003;
        public static final int TMWhiteBtnShort = 0x7f0a0004;
        public static final int TaoskuPopupAnimation = 0x7f0a00c3;
        /**
         * 0x7f0a0098 is the last value before the 26-value gap 0x0099–0x00b2. Together with Widget
         * (0x93), Widget_CirclePageIndicator (0x94), Widget_TitlePageIndicator (0x95) and the two
         * Widget_TabPageIndicator entries (0x96, 0x97), it closes a six-value run, even though
         * name order places it apart from them.
         */
        public static final int TextAppearance_TabPageIndicator = 0x7f0a0098;
        public static final int TextView_AreaTitle = 0x7f0a00c1;
        public static final int TextView_SectionText = 0x7f0a0090;
        public static final int TextView_SubText2 = 0x7f0a00c2;
        /**
         * The Theme_ prefix does not group values. The five entries under it land at 0x70, 0x92,
         * 0xc4, 0xc5 and 0xc6, in three separate runs, so no numeric range covers all of them and
         * none can be found by stepping from another.
         */
        public static final int Theme_JuNoBackgroundAndTitle = 0x7f0a0070;
        public static final int Theme_PageIndicatorDefaults = 0x7f0a0092;
        public static final int Theme_TBDialog = 0x7f0a00c5;
        public static final int Theme_TextView_SettingsItemTitle = 0x7f0a00c4;
        public static final int Theme_TextView_SpinnerNormal = 0x7f0a00c6;
        public static final int TmallBaseTheme = 0x7f0a007a;
        public static final int TmallBaseTransTheme = 0x7f0a007b;
        public static final int TmallDialogStyle = 0x7f0a000b;
        public static final int UIKit_Button_Normal = 0x7f0a00bb;
        public static final int UIKit_EditText_Normal = 0x7f0a00bc;
        /**
         * Widget_MenuDrawer (0x91) and Theme_PageIndicatorDefaults (0x92) sit just below Widget's
         * 0x93, which starts the six-value run that ends the block before the large gap. A new
         * Widget_ name sorted into this stretch gets no neighbouring number from its position.
         */
        public static final int Widget = 0x7f0a0093;
        public static final int Widget_CirclePageIndicator = 0x7f0a0094;
        public static final int Widget_JuCircelPageIndicator = 0x7f0a0072;
        public static final int Widget_JuTabPageIndicator = 0x7f0a0071;
        public static final int Widget_MenuDrawer = 0x7f0a0091;
        public static final int Widget_TabPageIndicator = 0x7f0a0096;
        public static final int Widget_TabPageIndicator_Text = 0x7f0a0097;
        public static final int Widget_TitlePageIndicator = 0x7f0a0095;
        /**
         * The lower-case 'c' in Widget_circelPageIndicator puts it after every upper-case Widget_
         * name, and its value 0x6f is nowhere near Widget_CirclePageIndicator at 0x94. These are
         * two different constants with different numbers, so swapping one spelling for the other
         * changes which value a caller uses without any compile error.
         */
        public static final int Widget_circelPageIndicator = 0x7f0a006f;
        /**
         * Lower-case names begin here, after all upper-case ones, because character order puts
         * 'a'–'z' after 'A'–'Z'. base_wrap (0x8f) and dialog (0xb3), the first two, have unrelated
         * values, so this break in case is not a break in numbering.
         */
        public static final int base_wrap = 0x7f0a008f;
        public static final int dialog = 0x7f0a00b3;
        public static final int loading_progressbar = 0x7f0a00ba;
        public static final int meizu_activity_transparent_theme = 0x7f0a0075;
        /**
         * The nine mui_bN entries occupy 0x7f0a004c through 0x7f0a0054, one each, so mui_bN equals
         * 0x7f0a004c + N. For mui_b5 that gives 0x4c + 5 = 0x51, matching its literal. The formula
         * ends at N = 8 because 0x55 already belongs to mui_cl0.
         */
        public static final int mui_b0 = 0x7f0a004c;
        public static final int mui_b1 = 0x7f0a004d;
        public static final int mui_b2 = 0x7f0a004e;
        public static final int mui_b3 = 0x7f0a004f;
        public static final int mui_b4 = 0x7f0a0050;
        public static final int mui_b5 = 0x7f0a0051;
        public static final int mui_b6 = 0x7f0a0052;
        public static final int mui_b7 = 0x7f0a0053;
        public static final int mui_b8 = 0x7f0a0054;
        /**
         * mui_btn_parent is 0x4b, directly below mui_b0, even though its name sorts after mui_b8.
         * It fills the slot between TMActionbarMenuTextStyle (0x4a) and the mui_b run.
         */
        public static final int mui_btn_parent = 0x7f0a004b;
        /**
         * The four mui_clN values run 0x55–0x58 and their _vertical partners 0x59–0x5c, so each
         * clN_vertical is its clN plus 4. For cl2 that is 0x57 + 4 = 0x5b, which matches. The step
         * depends on there being exactly four clN entries; adding a fifth in place would collide
         * with the vertical run.
         */
        public static final int mui_cl0 = 0x7f0a0055;
        public static final int mui_cl0_vertical = 0x7f0a0059;
        public static final int mui_cl1 = 0x7f0a0056;
        public static final int mui_cl1_vertical = 0x7f0a005a;
        public static final int mui_cl2 = 0x7f0a0057;
        public static final int mui_cl2_vertical = 0x7f0a005b;
        public static final int mui_cl3 = 0x7f0a0058;
        public static final int mui_cl3_vertical = 0x7f0a005c;
        /**
         * mui_edittext is 0x5d, right after mui_cl3_vertical (0x5c) and before AppTheme (0x5e), so
         * it is part of the unbroken run starting at 0x0000 rather than of the mui_f grid below.
         */
        public static final int mui_edittext = 0x7f0a005d;
        /**
         * The 56 mui_fN_cM constants, with N from 9 to 15 and M from 0 to 7, fill 0x7f0a000f
         * through 0x7f0a0046 with no holes, ordered by N and then M. Each one equals 0x7f0a000f +
         * (N − 9) × 8 + M. For mui_f12_c3 that is 15 + 3 × 8 + 3 = 42 = 0x2a, matching its
         * literal. Extending to N = 16 would need 0x47–0x4e, which tm_loading_dialog_style,
         * TMPopWindowAnimation and others already hold, so the formula cannot be extended in
         * place.
         */
        public static final int mui_f10_c0 = 0x7f0a0017;
        public static final int mui_f10_c1 = 0x7f0a0018;
        public static final int mui_f10_c2 = 0x7f0a0019;
        public static final int mui_f10_c3 = 0x7f0a001a;
        public static final int mui_f10_c4 = 0x7f0a001b;
        public static final int mui_f10_c5 = 0x7f0a001c;
        public static final int mui_f10_c6 = 0x7f0a001d;
        public static final int mui_f10_c7 = 0x7f0a001e;
        public static final int mui_f11_c0 = 0x7f0a001f;
        public static final int mui_f11_c1 = 0x7f0a0020;
        public static final int mui_f11_c2 = 0x7f0a0021;
        public static final int mui_f11_c3 = 0x7f0a0022;
        public static final int mui_f11_c4 = 0x7f0a0023;
        public static final int mui_f11_c5 = 0x7f0a0024;
        public static final int mui_f11_c6 = 0x7f0a0025;
        public static final int mui_f11_c7 = 0x7f0a0026;
        public static final int mui_f12_c0 = 0x7f0a0027;
        public static final int mui_f12_c1 = 0x7f0a0028;
        public static final int mui_f12_c2 = 0x7f0a0029;
        public static final int mui_f12_c3 = 0x7f0a002a;
        public static final int mui_f12_c4 = 0x7f0a002b;
        public static final int mui_f12_c5 = 0x7f0a002c;
        public static final int mui_f12_c6 = 0x7f0a002d;
        public static final int mui_f12_c7 = 0x7f0a002e;
        public static final int mui_f13_c0 = 0x7f0a002f;
        public static final int mui_f13_c1 = 0x7f0a0030;
        public static final int mui_f13_c2 = 0x7f0a0031;
        public static final int mui_f13_c3 = 0x7f0a0032;
        public static final int mui_f13_c4 = 0x7f0a0033;
        public static final int mui_f13_c5 = 0x7f0a0034;
        public static final int mui_f13_c6 = 0x7f0a0035;
        public static final int mui_f13_c7 = 0x7f0a0036;
        public static final int mui_f14_c0 = 0x7f0a0037;
        public static final int mui_f14_c1 = 0x7f0a0038;
        public static final int mui_f14_c2 = 0x7f0a0039;
        public static final int mui_f14_c3 = 0x7f0a003a;
        public static final int mui_f14_c4 = 0x7f0a003b;
        public static final int mui_f14_c5 = 0x7f0a003c;
        public static final int mui_f14_c6 = 0x7f0a003d;
        public static final int mui_f14_c7 = 0x7f0a003e;
        public static final int mui_f15_c0 = 0x7f0a003f;
        public static final int mui_f15_c1 = 0x7f0a0040;
        public static final int mui_f15_c2 = 0x7f0a0041;
        public static final int mui_f15_c3 = 0x7f0a0042;
        public static final int mui_f15_c4 = 0x7f0a0043;
        public static final int mui_f15_c5 = 0x7f0a0044;
        public static final int mui_f15_c6 = 0x7f0a0045;
        public static final int mui_f15_c7 = 0x7f0a0046;
        /**
         * The mui_f9 names sort after mui_f15 because the character '9' follows '1', yet they hold
         * the lowest values of the grid, 0x0f through 0x16. Here the last lines of the grid in the
         * list are the first ones by number.
         */
        public static final int mui_f9_c0 = 0x7f0a000f;
        public static final int mui_f9_c1 = 0x7f0a0010;
        public static final int mui_f9_c2 = 0x7f0a0011;
        public static final int mui_f9_c3 = 0x7f0a0012;
        public static final int mui_f9_c4 = 0x7f0a0013;
        public static final int mui_f9_c5 = 0x7f0a0014;
        public static final int mui_f9_c6 = 0x7f0a0015;
        public static final int mui_f9_c7 = 0x7f0a0016;
        public static final int popup_in_out = 0x7f0a0082;
        /**
         * ptr_refresh_header_title, at 0x7f0a0000, is the lowest Style value, and
         * ptr_refresh_header_subtitle just above it is 0x7f0a0001. A lower half of zero belongs to
         * a real entry here, so it cannot stand for "no value".
         */
        public static final int ptr_refresh_header_subtitle = 0x7f0a0001;
        public static final int ptr_refresh_header_title = 0x7f0a0000;
        public static final int shareFavDialog = 0x7f0a008d;
        /**
         * Values 0x80 through 0x83 belong, in that order, to tm_text_network_error_text,
         * tm_text_small, popup_in_out and tm_FadeInAnimation. Name order spreads those four
         * consecutive numbers over three separate places in the list.
         */
        public static final int tm_FadeInAnimation = 0x7f0a0083;
        public static final int tm_ShareStyle = 0x7f0a000e;
        /**
         * tm_ShareStyle (0x0e) and tm_loading_dialog_style (0x47) share a prefix but sit at
         * opposite ends of the mui_f grid, one just below it and one just above, so the tm_ prefix
         * says nothing about position.
         */
        public static final int tm_loading_dialog_style = 0x7f0a0047;
        /**
         * The five tm_order_ entries fill 0x84–0x88, but name order lists them as bottom_btn_txt
         * 0x88, currency 0x87, desc 0x84, desc_txt 0x85 and value_desc_txt 0x86. Sorting these
         * names does not sort their values.
         */
        public static final int tm_order_bottom_btn_txt = 0x7f0a0088;
        public static final int tm_order_currency = 0x7f0a0087;
        public static final int tm_order_desc = 0x7f0a0084;
        public static final int tm_order_desc_txt = 0x7f0a0085;
        public static final int tm_order_value_desc_txt = 0x7f0a0086;
        /**
         * tm_smartbar_activity_theme is 0x7d, between TMActionBarStyle (0x7c) and ProgressBarSmall
         * (0x7e), two upper-case names listed far above it.
         */
        public static final int tm_smartbar_activity_theme = 0x7f0a007d;
        public static final int tm_text_network_error_text = 0x7f0a0080;
        public static final int tm_text_small = 0x7f0a0081;
        /**
         * uik_imagesavechoice is 0xc0 and uik_imagesavedialog 0xbf, so the name listed first has
         * the higher number, the same reversal seen with the TF_ pair.
         */
        public static final int uik_imagesavechoice = 0x7f0a00c0;
        public static final int uik_imagesavedialog = 0x7f0a00bf;
    }
    /**
     * Holds 509 constants, each starting with 0x7f08, listed by name except for a few that sit in
     * value order instead. Their lower halves fall in three runs, 0x0000–0x00cb, 0x00fb–0x0162 and
     * 0x020c–0x02d4, which hold 204 + 104 + 201 = 509 slots, the same as the number of entries. A
     * new entry therefore has to take a number outside those runs. Being a member type named
     * String, this group hides java.lang.String throughout R4's body.
     */
    public static final class String {
        /**
         * actionbar_activity_not_found is 0xfb, the first value of the middle run and one below
         * calendarsdk_wk_monday. Its alphabetical neighbours addcart (0x2cb) and app_name (0x00)
         * lie in the other two runs.
         */
        public static final int actionbar_activity_not_found = 0x7f0800fb;
        public static final int addcart = 0x7f0802cb;
        /**
         * app_name is 0x7f080000, the lowest String value. log_switch_info (0x01),
         * tm_netbus_network_err (0x02) and the two *_spdy_change_error_msg strings (0x03, 0x04)
         * follow it, then the pull_to_refresh labels from 0x05. The run continues without a hole
         * up to 0xcb, so every lower half below 0x00cc is taken.
         */
        public static final int app_name = 0x7f080000;
        public static final int app_testname = 0x7f080117;
        public static final int buy = 0x7f0802ca;
        /**
         * The five calendarsdk_edit_event_ strings fill 0x103–0x107: alarm, duration, title_hint,
         * desc_hint, place_hint. Name order shows them as alarm, desc_hint, duration, place_hint,
         * title_hint, so the list order does not match the numbers.
         */
        public static final int calendarsdk_edit_event_alarm = 0x7f080103;
        public static final int calendarsdk_edit_event_desc_hint = 0x7f080106;
        public static final int calendarsdk_edit_event_duration = 0x7f080104;
        public static final int calendarsdk_edit_event_place_hint = 0x7f080107;
        public static final int calendarsdk_edit_event_title_hint = 0x7f080105;
        /**
         * The seven calendarsdk_wk_ strings run 0xfc to 0x102 in weekday order starting Monday,
         * while the list shows them alphabetically from friday. Each day is 0x7f0800fc plus its
         * distance from Monday: wednesday is 0xfc + 2 = 0xfe and sunday 0xfc + 6 = 0x102, both
         * matching their literals.
         */
        public static final int calendarsdk_wk_friday = 0x7f080100;
        public static final int calendarsdk_wk_monday = 0x7f0800fc;
        public static final int calendarsdk_wk_saturday = 0x7f080101;
        public static final int calendarsdk_wk_sunday = 0x7f080102;
        public static final int calendarsdk_wk_thursday = 0x7f0800ff;
        public static final int calendarsdk_wk_tuesday = 0x7f0800fd;
        public static final int calendarsdk_wk_wednesday = 0x7f0800fe;
        public static final int confirm = 0x7f0802cc;
        /**
         * default_spdy_change_error_msg (0x03) and the similarly named constant at 0x04 are
         * distinct, consecutive values. The shared suffix does not make them interchangeable.
         */
        public static final int default_spdy_change_error_msg = 0x7f080003;
        public static final int hello = 0x7f080116;
        /**
         * The iconfont_ names with English stems fill 0x12–0x36, a separate stretch from the
         * pinyin-like stems that follow at 0x37. For example, iconfont_add is 0x2b,
         * iconfont_all_orders 0x2d and iconfont_horn 0x36, the last value before that second
         * stretch.
         */
        public static final int iconfont_add = 0x7f08002b;
        public static final int iconfont_all_orders = 0x7f08002d;
        /**
         * From iconfont_anzhuogengduo at 0x37 to iconfont_zuji at 0xb8, the 130 values run without
         * a hole. Within that stretch, numeric order follows the alphabetical order of the stems.
         * English-stem names sorted among them, such as iconfont_category, break up the list but
         * not the numbers.
         */
        public static final int iconfont_anzhuogengduo = 0x7f080037;
        public static final int iconfont_anzhuoxiala = 0x7f080038;
        /**
         * iconfont_back is 0x27, iconfont_back3 0x29 and iconfont_back4 0x2a, and the value
         * between them belongs to iconfont_more (0x28). A numeric suffix on these names says
         * nothing about the distance between their values.
         */
        public static final int iconfont_back = 0x7f080027;
        public static final int iconfont_back3 = 0x7f080029;
        public static final int iconfont_back4 = 0x7f08002a;
        public static final int iconfont_baocundaozhuomian = 0x7f080039;
        public static final int iconfont_biaochi = 0x7f08003a;
        public static final int iconfont_biaoqing = 0x7f08003b;
        public static final int iconfont_carlife = 0x7f080210;
        public static final int iconfont_category = 0x7f080017;
        public static final int iconfont_chakan = 0x7f08003c;
        public static final int iconfont_chanpincanshu = 0x7f08003d;
        public static final int iconfont_chiping = 0x7f08003e;
        public static final int iconfont_clocation = 0x7f08020f;
        public static final int iconfont_close = 0x7f08020d;
        public static final int iconfont_cuowu = 0x7f08003f;
        public static final int iconfont_daifahuo = 0x7f080040;
        public static final int iconfont_daifukuan = 0x7f080041;
        public static final int iconfont_daipingjia = 0x7f080042;
        public static final int iconfont_daishouhuo = 0x7f080043;
        public static final int iconfont_datumoshi = 0x7f080044;
        /**
         * iconfont_decrease is listed long before iconfont_increase but holds the larger value,
         * 0xba against 0xb9. Both sit right after the pinyin stretch ends at 0xb8.
         */
        public static final int iconfont_decrease = 0x7f0800ba;
        public static final int iconfont_delete_2 = 0x7f080035;
        public static final int iconfont_delivered_orders = 0x7f08002f;
        public static final int iconfont_dianhua = 0x7f080045;
        public static final int iconfont_dianpu = 0x7f080046;
        public static final int iconfont_dianpushouye = 0x7f080047;
        public static final int iconfont_dianzan = 0x7f080048;
        public static final int iconfont_dingwei = 0x7f080049;
        public static final int iconfont_erweima = 0x7f08004a;
        public static final int iconfont_fandouer = 0x7f08004b;
        public static final int iconfont_faner = 0x7f08004c;
        /**
         * iconfont_fangxiang1 through 4 fill 0x4d–0x50, so fangxiangN equals 0x7f08004c + N; for N
         * = 3 that gives 0x4f, matching.
         */
        public static final int iconfont_fangxiang1 = 0x7f08004d;
        public static final int iconfont_fangxiang2 = 0x7f08004e;
        public static final int iconfont_fangxiang3 = 0x7f08004f;
        public static final int iconfont_fangxiang4 = 0x7f080050;
        /**
         * iconfont_fanhui1 through 8 fill 0x51–0x58, so fanhuiN is 0x7f080050 + N, but the
         * unsuffixed iconfont_fanhui is 0x20c, in a different run. A Drawable constant with the
         * same simple name holds 0x7f02010a, so R4.String.iconfont_fanhui and
         * R4.Drawable.iconfont_fanhui must be told apart by their group.
         */
        public static final int iconfont_fanhui = 0x7f08020c;
        public static final int iconfont_fanhui1 = 0x7f080051;
        public static final int iconfont_fanhui2 = 0x7f080052;
        public static final int iconfont_fanhui3 = 0x7f080053;
        public static final int iconfont_fanhui4 = 0x7f080054;
        public static final int iconfont_fanhui5 = 0x7f080055;
        public static final int iconfont_fanhui6 = 0x7f080056;
        public static final int iconfont_fanhui7 = 0x7f080057;
        public static final int iconfont_fanhui8 = 0x7f080058;
        public static final int iconfont_fenlei = 0x7f080059;
        /**
         * Each base icon here has a _selected partner: homepage 0x12 → 0x1b, personal 0x13 → 0x1c,
         * fun 0x14 → 0x1d, mcart 0x15 → 0x1e and my 0x16 → 0x1f, each 9 apart. iconfont_fu at 0x1a
         * pairs with 0x20, only 6 apart. Adding 9 to find a selected value therefore fails for fu,
         * so each partner has to be named directly.
         */
        public static final int iconfont_fu = 0x7f08001a;
        public static final int iconfont_fu_selected = 0x7f080020;
        public static final int iconfont_fun = 0x7f080014;
        public static final int iconfont_fun_selected = 0x7f08001d;
        public static final int iconfont_gengduo = 0x7f08005a;
        public static final int iconfont_gongnengjianyi = 0x7f08005b;
        public static final int iconfont_goumai = 0x7f08005c;
        public static final int iconfont_gouwuche = 0x7f08005d;
        public static final int iconfont_gouwuchexuanzhong = 0x7f08005e;
        public static final int iconfont_guanyuwo = 0x7f08005f;
        public static final int iconfont_guanzhu = 0x7f080060;
        public static final int iconfont_guanzhu1 = 0x7f080061;
        public static final int iconfont_guanzhudianpu = 0x7f080062;
        public static final int iconfont_guanzhuxuanzhong = 0x7f080063;
        /**
         * iconfont_home (0x25), iconfont_homepage (0x12) and uik_icon_home (0x215) are three
         * unrelated constants in three different places, not one value under several names.
         */
        public static final int iconfont_home = 0x7f080025;
        public static final int iconfont_homepage = 0x7f080012;
        public static final int iconfont_homepage_selected = 0x7f08001b;
        public static final int iconfont_hongbao = 0x7f080064;
        public static final int iconfont_horn = 0x7f080036;
        public static final int iconfont_huanyipi = 0x7f080065;
        public static final int iconfont_huidaodingbu = 0x7f080066;
        public static final int iconfont_huiyuan = 0x7f080067;
        public static final int iconfont_huiyuanqia = 0x7f080068;
        public static final int iconfont_increase = 0x7f0800b9;
        public static final int iconfont_jiancai = 0x7f080069;
        public static final int iconfont_jifen = 0x7f08006a;
        public static final int iconfont_jifen1 = 0x7f08006b;
        public static final int iconfont_jindianzi = 0x7f08006c;
        public static final int iconfont_jinrudianpu = 0x7f08006d;
        public static final int iconfont_jisutuikuan = 0x7f08006e;
        public static final int iconfont_ju = 0x7f08006f;
        public static final int iconfont_kefuyouxian = 0x7f080070;
        public static final int iconfont_laba = 0x7f080071;
        /**
         * iconfont_selrovel is placed by its value, 0x72, between iconfont_laba (0x71) and
         * iconfont_lianjie (0x73), not by its name. It is one of the entries that break
         * alphabetical order in this group.
         */
        public static final int iconfont_selrovel = 0x7f080072;
        public static final int iconfont_lianjie = 0x7f080073;
        public static final int iconfont_liebiaomoshi = 0x7f080074;
        public static final int iconfont_liebiaomoshi2 = 0x7f080075;
        public static final int iconfont_liebiaoshitu = 0x7f080076;
        public static final int iconfont_mail = 0x7f080019;
        public static final int iconfont_mao = 0x7f080077;
        public static final int iconfont_maotou = 0x7f080026;
        public static final int iconfont_mcart = 0x7f080015;
        public static final int iconfont_mcart_selected = 0x7f08001e;
        public static final int iconfont_message = 0x7f080023;
        public static final int iconfont_mima = 0x7f080078;
        public static final int iconfont_more = 0x7f080028;
        public static final int iconfont_my = 0x7f080016;
        public static final int iconfont_my_selected = 0x7f08001f;
        public static final int iconfont_nianhuo = 0x7f080079;
        public static final int iconfont_nianhuo1 = 0x7f08007a;
        public static final int iconfont_nianhuo2 = 0x7f08007b;
        public static final int iconfont_nianhuoxuanzhong = 0x7f08007c;
        public static final int iconfont_nianhuoxuanzhong1 = 0x7f08007d;
        public static final int iconfont_nianhuoxuanzhong2 = 0x7f08007e;
        /**
         * The order-list icons fill 0x2c–0x32: orders, all_orders, pay_orders, delivered_orders,
         * received_orders, rate_orders, refund_orders. Alphabetical order scatters these
         * consecutive numbers across the iconfont_ section.
         */
        public static final int iconfont_orders = 0x7f08002c;
        public static final int iconfont_paishe = 0x7f08007f;
        public static final int iconfont_paishexuanzhong = 0x7f080080;
        public static final int iconfont_paixing = 0x7f080081;
        public static final int iconfont_pay_orders = 0x7f08002e;
        public static final int iconfont_pengyouquan = 0x7f080082;
        public static final int iconfont_personal = 0x7f080013;
        public static final int iconfont_personal_selected = 0x7f08001c;
        public static final int iconfont_pinglun = 0x7f080083;
        public static final int iconfont_pinpaizhuanxiang = 0x7f080084;
        public static final int iconfont_quanbudingdan = 0x7f080085;
        public static final int iconfont_quanbushangpin = 0x7f080086;
        public static final int iconfont_rate_orders = 0x7f080031;
        public static final int iconfont_received_orders = 0x7f080030;
        public static final int iconfont_refresh = 0x7f080021;
        public static final int iconfont_refund_orders = 0x7f080032;
        /**
         * iconfont_sanjiao1 through 4 occupy 0x87–0x8a, so sanjiaoN is 0x7f080086 + N.
         */
        public static final int iconfont_sanjiao1 = 0x7f080087;
        public static final int iconfont_sanjiao2 = 0x7f080088;
        public static final int iconfont_sanjiao3 = 0x7f080089;
        public static final int iconfont_sanjiao4 = 0x7f08008a;
        public static final int iconfont_saoma = 0x7f08008b;
        public static final int iconfont_scan = 0x7f080018;
        public static final int iconfont_scane = 0x7f08020e;
        public static final int iconfont_search = 0x7f080024;
        /**
         * Unlike fanhui, the unsuffixed iconfont_shanchu (0x8c) sits right before shanchu1 (0x8d)
         * and shanchu2 (0x8e). This stem happens to be contiguous, but the fanhui case shows that
         * cannot be assumed for other stems.
         */
        public static final int iconfont_shanchu = 0x7f08008c;
        public static final int iconfont_shanchu1 = 0x7f08008d;
        public static final int iconfont_shanchu2 = 0x7f08008e;
        public static final int iconfont_shangsheng = 0x7f08008f;
        public static final int iconfont_share = 0x7f080022;
        public static final int iconfont_shengbo = 0x7f080090;
        public static final int iconfont_shengritequan = 0x7f080091;
        public static final int iconfont_shijian = 0x7f080092;
        public static final int iconfont_shoucang = 0x7f080093;
        public static final int iconfont_shoucangxuanzhong = 0x7f080094;
        public static final int iconfont_shouhouwuyou = 0x7f080095;
        public static final int iconfont_shouye = 0x7f080096;
        public static final int iconfont_shouyexuanzhong = 0x7f080097;
        public static final int iconfont_sousuo = 0x7f080098;
        public static final int iconfont_tao = 0x7f080099;
        public static final int iconfont_tianmaobao = 0x7f08009a;
        public static final int iconfont_tianmaofenqi = 0x7f08009b;
        public static final int iconfont_tianmaologo1 = 0x7f08009c;
        public static final int iconfont_tianmaoxingxiang1 = 0x7f08009d;
        public static final int iconfont_tibug = 0x7f08009e;
        public static final int iconfont_tishi = 0x7f08009f;
        public static final int iconfont_tuihuobaozhang = 0x7f0800a0;
        public static final int iconfont_tuikuan = 0x7f0800a1;
        public static final int iconfont_tuwenxiangqing = 0x7f0800a2;
        public static final int iconfont_voice = 0x7f080033;
        public static final int iconfont_wangwang = 0x7f080034;
        public static final int iconfont_webview_refresh = 0x7f080211;
        public static final int iconfont_weixin = 0x7f0800a3;
        public static final int iconfont_weixuanzhongyuanquan = 0x7f0800a4;
        public static final int iconfont_wentifankui = 0x7f0800a5;
        public static final int iconfont_wo = 0x7f0800a6;
        public static final int iconfont_wodexuanzhong = 0x7f0800a7;
        public static final int iconfont_xiajiang = 0x7f0800a8;
        public static final int iconfont_xianshihoumai = 0x7f0800a9;
        public static final int iconfont_xiaoxi = 0x7f0800aa;
        public static final int iconfont_xinlang = 0x7f0800ab;
        public static final int iconfont_xinxi = 0x7f0800ac;
        public static final int iconfont_xiugaioryijian = 0x7f0800ad;
        public static final int iconfont_xuanzhong = 0x7f0800ae;
        public static final int iconfont_xuanzhuan = 0x7f0800af;
        public static final int iconfont_yiguanzhu = 0x7f0800b0;
        public static final int iconfont_youhuiquan = 0x7f0800b1;
        public static final int iconfont_yuyin = 0x7f0800b2;
        public static final int iconfont_yuyinsousuo = 0x7f0800b3;
        public static final int iconfont_zan = 0x7f0800b4;
        public static final int iconfont_zanxuanzhong = 0x7f0800b5;
        public static final int iconfont_zhongtumoshi = 0x7f0800b6;
        public static final int iconfont_zhuanfa = 0x7f0800b7;
        public static final int iconfont_zuji = 0x7f0800b8;
        public static final int log_switch_info = 0x7f080001;
        /**
         * md__drawerOpenIndicatorDesc is 0x161 and md__drawerClosedIndicatorDesc 0x162, the
         * highest value of the middle run. Name order lists Closed first even though it holds the
         * larger number.
         */
        public static final int md__drawerClosedIndicatorDesc = 0x7f080162;
        public static final int md__drawerOpenIndicatorDesc = 0x7f080161;
        /**
         * menu_refresh (0x108), menu_exist (0x109), menu_exist_totally (0x10a) and menu_update
         * (0x10b) are followed by tm_str_exist_or_not at 0x10c and the three tm_menu_scanner_
         * strings at 0x10d–0x10f, so one numeric run spans several prefixes.
         */
        public static final int menu_exist = 0x7f080109;
        public static final int menu_exist_totally = 0x7f08010a;
        public static final int menu_refresh = 0x7f080108;
        public static final int menu_update = 0x7f08010b;
        public static final int mtop_spdy_change_error_msg = 0x7f080004;
        /**
         * The seven navi_menu_ strings occupy 0x0b–0x11, with refresh at 0x0b and desktop at 0x11.
         * They sit between the from_bottom pull labels ending at 0x0a and iconfont_homepage at
         * 0x12.
         */
        public static final int navi_menu_desktop = 0x7f080011;
        public static final int navi_menu_home = 0x7f08000f;
        public static final int navi_menu_message = 0x7f08000d;
        public static final int navi_menu_refresh = 0x7f08000b;
        public static final int navi_menu_search = 0x7f08000e;
        public static final int navi_menu_share = 0x7f08000c;
        public static final int navi_menu_wangwang = 0x7f080010;
        /**
         * The pay_ strings fill 0x15a–0x15f, starting with pay_remote_call_failed and continuing
         * through the five pay_order_status_ ones. Within the status group, numbering and name
         * order differ: error is 0x15b, while check is 0x15c.
         */
        public static final int pay_order_status_check = 0x7f08015c;
        public static final int pay_order_status_check_failed = 0x7f08015d;
        public static final int pay_order_status_error = 0x7f08015b;
        public static final int pay_order_status_no_sub_orders_info = 0x7f08015e;
        public static final int pay_order_status_sub_orders_info_failed = 0x7f08015f;
        public static final int pay_remote_call_failed = 0x7f08015a;
        /**
         * The top labels are pull 0x05, release 0x06, refreshing 0x07, and the from_bottom labels
         * repeat that pattern at 0x08–0x0a, three higher each. Alphabetical order lists refreshing
         * before release, so the literals read 0x05, 0x07, 0x06 in the list.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f080008;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f08000a;
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f080009;
        public static final int pull_to_refresh_pull_label = 0x7f080005;
        public static final int pull_to_refresh_refreshing_label = 0x7f080007;
        public static final int pull_to_refresh_release_label = 0x7f080006;
        /**
         * share_copy_especial_title (0x160) fills the slot between the last pay_ string (0x15f)
         * and the md__ pair, even though its name sorts nowhere near them.
         */
        public static final int share_copy_especial_title = 0x7f080160;
        /**
         * short_cut is 0x118, short_cut_create_success 0x119 and short_cut_create_failed 0x11a.
         * The success string is numbered before the failure one, the reverse of name order.
         */
        public static final int short_cut = 0x7f080118;
        public static final int short_cut_create_failed = 0x7f08011a;
        public static final int short_cut_create_success = 0x7f080119;
        public static final int taodetail_core_external_circular_progress_text = 0x7f0802d3;
        public static final int taosku_content_description_button_close = 0x7f0802cf;
        public static final int taosku_content_description_close = 0x7f0802ce;
        public static final int taosku_content_description_minus_buynum = 0x7f0802d1;
        public static final int taosku_content_description_pic = 0x7f0802cd;
        public static final int taosku_content_description_plus_buynum = 0x7f0802d0;
        public static final int taosku_content_description_skuimage = 0x7f0802d2;
        /**
         * tm_common_load_error_tips (0x111) and tm_common_str_homepageframe (0x123) share a prefix
         * but are eighteen apart, and the tm_str_ entries around them fill the middle run in an
         * order that does not follow their names.
         */
        public static final int tm_common_load_error_tips = 0x7f080111;
        public static final int tm_common_str_homepageframe = 0x7f080123;
        /**
         * The four tm_loading_view_ strings occupy 0xc8–0xcb: empty, network_failed, load_failed,
         * reload. 0xcb is the last value of the first run, after which nothing uses 0xcc–0xfa.
         */
        public static final int tm_loading_view_empty = 0x7f0800c8;
        public static final int tm_loading_view_load_failed = 0x7f0800ca;
        public static final int tm_loading_view_network_failed = 0x7f0800c9;
        public static final int tm_loading_view_reload = 0x7f0800cb;
        public static final int tm_menu_scanner_history = 0x7f08010d;
        public static final int tm_menu_scanner_main = 0x7f08010e;
        public static final int tm_menu_scanner_shopping_cart = 0x7f08010f;
        public static final int tm_netbus_network_err = 0x7f080002;
        public static final int tm_str_about_us = 0x7f080130;
        public static final int tm_str_account_login = 0x7f080112;
        public static final int tm_str_account_register = 0x7f08011b;
        public static final int tm_str_add = 0x7f08012e;
        public static final int tm_str_all = 0x7f080121;
        public static final int tm_str_apk_has_provided = 0x7f080140;
        public static final int tm_str_cancel = 0x7f08012a;
        public static final int tm_str_clear_cache_successful = 0x7f08013f;
        public static final int tm_str_click_to_login = 0x7f080134;
        public static final int tm_str_confirm = 0x7f080128;
        public static final int tm_str_delete = 0x7f080127;
        public static final int tm_str_detail_jhs_buy_end_time_format_1 = 0x7f08014d;
        public static final int tm_str_detail_jhs_buy_end_time_format_2 = 0x7f08014e;
        public static final int tm_str_download = 0x7f08012c;
        public static final int tm_str_empty_result_tip = 0x7f080110;
        public static final int tm_str_error = 0x7f080125;
        public static final int tm_str_exist = 0x7f08012b;
        public static final int tm_str_exist_or_not = 0x7f08010c;
        public static final int tm_str_favorites = 0x7f080113;
        public static final int tm_str_feedback = 0x7f080131;
        public static final int tm_str_follow = 0x7f080143;
        public static final int tm_str_followed = 0x7f08012f;
        public static final int tm_str_fun = 0x7f080144;
        public static final int tm_str_hotline = 0x7f080132;
        public static final int tm_str_in_loading = 0x7f080150;
        public static final int tm_str_install = 0x7f08012d;
        /**
         * The refresh-style tm_str_ entries fill 0x153–0x158: pull_to_refresh, loading,
         * release_to_refresh, pull_down_to_see_more, release_to_see_more, pull_up_to_see_more.
         * They are separate constants from the pull_to_refresh_ labels at 0x05–0x0a, so switching
         * a caller between the two sets changes the number it receives.
         */
        public static final int tm_str_loading = 0x7f080154;
        public static final int tm_str_main = 0x7f080142;
        public static final int tm_str_mine = 0x7f080145;
        public static final int tm_str_mycart = 0x7f080114;
        public static final int tm_str_mygift = 0x7f080149;
        public static final int tm_str_network_err = 0x7f08014a;
        public static final int tm_str_no_more = 0x7f080151;
        public static final int tm_str_no_more_content = 0x7f080159;
        public static final int tm_str_ok = 0x7f080126;
        public static final int tm_str_pls_login = 0x7f080122;
        public static final int tm_str_pls_wait = 0x7f080135;
        public static final int tm_str_pull_down_to_see_more = 0x7f080156;
        public static final int tm_str_pull_to_refresh = 0x7f080153;
        public static final int tm_str_pull_up_to_see_more = 0x7f080158;
        public static final int tm_str_reg_info = 0x7f08011d;
        public static final int tm_str_reg_phonenum = 0x7f08011e;
        public static final int tm_str_reg_send_msg = 0x7f08011f;
        public static final int tm_str_reg_tmall = 0x7f08011c;
        public static final int tm_str_release_to_refresh = 0x7f080155;
        public static final int tm_str_release_to_see_more = 0x7f080157;
        /**
         * tm_str_reponse_emtpy (0x147) and tm_str_reponse_parse_error (0x148) are adjacent.
         * tm_str_response_parse_err_form_network at 0xc7 has a similar stem but sits in the first
         * run, so it is not part of this pair.
         */
        public static final int tm_str_reponse_emtpy = 0x7f080147;
        public static final int tm_str_reponse_parse_error = 0x7f080148;
        public static final int tm_str_response_parse_err_form_network = 0x7f0800c7;
        public static final int tm_str_save = 0x7f080129;
        public static final int tm_str_save_file_failed = 0x7f08014c;
        public static final int tm_str_sdcard_not_found = 0x7f080136;
        public static final int tm_str_search_load_more = 0x7f080152;
        public static final int tm_str_session_timeout_to_login = 0x7f08014f;
        public static final int tm_str_settings = 0x7f080115;
        public static final int tm_str_shine_pic_get_path_failed = 0x7f080137;
        public static final int tm_str_success = 0x7f080124;
        public static final int tm_str_timeline_loading_subtext = 0x7f08014b;
        public static final int tm_str_tmall = 0x7f080141;
        public static final int tm_str_tmall_shuangshiyi = 0x7f080120;
        public static final int tm_str_tmall_wap = 0x7f080133;
        /**
         * The tm_str_ver_ strings fill 0x138–0x13e in the order check_fail, query, is_latest,
         * find_new, push_new, update_in_wifi, update_in_wlan. tm_str_ver_detail sits apart at
         * 0x146, so the prefix covers two separate stretches.
         */
        public static final int tm_str_ver_check_fail = 0x7f080138;
        public static final int tm_str_ver_detail = 0x7f080146;
        public static final int tm_str_ver_find_new = 0x7f08013b;
        public static final int tm_str_ver_is_latest = 0x7f08013a;
        public static final int tm_str_ver_push_new = 0x7f08013c;
        public static final int tm_str_ver_query = 0x7f080139;
        public static final int tm_str_ver_update_in_wifi = 0x7f08013d;
        public static final int tm_str_ver_update_in_wlan = 0x7f08013e;
        /**
         * The uik_icon_ entries belong to the third run, from 0x215 (uik_icon_home) upward. Their
         * numbers follow neither the alphabetical list nor one fixed base-to-fill distance, as the
         * pairs below show.
         */
        public static final int uik_icon_1212 = 0x7f08029f;
        public static final int uik_icon_38 = 0x7f0802c3;
        public static final int uik_icon_activity = 0x7f080272;
        public static final int uik_icon_add = 0x7f080279;
        public static final int uik_icon_address_book = 0x7f08026a;
        public static final int uik_icon_appreciate = 0x7f080235;
        public static final int uik_icon_appreciated_fill = 0x7f080287;
        public static final int uik_icon_attention = 0x7f080270;
        public static final int uik_icon_attention_fill = 0x7f080281;
        public static final int uik_icon_baby = 0x7f0802b0;
        public static final int uik_icon_baby_fill = 0x7f0802b1;
        public static final int uik_icon_back = 0x7f080220;
        public static final int uik_icon_bad = 0x7f0802bf;
        public static final int uik_icon_bar_code = 0x7f08028c;
        public static final int uik_icon_big = 0x7f080276;
        public static final int uik_icon_brand = 0x7f0802ac;
        public static final int uik_icon_brand_fill = 0x7f0802ad;
        /**
         * uik_icon_camera is 0x241 and uik_icon_camera_fill 0x24d, 12 apart, while
         * uik_icon_comment (0x23d) and its _fill (0x24a) are 13 apart. A _fill value cannot be
         * worked out from its base by one shared offset.
         */
        public static final int uik_icon_camera = 0x7f080241;
        public static final int uik_icon_camera_add = 0x7f0802c0;
        public static final int uik_icon_camera_fill = 0x7f08024d;
        public static final int uik_icon_camera_rotate = 0x7f080296;
        /**
         * For the five icons home 0x215, we 0x216, discover 0x217, cart 0x218 and my 0x219, the
         * _fill partner is exactly 5 higher: cart_fill is 0x218 + 5 = 0x21d and home_fill 0x21a.
         * That step belongs to these five alone.
         */
        public static final int uik_icon_cart = 0x7f080218;
        public static final int uik_icon_cart_fill = 0x7f08021d;
        public static final int uik_icon_cascades = 0x7f080226;
        public static final int uik_icon_check = 0x7f080259;
        public static final int uik_icon_choiceness = 0x7f0802ae;
        public static final int uik_icon_choiceness_fill = 0x7f0802af;
        public static final int uik_icon_close = 0x7f08025b;
        public static final int uik_icon_clothes = 0x7f0802b2;
        public static final int uik_icon_clothes_fill = 0x7f0802b3;
        public static final int uik_icon_comment = 0x7f08023d;
        public static final int uik_icon_comment_fill = 0x7f08024a;
        public static final int uik_icon_copy = 0x7f0802bd;
        public static final int uik_icon_countdown = 0x7f0802b8;
        public static final int uik_icon_countdown_fill = 0x7f0802b9;
        public static final int uik_icon_creative = 0x7f0802b4;
        public static final int uik_icon_creative_fill = 0x7f0802b5;
        public static final int uik_icon_delete = 0x7f080233;
        public static final int uik_icon_delete_fill = 0x7f080248;
        public static final int uik_icon_deliver = 0x7f080251;
        public static final int uik_icon_discover = 0x7f080217;
        public static final int uik_icon_discover_fill = 0x7f08021c;
        public static final int uik_icon_down = 0x7f0802a0;
        public static final int uik_icon_edit = 0x7f080231;
        public static final int uik_icon_emoji = 0x7f080234;
        public static final int uik_icon_evaluate = 0x7f080252;
        public static final int uik_icon_explore = 0x7f080271;
        public static final int uik_icon_explore_fill = 0x7f080282;
        public static final int uik_icon_favor = 0x7f08022c;
        public static final int uik_icon_favor_fill = 0x7f080245;
        public static final int uik_icon_female = 0x7f0802ab;
        public static final int uik_icon_filter = 0x7f08023b;
        public static final int uik_icon_flash_light_close = 0x7f08029b;
        public static final int uik_icon_flash_light_open = 0x7f08029c;
        public static final int uik_icon_focus = 0x7f0802c1;
        public static final int uik_icon_fold = 0x7f080284;
        public static final int uik_icon_footprint = 0x7f080239;
        public static final int uik_icon_form = 0x7f080243;
        public static final int uik_icon_friend = 0x7f080229;
        public static final int uik_icon_friend_add = 0x7f080268;
        public static final int uik_icon_friend_add_fill = 0x7f080269;
        public static final int uik_icon_friend_famous = 0x7f08026d;
        public static final int uik_icon_friend_favor = 0x7f080294;
        public static final int uik_icon_friend_fill = 0x7f0802be;
        public static final int uik_icon_game = 0x7f080286;
        public static final int uik_icon_goods = 0x7f080274;
        public static final int uik_icon_home = 0x7f080215;
        public static final int uik_icon_home_fill = 0x7f08021a;
        public static final int uik_icon_info = 0x7f080288;
        public static final int uik_icon_info_fill = 0x7f080289;
        public static final int uik_icon_keyboard = 0x7f0802a5;
        public static final int uik_icon_light = 0x7f080297;
        public static final int uik_icon_light_auto = 0x7f08029a;
        public static final int uik_icon_light_fill = 0x7f080298;
        public static final int uik_icon_light_forbid = 0x7f080299;
        public static final int uik_icon_like = 0x7f08023c;
        public static final int uik_icon_like_fill = 0x7f080249;
        public static final int uik_icon_link = 0x7f080267;
        public static final int uik_icon_list = 0x7f080225;
        public static final int uik_icon_loading = 0x7f080236;
        public static final int uik_icon_location = 0x7f08022e;
        public static final int uik_icon_location_fill = 0x7f080247;
        public static final int uik_icon_lock = 0x7f08026c;
        public static final int uik_icon_male = 0x7f0802aa;
        public static final int uik_icon_message = 0x7f080221;
        public static final int uik_icon_mobile = 0x7f0802a1;
        public static final int uik_icon_mobile_fill = 0x7f0802a2;
        public static final int uik_icon_mobile_taobao = 0x7f08028a;
        public static final int uik_icon_more = 0x7f08021f;
        public static final int uik_icon_more_android = 0x7f0802d4;
        public static final int uik_icon_my = 0x7f080219;
        public static final int uik_icon_my_fill = 0x7f08021e;
        public static final int uik_icon_new = 0x7f0802a8;
        public static final int uik_icon_new_fill = 0x7f0802a9;
        public static final int uik_icon_notice = 0x7f0802ba;
        public static final int uik_icon_notice_fill = 0x7f0802bb;
        public static final int uik_icon_notification = 0x7f080240;
        public static final int uik_icon_notification_fill = 0x7f08024c;
        public static final int uik_icon_notification_forbid_fill = 0x7f080278;
        public static final int uik_icon_order = 0x7f08023f;
        public static final int uik_icon_pay = 0x7f08024f;
        public static final int uik_icon_phone = 0x7f080230;
        public static final int uik_icon_pic = 0x7f080244;
        public static final int uik_icon_present = 0x7f08026e;
        public static final int uik_icon_profile = 0x7f08022a;
        public static final int uik_icon_pull_down = 0x7f080238;
        public static final int uik_icon_pull_left = 0x7f0802a4;
        public static final int uik_icon_pull_right = 0x7f0802a3;
        public static final int uik_icon_pull_up = 0x7f080237;
        public static final int uik_icon_qiang = 0x7f0802bc;
        public static final int uik_icon_qr_code = 0x7f08022b;
        public static final int uik_icon_question = 0x7f080261;
        public static final int uik_icon_question_fill = 0x7f080266;
        public static final int uik_icon_rank = 0x7f0802a6;
        public static final int uik_icon_rank_fill = 0x7f0802a7;
        public static final int uik_icon_recharge = 0x7f08028f;
        public static final int uik_icon_recharge_fill = 0x7f080290;
        public static final int uik_icon_redpacket = 0x7f080283;
        public static final int uik_icon_refresh = 0x7f0802c2;
        public static final int uik_icon_refund = 0x7f080253;
        public static final int uik_icon_remind = 0x7f080228;
        public static final int uik_icon_reward = 0x7f08028d;
        public static final int uik_icon_reward_fill = 0x7f08028e;
        public static final int uik_icon_right = 0x7f08025d;
        public static final int uik_icon_round = 0x7f08027c;
        public static final int uik_icon_round_add = 0x7f08027a;
        public static final int uik_icon_round_add_fill = 0x7f08027b;
        /**
         * The round_ partners have shrinking gaps: round_check 0x25a → fill 0x262 (+8),
         * round_close 0x25c → 0x263 (+7), round_right 0x25e → 0x264 (+6). Meanwhile uik_icon_warn
         * (0x260 → 0x265) and uik_icon_question (0x261 → 0x266) differ by 5, which confirms that
         * each fill value has to be read from its own line.
         */
        public static final int uik_icon_round_check = 0x7f08025a;
        public static final int uik_icon_round_check_fill = 0x7f080262;
        public static final int uik_icon_round_close = 0x7f08025c;
        public static final int uik_icon_round_close_fill = 0x7f080263;
        public static final int uik_icon_round_right = 0x7f08025e;
        public static final int uik_icon_round_right_fill = 0x7f080264;
        public static final int uik_icon_same = 0x7f08023e;
        public static final int uik_icon_same_fill = 0x7f08024b;
        public static final int uik_icon_scan = 0x7f080222;
        public static final int uik_icon_search = 0x7f080232;
        public static final int uik_icon_search_list = 0x7f08029d;
        public static final int uik_icon_selection = 0x7f08026f;
        public static final int uik_icon_selection_fill = 0x7f080280;
        public static final int uik_icon_send = 0x7f080250;
        public static final int uik_icon_service = 0x7f08029e;
        public static final int uik_icon_settings = 0x7f080223;
        public static final int uik_icon_share = 0x7f080224;
        public static final int uik_icon_shop = 0x7f080256;
        public static final int uik_icon_shop_fill = 0x7f080258;
        public static final int uik_icon_similar = 0x7f080285;
        public static final int uik_icon_sort = 0x7f080227;
        public static final int uik_icon_square = 0x7f08027d;
        public static final int uik_icon_square_check = 0x7f08027e;
        public static final int uik_icon_square_check_fill = 0x7f08027f;
        public static final int uik_icon_tag = 0x7f080242;
        public static final int uik_icon_tag_fill = 0x7f08024e;
        public static final int uik_icon_tao = 0x7f08028b;
        public static final int uik_icon_taxi = 0x7f08022f;
        public static final int uik_icon_ticket = 0x7f080255;
        public static final int uik_icon_time = 0x7f08022d;
        public static final int uik_icon_time_fill = 0x7f080246;
        public static final int uik_icon_tmall = 0x7f080277;
        public static final int uik_icon_top = 0x7f08023a;
        public static final int uik_icon_unfold = 0x7f08025f;
        public static final int uik_icon_unlock = 0x7f08026b;
        public static final int uik_icon_upstage = 0x7f0802b6;
        public static final int uik_icon_upstage_fill = 0x7f0802b7;
        public static final int uik_icon_vip = 0x7f080273;
        public static final int uik_icon_vip_card = 0x7f080291;
        public static final int uik_icon_voice = 0x7f080292;
        public static final int uik_icon_voice_fill = 0x7f080293;
        public static final int uik_icon_wang = 0x7f080254;
        public static final int uik_icon_wang_fill = 0x7f080257;
        public static final int uik_icon_warn = 0x7f080260;
        public static final int uik_icon_warn_fill = 0x7f080265;
        public static final int uik_icon_we = 0x7f080216;
        public static final int uik_icon_we_fill = 0x7f08021b;
        public static final int uik_icon_weibo = 0x7f080275;
        public static final int uik_icon_wifi = 0x7f080295;
        /**
         * uik_image_load_error (0x212), uikit_search_text (0x213) and uik_progressText (0x214)
         * fill the three slots just before uik_icon_home. The Id group also has a
         * uik_progressText, with the different value 0x7f0905ac.
         */
        public static final int uik_image_load_error = 0x7f080212;
        public static final int uik_progressText = 0x7f080214;
        /**
         * The image-saving strings fill 0x2c4–0x2c9: save_image, see_origin, save_image_success,
         * fail_get, fail_full, save_image_fail. buy (0x2ca), addcart (0x2cb) and confirm (0x2cc)
         * continue the same count.
         */
        public static final int uik_save_image = 0x7f0802c4;
        public static final int uik_save_image_fail = 0x7f0802c9;
        public static final int uik_save_image_fail_full = 0x7f0802c8;
        public static final int uik_save_image_fail_get = 0x7f0802c7;
        public static final int uik_save_image_success = 0x7f0802c6;
        public static final int uik_see_origin = 0x7f0802c5;
        public static final int uikit_search_text = 0x7f080213;
        /**
         * The xlistview_ strings fill 0xbb–0xc6 in the order header normal, ready, loading,
         * last_time, footer ready, footer and header wuse_text, footer pull and release, header
         * pull and release, and header no_pre_album. Header and footer entries alternate in the
         * numbering, so no fixed offset leads from one to the other.
         */
        public static final int xlistview_footer_hint_ready = 0x7f0800bf;
        public static final int xlistview_footer_pull_to_next_album = 0x7f0800c2;
        public static final int xlistview_footer_release_to_next_album = 0x7f0800c3;
        public static final int xlistview_footer_wuse_text = 0x7f0800c0;
        public static final int xlistview_header_hint_loading = 0x7f0800bd;
        public static final int xlistview_header_hint_normal = 0x7f0800bb;
        public static final int xlistview_header_hint_ready = 0x7f0800bc;
        public static final int xlistview_header_last_time = 0x7f0800be;
        public static final int xlistview_header_no_pre_album = 0x7f0800c6;
        public static final int xlistview_header_pull_to_pre_album = 0x7f0800c4;
        public static final int xlistview_header_release_to_pre_album = 0x7f0800c5;
        public static final int xlistview_header_wuse_text = 0x7f0800c1;
    }
    /**
     * Holds three constants starting with 0x7f06, with lower halves 0x02, 0x04 and 0x05. They rise
     * in list order, and 0x00, 0x01 and 0x03 are not used by any entry in this group.
     */
    public static final class Raw {
        public static final int index = 0x7f060002;
        public static final int shakesound = 0x7f060004;
        /**
         * tm_cat_svg, at 0x7f060005, is the highest of the three values, directly after
         * shakesound.
         */
        public static final int tm_cat_svg = 0x7f060005;
    }
    /**
     * Holds 105 constants starting with 0x7f03. In this group alphabetical order and numeric order
     * agree: each line's value is greater than the one before it, from ab__actionbar at 0x0000 to
     * view_grid_item at 0x0116. A new entry placed by name must therefore also fit numerically
     * between its neighbours to keep that property.
     */
    public static final class Layout {
        /**
         * The eight ab_ layouts fill 0x00–0x07 in name order. ab__simple_text (0x05) sorts before
         * ab_actionbar_more_item_textview (0x06) because the underscore character comes before
         * 'a'.
         */
        public static final int ab__actionbar = 0x7f030000;
        public static final int ab__actionbar_image_item = 0x7f030001;
        public static final int ab__actionbar_more = 0x7f030002;
        public static final int ab__actionbar_more_item = 0x7f030003;
        public static final int ab__actionbar_progress = 0x7f030004;
        public static final int ab__simple_text = 0x7f030005;
        public static final int ab_actionbar_more_item_textview = 0x7f030006;
        public static final int ab_actionbar_view_item = 0x7f030007;
        /**
         * activity_home_page (0x0a), activity_main (0x0b) and activity_muitest (0x0f) continue the
         * rising sequence with gaps, so the lower halves 0x08, 0x09 and 0x0c–0x0e belong to no
         * entry here.
         */
        public static final int activity_home_page = 0x7f03000a;
        public static final int activity_main = 0x7f03000b;
        public static final int activity_muitest = 0x7f03000f;
        /**
         * The three calendarsdk_ layouts occupy 0x26–0x28, right after activity_muitest jumps the
         * count from 0x0f.
         */
        public static final int calendarsdk_month_view = 0x7f030026;
        public static final int calendarsdk_scene_calendar_fragment = 0x7f030027;
        public static final int calendarsdk_scene_editor_fragment = 0x7f030028;
        public static final int comm_notification = 0x7f03002b;
        public static final int comm_topbar = 0x7f03002c;
        public static final int grid_item = 0x7f030033;
        public static final int guess_dialog = 0x7f030034;
        public static final int header_item = 0x7f030036;
        public static final int img_text_item = 0x7f030038;
        public static final int menu_item = 0x7f03003c;
        public static final int package_row = 0x7f030063;
        public static final int page_guide_layout = 0x7f030064;
        public static final int pull_to_refresh_header_gif = 0x7f030067;
        public static final int pull_to_refresh_header_vertical = 0x7f030068;
        public static final int row_item_list = 0x7f03006a;
        public static final int row_nologin = 0x7f03006b;
        public static final int series_item = 0x7f03006d;
        public static final int splash_dialog = 0x7f030070;
        public static final int taodetail_core_dialog_connecterror_layout = 0x7f030074;
        public static final int taodetail_core_dialog_tb_container = 0x7f030075;
        public static final int taodetail_core_external_circular_progress = 0x7f030076;
        public static final int taosku_activity_main = 0x7f030077;
        public static final int taosku_area_view = 0x7f030078;
        public static final int taosku_bottombar = 0x7f030079;
        public static final int taosku_cascade_list = 0x7f03007a;
        public static final int taosku_cascade_menu_text = 0x7f03007b;
        public static final int taosku_cascade_menu_view = 0x7f03007c;
        public static final int taosku_forward_native = 0x7f03007d;
        public static final int taosku_fragment = 0x7f03007e;
        public static final int taosku_fragment_hybrid = 0x7f03007f;
        public static final int taosku_include_title_view = 0x7f030080;
        public static final int taosku_loading_mask = 0x7f030081;
        public static final int taosku_scaleimage = 0x7f030082;
        public static final int taosku_select = 0x7f030083;
        public static final int taosku_service_line = 0x7f030084;
        public static final int taosku_service_unit_view = 0x7f030085;
        public static final int taosku_sku = 0x7f030086;
        public static final int taosku_sn = 0x7f030087;
        public static final int text_img_item = 0x7f03008b;
        public static final int text_item = 0x7f03008c;
        /**
         * tm_action_view_standalone (0x8d) and tm_actionbar_navi_menu (0x8e) differ from
         * tm_mui_actionbar_navi_menu at 0xde. Two layouts with nearly identical names hold
         * distinct values.
         */
        public static final int tm_action_view_standalone = 0x7f03008d;
        public static final int tm_actionbar_navi_menu = 0x7f03008e;
        public static final int tm_cliper_dialog_new = 0x7f0300b5;
        public static final int tm_cliper_dialog_toast = 0x7f0300b6;
        /**
         * The nine tm_dialog_ layouts fill 0xb8–0xc0 in name order, from tm_dialog_base to
         * tm_dialog_red_button. The lower half 0xb7, between the cliper dialogs (0xb5, 0xb6) and
         * this run, belongs to no entry.
         */
        public static final int tm_dialog_base = 0x7f0300b8;
        public static final int tm_dialog_button = 0x7f0300b9;
        public static final int tm_dialog_button_area = 0x7f0300ba;
        public static final int tm_dialog_button_recommend = 0x7f0300bb;
        public static final int tm_dialog_button_unrecommend = 0x7f0300bc;
        public static final int tm_dialog_dimens = 0x7f0300bd;
        public static final int tm_dialog_gri_button = 0x7f0300be;
        public static final int tm_dialog_message = 0x7f0300bf;
        public static final int tm_dialog_red_button = 0x7f0300c0;
        /**
         * tm_loading_dialog is 0xd6 and tm_loading_view 0xd7. Style has a separately numbered
         * tm_loading_dialog_style (0x7f0a0047), so the layout and the style are different
         * constants.
         */
        public static final int tm_loading_dialog = 0x7f0300d6;
        public static final int tm_loading_view = 0x7f0300d7;
        /**
         * tm_mui_actionbar_navi_menu is 0xde, and the other tm_mui_ layouts continue at 0xe0–0xe8,
         * leaving 0xdf unused. tm_mui_view_getmore_footer (0xe4) and tm_view_getmore_footer
         * (0xf9), further down, are two different layouts.
         */
        public static final int tm_mui_actionbar_navi_menu = 0x7f0300de;
        public static final int tm_mui_horizontal_item = 0x7f0300e0;
        public static final int tm_mui_main_tab_grid_item = 0x7f0300e1;
        public static final int tm_mui_vertical_item = 0x7f0300e2;
        public static final int tm_mui_view_expanded_scroll_tab = 0x7f0300e3;
        public static final int tm_mui_view_getmore_footer = 0x7f0300e4;
        public static final int tm_mui_view_scroll_tab_hot_backgroud = 0x7f0300e5;
        public static final int tm_mui_view_scroll_tab_hot_bar = 0x7f0300e6;
        public static final int tm_mui_xlistview_footer = 0x7f0300e7;
        public static final int tm_mui_xlistview_header = 0x7f0300e8;
        public static final int tm_scroll_tab = 0x7f0300ec;
        public static final int tm_scroll_tab_menu = 0x7f0300ed;
        public static final int tm_share_clip_url_watcherview = 0x7f0300ee;
        /**
         * The five tm_view_ layouts fill 0xf5–0xf9, and tm_widget_toast_base follows at 0xfc.
         */
        public static final int tm_view_banner = 0x7f0300f5;
        public static final int tm_view_bannercover_item = 0x7f0300f6;
        public static final int tm_view_common_mask = 0x7f0300f7;
        public static final int tm_view_empty_view = 0x7f0300f8;
        public static final int tm_view_getmore_footer = 0x7f0300f9;
        public static final int tm_widget_toast_base = 0x7f0300fc;
        /**
         * The uik_ layouts fill 0x102–0x113 without a hole, and uikit_search_view takes 0x114.
         * uik_image_save_choice (0x10b) and uik_image_save_dialog (0x10c) keep name order here,
         * unlike the two similarly named Style constants.
         */
        public static final int uik_banner = 0x7f030102;
        public static final int uik_choice_divider = 0x7f030103;
        public static final int uik_circular_progress = 0x7f030104;
        public static final int uik_edit_multiple_choice = 0x7f030105;
        public static final int uik_error = 0x7f030106;
        public static final int uik_error_button = 0x7f030107;
        public static final int uik_filter_tab = 0x7f030108;
        public static final int uik_fragment_filter = 0x7f030109;
        public static final int uik_grid_base_item = 0x7f03010a;
        public static final int uik_image_save_choice = 0x7f03010b;
        public static final int uik_image_save_dialog = 0x7f03010c;
        public static final int uik_imageviewer_dialog = 0x7f03010d;
        public static final int uik_list_base_item = 0x7f03010e;
        public static final int uik_listitem_filter_child = 0x7f03010f;
        public static final int uik_listitem_filter_group = 0x7f030110;
        public static final int uik_newbie_hint_fragment = 0x7f030111;
        public static final int uik_zoom_image = 0x7f030112;
        public static final int uik_zoom_page_item = 0x7f030113;
        public static final int uikit_search_view = 0x7f030114;
        /**
         * view_grid_item, at 0x7f030116, is the largest Layout value. Nothing uses 0x115, so the
         * last two entries are two apart.
         */
        public static final int view_grid_item = 0x7f030116;
    }
    /**
     * Holds 387 constants starting with 0x7f09, beginning with the upper-case STYLE_ names. The
     * lowest value, 0x7f090000, belongs to disabled. Several simple names here also appear in
     * other groups with different numbers: Id.sun is 0x7f090055 and Drawable.sun is 0x7f0201f1,
     * while confirm and buy also exist in String. A file that statically imports all members of
     * both Id and another such group gets a compile error wherever it uses one of the shared names
     * unqualified.
     */
    public static final class Id {
        /**
         * The three STYLE_ ids fill 0x0f–0x11 and are not the same numbers as the loadingView_ ids
         * at 0x51c–0x51e. Those run cat_with_bg 0x51c, item 0x51d, cat 0x51e, a different order
         * from the STYLE_ trio (cat, cat_with_bg, item).
         */
        public static final int STYLE_CAT = 0x7f09000f;
        public static final int STYLE_CAT_WITH_BG = 0x7f090010;
        public static final int STYLE_ITEM = 0x7f090011;
        /**
         * action_more (0x20e) and action_more_item (0x20f) sit inside the unbroken run
         * 0x203–0x211, which starts with screen and covers every actionbar_ id except actionbar
         * itself, whose value is 0x39, far from the rest.
         */
        public static final int action_more = 0x7f09020e;
        public static final int action_more_item = 0x7f09020f;
        public static final int actionbar = 0x7f090039;
        public static final int actionbar_actions = 0x7f09020c;
        public static final int actionbar_home = 0x7f090204;
        public static final int actionbar_home_is_back = 0x7f090209;
        public static final int actionbar_home_left = 0x7f090208;
        public static final int actionbar_item = 0x7f09020d;
        public static final int actionbar_plus = 0x7f09020b;
        public static final int actionbar_progress = 0x7f090210;
        public static final int actionbar_text = 0x7f090211;
        public static final int actionbar_title = 0x7f090206;
        public static final int actionbar_title_indicator = 0x7f090207;
        public static final int actionbar_title_view = 0x7f090205;
        public static final int actionbar_view_plus = 0x7f09020a;
        /**
         * The three rows 0 to 2 share one layout of numbers: sonitemK is 0x7f09036d + 7K, followed
         * by name, official_tag, coupon_tag, address, money and sonitem_iconf at +1 through +6.
         * For money1: 0x36d + 7 + 5 = 0x379, matching its literal. Row 3 has only sonitem3 (0x382)
         * and sonitem_iconf3 (0x383), so the +1 to +6 pattern does not apply there.
         */
        public static final int address0 = 0x7f090371;
        public static final int address1 = 0x7f090378;
        public static final int address2 = 0x7f09037f;
        public static final int arrow_image = 0x7f0903c8;
        public static final int arrow_left = 0x7f090549;
        public static final int arrow_right = 0x7f090070;
        public static final int back = 0x7f090216;
        public static final int back_image = 0x7f090361;
        public static final int backgroundLayout = 0x7f0905b6;
        public static final int bannercover_item = 0x7f09057e;
        /**
         * both (0x03) belongs to the unbroken low run 0x00–0x25, which starts with disabled,
         * pullFromStart and pullFromEnd. bottom (0x4a) is in a different run, 0x36–0x4b, together
         * with top (0x4b), left (0x3b) and right (0x3c).
         */
        public static final int both = 0x7f090003;
        public static final int bottom = 0x7f09004a;
        /**
         * The four direction ids are rightToLeft 0x1c, bottomToTop 0x1d, leftToRight 0x1e and
         * topToBottom 0x1f. Their numeric order differs from the alphabetical order shown, so code
         * that walks them by value gets a different sequence than the list suggests.
         */
        public static final int bottomToTop = 0x7f09001d;
        public static final int bottombar = 0x7f0903ba;
        public static final int btnId = 0x7f0904e4;
        public static final int btn_left = 0x7f0902ea;
        public static final int btn_left_view = 0x7f090300;
        public static final int btn_right_view = 0x7f090301;
        public static final int btn_skucard_closecard = 0x7f0903d5;
        public static final int btn_view = 0x7f090387;
        public static final int buy = 0x7f0903be;
        /**
         * The calendar ids fill 0x2d2–0x2dd without a hole: scene_month, navbar,
         * calendar_view_scroll_container, calendar_bottom_bar, the three scene_main ids,
         * scene_new_schedule and the four edit_event_ ids.
         */
        public static final int calendar_bottom_bar = 0x7f0902d5;
        public static final int calendar_view_scroll_container = 0x7f0902d4;
        public static final int car_name = 0x7f090257;
        public static final int car_notification = 0x7f0902e8;
        public static final int cart = 0x7f090271;
        public static final int cartandbuy = 0x7f0903bd;
        public static final int cascade_listview = 0x7f0903c5;
        public static final int change_suit = 0x7f09000a;
        public static final int channel_scroller = 0x7f09057b;
        public static final int checked = 0x7f0905ad;
        public static final int childList = 0x7f0905b9;
        public static final int choice = 0x7f090058;
        public static final int close_notification = 0x7f0902e9;
        /**
         * common_mask is 0x3a, while common_mask_view (0x57f), common_mask_icon (0x580) and
         * common_mask_tips (0x581) sit more than a thousand values higher. The shared prefix does
         * not put them in one range.
         */
        public static final int common_mask = 0x7f09003a;
        public static final int common_mask_icon = 0x7f090580;
        public static final int common_mask_tips = 0x7f090581;
        public static final int common_mask_view = 0x7f09057f;
        public static final int confirm = 0x7f0903bf;
        /**
         * The contacts_clipwatcher_ ids split into two ranges. Title, image, content, custom,
         * extraImg, extraText, close and access lie within 0x4cf–0x4d8, with relative and divider
         * in the same stretch, while pic (0x567) and icon (0x568) sit beside ll_check_area and
         * selectIcon.
         */
        public static final int contacts_clipwatcher_access = 0x7f0904d8;
        public static final int contacts_clipwatcher_close = 0x7f0904d7;
        public static final int contacts_clipwatcher_content = 0x7f0904d2;
        public static final int contacts_clipwatcher_custom = 0x7f0904d3;
        public static final int contacts_clipwatcher_extraImg = 0x7f0904d4;
        public static final int contacts_clipwatcher_extraText = 0x7f0904d5;
        public static final int contacts_clipwatcher_icon = 0x7f090568;
        public static final int contacts_clipwatcher_image = 0x7f0904d1;
        public static final int contacts_clipwatcher_pic = 0x7f090567;
        public static final int contacts_clipwatcher_title = 0x7f0904cf;
        public static final int container = 0x7f09054a;
        public static final int coupon_tag0 = 0x7f090370;
        public static final int coupon_tag1 = 0x7f090377;
        public static final int coupon_tag2 = 0x7f09037e;
        public static final int cursor = 0x7f09054b;
        public static final int detail_buy_tips = 0x7f0903bc;
        public static final int detail_sku_limit = 0x7f0903ee;
        public static final int detail_sku_limit_count = 0x7f0903f3;
        public static final int detail_sku_service_checkbox = 0x7f0903e5;
        public static final int detail_sku_service_content = 0x7f0903e3;
        public static final int detail_sku_service_price = 0x7f0903e4;
        public static final int detail_sku_sn_main_layout = 0x7f0903ed;
        public static final int detail_sku_sn_minus = 0x7f0903f0;
        public static final int detail_sku_sn_numtv = 0x7f0903f1;
        public static final int detail_sku_sn_plus = 0x7f0903f2;
        public static final int devider = 0x7f0903c9;
        /**
         * disabled, at 0x7f090000, is the lowest Id value. As in the other groups, a lower half of
         * zero belongs to a real entry, so it cannot serve as a marker for "none".
         */
        public static final int disabled = 0x7f090000;
        public static final int dismiss = 0x7f090057;
        public static final int divider = 0x7f0904d6;
        public static final int edit_event_btn_alarm = 0x7f0902dd;
        public static final int edit_event_maintain = 0x7f0902da;
        public static final int edit_event_start_time = 0x7f0902dc;
        public static final int edit_event_txt_title = 0x7f0902db;
        /**
         * The error_ ids fill 0x5ae–0x5b2 in the order icon, text, title, subTitle, button, just
         * after checked at 0x5ad. error_view is separate, at 0x5c3.
         */
        public static final int error_button = 0x7f0905b2;
        public static final int error_icon = 0x7f0905ae;
        public static final int error_subTitle = 0x7f0905b1;
        public static final int error_text = 0x7f0905af;
        public static final int error_title = 0x7f0905b0;
        public static final int error_view = 0x7f0905c3;
        public static final int extern = 0x7f0903b8;
        /**
         * slow 0x20, middle 0x21, fast 0x22, radical 0x23, smart 0x24 and lazy 0x25 are
         * consecutive. They close the run that starts at 0x00.
         */
        public static final int fast = 0x7f090022;
        public static final int filter_child_text = 0x7f0905be;
        public static final int filter_group_text = 0x7f0905c0;
        public static final int fl_skucard_sku = 0x7f0903d0;
        public static final int flip = 0x7f090008;
        public static final int forward_detail = 0x7f0903c6;
        public static final int forward_detail_page = 0x7f0903c7;
        public static final int fragment_container = 0x7f090538;
        public static final int front = 0x7f090217;
        public static final int getmore_bg = 0x7f090585;
        public static final int getmore_left = 0x7f090586;
        public static final int glassscaleimagelayout = 0x7f0903d8;
        public static final int gridview = 0x7f09000c;
        public static final int gridview_item_button = 0x7f0905cc;
        public static final int groupList = 0x7f0905b8;
        public static final int guide_cover = 0x7f090363;
        /**
         * guide_cover_tag_key_id (0x37) and guide_cover_tag_key_listener (0x38) follow
         * standalone_action (0x36), while guide_cover itself is 0x363, so these tag keys and the
         * view id are unrelated numbers.
         */
        public static final int guide_cover_tag_key_id = 0x7f090037;
        public static final int guide_cover_tag_key_listener = 0x7f090038;
        public static final int homepage_list = 0x7f090215;
        public static final int horizontal = 0x7f09005d;
        public static final int hotBackground = 0x7f090013;
        public static final int hotBar = 0x7f090012;
        public static final int hotalk_menu_view_layout = 0x7f0903c4;
        public static final int iconfont_toast_icon = 0x7f09058f;
        public static final int image_choice = 0x7f0905ba;
        public static final int imageviewtouch = 0x7f0903d9;
        public static final int img = 0x7f0905c1;
        public static final int img_desc = 0x7f0905bd;
        public static final int img_desc_layout = 0x7f0905bb;
        public static final int img_skucard_photo = 0x7f0903d6;
        public static final int indicator = 0x7f09007e;
        /**
         * The six inner_mui_ ids fill 0x16–0x1b as space, image, title, price, original_price,
         * tag, while name order shows original_price before price. Both price ids are real,
         * separate constants one apart.
         */
        public static final int inner_mui_id_space = 0x7f090016;
        public static final int inner_mui_item_image = 0x7f090017;
        public static final int inner_mui_item_original_price = 0x7f09001a;
        public static final int inner_mui_item_price = 0x7f090019;
        public static final int inner_mui_item_tag = 0x7f09001b;
        public static final int inner_mui_item_title = 0x7f090018;
        public static final int item_list = 0x7f09036c;
        public static final int labels = 0x7f090541;
        public static final int lazy = 0x7f090025;
        public static final int left = 0x7f09003b;
        public static final int leftToRight = 0x7f09001e;
        public static final int listLayout = 0x7f0905b7;
        /**
         * list_getmore_parent 0x545, list_getmore_foot 0x546, list_getmore_progress 0x547 and
         * list_getmore_foot_tv 0x548 are consecutive, but list_getmore_image at 0x587 lies outside
         * that block.
         */
        public static final int list_getmore_foot = 0x7f090546;
        public static final int list_getmore_foot_tv = 0x7f090548;
        public static final int list_getmore_image = 0x7f090587;
        public static final int list_getmore_parent = 0x7f090545;
        public static final int list_getmore_progress = 0x7f090547;
        public static final int list_header_text = 0x7f090304;
        public static final int list_item_grid = 0x7f0902ff;
        public static final int list_item_img = 0x7f090308;
        public static final int list_item_text = 0x7f090309;
        public static final int ll_check_area = 0x7f090569;
        public static final int ll_skucard_title = 0x7f0903cd;
        public static final int ln_detail_buy_tips = 0x7f0903bb;
        public static final int loadingView_cat = 0x7f09051e;
        public static final int loadingView_cat_with_bg = 0x7f09051c;
        public static final int loadingView_item = 0x7f09051d;
        public static final int manualOnly = 0x7f090004;
        public static final int mask_id = 0x7f090392;
        public static final int mask_layout = 0x7f0903d7;
        /**
         * mdContent (0x3d) and md__content (0x3f) are different ids, as are mdMenu (0x3e) and
         * md__menu (0x40), even though their names differ only in the underscores. The block runs
         * to md__translationY at 0x44.
         */
        public static final int mdActiveViewPosition = 0x7f090042;
        public static final int mdContent = 0x7f09003d;
        public static final int mdMenu = 0x7f09003e;
        public static final int md__content = 0x7f09003f;
        public static final int md__drawer = 0x7f090041;
        public static final int md__menu = 0x7f090040;
        public static final int md__translationX = 0x7f090043;
        public static final int md__translationY = 0x7f090044;
        /**
         * The menu ids form triples of item, icon and text in consecutive numbers: refresh
         * 0x3fa–0x3fc, share 0x3fd–0x3ff, search 0x404–0x406, home 0x407–0x409, desktop
         * 0x535–0x537. The message item has a fourth id, menu_message_count at 0x403, so offsets
         * past it are shifted by one.
         */
        public static final int menu_desktop_icon = 0x7f090536;
        public static final int menu_desktop_text = 0x7f090537;
        public static final int menu_home_icon = 0x7f090408;
        public static final int menu_home_text = 0x7f090409;
        public static final int menu_image = 0x7f09030d;
        public static final int menu_item_desktop = 0x7f090535;
        public static final int menu_item_home = 0x7f090407;
        public static final int menu_item_message = 0x7f090400;
        public static final int menu_item_overflow = 0x7f0905d1;
        public static final int menu_item_refresh = 0x7f0903fa;
        public static final int menu_item_search = 0x7f090404;
        public static final int menu_item_share = 0x7f0903fd;
        public static final int menu_item_wangwang = 0x7f090532;
        public static final int menu_message_count = 0x7f090403;
        public static final int menu_message_icon = 0x7f090401;
        public static final int menu_message_text = 0x7f090402;
        public static final int menu_refresh_icon = 0x7f0903fb;
        public static final int menu_refresh_text = 0x7f0903fc;
        public static final int menu_search_icon = 0x7f090405;
        public static final int menu_search_text = 0x7f090406;
        public static final int menu_share_icon = 0x7f0903fe;
        public static final int menu_share_text = 0x7f0903ff;
        public static final int menu_text = 0x7f09030e;
        public static final int menu_wangwang_icon = 0x7f090533;
        public static final int menu_wangwang_text = 0x7f090534;
        public static final int message_count = 0x7f09022e;
        public static final int middle = 0x7f090021;
        public static final int money0 = 0x7f090372;
        public static final int money1 = 0x7f090379;
        public static final int money2 = 0x7f090380;
        public static final int my_btn = 0x7f090302;
        public static final int my_item = 0x7f090384;
        public static final int my_name = 0x7f090385;
        public static final int my_secondtitle = 0x7f090386;
        public static final int name0 = 0x7f09036e;
        public static final int name1 = 0x7f090375;
        public static final int name2 = 0x7f09037c;
        public static final int navbar = 0x7f0902d3;
        public static final int none = 0x7f090047;
        public static final int notification_bar = 0x7f0902e7;
        public static final int official_tag0 = 0x7f09036f;
        public static final int official_tag1 = 0x7f090376;
        public static final int official_tag2 = 0x7f09037d;
        public static final int only_for_homepage = 0x7f09000b;
        public static final int page_num = 0x7f0905bc;
        public static final int pageback = 0x7f090045;
        public static final int pageback_back_img = 0x7f090046;
        public static final int price_text = 0x7f0903e2;
        public static final int progress = 0x7f09031f;
        public static final int progressLayout = 0x7f0903d1;
        public static final int progressbar = 0x7f0905c2;
        /**
         * pullDownFromTop (0x05) and pullUpFromBottom (0x06) are distinct from pullFromStart
         * (0x01) and pullFromEnd (0x02). pull_to_refresh (0x214) and pull_to_refresh_image (0x36b)
         * are not part of that low run.
         */
        public static final int pullDownFromTop = 0x7f090005;
        public static final int pullFromEnd = 0x7f090002;
        public static final int pullFromStart = 0x7f090001;
        public static final int pullUpFromBottom = 0x7f090006;
        public static final int pull_to_refresh = 0x7f090214;
        public static final int pull_to_refresh_image = 0x7f09036b;
        public static final int qu_price = 0x7f0903e0;
        public static final int qu_text = 0x7f0903e1;
        public static final int radical = 0x7f090023;
        public static final int relative = 0x7f0904d0;
        public static final int reveal = 0x7f090056;
        public static final int right = 0x7f09003c;
        public static final int rightToLeft = 0x7f09001c;
        public static final int root = 0x7f0905bf;
        public static final int rotate = 0x7f090007;
        public static final int round = 0x7f090014;
        public static final int roundCornerRect = 0x7f090015;
        /**
         * row_b_action_0 through 3 occupy 0x35d–0x360, so row_b_action_N is 0x7f09035d + N.
         * back_image, son_list and guide_cover follow at 0x361–0x363.
         */
        public static final int row_b_action_0 = 0x7f09035d;
        public static final int row_b_action_1 = 0x7f09035e;
        public static final int row_b_action_2 = 0x7f09035f;
        public static final int row_b_action_3 = 0x7f090360;
        public static final int scene_main = 0x7f0902d6;
        public static final int scene_main_list_view = 0x7f0902d7;
        public static final int scene_main_month = 0x7f0902d8;
        public static final int scene_month = 0x7f0902d2;
        public static final int scene_new_schedule = 0x7f0902d9;
        public static final int screen = 0x7f090203;
        public static final int scroll_controller = 0x7f09057d;
        public static final int scroll_view = 0x7f09057c;
        public static final int scrollview = 0x7f09000e;
        public static final int searchbar_inner = 0x7f0905c6;
        public static final int searchdoor_tabs = 0x7f0905c4;
        public static final int sec_title = 0x7f0902ee;
        public static final int select = 0x7f0903de;
        public static final int selectIcon = 0x7f09056a;
        public static final int select_text = 0x7f0903df;
        public static final int sep3 = 0x7f0903dd;
        /**
         * The sku_area_ ids fill 0x3b4–0x3b9 apart from extern at 0x3b8, in the order container,
         * title, title_layout, content, extern, divider.
         */
        public static final int sku_area_container = 0x7f0903b4;
        public static final int sku_area_content = 0x7f0903b7;
        public static final int sku_area_divider = 0x7f0903b9;
        public static final int sku_area_title = 0x7f0903b5;
        public static final int sku_area_title_layout = 0x7f0903b6;
        public static final int sku_cascade_car1 = 0x7f0903c0;
        public static final int sku_cascade_car2 = 0x7f0903c1;
        public static final int sku_cascade_car3 = 0x7f0903c2;
        public static final int sku_compontents_layout = 0x7f0903ea;
        public static final int sku_forward_detail_layout = 0x7f0903e8;
        public static final int sku_native_view_layout = 0x7f0903e9;
        public static final int sku_number_view_layout = 0x7f0903eb;
        public static final int sku_scroll = 0x7f0903e6;
        public static final int sku_scroll_content = 0x7f0903e7;
        public static final int sku_service_view_layout = 0x7f0903ec;
        public static final int skucard_content = 0x7f0903cc;
        public static final int skucard_divider = 0x7f0903ce;
        public static final int skucard_top = 0x7f0903cb;
        public static final int skucardcard_all = 0x7f0903ca;
        public static final int skupage_bottombar_layout = 0x7f0903cf;
        public static final int skuselectlayout = 0x7f0903dc;
        public static final int slow = 0x7f090020;
        public static final int smart = 0x7f090024;
        public static final int son_list = 0x7f090362;
        public static final int sonitem0 = 0x7f09036d;
        public static final int sonitem1 = 0x7f090374;
        public static final int sonitem2 = 0x7f09037b;
        public static final int sonitem3 = 0x7f090382;
        public static final int sonitem_iconf0 = 0x7f090373;
        public static final int sonitem_iconf1 = 0x7f09037a;
        public static final int sonitem_iconf2 = 0x7f090381;
        public static final int sonitem_iconf3 = 0x7f090383;
        public static final int standalone_action = 0x7f090036;
        /**
         * Id.sun, 0x7f090055, shares its simple name with Drawable.sun, 0x7f0201f1. It starts the
         * run 0x55–0x5e, which ends with horizontal and vertical.
         */
        public static final int sun = 0x7f090055;
        public static final int tabArrow = 0x7f0905b4;
        public static final int tabLabel = 0x7f0905b3;
        public static final int tabLayout = 0x7f0905b5;
        public static final int taodetail_TBDialog_buttons = 0x7f0903ad;
        public static final int taodetail_TBDialog_buttons_Cancel = 0x7f0903ae;
        public static final int taodetail_TBDialog_buttons_Neutral = 0x7f0903af;
        public static final int taodetail_TBDialog_buttons_OK = 0x7f0903b0;
        public static final int taodetail_TBDialog_buttons_bg = 0x7f0903ab;
        public static final int taodetail_TBDialog_buttons_line = 0x7f0903ac;
        public static final int taodetail_TBDialog_content_coustom = 0x7f0903a8;
        public static final int taodetail_TBDialog_content_ly = 0x7f0903a7;
        public static final int taodetail_TBDialog_content_message = 0x7f0903aa;
        public static final int taodetail_TBDialog_icon = 0x7f0903a9;
        public static final int taodetail_buttons = 0x7f0903a3;
        public static final int taodetail_cancel = 0x7f0903a6;
        public static final int taodetail_errortext = 0x7f0903a1;
        public static final int taodetail_imageView = 0x7f0903a2;
        public static final int taodetail_neterror_popu = 0x7f0903a0;
        public static final int taodetail_refresh = 0x7f0903a5;
        public static final int taodetail_set = 0x7f0903a4;
        public static final int taodetail_uik_circularProgress = 0x7f0903b1;
        public static final int taodetail_uik_progressText = 0x7f0903b2;
        public static final int taosku_ll_sn_num = 0x7f0903ef;
        public static final int taosku_main_container = 0x7f0903b3;
        public static final int textview = 0x7f0903c3;
        public static final int textview_city = 0x7f0902ec;
        public static final int textview_left = 0x7f0902eb;
        public static final int textview_right = 0x7f0902ef;
        public static final int title = 0x7f0902f2;
        public static final int title_bg = 0x7f09029f;
        /**
         * The tmDialog_ ids occupy 0x4de–0x4e3 as titleBar, titleIcon, titleText, titleBtn,
         * divider, contentView, and btnId (0x4e4) and tm_dialog_messageText (0x4e5) continue the
         * count.
         */
        public static final int tmDialog_contentView = 0x7f0904e3;
        public static final int tmDialog_divider = 0x7f0904e2;
        public static final int tmDialog_titleBar = 0x7f0904de;
        public static final int tmDialog_titleBtn = 0x7f0904e1;
        public static final int tmDialog_titleIcon = 0x7f0904df;
        public static final int tmDialog_titleText = 0x7f0904e0;
        public static final int tm_change_suit_pull_to_refresh_image = 0x7f090369;
        public static final int tm_change_suit_pull_to_refresh_text = 0x7f09036a;
        public static final int tm_dialog_messageText = 0x7f0904e5;
        public static final int tm_empty_view_btn_action = 0x7f090584;
        public static final int tm_empty_view_description = 0x7f090582;
        public static final int tm_empty_view_icon_textview = 0x7f090583;
        /**
         * The tm_scroll_tab_ ids fill 0x55f–0x563 in the order menu_btn, scrollview, container,
         * layout, cursor. The wuse_main_tab_ ids continue from 0x564, so these numbers run on
         * across a change of prefix.
         */
        public static final int tm_scroll_tab_container = 0x7f090561;
        public static final int tm_scroll_tab_cursor = 0x7f090563;
        public static final int tm_scroll_tab_layout = 0x7f090562;
        public static final int tm_scroll_tab_menu_btn = 0x7f09055f;
        public static final int tm_scroll_tab_scrollview = 0x7f090560;
        public static final int tmall = 0x7f090009;
        /**
         * toast_icon (0x58e), iconfont_toast_icon (0x58f) and toast_msg (0x590) are consecutive
         * and different, so the two icon ids cannot stand in for one another.
         */
        public static final int toast_icon = 0x7f09058e;
        public static final int toast_msg = 0x7f090590;
        public static final int top = 0x7f09004b;
        public static final int topToBottom = 0x7f09001f;
        public static final int top_title = 0x7f0902ed;
        public static final int triangle = 0x7f090048;
        public static final int tv_action_msg = 0x7f0903f9;
        public static final int tv_clip_tip = 0x7f09056b;
        public static final int tv_sku_choosed = 0x7f0903d4;
        public static final int tv_skucard_price = 0x7f0903d2;
        public static final int tv_skucard_quantity = 0x7f0903d3;
        public static final int txview_popupwindow = 0x7f0903da;
        /**
         * uik_circularProgress (0x5ab) and uik_progressText (0x5ac) are adjacent.
         * taodetail_uik_circularProgress and taodetail_uik_progressText, at 0x3b1 and 0x3b2, are
         * another pair with the same suffixes.
         */
        public static final int uik_circularProgress = 0x7f0905ab;
        public static final int uik_errorButtonNag = 0x7f09005a;
        public static final int uik_errorButtonPos = 0x7f090059;
        public static final int uik_item_pic = 0x7f09005b;
        public static final int uik_item_title = 0x7f09005c;
        public static final int uik_progressText = 0x7f0905ac;
        /**
         * The search ids fill 0x5c4–0x5ca: searchdoor_tabs, uikit_searchbar, searchbar_inner,
         * uikit_searchedit, uikit_edit_del_btn, uikit_searchbtn_container, uikit_searchbtn.
         * Alphabetical order scatters this run.
         */
        public static final int uikit_edit_del_btn = 0x7f0905c8;
        public static final int uikit_searchbar = 0x7f0905c5;
        public static final int uikit_searchbtn = 0x7f0905ca;
        public static final int uikit_searchbtn_container = 0x7f0905c9;
        public static final int uikit_searchedit = 0x7f0905c7;
        public static final int underline = 0x7f090049;
        public static final int vertical = 0x7f09005e;
        public static final int viewpager = 0x7f090435;
        public static final int webview = 0x7f09000d;
        public static final int wuse_main_scroll_tab_background = 0x7f090544;
        public static final int wuse_main_tab_gridview = 0x7f090566;
        public static final int wuse_main_tab_gridview_title = 0x7f090564;
        public static final int wuse_main_tab_menu_close_btn = 0x7f090565;
        public static final int wuse_tab_gridview_line = 0x7f090543;
        public static final int wuse_tab_gridview_text = 0x7f090542;
        /**
         * The xlistview_ ids fill 0x54c–0x55c: seven footer ids, then ten header ids. The layouts
         * differ. The footer hint_title is content + 6 (0x552), but the header hint_title is
         * content + 2 (0x555), so no fixed offset converts a footer id into its header
         * counterpart.
         */
        public static final int xlistview_footer_content = 0x7f09054c;
        public static final int xlistview_footer_hint_more_btn = 0x7f090550;
        public static final int xlistview_footer_hint_textview = 0x7f09054f;
        public static final int xlistview_footer_hint_title = 0x7f090552;
        public static final int xlistview_footer_loading_status = 0x7f09054e;
        public static final int xlistview_footer_progressbar = 0x7f090551;
        public static final int xlistview_footer_shadow = 0x7f09054d;
        public static final int xlistview_header_content = 0x7f090553;
        public static final int xlistview_header_hint_more_btn = 0x7f090558;
        public static final int xlistview_header_hint_textview = 0x7f090557;
        public static final int xlistview_header_hint_title = 0x7f090555;
        public static final int xlistview_header_loading_status = 0x7f090556;
        public static final int xlistview_header_no_more = 0x7f09055a;
        public static final int xlistview_header_no_more_image = 0x7f09055b;
        public static final int xlistview_header_no_more_text = 0x7f09055c;
        public static final int xlistview_header_progressbar = 0x7f090559;
        public static final int xlistview_header_shadow = 0x7f090554;
        public static final int zoomButtons = 0x7f0903db;
    }
    /**
     * Holds 377 constants starting with 0x7f02, from ab_btn_clear_nor at 0x0000. The list follows
     * names with two visible exceptions: the entry right after acby is placed by its value, 0x04,
     * and transparent, at 0x7f02045f, is larger than every value listed after it.
     */
    public static final class Drawable {
        public static final int ab_btn_clear_nor = 0x7f020000;
        public static final int ab_white = 0x7f020001;
        public static final int ab_whitebg_text_selector = 0x7f020002;
        public static final int acby = 0x7f020003;
        /**
         * This entry sits between acby and bg_cs_dw because its value, 0x7f020004, lies between
         * theirs, not because of its name.
         */
        public static final int jaldano_default_img = 0x7f020004;
        public static final int bg_cs_dw = 0x7f02005e;
        public static final int bg_cs_mn = 0x7f02005f;
        public static final int brand_tab_indicator_selected = 0x7f020063;
        public static final int brand_tab_indicator_unselected = 0x7f020064;
        public static final int btn_gray_bg = 0x7f020065;
        public static final int btn_line = 0x7f020066;
        public static final int btn_nor_bg = 0x7f020067;
        public static final int btn_solid = 0x7f020068;
        public static final int btn_text_nor_fg = 0x7f020069;
        public static final int button_frame_cuw_access = 0x7f02006a;
        /**
         * The calendarsdk_ drawables fill 0x6b–0x81 without a hole, 23 values in name order, from
         * calendarsdk_default_icon to calendarsdk_icon_new.
         */
        public static final int calendarsdk_default_icon = 0x7f02006b;
        public static final int calendarsdk_edit_event_alarm_selector = 0x7f02006c;
        public static final int calendarsdk_edit_event_btn_alarm_checked = 0x7f02006d;
        public static final int calendarsdk_edit_event_btn_bg = 0x7f02006e;
        public static final int calendarsdk_edit_event_btn_duration_checked = 0x7f02006f;
        public static final int calendarsdk_edit_event_desc_dashed_border = 0x7f020070;
        public static final int calendarsdk_edit_event_duration_selector = 0x7f020071;
        public static final int calendarsdk_edit_event_place_bg = 0x7f020072;
        public static final int calendarsdk_edit_event_radio = 0x7f020073;
        public static final int calendarsdk_edit_event_radio_big = 0x7f020074;
        public static final int calendarsdk_edit_event_radio_big_default = 0x7f020075;
        public static final int calendarsdk_edit_event_radio_big_press = 0x7f020076;
        public static final int calendarsdk_edit_event_radio_default = 0x7f020077;
        public static final int calendarsdk_edit_event_radio_press = 0x7f020078;
        public static final int calendarsdk_edit_event_select_border = 0x7f020079;
        public static final int calendarsdk_edit_event_submit = 0x7f02007a;
        public static final int calendarsdk_edit_event_submit_default = 0x7f02007b;
        public static final int calendarsdk_edit_event_submit_press = 0x7f02007c;
        public static final int calendarsdk_edit_event_time_set_bg = 0x7f02007d;
        public static final int calendarsdk_icon_cal_view = 0x7f02007e;
        public static final int calendarsdk_icon_clock = 0x7f02007f;
        public static final int calendarsdk_icon_list_view = 0x7f020080;
        public static final int calendarsdk_icon_new = 0x7f020081;
        public static final int cat_transparent = 0x7f020087;
        public static final int cmd = 0x7f020088;
        public static final int color_thumb = 0x7f020089;
        public static final int connectorerr_bg = 0x7f02008a;
        public static final int contacts_clipwatcher_image_stroke = 0x7f02008b;
        public static final int dialog_error_bt_cs = 0x7f02008e;
        public static final int gird_view_bg = 0x7f0200f2;
        public static final int gray_track = 0x7f0200f3;
        public static final int guesscar = 0x7f0200f4;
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
        /**
         * iconfont_fanhui here is 0x7f02010a and iconfont_fanhuip is 0x10b. The String group has
         * its own iconfont_fanhui, 0x7f08020c, so the group name decides which number a caller
         * gets.
         */
        public static final int iconfont_fanhui = 0x7f02010a;
        public static final int iconfont_fanhuip = 0x7f02010b;
        public static final int indicator_bg_bottom = 0x7f02010c;
        public static final int indicator_bg_top = 0x7f02010d;
        public static final int layout_conners = 0x7f02010f;
        public static final int lcar = 0x7f020110;
        public static final int lcarbg = 0x7f020111;
        public static final int list_item_bg = 0x7f020112;
        public static final int list_selector = 0x7f020113;
        public static final int mm_title_back_btn = 0x7f0201bb;
        public static final int mz_ic_sb_back = 0x7f0201be;
        public static final int mz_ic_sb_more = 0x7f0201bf;
        public static final int mz_smartbar_background = 0x7f0201c0;
        public static final int mz_titlebar_background = 0x7f0201c1;
        public static final int navi_menuitem__message = 0x7f0201c2;
        public static final int navi_menuitem_home = 0x7f0201c3;
        public static final int navi_menuitem_search = 0x7f0201c4;
        public static final int navi_menuitem_share = 0x7f0201c5;
        public static final int pjgz = 0x7f0201ce;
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
        public static final int smfw = 0x7f0201e8;
        public static final int spinner_item_text_color_fg = 0x7f0201e9;
        public static final int stoggle_copy1 = 0x7f0201f0;
        /**
         * Drawable.sun, 0x7f0201f1, has the same simple name as Id.sun, 0x7f090055.
         */
        public static final int sun = 0x7f0201f1;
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
        public static final int textview_shape = 0x7f020213;
        public static final int textview_shape_red = 0x7f020214;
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
        /**
         * The tm_btn_red drawables fill 0x273–0x27a in name order: tm_btn_red, then red_bg, its
         * nor and pre variants, red_disabled, red_normal, red_pressed and red_selector.
         */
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
        public static final int tm_clip_dialog_food_default_bg = 0x7f020285;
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
         * Frame numbers follow text order, not number order. tm_loading_cat_1 is 0x304, but the
         * next value, 0x305, is tm_loading_cat_10, and tm_loading_cat_2 is 0x30f. Stepping from
         * cat_1 by adding 1 therefore reaches cat_10, not cat_2; each frame has to be named or
         * listed explicitly.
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
        /**
         * tm_loading_item_1 through 5 occupy 0x318–0x31c, so with single-digit suffixes the values
         * do follow the number: item_N is 0x7f020317 + N.
         */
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
        /**
         * The tm_mui_switch_ drawables fill 0x361–0x36a, starting with tm_mui_switch_off. The
         * thumb variants follow at 0x362–0x365 and the track variants at 0x366–0x36a, each ending
         * with its selector.
         */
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
        public static final int tm_mytmall_bg_bubble = 0x7f020374;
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
         * transparent's 0x7f02045f is above every value on the following lines, which run from
         * uik_arrow at 0x43e to 0x45d. This is the one place in the group where the list steps
         * backward in value.
         */
        public static final int transparent = 0x7f02045f;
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
        /**
         * The vpi__ drawables fill 0x454–0x45a: tab_indicator, then the selected focused, plain
         * and pressed states, then the same three unselected states.
         */
        public static final int vpi__tab_indicator = 0x7f020454;
        public static final int vpi__tab_selected_focused_holo = 0x7f020455;
        public static final int vpi__tab_selected_holo = 0x7f020456;
        public static final int vpi__tab_selected_pressed_holo = 0x7f020457;
        public static final int vpi__tab_unselected_focused_holo = 0x7f020458;
        public static final int vpi__tab_unselected_holo = 0x7f020459;
        public static final int vpi__tab_unselected_pressed_holo = 0x7f02045a;
        /**
         * ww is 0x7f02045c and xqwy 0x7f02045d. No Drawable entry uses 0x45b or 0x45e.
         */
        public static final int ww = 0x7f02045c;
        public static final int xqwy = 0x7f02045d;
    }
    /**
     * Holds 38 constants starting with 0x7f04. Values rise with every line, from 0x00 to 0x2c.
     * That span has 45 slots, and the seven unused lower halves are 0x08, 0x0d–0x10 and 0x1b–0x1c.
     */
    public static final class Anim {
        /**
         * ab__popup_enter (0x00) and ab__popup_exit (0x01) start the group, and the anim_ entries
         * continue at 0x02–0x05.
         */
        public static final int ab__popup_enter = 0x7f040000;
        public static final int ab__popup_exit = 0x7f040001;
        public static final int anim_down = 0x7f040002;
        public static final int anim_down_in = 0x7f040003;
        public static final int anim_down_out = 0x7f040004;
        public static final int anim_up = 0x7f040005;
        /**
         * calendarsdk_slide_bottom_in and _out are 0x06 and 0x07. fade_in follows at 0x09, after
         * the unused 0x08.
         */
        public static final int calendarsdk_slide_bottom_in = 0x7f040006;
        public static final int calendarsdk_slide_bottom_out = 0x7f040007;
        public static final int fade_in = 0x7f040009;
        public static final int fade_out = 0x7f04000a;
        public static final int fast_fade_in = 0x7f04000b;
        public static final int fast_fade_out = 0x7f04000c;
        /**
         * notification_fade_in (0x11) comes after the four-value gap 0x0d–0x10. The other fade
         * entries, fade_ at 0x09–0x0a and fast_fade_ at 0x0b–0x0c, come before it.
         */
        public static final int notification_fade_in = 0x7f040011;
        public static final int notification_fade_out = 0x7f040012;
        public static final int push_bottom_in = 0x7f040013;
        public static final int push_bottom_out = 0x7f040014;
        public static final int push_down_out = 0x7f040015;
        public static final int push_up_in = 0x7f040016;
        /**
         * The four slide_ entries fill 0x17–0x1a, in from bottom and top, then out to bottom and
         * top. The next value, taosku_scale_in at 0x1d, skips 0x1b and 0x1c.
         */
        public static final int slide_in_from_bottom = 0x7f040017;
        public static final int slide_in_from_top = 0x7f040018;
        public static final int slide_out_to_bottom = 0x7f040019;
        public static final int slide_out_to_top = 0x7f04001a;
        public static final int taosku_scale_in = 0x7f04001d;
        public static final int taosku_scale_out = 0x7f04001e;
        public static final int tf_slide_in_top = 0x7f04001f;
        public static final int tf_slide_out_top = 0x7f040020;
        /**
         * The tm_ entries fill 0x21–0x24 and uikit_cycle_7 continues at 0x25, so the rising run
         * after the last gap has no holes up to the final entry.
         */
        public static final int tm_fun_interaction_exit_anim = 0x7f040021;
        public static final int tm_search_blow_up = 0x7f040022;
        public static final int tm_window_grow_fade_in = 0x7f040023;
        public static final int tm_window_shrink_fade_out = 0x7f040024;
        public static final int uikit_cycle_7 = 0x7f040025;
        public static final int uikit_filter_fadein = 0x7f040026;
        public static final int uikit_filter_fadeout = 0x7f040027;
        /**
         * Anim.uikit_filter_fold, 0x7f040028, shares its simple name with
         * Drawable.uikit_filter_fold, 0x7f02044b. Only the group qualifier tells them apart.
         */
        public static final int uikit_filter_fold = 0x7f040028;
        public static final int uikit_filter_select = 0x7f040029;
        public static final int uikit_filter_unfold = 0x7f04002a;
        public static final int uikit_filter_unselect = 0x7f04002b;
        /**
         * uikit_shake, at 0x7f04002c, is the highest Anim value and the last line of the group.
         */
        public static final int uikit_shake = 0x7f04002c;
    }
}
