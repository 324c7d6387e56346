/*
 * Groups Android-style integer resource ids into five nested holder classes, one each for styles,
 * strings, drawables, dimensions and colors, so other code can name a resource through a field
 * such as StyleIds.AppTheme instead of a raw number. Nothing here computes or looks anything up:
 * every member is a public static final int, and there are no methods or instance fields. Most
 * fields are compile-time constants that javac copies into any class that reads them, so a changed
 * value reaches callers only after they are recompiled too. A few fields in each nested class are
 * blank finals filled in by that class's static block; those are real field reads that run the
 * nested class's initializer on first use.
 */
package unnamed;

/**
 * Only a namespace, so references read AppResources2.StyleIds.AppTheme,
 * AppResources2.ColorIds.white and so on. Each nested class is static and initializes on its own:
 * touching a blank-final field of StringIds runs only the StringIds static block, never the blocks
 * in the other four classes.
 */
public final class AppResources2 {

    // style resource ids
    public static final class StyleIds {
        /**
         * Style ids in this class run from 2131361792 (ptr_refresh_header_title) up to 2131362080
         * (blue_text_22px). Fields are listed by name, not by value, so neighbouring lines seldom
         * hold neighbouring numbers: ActionBar here is 2131361893 and ActionBarItem four lines
         * down is 2131361894, while ActionBarButtonItem, listed between them, is 2131361896.
         */
        public static final int ActionBar = 2131361893;
        public static final int ActionBarButtonItem = 2131361896;
        /**
         * The ActionBar-named styles form one consecutive run by value: ActionBar 2131361893,
         * ActionBarItem 2131361894, ActionProgressBarItem 2131361895, ActionBarButtonItem
         * 2131361896, ActionBarHomeItem 2131361897, ActionBarHomeLogo 2131361898,
         * ActionBarProgressBar 2131361899, PopupAnimation 2131361900, and this entry closes the
         * run at 2131361901.
         */
        public static final int ActionBarDownInAnimation = 2131361901;
        public static final int ActionBarHomeItem = 2131361897;
        public static final int ActionBarHomeLogo = 2131361898;
        public static final int ActionBarItem = 2131361894;
        public static final int ActionBarProgressBar = 2131361899;
        /**
         * Shares its prefix with the run from 2131361893 to 2131361901 but sits outside it, one
         * above CustomActionBarStyle (2131361912) and one below TmallBaseTheme's neighbour at
         * 2131361914. Code that matches the action-bar styles by a value range rather than by
         * field name will not pick this one up.
         */
        public static final int ActionBarTextStyle = 2131361913;
        public static final int ActionProgressBarItem = 2131361895;
        /**
         * Its value 2131361886 directly follows mui_edittext (2131361885) and comes just before
         * MUI_CheckBox (2131361887) and MUI_RadioButton (2131361888), so by number it belongs with
         * the lower-case mui_ widget styles even though its name sorts far away from them.
         */
        public static final int AppTheme = 2131361886;
        /**
         * From 2131361902 up to 2131361907 the ids follow one another: this entry at 2131361902,
         * Widget_circelPageIndicator 2131361903, Theme_JuNoBackgroundAndTitle 2131361904,
         * Widget_JuTabPageIndicator 2131361905, Widget_JuCircelPageIndicator 2131361906 and
         * JuActionBarStyle 2131361907.
         */
        public static final int AppThemeCat = 2131361902;
        /**
         * Button_Normal (2131361934) and Button_NormalGray (2131361991) share a name stem but are
         * far apart in value, and UIKit_Button_Normal further down is a third, separate id
         * (2131361979); picking the wrong one of these three gives a different style, not an
         * error.
         */
        public static final int Button_Normal = 2131361934;
        public static final int Button_NormalGray = 2131361991;
        /**
         * The three Custom styles are consecutive, but not in the order their names are listed:
         * CustomActionButtonOverflowStyle 2131361910, CustomActionButtonStyle 2131361911,
         * CustomActionBarStyle 2131361912.
         */
        public static final int CustomActionBarStyle = 2131361912;
        public static final int CustomActionButtonOverflowStyle = 2131361910;
        public static final int CustomActionButtonStyle = 2131361911;
        /**
         * ImageViewerDialog (2131361977), loading_progressbar (2131361978), UIKit_Button_Normal
         * (2131361979) and UIKit_EditText_Normal (2131361980) are consecutive ids even though
         * their names spread across the listing.
         */
        public static final int ImageViewerDialog = 2131361977;
        /**
         * JuActionBarStyle at 2131361907 is the value just below the one assigned to the blank
         * final three lines down (2131361908) in the static block.
         */
        public static final int JuActionBarStyle = 2131361907;
        public static final int MUI_CheckBox = 2131361887;
        public static final int MUI_RadioButton = 2131361888;
        /**
         * Declared without an initializer, so this is a blank final that the static block at the
         * end of the class must assign exactly once or the class does not compile. Unlike the
         * constants around it, it is not a constant variable: javac does not copy its value into
         * other classes, the first read of it runs this class's static initializer, and it cannot
         * be used as a switch case label or an annotation element value.
         */
        public static final int MeizuBarTheme;
        public static final int PopupAnimation = 2131361900;
        public static final int ProgressBarSmall = 2131361918;
        /**
         * At 2131362013 this sits at the end of the run that starts with client_application_bg
         * (2131362005) and just before text_16 (2131362014), where the sized text styles begin.
         */
        public static final int SsoDialog = 2131362013;
        /**
         * TF_ActivityTheme (2131361981) is one below TF_ActivityAnimation (2131361982), the
         * reverse of the order in which the two names are listed.
         */
        public static final int TF_ActivityAnimation = 2131361982;
        public static final int TF_ActivityTheme = 2131361981;
        /**
         * TMActionBarStyle (2131361916) is separate from TMActionbarTitleStyle (2131361865) and
         * TMActionbarMenuTextStyle (2131361866); the capitalisation of "Bar" and "bar" is part of
         * each name and must be copied exactly in references.
         */
        public static final int TMActionBarStyle = 2131361916;
        /**
         * TMActionbarMenuTextStyle (2131361866) is one above TMActionbarTitleStyle (2131361865),
         * and both follow TMPopWindowAnimation (2131361864) and tm_loading_dialog_style
         * (2131361863).
         */
        public static final int TMActionbarMenuTextStyle = 2131361866;
        public static final int TMActionbarTitleStyle = 2131361865;
        /**
         * The button and dialog styles from 2131361794 to 2131361806 run in this value order:
         * TMBtn, TMWhiteBtn, TMWhiteBtnShort, TMRedBtn, TMRedBtnShort, TMDialogRedShortButton,
         * TMDialogGriShortButton, TMGriBtn, TMGriBtnShort, a dialog style at 2131361803,
         * TMDialogWhiteShortButton, TMDialogMessage and tm_ShareStyle. Only
         * ptr_refresh_header_title (2131361792) and ptr_refresh_header_subtitle (2131361793) come
         * lower in this class.
         */
        public static final int TMBtn = 2131361794;
        public static final int TMButtonStyle = 2131361919;
        /**
         * Each Short button style is one above its full variant: TMWhiteBtn 2131361795 and
         * TMWhiteBtnShort 2131361796, TMRedBtn 2131361797 and TMRedBtnShort 2131361798, TMGriBtn
         * 2131361801 and TMGriBtnShort 2131361802. The three TMDialog*ShortButton styles are
         * separate ids again.
         */
        public static final int TMDialogGriShortButton = 2131361800;
        public static final int TMDialogMessage = 2131361805;
        public static final int TMDialogRedShortButton = 2131361799;
        public static final int TMDialogWhiteShortButton = 2131361804;
        public static final int TMGriBtn = 2131361801;
        public static final int TMGriBtnShort = 2131361802;
        public static final int TMPopWindowAnimation = 2131361864;
        public static final int TMRedBtn = 2131361797;
        public static final int TMRedBtnShort = 2131361798;
        /**
         * In value order the four text entries go TMTextAppearance 2131361929, TMText 2131361930,
         * TMText_Title 2131361931 and TMText_Title_SingleLine 2131361932, so the appearance id
         * sorts first by number although it is listed second.
         */
        public static final int TMText = 2131361930;
        public static final int TMTextAppearance = 2131361929;
        public static final int TMText_Title = 2131361931;
        public static final int TMText_Title_SingleLine = 2131361932;
        public static final int TMWhiteBtn = 2131361795;
        public static final int TMWhiteBtnShort = 2131361796;
        public static final int TaoskuPopupAnimation = 2131361987;
        /**
         * The tab indicator entries are consecutive: Widget_TabPageIndicator 2131361942,
         * Widget_TabPageIndicator_Text 2131361943 and this one at 2131361944.
         * Theme_PageIndicatorDefaults (2131361938), Widget (2131361939),
         * Widget_CirclePageIndicator (2131361940) and Widget_TitlePageIndicator (2131361941) come
         * just before them.
         */
        public static final int TextAppearance_TabPageIndicator = 2131361944;
        public static final int TextView_AreaTitle = 2131361985;
        public static final int TextView_SectionText = 2131361936;
        public static final int TextView_SubText2 = 2131361986;
        /**
         * The Theme_ names do not form one block by value: this one is 2131361904,
         * Theme_PageIndicatorDefaults 2131361938, Theme_TextView_SettingsItemTitle 2131361988,
         * Theme_TBDialog 2131361989, Theme_TextView_SpinnerNormal 2131361990 and
         * Theme_NoBackgroundAndTitle 2131362009.
         */
        public static final int Theme_JuNoBackgroundAndTitle = 2131361904;
        /**
         * Theme_NoBackgroundAndTitle (2131362009) and Theme_JuNoBackgroundAndTitle (2131361904)
         * differ by one name segment but are unrelated ids; swapping them changes which style is
         * applied.
         */
        public static final int Theme_NoBackgroundAndTitle = 2131362009;
        public static final int Theme_PageIndicatorDefaults = 2131361938;
        public static final int Theme_TBDialog = 2131361989;
        public static final int Theme_TextView_SettingsItemTitle = 2131361988;
        public static final int Theme_TextView_SpinnerNormal = 2131361990;
        public static final int TmallBaseTheme = 2131361914;
        public static final int TmallBaseTransTheme = 2131361915;
        public static final int TmallDialogStyle = 2131361803;
        public static final int UIKit_Button_Normal = 2131361979;
        public static final int UIKit_EditText_Normal = 2131361980;
        /**
         * The bare name Widget is its own entry at 2131361939; names such as Widget_MenuDrawer
         * (2131361937) and Widget_CirclePageIndicator (2131361940) are separate fields, not
         * members of it.
         */
        public static final int Widget = 2131361939;
        public static final int Widget_CirclePageIndicator = 2131361940;
        /**
         * The spellings "Circel" and "circel" here and in Widget_circelPageIndicator are part of
         * the field names and differ from Widget_CirclePageIndicator; each of the three is a
         * distinct id (2131361906, 2131361903, 2131361940).
         */
        public static final int Widget_JuCircelPageIndicator = 2131361906;
        public static final int Widget_JuTabPageIndicator = 2131361905;
        public static final int Widget_MenuDrawer = 2131361937;
        public static final int Widget_TabPageIndicator = 2131361942;
        public static final int Widget_TabPageIndicator_Text = 2131361943;
        public static final int Widget_TitlePageIndicator = 2131361941;
        public static final int Widget_circelPageIndicator = 2131361903;
        /**
         * shareFavDialog (2131361933), Button_Normal (2131361934), this entry (2131361935) and
         * TextView_SectionText (2131361936) are consecutive ids.
         */
        public static final int base_wrap = 2131361935;
        /**
         * The highest style id in the class, 2131362080, one above text_34 (2131362079). It is a
         * different entry from text_blue_22 (2131362043) despite the similar name.
         */
        public static final int blue_text_22px = 2131362080;
        /**
         * From 2131362005 to 2131362012 the ids run client_application_bg, login_button_style,
         * regist_switch_text_style, sms_tip_text_style, Theme_NoBackgroundAndTitle,
         * mainButtonStyle, subSubButtonStyle and titlebar_button_style.
         */
        public static final int client_application_bg = 2131362005;
        public static final int loading_progressbar = 2131361978;
        public static final int login_button_style = 2131362006;
        public static final int mainButtonStyle = 2131362010;
        public static final int meizu_activity_transparent_theme = 2131361909;
        /**
         * mui_b0 to mui_b8 are consecutive from 2131361868 to 2131361876, so mui_bN equals
         * 2131361868 plus N; mui_btn_parent sits one below at 2131361867. Example: mui_b5 is
         * 2131361868 + 5 = 2131361873.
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
         * mui_cl0 to mui_cl3 run 2131361877 to 2131361880 and their _vertical versions run
         * 2131361881 to 2131361884, so each mui_clN_vertical is mui_clN plus 4; for instance
         * mui_cl2 2131361879 gives mui_cl2_vertical 2131361883.
         */
        public static final int mui_cl0 = 2131361877;
        public static final int mui_cl0_vertical = 2131361881;
        public static final int mui_cl1 = 2131361878;
        public static final int mui_cl1_vertical = 2131361882;
        public static final int mui_cl2 = 2131361879;
        public static final int mui_cl2_vertical = 2131361883;
        public static final int mui_cl3 = 2131361880;
        public static final int mui_cl3_vertical = 2131361884;
        /**
         * mui_edittext at 2131361885 closes the mui_ block that starts with mui_btn_parent
         * (2131361867); AppTheme takes the next value.
         */
        public static final int mui_edittext = 2131361885;
        /**
         * The mui_fN_cK styles form an eight-by-seven grid with N from 9 to 15 and K from 0 to 7,
         * laid out row by row: the id equals 2131361807 + 8 × (N − 9) + K. Worked example for
         * mui_f12_c3: 2131361807 + 8 × 3 + 3 = 2131361834, which matches the field. The grid ends
         * at mui_f15_c7 = 2131361807 + 48 + 7 = 2131361862.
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
         * The size-9 row is listed last because "f9" sorts after "f15" as text, yet by value it is
         * the first row of the grid, 2131361807 to 2131361814, just after tm_ShareStyle
         * (2131361806).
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
         * ProgressBarSmall (2131361918), TMButtonStyle (2131361919), tm_text_network_error_text
         * (2131361920), tm_text_small (2131361921), this entry (2131361922) and tm_FadeInAnimation
         * (2131361923) are consecutive ids.
         */
        public static final int popup_in_out = 2131361922;
        /**
         * The two ptr_refresh_header styles hold the lowest values in the class, title at
         * 2131361792 and subtitle at 2131361793, the reverse of their listing order.
         */
        public static final int ptr_refresh_header_subtitle = 2131361793;
        public static final int ptr_refresh_header_title = 2131361792;
        public static final int regist_switch_text_style = 2131362007;
        /**
         * The lower-case first letter is part of the field name; shareFavDialog (2131361933) is a
         * separate id from the dialog styles near the top of the class.
         */
        public static final int shareFavDialog = 2131361933;
        public static final int sms_tip_text_style = 2131362008;
        public static final int subSubButtonStyle = 2131362011;
        /**
         * The sized text styles come in blocks of eight per size, in the order plain, dark_gray,
         * gray, light_gray, orange, green, blue, dark_blue, and for sizes 16 to 28 each block
         * starts at 2131362014 + 4 × (size − 16). Example for size 24: 2131362014 + 32 =
         * 2131362046, which is text_24, and text_orange_24 is 4 further at 2131362050. The rule
         * stops holding at 30 and within size 22, noted at those fields.
         */
        public static final int text_16 = 2131362014;
        public static final int text_18 = 2131362022;
        public static final int text_20 = 2131362030;
        public static final int text_22 = 2131362038;
        public static final int text_24 = 2131362046;
        public static final int text_26 = 2131362054;
        public static final int text_28 = 2131362062;
        /**
         * The formula from text_16 would give 2131362070 for size 30, but that value belongs to
         * text_white_28, so the whole size-30 block starts one higher: text_30 is 2131362071 and
         * text_dark_blue_30 2131362078. text_34 stands alone at 2131362079.
         */
        public static final int text_30 = 2131362071;
        public static final int text_34 = 2131362079;
        public static final int text_blue_16 = 2131362020;
        public static final int text_blue_18 = 2131362028;
        public static final int text_blue_20 = 2131362036;
        /**
         * Within the size-22 block blue and green swap places: text_blue_22 is 2131362043 and
         * text_green_22 2131362044, whereas at size 20 green is 2131362035 and blue 2131362036.
         * Adding a fixed offset to text_green_20 to reach the size-22 green style would therefore
         * land on the blue one.
         */
        public static final int text_blue_22 = 2131362043;
        public static final int text_blue_24 = 2131362052;
        public static final int text_blue_26 = 2131362060;
        public static final int text_blue_28 = 2131362068;
        public static final int text_blue_30 = 2131362077;
        public static final int text_dark_blue_16 = 2131362021;
        public static final int text_dark_blue_18 = 2131362029;
        public static final int text_dark_blue_20 = 2131362037;
        public static final int text_dark_blue_22 = 2131362045;
        public static final int text_dark_blue_24 = 2131362053;
        public static final int text_dark_blue_26 = 2131362061;
        public static final int text_dark_blue_28 = 2131362069;
        public static final int text_dark_blue_30 = 2131362078;
        public static final int text_dark_gray_16 = 2131362015;
        public static final int text_dark_gray_18 = 2131362023;
        public static final int text_dark_gray_20 = 2131362031;
        public static final int text_dark_gray_22 = 2131362039;
        public static final int text_dark_gray_24 = 2131362047;
        public static final int text_dark_gray_26 = 2131362055;
        public static final int text_dark_gray_28 = 2131362063;
        public static final int text_dark_gray_30 = 2131362072;
        public static final int text_gray_16 = 2131362016;
        public static final int text_gray_18 = 2131362024;
        public static final int text_gray_20 = 2131362032;
        public static final int text_gray_22 = 2131362040;
        public static final int text_gray_24 = 2131362048;
        public static final int text_gray_26 = 2131362056;
        public static final int text_gray_28 = 2131362064;
        public static final int text_gray_30 = 2131362073;
        public static final int text_green_16 = 2131362019;
        public static final int text_green_18 = 2131362027;
        public static final int text_green_20 = 2131362035;
        /**
         * One above text_blue_22 (2131362043), as described there; the other sizes put green
         * before blue.
         */
        public static final int text_green_22 = 2131362044;
        public static final int text_green_24 = 2131362051;
        public static final int text_green_26 = 2131362059;
        public static final int text_green_28 = 2131362067;
        public static final int text_green_30 = 2131362076;
        public static final int text_light_gray_16 = 2131362017;
        public static final int text_light_gray_18 = 2131362025;
        public static final int text_light_gray_20 = 2131362033;
        public static final int text_light_gray_22 = 2131362041;
        public static final int text_light_gray_24 = 2131362049;
        public static final int text_light_gray_26 = 2131362057;
        public static final int text_light_gray_28 = 2131362065;
        public static final int text_light_gray_30 = 2131362074;
        public static final int text_orange_16 = 2131362018;
        public static final int text_orange_18 = 2131362026;
        public static final int text_orange_20 = 2131362034;
        public static final int text_orange_22 = 2131362042;
        public static final int text_orange_24 = 2131362050;
        public static final int text_orange_26 = 2131362058;
        public static final int text_orange_28 = 2131362066;
        public static final int text_orange_30 = 2131362075;
        /**
         * The only white text style, at 2131362070, right after text_dark_blue_28 (2131362069); it
         * is the entry that pushes every size-30 id up by one.
         */
        public static final int text_white_28 = 2131362070;
        /**
         * One below SsoDialog (2131362013) and part of the run that starts with
         * client_application_bg.
         */
        public static final int titlebar_button_style = 2131362012;
        /**
         * The tm_order_ entries follow this one: tm_order_desc 2131361924, tm_order_desc_txt
         * 2131361925, tm_order_value_desc_txt 2131361926, tm_order_currency 2131361927 and
         * tm_order_bottom_btn_txt 2131361928, leading straight into TMTextAppearance at
         * 2131361929.
         */
        public static final int tm_FadeInAnimation = 2131361923;
        public static final int tm_ShareStyle = 2131361806;
        /**
         * At 2131361863 this directly precedes TMPopWindowAnimation (2131361864) and the two
         * TMActionbar styles, all four lying between the mui_f15 row (ending 2131361862) and
         * mui_btn_parent (2131361867).
         */
        public static final int tm_loading_dialog_style = 2131361863;
        public static final int tm_order_bottom_btn_txt = 2131361928;
        public static final int tm_order_currency = 2131361927;
        public static final int tm_order_desc = 2131361924;
        public static final int tm_order_desc_txt = 2131361925;
        public static final int tm_order_value_desc_txt = 2131361926;
        public static final int tm_smartbar_activity_theme = 2131361917;
        /**
         * tm_text_large (2131361889) follows MUI_RadioButton (2131361888), while tm_text_small
         * (2131361921) is far away; the two are not a pair by value.
         */
        public static final int tm_text_large = 2131361889;
        public static final int tm_text_network_error_text = 2131361920;
        public static final int tm_text_small = 2131361921;
        /**
         * The image-save pair is consecutive with the dialog first: uik_imagesavedialog 2131361983
         * and uik_imagesavechoice 2131361984, directly after TF_ActivityAnimation (2131361982).
         */
        public static final int uik_imagesavechoice = 2131361984;
        public static final int uik_imagesavedialog = 2131361983;

