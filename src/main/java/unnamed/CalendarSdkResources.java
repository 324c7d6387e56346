/*
 * Holds integer resource identifiers as public static final fields, grouped into nested holder
 * classes by kind: styleable positions and attribute arrays, strings, layouts, integer values,
 * view ids, drawables, dimensions, colours, animations and attributes. No method runs here; the
 * only code that executes is the array initializers in Styleable and the static blocks, and each
 * runs once when its holder class is first initialized. Apart from the two smallest entries of
 * CirclePageIndicator, the values in the Styleable arrays equal Attr fields written in decimal,
 * and each Styleable position constant names a slot in the array with the same prefix. Every field
 * is a plain int, so the compiler cannot tell a layout id from a colour id; the holder a caller
 * names is what chooses the value.
 */
package unnamed;

/**
 * Final and made only of static nested holders, so callers reach values as
 * CalendarSdkResources.Layout.menu_item and need no instance. Names repeat across holders with
 * different values. For example uik_progressText is 2131231252 in StringIds, 0x7f0905ac in Id and
 * 0x7f0100b1 in Attr, so the holder name alone decides which one a reference gets.
 */
public final class CalendarSdkResources {
    // Styleable attribute indices and the attribute arrays they index into.
    public static final class Styleable {
        /**
         * Worked example of how a position resolves. The ActionBar array below has one entry,
         * 2130772057, which is 0x7f010059, the value of Attr.title (0x7f010000 is 2130771968, and
         * 0x59 adds 89). Position 0 therefore reads the title attribute, and 0 is the only valid
         * position for that array.
         */
        public static final int ActionBar_title = 0;
        /**
         * Position 0 of the one-entry AutoScaleFeature array holds 2130772175, which is 2130771968
         * plus 207, that is 0x7f0100cf, the value of Attr.uik_minTextSize.
         */
        public static final int AutoScaleFeature_uik_minTextSize = 0;
        /**
         * The three Banner positions follow the numeric order of the array entries, not the
         * alphabetical order of the names. uik_ratio is 0x7f0100c8 and takes 0,
         * uik_autoScrollInterval is 0x7f0100e3 and takes 1, and uik_autoScroll is 0x7f0100e4 and
         * takes 2, although alphabetically autoScroll would come first. Take the number from here
         * rather than infer it from the name order.
         */
        public static final int Banner_uik_autoScroll = 2;
        public static final int Banner_uik_autoScrollInterval = 1;
        public static final int Banner_uik_ratio = 0;
        /**
         * BounceScrollFeature has one position; its single array entry 2130772173 equals
         * Attr.uik_maxRatio, 0x7f0100cd.
         */
        public static final int BounceScrollFeature_uik_maxRatio = 0;
        /**
         * BrickLayout positions 0 and 1 map to 2130772179 and 2130772180, the decimal forms of
         * Attr.uik_brickGap (0x7f0100d3) and Attr.uik_brickMaxLines (0x7f0100d4). The gap
         * attribute comes first because its value is lower.
         */
        public static final int BrickLayout_uik_brickGap = 0;
        public static final int BrickLayout_uik_brickMaxLines = 1;
        /**
         * initialDelay is listed last of the three but holds position 0. Its attribute,
         * 0x7f0100d0, is the smallest entry of the CellAnimatorFeature array, ahead of
         * animatorDelay (0x7f0100d1) at 1 and animatorDuration (0x7f0100d2) at 2. The fields are
         * listed by name, but the positions follow value.
         */
        public static final int CellAnimatorFeature_uik_animatorDelay = 1;
        public static final int CellAnimatorFeature_uik_animatorDuration = 2;
        public static final int CellAnimatorFeature_uik_initialDelay = 0;
        /**
         * The two android_ positions name the two leading entries of the CirclePageIndicator
         * array, 16842948 and 16842964. These are far below every other value here and match no
         * Attr field in this class. orientation has the smaller value and takes 0, background
         * takes 1, and the app's own attributes start at position 2.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        /**
         * Positions 2 to 8 walk the rest of the array in ascending order: centered 0x7f010072 at
         * 2, strokeWidth 0x7f010074 at 3, fillColor 0x7f010076 at 4, pageColor 0x7f010077 at 5,
         * radius 0x7f010078 at 6, snap 0x7f010079 at 7 and strokeColor 0x7f01007a at 8.
         */
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        /**
         * strokeWidth sits out of name order at 3 because Attr.strokeWidth, 0x7f010074, is the
         * fourth smallest entry of the array. LinePageIndicator_strokeWidth happens to hold 3 as
         * well, but each group's numbers are set independently, so equal numbers across groups are
         * not something to rely on.
         */
        public static final int CirclePageIndicator_strokeWidth = 3;
        /**
         * ClickDrawableMaskFeature and ClickViewMaskFeature both use the same two entries:
         * 2130772165 (Attr.uik_clickMaskEnable, 0x7f0100c5) at 0 and 2130772166
         * (Attr.uik_clickMaskColor, 0x7f0100c6) at 1. The groups keep separate constants and
         * separate arrays. Code written for one reads the same attributes through the other only
         * while both arrays keep identical contents.
         */
        public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 1;
        public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
        /**
         * Equal to the ClickDrawableMaskFeature positions because the ClickViewMaskFeature array
         * lists the same two values in the same order. The two initializers still build two
         * distinct array objects.
         */
        public static final int ClickViewMaskFeature_uik_clickMaskColor = 1;
        public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0;
        /**
         * These positions map onto eight consecutive entries, 2130772245 to 2130772252, which are
         * Attr.ringColor (0x7f010115) through Attr.progressBackground (0x7f01011c); position n
         * holds 2130772245 plus n. TBCircularProgress_uik_ further down uses the same 0 to 7
         * numbering for the separate uik_ attributes, so the two sets line up by position but not
         * by attribute.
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
         * Eighteen positions, 0 to 17, over the DetailExt_FeatureNameSpace array, whose entries
         * run without a gap from 2130772227 to 2130772244. That is Attr.clickDrawableMaskFeature
         * (0x7f010103) through Attr.dragToRefreshFeature (0x7f010114). Worked example:
         * stickyScrollFeature is 8, and 2130772227 + 8 = 2130772235 = 0x7f01010b, the value of
         * Attr.stickyScrollFeature.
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
         * Five positions over 2130772222 to 2130772226, from Attr.fade_in (0x7f0100fe) at 0 up to
         * Attr.error_background (0x7f010102) at 4. The uik_ ImageLoadFeature group below has
         * similar names in a different order: fade_in is 0 here and 2 there. A position from one
         * group must therefore not be used with the other group's array.
         */
        public static final int DetailExt_ImageLoadFeature_error_background = 4;
        public static final int DetailExt_ImageLoadFeature_fade_in = 0;
        public static final int DetailExt_ImageLoadFeature_place_hold_background = 2;
        public static final int DetailExt_ImageLoadFeature_place_hold_foreground = 3;
        public static final int DetailExt_ImageLoadFeature_skip_auto_size = 1;
        /**
         * Three positions over 2130772219 to 2130772221, which are Attr.border_width (0x7f0100fb),
         * Attr.border_color (0x7f0100fc) and Attr.border_padding (0x7f0100fd). Width comes first
         * because its value is lowest, not because of its name.
         */
        public static final int Detail_RoundCornerImageView_border_color = 1;
        public static final int Detail_RoundCornerImageView_border_padding = 2;
        public static final int Detail_RoundCornerImageView_border_width = 0;
        /**
         * These eighteen positions repeat the DetailExt_FeatureNameSpace numbers one for one, and
         * they match the ascending order of the uik_ feature attributes in Attr.
         * uik_clickDrawableMaskFeature (0x7f0100e8) is lowest and sits at 0;
         * uik_dragToRefreshFeature (0x7f0100f9) is highest and sits at 17. Worked example:
         * uik_rotateFeature is 0x7f0100f5, thirteen above 0x7f0100e8, and
         * FeatureNameSpace_uik_rotateFeature is 13.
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
         * Twenty-four positions, 0 to 23, matching the order of the same-named Attr values, which
         * run one step at a time from 0x7f01011d (fadeDuration) to 0x7f010134
         * (roundingBorderColor). Each position is therefore that attribute's value minus
         * 0x7f01011d. Worked example: placeholderImage is 0x7f01011f, two above the start, and
         * GenericDraweeView_placeholderImage is 2.
         */
        public static final int GenericDraweeView_actualImageScaleType = 11;
        public static final int GenericDraweeView_backgroundImage = 12;
        /**
         * Attr.fadeDuration also has a name-sharing position in PageScrollController, at 5 rather
         * than 0. One attribute can sit at different positions in different groups, so a position
         * means something only together with its group.
         */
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
        /**
         * roundBottomRight is 19 and roundBottomLeft is 20 because Attr.roundBottomRight
         * (0x7f010130) is one below Attr.roundBottomLeft (0x7f010131). The top pair is the other
         * way round: roundTopLeft (17) precedes roundTopRight (18).
         */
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
         * Two positions that follow the order of Attr.uik_auto_play (0x7f0100e6) and
         * Attr.uik_gif_src (0x7f0100e7).
         */
        public static final int GifView_uik_auto_play = 0;
        public static final int GifView_uik_gif_src = 1;
        /**
         * These positions match the order of the uik_ Attr values 0x7f0100a6 to 0x7f0100aa:
         * place_hold_background 0, error_background 1, fade_in 2, skip_auto_size 3,
         * place_hold_foreground 4. Compare DetailExt_ImageLoadFeature, where fade_in is 0 and
         * error_background is 4.
         */
        public static final int ImageLoadFeature_uik_error_background = 1;
        public static final int ImageLoadFeature_uik_fade_in = 2;
        public static final int ImageLoadFeature_uik_place_hold_background = 0;
        public static final int ImageLoadFeature_uik_place_hold_foreground = 4;
        public static final int ImageLoadFeature_uik_skip_auto_size = 3;
        /**
         * Eight positions in ascending attribute order: uik_strokeWidth (0x7f0100b8) at 0,
         * uik_strokeColor (0x7f0100b9) at 1, then uik_indicatorRadius through uik_unfocusColor
         * (0x7f0100dd to 0x7f0100e2) at 2 to 7. The same uik_strokeWidth name is position 0 here
         * and in PathView but position 2 in RoundRectFeature.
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
         * ItemLayout uses the names of the two lowest ImageLoadFeature_uik_ attributes,
         * uik_place_hold_background (0x7f0100a6) and uik_error_background (0x7f0100a7), at the
         * same positions, 0 and 1, that they have in that group.
         */
        public static final int ItemLayout_uik_error_background = 1;
        public static final int ItemLayout_uik_place_hold_background = 0;
        /**
         * android_background is 0 here, while in CirclePageIndicator it is 1 because an
         * orientation entry with a smaller value precedes it there. The remaining positions follow
         * the Attr order: centered 0x7f010072 at 1, selectedColor 0x7f010073 at 2, strokeWidth
         * 0x7f010074 at 3, unselectedColor 0x7f010075 at 4, lineWidth 0x7f010088 at 5 and gapWidth
         * 0x7f010089 at 6.
         */
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 6;
        public static final int LinePageIndicator_lineWidth = 5;
        public static final int LinePageIndicator_selectedColor = 2;
        public static final int LinePageIndicator_strokeWidth = 3;
        public static final int LinePageIndicator_unselectedColor = 4;
        /**
         * A single position for uik_ratio, the same 0 that Banner_uik_ratio holds; in RatioFeature
         * the same name is at position 1.
         */
        public static final int LoopViewPager_uik_ratio = 0;
        /**
         * Sixteen positions, 0 to 15, matching the order of Attr values 0x7f01005b
         * (mdContentBackground) to 0x7f01006a (mdPosition), one per step, so each position is the
         * value minus 0x7f01005b. Attr.menuDrawerStyle, at 0x7f01005a, lies just below that range
         * and has no position here. Worked example: mdDropShadow is 0x7f010062, seven above the
         * start, hence 7.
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
         * Positions 0 to 7 follow Attr 0x7f01004a (direction) to 0x7f010051 (animateOnClick).
         * handle (0x4b) is 1, content (0x4c) is 2, bottomOffset (0x4d) is 3, topOffset (0x4e) is 4
         * and biOffset (0x4f) is 5, which is why bottomOffset comes before topOffset.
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
         * The first five positions follow Attr 0x7f010000 to 0x7f010004 (barColor, highlightColor,
         * fadeDelay, solid, round). fadeDuration takes the last position, 5, because its
         * attribute, 0x7f01011d, is far above the others. It is the same attribute name that
         * GenericDraweeView holds at 0.
         */
        public static final int PageScrollController_barColor = 0;
        public static final int PageScrollController_fadeDelay = 2;
        public static final int PageScrollController_fadeDuration = 5;
        public static final int PageScrollController_highlightColor = 1;
        public static final int PageScrollController_round = 4;
        public static final int PageScrollController_solid = 3;
        /**
         * Positions follow Attr 0x7f010005 to 0x7f010008: defaultScreen 0, autoScroll 1,
         * timePerios 2, isCirle 3. This autoScroll is Attr.autoScroll (0x7f010006), a different
         * attribute from the Attr.uik_autoScroll (0x7f0100e4) in the Banner array.
         */
        public static final int PageScrollView_autoScroll = 1;
        public static final int PageScrollView_defaultScreen = 0;
        public static final int PageScrollView_isCirle = 3;
        public static final int PageScrollView_timePerios = 2;
        /**
         * Three positions matching Attr 0x7f0100ca to 0x7f0100cc: uik_parallaxFactor 0,
         * uik_innerParallaxFactor 1, uik_parallaxNum 2.
         */
        public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
        public static final int ParallaxScrollFeature_uik_parallaxFactor = 0;
        public static final int ParallaxScrollFeature_uik_parallaxNum = 2;
        /**
         * uik_strokeWidth (0x7f0100b8) and uik_strokeColor (0x7f0100b9) come before uik_phase
         * (0x7f0100e5), giving 0, 1 and 2.
         */
        public static final int PathView_uik_phase = 2;
        public static final int PathView_uik_strokeColor = 1;
        public static final int PathView_uik_strokeWidth = 0;
        /**
         * uik_radiusX (0x7f0100ba) and uik_radiusY (0x7f0100bb) take 0 and 1 here, while
         * RoundRectFeature holds the same names at 4 and 5. uik_topRatio (0x7f0100ce) follows at
         * 2.
         */
        public static final int PencilShapeFeature_uik_radiusX = 0;
        public static final int PencilShapeFeature_uik_radiusY = 1;
        public static final int PencilShapeFeature_uik_topRatio = 2;
        /**
         * Sixteen positions that step through Attr 0x7f010009 (ptrRefreshableViewBackground) to
         * 0x7f010018 (ptrDrawableBottom), so each position is the value minus 0x7f010009. That is
         * why ptrDrawableTop is 14 and ptrDrawableBottom is 15, while ptrDrawableStart and
         * ptrDrawableEnd sit at 7 and 8.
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
        /**
         * uik_orientation (0x7f0100c7) precedes uik_ratio (0x7f0100c8), so ratio is 1 here but 0
         * in Banner and LoopViewPager.
         */
        public static final int RatioFeature_uik_orientation = 0;
        public static final int RatioFeature_uik_ratio = 1;
        /**
         * A single position matching Attr.action, 0x7f0100fa.
         */
        public static final int RemoteView_action = 0;
        /**
         * Five positions over the consecutive Attr values 0x7f0100bd to 0x7f0100c1: uik_roundX 0,
         * uik_roundY 1, uik_frameEnable 2, uik_frameColor 3, uik_frameWidth 4.
         */
        public static final int RotateFeature_uik_frameColor = 3;
        public static final int RotateFeature_uik_frameEnable = 2;
        public static final int RotateFeature_uik_frameWidth = 4;
        public static final int RotateFeature_uik_roundX = 0;
        public static final int RotateFeature_uik_roundY = 1;
        /**
         * uik_fastEnable (0x7f0100b6) and uik_fastColor (0x7f0100b7) open the group as they do in
         * RoundRectFeature. After them come uik_radius (0x7f0100bc) at 2, uik_shadowDrawable
         * (0x7f0100c3) at 3 and uik_shadowOffset (0x7f0100c4) at 4. StickyScrollFeature holds the
         * same uik_shadowDrawable name at position 0.
         */
        public static final int RoundFeature_uik_fastColor = 1;
        public static final int RoundFeature_uik_fastEnable = 0;
        public static final int RoundFeature_uik_radius = 2;
        public static final int RoundFeature_uik_shadowDrawable = 3;
        public static final int RoundFeature_uik_shadowOffset = 4;
        /**
         * Positions follow the Attr order 0x7f0100b6, b7, b8, b9, ba, bb and then c2. That is why
         * uik_strokeEnable comes last at 6 although its name sits beside strokeColor and
         * strokeWidth.
         */
        public static final int RoundRectFeature_uik_fastColor = 1;
        public static final int RoundRectFeature_uik_fastEnable = 0;
        public static final int RoundRectFeature_uik_radiusX = 4;
        public static final int RoundRectFeature_uik_radiusY = 5;
        public static final int RoundRectFeature_uik_strokeColor = 3;
        public static final int RoundRectFeature_uik_strokeEnable = 6;
        public static final int RoundRectFeature_uik_strokeWidth = 2;
        /**
         * Eight positions matching Attr 0x7f0100d5 to 0x7f0100dc in order: column_count 0,
         * portrait 1, landscape 2, item_margin 3, then the paddings Left 4, Right 5, Top 6 and
         * Bottom 7. TMStaggeredGridView below uses the same numbering over the separate tm_
         * attributes 0x7f010038 to 0x7f01003f.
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
         * uik_shadowDrawable (0x7f0100c3) is 0 and uik_shadowHeight (0x7f0100c9) is 1.
         */
        public static final int StickyScrollFeature_uik_shadowDrawable = 0;
        public static final int StickyScrollFeature_uik_shadowHeight = 1;
        /**
         * The same 0 to 7 numbering as DetailCore_TBCircularProgress, but matching the uik_
         * attributes 0x7f0100ae (uik_ringColor) to 0x7f0100b5 (uik_progressBackground); each
         * position is the value minus 0x7f0100ae.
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
         * uik_errorIcon 0x7f0100ab, uik_errorTitle 0x7f0100ac and uik_errorSubTitle 0x7f0100ad
         * give 0, 1 and 2; by value, the title precedes the subtitle.
         */
        public static final int TBErrorView_uik_errorIcon = 0;
        public static final int TBErrorView_uik_errorSubTitle = 2;
        public static final int TBErrorView_uik_errorTitle = 1;
        /**
         * Four positions matching Attr 0x7f0100a2 to 0x7f0100a5: uik_showSearchButton 0,
         * uik_editable 1, uik_text 2, uik_hit 3.
         */
        public static final int TBSearchView_uik_editable = 1;
        public static final int TBSearchView_uik_hit = 3;
        public static final int TBSearchView_uik_showSearchButton = 0;
        public static final int TBSearchView_uik_text = 2;
        /**
         * maskDrawable (0x7f010026) is 0, borderDrawable (0x7f010027) is 1 and desaturateOnPress
         * (0x7f010028) is 2.
         */
        public static final int TMBezelImageView_borderDrawable = 1;
        public static final int TMBezelImageView_desaturateOnPress = 2;
        public static final int TMBezelImageView_maskDrawable = 0;
        /**
         * These layout_width and layout_height positions carry no android_ prefix. Their names
         * match this class's own Attr.layout_width (0x7f010043) and Attr.layout_height
         * (0x7f010044), at 1 and 2, after button (0x7f010042) at 0.
         */
        public static final int TMCheckbox_button = 0;
        public static final int TMCheckbox_layout_height = 2;
        public static final int TMCheckbox_layout_width = 1;
        /**
         * dtv_text, dtv_textColor and dtv_textSize follow Attr 0x7f010019, 0x7f01001a and
         * 0x7f01001b.
         */
        public static final int TMDashTextView_dtv_text = 0;
        public static final int TMDashTextView_dtv_textColor = 1;
        public static final int TMDashTextView_dtv_textSize = 2;
        /**
         * desc (0x7f010029) is 0, iconFontText (0x7f01002a) is 1, actionBtnText (0x7f01002b) is 2
         * and show_actionBtn (0x7f01002c) is 3.
         */
        public static final int TMEmptyView_actionBtnText = 2;
        public static final int TMEmptyView_desc = 0;
        public static final int TMEmptyView_iconFontText = 1;
        public static final int TMEmptyView_show_actionBtn = 3;
        /**
         * lv_bgColor (0x7f01001c) is 0, lv_type (0x7f01001d) is 1 and lv_autoMode (0x7f01001e) is
         * 2.
         */
        public static final int TMFlexibleLoadingView_lv_autoMode = 2;
        public static final int TMFlexibleLoadingView_lv_bgColor = 0;
        public static final int TMFlexibleLoadingView_lv_type = 1;
        /**
         * horizontal_spacing (0x7f010040) is 0 and vertical_spacing (0x7f010041) is 1.
         */
        public static final int TMFlowLayout_horizontal_spacing = 0;
        public static final int TMFlowLayout_vertical_spacing = 1;
        /**
         * Six positions matching consecutive Attr values 0x7f010052 to 0x7f010057:
         * disablePlaceHold 0, fadeIn 1, clickRetry 2, fadeInAllTime 3,
         * retainBackgroundAfterLoadSuccess 4, fadeInDuration 5. The name fadeIn here matches
         * Attr.fadeIn, not Attr.fade_in or Attr.uik_fade_in.
         */
        public static final int TMImageView_clickRetry = 2;
        public static final int TMImageView_disablePlaceHold = 0;
        public static final int TMImageView_fadeIn = 1;
        public static final int TMImageView_fadeInAllTime = 3;
        public static final int TMImageView_fadeInDuration = 5;
        public static final int TMImageView_retainBackgroundAfterLoadSuccess = 4;
        /**
         * duration (0x7f010045) is 0, then pivotX 1, pivotY 2, fromDegree 3 and toDegree
         * (0x7f010049) 4.
         */
        public static final int TMIndeterminateProgressBar_duration = 0;
        public static final int TMIndeterminateProgressBar_fromDegree = 3;
        public static final int TMIndeterminateProgressBar_pivotX = 1;
        public static final int TMIndeterminateProgressBar_pivotY = 2;
        public static final int TMIndeterminateProgressBar_toDegree = 4;
        /**
         * A single position matching Attr.smoothScroll, 0x7f010058.
         */
        public static final int TMListView_smoothScroll = 0;
        /**
         * Nine positions matching Attr 0x7f01002f to 0x7f010037. The four corners take 0 to 3 in
         * the order leftTop, leftBottom, rightTop, rightBottom; then come borderWidth 4,
         * borderInterval 5, radius 6, borderColor 7 and roundType 8.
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
        /**
         * The same layout as StaggeredGridView_uik_: each position is the Attr value minus
         * 0x7f010038, from tm_column_count at 0 to tm_grid_paddingBottom (0x7f01003f) at 7.
         */
        public static final int TMStaggeredGridView_tm_column_count = 0;
        public static final int TMStaggeredGridView_tm_column_count_landscape = 2;
        public static final int TMStaggeredGridView_tm_column_count_portrait = 1;
        public static final int TMStaggeredGridView_tm_grid_paddingBottom = 7;
        public static final int TMStaggeredGridView_tm_grid_paddingLeft = 4;
        public static final int TMStaggeredGridView_tm_grid_paddingRight = 5;
        public static final int TMStaggeredGridView_tm_grid_paddingTop = 6;
        public static final int TMStaggeredGridView_tm_item_margin = 3;
        /**
         * A single position matching Attr.uik_price, 0x7f0100a1.
         */
        public static final int TPriceTextView_uik_price = 0;
        /**
         * tabNum (0x7f01002d) is 0 and widthPercentage (0x7f01002e) is 1.
         */
        public static final int TabIndicatorWidget_tabNum = 0;
        public static final int TabIndicatorWidget_widthPercentage = 1;
        /**
         * android_background takes 0. Fourteen positions matching Attr follow: selectedColor
         * (0x7f010073) at 1, then clipPadding (0x7f01007b) to topPadding (0x7f010087) at 2 to 14,
         * one per step. Worked example: footerIndicatorStyle is 0x7f01007e, three above
         * clipPadding, hence 2 + 3 = 5.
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
        /**
         * textColor and textSize here match Attr.textColor (0x7f010084) and Attr.textSize
         * (0x7f010085). scrollTab_TextSize matches the separate Attr.TextSize (0x7f010023), a name
         * that differs only in case.
         */
        public static final int TitlePageIndicator_textSize = 12;
        public static final int TitlePageIndicator_titlePadding = 13;
        public static final int TitlePageIndicator_topPadding = 14;
        /**
         * android_background is 0 and selectedColor (0x7f010073) is 1, as in TitlePageIndicator.
         * Then come fades (0x7f01008a) at 2, fadeDelay_UnderlinePageIndicator (0x7f01008b) at 3
         * and fadeLength (0x7f01008c) at 4. This fade-delay attribute is not Attr.fadeDelay
         * (0x7f010002), whose name PageScrollController shares.
         */
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay_UnderlinePageIndicator = 3;
        public static final int UnderlinePageIndicator_fadeLength = 4;
        public static final int UnderlinePageIndicator_fades = 2;
        public static final int UnderlinePageIndicator_selectedColor = 1;
        /**
         * Seven style positions matching Attr 0x7f01006b to 0x7f010071. vpiTitlePageIndicatorStyle
         * (0x7f01006e) comes before vpiTabPageIndicatorStyle (0x7f01006f), so Title is 3 and Tab
         * is 4.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTabTextStyle = 5;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
        /**
         * Positions follow Attr 0x7f01001f to 0x7f010025: defaultColor 0, focusColor 1, expandAble
         * 2, showArrow 3, TextSize 4, tabType 5, focusedBg 6.
         */
        public static final int scrollTab_TextSize = 4;
        public static final int scrollTab_defaultColor = 0;
        public static final int scrollTab_expandAble = 2;
        public static final int scrollTab_focusColor = 1;
        public static final int scrollTab_focusedBg = 6;
        public static final int scrollTab_showArrow = 3;
        public static final int scrollTab_tabType = 5;
        /**
         * The arrays are built by their initializers once, when Styleable is first initialized.
         * Unlike the int positions above, they are not compile-time constants, so each read goes
         * through Styleable at run time. Every shown array lists its entries in ascending numeric
         * order, which is what ties the positions above to value order.
         */
        public static final int[] ActionBar = {2130772057};
        public static final int[] AutoScaleFeature = {2130772175};
        /**
         * Three entries, so 2, held by Banner_uik_autoScroll, is the highest valid position;
         * reading position 3 from this array throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] Banner = {2130772168, 2130772195, 2130772196};
        public static final int[] BounceScrollFeature = {2130772173};
        public static final int[] BrickLayout = {2130772179, 2130772180};
        public static final int[] CellAnimatorFeature = {2130772176, 2130772177, 2130772178};
        /**
         * Nine entries, positions 0 to 8. The first two are the small values named by the android_
         * constants. The other seven are Attr.centered, strokeWidth, fillColor, pageColor, radius,
         * snap and strokeColor in decimal. Attr.selectedColor (2130772083) and
         * Attr.unselectedColor (2130772085) fall between them but are not part of this array.
         */
        public static final int[] CirclePageIndicator = {16842948, 16842964, 2130772082, 2130772084, 2130772086,
                2130772087, 2130772088, 2130772089, 2130772090};
        /**
         * Both mask-feature arrays hold the same two values, 2130772165 and 2130772166, which are
         * Attr.uik_clickMaskEnable and Attr.uik_clickMaskColor in decimal.
         */
        public static final int[] ClickDrawableMaskFeature = {2130772165, 2130772166};
        public static final int[] ClickViewMaskFeature = {2130772165, 2130772166};
        /**
         * Eight consecutive values. A position from TBCircularProgress_uik_ has the same number
         * but names a different attribute set, so it belongs with that group's own data and not
         * with this array.
         */
        public static final int[] DetailCore_TBCircularProgress = {2130772245, 2130772246, 2130772247, 2130772248,
                2130772249, 2130772250, 2130772251, 2130772252};
        /**
         * Eighteen consecutive values, 2130772227 to 2130772244, in the same order as the
         * DetailExt_FeatureNameSpace_ positions, so entry n is 2130772227 + n.
         */
        public static final int[] DetailExt_FeatureNameSpace = {2130772227, 2130772228, 2130772229, 2130772230,
                2130772231, 2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238,
                2130772239, 2130772240, 2130772241, 2130772242, 2130772243, 2130772244};
        /**
         * Five consecutive values, 2130772222 to 2130772226, directly above the three
         * Detail_RoundCornerImageView values.
         */
        public static final int[] DetailExt_ImageLoadFeature = {2130772222, 2130772223, 2130772224, 2130772225,
                2130772226};
        /**
         * Values 2130772219 to 2130772221, which are Attr.border_width, border_color and
         * border_padding. The next value, 2130772222, starts the DetailExt_ImageLoadFeature array.
         */
        public static final int[] Detail_RoundCornerImageView = {2130772219, 2130772220, 2130772221};
    }


