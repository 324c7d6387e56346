package unnamed;

/**
 * Each constant is an Android resource id laid out as 0xPPTTEEEE. The package byte 0x7f marks the
 * application's own resources. The type byte is fixed within one nested class, and the low 16 bits
 * are the entry index. The values must equal the ids in the packaged resource table, so edit them
 * only together with that table; a mismatched id resolves to a different resource or to none.
 */
public final class CalendarSdkResources {
    /**
     * Every id here has type byte 0x04. For example, ab__popup_enter 0x7f040000 is entry 0 and
     * uikit_shake 0x7f04002c is entry 0x2c (44). Entry indexes are not contiguous in this class,
     * so a new id cannot be derived by adding one to the previous entry. Fields are static final
     * int constants, so javac copies their values into every class that reads them. Changing a
     * value therefore requires recompiling all users, or they keep the old id.
     */
    public static final class Anim {
        public static final int ab__popup_enter = 0x7f040000;
        public static final int ab__popup_exit = 0x7f040001;
        public static final int anim_down = 0x7f040002;
        public static final int anim_down_in = 0x7f040003;
        public static final int anim_down_out = 0x7f040004;
        public static final int anim_up = 0x7f040005;
        public static final int calendarsdk_slide_bottom_in = 0x7f040006;
        public static final int calendarsdk_slide_bottom_out = 0x7f040007;
        /**
         * Attr also has a field named fade_in, but its id is 0x7f0100fe. The two are different
         * resources of different types and must not be swapped by name.
         */
        public static final int fade_in = 0x7f040009;
        public static final int fade_out = 0x7f04000a;
        public static final int fast_fade_in = 0x7f04000b;
        public static final int fast_fade_out = 0x7f04000c;
        public static final int push_down_out = 0x7f040015;
        public static final int push_up_in = 0x7f040016;
        public static final int slide_in_from_bottom = 0x7f040017;
        public static final int slide_in_from_top = 0x7f040018;
        public static final int slide_out_to_bottom = 0x7f040019;
        public static final int slide_out_to_top = 0x7f04001a;
        public static final int taosku_scale_in = 0x7f04001d;
        public static final int taosku_scale_out = 0x7f04001e;
        public static final int tf_slide_in_top = 0x7f04001f;
        public static final int tf_slide_out_top = 0x7f040020;
        public static final int tm_fun_interaction_exit_anim = 0x7f040021;
        public static final int tm_search_blow_up = 0x7f040022;
        public static final int tm_window_grow_fade_in = 0x7f040023;
        public static final int tm_window_shrink_fade_out = 0x7f040024;
        public static final int uikit_cycle_7 = 0x7f040025;
        public static final int uikit_filter_fadein = 0x7f040026;
        public static final int uikit_filter_fadeout = 0x7f040027;
        public static final int uikit_filter_fold = 0x7f040028;
        public static final int uikit_filter_select = 0x7f040029;
        public static final int uikit_filter_unfold = 0x7f04002a;
        public static final int uikit_filter_unselect = 0x7f04002b;
        public static final int uikit_shake = 0x7f04002c;
    }
    /**
     * Every id here has type byte 0x01. Fields are sorted by name, not by id, so neighbouring
     * lines can be far apart in entry number. For example, TextSize is entry 0x23 and action is
     * entry 0xfa. Two fields must never share an id. Within this class every value is distinct,
     * which lets code tell styled attributes apart by id.
     */
    public static final class Attr {
        /**
         * Java names are case-sensitive, so TextSize (entry 0x23) and textSize (0x7f010085, entry
         * 0x85) are two separate attributes. A value set through one is not read through the
         * other.
         */
        public static final int TextSize = 0x7f010023;
        public static final int action = 0x7f0100fa;
        public static final int actionBtnText = 0x7f01002b;
        public static final int actualImageScaleType = 0x7f010128;
        public static final int allowSingleTap = 0x7f010050;
        public static final int animateOnClick = 0x7f010051;
        /**
         * The unprefixed *Feature attributes and their uik_ counterparts are distinct ids. For
         * example, autoScaleFeature is 0x7f01010f while uik_autoScaleFeature is 0x7f0100f4. Code
         * that reads one of them ignores a value supplied under the other.
         */
        public static final int autoScaleFeature = 0x7f01010f;
        public static final int autoScroll = 0x7f010006;
        public static final int backgroundImage = 0x7f010129;
        public static final int barColor = 0x7f010000;
        public static final int biOffset = 0x7f01004f;
        public static final int binaryPageFeature = 0x7f010108;
        public static final int borderDrawable = 0x7f010027;
        public static final int border_color = 0x7f0100fc;
        public static final int border_padding = 0x7f0100fd;
        public static final int border_width = 0x7f0100fb;
        public static final int bottomOffset = 0x7f01004d;
        public static final int bounceScrollFeature = 0x7f01010d;
        public static final int button = 0x7f010042;
        public static final int cellAnimatorFeature = 0x7f010112;
        public static final int centered = 0x7f010072;
        public static final int clickDrawableMaskFeature = 0x7f010103;
        public static final int clickRetry = 0x7f010054;
        public static final int clickViewMaskFeature = 0x7f010107;
        public static final int clipPadding = 0x7f01007b;
        public static final int content = 0x7f01004c;
        public static final int defaultColor = 0x7f01001f;
        public static final int defaultScreen = 0x7f010005;
        public static final int desaturateOnPress = 0x7f010028;
        public static final int desc = 0x7f010029;
        public static final int direction = 0x7f01004a;
        public static final int disablePlaceHold = 0x7f010052;
        public static final int dragToRefreshFeature = 0x7f010114;
        public static final int dtv_text = 0x7f010019;
        public static final int dtv_textColor = 0x7f01001a;
        public static final int dtv_textSize = 0x7f01001b;
        public static final int duration = 0x7f010045;
        public static final int error_background = 0x7f010102;
        public static final int expandAble = 0x7f010021;
        public static final int fadeDelay = 0x7f010002;
        /**
         * This id (entry 0x8b) is separate from fadeDelay (0x7f010002, entry 0x02). Code reading
         * fadeDelay does not see a value given under this name.
         */
        public static final int fadeDelay_UnderlinePageIndicator = 0x7f01008b;
        public static final int fadeDuration = 0x7f01011d;
        public static final int fadeIn = 0x7f010053;
        public static final int fadeInAllTime = 0x7f010055;
        public static final int fadeInDuration = 0x7f010057;
        public static final int fadeLength = 0x7f01008c;
        /**
         * This id is separate from fadeIn (0x7f010053) and uik_fade_in (0x7f0100a8), even though
         * the names overlap.
         */
        public static final int fade_in = 0x7f0100fe;
        public static final int fades = 0x7f01008a;
        public static final int failureImage = 0x7f010123;
        public static final int failureImageScaleType = 0x7f010124;
        public static final int fillColor = 0x7f010076;
        public static final int focusColor = 0x7f010020;
        public static final int focusedBg = 0x7f010025;
        public static final int footerColor = 0x7f01007c;
        public static final int footerIndicatorHeight = 0x7f010080;
        public static final int footerIndicatorStyle = 0x7f01007e;
        public static final int footerIndicatorUnderlinePadding = 0x7f010081;
        public static final int footerLineHeight = 0x7f01007d;
        public static final int footerPadding = 0x7f010082;
        public static final int fromDegree = 0x7f010048;
        public static final int gapWidth = 0x7f010089;
        public static final int handle = 0x7f01004b;
        public static final int highlightColor = 0x7f010001;
        public static final int horizontal_spacing = 0x7f010040;
        public static final int iconFontText = 0x7f01002a;
        public static final int imagesavefeature = 0x7f010111;
        public static final int isCirle = 0x7f010008;
        /**
         * This id and layout_width below carry the 0x7f package byte. They are therefore this
         * application's own attributes, not the platform's android:layout_height and
         * android:layout_width, which live under package byte 0x01. Looking these up in place of
         * the platform ids finds only values declared under this package's namespace.
         */
        public static final int layout_height = 0x7f010044;
        public static final int layout_width = 0x7f010043;
        public static final int linePosition = 0x7f01007f;
        public static final int lineWidth = 0x7f010088;
        /**
         * The lv_ attributes form a group of their own (entries 0x1c to 0x1e). No unprefixed or
         * uik_ attributes with the same endings appear in this class.
         */
        public static final int lv_autoMode = 0x7f01001e;
        public static final int lv_bgColor = 0x7f01001c;
        public static final int lv_type = 0x7f01001d;
        public static final int maskDrawable = 0x7f010026;
        public static final int mdActiveIndicator = 0x7f01005e;
        public static final int mdAllowIndicatorAnimation = 0x7f010064;
        public static final int mdContentBackground = 0x7f01005b;
        public static final int mdDrawOverlay = 0x7f010069;
        public static final int mdDrawerClosedUpContentDescription = 0x7f010068;
        public static final int mdDrawerOpenUpContentDescription = 0x7f010067;
        public static final int mdDropShadow = 0x7f010062;
        public static final int mdDropShadowColor = 0x7f010061;
        public static final int mdDropShadowEnabled = 0x7f01005f;
        public static final int mdDropShadowSize = 0x7f010060;
        public static final int mdMaxAnimationDuration = 0x7f010065;
        public static final int mdMenuBackground = 0x7f01005c;
        public static final int mdMenuSize = 0x7f01005d;
        public static final int mdPosition = 0x7f01006a;
        public static final int mdSlideDrawable = 0x7f010066;
        public static final int mdTouchBezelSize = 0x7f010063;
        public static final int menuDrawerStyle = 0x7f01005a;
        public static final int overlayImage = 0x7f01012a;
        public static final int pageColor = 0x7f010077;
        public static final int parallaxScrollFeature = 0x7f01010c;
        public static final int pencilShapeFeature = 0x7f01010e;
        public static final int pinnedHeaderFeature = 0x7f010109;
        public static final int pivotX = 0x7f010046;
        public static final int pivotY = 0x7f010047;
        public static final int place_hold_background = 0x7f010100;
        public static final int place_hold_foreground = 0x7f010101;
        /**
         * The *Image and matching *ImageScaleType attributes occupy adjacent entries, 0x11f to
         * 0x128. The pairing is only visible through the names, so keep a changed id in step with
         * its partner in the resource table.
         */
        public static final int placeholderImage = 0x7f01011f;
        public static final int placeholderImageScaleType = 0x7f010120;
        public static final int pressedStateOverlayImage = 0x7f01012b;
        public static final int progressAlpha = 0x7f01011b;
        public static final int progressBackground = 0x7f01011c;
        public static final int progressBarAutoRotateInterval = 0x7f010127;
        public static final int progressBarImage = 0x7f010125;
        public static final int progressBarImageScaleType = 0x7f010126;
        public static final int progressText = 0x7f010118;
        public static final int progressTextColor = 0x7f01011a;
        public static final int progressTextSize = 0x7f010119;
        public static final int ptrAdapterViewBackground = 0x7f010016;
        public static final int ptrAnimationStyle = 0x7f010015;
        public static final int ptrDrawable = 0x7f01000f;
        public static final int ptrDrawableBottom = 0x7f010018;
        public static final int ptrDrawableEnd = 0x7f010011;
        public static final int ptrDrawableStart = 0x7f010010;
        public static final int ptrDrawableTop = 0x7f010017;
        public static final int ptrHeaderBackground = 0x7f01000a;
        public static final int ptrHeaderSubTextColor = 0x7f01000c;
        public static final int ptrHeaderTextAppearance = 0x7f010013;
        public static final int ptrHeaderTextColor = 0x7f01000b;
        public static final int ptrMode = 0x7f01000d;
        public static final int ptrOverScroll = 0x7f010012;
        public static final int ptrRefreshableViewBackground = 0x7f010009;
        public static final int ptrShowIndicator = 0x7f01000e;
        public static final int ptrSubHeaderTextAppearance = 0x7f010014;
        public static final int pullToRefreshFeature = 0x7f01010a;
        public static final int radius = 0x7f010078;
        public static final int ratioFeature = 0x7f010104;
        public static final int recyclerCellAnimatorFeature = 0x7f010113;
        public static final int retainBackgroundAfterLoadSuccess = 0x7f010056;
        public static final int retryImage = 0x7f010121;
        public static final int retryImageScaleType = 0x7f010122;
        public static final int ringColor = 0x7f010115;
        public static final int ringSize = 0x7f010117;
        public static final int ringWidth = 0x7f010116;
        public static final int rotateFeature = 0x7f010110;
        public static final int round = 0x7f010004;
        public static final int roundAsCircle = 0x7f01012c;
        /**
         * The rounding attributes run from entry 0x12c to 0x134, but the corners are not in name
         * order by id. roundTopLeft is 0x12e, roundTopRight 0x12f, roundBottomRight 0x130 and
         * roundBottomLeft 0x131. Match corners by field name, never by relative id order.
         */
        public static final int roundBottomLeft = 0x7f010131;
        public static final int roundBottomRight = 0x7f010130;
        public static final int roundFeature = 0x7f010105;
        public static final int roundRectFeature = 0x7f010106;
        public static final int roundTopLeft = 0x7f01012e;
        public static final int roundTopRight = 0x7f01012f;
        public static final int roundWithOverlayColor = 0x7f010132;
        public static final int roundedCornerRadius = 0x7f01012d;
        public static final int roundingBorderColor = 0x7f010134;
        public static final int roundingBorderWidth = 0x7f010133;
        public static final int selectedBold = 0x7f010083;
        public static final int selectedColor = 0x7f010073;
        public static final int showArrow = 0x7f010022;
        public static final int show_actionBtn = 0x7f01002c;
        public static final int skip_auto_size = 0x7f0100ff;
        public static final int smoothScroll = 0x7f010058;
        public static final int snap = 0x7f010079;
        public static final int solid = 0x7f010003;
        public static final int stickyScrollFeature = 0x7f01010b;
        public static final int strokeColor = 0x7f01007a;
        public static final int strokeWidth = 0x7f010074;
        public static final int tabNum = 0x7f01002d;
        public static final int tabType = 0x7f010024;
        public static final int textColor = 0x7f010084;
        public static final int textSize = 0x7f010085;
        public static final int timePerios = 0x7f010007;
        public static final int title = 0x7f010059;
        public static final int titlePadding = 0x7f010086;
        /**
         * The tm_ grid attributes (entries 0x38 to 0x3f) and the uik_ grid attributes (0xd5 to
         * 0xdc) have matching name endings but are separate ids. A layout styled with one set is
         * not picked up by code reading the other.
         */
        public static final int tm_column_count = 0x7f010038;
        public static final int tm_column_count_landscape = 0x7f01003a;
        public static final int tm_column_count_portrait = 0x7f010039;
        public static final int tm_grid_paddingBottom = 0x7f01003f;
        public static final int tm_grid_paddingLeft = 0x7f01003c;
        public static final int tm_grid_paddingRight = 0x7f01003d;
        public static final int tm_grid_paddingTop = 0x7f01003e;
        public static final int tm_item_margin = 0x7f01003b;
        /**
         * The tmuik_ attributes are a prefix group of their own. For example, tmuik_radius is
         * 0x7f010035, while uik_radius is 0x7f0100bc and radius is 0x7f010078, so all three radius
         * attributes are independent.
         */
        public static final int tmuik_borderColor = 0x7f010036;
        public static final int tmuik_borderInterval = 0x7f010034;
        public static final int tmuik_borderWidth = 0x7f010033;
        public static final int tmuik_leftBottomCorner = 0x7f010030;
        public static final int tmuik_leftTopCorner = 0x7f01002f;
        public static final int tmuik_radius = 0x7f010035;
        public static final int tmuik_rightBottomCorner = 0x7f010032;
        public static final int tmuik_rightTopCorner = 0x7f010031;
        public static final int tmuik_roundType = 0x7f010037;
        public static final int toDegree = 0x7f010049;
        public static final int topOffset = 0x7f01004e;
        public static final int topPadding = 0x7f010087;
        /**
         * The uik_ attributes fill entries 0xa1 to 0xf9 in this class. The unprefixed *Feature
         * group follows at 0x103 to 0x114, with the two ranges separated by entries 0xfa to 0x102.
         */
        public static final int uik_animatorDelay = 0x7f0100d1;
        public static final int uik_animatorDuration = 0x7f0100d2;
        public static final int uik_autoScaleFeature = 0x7f0100f4;
        public static final int uik_autoScroll = 0x7f0100e4;
        public static final int uik_autoScrollInterval = 0x7f0100e3;
        public static final int uik_auto_play = 0x7f0100e6;
        public static final int uik_binaryPageFeature = 0x7f0100ed;
        public static final int uik_bounceScrollFeature = 0x7f0100f2;
        public static final int uik_brickGap = 0x7f0100d3;
        public static final int uik_brickMaxLines = 0x7f0100d4;
        public static final int uik_cellAnimatorFeature = 0x7f0100f7;
        public static final int uik_clickDrawableMaskFeature = 0x7f0100e8;
        public static final int uik_clickMaskColor = 0x7f0100c6;
        public static final int uik_clickMaskEnable = 0x7f0100c5;
        public static final int uik_clickViewMaskFeature = 0x7f0100ec;
        public static final int uik_column_count = 0x7f0100d5;
        public static final int uik_column_count_landscape = 0x7f0100d7;
        public static final int uik_column_count_portrait = 0x7f0100d6;
        public static final int uik_dragToRefreshFeature = 0x7f0100f9;
        public static final int uik_editable = 0x7f0100a3;
        public static final int uik_errorIcon = 0x7f0100ab;
        public static final int uik_errorSubTitle = 0x7f0100ad;
        public static final int uik_errorTitle = 0x7f0100ac;
        public static final int uik_error_background = 0x7f0100a7;
        public static final int uik_fade_in = 0x7f0100a8;
        public static final int uik_fastColor = 0x7f0100b7;
        public static final int uik_fastEnable = 0x7f0100b6;
        public static final int uik_focusColor = 0x7f0100e1;
        public static final int uik_frameColor = 0x7f0100c0;
        public static final int uik_frameEnable = 0x7f0100bf;
        public static final int uik_frameWidth = 0x7f0100c1;
        public static final int uik_gapMargin = 0x7f0100de;
        public static final int uik_gif_src = 0x7f0100e7;
        public static final int uik_grid_paddingBottom = 0x7f0100dc;
        public static final int uik_grid_paddingLeft = 0x7f0100d9;
        public static final int uik_grid_paddingRight = 0x7f0100da;
        public static final int uik_grid_paddingTop = 0x7f0100db;
        public static final int uik_hit = 0x7f0100a5;
        public static final int uik_imagesavefeature = 0x7f0100f6;
        public static final int uik_index = 0x7f0100e0;
        public static final int uik_indicatorRadius = 0x7f0100dd;
        public static final int uik_initialDelay = 0x7f0100d0;
        public static final int uik_innerParallaxFactor = 0x7f0100cb;
        public static final int uik_item_margin = 0x7f0100d8;
        public static final int uik_maxRatio = 0x7f0100cd;
        public static final int uik_minTextSize = 0x7f0100cf;
        public static final int uik_orientation = 0x7f0100c7;
        public static final int uik_parallaxFactor = 0x7f0100ca;
        public static final int uik_parallaxNum = 0x7f0100cc;
        public static final int uik_parallaxScrollFeature = 0x7f0100f1;
        public static final int uik_pencilShapeFeature = 0x7f0100f3;
        public static final int uik_phase = 0x7f0100e5;
        public static final int uik_pinnedHeaderFeature = 0x7f0100ee;
        public static final int uik_place_hold_background = 0x7f0100a6;
        public static final int uik_place_hold_foreground = 0x7f0100aa;
        public static final int uik_price = 0x7f0100a1;
        public static final int uik_progressAlpha = 0x7f0100b4;
        public static final int uik_progressBackground = 0x7f0100b5;
        public static final int uik_progressText = 0x7f0100b1;
        public static final int uik_progressTextColor = 0x7f0100b3;
        public static final int uik_progressTextSize = 0x7f0100b2;
        public static final int uik_pullToRefreshFeature = 0x7f0100ef;
        public static final int uik_radius = 0x7f0100bc;
        public static final int uik_radiusX = 0x7f0100ba;
        public static final int uik_radiusY = 0x7f0100bb;
        public static final int uik_ratio = 0x7f0100c8;
        public static final int uik_ratioFeature = 0x7f0100e9;
        public static final int uik_recyclerCellAnimatorFeature = 0x7f0100f8;
        public static final int uik_ringColor = 0x7f0100ae;
        public static final int uik_ringSize = 0x7f0100b0;
        public static final int uik_ringWidth = 0x7f0100af;
        public static final int uik_rotateFeature = 0x7f0100f5;
        public static final int uik_roundFeature = 0x7f0100ea;
        public static final int uik_roundRectFeature = 0x7f0100eb;
        public static final int uik_roundX = 0x7f0100bd;
        public static final int uik_roundY = 0x7f0100be;
        public static final int uik_shadowDrawable = 0x7f0100c3;
        public static final int uik_shadowHeight = 0x7f0100c9;
        public static final int uik_shadowOffset = 0x7f0100c4;
        public static final int uik_showSearchButton = 0x7f0100a2;
        public static final int uik_skip_auto_size = 0x7f0100a9;
        public static final int uik_stickyScrollFeature = 0x7f0100f0;
        public static final int uik_strokeColor = 0x7f0100b9;
        public static final int uik_strokeEnable = 0x7f0100c2;
        public static final int uik_strokeWidth = 0x7f0100b8;
        public static final int uik_text = 0x7f0100a4;
        public static final int uik_topRatio = 0x7f0100ce;
        public static final int uik_total = 0x7f0100df;
        public static final int uik_unfocusColor = 0x7f0100e2;
        public static final int unselectedColor = 0x7f010075;
        public static final int vertical_spacing = 0x7f010041;
        public static final int viewAspectRatio = 0x7f01011e;
        /**
         * The vpi*Style ids (entries 0x6b to 0x71) sit in the same attribute space as the plain
         * attributes. Styles that refer to them must use these exact ids, not values from another
         * package.
         */
        public static final int vpiCirclePageIndicatorStyle = 0x7f01006b;
        public static final int vpiIconPageIndicatorStyle = 0x7f01006c;
        public static final int vpiLinePageIndicatorStyle = 0x7f01006d;
        public static final int vpiTabPageIndicatorStyle = 0x7f01006f;
        public static final int vpiTabTextStyle = 0x7f010070;
        public static final int vpiTitlePageIndicatorStyle = 0x7f01006e;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f010071;
        public static final int widthPercentage = 0x7f01002e;
    }
}