        static {
            // The one style value set here, 2131361908, lies between JuActionBarStyle (2131361907)
            // and the transparent activity theme at 2131361909, so it fills the gap in that run.
            // This assignment runs when StyleIds is initialized, for example on the first read of
            // this field; reading only the constant fields of the class never triggers it.
            MeizuBarTheme = 2131361908;
        }
    }

    // string resource ids
    public static final class StringIds {
        /**
         * String ids in this class run from 2131230720 (app_name, set in the static block) to
         * 2131231651. The login and account strings from 2131231567 (sso_version_code_key) to
         * 2131231620 (title_back) form one long consecutive run, and this field sits in it at
         * 2131231576, after loginPasswordFlag (2131231575).
         */
        public static final int accountFlag = 2131231576;
        /**
         * The two account_label entries are consecutive, 2131231629 and 2131231630, with this one
         * second; they follow user_agent (2131231628) and precede pref_about (2131231631).
         */
        public static final int account_label_alipay = 2131231630;
        public static final int account_label_taobao = 2131231629;
        /**
         * At 2131230971 this is one below calendarsdk_wk_monday (2131230972), which starts the
         * calendar strings.
         */
        public static final int actionbar_activity_not_found = 2131230971;
        /**
         * buy (2131231434), addcart (2131231435) and confirm (2131231436) are consecutive,
         * followed by the taosku_content_description entries from 2131231437.
         */
        public static final int addcart = 2131231435;
        public static final int alipayAccountHint = 2131231577;
        public static final int alipayLogin = 2131231583;
        public static final int alipay_protocol = 2131231608;
        public static final int alipayuserloginTitle = 2131231572;
        /**
         * Blank final assigned in the static block below, where it takes 2131230720, the lowest
         * string id in the class. Because it is not a constant variable, reading it goes through
         * the field at run time and can't appear as a switch case label, unlike app_testname on
         * the next line.
         */
        public static final int app_name;
        /**
         * hello (2131230998), app_testname (2131230999) and short_cut (2131231000) are consecutive
         * ids.
         */
        public static final int app_testname = 2131230999;
        /**
         * The bind strings come in this value order: bind_alipayaccount 2131231592,
         * bind_taobaoaccount 2131231593, bind_alipay_tip 2131231594, bind_taobao_tip 2131231595,
         * then comfirmBind 2131231596.
         */
        public static final int bind_alipay_tip = 2131231594;
        public static final int bind_alipayaccount = 2131231592;
        public static final int bind_taobao_tip = 2131231595;
        public static final int bind_taobaoaccount = 2131231593;
        public static final int buy = 2131231434;
        /**
         * The calendar edit-event strings follow the weekdays: alarm 2131230979, duration
         * 2131230980, title_hint 2131230981, desc_hint 2131230982 and place_hint 2131230983.
         */
        public static final int calendarsdk_edit_event_alarm = 2131230979;
        public static final int calendarsdk_edit_event_desc_hint = 2131230982;
        public static final int calendarsdk_edit_event_duration = 2131230980;
        public static final int calendarsdk_edit_event_place_hint = 2131230983;
        public static final int calendarsdk_edit_event_title_hint = 2131230981;
        /**
         * The weekday strings are consecutive from Monday: calendarsdk_wk_monday 2131230972
         * through calendarsdk_wk_sunday 2131230978, so a day index d with Monday as 0 maps to
         * 2131230972 + d. Example: Friday, d = 4, gives 2131230976, which matches this field.
         */
        public static final int calendarsdk_wk_friday = 2131230976;
        public static final int calendarsdk_wk_monday = 2131230972;
        public static final int calendarsdk_wk_saturday = 2131230977;
        public static final int calendarsdk_wk_sunday = 2131230978;
        public static final int calendarsdk_wk_thursday = 2131230975;
        public static final int calendarsdk_wk_tuesday = 2131230973;
        public static final int calendarsdk_wk_wednesday = 2131230974;
        public static final int checkBoxText = 2131231606;
        /**
         * checkCodeLoading (2131231571) sits between getCheckCode (2131231570) and
         * alipayuserloginTitle (2131231572), in the first part of the login run.
         */
        public static final int checkCodeLoading = 2131231571;
        public static final int choiceregion = 2131231603;
        public static final int close = 2131231584;
        /**
         * comfirm (2131231599), comfirmBind (2131231596), confirm (2131231436) and tm_str_confirm
         * (2131231016) are four separate ids; the spellings are part of the field names, and
         * referencing one instead of another gives a different string resource.
         */
        public static final int comfirm = 2131231599;
        public static final int comfirmBind = 2131231596;
        public static final int confirm = 2131231436;
        /**
         * confirm_ok (2131231613) is one below confirm_cancel (2131231614); both follow
         * confirm_phone_title (2131231611) and confirm_phone_msg (2131231612).
         */
        public static final int confirm_cancel = 2131231614;
        public static final int confirm_ok = 2131231613;
        public static final int confirm_phone_msg = 2131231612;
        public static final int confirm_phone_title = 2131231611;
        /**
         * At 2131231639 this sits between pref_version (2131231638) and the first permission_
         * string (2131231640).
         */
        public static final int default_account_name = 2131231639;
        public static final int default_region = 2131231616;
        /**
         * The two spdy_change_error_msg strings are consecutive: default_ at 2131230723 and the
         * other at 2131230724. They follow log_switch_info (2131230721) and tm_netbus_network_err
         * (2131230722).
         */
        public static final int default_spdy_change_error_msg = 2131230723;
        public static final int dologin = 2131231618;
        public static final int findPwd = 2131231581;
        public static final int getCheckCode = 2131231570;
        public static final int hello = 2131230998;
        /**
         * The iconfont_ strings cover 2131230738 to 2131230906. The English-named ones come first
         * by value (2131230738 to 2131230774), then the remaining names run from 2131230775
         * roughly in name order, with iconfont_increase (2131230905) and iconfont_decrease
         * (2131230906) at the very end.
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
        public static final int iconfont_category = 2131230743;
        public static final int iconfont_chakan = 2131230780;
        public static final int iconfont_chanpincanshu = 2131230781;
        public static final int iconfont_chiping = 2131230782;
        public static final int iconfont_cuowu = 2131230783;
        public static final int iconfont_daifahuo = 2131230784;
        public static final int iconfont_daifukuan = 2131230785;
        public static final int iconfont_daipingjia = 2131230786;
        public static final int iconfont_daishouhuo = 2131230787;
        public static final int iconfont_datumoshi = 2131230788;
        /**
         * iconfont_increase (2131230905) and iconfont_decrease (2131230906) are the two highest
         * iconfont values, placed after iconfont_zuji (2131230904) instead of in name order.
         */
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
        public static final int iconfont_fanhui1 = 2131230801;
        public static final int iconfont_fanhui2 = 2131230802;
        public static final int iconfont_fanhui3 = 2131230803;
        public static final int iconfont_fanhui4 = 2131230804;
        public static final int iconfont_fanhui5 = 2131230805;
        public static final int iconfont_fanhui6 = 2131230806;
        public static final int iconfont_fanhui7 = 2131230807;
        public static final int iconfont_fanhui8 = 2131230808;
        public static final int iconfont_fenlei = 2131230809;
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
        public static final int iconfont_home = 2131230757;
        /**
         * The bottom-tab icons and their _selected forms don't differ by one fixed step: homepage
         * 2131230738 to 2131230747, personal 2131230739 to 2131230748, fun 2131230740 to
         * 2131230749, mcart 2131230741 to 2131230750 and my 2131230742 to 2131230751 are all +9,
         * but fu goes from 2131230746 to 2131230752, only +6. Looking up the selected form by
         * adding 9 works for five icons and not for fu.
         */
        public static final int iconfont_homepage = 2131230738;
        public static final int iconfont_homepage_selected = 2131230747;
        public static final int iconfont_hongbao = 2131230820;
        public static final int iconfont_horn = 2131230774;
        public static final int iconfont_huanyipi = 2131230821;
        public static final int iconfont_huidaodingbu = 2131230822;
        public static final int iconfont_huiyuan = 2131230823;
        public static final int iconfont_huiyuanqia = 2131230824;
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
         * Listed between iconfont_laba (2131230833) and iconfont_lianjie (2131230835), and its
         * value 2131230834 lies between theirs too, although its name does not sort there.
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
         * The order icons run consecutively: iconfont_orders 2131230764, iconfont_all_orders
         * 2131230765, iconfont_pay_orders 2131230766, iconfont_delivered_orders 2131230767,
         * iconfont_received_orders 2131230768, iconfont_rate_orders 2131230769 and
         * iconfont_refund_orders 2131230770.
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
        public static final int iconfont_refresh = 2131230753;
        public static final int iconfont_refund_orders = 2131230770;
        public static final int iconfont_sanjiao1 = 2131230855;
        public static final int iconfont_sanjiao2 = 2131230856;
        public static final int iconfont_sanjiao3 = 2131230857;
        public static final int iconfont_sanjiao4 = 2131230858;
        public static final int iconfont_saoma = 2131230859;
        public static final int iconfont_scan = 2131230744;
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
        public static final int iknow = 2131231615;
        public static final int inputPwdHint = 2131231574;
        /**
         * At 2131230721 this is the second-lowest string id, one above app_name.
         */
        public static final int log_switch_info = 2131230721;
        public static final int login = 2131231579;
        public static final int loginPasswordFlag = 2131231575;
        public static final int main_account_type = 2131231568;
        /**
         * The open description (2131231073) is one below the closed one (2131231074), and both
         * follow share_copy_especial_title (2131231072).
         */
        public static final int md__drawerClosedIndicatorDesc = 2131231074;
        public static final int md__drawerOpenIndicatorDesc = 2131231073;
        /**
         * The menu strings run menu_refresh 2131230984, menu_exist 2131230985, menu_exist_totally
         * 2131230986, menu_update 2131230987, with tm_str_exist_or_not next at 2131230988;
         * tm_str_exist itself is a different id, 2131231019, assigned in the static block.
         */
        public static final int menu_exist = 2131230985;
        public static final int menu_exist_totally = 2131230986;
        public static final int menu_refresh = 2131230984;
        public static final int menu_update = 2131230987;
        public static final int mobile_checkCode = 2131231588;
        public static final int mtop_spdy_change_error_msg = 2131230724;
        /**
         * The navi_menu strings are consecutive in this value order: refresh 2131230731, share
         * 2131230732, message 2131230733, search 2131230734, home 2131230735, the next item at
         * 2131230736, and desktop 2131230737.
         */
        public static final int navi_menu_desktop = 2131230737;
        public static final int navi_menu_home = 2131230735;
        public static final int navi_menu_message = 2131230733;
        public static final int navi_menu_refresh = 2131230731;
        public static final int navi_menu_search = 2131230734;
        public static final int navi_menu_share = 2131230732;
        public static final int navi_menu_wangwang = 2131230736;
        /**
         * The error strings run network_error 2131231622, network_error_check_network 2131231623,
         * network_error_wait_retry 2131231624, server_error_wait_retry 2131231625,
         * network_error_interupted 2131231626 and network_error_ssl_error 2131231627; system_error
         * sits just below at 2131231621. The spelling "interupted" is part of the name.
         */
        public static final int network_error = 2131231622;
        public static final int network_error_check_network = 2131231623;
        public static final int network_error_interupted = 2131231626;
        public static final int network_error_ssl_error = 2131231627;
        public static final int network_error_wait_retry = 2131231624;
        public static final int nextStep = 2131231591;
        public static final int no = 2131231602;
        /**
         * The pay strings run pay_remote_call_failed 2131231066, pay_order_status_error
         * 2131231067, this one 2131231068, pay_order_status_check_failed 2131231069,
         * pay_order_status_no_sub_orders_info 2131231070 and
         * pay_order_status_sub_orders_info_failed 2131231071.
         */
        public static final int pay_order_status_check = 2131231068;
        public static final int pay_order_status_check_failed = 2131231069;
        public static final int pay_order_status_error = 2131231067;
        public static final int pay_order_status_no_sub_orders_info = 2131231070;
        public static final int pay_order_status_sub_orders_info_failed = 2131231071;
        public static final int pay_password_tip = 2131231598;
        public static final int pay_remote_call_failed = 2131231066;
        /**
         * The twelve permission_ strings from 2131231640 to 2131231651 come in
         * label-and-description pairs, and each _desc entry is its label plus one. Example: a
         * label at 2131231646 has its _desc at 2131231647. Inside the block the order is group,
         * use, update for one account kind, then the same three for the other.
         */
        public static final int permission_group_alipay_account = 2131231646;
        public static final int permission_group_alipay_account_desc = 2131231647;
        public static final int permission_group_taobao_account = 2131231640;
        public static final int permission_group_taobao_account_desc = 2131231641;
        public static final int permission_update_alipay_account_credentials = 2131231650;
        public static final int permission_update_alipay_account_credentials_desc = 2131231651;
        public static final int permission_update_taobao_account_credentials = 2131231644;
        public static final int permission_update_taobao_account_credentials_desc = 2131231645;
        public static final int permission_use_alipay_account_credentials = 2131231648;
        public static final int permission_use_alipay_account_credentials_desc = 2131231649;
        public static final int permission_use_taobao_account_credentials = 2131231642;
        public static final int permission_use_taobao_account_credentials_desc = 2131231643;
        public static final int phoneNumber = 2131231605;
        public static final int phone_wrong = 2131231610;
        /**
         * The pref_ strings run pref_about 2131231631, pref_item1 2131231632, the two pref_value1
         * entries 2131231633 and 2131231634, pref_item2 2131231635, the two pref_value2 entries
         * 2131231636 and 2131231637, and pref_version 2131231638.
         */
        public static final int pref_about = 2131231631;
        public static final int pref_item1 = 2131231632;
        public static final int pref_item2 = 2131231635;
        public static final int pref_value1_alipay = 2131231634;
        public static final int pref_value1_taobao = 2131231633;
        public static final int pref_value2_alipay = 2131231637;
        public static final int pref_value2_taobao = 2131231636;
        public static final int pref_version = 2131231638;
        public static final int protocol = 2131231607;
        /**
         * The bottom variants follow the top ones by three: pull 2131230728, release 2131230729,
         * refreshing 2131230730, against 2131230725, 2131230726 and 2131230727 for the plain
         * pull_to_refresh labels.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230728;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230730;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230729;
        /**
         * By value the label order is pull (2131230725), release (2131230726), refreshing
         * (2131230727), while the listing order by name puts refreshing before release. These are
         * separate ids from tm_str_pull_to_refresh (2131231059) and tm_str_release_to_refresh
         * (2131231061).
         */
        public static final int pull_to_refresh_pull_label = 2131230725;
        public static final int pull_to_refresh_refreshing_label = 2131230727;
        public static final int pull_to_refresh_release_label = 2131230726;
        public static final int region = 2131231604;
        public static final int registNew = 2131231580;
        public static final int reregister = 2131231617;
        public static final int resendCheckCode = 2131231590;
        public static final int rightCheckCode = 2131231569;
        public static final int sendCheckCode = 2131231587;
        public static final int server_error_wait_retry = 2131231625;
        public static final int setting_pay_password = 2131231597;
        public static final int share_copy_especial_title = 2131231072;
        /**
         * short_cut (2131231000), short_cut_create_success (2131231001) and
         * short_cut_create_failed (2131231002) are consecutive, with success before failed.
         */
        public static final int short_cut = 2131231000;
        public static final int short_cut_create_failed = 2131231002;
        public static final int short_cut_create_success = 2131231001;
        public static final int smsCodeInput = 2131231585;
        public static final int smsForMobileTip = 2131231586;
        /**
         * At 2131231567 this opens the consecutive login run that ends with title_back at
         * 2131231620; main_account_type (2131231568) and rightCheckCode (2131231569) follow it.
         */
        public static final int sso_version_code_key = 2131231567;
        public static final int system_error = 2131231621;
        public static final int taobaoAccountHint = 2131231578;
        public static final int taobaoLogin = 2131231582;
        public static final int taobao_pro = 2131231619;
        public static final int taobao_protocol = 2131231609;
        public static final int taobaouserloginTitle = 2131231573;
        /**
         * Directly after the six taosku_content_description strings: pic 2131231437, close
         * 2131231438, button_close 2131231439, plus_buynum 2131231440, minus_buynum 2131231441,
         * skuimage 2131231442, then this entry at 2131231443.
         */
        public static final int taodetail_core_external_circular_progress_text = 2131231443;
        public static final int taosku_content_description_button_close = 2131231439;
        public static final int taosku_content_description_close = 2131231438;
        public static final int taosku_content_description_minus_buynum = 2131231441;
        public static final int taosku_content_description_pic = 2131231437;
        public static final int taosku_content_description_plus_buynum = 2131231440;
        public static final int taosku_content_description_skuimage = 2131231442;
        public static final int timeAfter = 2131231589;
        public static final int title_back = 2131231620;
        /**
         * tm_str_empty_result_tip (2131230992), this entry (2131230993) and tm_str_account_login
         * (2131230994, set in the static block) are consecutive.
         */
        public static final int tm_common_load_error_tips = 2131230993;
        public static final int tm_common_str_homepageframe = 2131231011;
        /**
         * The loading-view strings run empty 2131230920, network_failed 2131230921, load_failed
         * 2131230922 and reload 2131230923, right after tm_str_response_parse_err_form_network
         * (2131230919).
         */
        public static final int tm_loading_view_empty = 2131230920;
        public static final int tm_loading_view_load_failed = 2131230922;
        public static final int tm_loading_view_network_failed = 2131230921;
        public static final int tm_loading_view_reload = 2131230923;
        /**
         * The three scanner menu strings are consecutive: history 2131230989, main 2131230990,
         * shopping_cart 2131230991.
         */
        public static final int tm_menu_scanner_history = 2131230989;
        public static final int tm_menu_scanner_main = 2131230990;
        public static final int tm_menu_scanner_shopping_cart = 2131230991;
        public static final int tm_netbus_network_err = 2131230722;
        public static final int tm_str_about_us = 2131231024;
        /**
         * The account strings from 2131230931 to 2131230945 run in this value order:
         * title_actionbar, name_hint, passwd_hint, login_1, name_passwd_null, checkcode_null,
         * checkcode_tips, passwd_error, login_progress, password_1, checkcode_1, checkcode_hint,
         * logout_confirm, autologin and pick_history_account. Four of them are blank finals filled
         * in by the static block below.
         */
        public static final int tm_str_account_autologin = 2131230944;
        public static final int tm_str_account_checkcode_1 = 2131230941;
        public static final int tm_str_account_checkcode_hint = 2131230942;
        public static final int tm_str_account_checkcode_null = 2131230936;
        public static final int tm_str_account_checkcode_tips = 2131230937;
        /**
         * Blank final filled in by the static block with 2131230994, away from the other
         * tm_str_account_ strings (2131230931 to 2131230945). It is a separate id from
         * tm_str_account_login_1 (2131230934) and from the plain login string (2131231579).
         */
        public static final int tm_str_account_login;
        public static final int tm_str_account_login_1 = 2131230934;
        public static final int tm_str_account_login_progress = 2131230939;
        public static final int tm_str_account_logout_confirm;
        public static final int tm_str_account_name_hint;
        public static final int tm_str_account_name_passwd_null = 2131230935;
        public static final int tm_str_account_passwd_error = 2131230938;
        public static final int tm_str_account_passwd_hint;
        public static final int tm_str_account_password_1 = 2131230940;
        public static final int tm_str_account_pick_history_account = 2131230945;
        /**
         * From here the general tm_str_ strings run consecutively from 2131231003 to 2131231065;
         * tm_str_cancel (2131231018), tm_str_exist (2131231019) and tm_str_network_err
         * (2131231050) are the blank finals inside that run.
         */
        public static final int tm_str_account_register = 2131231003;
        public static final int tm_str_account_title_actionbar;
        public static final int tm_str_add = 2131231022;
        public static final int tm_str_all = 2131231009;
        public static final int tm_str_apk_has_provided = 2131231040;
        public static final int tm_str_cancel;
        public static final int tm_str_clear_cache_successful = 2131231039;
        public static final int tm_str_click_to_login = 2131231028;
        /**
         * tm_str_ok (2131231014), tm_str_delete (2131231015), this entry (2131231016) and
         * tm_str_save (2131231017) are consecutive, and tm_str_cancel follows at 2131231018 from
         * the static block.
         */
        public static final int tm_str_confirm = 2131231016;
        public static final int tm_str_delete = 2131231015;
        /**
         * The two end-time format strings are consecutive, _1 at 2131231053 and _2 at 2131231054.
         */
        public static final int tm_str_detail_jhs_buy_end_time_format_1 = 2131231053;
        public static final int tm_str_detail_jhs_buy_end_time_format_2 = 2131231054;
        public static final int tm_str_download = 2131231020;
        public static final int tm_str_empty_result_tip = 2131230992;
        public static final int tm_str_error = 2131231013;
        public static final int tm_str_exist;
        public static final int tm_str_exist_or_not = 2131230988;
        public static final int tm_str_favorites = 2131230995;
        public static final int tm_str_feedback = 2131231025;
        /**
         * tm_str_follow (2131231043) and tm_str_followed (2131231023) are twenty apart, so the one
         * can't be derived from the other by a fixed step.
         */
        public static final int tm_str_follow = 2131231043;
        public static final int tm_str_followed = 2131231023;
        public static final int tm_str_fun = 2131231044;
        public static final int tm_str_hotline = 2131231026;
        /**
         * tm_str_in_loading (2131231056) and tm_str_loading (2131231060) are distinct ids four
         * apart.
         */
        public static final int tm_str_in_loading = 2131231056;
        public static final int tm_str_install = 2131231021;
        public static final int tm_str_loading = 2131231060;
        public static final int tm_str_main = 2131231042;
        public static final int tm_str_mine = 2131231045;
        public static final int tm_str_mycart = 2131230996;
        public static final int tm_str_mygift = 2131231049;
        public static final int tm_str_network_err;
        /**
         * tm_str_no_more (2131231057) and tm_str_no_more_content (2131231065) are separate ids;
         * the latter is the highest of the tm_str_ run.
         */
        public static final int tm_str_no_more = 2131231057;
        public static final int tm_str_no_more_content = 2131231065;
        public static final int tm_str_ok = 2131231014;
        public static final int tm_str_pls_login = 2131231010;
        public static final int tm_str_pls_wait = 2131231029;
        public static final int tm_str_pull_down_to_see_more = 2131231062;
        /**
         * The list-gesture strings run tm_str_pull_to_refresh 2131231059, tm_str_loading
         * 2131231060, tm_str_release_to_refresh 2131231061, tm_str_pull_down_to_see_more
         * 2131231062, tm_str_release_to_see_more 2131231063 and tm_str_pull_up_to_see_more
         * 2131231064.
         */
        public static final int tm_str_pull_to_refresh = 2131231059;
        public static final int tm_str_pull_up_to_see_more = 2131231064;
        public static final int tm_str_reg_info = 2131231005;
        public static final int tm_str_reg_phonenum = 2131231006;
        public static final int tm_str_reg_send_msg = 2131231007;
        public static final int tm_str_reg_tmall = 2131231004;
        public static final int tm_str_release_to_refresh = 2131231061;
        public static final int tm_str_release_to_see_more = 2131231063;
        /**
         * The misspellings "reponse" and "emtpy" are part of the field names; tm_str_reponse_emtpy
         * (2131231047) and tm_str_reponse_parse_error (2131231048) are consecutive.
         */
        public static final int tm_str_reponse_emtpy = 2131231047;
        public static final int tm_str_reponse_parse_error = 2131231048;
        public static final int tm_str_response_parse_err_form_network = 2131230919;
        public static final int tm_str_save = 2131231017;
        public static final int tm_str_save_file_failed = 2131231052;
        public static final int tm_str_sdcard_not_found = 2131231030;
        public static final int tm_str_search_load_more = 2131231058;
        public static final int tm_str_session_timeout_to_login = 2131231055;
        public static final int tm_str_settings = 2131230997;
        public static final int tm_str_shine_pic_get_path_failed = 2131231031;
        public static final int tm_str_success = 2131231012;
        public static final int tm_str_timeline_loading_subtext = 2131231051;
        public static final int tm_str_tmall = 2131231041;
        public static final int tm_str_tmall_shuangshiyi = 2131231008;
        public static final int tm_str_tmall_wap = 2131231027;
        /**
         * The version-check strings run ver_check_fail 2131231032, ver_query 2131231033,
         * ver_is_latest 2131231034, ver_find_new 2131231035, ver_push_new 2131231036,
         * ver_update_in_wifi 2131231037 and ver_update_in_wlan 2131231038; ver_detail is apart at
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
         * The uik_icon_ strings span 2131231253 (uik_icon_home) to 2131231427 (uik_icon_38), with
         * uik_icon_more_android outside that span at 2131231444; names are listed by text, so
         * uik_icon_1212 sorts first although its value 2131231391 is in the middle.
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
        /**
         * Unlike the tab icons, the fill form here is 25 above the outline one: uik_icon_favor
         * 2131231276 and uik_icon_favor_fill 2131231301. Other pairs use other steps, so a _fill
         * id has to be read from its own field.
         */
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
        /**
         * The five tab icons and their _fill forms are each exactly 5 apart: home 2131231253 and
         * 2131231258, we 2131231254 and 2131231259, discover 2131231255 and 2131231260, cart
         * 2131231256 and 2131231261, my 2131231257 and 2131231262.
         */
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
         * At 2131231444 this is above every other uik_icon_ value, just after the taosku and
         * taodetail strings (2131231437 to 2131231443).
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
         * The round and square sets are consecutive runs: uik_icon_round_add 2131231354,
         * round_add_fill 2131231355, round 2131231356, square 2131231357, square_check 2131231358,
         * square_check_fill 2131231359.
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
         * uik_image_load_error (2131231250), uikit_search_text (2131231251) and uik_progressText
         * (2131231252) are the three values just below uik_icon_home (2131231253).
         */
        public static final int uik_image_load_error = 2131231250;
        public static final int uik_progressText = 2131231252;
        /**
         * The image-save strings run uik_save_image 2131231428, uik_see_origin 2131231429,
         * uik_save_image_success 2131231430, uik_save_image_fail_get 2131231431,
         * uik_save_image_fail_full 2131231432 and uik_save_image_fail 2131231433.
         */
        public static final int uik_save_image = 2131231428;
        public static final int uik_save_image_fail = 2131231433;
        public static final int uik_save_image_fail_full = 2131231432;
        public static final int uik_save_image_fail_get = 2131231431;
        public static final int uik_save_image_success = 2131231430;
        public static final int uik_see_origin = 2131231429;
        public static final int uikit_search_text = 2131231251;
        public static final int user_agent = 2131231628;
        public static final int wap_gift_channel_dialog_content = 2131230947;
        public static final int wap_gift_channel_dialog_title = 2131230946;
        public static final int webview_back_msg = 2131231600;
        /**
         * The xlistview strings fill 2131230907 to 2131230918: header_hint_normal,
         * header_hint_ready, header_hint_loading, header_last_time, footer_hint_ready,
         * footer_wuse_text, header_wuse_text, footer_pull_to_next_album,
         * footer_release_to_next_album, header_pull_to_pre_album, header_release_to_pre_album and
         * header_no_pre_album, in that value order.
         */
        public static final int xlistview_footer_hint_ready = 2131230911;
        public static final int xlistview_footer_pull_to_next_album = 2131230914;
        public static final int xlistview_footer_release_to_next_album = 2131230915;
        public static final int xlistview_footer_wuse_text = 2131230912;
        public static final int xlistview_header_hint_loading = 2131230909;
        /**
         * By value the header states run normal (2131230907), ready (2131230908), loading
         * (2131230909), whereas the name listing puts loading first.
         */
        public static final int xlistview_header_hint_normal = 2131230907;
        public static final int xlistview_header_hint_ready = 2131230908;
        public static final int xlistview_header_last_time = 2131230910;
        public static final int xlistview_header_no_pre_album = 2131230918;
        public static final int xlistview_header_pull_to_pre_album = 2131230916;
        public static final int xlistview_header_release_to_pre_album = 2131230917;
        public static final int xlistview_header_wuse_text = 2131230913;
        /**
         * yes (2131231601) is one below no (2131231602), and both sit between webview_back_msg
         * (2131231600) and choiceregion (2131231603).
         */
        public static final int yes = 2131231601;

