package unnamed;

/**
 * Holds constants only, and nothing here is worked out at run time. When an attribute array or one
 * of its index constants changes, the matching side has to be updated by hand.
 */
public final class CalendarSdkResources {
    // Styleable attribute indices and the attribute arrays they index into.
    public static final class Styleable {
        /**
         * Each Prefix_name constant is a position in the int[] called Prefix further down, so
         * Prefix[Prefix_name] is the attribute id at that slot. These are static final ints, which
         * makes them compile-time constants that get inlined into any code reading them. Changing
         * a value here therefore also needs that code rebuilt.
         */
        public static final int ActionBar_title = 0;
        public static final int AutoScaleFeature_uik_minTextSize = 0;
        public static final int Banner_uik_autoScroll = 2;
        public static final int Banner_uik_autoScrollInterval = 1;
        public static final int Banner_uik_ratio = 0;
        public static final int BounceScrollFeature_uik_maxRatio = 0;
        public static final int BrickLayout_uik_brickGap = 0;
        public static final int BrickLayout_uik_brickMaxLines = 1;
        public static final int CellAnimatorFeature_uik_animatorDelay = 1;
        public static final int CellAnimatorFeature_uik_animatorDuration = 2;
        public static final int CellAnimatorFeature_uik_initialDelay = 0;
        /**
         * The two android_ attributes take positions 0 and 1 because their ids are the smallest in
         * the array, not because of their names.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 1;
        public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
        public static final int ClickViewMaskFeature_uik_clickMaskColor = 1;
        public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0;
        public static final int DetailCore_TBCircularProgress_progressAlpha = 6;
        public static final int DetailCore_TBCircularProgress_progressBackground = 7;
        public static final int DetailCore_TBCircularProgress_progressText = 3;
        public static final int DetailCore_TBCircularProgress_progressTextColor = 5;
        public static final int DetailCore_TBCircularProgress_progressTextSize = 4;
        public static final int DetailCore_TBCircularProgress_ringColor = 0;
        public static final int DetailCore_TBCircularProgress_ringSize = 2;
        public static final int DetailCore_TBCircularProgress_ringWidth = 1;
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
         * These index DetailExt_ImageLoadFeature, whose five slots run 0 to 4. They are not
         * interchangeable with the ImageLoadFeature_uik_ constants.
         */
        public static final int DetailExt_ImageLoadFeature_error_background = 4;
        public static final int DetailExt_ImageLoadFeature_fade_in = 0;
        public static final int DetailExt_ImageLoadFeature_place_hold_background = 2;
        public static final int DetailExt_ImageLoadFeature_place_hold_foreground = 3;
        public static final int DetailExt_ImageLoadFeature_skip_auto_size = 1;
        public static final int Detail_RoundCornerImageView_border_color = 1;
        public static final int Detail_RoundCornerImageView_border_padding = 2;
        public static final int Detail_RoundCornerImageView_border_width = 0;
        /**
         * These indices match the DetailExt_FeatureNameSpace_ ones for every name, from
         * clickDrawableMaskFeature = 0 to dragToRefreshFeature = 17. A change to one set leaves
         * the other unchanged.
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
         * Indices run from 0 (fadeDuration) to 23 (roundingBorderColor), so the array they index
         * into must hold at least 24 entries.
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
        public static final int GifView_uik_auto_play = 0;
        public static final int GifView_uik_gif_src = 1;
        /**
         * These positions are not the DetailExt_ImageLoadFeature_ ones. For example,
         * place_hold_background is 0 here but 2 there, and fade_in is 2 here but 0 there.
         */
        public static final int ImageLoadFeature_uik_error_background = 1;
        public static final int ImageLoadFeature_uik_fade_in = 2;
        public static final int ImageLoadFeature_uik_place_hold_background = 0;
        public static final int ImageLoadFeature_uik_place_hold_foreground = 4;
        public static final int ImageLoadFeature_uik_skip_auto_size = 3;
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
         * android_background takes position 0 for the same reason, ahead of the named attributes
         * that follow.
         */
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 6;
        public static final int LinePageIndicator_lineWidth = 5;
        public static final int LinePageIndicator_selectedColor = 2;
        public static final int LinePageIndicator_strokeWidth = 3;
        public static final int LinePageIndicator_unselectedColor = 4;
        public static final int LoopViewPager_uik_ratio = 0;
        /**
         * Indices run from 0 (mdContentBackground) to 15 (mdPosition), covering sixteen positions.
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
        public static final int MultiDirectionSlidingDrawer_allowSingleTap = 6;
        public static final int MultiDirectionSlidingDrawer_animateOnClick = 7;
        public static final int MultiDirectionSlidingDrawer_biOffset = 5;
        public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
        public static final int MultiDirectionSlidingDrawer_content = 2;
        public static final int MultiDirectionSlidingDrawer_direction = 0;
        public static final int MultiDirectionSlidingDrawer_handle = 1;
        public static final int MultiDirectionSlidingDrawer_topOffset = 4;
        public static final int PageScrollController_barColor = 0;
        public static final int PageScrollController_fadeDelay = 2;
        public static final int PageScrollController_fadeDuration = 5;
        public static final int PageScrollController_highlightColor = 1;
        public static final int PageScrollController_round = 4;
        public static final int PageScrollController_solid = 3;
        public static final int PageScrollView_autoScroll = 1;
        public static final int PageScrollView_defaultScreen = 0;
        public static final int PageScrollView_isCirle = 3;
        public static final int PageScrollView_timePerios = 2;
        public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
        public static final int ParallaxScrollFeature_uik_parallaxFactor = 0;
        public static final int ParallaxScrollFeature_uik_parallaxNum = 2;
        public static final int PathView_uik_phase = 2;
        public static final int PathView_uik_strokeColor = 1;
        public static final int PathView_uik_strokeWidth = 0;
        public static final int PencilShapeFeature_uik_radiusX = 0;
        public static final int PencilShapeFeature_uik_radiusY = 1;
        public static final int PencilShapeFeature_uik_topRatio = 2;
        /**
         * Indices run from 0 (ptrRefreshableViewBackground) to 15 (ptrDrawableBottom), covering
         * sixteen positions.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 13;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 15;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 14;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int RatioFeature_uik_orientation = 0;
        public static final int RatioFeature_uik_ratio = 1;
        public static final int RemoteView_action = 0;
        public static final int RotateFeature_uik_frameColor = 3;
        public static final int RotateFeature_uik_frameEnable = 2;
        public static final int RotateFeature_uik_frameWidth = 4;
        public static final int RotateFeature_uik_roundX = 0;
        public static final int RotateFeature_uik_roundY = 1;
        public static final int RoundFeature_uik_fastColor = 1;
        public static final int RoundFeature_uik_fastEnable = 0;
        public static final int RoundFeature_uik_radius = 2;
        public static final int RoundFeature_uik_shadowDrawable = 3;
        public static final int RoundFeature_uik_shadowOffset = 4;
        public static final int RoundRectFeature_uik_fastColor = 1;
        public static final int RoundRectFeature_uik_fastEnable = 0;
        public static final int RoundRectFeature_uik_radiusX = 4;
        public static final int RoundRectFeature_uik_radiusY = 5;
        public static final int RoundRectFeature_uik_strokeColor = 3;
        public static final int RoundRectFeature_uik_strokeEnable = 6;
        public static final int RoundRectFeature_uik_strokeWidth = 2;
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
         * These match the DetailCore_TBCircularProgress_ indices for every name, from ringColor =
         * 0 to progressBackground = 7.
         */
        public static final int TBCircularProgress_uik_progressAlpha = 6;
        public static final int TBCircularProgress_uik_progressBackground = 7;
        public static final int TBCircularProgress_uik_progressText = 3;
        public static final int TBCircularProgress_uik_progressTextColor = 5;
        public static final int TBCircularProgress_uik_progressTextSize = 4;
        public static final int TBCircularProgress_uik_ringColor = 0;
        public static final int TBCircularProgress_uik_ringSize = 2;
        public static final int TBCircularProgress_uik_ringWidth = 1;
        public static final int TBErrorView_uik_errorIcon = 0;
        public static final int TBErrorView_uik_errorSubTitle = 2;
        public static final int TBErrorView_uik_errorTitle = 1;
        public static final int TBSearchView_uik_editable = 1;
        public static final int TBSearchView_uik_hit = 3;
        public static final int TBSearchView_uik_showSearchButton = 0;
        public static final int TBSearchView_uik_text = 2;
        public static final int TMBezelImageView_borderDrawable = 1;
        public static final int TMBezelImageView_desaturateOnPress = 2;
        public static final int TMBezelImageView_maskDrawable = 0;
        public static final int TMCheckbox_button = 0;
        /**
         * layout_height = 2 and layout_width = 1 are positions in the TMCheckbox array, not sizes.
         */
        public static final int TMCheckbox_layout_height = 2;
        public static final int TMCheckbox_layout_width = 1;
        public static final int TMDashTextView_dtv_text = 0;
        public static final int TMDashTextView_dtv_textColor = 1;
        public static final int TMDashTextView_dtv_textSize = 2;
        public static final int TMEmptyView_actionBtnText = 2;
        public static final int TMEmptyView_desc = 0;
        public static final int TMEmptyView_iconFontText = 1;
        public static final int TMEmptyView_show_actionBtn = 3;
        public static final int TMFlexibleLoadingView_lv_autoMode = 2;
        public static final int TMFlexibleLoadingView_lv_bgColor = 0;
        public static final int TMFlexibleLoadingView_lv_type = 1;
        public static final int TMFlowLayout_horizontal_spacing = 0;
        public static final int TMFlowLayout_vertical_spacing = 1;
        public static final int TMImageView_clickRetry = 2;
        public static final int TMImageView_disablePlaceHold = 0;
        public static final int TMImageView_fadeIn = 1;
        public static final int TMImageView_fadeInAllTime = 3;
        public static final int TMImageView_fadeInDuration = 5;
        public static final int TMImageView_retainBackgroundAfterLoadSuccess = 4;
        public static final int TMIndeterminateProgressBar_duration = 0;
        public static final int TMIndeterminateProgressBar_fromDegree = 3;
        public static final int TMIndeterminateProgressBar_pivotX = 1;
        public static final int TMIndeterminateProgressBar_pivotY = 2;
        public static final int TMIndeterminateProgressBar_toDegree = 4;
        public static final int TMListView_smoothScroll = 0;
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
        public static final int TPriceTextView_uik_price = 0;
        public static final int TabIndicatorWidget_tabNum = 0;
        public static final int TabIndicatorWidget_widthPercentage = 1;
        /**
         * Indices run from 0 (android_background) to 14 (topPadding), covering fifteen positions.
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
        public static final int UnderlinePageIndicator_android_background = 0;
        /**
         * This name carries its own suffix and is used exactly as written. It is position 3,
         * between fades = 2 and fadeLength = 4.
         */
        public static final int UnderlinePageIndicator_fadeDelay_UnderlinePageIndicator = 3;
        public static final int UnderlinePageIndicator_fadeLength = 4;
        public static final int UnderlinePageIndicator_fades = 2;
        public static final int UnderlinePageIndicator_selectedColor = 1;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTabTextStyle = 5;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
        public static final int scrollTab_TextSize = 4;
        public static final int scrollTab_defaultColor = 0;
        public static final int scrollTab_expandAble = 2;
        public static final int scrollTab_focusColor = 1;
        public static final int scrollTab_focusedBg = 6;
        public static final int scrollTab_showArrow = 3;
        public static final int scrollTab_tabType = 5;
        /**
         * Every array below lists its ids in ascending numeric order, and the index constants
         * above point at those positions. Inserting an id shifts the index of every later entry in
         * that array. The constants above are sorted by name, not by position. ActionBar has one
         * entry, so ActionBar_title = 0 is its only valid index.
         */
        public static final int[] ActionBar = {2130772057};
        public static final int[] AutoScaleFeature = {2130772175};
        /**
         * Here the position differs from declaration order. Banner_uik_ratio = 0 reads 2130772168,
         * autoScrollInterval = 1 reads 2130772195 and autoScroll = 2 reads 2130772196, while
         * autoScroll is declared first by name.
         */
        public static final int[] Banner = {2130772168, 2130772195, 2130772196};
        public static final int[] BounceScrollFeature = {2130772173};
        public static final int[] BrickLayout = {2130772179, 2130772180};
        /**
         * Slots follow the ids, not the names. initialDelay = 0 reads 2130772176, animatorDelay =
         * 1 reads 2130772177 and animatorDuration = 2 reads 2130772178.
         */
        public static final int[] CellAnimatorFeature = {2130772176, 2130772177, 2130772178};
        /**
         * The two small ids sort first, so android_orientation = 0 reads 16842948 and
         * android_background = 1 reads 16842964. After them, strokeWidth = 3 reads 2130772084,
         * which sits between centered = 2 (2130772082) and fillColor = 4 (2130772086). There are
         * nine entries, and every index from 0 to 8 is used.
         */
        public static final int[] CirclePageIndicator = {16842948, 16842964, 2130772082, 2130772084, 2130772086,
                2130772087, 2130772088, 2130772089, 2130772090};
        /**
         * This array has the same contents as ClickViewMaskFeature, and both index sets agree:
         * clickMaskEnable = 0 and clickMaskColor = 1. Edit the two arrays together so either set
         * of constants stays valid for both.
         */
        public static final int[] ClickDrawableMaskFeature = {2130772165, 2130772166};
        public static final int[] ClickViewMaskFeature = {2130772165, 2130772166};
        /**
         * There are eight entries, indices 0 to 7, from ringColor = 0 (2130772245) to
         * progressBackground = 7 (2130772252). The TBCircularProgress_uik_ constants use these
         * same positions.
         */
        public static final int[] DetailCore_TBCircularProgress = {2130772245, 2130772246, 2130772247, 2130772248,
                2130772249, 2130772250, 2130772251, 2130772252};
        /**
         * There are eighteen entries, indices 0 to 17, from clickDrawableMaskFeature = 0
         * (2130772227) to dragToRefreshFeature = 17 (2130772244). The FeatureNameSpace_uik_
         * constants repeat these positions one for one.
         */
        public static final int[] DetailExt_FeatureNameSpace = {2130772227, 2130772228, 2130772229, 2130772230,
                2130772231, 2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238,
                2130772239, 2130772240, 2130772241, 2130772242, 2130772243, 2130772244};
        /**
         * There are five entries, from fade_in = 0 (2130772222) to error_background = 4
         * (2130772226). The ImageLoadFeature_uik_ constants place the same names at other
         * positions, so the two index sets cannot stand in for each other.
         */
        public static final int[] DetailExt_ImageLoadFeature = {2130772222, 2130772223, 2130772224, 2130772225,
                2130772226};
        /**
         * Three entries: border_width = 0 reads 2130772219, border_color = 1 reads 2130772220 and
         * border_padding = 2 reads 2130772221.
         */
        public static final int[] Detail_RoundCornerImageView = {2130772219, 2130772220, 2130772221};
    }
}
