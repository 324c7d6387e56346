/*
 * Holds int constants for Android resources, grouped by kind into nested classes: Styleable pairs
 * int arrays with index constants, and every other class maps each name to one int. Nothing here
 * is computed. Every scalar field is a constant expression, so javac copies its value into each
 * class that reads it, and changing a value means recompiling those readers too. The arrays are
 * not copied that way; readers share each array object.
 */
package unnamed;

public final class UikitResources {
    /**
     * Each Name_attr constant is a position in the array whose name comes before its first
     * underscore, so Banner_uik_autoScroll (2) selects Banner[2]. For every array, its constants
     * run from 0 to length minus one with no gaps, and the array's values are in ascending order.
     * Inserting a value therefore means renumbering every constant after it. The constants are
     * listed alphabetically rather than by index, so read each number instead of its position in
     * the list.
     */
    public static final class Styleable {
        /**
         * AutoScaleFeature has one entry, so 0 is its only valid index.
         */
        public static final int AutoScaleFeature_uik_minTextSize = 0;
        /**
         * Banner's three indices appear by name, not by value: uik_ratio is 0,
         * uik_autoScrollInterval 1 and uik_autoScroll 2.
         */
        public static final int Banner_uik_autoScroll = 2;
        public static final int Banner_uik_autoScrollInterval = 1;
        public static final int Banner_uik_ratio = 0;
        /**
         * Index into the one-element BounceScrollFeature array.
         */
        public static final int BounceScrollFeature_uik_maxRatio = 0;
        /**
         * BrickLayout: gap at 0, max lines at 1, matching its two-entry array.
         */
        public static final int BrickLayout_uik_brickGap = 0;
        public static final int BrickLayout_uik_brickMaxLines = 1;
        /**
         * CellAnimatorFeature positions are initial delay 0, animator delay 1 and duration 2, so
         * the listed order differs from the index order.
         */
        public static final int CellAnimatorFeature_uik_animatorDelay = 1;
        public static final int CellAnimatorFeature_uik_animatorDuration = 2;
        public static final int CellAnimatorFeature_uik_initialDelay = 0;
        /**
         * The ClickDrawableMaskFeature and ClickViewMaskFeature constants carry the same numbers,
         * and their arrays hold the same ids. Both sets therefore read the same two values unless
         * one array is edited without the other.
         */
        public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 1;
        public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
        public static final int ClickViewMaskFeature_uik_clickMaskColor = 1;
        public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0;
        /**
         * FeatureNameSpace has 18 indices, 0 through 17, one for each entry of its 18-element
         * array. For example, uik_clickDrawableMaskFeature is 0 and uik_dragToRefreshFeature is
         * 17.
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
         * GifView: auto play at 0, source at 1.
         */
        public static final int GifView_uik_auto_play = 0;
        public static final int GifView_uik_gif_src = 1;
        /**
         * ImageLoadFeature spans five slots. The foreground placeholder comes last at 4, after
         * fade-in at 2 and skip-auto-size at 3.
         */
        public static final int ImageLoadFeature_uik_error_background = 1;
        public static final int ImageLoadFeature_uik_fade_in = 2;
        public static final int ImageLoadFeature_uik_place_hold_background = 0;
        public static final int ImageLoadFeature_uik_place_hold_foreground = 4;
        public static final int ImageLoadFeature_uik_skip_auto_size = 3;
        /**
         * IndicatorView's eight indices run from 0 to 7. Stroke width and stroke color take slots
         * 0 and 1, whose ids equal PathView[0] and [1] and RoundRectFeature[2] and [3].
         */
        public static final int IndicatorView_uik_focusColor = 6;
        public static final int IndicatorView_uik_gapMargin = 3;
        public static final int IndicatorView_uik_index = 5;
        public static final int IndicatorView_uik_indicatorRadius = 2;
        public static final int IndicatorView_uik_strokeColor = 1;
        public static final int IndicatorView_uik_strokeWidth = 0;
        public static final int IndicatorView_uik_total = 4;
        public static final int IndicatorView_uik_unfocusColor = 7;
        /**
         * ItemLayout reuses the first two ImageLoadFeature ids in the same order: placeholder
         * background 0, error background 1.
         */
        public static final int ItemLayout_uik_error_background = 1;
        public static final int ItemLayout_uik_place_hold_background = 0;
        /**
         * LoopViewPager's only entry is the same id as Banner[0] and RatioFeature[1]. The index
         * differs between arrays, so use each array's own constant.
         */
        public static final int LoopViewPager_uik_ratio = 0;
        /**
         * ParallaxScrollFeature: factor 0, inner factor 1, count 2.
         */
        public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
        public static final int ParallaxScrollFeature_uik_parallaxFactor = 0;
        public static final int ParallaxScrollFeature_uik_parallaxNum = 2;
        /**
         * PathView's phase sits last at 2, after the stroke width (0) and color (1) it shares with
         * IndicatorView.
         */
        public static final int PathView_uik_phase = 2;
        public static final int PathView_uik_strokeColor = 1;
        public static final int PathView_uik_strokeWidth = 0;
        /**
         * PencilShapeFeature's radiusX and radiusY, at 0 and 1, hold the same ids as
         * RoundRectFeature[4] and [5]; topRatio is 2.
         */
        public static final int PencilShapeFeature_uik_radiusX = 0;
        public static final int PencilShapeFeature_uik_radiusY = 1;
        public static final int PencilShapeFeature_uik_topRatio = 2;
        /**
         * RatioFeature puts orientation at 0 and ratio at 1. Its ratio id is the one Banner and
         * LoopViewPager store at 0, so Banner_uik_ratio (0) and RatioFeature_uik_ratio (1) name
         * the same attribute in different arrays.
         */
        public static final int RatioFeature_uik_orientation = 0;
        public static final int RatioFeature_uik_ratio = 1;
        /**
         * RemoteView has a single entry at index 0, and its name has no uik_ part.
         */
        public static final int RemoteView_action = 0;
        /**
         * RotateFeature: roundX 0, roundY 1, frame enable 2, frame color 3, frame width 4.
         */
        public static final int RotateFeature_uik_frameColor = 3;
        public static final int RotateFeature_uik_frameEnable = 2;
        public static final int RotateFeature_uik_frameWidth = 4;
        public static final int RotateFeature_uik_roundX = 0;
        public static final int RotateFeature_uik_roundY = 1;
        /**
         * RoundFeature's first two ids match RoundRectFeature's at the same indices. Its shadow
         * drawable at 3 is the id StickyScrollFeature stores at 0.
         */
        public static final int RoundFeature_uik_fastColor = 1;
        public static final int RoundFeature_uik_fastEnable = 0;
        public static final int RoundFeature_uik_radius = 2;
        public static final int RoundFeature_uik_shadowDrawable = 3;
        public static final int RoundFeature_uik_shadowOffset = 4;
        /**
         * RoundRectFeature's seven indices borrow from other arrays: 0 and 1 match RoundFeature, 2
         * and 3 match the IndicatorView and PathView stroke ids, and 4 and 5 match the
         * PencilShapeFeature radii. Stroke enable at 6 is the only id unique to this array.
         */
        public static final int RoundRectFeature_uik_fastColor = 1;
        public static final int RoundRectFeature_uik_fastEnable = 0;
        public static final int RoundRectFeature_uik_radiusX = 4;
        public static final int RoundRectFeature_uik_radiusY = 5;
        public static final int RoundRectFeature_uik_strokeColor = 3;
        public static final int RoundRectFeature_uik_strokeEnable = 6;
        public static final int RoundRectFeature_uik_strokeWidth = 2;
        /**
         * StaggeredGridView: column counts at 0 to 2, item margin at 3, then paddings left 4,
         * right 5, top 6, bottom 7.
         */
        public static final int StaggeredGridView_uik_column_count = 0;
        public static final int StaggeredGridView_uik_column_count_landscape = 2;
        public static final int StaggeredGridView_uik_column_count_portrait = 1;
        public static final int StaggeredGridView_uik_grid_paddingBottom = 7;
        public static final int StaggeredGridView_uik_grid_paddingLeft = 4;
        public static final int StaggeredGridView_uik_grid_paddingRight = 5;
        public static final int StaggeredGridView_uik_grid_paddingTop = 6;
        public static final int StaggeredGridView_uik_item_margin = 3;
        /**
         * StickyScrollFeature: shadow drawable at 0, shadow height at 1.
         */
        public static final int StickyScrollFeature_uik_shadowDrawable = 0;
        public static final int StickyScrollFeature_uik_shadowHeight = 1;
        /**
         * TBCircularProgress indices run from 0 to 7: ring color, width and size first, then text,
         * text size, text color, alpha and background.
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
         * TBErrorView: icon 0, title 1, subtitle 2.
         */
        public static final int TBErrorView_uik_errorIcon = 0;
        public static final int TBErrorView_uik_errorSubTitle = 2;
        public static final int TBErrorView_uik_errorTitle = 1;
        /**
         * TBSearchView: show search button 0, editable 1, text 2, hit 3.
         */
        public static final int TBSearchView_uik_editable = 1;
        public static final int TBSearchView_uik_hit = 3;
        public static final int TBSearchView_uik_showSearchButton = 0;
        public static final int TBSearchView_uik_text = 2;
        /**
         * Index 0 into the one-element TPriceTextView array.
         */
        public static final int TPriceTextView_uik_price = 0;
        /**
         * These are the arrays that the index constants above point into, one per name prefix.
         */
        public static final int[] AutoScaleFeature = {2130772175};
        public static final int[] Banner = {2130772168, 2130772195, 2130772196};
        public static final int[] BounceScrollFeature = {2130772173};
        public static final int[] BrickLayout = {2130772179, 2130772180};
        public static final int[] CellAnimatorFeature = {2130772176, 2130772177, 2130772178};
        public static final int[] ClickDrawableMaskFeature = {2130772165, 2130772166};
        /**
         * Same contents as ClickDrawableMaskFeature but a separate array object, so writing to one
         * does not change the other.
         */
        public static final int[] ClickViewMaskFeature = {2130772165, 2130772166};
        /**
         * Eighteen ascending ids that back indices 0 to 17.
         */
        public static final int[] FeatureNameSpace = {2130772200, 2130772201, 2130772202, 2130772203, 2130772204,
                2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211, 2130772212,
                2130772213, 2130772214, 2130772215, 2130772216, 2130772217};
        public static final int[] GifView = {2130772198, 2130772199};
        public static final int[] ImageLoadFeature = {2130772134, 2130772135, 2130772136, 2130772137, 2130772138};
        /**
         * Eight entries. The first two are shared with PathView, and the other six appear in no
         * other array here.
         */
        public static final int[] IndicatorView = {2130772152, 2130772153, 2130772189, 2130772190, 2130772191,
                2130772192, 2130772193, 2130772194};
        /**
         * The first two entries of ImageLoadFeature, in the same order.
         */
        public static final int[] ItemLayout = {2130772134, 2130772135};
        /**
         * A one-element array whose value equals Banner[0].
         */
        public static final int[] LoopViewPager = {2130772168};
        public static final int[] ParallaxScrollFeature = {2130772170, 2130772171, 2130772172};
        /**
         * The two shared stroke ids, then phase.
         */
        public static final int[] PathView = {2130772152, 2130772153, 2130772197};
        /**
         * The third entry belongs to this array alone; the first two reappear in RoundRectFeature.
         */
        public static final int[] PencilShapeFeature = {2130772154, 2130772155, 2130772174};
        /**
         * The second entry equals Banner[0] and LoopViewPager[0].
         */
        public static final int[] RatioFeature = {2130772167, 2130772168};
        public static final int[] RemoteView = {2130772218};
        public static final int[] RotateFeature = {2130772157, 2130772158, 2130772159, 2130772160, 2130772161};
        /**
         * Two ids shared with RoundRectFeature, a radius, a shadow drawable shared with
         * StickyScrollFeature, and a shadow offset.
         */
        public static final int[] RoundFeature = {2130772150, 2130772151, 2130772156, 2130772163, 2130772164};
        /**
         * Combines ids from RoundFeature, from IndicatorView and PathView, and from
         * PencilShapeFeature, plus one of its own.
         */
        public static final int[] RoundRectFeature = {2130772150, 2130772151, 2130772152, 2130772153, 2130772154,
                2130772155, 2130772162};
        public static final int[] StaggeredGridView = {2130772181, 2130772182, 2130772183, 2130772184, 2130772185,
                2130772186, 2130772187, 2130772188};
        /**
         * The first entry equals RoundFeature[3]; the second is unique.
         */
        public static final int[] StickyScrollFeature = {2130772163, 2130772169};
        /**
         * Eight ascending ids backing indices 0 to 7.
         */
        public static final int[] TBCircularProgress = {2130772142, 2130772143, 2130772144, 2130772145, 2130772146,
                2130772147, 2130772148, 2130772149};
        public static final int[] TBErrorView = {2130772139, 2130772140, 2130772141};
        public static final int[] TBSearchView = {2130772130, 2130772131, 2130772132, 2130772133};
        /**
         * Single entry, read at index 0.
         */
        public static final int[] TPriceTextView = {2130772129};
    }