        static {
            // Fills the nine blank finals of StringIds; each assignment must run exactly once, and
            // Java requires every blank final to be definitely assigned by the end of this block.
            // app_name gets 2131230720, one below log_switch_info (2131230721), making it the
            // lowest string id in the class.
            app_name = 2131230720;
            // 2131230994 lands between tm_common_load_error_tips (2131230993) and tm_str_favorites
            // (2131230995).
            tm_str_account_login = 2131230994;
            // 2131230943 lands between tm_str_account_checkcode_hint (2131230942) and
            // tm_str_account_autologin (2131230944).
            tm_str_account_logout_confirm = 2131230943;
            // 2131230932 makes this the second of three consecutive values: title_actionbar
            // 2131230931, name_hint 2131230932, passwd_hint 2131230933, all set in this block,
            // followed by the constant tm_str_account_login_1 at 2131230934.
            tm_str_account_name_hint = 2131230932;
            tm_str_account_passwd_hint = 2131230933;
            tm_str_account_title_actionbar = 2131230931;
            // 2131231018 lands between tm_str_save (2131231017) and tm_str_exist (2131231019, next
            // line), so the two blank finals are consecutive.
            tm_str_cancel = 2131231018;
            tm_str_exist = 2131231019;
            // 2131231050 lands between tm_str_mygift (2131231049) and
            // tm_str_timeline_loading_subtext (2131231051).
            tm_str_network_err = 2131231050;
        }
    }