    /**
     * Identifiers for strings, mostly initialized inline as compile-time constants and partly
     * assigned in the static block at the end. The values range from 2131230721 (log_switch_info)
     * to 2131231444 (uik_icon_more_android). Neighbouring names do not imply neighbouring values,
     * so take each id by name.
     */
    public static final class StringIds {
        /**
         * The three shanchu entries are 2131230860 to 2131230862. From there the shown iconfont_
         * values rise by one per name up to iconfont_zuji at 2131230904, except iconfont_share,
         * iconfont_voice and iconfont_wangwang.
         */
        public static final int iconfont_shanchu = 2131230860;
        public static final int iconfont_shanchu1 = 2131230861;
        public static final int iconfont_shanchu2 = 2131230862;
        public static final int iconfont_shangsheng = 2131230863;
        /**
         * iconfont_share is 2131230754, far below the iconfont_ run around it, as are
         * iconfont_voice (2131230771) and iconfont_wangwang (2131230772). Sorting these fields by
         * name does not sort them by value.
         */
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
        /**
         * 2131230721 is the lowest string id shown; tm_netbus_network_err (2131230722) and
         * mtop_spdy_change_error_msg (2131230724) sit just above it.
         */
        public static final int log_switch_info = 2131230721;
        /**
         * The closed description (2131231074) is one above the open description (2131231073), the
         * reverse of their order here. These are string ids, not the
         * MenuDrawer_mdDrawerOpenUpContentDescription and
         * MenuDrawer_mdDrawerClosedUpContentDescription positions, which are 12 and 13.
         */
        public static final int md__drawerClosedIndicatorDesc = 2131231074;
        public static final int md__drawerOpenIndicatorDesc = 2131231073;
        /**
         * The four menu_ fields are blank finals filled by the static block: menu_refresh
         * 2131230984, menu_exist 2131230985, menu_exist_totally 2131230986, menu_update
         * 2131230987. As non-constant fields they cannot serve as case labels in a switch.
         */
        public static final int menu_exist;
        public static final int menu_exist_totally;
        public static final int menu_refresh;
        public static final int menu_update;
        public static final int mtop_spdy_change_error_msg = 2131230724;
        /**
         * The seven navi_menu_ strings are consecutive, 2131230731 to 2131230737, in the order
         * refresh, share, message, search, home, wangwang, desktop rather than in name order.
         */
        public static final int navi_menu_desktop = 2131230737;
        public static final int navi_menu_home = 2131230735;
        public static final int navi_menu_message = 2131230733;
        public static final int navi_menu_refresh = 2131230731;
        public static final int navi_menu_search = 2131230734;
        public static final int navi_menu_share = 2131230732;
        public static final int navi_menu_wangwang = 2131230736;
        /**
         * The pay_ strings run from 2131231066 to 2131231071: pay_remote_call_failed, then
         * pay_order_status_error, _check, _check_failed, _no_sub_orders_info and
         * _sub_orders_info_failed.
         */
        public static final int pay_order_status_check = 2131231068;
        public static final int pay_order_status_check_failed = 2131231069;
        public static final int pay_order_status_error = 2131231067;
        public static final int pay_order_status_no_sub_orders_info = 2131231070;
        public static final int pay_order_status_sub_orders_info_failed = 2131231071;
        public static final int pay_remote_call_failed = 2131231066;
        /**
         * Two consecutive triples, 2131230725 to 2131230727 and 2131230728 to 2131230730, each in
         * the order pull, release, refreshing; the from_bottom triple is the second. The tm_str_
         * pull and release strings further down are separate ids, from 2131231059 on, and cannot
         * stand in for these.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230728;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230730;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230729;
        public static final int pull_to_refresh_pull_label = 2131230725;
        public static final int pull_to_refresh_refreshing_label = 2131230727;
        public static final int pull_to_refresh_release_label = 2131230726;
        /**
         * A blank final, assigned 2131231072 in the static block, one below
         * md__drawerOpenIndicatorDesc.
         */
        public static final int share_copy_especial_title;
        /**
         * short_cut is 2131231000, followed by the success id at 2131231001 and then the failed id
         * at 2131231002.
         */
        public static final int short_cut = 2131231000;
        public static final int short_cut_create_failed = 2131231002;
        public static final int short_cut_create_success = 2131231001;
        /**
         * The six taosku_content_description_ ids run from 2131231437 to 2131231442 (pic, close,
         * button_close, plus_buynum, minus_buynum, skuimage).
         * taodetail_core_external_circular_progress_text follows at 2131231443.
         */
        public static final int taodetail_core_external_circular_progress_text = 2131231443;
        public static final int taosku_content_description_button_close = 2131231439;
        public static final int taosku_content_description_close = 2131231438;
        public static final int taosku_content_description_minus_buynum = 2131231441;
        public static final int taosku_content_description_pic = 2131231437;
        public static final int taosku_content_description_plus_buynum = 2131231440;
        public static final int taosku_content_description_skuimage = 2131231442;
        /**
         * tm_common_load_error_tips (2131230993) lies between tm_str_empty_result_tip (2131230992)
         * and tm_str_account_login (2131230994, set in the static block).
         */
        public static final int tm_common_load_error_tips = 2131230993;
        public static final int tm_common_str_homepageframe;
        /**
         * The tm_loading_view_ strings are consecutive: empty 2131230920, network_failed
         * 2131230921, load_failed 2131230922, reload 2131230923.
         */
        public static final int tm_loading_view_empty = 2131230920;
        public static final int tm_loading_view_load_failed = 2131230922;
        public static final int tm_loading_view_network_failed = 2131230921;
        public static final int tm_loading_view_reload = 2131230923;
        public static final int tm_menu_scanner_history;
        public static final int tm_menu_scanner_main;
        public static final int tm_menu_scanner_shopping_cart;
        /**
         * tm_netbus_network_err (2131230722) and tm_str_network_err (2131231050, set in the static
         * block) are two separate ids; using one in place of the other selects a different string
         * entry.
         */
        public static final int tm_netbus_network_err = 2131230722;
        public static final int tm_str_about_us;
        public static final int tm_str_account_login;
        /**
         * The tm_str_ group mixes inline constants with blanks set in the static block. Its values
         * span 2131230919 to 2131231065, with no link between name order and value order. For
         * example, tm_str_pls_wait is listed among the c names, but its value, 2131231029, follows
         * tm_str_click_to_login (2131231028).
         */
        public static final int tm_str_account_register = 2131231003;
        public static final int tm_str_add = 2131231022;
        public static final int tm_str_all = 2131231009;
        public static final int tm_str_apk_has_provided = 2131231040;
        public static final int tm_str_cancel = 2131231018;
        public static final int tm_str_clear_cache_successful = 2131231039;
        public static final int tm_str_click_to_login = 2131231028;
        public static final int tm_str_pls_wait = 2131231029;
        public static final int tm_str_confirm = 2131231016;
        public static final int tm_str_delete = 2131231015;
        /**
         * The two buy_end_time_format_ ids are blanks, assigned 2131231053 and 2131231054 in the
         * static block.
         */
        public static final int tm_str_detail_jhs_buy_end_time_format_1;
        public static final int tm_str_detail_jhs_buy_end_time_format_2;
        public static final int tm_str_download = 2131231020;
        public static final int tm_str_empty_result_tip = 2131230992;
        public static final int tm_str_error = 2131231013;
        public static final int tm_str_exist = 2131231019;
        public static final int tm_str_exist_or_not = 2131230988;
        public static final int tm_str_favorites;
        public static final int tm_str_feedback = 2131231025;
        public static final int tm_str_follow = 2131231043;
        public static final int tm_str_followed = 2131231023;
        public static final int tm_str_fun = 2131231044;
        public static final int tm_str_hotline = 2131231026;
        /**
         * tm_str_in_loading (2131231056) and tm_str_loading (2131231060) are different ids despite
         * their similar names.
         */
        public static final int tm_str_in_loading = 2131231056;
        public static final int tm_str_install = 2131231021;
        public static final int tm_str_loading = 2131231060;
        public static final int tm_str_main = 2131231042;
        public static final int tm_str_mine = 2131231045;
        public static final int tm_str_mycart;
        public static final int tm_str_mygift = 2131231049;
        public static final int tm_str_network_err;
        public static final int tm_str_no_more = 2131231057;
        public static final int tm_str_no_more_content = 2131231065;
        public static final int tm_str_ok = 2131231014;
        public static final int tm_str_pls_login = 2131231010;
        /**
         * The pull and release strings of this group run from 2131231058 to 2131231065:
         * search_load_more, pull_to_refresh, loading, release_to_refresh, pull_down_to_see_more,
         * release_to_see_more, pull_up_to_see_more, no_more_content.
         */
        public static final int tm_str_pull_down_to_see_more = 2131231062;
        public static final int tm_str_pull_to_refresh = 2131231059;
        public static final int tm_str_pull_up_to_see_more = 2131231064;
        /**
         * reg_tmall 2131231004, reg_info 2131231005, reg_phonenum 2131231006 and reg_send_msg
         * 2131231007 come right after tm_str_account_register (2131231003).
         */
        public static final int tm_str_reg_info = 2131231005;
        public static final int tm_str_reg_phonenum = 2131231006;
        public static final int tm_str_reg_send_msg = 2131231007;
        public static final int tm_str_reg_tmall = 2131231004;
        public static final int tm_str_release_to_refresh = 2131231061;
        public static final int tm_str_release_to_see_more = 2131231063;
        /**
         * reponse_emtpy and reponse_parse_error are blanks set to 2131231047 and 2131231048 in the
         * static block. tm_str_response_parse_err_form_network, at 2131230919, is a separate
         * inline id.
         */
        public static final int tm_str_reponse_emtpy;
        public static final int tm_str_reponse_parse_error;
        public static final int tm_str_response_parse_err_form_network = 2131230919;
        public static final int tm_str_save = 2131231017;
        public static final int tm_str_save_file_failed;
        public static final int tm_str_sdcard_not_found = 2131231030;
        public static final int tm_str_search_load_more = 2131231058;
        public static final int tm_str_session_timeout_to_login = 2131231055;
        public static final int tm_str_settings;
        public static final int tm_str_shine_pic_get_path_failed = 2131231031;
        public static final int tm_str_success = 2131231012;
        public static final int tm_str_timeline_loading_subtext = 2131231051;
        public static final int tm_str_tmall = 2131231041;
        public static final int tm_str_tmall_shuangshiyi = 2131231008;
        public static final int tm_str_tmall_wap = 2131231027;
        /**
         * The tm_str_ver_ ids are consecutive from check_fail (2131231032) through query,
         * is_latest, find_new, push_new and update_in_wifi to update_in_wlan (2131231038).
         * ver_detail stands apart at 2131231046.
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
         * The uik_icon_ values span 2131231253 (uik_icon_home) to 2131231427 (uik_icon_38), plus
         * uik_icon_more_android at 2131231444. They do not follow name order: uik_icon_1212 is
         * 2131231391 while uik_icon_38 is 2131231427.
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
        /**
         * Outline and _fill pairs have no fixed spacing. home, we, discover, cart and my run
         * 2131231253 to 2131231257, and their _fill forms run 2131231258 to 2131231262 in the same
         * order, five apart. But favor (2131231276) and favor_fill (2131231301) are 25 apart, and
         * baby and baby_fill are adjacent. A _fill id cannot be computed from its outline id.
         */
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
         * uik_icon_more_android, 2131231444, is the highest string id here, one above
         * taodetail_core_external_circular_progress_text.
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
         * (2131231252) sit just below the uik_icon_ range, which starts at 2131231253.
         */
        public static final int uik_image_load_error = 2131231250;
        /**
         * This string id shares its name with Id.uik_progressText (0x7f0905ac) and
         * Attr.uik_progressText (0x7f0100b1); only the holder name tells the three apart.
         */
        public static final int uik_progressText = 2131231252;
        /**
         * The save-image strings run from 2131231428 to 2131231433 in the order save_image,
         * see_origin, success, fail_get, fail_full, fail.
         */
        public static final int uik_save_image = 2131231428;
        public static final int uik_save_image_fail = 2131231433;
        public static final int uik_save_image_fail_full = 2131231432;
        public static final int uik_save_image_fail_get = 2131231431;
        public static final int uik_save_image_success = 2131231430;
        public static final int uik_see_origin = 2131231429;
        public static final int uikit_search_text = 2131231251;
        /**
         * The xlistview_ strings run from 2131230907 to 2131230918 without a gap, interleaving
         * header and footer. Header normal, ready, loading and last_time take 2131230907 to
         * 2131230910. Footer hint_ready and wuse_text take 2131230911 and 2131230912, and header
         * wuse_text takes 2131230913. The footer next_album pair takes 2131230914 and 2131230915,
         * and the header pre_album pull, release and no_pre ids take 2131230916 to 2131230918.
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

        // Assigned here rather than inline so these are not compile-time constants.
        static {
            // The block runs once, in written order, during StringIds initialization. Each blank
            // final above must be assigned here exactly once; the compiler rejects both a missing
            // and a repeated assignment. A caller's first read of one of these fields triggers
            // that initialization. A read of an inline field such as iconfont_tao is replaced by
            // its value at compile time and triggers nothing.
            menu_exist = 2131230985;
            menu_exist_totally = 2131230986;
            menu_refresh = 2131230984;
            menu_update = 2131230987;
            // 2131231072 lies between the pay_ ids, which end at 2131231071, and
            // md__drawerOpenIndicatorDesc at 2131231073.
            share_copy_especial_title = 2131231072;
            tm_common_str_homepageframe = 2131231011;
            tm_menu_scanner_history = 2131230989;
            tm_menu_scanner_main = 2131230990;
            tm_menu_scanner_shopping_cart = 2131230991;
            // tm_str_about_us (2131231024) and tm_str_account_login (2131230994) are far apart
            // despite adjacent names. tm_str_account_login sits just below tm_str_favorites,
            // tm_str_mycart and tm_str_settings (2131230995 to 2131230997).
            tm_str_about_us = 2131231024;
            tm_str_account_login = 2131230994;
            tm_str_detail_jhs_buy_end_time_format_1 = 2131231053;
            tm_str_detail_jhs_buy_end_time_format_2 = 2131231054;
            tm_str_favorites = 2131230995;
            tm_str_mycart = 2131230996;
            // tm_str_network_err gets 2131231050, distinct from the inline tm_netbus_network_err
            // (2131230722).
            tm_str_network_err = 2131231050;
            tm_str_reponse_emtpy = 2131231047;
            tm_str_reponse_parse_error = 2131231048;
            tm_str_save_file_failed = 2131231052;
            tm_str_settings = 2131230997;
        }
    }


    // This file holds one section of a larger class that groups the app's resource identifiers.
    // This section lists the identifiers for layouts, integer resources and view ids.
	public static final class Layout {
		/**
		 * The eight ab_ layouts are consecutive, from 0x7f030000, the lowest layout id, to
		 * ab_actionbar_view_item at 0x7f030007. Every Layout value shown shares the 0x7f03 prefix.
		 * These are written in hex, while StringIds and Dimen use decimal; both are plain int
		 * literals, so 0x7f030000 and 2130903040 are the same value.
		 */
		public final static int ab__actionbar = 0x7f030000;
		public final static int ab__actionbar_image_item = 0x7f030001;
		public final static int ab__actionbar_more = 0x7f030002;
		public final static int ab__actionbar_more_item = 0x7f030003;
		public final static int ab__actionbar_progress = 0x7f030004;
		public final static int ab__simple_text = 0x7f030005;
		public final static int ab_actionbar_more_item_textview = 0x7f030006;
		public final static int ab_actionbar_view_item = 0x7f030007;
		/**
		 * Layout values have gaps. After ab_actionbar_view_item (0x7f030007), the next shown value
		 * is activity_main (0x7f03000b), then activity_muitest (0x7f03000f). No layout id can be
		 * derived from a neighbour by adding one.
		 */
		public final static int activity_main = 0x7f03000b;
		public final static int activity_muitest = 0x7f03000f;
		/**
		 * The three calendarsdk_ layouts are consecutive, 0x7f030026 to 0x7f030028. The middle one
		 * is a blank final given 0x7f030027 in the static block, so a value set there still falls
		 * inside the inline run.
		 */
		public final static int calendarsdk_month_view = 0x7f030026;
		public final static int calendarsdk_scene_calendar_fragment;
		public final static int calendarsdk_scene_editor_fragment = 0x7f030028;
		/**
		 * menu_item (0x7f03003c) is a layout id; the menu_item_ fields in Id are view ids with
		 * different values.
		 */
		public final static int menu_item = 0x7f03003c;
		public final static int page_guide_layout = 0x7f030064;
		public final static int pull_to_refresh_header_gif = 0x7f030067;
		public final static int pull_to_refresh_header_vertical = 0x7f030068;
		/**
		 * The taodetail_core_ layouts, 0x7f030074 to 0x7f030076, are followed without a gap by the
		 * seventeen taosku_ layouts, 0x7f030077 (taosku_activity_main) to 0x7f030087 (taosku_sn).
		 */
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
		/**
		 * tm_action_view_standalone and tm_actionbar_navi_menu are consecutive (0x7f03008d,
		 * 0x7f03008e). tm_mui_actionbar_navi_menu, at 0x7f0300de, is a separate layout with a
		 * similar name.
		 */
		public final static int tm_action_view_standalone = 0x7f03008d;
		public final static int tm_actionbar_navi_menu = 0x7f03008e;
		/**
		 * tm_cliper_dialog_new and tm_cliper_dialog_toast are blank finals, assigned 0x7f0300b5
		 * and 0x7f0300b6 in the static block. Being non-constant, they cannot be case labels, and
		 * reading either initializes Layout.
		 */
		public final static int tm_cliper_dialog_new;
		public final static int tm_cliper_dialog_toast;
		/**
		 * The nine tm_dialog_ layouts run without a gap from 0x7f0300b8 (tm_dialog_base) to
		 * 0x7f0300c0 (tm_dialog_red_button).
		 */
		public final static int tm_dialog_base = 0x7f0300b8;
		public final static int tm_dialog_button = 0x7f0300b9;
		public final static int tm_dialog_button_area = 0x7f0300ba;
		public final static int tm_dialog_button_recommend = 0x7f0300bb;
		public final static int tm_dialog_button_unrecommend = 0x7f0300bc;
		public final static int tm_dialog_dimens = 0x7f0300bd;
		public final static int tm_dialog_gri_button = 0x7f0300be;
		public final static int tm_dialog_message = 0x7f0300bf;
		public final static int tm_dialog_red_button = 0x7f0300c0;
		/**
		 * tm_loading_dialog (0x7f0300d6) and tm_loading_view (0x7f0300d7) are adjacent.
		 */
		public final static int tm_loading_dialog = 0x7f0300d6;
		public final static int tm_loading_view = 0x7f0300d7;
		/**
		 * The tm_mui_ layouts skip a value: tm_mui_actionbar_navi_menu is 0x7f0300de and
		 * tm_mui_horizontal_item is 0x7f0300e0. From there the tm_mui_ values rise by one to
		 * tm_mui_xlistview_header at 0x7f0300e8.
		 */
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
		/**
		 * tm_scroll_tab, tm_scroll_tab_menu and tm_share_clip_url_watcherview are consecutive,
		 * 0x7f0300ec to 0x7f0300ee.
		 */
		public final static int tm_scroll_tab = 0x7f0300ec;
		public final static int tm_scroll_tab_menu = 0x7f0300ed;
		public final static int tm_share_clip_url_watcherview = 0x7f0300ee;
		/**
		 * tm_view_banner (0x7f0300f5) and tm_view_bannercover_item (0x7f0300f6) come from the
		 * static block. They sit directly before the inline tm_view_common_mask (0x7f0300f7),
		 * tm_view_empty_view (0x7f0300f8) and tm_view_getmore_footer (0x7f0300f9).
		 */
		public final static int tm_view_banner;
		public final static int tm_view_bannercover_item;
		/**
		 * This is a layout id. Id.common_mask (0x7f09003a) and Id.common_mask_view (0x7f09057f)
		 * are view ids with related names and different values, so neither can replace it.
		 */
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
			calendarsdk_scene_calendar_fragment = 0x7f030027;
			tm_cliper_dialog_new = 0x7f0300b5;
			tm_cliper_dialog_toast = 0x7f0300b6;
			tm_view_banner = 0x7f0300f5;
			tm_view_bannercover_item = 0x7f0300f6;
		}
	}

	public static final class IntegerRes {
		public final static int default_circle_indicator_orientation;
		public final static int default_title_indicator_footer_indicator_style;
		public final static int default_title_indicator_line_position;
		public final static int default_underline_indicator_fade_delay;
		public final static int default_underline_indicator_fade_length;

		static {
			default_circle_indicator_orientation = 0x7f0d0000;
			default_title_indicator_footer_indicator_style = 0x7f0d0003;
			default_title_indicator_line_position = 0x7f0d0004;
			default_underline_indicator_fade_delay = 0x7f0d0001;
			default_underline_indicator_fade_length = 0x7f0d0002;
		}
	}

	public static final class Id {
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
		public final static int channel_scroller;
		public final static int checked = 0x7f0905ad;
		public final static int childList = 0x7f0905b9;
		public final static int common_mask = 0x7f09003a;
		public final static int common_mask_icon = 0x7f090580;
		public final static int common_mask_tips = 0x7f090581;
		public final static int common_mask_view = 0x7f09057f;
		public final static int confirm = 0x7f0903bf;
		public final static int container = 0x7f09054a;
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
		public final static int scene_main_list_view;
		public final static int scene_main_month;
		public final static int scene_month = 0x7f0902d2;
		public final static int scene_new_schedule = 0x7f0902d9;
		public final static int screen = 0x7f090203;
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
			bannercover_item = 0x7f09057e;
			channel_scroller = 0x7f09057b;
			contacts_clipwatcher_access = 0x7f0904d8;
			contacts_clipwatcher_close = 0x7f0904d7;
			contacts_clipwatcher_content = 0x7f0904d2;
			contacts_clipwatcher_custom = 0x7f0904d3;
			contacts_clipwatcher_image = 0x7f0904d1;
			contacts_clipwatcher_title = 0x7f0904cf;
			edit_event_btn_alarm = 0x7f0902dd;
			edit_event_maintain = 0x7f0902da;
			edit_event_start_time = 0x7f0902dc;
			edit_event_txt_title = 0x7f0902db;
			menu_item_overflow = 0x7f0905d1;
			scene_main_list_view = 0x7f0902d7;
			scene_main_month = 0x7f0902d8;
			scroll_controller = 0x7f09057d;
			scroll_view = 0x7f09057c;
		}
	}

    public static final class Drawable2 {
        public static final int ab_btn_clear_nor = 0x7f020000;
        public static final int ab_white = 0x7f020001;
        public static final int ab_whitebg_text_selector = 0x7f020002;
        public static final int bg_cs_dw = 0x7f02005e;
        public static final int bg_cs_mn = 0x7f02005f;
        public static final int brand_tab_indicator_selected = 0x7f020063;
        public static final int brand_tab_indicator_unselected = 0x7f020064;
        public static final int btn_gray_bg = 0x7f020065;
        public static final int btn_nor_bg = 0x7f020067;
        public static final int btn_text_nor_fg = 0x7f020069;
        public static final int button_frame_cuw_access = 0x7f02006a;
        public static final int calendarsdk_default_icon;
        public static final int calendarsdk_edit_event_alarm_selector = 0x7f02006c;
        public static final int calendarsdk_edit_event_btn_alarm_checked = 0x7f02006d;
        public static final int calendarsdk_edit_event_btn_bg = 0x7f02006e;
        public static final int calendarsdk_edit_event_btn_duration_checked = 0x7f02006f;
        public static final int calendarsdk_edit_event_desc_dashed_border = 0x7f020070;
        public static final int calendarsdk_edit_event_duration_selector = 0x7f020071;
        public static final int calendarsdk_edit_event_place_bg = 0x7f020072;
        public static final int calendarsdk_edit_event_radio;
        public static final int calendarsdk_edit_event_radio_big = 0x7f020074;
        public static final int calendarsdk_edit_event_radio_big_default = 0x7f020075;
        public static final int calendarsdk_edit_event_radio_big_press = 0x7f020076;
        public static final int calendarsdk_edit_event_radio_default = 0x7f020077;
        public static final int calendarsdk_edit_event_radio_press = 0x7f020078;
        public static final int calendarsdk_edit_event_select_border;
        public static final int calendarsdk_edit_event_submit;
        public static final int calendarsdk_edit_event_submit_default = 0x7f02007b;
        public static final int calendarsdk_edit_event_submit_press = 0x7f02007c;
        public static final int calendarsdk_edit_event_time_set_bg = 0x7f02007d;
        public static final int calendarsdk_icon_cal_view;
        public static final int calendarsdk_icon_clock = 0x7f02007f;
        public static final int calendarsdk_icon_list_view;
        public static final int calendarsdk_icon_new;
        public static final int cat_transparent = 0x7f020087;
        public static final int color_thumb = 0x7f020089;
        public static final int connectorerr_bg = 0x7f02008a;
        public static final int contacts_clipwatcher_image_stroke = 0x7f02008b;
        public static final int dialog_error_bt_cs = 0x7f02008e;
        public static final int gray_track = 0x7f0200f3;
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
        public static final int indicator_bg_bottom = 0x7f02010c;
        public static final int indicator_bg_top = 0x7f02010d;
        public static final int layout_conners = 0x7f02010f;
        public static final int list_item_bg = 0x7f020112;
        public static final int mz_ic_sb_back = 0x7f0201be;
        public static final int mz_ic_sb_more = 0x7f0201bf;
        public static final int mz_smartbar_background = 0x7f0201c0;
        public static final int mz_titlebar_background = 0x7f0201c1;
        public static final int navi_menuitem__message = 0x7f0201c2;
        public static final int navi_menuitem_home = 0x7f0201c3;
        public static final int navi_menuitem_search = 0x7f0201c4;
        public static final int navi_menuitem_share = 0x7f0201c5;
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
        public static final int spinner_item_text_color_fg = 0x7f0201e9;
        public static final int stoggle_copy1 = 0x7f0201f0;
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
        public static final int tm_clip_dialog_food_default_bg;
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
        public static final int transparent;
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
        public static final int vpi__tab_indicator = 0x7f020454;
        public static final int vpi__tab_selected_focused_holo = 0x7f020455;
        public static final int vpi__tab_selected_holo = 0x7f020456;
        public static final int vpi__tab_selected_pressed_holo = 0x7f020457;
        public static final int vpi__tab_unselected_focused_holo = 0x7f020458;
        public static final int vpi__tab_unselected_holo = 0x7f020459;
        public static final int vpi__tab_unselected_pressed_holo = 0x7f02045a;
        public static final int ww = 0x7f02045c;

        // Assigned here rather than inline, so these are not compile-time constants
        static {
            calendarsdk_default_icon = 0x7f02006b;
            calendarsdk_edit_event_radio = 0x7f020073;
            calendarsdk_edit_event_select_border = 0x7f020079;
            calendarsdk_edit_event_submit = 0x7f02007a;
            calendarsdk_icon_cal_view = 0x7f02007e;
            calendarsdk_icon_list_view = 0x7f020080;
            calendarsdk_icon_new = 0x7f020081;
            tm_clip_dialog_food_default_bg = 0x7f020285;
            transparent = 0x7f02045f;
        }
    }


    public static final class Dimen {
        public static final int TMDialogBase_margin = 2131165289;
        public static final int TMDialogBase_titleHeight = 2131165290;
        public static final int TMDialog_minWidth = 2131165286;
        public static final int TMDialog_minHeight = 2131165287;
        public static final int TMDialog_buttonMargin = 2131165288;
        public static final int TMDialog_contentWidth = 2131165291;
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
        public static final int inner_mui_f24 = 2131165328;
        public static final int inner_mui_m1 = 2131165329;
        public static final int inner_mui_m14 = 2131165333;
        public static final int inner_mui_m27 = 2131165330;
        public static final int inner_mui_m32 = 2131165331;
        public static final int inner_mui_m33 = 2131165332;
        public static final int margin_padding = 2131165195;
        public static final int menu_height = 2131165380;
        public static final int mui_actionbar_height = 2131165293;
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
        public static final int tab_bar_shadow_mask_height = 2131165275;
        public static final int tab_btn_height = 2131165271;
        public static final int tab_indicator_height = 2131165273;
        public static final int tab_indicator_width = 2131165274;
        public static final int tab_marsk_height = 2131165272;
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
        public static final int uikit_TS_0 = 2131165438;
        public static final int uikit_TS_1 = 2131165439;
        public static final int uikit_TS_2 = 2131165440;
        public static final int uikit_TS_3 = 2131165441;
        public static final int uikit_TS_4 = 2131165442;
        public static final int uikit_TS_5 = 2131165443;
        public static final int uikit_TS_6 = 2131165444;
        public static final int uikit_TS_7 = 2131165445;
    }

    // Resource ID constant holders for colour IDs and integer IDs.
    public static final class IntegerIds {
        public static final int default_circle_indicator_centered;
        public static final int default_circle_indicator_snap;
        public static final int default_line_indicator_centered;
        public static final int default_title_indicator_selected_bold;
        public static final int default_underline_indicator_fades;
        public static final int guide_circle_indicator_snap = 2131492869;

        static {
            default_circle_indicator_centered = 2131492864;
            default_circle_indicator_snap = 2131492865;
            default_line_indicator_centered = 2131492866;
            default_title_indicator_selected_bold = 2131492868;
            default_underline_indicator_fades = 2131492867;
        }
    }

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
        public static final int white;
        public static final int white_a70 = 2131427333;
        public static final int white_color = 2131427626;

        static {
            default_circle_indicator_fill_color = 2131427662;
            default_circle_indicator_page_color = 2131427663;
            default_circle_indicator_stroke_color = 2131427664;
            default_line_indicator_selected_color = 2131427665;
            default_line_indicator_unselected_color = 2131427666;
            default_title_indicator_footer_color = 2131427668;
            default_title_indicator_selected_color = 2131427669;
            default_title_indicator_text_color = 2131427670;
            default_underline_indicator_selected_color = 2131427667;
            white = 2131427332;
        }
    }

    public static final class Anim {
        public static final int ab__popup_enter = 0x7f040000;
        public static final int ab__popup_exit = 0x7f040001;
        public static final int anim_down = 0x7f040002;
        public static final int anim_down_in = 0x7f040003;
        public static final int anim_down_out = 0x7f040004;
        public static final int anim_up = 0x7f040005;
        public static final int calendarsdk_slide_bottom_in = 0x7f040006;
        public static final int calendarsdk_slide_bottom_out = 0x7f040007;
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
    public static final class Attr {
        public static final int TextSize = 0x7f010023;
        public static final int action = 0x7f0100fa;
        public static final int actionBtnText = 0x7f01002b;
        public static final int actualImageScaleType = 0x7f010128;
        public static final int allowSingleTap = 0x7f010050;
        public static final int animateOnClick = 0x7f010051;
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
        public static final int fadeDelay_UnderlinePageIndicator = 0x7f01008b;
        public static final int fadeDuration = 0x7f01011d;
        public static final int fadeIn = 0x7f010053;
        public static final int fadeInAllTime = 0x7f010055;
        public static final int fadeInDuration = 0x7f010057;
        public static final int fadeLength = 0x7f01008c;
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
        public static final int layout_height = 0x7f010044;
        public static final int layout_width = 0x7f010043;
        public static final int linePosition = 0x7f01007f;
        public static final int lineWidth = 0x7f010088;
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
        public static final int tm_column_count = 0x7f010038;
        public static final int tm_column_count_landscape = 0x7f01003a;
        public static final int tm_column_count_portrait = 0x7f010039;
        public static final int tm_grid_paddingBottom = 0x7f01003f;
        public static final int tm_grid_paddingLeft = 0x7f01003c;
        public static final int tm_grid_paddingRight = 0x7f01003d;
        public static final int tm_grid_paddingTop = 0x7f01003e;
        public static final int tm_item_margin = 0x7f01003b;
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