    /**
     * Layout ids, one per layout, rising by one in the listed name order from uik_banner to
     * uikit_search_view. Layout.uik_choice_divider and Color2.uik_choice_divider are different
     * ints, so the class qualifier decides which resource is meant.
     */
    public static final class Layout {
        public static final int uik_banner = 2130903298;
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
    }

    /**
     * View ids. The values are not in name order, so compare them only through their constants,
     * never by arithmetic on neighbouring values.
     */
    public static final class Id {
        public static final int backgroundLayout = 2131297718;
        public static final int checked = 2131297709;
        public static final int childList = 2131297721;
        public static final int divider = 2131297494;
        public static final int error_button = 2131297714;
        public static final int error_icon = 2131297710;
        public static final int error_subTitle = 2131297713;
        public static final int error_text = 2131297711;
        public static final int error_title = 2131297712;
        public static final int error_view = 2131297731;
        public static final int filter_child_text = 2131297726;
        public static final int filter_group_text = 2131297728;
        public static final int groupList = 2131297720;
        public static final int horizontal = 2131296349;
        public static final int image_choice = 2131297722;
        public static final int img = 2131297729;
        public static final int img_desc = 2131297725;
        public static final int img_desc_layout = 2131297723;
        public static final int indicator = 2131296382;
        public static final int listLayout = 2131297719;
        public static final int page_num = 2131297724;
        public static final int progressbar = 2131297730;
        public static final int root = 2131297727;
        public static final int searchbar_inner = 2131297734;
        public static final int searchdoor_tabs = 2131297732;
        public static final int tabArrow = 2131297716;
        public static final int tabLabel = 2131297715;
        public static final int tabLayout = 2131297717;
        /**
         * A view id unrelated to Layout.uik_circular_progress despite the similar name.
         */
        public static final int uik_circularProgress = 2131297707;
        public static final int uik_errorButtonNag = 2131296346;
        public static final int uik_errorButtonPos = 2131296345;
        public static final int uik_item_pic = 2131296347;
        public static final int uik_item_title = 2131296348;
        public static final int uik_progressText = 2131297708;
        public static final int uikit_edit_del_btn = 2131297736;
        public static final int uikit_searchbar = 2131297733;
        public static final int uikit_searchbtn = 2131297738;
        public static final int uikit_searchbtn_container = 2131297737;
        public static final int uikit_searchedit = 2131297735;
        public static final int vertical = 2131296350;
        public static final int viewpager = 2131297333;
    }