    // drawable resource ids
    public static final class DrawableIds {
        /**
         * Drawable ids here range from 2130837504, the value of this first entry, to 2130838623
         * (transparent). ab_btn_clear_nor, ab_white and ab_whitebg_text_selector take the three
         * lowest values, 2130837504 to 2130837506.
         */
        public static final int ab_btn_clear_nor = 2130837504;
        public static final int ab_white = 2130837505;
        public static final int ab_whitebg_text_selector = 2130837506;
        /**
         * The entries sharing this prefix form one consecutive run from 2130837512 to 2130837588,
         * in the same order as their names, so each one's value is its position in that run plus
         * 2130837512; the title progress-bar background at 2130837588 ends it.
         */
        public static final int aliuser_account_arrow_down = 2130837512;
        public static final int aliuser_app_titlebar_bg = 2130837513;
        public static final int aliuser_btn_bg_disable = 2130837514;
        public static final int aliuser_btn_disable_bg_darkbg = 2130837515;
        public static final int aliuser_btn_layout_bg = 2130837516;
        public static final int aliuser_btn_layout_bg_darkbg = 2130837517;
        public static final int aliuser_btn_layout_bg_darkbg_press = 2130837518;
        public static final int aliuser_btn_layout_bg_press = 2130837519;
        /**
         * The main-button backgrounds don't follow name order exactly: main_bg 2130837520,
         * main_bg_darkbg 2130837521, main_bg_darkbg_press 2130837522, main_bg_press 2130837523.
         */
        public static final int aliuser_btn_main_bg = 2130837520;
        public static final int aliuser_btn_main_bg_darkbg = 2130837521;
        public static final int aliuser_btn_main_bg_darkbg_press = 2130837522;
        public static final int aliuser_btn_main_bg_press = 2130837523;
        public static final int aliuser_btn_sub_bg_darkbg = 2130837524;
        public static final int aliuser_btn_sub_bg_darkbg_press = 2130837525;
        public static final int aliuser_btn_subsub_bg = 2130837526;
        public static final int aliuser_btn_subsub_bg_press = 2130837527;
        public static final int aliuser_checkbox_disable = 2130837528;
        public static final int aliuser_checkbox_normal_new = 2130837529;
        public static final int aliuser_checkbox_press = 2130837530;
        public static final int aliuser_checkbox_style = 2130837531;
        public static final int aliuser_checkcode_btn_color = 2130837532;
        public static final int aliuser_contact_list_item_selector = 2130837533;
        public static final int aliuser_grayline = 2130837534;
        public static final int aliuser_history_user_down = 2130837535;
        /**
         * The four sync frames are consecutive in numeric order, _1 at 2130837536 through _4 at
         * 2130837539, so frame k is 2130837535 + k.
         */
        public static final int aliuser_ic_popup_sync_1 = 2130837536;
        public static final int aliuser_ic_popup_sync_2 = 2130837537;
        public static final int aliuser_ic_popup_sync_3 = 2130837538;
        public static final int aliuser_ic_popup_sync_4 = 2130837539;
        public static final int aliuser_input_bottom_dark = 2130837540;
        public static final int aliuser_input_bottom_normal = 2130837541;
        public static final int aliuser_input_center_dark = 2130837542;
        public static final int aliuser_input_center_normal = 2130837543;
        public static final int aliuser_input_delete = 2130837544;
        public static final int aliuser_input_matched_btn = 2130837545;
        public static final int aliuser_input_normal = 2130837546;
        public static final int aliuser_input_normal_dark = 2130837547;
        public static final int aliuser_input_top_dark = 2130837548;
        public static final int aliuser_input_top_normal = 2130837549;
        public static final int aliuser_layout_button = 2130837550;
        public static final int aliuser_layout_button_darkbg = 2130837551;
        public static final int aliuser_main_button = 2130837552;
        public static final int aliuser_main_button_color = 2130837553;
        public static final int aliuser_main_button_darkbg = 2130837554;
        public static final int aliuser_question = 2130837555;
        public static final int aliuser_refresh_ani = 2130837556;
        public static final int aliuser_region_background = 2130837557;
        public static final int aliuser_region_item_bg = 2130837558;
        public static final int aliuser_simple_toast_bg = 2130837559;
        public static final int aliuser_sub_btn_color = 2130837560;
        public static final int aliuser_sub_button_sub = 2130837561;
        public static final int aliuser_sub_button_sub_darkbg = 2130837562;
        public static final int aliuser_subsub_btn_color = 2130837563;
        public static final int aliuser_table_arrow = 2130837564;
        public static final int aliuser_table_bottom_press = 2130837565;
        public static final int aliuser_table_bottom_selector = 2130837566;
        public static final int aliuser_table_center_press = 2130837567;
        public static final int aliuser_table_center_selector = 2130837568;
        public static final int aliuser_table_item_bottom_normal = 2130837569;
        public static final int aliuser_table_item_bottom_normal_selector = 2130837570;
        public static final int aliuser_table_item_press = 2130837571;
        public static final int aliuser_table_item_sticky = 2130837572;
        public static final int aliuser_table_item_top_center = 2130837573;
        public static final int aliuser_table_item_top_center_selector = 2130837574;
        public static final int aliuser_table_normal = 2130837575;
        public static final int aliuser_table_normal_press = 2130837576;
        public static final int aliuser_table_normal_selector = 2130837577;
        public static final int aliuser_table_sticky_selector = 2130837578;
        public static final int aliuser_table_top_press = 2130837579;
        public static final int aliuser_table_top_selector = 2130837580;
        public static final int aliuser_title_back_bar_btn_selector = 2130837581;
        public static final int aliuser_title_back_down = 2130837582;
        public static final int aliuser_title_back_normal = 2130837583;
        public static final int aliuser_title_bar_btn_bg = 2130837584;
        public static final int aliuser_title_bar_btn_bg_press = 2130837585;
        public static final int aliuser_title_bar_btn_selector = 2130837586;
        public static final int aliuser_title_progree_bar = 2130837587;
        public static final int aliuser_title_progree_bar_bg = 2130837588;
        /**
         * bg_cs_dw (2130837598) and bg_cs_mn (2130837599) are a consecutive pair.
         */
        public static final int bg_cs_dw = 2130837598;
        public static final int bg_cs_mn = 2130837599;
        public static final int brand_tab_indicator_selected = 2130837603;
        public static final int brand_tab_indicator_unselected = 2130837604;
        public static final int btn_gray_bg = 2130837605;
        public static final int btn_nor_bg = 2130837607;
        public static final int btn_text_nor_fg = 2130837609;
        public static final int button_frame_cuw_access = 2130837610;
        /**
         * The calendarsdk drawables fill 2130837611 to 2130837633 in name order, from
         * calendarsdk_default_icon to calendarsdk_icon_new.
         */
        public static final int calendarsdk_default_icon = 2130837611;
        public static final int calendarsdk_edit_event_alarm_selector = 2130837612;
        public static final int calendarsdk_edit_event_btn_alarm_checked = 2130837613;
        public static final int calendarsdk_edit_event_btn_bg = 2130837614;
        public static final int calendarsdk_edit_event_btn_duration_checked = 2130837615;
        public static final int calendarsdk_edit_event_desc_dashed_border = 2130837616;
        public static final int calendarsdk_edit_event_duration_selector = 2130837617;
        public static final int calendarsdk_edit_event_place_bg = 2130837618;
        /**
         * The radio drawables run radio 2130837619, radio_big 2130837620, radio_big_default
         * 2130837621, radio_big_press 2130837622, radio_default 2130837623 and radio_press
         * 2130837624.
         */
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
        public static final int gray_track = 2130837747;
        public static final int ic_launcher = 2130837749;
        public static final int ic_meizu_actionbar_back = 2130837750;
        public static final int ic_next = 2130837751;
        public static final int ic_split_dot = 2130837752;
        public static final int ic_sso_alipay_account = 2130837753;
        public static final int ic_sso_taobao_account = 2130837754;
        /**
         * The three checkbox drawables are consecutive: locked_selected 2130837755, normal
         * 2130837756, selected 2130837757.
         */
        public static final int ic_taosku_checkbox_locked_selected = 2130837755;
        public static final int ic_taosku_checkbox_normal = 2130837756;
        public static final int ic_taosku_checkbox_selected = 2130837757;
        public static final int ic_taosku_empty_tip_taobao = 2130837758;
        public static final int ic_taosku_empty_tip_taobao_big = 2130837759;
        public static final int ic_taosku_next = 2130837760;
        public static final int ic_taosku_roundclose = 2130837761;
        public static final int icon_navbar_back = 2130837766;
        public static final int indicator_bg_bottom = 2130837772;
        public static final int indicator_bg_top = 2130837773;
        public static final int layout_conners = 2130837775;
        public static final int list_item_bg = 2130837778;
        /**
         * The mz_ drawables are consecutive, 2130837950 to 2130837953, and lead directly into the
         * navi_menuitem entries at 2130837954.
         */
        public static final int mz_ic_sb_back = 2130837950;
        public static final int mz_ic_sb_more = 2130837951;
        public static final int mz_smartbar_background = 2130837952;
        public static final int mz_titlebar_background = 2130837953;
        /**
         * The double underscore is part of this field's name, unlike navi_menuitem_home
         * (2130837955), navi_menuitem_search (2130837956) and navi_menuitem_share (2130837957);
         * references must spell it exactly.
         */
        public static final int navi_menuitem__message = 2130837954;
        public static final int navi_menuitem_home = 2130837955;
        public static final int navi_menuitem_search = 2130837956;
        public static final int navi_menuitem_share = 2130837957;
        public static final int progress_small_white = 2130837968;
        public static final int progress_white_16 = 2130837969;
        public static final int selector_tab_indicator = 2130837983;
        public static final int sgroove_copy = 2130837984;
        /**
         * The shape_button_nor family runs ds 2130837985, dw 2130837986, gray_ds 2130837987,
         * gray_dw 2130837988, gray_nm 2130837989 and nm 2130837990, following name order.
         */
        public static final int shape_button_nor_ds = 2130837985;
        public static final int shape_button_nor_dw = 2130837986;
        public static final int shape_button_nor_gray_ds = 2130837987;
        public static final int shape_button_nor_gray_dw = 2130837988;
        public static final int shape_button_nor_gray_nm = 2130837989;
        public static final int shape_button_nor_nm = 2130837990;
        public static final int sina_bg_weibo_webview = 2130837991;
        public static final int spinner_item_text_color_fg = 2130837993;
        public static final int sso_button_bg_normal = 2130837994;
        public static final int sso_button_text_normal = 2130837995;
        public static final int sso_shape_button_normal_dw = 2130837996;
        public static final int sso_shape_button_normal_nm = 2130837997;
        public static final int sso_shape_circle_head_in = 2130837998;
        public static final int sso_shape_circle_head_out = 2130837999;
        public static final int stoggle_copy1 = 2130838000;
        public static final int switch_thumb = 2130838004;
        public static final int switch_track = 2130838005;
        public static final int taodetail_core_external_shape_waitview = 2130838006;
        /**
         * The taosku_ drawables fill 2130838007 to 2130838034 in name order, starting with
         * taosku_barcode_arrow and ending with taosku_titleimg_bg.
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
        /**
         * The sn_ button drawables run btn_bg 2130838026, btn_normal_bg 2130838027, btn_press_bg
         * 2130838028, minus_normal 2130838029, minus_press 2130838030, num 2130838031, plus_normal
         * 2130838032 and plus_press 2130838033.
         */
        public static final int taosku_sn_btn_bg = 2130838026;
        public static final int taosku_sn_btn_normal_bg = 2130838027;
        public static final int taosku_sn_btn_press_bg = 2130838028;
        public static final int taosku_sn_minus_normal_bg = 2130838029;
        public static final int taosku_sn_minus_press_bg = 2130838030;
        public static final int taosku_sn_num_bg = 2130838031;
        public static final int taosku_sn_plus_normal_bg = 2130838032;
        public static final int taosku_sn_plus_press_bg = 2130838033;
        public static final int taosku_titleimg_bg = 2130838034;
        public static final int tm_actionbar_btn_back = 2130838037;
        public static final int tm_actionbar_btn_more = 2130838038;
        public static final int tm_actionbar_btn_share = 2130838039;
        /**
         * Blank final set to 2130838040 in the static block below, between tm_actionbar_btn_share
         * (2130838039) and tm_bar_bg_selector (2130838041). As a non-constant field its value is
         * read at run time, so it can't appear as a switch case label the way the neighbouring
         * drawables can.
         */
        public static final int tm_actionbar_shape;
        public static final int tm_bar_bg_selector = 2130838041;
        public static final int tm_bezel_image_circle_mask = 2130838042;
        public static final int tm_bg_get_more = 2130838043;
        public static final int tm_bg_get_more_pressed = 2130838044;
        /**
         * The list-item backgrounds come in triplets of plain, normal and pressed: first
         * 2130838045 to 2130838047, last 2130838048 to 2130838050, middle 2130838051 to
         * 2130838053. single breaks the pattern with only two entries, 2130838054 and its pressed
         * form 2130838055.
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
        public static final int tm_black_coner_shap = 2130838121;
        public static final int tm_btn_actionbar_back = 2130838122;
        /**
         * Blank final; the static block gives it 2130838123, between tm_btn_actionbar_back
         * (2130838122) and tm_btn_actionbar_more (2130838124).
         */
        public static final int tm_btn_actionbar_back_login_sdk;
        public static final int tm_btn_actionbar_more = 2130838124;
        /**
         * The gri triplet is consecutive: tm_btn_gri_bg 2130838125, _nor 2130838126, _pre
         * 2130838127.
         */
        public static final int tm_btn_gri_bg = 2130838125;
        public static final int tm_btn_gri_bg_nor = 2130838126;
        public static final int tm_btn_gri_bg_pre = 2130838127;
        /**
         * Blank final; the static block gives it 2130838128, just before tm_btn_menu_item_press
         * (2130838129).
         */
        public static final int tm_btn_login_bg_selector;
        public static final int tm_btn_menu_item_press = 2130838129;
        public static final int tm_btn_menu_item_selector = 2130838130;
        public static final int tm_btn_red = 2130838131;
        /**
         * Same triplet shape as the gri entries: tm_btn_red_bg 2130838132, _nor 2130838133, _pre
         * 2130838134; the white triplet follows the same pattern at 2130838140 to 2130838142.
         */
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
        /**
         * tm_common_placehold_large, _middle and _small (2130838155 to 2130838157) are separate
         * ids from tm_mui_placehold_large, _middle and _small (2130838358 to 2130838360).
         */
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
        /**
         * tm_load_cat_end (2130838273), tm_load_cat_fail (2130838274) and tm_load_cat_full
         * (2130838275) sit directly before the first loading frame.
         */
        public static final int tm_load_cat_end = 2130838273;
        public static final int tm_load_cat_fail = 2130838274;
        public static final int tm_load_cat_full = 2130838275;
        /**
         * The twenty loading frames are numbered in text order, not numeric order: _1 is
         * 2130838276, _10 2130838277, _11 to _19 follow up to 2130838286, then _2 2130838287, _20
         * 2130838288, _3 2130838289 and so on to _9 2130838295. Adding k − 1 to the _1 value
         * therefore does not give frame k; for k = 2 it gives 2130838277, which is frame _10.
         * Frames must be taken from their named fields.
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
         * Unlike the cat frames, the five item frames are in numeric order, 2130838296 to
         * 2130838300, so frame k here is 2130838295 + k.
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
        /**
         * The check drawables run check_off 2130838340, check_off_disable 2130838341, check_on
         * 2130838342, check_on_disable 2130838343 and the checkbox selector 2130838344.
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
         * The radio selector comes first at 2130838361, then off 2130838362, off_disable
         * 2130838363, on 2130838364 and on_disable 2130838365, the reverse of the check drawables,
         * whose selector comes last.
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
         * The switch drawables run from 2130838369 to 2130838378: switch_off, then four thumb
         * entries ending with the thumb selector at 2130838373, then four track entries ending
         * with the track selector at 2130838378.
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
        public static final int tmall_bg_login_logo = 2130838501;
        public static final int tmall_bg_main_search = 2130838502;
        public static final int tmall_button_gray = 2130838509;
        public static final int tmall_button_red_bg_disable = 2130838515;
        public static final int tmall_button_red_bg_nor = 2130838516;
        public static final int tmall_button_red_bg_press = 2130838517;
        public static final int tmall_checkbox_off = 2130838525;
        public static final int tmall_checkbox_off_disabled = 2130838526;
        public static final int tmall_checkbox_on = 2130838527;
        public static final int tmall_checkbox_on_disable = 2130838528;
        public static final int tmall_ic_login_history_name = 2130838536;
        public static final int tmall_icon_bar_refresh = 2130838537;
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
         * Listed before the uik_ entries by name, yet its value 2130838623 is the highest drawable
         * id in the class, above every entry listed after it.
         */
        public static final int transparent = 2130838623;
        public static final int uik_arrow = 2130838590;
        public static final int uik_button_error = 2130838591;
        public static final int uik_error_img = 2130838592;
        public static final int uik_filter_group_dw = 2130838593;
        public static final int uik_filter_group_nm = 2130838594;
        public static final int uik_icon_selected = 2130838595;
        public static final int uik_imagesave_btn = 2130838596;
        /**
         * The uik_ drawables run 2130838590 to 2130838600 and the uikit_ drawables continue
         * straight on from 2130838601 to 2130838611.
         */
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
         * The vpi__ tab drawables are consecutive, from the indicator at 2130838612 to the
         * unselected pressed one at 2130838618.
         */
        public static final int vpi__tab_indicator = 2130838612;
        public static final int vpi__tab_selected_focused_holo = 2130838613;
        public static final int vpi__tab_selected_holo = 2130838614;
        public static final int vpi__tab_selected_pressed_holo = 2130838615;
        public static final int vpi__tab_unselected_focused_holo = 2130838616;
        public static final int vpi__tab_unselected_holo = 2130838617;
        public static final int vpi__tab_unselected_pressed_holo = 2130838618;
        public static final int ww = 2130838620;

        static {
            // Fills the three blank finals of DrawableIds; each value slots into a gap left by its
            // constant neighbours, as noted at the declarations.
            tm_actionbar_shape = 2130838040;
            tm_btn_actionbar_back_login_sdk = 2130838123;
            tm_btn_login_bg_selector = 2130838128;
        }
    }

    // dimension resource ids
    public static final class DimenIds {
        /**
         * The dialog sizes run TMDialog_minWidth 2131165286, TMDialog_minHeight 2131165287,
         * TMDialog_buttonMargin 2131165288, TMDialogBase_margin 2131165289,
         * TMDialogBase_titleHeight 2131165290 and TMDialog_contentWidth 2131165291.
         */
        public static final int TMDialogBase_margin = 2131165289;
        public static final int TMDialogBase_titleHeight = 2131165290;
        public static final int TMDialog_buttonMargin = 2131165288;
        public static final int TMDialog_contentWidth = 2131165291;
        public static final int TMDialog_minHeight = 2131165287;
        public static final int TMDialog_minWidth = 2131165286;
        /**
         * The toast sizes run iconMargin 2131165334, MinWidth 2131165335, MinHeight 2131165336,
         * msgMargin 2131165337, msgMarginRight 2131165338, mediumFontSize 2131165339 and y_offset
         * 2131165340.
         */
        public static final int TMToast_MinHeight = 2131165336;
        public static final int TMToast_MinWidth = 2131165335;
        public static final int TMToast_iconMargin = 2131165334;
        public static final int TMToast_mediumFontSize = 2131165339;
        public static final int TMToast_msgMargin = 2131165337;
        public static final int TMToast_msgMarginRight = 2131165338;
        public static final int TMToast_y_offset = 2131165340;
        /**
         * account_item_margin_top (2131165341) is one below account_item_margin_left (2131165342),
         * the reverse of listing order; the login dimensions follow from 2131165343.
         */
        public static final int account_item_margin_left = 2131165342;
        public static final int account_item_margin_top = 2131165341;
        /**
         * The action-bar sizes run height 2131165354, height_double 2131165355, item_height
         * 2131165356, item_width 2131165357, button_item_width 2131165358, progress_width
         * 2131165359, more_padding 2131165360, more_item_height 2131165361, more_textsize
         * 2131165362, more_item_width 2131165363 and actionbar_default_text_size_middle_middle_ex
         * 2131165364.
         */
        public static final int actionbar_button_item_width = 2131165358;
        /**
         * A separate id from default_text_size_middle_middle_ex (2131165222), although the name
         * differs only by its prefix.
         */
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
        /**
         * At 2131165184 this is the lowest dimension id in the class; activity_vertical_margin
         * (2131165185) and channel_head_height (2131165186) follow.
         */
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
        public static final int channel_head_height = 2131165186;
        /**
         * The clipwatcher sizes run button_height 2131165372, image_width 2131165373, image_height
         * 2131165374, icon_size 2131165375, background_corner 2131165376, image_border 2131165377,
         * shop_grade_height 2131165378 and shop_grade_width 2131165379.
         */
        public static final int contacts_clipwatcher_background_corner = 2131165376;
        public static final int contacts_clipwatcher_button_height = 2131165372;
        public static final int contacts_clipwatcher_icon_size = 2131165375;
        public static final int contacts_clipwatcher_image_border = 2131165377;
        public static final int contacts_clipwatcher_image_height = 2131165374;
        public static final int contacts_clipwatcher_image_width = 2131165373;
        public static final int contacts_clipwatcher_shop_grade_height = 2131165378;
        public static final int contacts_clipwatcher_shop_grade_width = 2131165379;
        /**
         * The number in each contacts_margin_ name does not follow value order: margin_15 is
         * 2131165367, margin_18 2131165368, margin_9 2131165369, margin_12 2131165370 and margin_6
         * 2131165371.
         */
        public static final int contacts_margin_12 = 2131165370;
        public static final int contacts_margin_15 = 2131165367;
        public static final int contacts_margin_18 = 2131165368;
        public static final int contacts_margin_6 = 2131165371;
        public static final int contacts_margin_9 = 2131165369;
        /**
         * contacts_text_16 (2131165365) is one below contacts_text_14 (2131165366).
         */
        public static final int contacts_text_14 = 2131165366;
        public static final int contacts_text_16 = 2131165365;
        /**
         * defaultFontSize at 2131165518 sits in the run item_left_icon_large 2131165516,
         * item_left_icon_small 2131165517, this entry, then letters_item_fontsize 2131165519 and
         * letters_item_little_fontsize 2131165520.
         */
        public static final int defaultFontSize = 2131165518;
        /**
         * The indicator dimensions run circle radius 2131165383, circle stroke 2131165384, line
         * width 2131165385, gap width 2131165386, line stroke 2131165387, then the title indicator
         * entries from 2131165388 to 2131165395; the guide_circle pair follows at 2131165396 and
         * 2131165397.
         */
        public static final int default_circle_indicator_radius = 2131165383;
        public static final int default_circle_indicator_stroke_width = 2131165384;
        public static final int default_line_indicator_gap_width = 2131165386;
        public static final int default_line_indicator_line_width = 2131165385;
        public static final int default_line_indicator_stroke_width = 2131165387;
        public static final int default_page_cotent_padding = 2131165515;
        /**
         * The default_text_size_ entries fill 2131165214 to 2131165231 in this value order:
         * very_mini, mini, mini_ex, small, small_ex, middle_small, middle_small_ex, middle,
         * middle_middle_ex, big, large, large_ex, xlarge, huge, huge_ex, minus_huge, very_huge and
         * very_huge2. Their order here is only the order of the ids; the listing below is
         * alphabetical.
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
        /**
         * The title indicator entries run clip_padding 2131165388, footer_line_height 2131165389,
         * footer_indicator_height 2131165390, footer_indicator_underline_padding 2131165391,
         * footer_padding 2131165392, text_size 2131165393, title_padding 2131165394 and
         * top_padding 2131165395.
         */
        public static final int default_title_indicator_clip_padding = 2131165388;
        public static final int default_title_indicator_footer_indicator_height = 2131165390;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131165391;
        public static final int default_title_indicator_footer_line_height = 2131165389;
        public static final int default_title_indicator_footer_padding = 2131165392;
        public static final int default_title_indicator_text_size = 2131165393;
        public static final int default_title_indicator_title_padding = 2131165394;
        public static final int default_title_indicator_top_padding = 2131165395;
        /**
         * getmore_footer_height (2131165282), icon_height (2131165283) and text_marginleft
         * (2131165284) are consecutive, followed by tm_fun_float_height at 2131165285.
         */
        public static final int getmore_footer_height = 2131165282;
        public static final int getmore_footer_icon_height = 2131165283;
        public static final int getmore_footer_text_marginleft = 2131165284;
        public static final int guide_circle_indicator_radius = 2131165396;
        public static final int guide_circle_indicator_stroke_width = 2131165397;
        /**
         * The header and footer sizes run left_right_padding 2131165190, top_bottom_padding
         * 2131165191, internal_padding 2131165192 and max_width 2131165193, followed by another
         * top-bottom padding at 2131165194 and margin_padding at 2131165195.
         */
        public static final int header_footer_internal_padding = 2131165192;
        public static final int header_footer_left_right_padding = 2131165190;
        public static final int header_footer_max_width = 2131165193;
        public static final int header_footer_top_bottom_padding = 2131165191;
        /**
         * The indicator paddings run right_padding 2131165187, corner_radius 2131165188 and
         * internal_padding 2131165189.
         */
        public static final int indicator_corner_radius = 2131165188;
        public static final int indicator_internal_padding = 2131165189;
        public static final int indicator_right_padding = 2131165187;
        /**
         * The number in each inner_mui_ name does not follow value order: inner_mui_f24
         * 2131165328, m1 2131165329, m27 2131165330, m32 2131165331, m33 2131165332 and m14
         * 2131165333.
         */
        public static final int inner_mui_f24 = 2131165328;
        public static final int inner_mui_m1 = 2131165329;
        public static final int inner_mui_m14 = 2131165333;
        public static final int inner_mui_m27 = 2131165330;
        public static final int inner_mui_m32 = 2131165331;
        public static final int inner_mui_m33 = 2131165332;
        public static final int item_left_icon_large = 2131165516;
        public static final int item_left_icon_small = 2131165517;
        public static final int letters_item_fontsize = 2131165519;
        public static final int letters_item_little_fontsize = 2131165520;
        /**
         * The login sizes run item_height 2131165343, item_str_margin_left 2131165344,
         * item_btn_margin_top 2131165345, code_width 2131165346, code_height 2131165347,
         * refresh_code_width 2131165348, refresh_code_height 2131165349, bg_logo_margin_top
         * 2131165350, auto_login_margin_top 2131165351, auto_login_margin_left 2131165352 and
         * auto_text_padding_left 2131165353.
         */
        public static final int login_auto_login_margin_left = 2131165352;
        public static final int login_auto_login_margin_top = 2131165351;
        public static final int login_auto_text_padding_left = 2131165353;
        public static final int login_bg_logo_margin_top = 2131165350;
        public static final int login_code_height = 2131165347;
        public static final int login_code_width = 2131165346;
        public static final int login_item_btn_margin_top = 2131165345;
        public static final int login_item_height = 2131165343;
        public static final int login_item_str_margin_left = 2131165344;
        public static final int login_refresh_code_height = 2131165349;
        public static final int login_refresh_code_width = 2131165348;
        public static final int margin_padding = 2131165195;
        public static final int menu_height = 2131165380;
        /**
         * mui_tab_btn_height (2131165292) and this entry (2131165293) lead into the margins mui_m0
         * 2131165294, mui_m01 2131165295, mui_m1 to mui_m3 2131165296 to 2131165298, mui_m_padding
         * 2131165299 and mui_page_padding 2131165300.
         */
        public static final int mui_actionbar_height = 2131165293;
        /**
         * For every size N from 9 to 18, mui_fN_dp is mui_fN plus 12. Example: mui_f10 is
         * 2131165307 and 2131165307 + 12 = 2131165319, the value of mui_f10_dp. The rule includes
         * mui_f16, whose 2131165313 from the static block plus 12 gives mui_f16_dp 2131165325.
         * mui_f20 and mui_f24 have no _dp entry.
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
        /**
         * Blank final; the static block at the end of this class gives it 2131165313, between
         * mui_f15 (2131165312) and mui_f17 (2131165314). Code in other classes that reads it does
         * so at run time, which initializes DimenIds first.
         */
        public static final int mui_f16;
        public static final int mui_f16_dp = 2131165325;
        public static final int mui_f17 = 2131165314;
        public static final int mui_f17_dp = 2131165326;
        public static final int mui_f18 = 2131165315;
        public static final int mui_f18_dp = 2131165327;
        /**
         * mui_f24 (2131165316) is one below mui_f20 (2131165317), so by value the two sizes come
         * in the reverse of their numeric order; both follow mui_f18 (2131165315).
         */
        public static final int mui_f20 = 2131165317;
        public static final int mui_f24 = 2131165316;
        public static final int mui_f9 = 2131165306;
        public static final int mui_f9_dp = 2131165318;
        public static final int mui_m0 = 2131165294;
        public static final int mui_m01 = 2131165295;
        public static final int mui_m1 = 2131165296;
        public static final int mui_m2 = 2131165297;
        public static final int mui_m3 = 2131165298;
        public static final int mui_m_padding = 2131165299;
        public static final int mui_page_padding = 2131165300;
        /**
         * The scroll-tab sizes run bar_height 2131165301, arrow_width 2131165302, text_margin
         * 2131165303, text_padding 2131165304 and base_cursor_width 2131165305, leading into
         * mui_f9 at 2131165306.
         */
        public static final int mui_scroll_tab_arrow_width = 2131165302;
        public static final int mui_scroll_tab_bar_height = 2131165301;
        public static final int mui_scroll_tab_base_cursor_width = 2131165305;
        public static final int mui_scroll_tab_text_margin = 2131165303;
        public static final int mui_scroll_tab_text_padding = 2131165304;
        public static final int mui_tab_btn_height = 2131165292;
        /**
         * network_error_logo_hori_margin (2131165276) is one below
         * network_error_logo_bottom_margin (2131165277); the smallscreen sizes follow from
         * 2131165278.
         */
        public static final int network_error_logo_bottom_margin = 2131165277;
        public static final int network_error_logo_hori_margin = 2131165276;
        /**
         * The smallscreen sizes run superHugeFontSize 2131165278, superLargePlusFontSize
         * 2131165279, superLargeFontSize 2131165280 and largeFontSize 2131165281.
         */
        public static final int smallscreen_tm_largeFontSize = 2131165281;
        public static final int smallscreen_tm_superHugeFontSize = 2131165278;
        public static final int smallscreen_tm_superLargeFontSize = 2131165280;
        public static final int smallscreen_tm_superLargePlusFontSize = 2131165279;
        /**
         * Unlike text-ordered families elsewhere, standard_widthN follows its number exactly: the
         * id is 2131165234 + N for N from 0 to 36. Example: standard_width10 is 2131165234 + 10 =
         * 2131165244 and standard_width36 is 2131165270. standard_width_one_px (2131165232) and
         * standard_width_one_dp (2131165233) sit just below the series.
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
        public static final int standard_width_one_dp = 2131165233;
        public static final int standard_width_one_px = 2131165232;
        /**
         * The tab sizes run tab_btn_height 2131165271, tab_marsk_height 2131165272,
         * tab_indicator_height 2131165273, tab_indicator_width 2131165274 and
         * tab_bar_shadow_mask_height 2131165275, the first starting right after standard_width36.
         */
        public static final int tab_bar_shadow_mask_height = 2131165275;
        public static final int tab_btn_height = 2131165271;
        public static final int tab_indicator_height = 2131165273;
        public static final int tab_indicator_width = 2131165274;
        public static final int tab_marsk_height = 2131165272;
        /**
         * The taodetail sizes run loading_mask_size 2131165475, circular_progress_ringsize
         * 2131165476, ringwidth 2131165477, margintop 2131165478, marginbottom 2131165479 and
         * textsize 2131165480, after the three taosku sizes from 2131165472 to 2131165474.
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
        /**
         * menu_height (2131165380), text_top_margin (2131165381) and text_icon_width (2131165382)
         * are consecutive and precede the indicator dimensions.
         */
        public static final int text_icon_width = 2131165382;
        public static final int text_top_margin = 2131165381;
        /**
         * The title-bar icon sizes run separate 2131165521, margin_right 2131165522, width
         * 2131165523 and height 2131165524, the last being the highest dimension id in the class.
         */
        public static final int title_bar_icon_height = 2131165524;
        public static final int title_bar_icon_margin_right = 2131165522;
        public static final int title_bar_icon_separate = 2131165521;
        public static final int title_bar_icon_width = 2131165523;
        /**
         * The button minimums run large_min_height 2131165204, large_min_width 2131165205,
         * min_height 2131165206, min_width 2131165207, small_min_height 2131165208 and
         * small_min_width 2131165209, followed by the tm_text_size_ entries from xsmall 2131165210
         * to large 2131165213.
         */
        public static final int tm_btn_large_min_height = 2131165204;
        public static final int tm_btn_large_min_width = 2131165205;
        public static final int tm_btn_min_height = 2131165206;
        public static final int tm_btn_min_width = 2131165207;
        public static final int tm_btn_small_min_height = 2131165208;
        public static final int tm_btn_small_min_width = 2131165209;
        /**
         * The element spacings run small 2131165196, medium_small 2131165197, normal 2131165198,
         * large 2131165199 and xlarge 2131165200, then tm_margin_10dp 2131165201, tm_item_margin
         * 2131165202 and tm_list_item_height 2131165203.
         */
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
        /**
         * The choice sizes run text_size 2131165467, padding 2131165468, width 2131165469 and
         * height 2131165470, then uik_divider_height 2131165471.
         */
        public static final int uik_choice_height = 2131165470;
        public static final int uik_choice_padding = 2131165468;
        public static final int uik_choice_text_size = 2131165467;
        public static final int uik_choice_width = 2131165469;
        public static final int uik_divider_height = 2131165471;
        /**
         * The error-view sizes fill 2131165446 to 2131165460, starting with uik_errorTitleSize and
         * ending with uik_errorButtonMargin; the spelling "Szie" in uik_errorSubTitleSzie
         * (2131165447) is part of that field's name.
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
        /**
         * The progress sizes run uik_progressSize 2131165461, progressBarMarginTop 2131165462,
         * progressBarMarginBottom 2131165463, ringSize 2131165464, ringWidth 2131165465 and
         * progressTextSize 2131165466.
         */
        public static final int uik_progressBarMarginBottom = 2131165463;
        public static final int uik_progressBarMarginTop = 2131165462;
        public static final int uik_progressSize = 2131165461;
        public static final int uik_progressTextSize = 2131165466;
        public static final int uik_ringSize = 2131165464;
        public static final int uik_ringWidth = 2131165465;
        /**
         * uikit_TS_0 to uikit_TS_7 follow their numbers, so uikit_TS_N is 2131165438 + N;
         * uikit_TS_5 is 2131165443.
         */
        public static final int uikit_TS_0 = 2131165438;
        public static final int uikit_TS_1 = 2131165439;
        public static final int uikit_TS_2 = 2131165440;
        public static final int uikit_TS_3 = 2131165441;
        public static final int uikit_TS_4 = 2131165442;
        public static final int uikit_TS_5 = 2131165443;
        public static final int uikit_TS_6 = 2131165444;
        public static final int uikit_TS_7 = 2131165445;