    /**
     * Drawable ids, rising by one in the listed name order from uik_arrow to
     * uikit_tbsearch_search_btn.
     */
    public static final class Drawable2 {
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
    }

    /**
     * Dimension ids. The error, progress and choice entries are listed by name, not by value.
     */
    public static final class Dimen {
        public static final int uik_choice_height = 2131165470;
        public static final int uik_choice_padding = 2131165468;
        public static final int uik_choice_text_size = 2131165467;
        public static final int uik_choice_width = 2131165469;
        public static final int uik_divider_height = 2131165471;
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
         * uikit_TS_0 through uikit_TS_7 are eight consecutive values in suffix order.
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

    /**
     * Color ids, listed by name rather than by value.
     */
    public static final class Color2 {
        /**
         * A different int from uikit_A_orange below; the two constants are not interchangeable.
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
        public static final int uikit_A_orange = 2131427703;
        public static final int uikit_B_A = 2131427698;
        public static final int uikit_B_F = 2131427700;
        public static final int uikit_C_white = 2131427704;
        public static final int uikit_F_black_light_4 = 2131427706;
        public static final int uikit_G_black_light_5 = 2131427701;
        public static final int uikit_H_orange_light_1 = 2131427702;
        public static final int uikit_K_black_light_6 = 2131427705;
        public static final int uikit_transparent = 2131427699;
    }

    /**
     * Animation ids in ascending name order, with gaps between some values, so they cannot be
     * walked as a range.
     */
    public static final class AnimRes {
        public static final int push_down_out = 2130968597;
        public static final int push_up_in = 2130968598;
        public static final int tf_slide_in_top = 2130968607;
        public static final int tf_slide_out_top = 2130968608;
        public static final int uikit_cycle_7 = 2130968613;
        public static final int uikit_filter_fadein = 2130968614;
        public static final int uikit_filter_fadeout = 2130968615;
        /**
         * Same name as Drawable2.uikit_filter_fold but a different value, so the nested class
         * chosen decides which resource is loaded.
         */
        public static final int uikit_filter_fold = 2130968616;
        public static final int uikit_filter_select = 2130968617;
        public static final int uikit_filter_unfold = 2130968618;
        public static final int uikit_filter_unselect = 2130968619;
        /**
         * The last animation id. uikit_shake and uikit_cycle_7 are separate constants, and nothing
         * here links them.
         */
        public static final int uikit_shake = 2130968620;
    }
}