        static {
            // The single dimension assigned here; 2131165313 completes both the mui_f9 to mui_f18
            // run and the plus-12 pairing with mui_f16_dp described at mui_f10.
            mui_f16 = 2131165313;
        }
    }

    // color resource ids
    public static final class ColorIds {
        /**
         * Color ids here range from 2131427328 (navi_menu_item_pressed) to 2131427863
         * (vpi__light_theme). DialogTextColor at 2131427347 lies among the low shared colors,
         * between progressive_color_disable (2131427346) and tab_indicator_color (2131427348).
         */
        public static final int DialogTextColor = 2131427347;
        public static final int TextColorBlack = 2131427370;
        public static final int TextColorGray = 2131427371;
        /**
         * actionBarIconColor (2131427358) is one below actionBarBgColor (2131427359), and
         * backgroundCatColor follows at 2131427360.
         */
        public static final int actionBarBgColor = 2131427359;
        public static final int actionBarIconColor = 2131427358;
        /**
         * The three actionbar_ colors run title 2131427620, press_color 2131427621 and transparent
         * 2131427622.
         */
        public static final int actionbar_press_color = 2131427621;
        public static final int actionbar_title = 2131427620;
        public static final int actionbar_transparent = 2131427622;
        public static final int app_titlebar_bg_color = 2131427837;
        /**
         * backgroudColor (2131427848) and background (2131427338) are separate ids; the spelling
         * of each name is part of the field.
         */
        public static final int backgroudColor = 2131427848;
        public static final int background = 2131427338;
        public static final int backgroundCatColor = 2131427360;
        /**
         * The basic colors run transparent 2131427330, translucent_background 2131427331, white
         * 2131427332 (from the static block), white_a70 2131427333, black 2131427334, gray
         * 2131427335, red 2131427336, lightgrey 2131427337 and background 2131427338.
         */
        public static final int black = 2131427334;
        public static final int blue = 2131427473;
        public static final int blue1 = 2131427642;
        public static final int blue2 = 2131427649;
        public static final int brightBlue = 2131427835;
        public static final int button_disable = 2131427637;
        /**
         * The color-prefixed entries mostly fall between 2131427812 (colorActionBar) and
         * 2131427840 (colorRed), but not in name order: colorBlack 2131427813, colorGray
         * 2131427814, colorWhite 2131427819, colorOrange 2131427820, colorGreen 2131427821,
         * colorBlue 2131427822.
         */
        public static final int colorActionBar = 2131427812;
        public static final int colorBlack = 2131427813;
        public static final int colorBlue = 2131427822;
        public static final int colorDarkBlue = 2131427823;
        public static final int colorDeepViolet = 2131427833;
        public static final int colorEnableFalse = 2131427829;
        public static final int colorGray = 2131427814;
        public static final int colorGreen = 2131427821;
        public static final int colorLightBlue = 2131427827;
        public static final int colorLightGray = 2131427816;
        public static final int colorOrange = 2131427820;
        public static final int colorRed = 2131427840;
        public static final int colorTaobao = 2131427839;
        public static final int colorViolet = 2131427832;
        public static final int colorWhite = 2131427819;
        public static final int color_gray_369 = 2131427824;
        public static final int colorccc = 2131427815;
        public static final int common_background_color = 2131427340;
        public static final int common_background_color_gray = 2131427341;
        public static final int contacts_clipwathcer_image_border = 2131427652;
        public static final int contacts_convenient_bg = 2131427648;
        public static final int contacts_select = 2131427640;
        public static final int cuw_dialog_title = 2131427651;
        /**
         * The default indicator colors run circle fill 2131427662, circle page 2131427663, circle
         * stroke 2131427664, line selected 2131427665, line unselected 2131427666, underline
         * selected 2131427667, then the three title colors 2131427668 to 2131427670.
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
         * For the fifteen suffixes 3, 4, 6, 9, a, b, c, d, e, 4d, 4e, cf, e5, f5 and f7, each
         * detail_ color is the taosku_ color with the same suffix plus 35. Example: taosku_3 is
         * 2131427728 and detail_3 is 2131427728 + 35 = 2131427763. The named ones use other steps,
         * such as taosku_black 2131427726 against detail_black 2131427758, plus 32.
         */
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
        /**
         * The two matched-button colors are consecutive, input_check_code_matched_btn_color
         * 2131427855 and input_matched_btn_color 2131427856.
         */
        public static final int input_check_code_matched_btn_color = 2131427855;
        public static final int input_matched_btn_color = 2131427856;
        public static final int lightgrey = 2131427337;
        public static final int line_grey = 2131427628;
        public static final int linkcolor = 2131427834;
        public static final int list_line_color = 2131427841;
        public static final int list_select_color = 2131427825;
        public static final int list_select_color2 = 2131427826;
        public static final int list_select_color915 = 2131427831;
        public static final int list_text_gray = 2131427355;
        public static final int loading_subtitle_color = 2131427352;
        public static final int loading_title_color = 2131427351;
        public static final int loginTextColor = 2131427849;
        public static final int login_button_text_color = 2131427857;
        public static final int mask_half_transparent_gray = 2131427615;
        public static final int md__defaultBackground = 2131427653;
        public static final int menu = 2131427641;
        /**
         * The mui_ colors fill 2131427376 to 2131427404: the palette entries mui_c0 to mui_c9 with
         * their alpha variants first, then mui_background 2131427398, three pressed-button colors,
         * mui_border 2131427402, mui_c_title 2131427403 and mui_c_icon 2131427404.
         */
        public static final int mui_background = 2131427398;
        public static final int mui_border = 2131427402;
        /**
         * The pressed-button colors run dark 2131427399, light_pressed 2131427400 and light_normal
         * 2131427401, with pressed before normal.
         */
        public static final int mui_btn_pressed_bg_dark = 2131427399;
        public static final int mui_btn_pressed_bg_light_normal = 2131427401;
        public static final int mui_btn_pressed_bg_light_pressed = 2131427400;
        /**
         * Each palette color is followed by its alpha variants in rising order of the number after
         * "a": mui_c0 2131427376, mui_c0_a40 2131427377, mui_c0_a80 2131427378, then mui_c1
         * 2131427379 with a10, a20, a30, a40, a80 and a95 at 2131427380 to 2131427385.
         */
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
        /**
         * Blank final; the static block gives it 2131427386, right after mui_c1_a95 (2131427385)
         * and before mui_c2_a95 (2131427387). Since it is not a constant variable, it cannot be
         * used as a case label, while its neighbours mui_c1 and mui_c3 can.
         */
        public static final int mui_c2;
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
        /**
         * At 2131427858 this sits far from the other mui_ colors, between login_button_text_color
         * (2131427857) and tab_text_color (2131427859).
         */
        public static final int mui_color_text_b3 = 2131427858;
        public static final int mymessage_disabled = 2131427645;
        public static final int mymessage_pressed = 2131427646;
        public static final int navi_menu_item_normal = 2131427329;
        /**
         * At 2131427328 this is the lowest color id in the class, one below navi_menu_item_normal
         * (2131427329).
         */
        public static final int navi_menu_item_pressed = 2131427328;
        public static final int no_result_background = 2131427634;
        public static final int notify_text_disabled = 2131427845;
        public static final int notify_text_enabled = 2131427844;
        public static final int point_status = 2131427344;
        public static final int price_red = 2131427343;
        public static final int price_unclickable = 2131427638;
        public static final int progressive_color = 2131427345;
        public static final int progressive_color_disable = 2131427346;
        public static final int protocol_link_color = 2131427836;
        public static final int red = 2131427336;
        public static final int red1 = 2131427643;
        public static final int red2 = 2131427644;
        public static final int red_text = 2131427630;
        public static final int regionBackgroundColor = 2131427838;
        public static final int registTextColor = 2131427850;
        public static final int result_info = 2131427627;
        public static final int search_background = 2131427629;
        public static final int seperate_background = 2131427631;
        public static final int share_background = 2131427625;
        public static final int share_dialog_title = 2131427636;
        public static final int share_hint = 2131427624;
        public static final int share_title = 2131427623;
        public static final int tab_indicator_color = 2131427348;
        public static final int tab_text_color = 2131427859;
        public static final int tabsColorLightBlue = 2131427828;
        public static final int taodetail_core_external_circular_progress_background = 2131427780;
        public static final int taodetail_core_external_circular_progress_ringcolor = 2131427778;
        public static final int taodetail_core_external_circular_progress_textcolor = 2131427779;
        /**
         * The taosku_ colors fill 2131427721 to 2131427753; the short suffix entries taosku_3 to
         * taosku_f7 occupy 2131427728 to 2131427742, each 35 below its detail_ counterpart as
         * worked at detail_3.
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
        public static final int textColorGray = 2131427817;
        public static final int textColorYellow = 2131427818;
        public static final int text_color_login_hint = 2131427619;
        public static final int text_color_normal = 2131427616;
        public static final int text_color_reg = 2131427617;
        public static final int text_color_user_name = 2131427618;
        public static final int text_light_blue = 2131427843;
        public static final int text_light_gray = 2131427842;
        public static final int tf_default_click_color = 2131427846;
        public static final int tf_default_item_color = 2131427847;
        public static final int title_bar_text_button_color = 2131427860;
        /**
         * The tm_ colors are spread over 2131427339 to 2131427375 rather than one block;
         * tm_color_tab_text (2131427861) stands apart near the top of the class range.
         */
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
        /**
         * tm_loading_title_color (2131427349) and tm_loading_subtitle_color (2131427350) are
         * separate ids from loading_title_color (2131427351) and loading_subtitle_color
         * (2131427352).
         */
        public static final int tm_loading_title_color = 2131427349;
        public static final int tm_text_color_content = 2131427369;
        public static final int tm_text_color_get_more = 2131427364;
        public static final int tm_text_color_subtitle = 2131427368;
        public static final int tm_text_color_tab_normal = 2131427362;
        public static final int tm_text_color_tab_selected = 2131427363;
        public static final int tm_text_color_title = 2131427367;
        public static final int translucent_background = 2131427331;
        /**
         * Shares its name with DrawableIds.transparent (2130838623), but this color id is
         * 2131427330; the nested class name is what tells them apart.
         */
        public static final int transparent = 2131427330;
        public static final int traveUserGuideBgColor = 2131427830;
        public static final int treasuregrey = 2131427647;
        /**
         * The uik_ colors run errorIconColor 2131427707, errorTitleColor 2131427708,
         * errorSubTitleColor 2131427709, errorButtonColor 2131427710, ringColor 2131427711,
         * progressTextColor 2131427712, progressBackground 2131427713, errorButtonBackgroud
         * 2131427714, then title, divider, A_orange, choice divider, dialog background and text
         * color up to 2131427720.
         */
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
        /**
         * uikit_A_orange (2131427703) and uik_A_orange (2131427717) are separate ids despite the
         * near-identical names. The uikit_ colors fill 2131427698 to 2131427706, not in the order
         * of their letter prefixes.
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
         * The vpi__ holo colors run in dark/light pairs from 2131427654 to 2131427661: background,
         * bright_foreground, bright_foreground_disabled and bright_foreground_inverse.
         * vpi__dark_theme (2131427862) and vpi__light_theme (2131427863) are far away at the top
         * of the range.
         */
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
         * Blank final; the static block gives it 2131427332, one below white_a70 (2131427333). It
         * is a separate id from white_color (2131427626) and colorWhite (2131427819).
         */
        public static final int white;
        public static final int white_a70 = 2131427333;
        public static final int white_color = 2131427626;

        static {
            // Fills the two blank finals of ColorIds when the class initializes; both values,
            // 2131427386 and 2131427332, fill gaps between constant neighbours, as noted at the
            // declarations.
            mui_c2 = 2131427386;
            white = 2131427332;
        }
    }
}
