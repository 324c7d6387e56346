/*
 * Maps resource names to the integer ids the platform uses, as static int fields grouped by
 * resource kind, plus int[] attribute tables in Attr with int fields that give positions into
 * them. Apart from ThemeDrawables, whose four getters pass through to the shared provider object,
 * and Themes, which holds one Theme, the code is data with no behaviour. Fields with an
 * initializer are compile-time constants that javac copies into calling classes. Blank finals get
 * their value in their own class's static block and are read at run time. Each nested class
 * initializes separately, when code first reads one of its arrays or blank finals.
 */
package unnamed;

/**
 * Integer resource ids grouped by kind in nested classes, read by field name. Each class keeps its
 * values in its own numeric band: Attr ids run from 2130771968 to 2130772276, Drawable2 from
 * 2130837504, Layout from 2130903040, Strings from 2131230720, Id from 2131296256 and Color2 from
 * 2131427328. No two bands overlap, so a value taken from one class never equals a value from
 * another. Several simple names appear in more than one class with different values (buy, confirm,
 * transparent, actionbar_title, uik_progressText, uik_choice_divider), so always qualify them with
 * the class name.
 */
public final class ResourceIds {
	/**
	 * Attribute tables. Each int[] lists attribute ids in ascending order, and each int named
	 * Group_attr is a position in the array named Group, used to read that attribute from a
	 * TypedArray built from the array. The index constants are listed alphabetically, not in array
	 * order. Within a group they cover 0 to length-1 exactly once. Inserting or removing an id
	 * shifts every later position, so all index constants of that array must be renumbered
	 * together or reads will return a neighbouring attribute.
	 */
	public static final class Attr {
		/**
		 * Index 1 here, although the same id 16842964 sits at index 0 in LinePageIndicator,
		 * TitlePageIndicator and UnderlinePageIndicator, because 16842948 sorts before it in this
		 * array. An index is valid only for the array named in its prefix.
		 */
		public static final int CirclePageIndicator_android_background = 1;
		/**
		 * Reads CirclePageIndicator[0] = 16842948, the smallest id in the array. Platform-band ids
		 * sort ahead of app-band ids, so in every group here that has android_ entries they take
		 * the lowest slots.
		 */
		public static final int CirclePageIndicator_android_orientation = 0;
		/**
		 * centered reads 2130772082, the same attribute LinePageIndicator_centered reads at index
		 * 1. Both views share one attribute id, so a value set for it in a layout reaches
		 * whichever of the two is built from that layout.
		 */
		public static final int CirclePageIndicator_centered = 2;
		/**
		 * Slots 4 to 8 (fillColor, pageColor, radius, snap, strokeColor) hold consecutive ids, so
		 * within that run slot n reads 2130772082 + n. The rule fails below slot 4, because
		 * 2130772083 and 2130772085 are not in this array: slot 3 reads 2130772084, not
		 * 2130772085.
		 */
		public static final int CirclePageIndicator_fillColor = 4;
		/**
		 * Slot 5 reads 2130772087. Among the tables in Attr, only CirclePageIndicator holds this
		 * id.
		 */
		public static final int CirclePageIndicator_pageColor = 5;
		/**
		 * Slot 6 reads 2130772088. It is not the attribute read by RoundFeature_uik_radius
		 * (2130772156) or by TMRoundView_tmuik_radius (2130772021); the three radius names read
		 * three different ids.
		 */
		public static final int CirclePageIndicator_radius = 6;
		/**
		 * Slot 7 reads 2130772089, one below strokeColor's 2130772090. Both indices are plain
		 * ints, so the compiler cannot catch a swap between them.
		 */
		public static final int CirclePageIndicator_snap = 7;
		/**
		 * Slot 8 reads 2130772090, the highest id here. strokeColor (2130772090) and strokeWidth
		 * (2130772084) are not adjacent ids, unlike the stroke pairs in IndicatorView and
		 * PathView.
		 */
		public static final int CirclePageIndicator_strokeColor = 8;
		/**
		 * strokeWidth reads 2130772084. That is index 3 here and also index 3 in
		 * LinePageIndicator, but only by coincidence of sorting; do not copy indices between
		 * groups.
		 */
		public static final int CirclePageIndicator_strokeWidth = 3;
		/**
		 * 9 ids at positions 0 to 8. For example, CirclePageIndicator_fillColor = 4 reads
		 * CirclePageIndicator[4] = 2130772086. The two small ids sort first, which is why
		 * android_orientation takes slot 0 and android_background slot 1.
		 */
		public static final int[] CirclePageIndicator = { 16842948, 16842964, 2130772082, 2130772084, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090 };

		/**
		 * Slot 11. The array runs without gaps from 2130772253, so slot n reads 2130772253 + n,
		 * and 11 gives 2130772264. This scale type has no image slot beside it, unlike the four
		 * image/scale-type pairs at slots 2 to 9.
		 */
		public static final int GenericDraweeView_actualImageScaleType = 11;
		/**
		 * Slot 12, which reads 2130772265. backgroundImage, overlayImage (13) and
		 * pressedStateOverlayImage (14) take three adjacent slots, none of them with a scale-type
		 * entry.
		 */
		public static final int GenericDraweeView_backgroundImage = 12;
		/**
		 * fadeDuration is index 0 here and reads 2130772253. PageScrollController_fadeDuration
		 * reads the same id at index 5.
		 */
		public static final int GenericDraweeView_fadeDuration = 0;
		/**
		 * Slot 6 reads 2130772259, and its scale type is the next slot, 7. The same
		 * image-then-scale-type step of one holds for placeholderImage (2/3), retryImage (4/5) and
		 * progressBarImage (8/9).
		 */
		public static final int GenericDraweeView_failureImage = 6;
		/**
		 * Slot 7 reads 2130772260, one above failureImage's 2130772259. Renumbering either member
		 * of the pair on its own breaks the one-apart layout that the other three pairs share.
		 */
		public static final int GenericDraweeView_failureImageScaleType = 7;
		/**
		 * Slot 13 reads 2130772266. Slots follow id order, not name order, so the next field
		 * declared, placeholderImage, drops back to slot 2.
		 */
		public static final int GenericDraweeView_overlayImage = 13;
		/**
		 * Slot 2 reads 2130772255, the first of the four image/scale-type pairs.
		 */
		public static final int GenericDraweeView_placeholderImage = 2;
		/**
		 * Slot 3 reads 2130772253 + 3 = 2130772256, one id above placeholderImage.
		 */
		public static final int GenericDraweeView_placeholderImageScaleType = 3;
		/**
		 * Slot 14 reads 2130772267, the last of the three plain image slots 12 to 14. The rounding
		 * attributes start at 15.
		 */
		public static final int GenericDraweeView_pressedStateOverlayImage = 14;
		/**
		 * Slot 10 reads 2130772263. It follows the progressBar pair (8, 9) and comes before
		 * actualImageScaleType (11).
		 */
		public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
		/**
		 * Slot 8 reads 2130772253 + 8 = 2130772261.
		 */
		public static final int GenericDraweeView_progressBarImage = 8;
		/**
		 * Slot 9 reads 2130772262, the partner of progressBarImage at slot 8.
		 */
		public static final int GenericDraweeView_progressBarImageScaleType = 9;
		/**
		 * Slot 4 reads 2130772257; retryImageScaleType follows at slot 5.
		 */
		public static final int GenericDraweeView_retryImage = 4;
		/**
		 * Slot 5 reads 2130772258.
		 */
		public static final int GenericDraweeView_retryImageScaleType = 5;
		/**
		 * Slot 15 reads 2130772268, the first of nine rounding slots, 15 to 23, which run to the
		 * end of the array.
		 */
		public static final int GenericDraweeView_roundAsCircle = 15;
		/**
		 * Slot 20 reads 2130772273. The four corner flags go top-left 17, top-right 18,
		 * bottom-right 19, bottom-left 20, clockwise. TMRoundView orders its corners differently:
		 * left-top 0, left-bottom 1, right-top 2, right-bottom 3.
		 */
		public static final int GenericDraweeView_roundBottomLeft = 20;
		/**
		 * Slot 19 reads 2130772272, between top-right (18) and bottom-left (20).
		 */
		public static final int GenericDraweeView_roundBottomRight = 19;
		/**
		 * Slot 17 reads 2130772270, directly after roundedCornerRadius at 16.
		 */
		public static final int GenericDraweeView_roundTopLeft = 17;
		/**
		 * Slot 18 reads 2130772271.
		 */
		public static final int GenericDraweeView_roundTopRight = 18;
		/**
		 * Slot 21 reads 2130772274. It sits between the corner flags and the border width/colour
		 * pair.
		 */
		public static final int GenericDraweeView_roundWithOverlayColor = 21;
		/**
		 * Slot 16 reads 2130772269. By name it sorts after roundWithOverlayColor, because the
		 * capital W comes before lower-case e in character order. So it is declared late but sits
		 * early by slot.
		 */
		public static final int GenericDraweeView_roundedCornerRadius = 16;
		/**
		 * Slot 23 reads 2130772276. No Attr id in this file is higher.
		 */
		public static final int GenericDraweeView_roundingBorderColor = 23;
		/**
		 * Slot 22 reads 2130772275. Width comes before colour here, as it does in
		 * Detail_RoundCornerImageView (border_width 0, border_color 1).
		 */
		public static final int GenericDraweeView_roundingBorderWidth = 22;
		/**
		 * Slot 1 reads 2130772254, right after fadeDuration at 0.
		 */
		public static final int GenericDraweeView_viewAspectRatio = 1;
		/**
		 * 24 contiguous ids, 2130772253 to 2130772276, at positions 0 to 23;
		 * GenericDraweeView_roundingBorderColor = 23 is the last. The first id, 2130772253, is
		 * also the final entry of PageScrollController.
		 */
		public static final int[] GenericDraweeView = { 2130772253, 2130772254, 2130772255,
		        2130772256, 2130772257, 2130772258, 2130772259,
		        2130772260, 2130772261, 2130772262, 2130772263, 2130772264,
		        2130772265, 2130772266, 2130772267, 2130772268,
		        2130772269, 2130772270, 2130772271, 2130772272,
		        2130772273, 2130772274, 2130772275, 2130772276 };

		/**
		 * Slot 6 reads 2130772193; unfocusColor follows at 7 with 2130772194.
		 */
		public static final int IndicatorView_uik_focusColor = 6;
		/**
		 * Slot 3 reads 2130772190. From slot 2 on the ids are consecutive, so slot n reads
		 * 2130772187 + n for n from 2 to 7; here 2130772187 + 3 = 2130772190.
		 */
		public static final int IndicatorView_uik_gapMargin = 3;
		/**
		 * Slot 5 reads 2130772192, one above uik_total at 4 (2130772191).
		 */
		public static final int IndicatorView_uik_index = 5;
		/**
		 * Slot 2 reads 2130772189, the first id that belongs to this group alone. Slots 0 and 1
		 * are shared with other groups, which is why the ids jump from 2130772153 to 2130772189.
		 */
		public static final int IndicatorView_uik_indicatorRadius = 2;
		/**
		 * Slot 1 reads 2130772153. PathView_uik_strokeColor (1) and
		 * RoundRectFeature_uik_strokeColor (3) read the same id.
		 */
		public static final int IndicatorView_uik_strokeColor = 1;
		/**
		 * Slot 0 reads 2130772152. A value given for this attribute in a layout is returned by any
		 * table here that contains 2130772152, whatever index that table uses.
		 */
		public static final int IndicatorView_uik_strokeWidth = 0;
		/**
		 * Slot 4 reads 2130772191.
		 */
		public static final int IndicatorView_uik_total = 4;
		/**
		 * Slot 7 reads 2130772194, the last of the 8 entries.
		 */
		public static final int IndicatorView_uik_unfocusColor = 7;
		/**
		 * 8 ids at positions 0 to 7. The first two, 2130772152 and 2130772153, are shared with
		 * PathView (same positions) and RoundRectFeature (positions 2 and 3).
		 * IndicatorView_uik_strokeWidth = 0 and RoundRectFeature_uik_strokeWidth = 2 therefore
		 * read the same attribute.
		 */
		public static final int[] IndicatorView = { 2130772152, 2130772153, 2130772189, 2130772190,
		        2130772191, 2130772192, 2130772193, 2130772194 };

		/**
		 * Slot 1 reads 2130772135, the same value ImageLoadFeature_uik_error_background (1) reads.
		 */
		public static final int ItemLayout_uik_error_background = 1;
		/**
		 * Slot 0 reads 2130772134. DetailExt_ImageLoadFeature_place_hold_background is index 2 and
		 * reads a different id, 2130772224.
		 */
		public static final int ItemLayout_uik_place_hold_background = 0;
		/**
		 * These two ids equal ImageLoadFeature[0] and ImageLoadFeature[1], with the same meaning
		 * in both: place_hold_background at 0 (2130772134) and error_background at 1 (2130772135).
		 */
		public static final int[] ItemLayout = { 2130772134, 2130772135 };

		/**
		 * Slot 0 reads 16842964. TitlePageIndicator and UnderlinePageIndicator also hold this id
		 * at slot 0, so android_background has index 0 in all three groups.
		 */
		public static final int LinePageIndicator_android_background = 0;
		/**
		 * Slot 1 reads 2130772082. CirclePageIndicator reads the same id at slot 2, because that
		 * group has two platform ids ahead of it.
		 */
		public static final int LinePageIndicator_centered = 1;
		/**
		 * Slot 6 reads 2130772105, the last entry.
		 */
		public static final int LinePageIndicator_gapWidth = 6;
		/**
		 * Slot 5 reads 2130772104. After 2130772085 at slot 4 the ids jump, so counting on from
		 * the first app id gives the wrong id from slot 5 onward.
		 */
		public static final int LinePageIndicator_lineWidth = 5;
		/**
		 * Slot 2 reads 2130772083, the selectedColor id that TitlePageIndicator and
		 * UnderlinePageIndicator read at slot 1. The index differs here because centered comes
		 * first.
		 */
		public static final int LinePageIndicator_selectedColor = 2;
		/**
		 * Slot 3 reads 2130772084, the same strokeWidth attribute CirclePageIndicator reads. Only
		 * these two groups hold it.
		 */
		public static final int LinePageIndicator_strokeWidth = 3;
		/**
		 * Slot 4 reads 2130772085. No other table in Attr holds this id.
		 */
		public static final int LinePageIndicator_unselectedColor = 4;
		/**
		 * 7 ids. centered at 1 (2130772082), selectedColor at 2 (2130772083) and strokeWidth at 3
		 * (2130772084) are shared with other indicator groups. lineWidth at 5 and gapWidth at 6
		 * jump to 2130772104 and 2130772105.
		 */
		public static final int[] LinePageIndicator = { 16842964, 2130772082, 2130772083, 2130772084, 2130772085, 2130772104,
		        2130772105 };

		/**
		 * Index 0 into a one-entry array. Reading 2130772168 through this table, RatioFeature or
		 * Banner gives the same layout value.
		 */
		public static final int LoopViewPager_uik_ratio = 0;
		/**
		 * A single id, 2130772168, which is also RatioFeature[1] and Banner[0]. The uik_ratio
		 * index is 0 here, 1 in RatioFeature and 0 in Banner.
		 */
		public static final int[] LoopViewPager = { 2130772168 };

		/**
		 * Slot 3 reads 2130772059 + 3 = 2130772062. The array has no gaps, so any index here reads
		 * 2130772059 plus that index.
		 */
		public static final int MenuDrawer_mdActiveIndicator = 3;
		/**
		 * Slot 9 reads 2130772068.
		 */
		public static final int MenuDrawer_mdAllowIndicatorAnimation = 9;
		/**
		 * Slot 0 reads 2130772059, the lowest id in the group.
		 */
		public static final int MenuDrawer_mdContentBackground = 0;
		/**
		 * Slot 14 reads 2130772073, just before mdPosition at 15.
		 */
		public static final int MenuDrawer_mdDrawOverlay = 14;
		/**
		 * Slot 13 reads 2130772072, one above the open description at 12. The Strings fields
		 * md__drawerOpenIndicatorDesc (2131231073) and md__drawerClosedIndicatorDesc (2131231074)
		 * keep the same open-then-closed order, but they are string ids, not attributes.
		 */
		public static final int MenuDrawer_mdDrawerClosedUpContentDescription = 13;
		/**
		 * Slot 12 reads 2130772071.
		 */
		public static final int MenuDrawer_mdDrawerOpenUpContentDescription = 12;
		/**
		 * Slot 7 reads 2130772066. The four drop-shadow names take slots 4 to 7, but not in name
		 * order: Enabled 4, Size 5, Color 6, and the plain name 7.
		 */
		public static final int MenuDrawer_mdDropShadow = 7;
		/**
		 * Slot 6 reads 2130772065.
		 */
		public static final int MenuDrawer_mdDropShadowColor = 6;
		/**
		 * Slot 4 reads 2130772063.
		 */
		public static final int MenuDrawer_mdDropShadowEnabled = 4;
		/**
		 * Slot 5 reads 2130772064.
		 */
		public static final int MenuDrawer_mdDropShadowSize = 5;
		/**
		 * Slot 10 reads 2130772069.
		 */
		public static final int MenuDrawer_mdMaxAnimationDuration = 10;
		/**
		 * Slot 1 reads 2130772060, one above contentBackground at slot 0.
		 */
		public static final int MenuDrawer_mdMenuBackground = 1;
		/**
		 * Slot 2 reads 2130772061.
		 */
		public static final int MenuDrawer_mdMenuSize = 2;
		/**
		 * Reads 2130772074. The next app id, 2130772075, starts ViewPagerIndicator.
		 */
		public static final int MenuDrawer_mdPosition = 15;
		/**
		 * Slot 11 reads 2130772070.
		 */
		public static final int MenuDrawer_mdSlideDrawable = 11;
		/**
		 * Slot 8 reads 2130772067.
		 */
		public static final int MenuDrawer_mdTouchBezelSize = 8;
		/**
		 * 16 contiguous ids, 2130772059 to 2130772074, at positions 0 to 15. MenuDrawer_mdPosition
		 * = 15 is the last entry.
		 */
		public static final int[] MenuDrawer = { 2130772059, 2130772060, 2130772061, 2130772062, 2130772063,
		        2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070,
		        2130772071, 2130772072, 2130772073, 2130772074 };

		/**
		 * Slot 6 reads 2130772042 + 6 = 2130772048. The array has no gaps, so slot n reads
		 * 2130772042 + n.
		 */
		public static final int MultiDirectionSlidingDrawer_allowSingleTap = 6;
		/**
		 * Reads 2130772049. The next id, 2130772050, opens TMImageView.
		 */
		public static final int MultiDirectionSlidingDrawer_animateOnClick = 7;
		/**
		 * Slot 5 reads 2130772047, after bottomOffset (3) and topOffset (4).
		 */
		public static final int MultiDirectionSlidingDrawer_biOffset = 5;
		/**
		 * Slot 3 reads 2130772045. It is not the attribute read by
		 * TMVerticalViewPager_vviewpager_bottomOffset (2130772110).
		 */
		public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
		/**
		 * Slot 2 reads 2130772044.
		 */
		public static final int MultiDirectionSlidingDrawer_content = 2;
		/**
		 * Reads 2130772042, directly above TMIndeterminateProgressBar's last id, 2130772041.
		 */
		public static final int MultiDirectionSlidingDrawer_direction = 0;
		/**
		 * Slot 1 reads 2130772043.
		 */
		public static final int MultiDirectionSlidingDrawer_handle = 1;
		/**
		 * Slot 4 reads 2130772046, one above bottomOffset. TMVerticalViewPager orders its pair the
		 * other way round: top at 0, bottom at 1.
		 */
		public static final int MultiDirectionSlidingDrawer_topOffset = 4;
		/**
		 * 8 contiguous ids, 2130772042 to 2130772049, indices 0 to 7 with direction at 0 and
		 * animateOnClick at 7.
		 */
		public static final int[] MultiDirectionSlidingDrawer = { 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047,
		        2130772048, 2130772049 };

		/**
		 * Slot 0 reads 2130771968, the lowest id in Attr.
		 */
		public static final int PageScrollController_barColor = 0;
		/**
		 * Slot 2 reads 2130771970. UnderlinePageIndicator_fadeDelay_UnderlinePageIndicator reads
		 * 2130772107, a different attribute.
		 */
		public static final int PageScrollController_fadeDelay = 2;
		/**
		 * Index 5 reads 2130772253, the same attribute GenericDraweeView_fadeDuration reads at
		 * index 0. It sorts last in this array because it is far above the five ids 2130771968 to
		 * 2130771972 that fill positions 0 to 4.
		 */
		public static final int PageScrollController_fadeDuration = 5;
		/**
		 * Slot 1 reads 2130771969.
		 */
		public static final int PageScrollController_highlightColor = 1;
		/**
		 * Slot 4 reads 2130771972, the last of the five consecutive low ids. Slot 5 jumps to
		 * 2130772253.
		 */
		public static final int PageScrollController_round = 4;
		/**
		 * Slot 3 reads 2130771971.
		 */
		public static final int PageScrollController_solid = 3;
		/**
		 * Holds the lowest app attribute ids, 2130771968 to 2130771972, plus 2130772253, which is
		 * shared with GenericDraweeView. Six entries, indices 0 to 5.
		 */
		public static final int[] PageScrollController = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
		        2130772253 };

		/**
		 * Slot 1 reads 2130771973 + 1 = 2130771974. The four ids continue straight on from
		 * PageScrollController's last low id, 2130771972.
		 */
		public static final int PageScrollView_autoScroll = 1;
		/**
		 * Slot 0 reads 2130771973, so slot n in this group reads 2130771973 + n for n from 0 to 3.
		 */
		public static final int PageScrollView_defaultScreen = 0;
		/**
		 * Slot 3 reads 2130771976, the last entry. PullToRefresh starts at the next id,
		 * 2130771977.
		 */
		public static final int PageScrollView_isCirle = 3;
		/**
		 * Slot 2 reads 2130771975.
		 */
		public static final int PageScrollView_timePerios = 2;
		/**
		 * Four contiguous ids, 2130771973 to 2130771976. defaultScreen 0, autoScroll 1, timePerios
		 * 2, isCirle 3.
		 */
		public static final int[] PageScrollView = { 2130771973, 2130771974, 2130771975, 2130771976 };

		/**
		 * Slot 1 reads 2130772171.
		 */
		public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
		/**
		 * Slot 0 reads 2130772170.
		 */
		public static final int ParallaxScrollFeature_uik_parallaxFactor = 0;
		/**
		 * Slot 2 reads 2130772172.
		 */
		public static final int ParallaxScrollFeature_uik_parallaxNum = 2;
		/**
		 * Three consecutive ids, so slot n reads 2130772170 + n.
		 * FeatureNameSpace_uik_parallaxScrollFeature (2130772209) is a separate attribute from all
		 * three.
		 */
		public static final int[] ParallaxScrollFeature = { 2130772170, 2130772171, 2130772172 };

		/**
		 * Slot 2 reads 2130772197. The jump from 2130772153 at slot 1 means the ids in this array
		 * are not consecutive.
		 */
		public static final int PathView_uik_phase = 2;
		/**
		 * Slot 1 reads 2130772153, also read by IndicatorView at slot 1 and RoundRectFeature at
		 * slot 3.
		 */
		public static final int PathView_uik_strokeColor = 1;
		/**
		 * Slot 0 reads 2130772152.
		 */
		public static final int PathView_uik_strokeWidth = 0;
		/**
		 * 2130772152 and 2130772153 at positions 0 and 1 match IndicatorView; position 2 holds
		 * 2130772197, which only PathView uses, for uik_phase.
		 */
		public static final int[] PathView = { 2130772152, 2130772153, 2130772197 };

		/**
		 * Slot 0 reads 2130772154.
		 */
		public static final int PencilShapeFeature_uik_radiusX = 0;
		/**
		 * Slot 1 reads 2130772155.
		 */
		public static final int PencilShapeFeature_uik_radiusY = 1;
		/**
		 * Slot 2 reads 2130772174. Among the tables here only this one holds that id.
		 */
		public static final int PencilShapeFeature_uik_topRatio = 2;
		/**
		 * radiusX and radiusY read 2130772154 and 2130772155, the same ids as
		 * RoundRectFeature_uik_radiusX = 4 and RoundRectFeature_uik_radiusY = 5. Same attributes,
		 * different positions.
		 */
		public static final int[] PencilShapeFeature = { 2130772154, 2130772155, 2130772174 };

		/**
		 * Slot 13 reads 2130771977 + 13 = 2130771990. The array has no gaps, so the same sum gives
		 * the id for any slot.
		 */
		public static final int PullToRefresh_ptrAdapterViewBackground = 13;
		/**
		 * Slot 12 reads 2130771989.
		 */
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		/**
		 * Slot 6 reads 2130771983.
		 */
		public static final int PullToRefresh_ptrDrawable = 6;
		/**
		 * Reads 2130771992. ptrDrawableTop sits one slot lower at 14, apart from Start (7) and End
		 * (8).
		 */
		public static final int PullToRefresh_ptrDrawableBottom = 15;
		/**
		 * Slot 8 reads 2130771985.
		 */
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		/**
		 * Slot 7 reads 2130771984.
		 */
		public static final int PullToRefresh_ptrDrawableStart = 7;
		/**
		 * Slot 14 reads 2130771991.
		 */
		public static final int PullToRefresh_ptrDrawableTop = 14;
		/**
		 * Slot 1 reads 2130771978.
		 */
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		/**
		 * Slot 3 reads 2130771980, one above ptrHeaderTextColor at slot 2.
		 */
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		/**
		 * Slot 10 reads 2130771987; ptrSubHeaderTextAppearance follows at 11.
		 */
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		/**
		 * Slot 2 reads 2130771979.
		 */
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		/**
		 * Slot 4 reads 2130771981.
		 */
		public static final int PullToRefresh_ptrMode = 4;
		/**
		 * Slot 9 reads 2130771986.
		 */
		public static final int PullToRefresh_ptrOverScroll = 9;
		/**
		 * Reads 2130771977, one above PageScrollView's last id, 2130771976.
		 */
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		/**
		 * Slot 5 reads 2130771982.
		 */
		public static final int PullToRefresh_ptrShowIndicator = 5;
		/**
		 * Slot 11 reads 2130771988.
		 */
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		/**
		 * 16 contiguous ids, 2130771977 to 2130771992, indices 0 to 15.
		 * ptrRefreshableViewBackground is at 0 and ptrDrawableBottom at 15.
		 */
		public static final int[] PullToRefresh = { 2130771977, 2130771978, 2130771979, 2130771980,
		        2130771981, 2130771982, 2130771983, 2130771984,
		        2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990,
		        2130771991, 2130771992 };

		/**
		 * Slot 0 reads 2130772167. No other table here holds that id.
		 */
		public static final int RatioFeature_uik_orientation = 0;
		/**
		 * Slot 1 reads 2130772168; LoopViewPager and Banner read this same id at slot 0.
		 */
		public static final int RatioFeature_uik_ratio = 1;
		/**
		 * uik_orientation 2130772167 sorts before uik_ratio 2130772168, giving indices 0 and 1.
		 */
		public static final int[] RatioFeature = { 2130772167, 2130772168 };

		/**
		 * Slot 3 reads 2130772160.
		 */
		public static final int RotateFeature_uik_frameColor = 3;
		/**
		 * Slot 2 reads 2130772159.
		 */
		public static final int RotateFeature_uik_frameEnable = 2;
		/**
		 * Slot 4 reads 2130772161.
		 */
		public static final int RotateFeature_uik_frameWidth = 4;
		/**
		 * Slot 0 reads 2130772157. It is not RoundRectFeature_uik_radiusX (2130772154), despite
		 * the similar role of the names.
		 */
		public static final int RotateFeature_uik_roundX = 0;
		/**
		 * Slot 1 reads 2130772158.
		 */
		public static final int RotateFeature_uik_roundY = 1;
		/**
		 * Five consecutive ids, so slot n reads 2130772157 + n. They sit between RoundFeature's
		 * radius (2130772156) and RoundRectFeature's strokeEnable (2130772162).
		 */
		public static final int[] RotateFeature = { 2130772157, 2130772158, 2130772159, 2130772160, 2130772161 };

		/**
		 * Slot 1 reads 2130772151, which RoundRectFeature also reads at slot 1.
		 */
		public static final int RoundFeature_uik_fastColor = 1;
		/**
		 * Slot 0 reads 2130772150, which RoundRectFeature also reads at slot 0. These two are the
		 * only ids the two groups share, and they share them at the same indices.
		 */
		public static final int RoundFeature_uik_fastEnable = 0;
		/**
		 * Slot 2 reads 2130772156.
		 */
		public static final int RoundFeature_uik_radius = 2;
		/**
		 * Slot 3 reads 2130772163.
		 */
		public static final int RoundFeature_uik_shadowDrawable = 3;
		/**
		 * Slot 4 reads 2130772164. Among the tables here only RoundFeature holds it.
		 */
		public static final int RoundFeature_uik_shadowOffset = 4;
		/**
		 * Positions 0 and 1 (2130772150, 2130772151) match RoundRectFeature's fastEnable and
		 * fastColor. Position 3 (2130772163) is the shadowDrawable attribute that
		 * StickyScrollFeature reads at position 0.
		 */
		public static final int[] RoundFeature = { 2130772150, 2130772151, 2130772156, 2130772163, 2130772164 };

		/**
		 * Slot 1 reads 2130772151.
		 */
		public static final int RoundRectFeature_uik_fastColor = 1;
		/**
		 * Slot 0 reads 2130772150.
		 */
		public static final int RoundRectFeature_uik_fastEnable = 0;
		/**
		 * Slot 4 reads 2130772154; PencilShapeFeature reads the same id at slot 0.
		 */
		public static final int RoundRectFeature_uik_radiusX = 4;
		/**
		 * Slot 5 reads 2130772155; PencilShapeFeature reads the same id at slot 1.
		 */
		public static final int RoundRectFeature_uik_radiusY = 5;
		/**
		 * Slot 3 reads 2130772153.
		 */
		public static final int RoundRectFeature_uik_strokeColor = 3;
		/**
		 * Slot 6 reads 2130772162. Slots 0 to 5 read 2130772150 + n, and this slot breaks that
		 * pattern.
		 */
		public static final int RoundRectFeature_uik_strokeEnable = 6;
		/**
		 * Slot 2 reads 2130772152, which IndicatorView and PathView read at slot 0.
		 */
		public static final int RoundRectFeature_uik_strokeWidth = 2;
		/**
		 * 7 ids, indices 0 to 6. It shares 2130772150 to 2130772155 with RoundFeature,
		 * IndicatorView, PathView and PencilShapeFeature. Only 2130772162 at index 6
		 * (uik_strokeEnable) belongs to this group alone.
		 */
		public static final int[] RoundRectFeature = { 2130772150, 2130772151, 2130772152, 2130772153, 2130772154,
		        2130772155, 2130772162 };

		/**
		 * Slot 0 reads 2130772013.
		 */
		public static final int TabIndicatorWidget_tabNum = 0;
		/**
		 * Slot 1 reads 2130772014.
		 */
		public static final int TabIndicatorWidget_widthPercentage = 1;
		/**
		 * Two ids that sit between TMEmptyView's last id (2130772012) and TMRoundView's first
		 * (2130772015).
		 */
		public static final int[] TabIndicatorWidget = { 2130772013, 2130772014 };

		/**
		 * Slot 0 reads 16842964.
		 */
		public static final int TitlePageIndicator_android_background = 0;
		/**
		 * Slot 2 reads 2130772089 + 2 = 2130772091. From slot 2 up the ids run without gaps, so
		 * slot n reads 2130772089 + n.
		 */
		public static final int TitlePageIndicator_clipPadding = 2;
		/**
		 * Slot 3 reads 2130772092.
		 */
		public static final int TitlePageIndicator_footerColor = 3;
		/**
		 * Slot 7 reads 2130772096.
		 */
		public static final int TitlePageIndicator_footerIndicatorHeight = 7;
		/**
		 * Slot 5 reads 2130772094.
		 */
		public static final int TitlePageIndicator_footerIndicatorStyle = 5;
		/**
		 * Slot 8 reads 2130772097.
		 */
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 8;
		/**
		 * Slot 4 reads 2130772093.
		 */
		public static final int TitlePageIndicator_footerLineHeight = 4;
		/**
		 * Slot 9 reads 2130772098.
		 */
		public static final int TitlePageIndicator_footerPadding = 9;
		/**
		 * Slot 6 reads 2130772095, between footerIndicatorStyle (5) and footerIndicatorHeight (7).
		 */
		public static final int TitlePageIndicator_linePosition = 6;
		/**
		 * Slot 10 reads 2130772099.
		 */
		public static final int TitlePageIndicator_selectedBold = 10;
		public static final int TitlePageIndicator_selectedColor = 1;
		/**
		 * Slot 11 reads 2130772100.
		 */
		public static final int TitlePageIndicator_textColor = 11;
		/**
		 * Slot 12 reads 2130772101.
		 */
		public static final int TitlePageIndicator_textSize = 12;
		/**
		 * Slot 13 reads 2130772102.
		 */
		public static final int TitlePageIndicator_titlePadding = 13;
		/**
		 * Slot 14 reads 2130772103, the last entry. LinePageIndicator's lineWidth takes the next
		 * id, 2130772104.
		 */
		public static final int TitlePageIndicator_topPadding = 14;
		/**
		 * 15 ids at positions 0 to 14. selectedColor at 1 reads 2130772083, which
		 * LinePageIndicator reads at index 2 and UnderlinePageIndicator at index 1. The other
		 * positions, 2130772091 to 2130772103, belong to this group alone.
		 */
		public static final int[] TitlePageIndicator = { 16842964, 2130772083, 2130772091, 2130772092, 2130772093, 2130772094,
		        2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100,
		        2130772101, 2130772102, 2130772103 };

		/**
		 * Slot 1 reads 2130772007.
		 */
		public static final int TMBezelImageView_borderDrawable = 1;
		/**
		 * Slot 2 reads 2130772008.
		 */
		public static final int TMBezelImageView_desaturateOnPress = 2;
		/**
		 * Slot 0 reads 2130772006.
		 */
		public static final int TMBezelImageView_maskDrawable = 0;
		/**
		 * Three consecutive ids, directly after scrollTab's last id, 2130772005.
		 */
		public static final int[] TMBezelImageView = { 2130772006, 2130772007, 2130772008 };

		/**
		 * Slot 0 reads 2130772034.
		 */
		public static final int TMCheckbox_button = 0;
		/**
		 * Slot 2 reads 2130772036. Like every id in this array it is from the app band; the array
		 * holds no platform ids, unlike the groups with android_ names.
		 */
		public static final int TMCheckbox_layout_height = 2;
		/**
		 * Slot 1 reads 2130772035.
		 */
		public static final int TMCheckbox_layout_width = 1;
		/**
		 * Three consecutive ids that follow TMFlowLayout's 2130772033.
		 */
		public static final int[] TMCheckbox = { 2130772034, 2130772035, 2130772036 };

		/**
		 * Slot 0 reads 2130771993.
		 */
		public static final int TMDashTextView_dtv_text = 0;
		/**
		 * Slot 1 reads 2130771994.
		 */
		public static final int TMDashTextView_dtv_textColor = 1;
		/**
		 * Slot 2 reads 2130771995.
		 */
		public static final int TMDashTextView_dtv_textSize = 2;
		/**
		 * 2130771993 to 2130771995, right after PullToRefresh's last id, 2130771992.
		 */
		public static final int[] TMDashTextView = { 2130771993, 2130771994, 2130771995 };

		/**
		 * Slot 2 reads 2130772011.
		 */
		public static final int TMEmptyView_actionBtnText = 2;
		/**
		 * Slot 0 reads 2130772009.
		 */
		public static final int TMEmptyView_desc = 0;
		/**
		 * Slot 1 reads 2130772010.
		 */
		public static final int TMEmptyView_iconFontText = 1;
		/**
		 * Slot 3 reads 2130772012.
		 */
		public static final int TMEmptyView_show_actionBtn = 3;
		/**
		 * Four consecutive ids, so slot n reads 2130772009 + n.
		 */
		public static final int[] TMEmptyView = { 2130772009, 2130772010, 2130772011, 2130772012 };

		/**
		 * Slot 2 reads 2130771998.
		 */
		public static final int TMFlexibleLoadingView_lv_autoMode = 2;
		/**
		 * Slot 0 reads 2130771996.
		 */
		public static final int TMFlexibleLoadingView_lv_bgColor = 0;
		/**
		 * Slot 1 reads 2130771997.
		 */
		public static final int TMFlexibleLoadingView_lv_type = 1;
		/**
		 * Three ids between TMDashTextView's 2130771995 and scrollTab's 2130771999.
		 */
		public static final int[] TMFlexibleLoadingView = { 2130771996, 2130771997, 2130771998 };

		/**
		 * Slot 0 reads 2130772032.
		 */
		public static final int TMFlowLayout_horizontal_spacing = 0;
		/**
		 * Slot 1 reads 2130772033.
		 */
		public static final int TMFlowLayout_vertical_spacing = 1;
		/**
		 * Two ids directly after TMStaggeredGridView's last id, 2130772031.
		 */
		public static final int[] TMFlowLayout = { 2130772032, 2130772033 };

		/**
		 * Slot 2 reads 2130772052.
		 */
		public static final int TMImageView_clickRetry = 2;
		/**
		 * Slot 0 reads 2130772050.
		 */
		public static final int TMImageView_disablePlaceHold = 0;
		/**
		 * Slot 1 reads 2130772051.
		 */
		public static final int TMImageView_fadeIn = 1;
		/**
		 * Slot 3 reads 2130772053.
		 */
		public static final int TMImageView_fadeInAllTime = 3;
		/**
		 * Slot 5 reads 2130772055.
		 */
		public static final int TMImageView_fadeInDuration = 5;
		/**
		 * Slot 4 reads 2130772054.
		 */
		public static final int TMImageView_retainBackgroundAfterLoadSuccess = 4;
		/**
		 * Six contiguous ids, 2130772050 to 2130772055, indices 0 to 5 with disablePlaceHold first
		 * and fadeInDuration last.
		 */
		public static final int[] TMImageView = { 2130772050, 2130772051, 2130772052, 2130772053, 2130772054,
		        2130772055 };

		/**
		 * Slot 0 reads 2130772037.
		 */
		public static final int TMIndeterminateProgressBar_duration = 0;
		/**
		 * Slot 3 reads 2130772040.
		 */
		public static final int TMIndeterminateProgressBar_fromDegree = 3;
		/**
		 * Slot 1 reads 2130772038.
		 */
		public static final int TMIndeterminateProgressBar_pivotX = 1;
		/**
		 * Slot 2 reads 2130772039.
		 */
		public static final int TMIndeterminateProgressBar_pivotY = 2;
		/**
		 * Slot 4 reads 2130772041.
		 */
		public static final int TMIndeterminateProgressBar_toDegree = 4;
		/**
		 * Five consecutive ids, so slot n reads 2130772037 + n, with fromDegree (3) before
		 * toDegree (4).
		 */
		public static final int[] TMIndeterminateProgressBar = { 2130772037, 2130772038, 2130772039, 2130772040, 2130772041 };

		/**
		 * Index 0 reads 2130772056, which lies between TMImageView's 2130772055 and ActionBar's
		 * 2130772057.
		 */
		public static final int TMListView_smoothScroll = 0;
		/**
		 * A single-entry array; TMListView_smoothScroll = 0 is its only valid index.
		 */
		public static final int[] TMListView = { 2130772056 };

		/**
		 * Slot 1 reads 16843040.
		 */
		public static final int TMMultiViewPager_android_maxHeight = 1;
		/**
		 * Slot 0 reads 16843039.
		 */
		public static final int TMMultiViewPager_android_maxWidth = 0;
		/**
		 * Slot 2 reads 2130772111. It is the only app id in this group, so it comes after both
		 * platform ids.
		 */
		public static final int TMMultiViewPager_matchChildWidth = 2;
		/**
		 * maxWidth (16843039) sorts before maxHeight (16843040), so maxWidth is index 0 and
		 * maxHeight index 1; the app id for matchChildWidth comes last at index 2.
		 */
		public static final int[] TMMultiViewPager = { 16843039, 16843040, 2130772111 };

		/**
		 * Slot 7 reads 2130772022.
		 */
		public static final int TMRoundView_tmuik_borderColor = 7;
		/**
		 * Slot 5 reads 2130772020.
		 */
		public static final int TMRoundView_tmuik_borderInterval = 5;
		/**
		 * Slot 4 reads 2130772019.
		 */
		public static final int TMRoundView_tmuik_borderWidth = 4;
		/**
		 * Slot 1 reads 2130772016.
		 */
		public static final int TMRoundView_tmuik_leftBottomCorner = 1;
		/**
		 * Slot 0 reads 2130772015, so slot n in this group reads 2130772015 + n.
		 */
		public static final int TMRoundView_tmuik_leftTopCorner = 0;
		/**
		 * Slot 6 reads 2130772021.
		 */
		public static final int TMRoundView_tmuik_radius = 6;
		/**
		 * Slot 3 reads 2130772018.
		 */
		public static final int TMRoundView_tmuik_rightBottomCorner = 3;
		/**
		 * Slot 2 reads 2130772017.
		 */
		public static final int TMRoundView_tmuik_rightTopCorner = 2;
		/**
		 * Slot 8 reads 2130772023, the last entry.
		 */
		public static final int TMRoundView_tmuik_roundType = 8;
		/**
		 * 9 contiguous ids, 2130772015 to 2130772023. The four corners take 0 to 3, then
		 * borderWidth 4, borderInterval 5, radius 6, borderColor 7 and roundType 8.
		 */
		public static final int[] TMRoundView = { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019,
		        2130772020, 2130772021, 2130772022, 2130772023 };

		/**
		 * Slot 0 reads 2130772024, so slot n reads 2130772024 + n.
		 */
		public static final int TMStaggeredGridView_tm_column_count = 0;
		/**
		 * Slot 2 reads 2130772026.
		 */
		public static final int TMStaggeredGridView_tm_column_count_landscape = 2;
		/**
		 * Slot 1 reads 2130772025.
		 */
		public static final int TMStaggeredGridView_tm_column_count_portrait = 1;
		/**
		 * Slot 7 reads 2130772031. The paddings go left 4, right 5, top 6, bottom 7.
		 */
		public static final int TMStaggeredGridView_tm_grid_paddingBottom = 7;
		/**
		 * Slot 4 reads 2130772028.
		 */
		public static final int TMStaggeredGridView_tm_grid_paddingLeft = 4;
		/**
		 * Slot 5 reads 2130772029.
		 */
		public static final int TMStaggeredGridView_tm_grid_paddingRight = 5;
		/**
		 * Slot 6 reads 2130772030.
		 */
		public static final int TMStaggeredGridView_tm_grid_paddingTop = 6;
		/**
		 * Slot 3 reads 2130772027.
		 */
		public static final int TMStaggeredGridView_tm_item_margin = 3;
		/**
		 * Indexed like StaggeredGridView over its own ids 2130772024 to 2130772031.
		 */
		public static final int[] TMStaggeredGridView = { 2130772024, 2130772025, 2130772026, 2130772027,
		        2130772028, 2130772029, 2130772030, 2130772031 };

		/**
		 * Slot 1 reads 2130772110.
		 */
		public static final int TMVerticalViewPager_vviewpager_bottomOffset = 1;
		/**
		 * Slot 0 reads 2130772109.
		 */
		public static final int TMVerticalViewPager_vviewpager_topOffset = 0;
		/**
		 * Two ids that follow UnderlinePageIndicator's last one, 2130772108.
		 */
		public static final int[] TMVerticalViewPager = { 2130772109, 2130772110 };

		/**
		 * Index 0 reads 2130772129, the only entry.
		 */
		public static final int TPriceTextView_uik_price = 0;
		/**
		 * One id, just below TBSearchView's first id, 2130772130.
		 */
		public static final int[] TPriceTextView = { 2130772129 };

		/**
		 * Slot 0 reads 16842964.
		 */
		public static final int UnderlinePageIndicator_android_background = 0;
		/**
		 * Slot 3 reads 2130772107.
		 */
		public static final int UnderlinePageIndicator_fadeDelay_UnderlinePageIndicator = 3;
		/**
		 * Slot 4 reads 2130772108, the last entry.
		 */
		public static final int UnderlinePageIndicator_fadeLength = 4;
		/**
		 * Slot 2 reads 2130772106.
		 */
		public static final int UnderlinePageIndicator_fades = 2;
		public static final int UnderlinePageIndicator_selectedColor = 1;
		/**
		 * 5 ids. selectedColor = 1 is the shared 2130772083; fades,
		 * fadeDelay_UnderlinePageIndicator and fadeLength read 2130772106 to 2130772108 at indices
		 * 2 to 4.
		 */
		public static final int[] UnderlinePageIndicator = { 16842964, 2130772083, 2130772106, 2130772107, 2130772108 };

		/**
		 * Slot 0 reads 2130772075, so slot n reads 2130772075 + n.
		 */
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		/**
		 * Slot 1 reads 2130772076.
		 */
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		/**
		 * Slot 2 reads 2130772077.
		 */
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		/**
		 * Slot 4 reads 2130772079, one above the Title style at slot 3.
		 */
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		/**
		 * Slot 5 reads 2130772080.
		 */
		public static final int ViewPagerIndicator_vpiTabTextStyle = 5;
		/**
		 * Slot 3 reads 2130772078.
		 */
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		/**
		 * Slot 6 reads 2130772081.
		 */
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
		/**
		 * 7 contiguous ids, 2130772075 to 2130772081. The next id, 2130772082, starts the ids
		 * shared by the page indicators.
		 */
		public static final int[] ViewPagerIndicator = { 2130772075, 2130772076, 2130772077,
		        2130772078, 2130772079, 2130772080, 2130772081 };

		/**
		 * Slot 4 reads 2130771999 + 4 = 2130772003. Its capital T puts it first by name, ahead of
		 * defaultColor, but its slot follows id order.
		 */
		public static final int scrollTab_TextSize = 4;
		/**
		 * Slot 0 reads 2130771999.
		 */
		public static final int scrollTab_defaultColor = 0;
		/**
		 * Slot 2 reads 2130772001.
		 */
		public static final int scrollTab_expandAble = 2;
		/**
		 * Slot 1 reads 2130772000. It is not the attribute read by IndicatorView_uik_focusColor
		 * (2130772193).
		 */
		public static final int scrollTab_focusColor = 1;
		/**
		 * Slot 6 reads 2130772005.
		 */
		public static final int scrollTab_focusedBg = 6;
		/**
		 * Slot 3 reads 2130772002.
		 */
		public static final int scrollTab_showArrow = 3;
		/**
		 * Slot 5 reads 2130772004.
		 */
		public static final int scrollTab_tabType = 5;
		/**
		 * 7 contiguous ids, 2130771999 to 2130772005, indices 0 to 6; scrollTab_TextSize is index
		 * 4.
		 */
		public static final int[] scrollTab = { 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004,
		        2130772005 };

		/**
		 * Index 0 reads 2130772057. Color2.actionbar_title and Id.actionbar_title are unrelated
		 * ids in other bands.
		 */
		public static final int ActionBar_title = 0;
		/**
		 * One id, between TMListView's 2130772056 and MenuDrawer's first id, 2130772059.
		 */
		public static final int[] ActionBar = { 2130772057 };

		/**
		 * Index 0 reads 2130772175. FeatureNameSpace_uik_autoScaleFeature (2130772212) is a
		 * different attribute.
		 */
		public static final int AutoScaleFeature_uik_minTextSize = 0;
		/**
		 * One id, between PencilShapeFeature's topRatio (2130772174) and CellAnimatorFeature's
		 * first id (2130772176).
		 */
		public static final int[] AutoScaleFeature = { 2130772175 };

		/**
		 * Slot 2 reads 2130772196.
		 */
		public static final int Banner_uik_autoScroll = 2;
		/**
		 * Slot 1 reads 2130772195.
		 */
		public static final int Banner_uik_autoScrollInterval = 1;
		/**
		 * Slot 0 reads 2130772168, which sorts below both other Banner ids.
		 */
		public static final int Banner_uik_ratio = 0;
		/**
		 * uik_ratio at 0 (2130772168) is shared with RatioFeature and LoopViewPager.
		 * uik_autoScrollInterval is at 1 (2130772195) and uik_autoScroll at 2 (2130772196).
		 * Banner_uik_autoScroll and PageScrollView_autoScroll are different attribute ids.
		 */
		public static final int[] Banner = { 2130772168, 2130772195, 2130772196 };

		/**
		 * Index 0 reads 2130772173.
		 */
		public static final int BounceScrollFeature_uik_maxRatio = 0;
		/**
		 * One id, just above ParallaxScrollFeature's last id, 2130772172.
		 */
		public static final int[] BounceScrollFeature = { 2130772173 };

		/**
		 * Slot 0 reads 2130772179.
		 */
		public static final int BrickLayout_uik_brickGap = 0;
		/**
		 * Slot 1 reads 2130772180.
		 */
		public static final int BrickLayout_uik_brickMaxLines = 1;
		/**
		 * Two ids after CellAnimatorFeature's 2130772178 and before StaggeredGridView's
		 * 2130772181.
		 */
		public static final int[] BrickLayout = { 2130772179, 2130772180 };

		/**
		 * Slot 1 reads 2130772177.
		 */
		public static final int CellAnimatorFeature_uik_animatorDelay = 1;
		/**
		 * Slot 2 reads 2130772178.
		 */
		public static final int CellAnimatorFeature_uik_animatorDuration = 2;
		/**
		 * Slot 0 reads 2130772176.
		 */
		public static final int CellAnimatorFeature_uik_initialDelay = 0;
		/**
		 * Three consecutive ids, so slot n reads 2130772176 + n.
		 */
		public static final int[] CellAnimatorFeature = { 2130772176, 2130772177, 2130772178 };

		/**
		 * Slot 1 reads 2130772166.
		 */
		public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 1;
		/**
		 * Slot 0 reads 2130772165.
		 */
		public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
		/**
		 * The enable flag (2130772165) sorts below the colour (2130772166) by id, the reverse of
		 * their name order, which is why enable is index 0.
		 */
		public static final int[] ClickDrawableMaskFeature = { 2130772165, 2130772166 };

		/**
		 * Slot 1. FeatureNameSpace_uik_clickViewMaskFeature (2130772204) is a separate attribute
		 * from both ids in this table.
		 */
		public static final int ClickViewMaskFeature_uik_clickMaskColor = 1;
		/**
		 * Slot 0 reads 2130772165.
		 */
		public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0;
		/**
		 * An array with the same contents and indices as ClickDrawableMaskFeature, but a separate
		 * array object. Both read 2130772165 at 0 (uik_clickMaskEnable) and 2130772166 at 1
		 * (uik_clickMaskColor). Keep the two in step if either changes.
		 */
		public static final int[] ClickViewMaskFeature = { 2130772165, 2130772166 };

		/**
		 * Slot 6 reads 2130772251. This table has no gaps, so slot n reads 2130772245 + n.
		 */
		public static final int DetailCore_TBCircularProgress_progressAlpha = 6;
		/**
		 * Slot 7 reads 2130772252. GenericDraweeView starts at the next id, 2130772253.
		 */
		public static final int DetailCore_TBCircularProgress_progressBackground = 7;
		/**
		 * Slot 3 reads 2130772248.
		 */
		public static final int DetailCore_TBCircularProgress_progressText = 3;
		/**
		 * Slot 5 reads 2130772250.
		 */
		public static final int DetailCore_TBCircularProgress_progressTextColor = 5;
		/**
		 * Slot 4 reads 2130772249.
		 */
		public static final int DetailCore_TBCircularProgress_progressTextSize = 4;
		/**
		 * Slot 0 reads 2130772245.
		 */
		public static final int DetailCore_TBCircularProgress_ringColor = 0;
		/**
		 * Slot 2 reads 2130772247.
		 */
		public static final int DetailCore_TBCircularProgress_ringSize = 2;
		/**
		 * Slot 1 reads 2130772246.
		 */
		public static final int DetailCore_TBCircularProgress_ringWidth = 1;
		/**
		 * Indexed like TBCircularProgress (ringColor 0 up to progressBackground 7), over its own
		 * ids 2130772245 to 2130772252.
		 */
		public static final int[] DetailCore_TBCircularProgress = { 2130772245, 2130772246, 2130772247, 2130772248, 2130772249,
		        2130772250, 2130772251, 2130772252 };

		/**
		 * Slot 12 reads 2130772227 + 12 = 2130772239. The same slot in FeatureNameSpace reads
		 * 2130772212.
		 */
		public static final int DetailExt_FeatureNameSpace_autoScaleFeature = 12;
		/**
		 * Slot 5 reads 2130772232.
		 */
		public static final int DetailExt_FeatureNameSpace_binaryPageFeature = 5;
		/**
		 * Slot 10 reads 2130772237.
		 */
		public static final int DetailExt_FeatureNameSpace_bounceScrollFeature = 10;
		/**
		 * Slot 15 reads 2130772242.
		 */
		public static final int DetailExt_FeatureNameSpace_cellAnimatorFeature = 15;
		/**
		 * Slot 0 reads 2130772227, the first id of this table.
		 */
		public static final int DetailExt_FeatureNameSpace_clickDrawableMaskFeature = 0;
		/**
		 * Slot 4 reads 2130772231.
		 */
		public static final int DetailExt_FeatureNameSpace_clickViewMaskFeature = 4;
		/**
		 * Slot 17 reads 2130772244, the last entry.
		 */
		public static final int DetailExt_FeatureNameSpace_dragToRefreshFeature = 17;
		/**
		 * Slot 14 reads 2130772241.
		 */
		public static final int DetailExt_FeatureNameSpace_imagesavefeature = 14;
		/**
		 * Slot 9 reads 2130772236.
		 */
		public static final int DetailExt_FeatureNameSpace_parallaxScrollFeature = 9;
		/**
		 * Slot 11 reads 2130772238.
		 */
		public static final int DetailExt_FeatureNameSpace_pencilShapeFeature = 11;
		/**
		 * Slot 6 reads 2130772233.
		 */
		public static final int DetailExt_FeatureNameSpace_pinnedHeaderFeature = 6;
		/**
		 * Slot 7 reads 2130772234.
		 */
		public static final int DetailExt_FeatureNameSpace_pullToRefreshFeature = 7;
		/**
		 * Slot 1 reads 2130772228.
		 */
		public static final int DetailExt_FeatureNameSpace_ratioFeature = 1;
		/**
		 * Slot 16 reads 2130772243.
		 */
		public static final int DetailExt_FeatureNameSpace_recyclerCellAnimatorFeature = 16;
		/**
		 * Slot 13 reads 2130772240.
		 */
		public static final int DetailExt_FeatureNameSpace_rotateFeature = 13;
		/**
		 * Slot 2 reads 2130772229.
		 */
		public static final int DetailExt_FeatureNameSpace_roundFeature = 2;
		/**
		 * Slot 3 reads 2130772230.
		 */
		public static final int DetailExt_FeatureNameSpace_roundRectFeature = 3;
		/**
		 * Slot 8 reads 2130772235.
		 */
		public static final int DetailExt_FeatureNameSpace_stickyScrollFeature = 8;
		/**
		 * 18 contiguous ids, 2130772227 to 2130772244, indexed like FeatureNameSpace, which shares
		 * no ids with this array.
		 */
		public static final int[] DetailExt_FeatureNameSpace = { 2130772227, 2130772228, 2130772229, 2130772230, 2130772231,
		        2130772232, 2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238,
		        2130772239, 2130772240, 2130772241, 2130772242,
		        2130772243, 2130772244 };

		/**
		 * Slot 4 reads 2130772226. ImageLoadFeature puts error_background at slot 1 instead.
		 */
		public static final int DetailExt_ImageLoadFeature_error_background = 4;
		/**
		 * Slot 0 reads 2130772222, so slot n reads 2130772222 + n.
		 */
		public static final int DetailExt_ImageLoadFeature_fade_in = 0;
		/**
		 * Slot 2 reads 2130772224.
		 */
		public static final int DetailExt_ImageLoadFeature_place_hold_background = 2;
		/**
		 * Slot 3 reads 2130772225.
		 */
		public static final int DetailExt_ImageLoadFeature_place_hold_foreground = 3;
		/**
		 * Slot 1 reads 2130772223.
		 */
		public static final int DetailExt_ImageLoadFeature_skip_auto_size = 1;
		/**
		 * Five contiguous ids, 2130772222 to 2130772226. They are distinct from ImageLoadFeature's
		 * ids and use a different index order; see the names above each array.
		 */
		public static final int[] DetailExt_ImageLoadFeature = { 2130772222, 2130772223, 2130772224, 2130772225, 2130772226 };

		/**
		 * Slot 1 reads 2130772220.
		 */
		public static final int Detail_RoundCornerImageView_border_color = 1;
		/**
		 * Slot 2 reads 2130772221.
		 */
		public static final int Detail_RoundCornerImageView_border_padding = 2;
		/**
		 * Slot 0 reads 2130772219.
		 */
		public static final int Detail_RoundCornerImageView_border_width = 0;
		/**
		 * Three ids. RemoteView's 2130772218 lies just below and DetailExt_ImageLoadFeature's
		 * 2130772222 just above.
		 */
		public static final int[] Detail_RoundCornerImageView = { 2130772219, 2130772220, 2130772221 };

		/**
		 * Slot 12 reads 2130772200 + 12 = 2130772212. The table has no gaps, so slot n reads
		 * 2130772200 + n.
		 */
		public static final int FeatureNameSpace_uik_autoScaleFeature = 12;
		/**
		 * Slot 5 reads 2130772205.
		 */
		public static final int FeatureNameSpace_uik_binaryPageFeature = 5;
		/**
		 * Slot 10 reads 2130772210.
		 */
		public static final int FeatureNameSpace_uik_bounceScrollFeature = 10;
		/**
		 * Slot 15 reads 2130772215.
		 */
		public static final int FeatureNameSpace_uik_cellAnimatorFeature = 15;
		/**
		 * Slot 0 reads 2130772200.
		 */
		public static final int FeatureNameSpace_uik_clickDrawableMaskFeature = 0;
		/**
		 * Slot 4 reads 2130772204.
		 */
		public static final int FeatureNameSpace_uik_clickViewMaskFeature = 4;
		/**
		 * Slot 17 reads 2130772217, the last entry.
		 */
		public static final int FeatureNameSpace_uik_dragToRefreshFeature = 17;
		/**
		 * Slot 14 reads 2130772214.
		 */
		public static final int FeatureNameSpace_uik_imagesavefeature = 14;
		/**
		 * Slot 9 reads 2130772209.
		 */
		public static final int FeatureNameSpace_uik_parallaxScrollFeature = 9;
		/**
		 * Slot 11 reads 2130772211.
		 */
		public static final int FeatureNameSpace_uik_pencilShapeFeature = 11;
		/**
		 * Slot 6 reads 2130772206.
		 */
		public static final int FeatureNameSpace_uik_pinnedHeaderFeature = 6;
		/**
		 * Slot 7 reads 2130772207.
		 */
		public static final int FeatureNameSpace_uik_pullToRefreshFeature = 7;
		/**
		 * Slot 1 reads 2130772201.
		 */
		public static final int FeatureNameSpace_uik_ratioFeature = 1;
		/**
		 * Slot 16 reads 2130772216.
		 */
		public static final int FeatureNameSpace_uik_recyclerCellAnimatorFeature = 16;
		/**
		 * Slot 13 reads 2130772213.
		 */
		public static final int FeatureNameSpace_uik_rotateFeature = 13;
		/**
		 * Slot 2 reads 2130772202.
		 */
		public static final int FeatureNameSpace_uik_roundFeature = 2;
		/**
		 * Slot 3 reads 2130772203.
		 */
		public static final int FeatureNameSpace_uik_roundRectFeature = 3;
		/**
		 * Slot 8 reads 2130772208.
		 */
		public static final int FeatureNameSpace_uik_stickyScrollFeature = 8;
		/**
		 * 18 contiguous ids, 2130772200 to 2130772217, indices 0 to 17. DetailExt_FeatureNameSpace
		 * uses the same index for each feature name but ids 27 higher, for example roundFeature at
		 * index 2 is 2130772202 here and 2130772229 there. They are separate attributes, so
		 * setting one does not set the other.
		 */
		public static final int[] FeatureNameSpace = { 2130772200, 2130772201, 2130772202, 2130772203, 2130772204,
		        2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211,
		        2130772212, 2130772213, 2130772214, 2130772215,
		        2130772216, 2130772217 };

		/**
		 * Reads 2130772198, one above PathView_uik_phase's 2130772197.
		 */
		public static final int GifView_uik_auto_play = 0;
		/**
		 * Reads 2130772199. FeatureNameSpace starts at the next id, 2130772200.
		 */
		public static final int GifView_uik_gif_src = 1;
		/**
		 * uik_auto_play (2130772198) at 0, uik_gif_src (2130772199) at 1.
		 */
		public static final int[] GifView = { 2130772198, 2130772199 };

		/**
		 * Slot 1 reads 2130772135.
		 */
		public static final int ImageLoadFeature_uik_error_background = 1;
		/**
		 * Slot 2 reads 2130772136. DetailExt_ImageLoadFeature puts fade_in at slot 0 instead.
		 */
		public static final int ImageLoadFeature_uik_fade_in = 2;
		/**
		 * Slot 0 reads 2130772134, so slot n in this group reads 2130772134 + n.
		 */
		public static final int ImageLoadFeature_uik_place_hold_background = 0;
		/**
		 * Slot 4 reads 2130772138.
		 */
		public static final int ImageLoadFeature_uik_place_hold_foreground = 4;
		public static final int ImageLoadFeature_uik_skip_auto_size = 3;
		/**
		 * The index layout differs from DetailExt_ImageLoadFeature for the same names. Here
		 * place_hold_background = 0, error_background = 1, fade_in = 2, skip_auto_size = 3 and
		 * place_hold_foreground = 4. There, fade_in = 0, skip_auto_size = 1, place_hold_background
		 * = 2, place_hold_foreground = 3 and error_background = 4. Code moved between the two must
		 * switch to the other group's constants.
		 */
		public static final int[] ImageLoadFeature = { 2130772134, 2130772135, 2130772136, 2130772137, 2130772138 };

		public static final int RemoteView_action = 0;
		/**
		 * A single-entry array; RemoteView_action = 0 is its only valid index.
		 */
		public static final int[] RemoteView = { 2130772218 };

		public static final int StaggeredGridView_uik_column_count = 0;
		public static final int StaggeredGridView_uik_column_count_landscape = 2;
		public static final int StaggeredGridView_uik_column_count_portrait = 1;
		public static final int StaggeredGridView_uik_grid_paddingBottom = 7;
		public static final int StaggeredGridView_uik_grid_paddingLeft = 4;
		public static final int StaggeredGridView_uik_grid_paddingRight = 5;
		public static final int StaggeredGridView_uik_grid_paddingTop = 6;
		public static final int StaggeredGridView_uik_item_margin = 3;
		/**
		 * 8 contiguous ids, 2130772181 to 2130772188. The index for each name matches
		 * TMStaggeredGridView (column_count 0, portrait 1, landscape 2, item_margin 3, paddings 4
		 * to 7), but the ids differ.
		 */
		public static final int[] StaggeredGridView = { 2130772181, 2130772182, 2130772183, 2130772184,
		        2130772185, 2130772186, 2130772187, 2130772188 };

		public static final int StickyScrollFeature_uik_shadowDrawable = 0;
		public static final int StickyScrollFeature_uik_shadowHeight = 1;
		/**
		 * uik_shadowDrawable = 0 reads 2130772163, which is RoundFeature_uik_shadowDrawable at
		 * index 3. uik_shadowHeight at index 1 (2130772169) is used only here.
		 */
		public static final int[] StickyScrollFeature = { 2130772163, 2130772169 };

		public static final int TBCircularProgress_uik_progressAlpha = 6;
		public static final int TBCircularProgress_uik_progressBackground = 7;
		public static final int TBCircularProgress_uik_progressText = 3;
		public static final int TBCircularProgress_uik_progressTextColor = 5;
		public static final int TBCircularProgress_uik_progressTextSize = 4;
		public static final int TBCircularProgress_uik_ringColor = 0;
		public static final int TBCircularProgress_uik_ringSize = 2;
		public static final int TBCircularProgress_uik_ringWidth = 1;
		/**
		 * 8 contiguous ids, 2130772142 to 2130772149. DetailCore_TBCircularProgress uses the same
		 * index for each name with ids 103 higher (2130772245 to 2130772252), so both groups can
		 * be read with matching index logic but they are distinct attributes.
		 */
		public static final int[] TBCircularProgress = { 2130772142, 2130772143, 2130772144, 2130772145, 2130772146, 2130772147,
		        2130772148, 2130772149 };

		public static final int TBErrorView_uik_errorIcon = 0;
		public static final int TBErrorView_uik_errorSubTitle = 2;
		public static final int TBErrorView_uik_errorTitle = 1;
		public static final int[] TBErrorView = { 2130772139, 2130772140, 2130772141 };

		public static final int TBSearchView_uik_editable = 1;
		public static final int TBSearchView_uik_hit = 3;
		public static final int TBSearchView_uik_showSearchButton = 0;
		public static final int TBSearchView_uik_text = 2;
		public static final int[] TBSearchView = { 2130772130, 2130772131, 2130772132, 2130772133 };
	}

	/**
	 * String resource ids. Fields are ordered by name, and their values follow neither that order
	 * nor any name-derived formula, so look each one up by field.
	 */
	public static final class Strings {
		public static final int actionbar_activity_not_found = 2131230971;
		public static final int addcart = 2131231435;
		public static final int app_name = 2131230720;
		public static final int app_testname = 2131230999;
		public static final int buy = 2131231434;
		public static final int calendarsdk_edit_event_alarm = 2131230979;
		public static final int calendarsdk_edit_event_desc_hint = 2131230982;
		public static final int calendarsdk_edit_event_duration = 2131230980;
		public static final int calendarsdk_edit_event_place_hint = 2131230983;
		public static final int calendarsdk_edit_event_title_hint = 2131230981;
		public static final int calendarsdk_wk_friday = 2131230976;
		/**
		 * The weekday ids form a run in weekday order: monday 2131230972, tuesday 973, wednesday
		 * 974, thursday 975, friday 976, saturday 977 and sunday 978. That is a different order
		 * from the alphabetical field order here.
		 */
		public static final int calendarsdk_wk_monday = 2131230972;
		public static final int calendarsdk_wk_saturday = 2131230977;
		public static final int calendarsdk_wk_sunday = 2131230978;
		public static final int calendarsdk_wk_thursday = 2131230975;
		public static final int calendarsdk_wk_tuesday = 2131230973;
		public static final int calendarsdk_wk_wednesday = 2131230974;
		public static final int confirm = 2131231436;
		public static final int default_spdy_change_error_msg = 2131230723;
		public static final int hello = 2131230998;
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
		public static final int iconfont_selrovel = 2131230834;
		public static final int iconfont_lianjie = 2131230835;
		public static final int iconfont_liebiaomoshi = 2131230836;
		public static final int iconfont_liebiaomoshi2 = 2131230837;
		public static final int iconfont_liebiaoshitu = 2131230838;
		public static final int iconfont_mail = 2131230745;
		public static final int iconfont_mao = 2131230839;
		/**
		 * Blank final. Its value, 2131230758, is assigned in the static block at the end of
		 * Strings, so this field is not a constant expression even though the iconfont fields
		 * around it are.
		 */
		public static final int iconfont_maotou;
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
		public static final int log_switch_info = 2131230721;
		public static final int md__drawerClosedIndicatorDesc = 2131231074;
		public static final int md__drawerOpenIndicatorDesc = 2131231073;
		public static final int menu_exist = 2131230985;
		public static final int menu_exist_totally = 2131230986;
		public static final int menu_refresh = 2131230984;
		public static final int menu_update = 2131230987;
		public static final int mtop_spdy_change_error_msg = 2131230724;
		public static final int navi_menu_desktop = 2131230737;
		public static final int navi_menu_home = 2131230735;
		public static final int navi_menu_message = 2131230733;
		public static final int navi_menu_refresh = 2131230731;
		public static final int navi_menu_search = 2131230734;
		public static final int navi_menu_share = 2131230732;
		public static final int navi_menu_wangwang = 2131230736;
		public static final int pay_order_status_check = 2131231068;
		public static final int pay_order_status_check_failed = 2131231069;
		public static final int pay_order_status_error = 2131231067;
		public static final int pay_order_status_no_sub_orders_info = 2131231070;
		public static final int pay_order_status_sub_orders_info_failed = 2131231071;
		public static final int pay_remote_call_failed = 2131231066;
		public static final int pull_to_refresh_from_bottom_pull_label = 2131230728;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230730;
		public static final int pull_to_refresh_from_bottom_release_label = 2131230729;
		/**
		 * The header labels run pull 2131230725, release 2131230726, refreshing 2131230727. The
		 * from_bottom set above follows at 728, 729 and 730 in the same order.
		 */
		public static final int pull_to_refresh_pull_label = 2131230725;
		public static final int pull_to_refresh_refreshing_label = 2131230727;
		public static final int pull_to_refresh_release_label = 2131230726;
		public static final int share_copy_especial_title = 2131231072;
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
		/**
		 * This string is a compile-time constant, as are tm_bizgroup_str_calender_date and
		 * tm_bizgroup_str_calender_piece. The other tm_bizgroup strings are blank finals set in
		 * the static block below and cannot serve as constant expressions.
		 */
		public static final int tm_bizgroup_lifemaster_stage_empty = 2131231079;
		public static final int tm_bizgroup_lifemaster_stage_tag;
		public static final int tm_bizgroup_renewal;
		public static final int tm_bizgroup_str_brand_snapup;
		public static final int tm_bizgroup_str_calender_date = 2131231076;
		public static final int tm_bizgroup_str_calender_piece = 2131231075;
		public static final int tm_bizgroup_str_empty;
		public static final int tm_bizgroup_str_failed;
		public static final int tm_bizgroup_str_life_master;
		public static final int tm_bizgroup_str_network_error;
		public static final int tm_bizgroup_str_refresh_lode_more;
		public static final int tm_bizgroup_str_reload;
		public static final int tm_bizgroup_str_snapup_current_title;
		public static final int tm_bizgroup_str_snapup_next_title;
		public static final int tm_common_load_error_tips = 2131230993;
		public static final int tm_common_str_homepageframe = 2131231011;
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
		public static final int tm_str_cancel = 2131231018;
		public static final int tm_str_clear_cache_successful = 2131231039;
		public static final int tm_str_click_to_login = 2131231028;
		public static final int tm_str_confirm = 2131231016;
		public static final int tm_str_delete = 2131231015;
		public static final int tm_str_detail_jhs_buy_end_time_format_1 = 2131231053;
		public static final int tm_str_detail_jhs_buy_end_time_format_2 = 2131231054;
		public static final int tm_str_download = 2131231020;
		public static final int tm_str_empty_result_tip = 2131230992;
		public static final int tm_str_error = 2131231013;
		public static final int tm_str_exist = 2131231019;
		public static final int tm_str_exist_or_not = 2131230988;
		public static final int tm_str_favorites = 2131230995;
		public static final int tm_str_feedback = 2131231025;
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
		public static final int tm_str_pls_login = 2131231010;
		public static final int tm_str_pls_wait = 2131231029;
		public static final int tm_str_pull_down_to_see_more = 2131231062;
		public static final int tm_str_pull_to_refresh = 2131231059;
		public static final int tm_str_pull_up_to_see_more = 2131231064;
		public static final int tm_str_reg_info = 2131231005;
		public static final int tm_str_reg_phonenum = 2131231006;
		public static final int tm_str_reg_send_msg = 2131231007;
		public static final int tm_str_reg_tmall = 2131231004;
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
		public static final int tm_str_shine_pic_get_path_failed = 2131231031;
		public static final int tm_str_success = 2131231012;
		public static final int tm_str_timeline_loading_subtext = 2131231051;
		public static final int tm_str_tmall = 2131231041;
		public static final int tm_str_tmall_shuangshiyi = 2131231008;
		public static final int tm_str_tmall_wap = 2131231027;
		public static final int tm_str_ver_check_fail = 2131231032;
		public static final int tm_str_ver_detail = 2131231046;
		public static final int tm_str_ver_find_new = 2131231035;
		public static final int tm_str_ver_is_latest = 2131231034;
		public static final int tm_str_ver_push_new = 2131231036;
		public static final int tm_str_ver_query = 2131231033;
		public static final int tm_str_ver_update_in_wifi = 2131231037;
		public static final int tm_str_ver_update_in_wlan = 2131231038;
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
		public static final int uik_image_load_error = 2131231250;
		public static final int uik_progressText = 2131231252;
		public static final int uik_save_image = 2131231428;
		public static final int uik_save_image_fail = 2131231433;
		public static final int uik_save_image_fail_full = 2131231432;
		public static final int uik_save_image_fail_get = 2131231431;
		public static final int uik_save_image_success = 2131231430;
		public static final int uik_see_origin = 2131231429;
		public static final int uikit_search_text = 2131231251;
		public static final int xlistview_footer_hint_ready = 2131230911;
		public static final int xlistview_footer_pull_to_next_album = 2131230914;
		public static final int xlistview_footer_release_to_next_album = 2131230915;
		public static final int xlistview_footer_wuse_text = 2131230912;
		public static final int xlistview_header_hint_loading = 2131230909;
		/**
		 * Header hints run normal 2131230907, ready 2131230908 and loading 2131230909, which is
		 * not the alphabetical order of the fields.
		 */
		public static final int xlistview_header_hint_normal = 2131230907;
		public static final int xlistview_header_hint_ready = 2131230908;
		public static final int xlistview_header_last_time = 2131230910;
		public static final int xlistview_header_no_pre_album = 2131230918;
		public static final int xlistview_header_pull_to_pre_album = 2131230916;
		public static final int xlistview_header_release_to_pre_album = 2131230917;
		public static final int xlistview_header_wuse_text = 2131230913;

		static {
			// The twelve blank finals declared above get their values here instead of in their
			// declarations. That makes them ordinary static fields rather than compile-time
			// constants: javac does not inline them into other classes, and they cannot be used as
			// switch case labels or annotation values, unlike the initialized fields beside them.
			// Each one must be assigned exactly once in this block. Giving one an initializer in
			// its declaration as well is a compile error, and so is dropping its line here.
			iconfont_maotou = 2131230758;
			tm_bizgroup_lifemaster_stage_tag = 2131231078;
			tm_bizgroup_renewal = 2131231077;
			tm_bizgroup_str_brand_snapup = 2131231080;
			tm_bizgroup_str_empty = 2131231088;
			tm_bizgroup_str_failed = 2131231086;
			tm_bizgroup_str_life_master = 2131231081;
			tm_bizgroup_str_network_error = 2131231087;
			tm_bizgroup_str_refresh_lode_more = 2131231084;
			tm_bizgroup_str_reload = 2131231085;
			tm_bizgroup_str_snapup_current_title = 2131231082;
			tm_bizgroup_str_snapup_next_title = 2131231083;
		}
	}

	/**
	 * View ids. Names declared without an initializer are blank finals assigned in the static
	 * block at the end of this class; the rest are compile-time constants.
	 */
	public static final class Id {
		public static final int STYLE_CAT = 2131296271;
		public static final int STYLE_CAT_WITH_BG = 2131296272;
		public static final int STYLE_ITEM = 2131296273;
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
		public static final int backgroundLayout = 2131297718;
		public static final int bannercover_item = 2131297662;
		public static final int both = 2131296259;
		public static final int bottom = 2131296330;
		public static final int bottomToTop = 2131296285;
		public static final int bottombar = 2131297210;
		public static final int btnId = 2131297508;
		public static final int btn_skucard_closecard = 2131297237;
		public static final int buy = 2131297214;
		public static final int calendar_bottom_bar = 2131296981;
		public static final int calendar_view_scroll_container = 2131296980;
		public static final int cart = 2131296881;
		public static final int cartandbuy = 2131297213;
		public static final int cascade_listview = 2131297221;
		public static final int change_suit = 2131296266;
		public static final int channel_scroller = 2131297659;
		public static final int checked = 2131297709;
		public static final int childList = 2131297721;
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
		public static final int detail_sku_sn_minus = 2131297264;
		public static final int detail_sku_sn_numtv = 2131297265;
		public static final int detail_sku_sn_plus = 2131297266;
		public static final int devider = 2131297225;
		public static final int disabled = 2131296256;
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
		/**
		 * Blank final; assigned 2131297329 in the static block below. It is not usable as a switch
		 * case label.
		 */
		public static final int filterv_blur;
		public static final int fl_skucard_sku = 2131297232;
		public static final int flip = 2131296264;
		public static final int forward_detail = 2131297222;
		public static final int forward_detail_page = 2131297223;
		public static final int fragment_container = 2131297592;
		public static final int getmore_bg = 2131297669;
		public static final int getmore_left = 2131297670;
		public static final int glassscaleimagelayout = 2131297240;
		public static final int gridview = 2131296268;
		public static final int groupList = 2131297720;
		public static final int guide_cover = 2131297123;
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
		/**
		 * This imv_ run, like the txtv_, textv_, ly_, v_ and lifemaster_ blank finals further
		 * down, is assigned in the static block at the end of Id.
		 */
		public static final int imv_album;
		public static final int imv_back;
		public static final int imv_banner;
		public static final int imv_item;
		public static final int imv_item_1st;
		public static final int imv_item_2nd;
		public static final int imv_logo;
		public static final int imv_nextAlbum;
		public static final int imv_pic;
		public static final int imv_poster;
		public static final int imv_share;
		public static final int imv_soldout_1st;
		public static final int imv_soldout_2nd;
		public static final int imv_tag0;
		public static final int imv_tag1;
		public static final int imv_tag2;
		public static final int imv_tag3;
		public static final int imv_tag4;
		public static final int imv_tag5;
		public static final int imv_tag6;
		public static final int imv_tag7;
		public static final int imv_tag_1st;
		public static final int imv_tag_2nd;
		public static final int imv_timeout;
		public static final int indicator = 2131296382;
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
		/**
		 * The lifemaster_ ids are assigned small values in the static block, 2131296332 to
		 * 2131296339, far below the lifemaster view ids of the tm_bizgroup family.
		 */
		public static final int lifemaster_album_card;
		public static final int lifemaster_banner_card;
		public static final int lifemaster_card_id;
		public static final int lifemaster_item_card;
		public static final int lifemaster_shop_card;
		public static final int lifemaster_stage_tag_id;
		public static final int lifemaster_tag_card;
		public static final int lifemaster_tag_header_id;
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
		public static final int ly_collect;
		public static final int ly_content;
		public static final int ly_indicator;
		public static final int ly_line1;
		public static final int ly_line2;
		public static final int ly_nextalbum;
		public static final int ly_root;
		public static final int manualOnly = 2131296260;
		public static final int mask_layout = 2131297239;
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
		public static final int middle = 2131296289;
		public static final int navbar = 2131296979;
		public static final int none = 2131296327;
		public static final int only_for_homepage = 2131296267;
		public static final int page_num = 2131297724;
		public static final int pageback = 2131296325;
		public static final int pageback_back_img = 2131296326;
		public static final int plstv_list;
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
		public static final int right = 2131296316;
		public static final int rightToLeft = 2131296284;
		public static final int root = 2131297727;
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
		public static final int textv_count_items;
		public static final int textv_count_sold;
		public static final int textv_items;
		public static final int textv_sold;
		public static final int textview = 2131297219;
		public static final int title = 2131297010;
		public static final int tmDialog_contentView = 2131297507;
		public static final int tmDialog_divider = 2131297506;
		public static final int tmDialog_titleBar = 2131297502;
		public static final int tmDialog_titleBtn = 2131297505;
		public static final int tmDialog_titleIcon = 2131297503;
		public static final int tmDialog_titleText = 2131297504;
		/**
		 * From here most tm_bizgroup ids are blank finals assigned in the static block. The
		 * exceptions with initializers are tm_bizgroup_lifemaster_card_banner,
		 * tm_bizgroup_renewal_header_img_frame and tm_bizgroup_renewal_header_text.
		 */
		public static final int tm_bizgroup_activity_lifemaster_return_top;
		public static final int tm_bizgroup_activity_lifemaster_stage_end_textview;
		public static final int tm_bizgroup_activity_lifemaster_stage_recyclerview;
		public static final int tm_bizgroup_activity_lifemaster_stage_scrollview;
		public static final int tm_bizgroup_activity_lifemaster_stage_title_textview;
		public static final int tm_bizgroup_activity_lifemaster_tag_blur_view;
		public static final int tm_bizgroup_activity_lifemaster_tag_content;
		public static final int tm_bizgroup_activity_lifemaster_tag_listview;
		public static final int tm_bizgroup_activity_lifemaster_tag_title;
		public static final int tm_bizgroup_activity_loading_view;
		public static final int tm_bizgroup_activity_renewal_container_view;
		public static final int tm_bizgroup_activity_renewal_return_top;
		public static final int tm_bizgroup_activity_renewal_tip;
		public static final int tm_bizgroup_activity_renewal_title_textview;
		public static final int tm_bizgroup_activity_renewal_waterfall_listview;
		public static final int tm_bizgroup_item_renewal_calender_count;
		public static final int tm_bizgroup_item_renewal_calender_date;
		public static final int tm_bizgroup_lifemaster_banner_back;
		public static final int tm_bizgroup_lifemaster_banner_indicator;
		public static final int tm_bizgroup_lifemaster_banner_viewpager;
		/**
		 * Unlike most tm_bizgroup ids around it, this one has an initializer and is a compile-time
		 * constant. Within that family only this field, tm_bizgroup_renewal_header_img_frame and
		 * tm_bizgroup_renewal_header_text can appear as switch case labels; the rest are assigned
		 * in the static block.
		 */
		public static final int tm_bizgroup_lifemaster_card_banner = 2131297410;
		public static final int tm_bizgroup_lifemaster_card_content_text;
		public static final int tm_bizgroup_lifemaster_card_original_price;
		public static final int tm_bizgroup_lifemaster_card_people;
		public static final int tm_bizgroup_lifemaster_card_price;
		public static final int tm_bizgroup_lifemaster_card_subtitle;
		public static final int tm_bizgroup_lifemaster_card_tag_container;
		public static final int tm_bizgroup_lifemaster_card_title;
		public static final int tm_bizgroup_lifemaster_stage_bottom_details;
		public static final int tm_bizgroup_lifemaster_stage_bottom_fav;
		public static final int tm_bizgroup_lifemaster_stage_bottom_float_view;
		public static final int tm_bizgroup_lifemaster_stage_bottom_ic;
		public static final int tm_bizgroup_lifemaster_stage_bottom_share;
		public static final int tm_bizgroup_lifemaster_stage_item_imageview;
		public static final int tm_bizgroup_lifemaster_stage_item_original_price;
		public static final int tm_bizgroup_lifemaster_stage_item_people;
		public static final int tm_bizgroup_lifemaster_stage_item_price;
		public static final int tm_bizgroup_lifemaster_stage_item_title;
		public static final int tm_bizgroup_lifemaster_stage_loading_view;
		public static final int tm_bizgroup_lifemaster_tag_item_desc;
		public static final int tm_bizgroup_lifemaster_tag_item_imageview;
		public static final int tm_bizgroup_lifemaster_tag_item_origin_price;
		public static final int tm_bizgroup_lifemaster_tag_item_price;
		public static final int tm_bizgroup_lifemaster_tag_item_title;
		public static final int tm_bizgroup_lifemaster_tag_loading_view;
		public static final int tm_bizgroup_model_renewal_album;
		public static final int tm_bizgroup_model_renewal_album_imageview;
		public static final int tm_bizgroup_model_renewal_album_textview;
		public static final int tm_bizgroup_model_renewal_calender;
		public static final int tm_bizgroup_model_renewal_container;
		public static final int tm_bizgroup_model_renewal_key_line1;
		public static final int tm_bizgroup_model_renewal_key_line2;
		public static final int tm_bizgroup_model_renewal_key_line3;
		public static final int tm_bizgroup_model_renewal_key_title_textview;
		public static final int tm_bizgroup_model_renewal_key_word_textview;
		public static final int tm_bizgroup_model_renewal_key_word_textview1;
		public static final int tm_bizgroup_model_renewal_key_word_textview2;
		public static final int tm_bizgroup_model_renewal_key_word_textview3;
		public static final int tm_bizgroup_model_renewal_key_word_textview4;
		public static final int tm_bizgroup_model_renewal_key_word_textview5;
		public static final int tm_bizgroup_model_renewal_key_word_textview6;
		public static final int tm_bizgroup_model_renewal_logo_imageview;
		public static final int tm_bizgroup_model_renewal_price_textview;
		public static final int tm_bizgroup_model_renewal_promo_imageview;
		public static final int tm_bizgroup_model_renewal_shadow;
		public static final int tm_bizgroup_renewal_header_bg;
		public static final int tm_bizgroup_renewal_header_block;
		public static final int tm_bizgroup_renewal_header_block_left;
		public static final int tm_bizgroup_renewal_header_block_left_bg;
		public static final int tm_bizgroup_renewal_header_block_right;
		public static final int tm_bizgroup_renewal_header_block_right_bg;
		public static final int tm_bizgroup_renewal_header_block_subtitle_left;
		public static final int tm_bizgroup_renewal_header_block_subtitle_right;
		public static final int tm_bizgroup_renewal_header_block_title_left;
		public static final int tm_bizgroup_renewal_header_block_title_right;
		public static final int tm_bizgroup_renewal_header_container;
		/**
		 * Constant 2131297435, sitting between the blank finals whose values are 2131297434
		 * (header_layout) and 2131297436 (header_img_view).
		 */
		public static final int tm_bizgroup_renewal_header_img_frame = 2131297435;
		public static final int tm_bizgroup_renewal_header_img_view;
		public static final int tm_bizgroup_renewal_header_layout;
		public static final int tm_bizgroup_renewal_header_more;
		public static final int tm_bizgroup_renewal_header_subtitle;
		/**
		 * Constant 2131297439, between header_container (2131297438) and header_title
		 * (2131297440), which are assigned in the static block.
		 */
		public static final int tm_bizgroup_renewal_header_text = 2131297439;
		public static final int tm_bizgroup_renewal_header_title;
		public static final int tm_bizgroup_renewal_header_viewpager;
		public static final int tm_bizgroup_renewal_tip_image;
		public static final int tm_bizgroup_renewal_tip_text;
		public static final int tm_change_suit_pull_to_refresh_image = 2131297129;
		public static final int tm_change_suit_pull_to_refresh_text = 2131297130;
		public static final int tm_dialog_messageText = 2131297509;
		public static final int tm_empty_view_btn_action;
		public static final int tm_empty_view_description;
		public static final int tm_empty_view_icon_textview;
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
		public static final int triangle = 2131296328;
		public static final int tv_action_msg = 2131297273;
		public static final int tv_clip_tip = 2131297643;
		public static final int tv_sku_choosed = 2131297236;
		public static final int tv_skucard_price = 2131297234;
		public static final int tv_skucard_quantity = 2131297235;
		public static final int txtv_collect;
		public static final int txtv_content;
		public static final int txtv_desc;
		public static final int txtv_endtime;
		public static final int txtv_indicator;
		public static final int txtv_name;
		public static final int txtv_nextTitle;
		public static final int txtv_oldprice;
		public static final int txtv_oriprice;
		public static final int txtv_price;
		public static final int txtv_price_new_1st;
		public static final int txtv_price_new_2nd;
		public static final int txtv_price_old_1st;
		public static final int txtv_price_old_2nd;
		public static final int txtv_promotions;
		public static final int txtv_promotions_go;
		public static final int txtv_recommend;
		public static final int txtv_summary;
		public static final int txtv_tag0;
		public static final int txtv_tag1;
		public static final int txtv_tag2;
		public static final int txtv_tag3;
		public static final int txtv_tag4;
		public static final int txtv_tag5;
		public static final int txtv_tag6;
		public static final int txtv_tag7;
		public static final int txtv_title;
		public static final int txtv_toast;
		public static final int txview_popupwindow = 2131297242;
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
		public static final int underline = 2131296329;
		public static final int v_arrow;
		public static final int v_bar;
		public static final int v_bg_promotions;
		public static final int v_bottom_bar;
		public static final int v_empty;
		public static final int v_loading;
		public static final int v_mask;
		public static final int v_qt_left = 2131297462;
		public static final int v_sp;
		public static final int v_timeout_mask;
		public static final int vertical = 2131296350;
		/**
		 * Blank final; assigned 2131297333 in the static block below.
		 */
		public static final int viewpager;
		public static final int webview = 2131296269;
		public static final int wuse_main_scroll_tab_background = 2131297604;
		public static final int wuse_main_tab_gridview = 2131297638;
		public static final int wuse_main_tab_gridview_title = 2131297636;
		public static final int wuse_main_tab_menu_close_btn = 2131297637;
		public static final int wuse_tab_gridview_line = 2131297603;
		public static final int wuse_tab_gridview_text = 2131297602;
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
		public static final int xlistview_header_no_more = 2131297626;
		public static final int xlistview_header_no_more_image = 2131297627;
		public static final int xlistview_header_no_more_text = 2131297628;
		public static final int xlistview_header_progressbar = 2131297625;
		public static final int xlistview_header_shadow = 2131297620;
		public static final int zoomButtons = 2131297243;

		static {
			// These 169 assignments fill the blank finals declared in Id. The same rules apply as
			// for the other static blocks: the fields hold their values only once Id has been
			// initialized, they are not constant expressions, and a switch on a view id cannot use
			// them as case labels, so compare them with if/else. Every name declared without an
			// initializer above needs exactly one line here.
			filterv_blur = 2131297329;
			imv_album = 2131297377;
			imv_back = 2131297334;
			imv_banner = 2131297381;
			imv_item = 2131297382;
			imv_item_1st = 2131297473;
			imv_item_2nd = 2131297478;
			imv_logo = 2131297386;
			imv_nextAlbum = 2131297339;
			imv_pic = 2131297456;
			imv_poster = 2131297466;
			imv_share = 2131297335;
			imv_soldout_1st = 2131297477;
			imv_soldout_2nd = 2131297482;
			imv_tag0 = 2131297389;
			imv_tag1 = 2131297391;
			imv_tag2 = 2131297393;
			imv_tag3 = 2131297395;
			imv_tag4 = 2131297398;
			imv_tag5 = 2131297400;
			imv_tag6 = 2131297402;
			imv_tag7 = 2131297404;
			imv_tag_1st = 2131297476;
			imv_tag_2nd = 2131297481;
			imv_timeout = 2131297485;
			lifemaster_album_card = 2131296335;
			lifemaster_banner_card = 2131296336;
			lifemaster_card_id = 2131296337;
			lifemaster_item_card = 2131296334;
			lifemaster_shop_card = 2131296333;
			lifemaster_stage_tag_id = 2131296338;
			lifemaster_tag_card = 2131296332;
			lifemaster_tag_header_id = 2131296339;
			ly_collect = 2131297459;
			ly_content = 2131297464;
			ly_indicator = 2131297330;
			ly_line1 = 2131297388;
			ly_line2 = 2131297397;
			ly_nextalbum = 2131297337;
			ly_root = 2131297455;
			plstv_list = 2131297325;
			textv_count_items = 2131297467;
			textv_count_sold = 2131297469;
			textv_items = 2131297468;
			textv_sold = 2131297470;
			tm_bizgroup_activity_lifemaster_return_top = 2131297348;
			tm_bizgroup_activity_lifemaster_stage_end_textview = 2131297343;
			tm_bizgroup_activity_lifemaster_stage_recyclerview = 2131297342;
			tm_bizgroup_activity_lifemaster_stage_scrollview = 2131297340;
			tm_bizgroup_activity_lifemaster_stage_title_textview = 2131297341;
			tm_bizgroup_activity_lifemaster_tag_blur_view = 2131297426;
			tm_bizgroup_activity_lifemaster_tag_content = 2131297428;
			tm_bizgroup_activity_lifemaster_tag_listview = 2131297346;
			tm_bizgroup_activity_lifemaster_tag_title = 2131297427;
			tm_bizgroup_activity_loading_view = 2131297353;
			tm_bizgroup_activity_renewal_container_view = 2131297349;
			tm_bizgroup_activity_renewal_return_top = 2131297352;
			tm_bizgroup_activity_renewal_tip = 2131297354;
			tm_bizgroup_activity_renewal_title_textview = 2131297350;
			tm_bizgroup_activity_renewal_waterfall_listview = 2131297351;
			tm_bizgroup_item_renewal_calender_count = 2131297375;
			tm_bizgroup_item_renewal_calender_date = 2131297374;
			tm_bizgroup_lifemaster_banner_back = 2131297413;
			tm_bizgroup_lifemaster_banner_indicator = 2131297412;
			tm_bizgroup_lifemaster_banner_viewpager = 2131297411;
			tm_bizgroup_lifemaster_card_content_text = 2131297419;
			tm_bizgroup_lifemaster_card_original_price = 2131297416;
			tm_bizgroup_lifemaster_card_people = 2131297418;
			tm_bizgroup_lifemaster_card_price = 2131297415;
			tm_bizgroup_lifemaster_card_subtitle = 2131297417;
			tm_bizgroup_lifemaster_card_tag_container = 2131297420;
			tm_bizgroup_lifemaster_card_title = 2131297414;
			tm_bizgroup_lifemaster_stage_bottom_details = 2131297409;
			tm_bizgroup_lifemaster_stage_bottom_fav = 2131297407;
			tm_bizgroup_lifemaster_stage_bottom_float_view = 2131297344;
			tm_bizgroup_lifemaster_stage_bottom_ic = 2131297406;
			tm_bizgroup_lifemaster_stage_bottom_share = 2131297408;
			tm_bizgroup_lifemaster_stage_item_imageview = 2131297421;
			tm_bizgroup_lifemaster_stage_item_original_price = 2131297423;
			tm_bizgroup_lifemaster_stage_item_people = 2131297425;
			tm_bizgroup_lifemaster_stage_item_price = 2131297422;
			tm_bizgroup_lifemaster_stage_item_title = 2131297424;
			tm_bizgroup_lifemaster_stage_loading_view = 2131297345;
			tm_bizgroup_lifemaster_tag_item_desc = 2131297433;
			tm_bizgroup_lifemaster_tag_item_imageview = 2131297429;
			tm_bizgroup_lifemaster_tag_item_origin_price = 2131297432;
			tm_bizgroup_lifemaster_tag_item_price = 2131297431;
			tm_bizgroup_lifemaster_tag_item_title = 2131297430;
			tm_bizgroup_lifemaster_tag_loading_view = 2131297347;
			tm_bizgroup_model_renewal_album = 2131297359;
			tm_bizgroup_model_renewal_album_imageview = 2131297360;
			tm_bizgroup_model_renewal_album_textview = 2131297361;
			tm_bizgroup_model_renewal_calender = 2131297372;
			tm_bizgroup_model_renewal_container = 2131297355;
			tm_bizgroup_model_renewal_key_line1 = 2131297363;
			tm_bizgroup_model_renewal_key_line2 = 2131297366;
			tm_bizgroup_model_renewal_key_line3 = 2131297369;
			tm_bizgroup_model_renewal_key_title_textview = 2131297362;
			tm_bizgroup_model_renewal_key_word_textview = 2131297376;
			tm_bizgroup_model_renewal_key_word_textview1 = 2131297364;
			tm_bizgroup_model_renewal_key_word_textview2 = 2131297365;
			tm_bizgroup_model_renewal_key_word_textview3 = 2131297367;
			tm_bizgroup_model_renewal_key_word_textview4 = 2131297368;
			tm_bizgroup_model_renewal_key_word_textview5 = 2131297370;
			tm_bizgroup_model_renewal_key_word_textview6 = 2131297371;
			tm_bizgroup_model_renewal_logo_imageview = 2131297358;
			tm_bizgroup_model_renewal_price_textview = 2131297357;
			tm_bizgroup_model_renewal_promo_imageview = 2131297356;
			tm_bizgroup_model_renewal_shadow = 2131297373;
			tm_bizgroup_renewal_header_bg = 2131297437;
			tm_bizgroup_renewal_header_block = 2131297444;
			tm_bizgroup_renewal_header_block_left = 2131297445;
			tm_bizgroup_renewal_header_block_left_bg = 2131297446;
			tm_bizgroup_renewal_header_block_right = 2131297449;
			tm_bizgroup_renewal_header_block_right_bg = 2131297450;
			tm_bizgroup_renewal_header_block_subtitle_left = 2131297448;
			tm_bizgroup_renewal_header_block_subtitle_right = 2131297452;
			tm_bizgroup_renewal_header_block_title_left = 2131297447;
			tm_bizgroup_renewal_header_block_title_right = 2131297451;
			tm_bizgroup_renewal_header_container = 2131297438;
			tm_bizgroup_renewal_header_img_view = 2131297436;
			tm_bizgroup_renewal_header_layout = 2131297434;
			tm_bizgroup_renewal_header_more = 2131297442;
			tm_bizgroup_renewal_header_subtitle = 2131297441;
			tm_bizgroup_renewal_header_title = 2131297440;
			tm_bizgroup_renewal_header_viewpager = 2131297443;
			tm_bizgroup_renewal_tip_image = 2131297453;
			tm_bizgroup_renewal_tip_text = 2131297454;
			tm_empty_view_btn_action = 2131297668;
			tm_empty_view_description = 2131297666;
			tm_empty_view_icon_textview = 2131297667;
			txtv_collect = 2131297460;
			txtv_content = 2131297463;
			txtv_desc = 2131297461;
			txtv_endtime = 2131297465;
			txtv_indicator = 2131297332;
			txtv_name = 2131297387;
			txtv_nextTitle = 2131297338;
			txtv_oldprice = 2131297384;
			txtv_oriprice = 2131297458;
			txtv_price = 2131297383;
			txtv_price_new_1st = 2131297474;
			txtv_price_new_2nd = 2131297479;
			txtv_price_old_1st = 2131297475;
			txtv_price_old_2nd = 2131297480;
			txtv_promotions = 2131297385;
			txtv_promotions_go = 2131297472;
			txtv_recommend = 2131297457;
			txtv_summary = 2131297380;
			txtv_tag0 = 2131297390;
			txtv_tag1 = 2131297392;
			txtv_tag2 = 2131297394;
			txtv_tag3 = 2131297396;
			txtv_tag4 = 2131297399;
			txtv_tag5 = 2131297401;
			txtv_tag6 = 2131297403;
			txtv_tag7 = 2131297405;
			txtv_title = 2131297336;
			txtv_toast = 2131297327;
			v_arrow = 2131297331;
			v_bar = 2131297486;
			v_bg_promotions = 2131297471;
			v_bottom_bar = 2131297483;
			v_empty = 2131297326;
			v_loading = 2131297328;
			v_mask = 2131297378;
			v_sp = 2131297379;
			v_timeout_mask = 2131297484;
			viewpager = 2131297333;
		}
	}

	/**
	 * Drawable ids. Eight tm_bizgroup names are blank finals filled by the static block at the end
	 * of this class.
	 */
	public static final class Drawable2 {
		public static final int ab_btn_clear_nor = 2130837504;
		public static final int ab_white = 2130837505;
		public static final int ab_whitebg_text_selector = 2130837506;
		public static final int bg_cs_dw = 2130837598;
		public static final int bg_cs_mn = 2130837599;
		public static final int brand_tab_indicator_selected = 2130837603;
		public static final int brand_tab_indicator_unselected = 2130837604;
		public static final int btn_gray_bg = 2130837605;
		public static final int btn_nor_bg = 2130837607;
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
		public static final int indicator_bg_bottom = 2130837772;
		public static final int indicator_bg_top = 2130837773;
		public static final int layout_conners = 2130837775;
		public static final int list_item_bg = 2130837778;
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
		public static final int tm_bizgroup_bg_dashline_horizontal = 2130838059;
		public static final int tm_bizgroup_bg_fav = 2130838060;
		public static final int tm_bizgroup_bg_rect_round_corner = 2130838061;
		public static final int tm_bizgroup_bg_rect_round_corner_green = 2130838062;
		public static final int tm_bizgroup_bg_rect_round_corner_red = 2130838063;
		public static final int tm_bizgroup_bg_renewal_actionbar_title = 2130838064;
		public static final int tm_bizgroup_bg_renewal_album = 2130838065;
		public static final int tm_bizgroup_bg_renewal_album_title = 2130838066;
		public static final int tm_bizgroup_bg_vertical_bar = 2130838067;
		public static final int tm_bizgroup_bg_white_round_corner = 2130838068;
		/**
		 * Blank final; assigned 2130838069 in the static block below, filling the slot between the
		 * neighbouring constants.
		 */
		public static final int tm_bizgroup_border_radius;
		public static final int tm_bizgroup_ic_actionbar_overflow = 2130838070;
		public static final int tm_bizgroup_ic_fav = 2130838071;
		public static final int tm_bizgroup_ic_lifemaster = 2130838072;
		public static final int tm_bizgroup_ic_lifemaster_share = 2130838073;
		public static final int tm_bizgroup_ic_renewal_actionbar_homeasup = 2130838074;
		public static final int tm_bizgroup_ic_renewal_album_arrow = 2130838075;
		public static final int tm_bizgroup_icon_ablum_cover = 2130838076;
		public static final int tm_bizgroup_icon_back = 2130838077;
		public static final int tm_bizgroup_icon_brandsnap_soldout = 2130838078;
		public static final int tm_bizgroup_icon_brandsnap_timeout = 2130838079;
		public static final int tm_bizgroup_icon_brandsnapup = 2130838080;
		public static final int tm_bizgroup_icon_dashline_horizontal = 2130838081;
		public static final int tm_bizgroup_icon_enter_shop = 2130838082;
		public static final int tm_bizgroup_icon_gradient = 2130838083;
		public static final int tm_bizgroup_icon_leaf = 2130838084;
		public static final int tm_bizgroup_icon_lifemaster_arrow = 2130838085;
		public static final int tm_bizgroup_icon_lifemaster_defimg;
		public static final int tm_bizgroup_icon_lifemaster_qtmk_left = 2130838087;
		public static final int tm_bizgroup_icon_lifemaster_qtmk_right = 2130838088;
		public static final int tm_bizgroup_icon_share = 2130838089;
		public static final int tm_bizgroup_icon_shop_cover = 2130838090;
		public static final int tm_bizgroup_icon_snapup_go = 2130838091;
		public static final int tm_bizgroup_icon_snapup_go_green = 2130838092;
		public static final int tm_bizgroup_icon_snapup_go_white = 2130838093;
		public static final int tm_bizgroup_img_white;
		public static final int tm_bizgroup_item_renewal_keyword_border = 2130838095;
		public static final int tm_bizgroup_lifemaster_back_btn = 2130838096;
		public static final int tm_bizgroup_lifemaster_placeholder;
		public static final int tm_bizgroup_lifemaster_placeholder_small;
		public static final int tm_bizgroup_lifemaster_stage_fav_nor = 2130838099;
		public static final int tm_bizgroup_lifemaster_stage_fav_select = 2130838100;
		public static final int tm_bizgroup_lifemaster_stage_share = 2130838101;
		public static final int tm_bizgroup_renewal_banner_bg = 2130838102;
		public static final int tm_bizgroup_renewal_block_left = 2130838103;
		public static final int tm_bizgroup_renewal_block_right = 2130838104;
		public static final int tm_bizgroup_renewal_divider;
		public static final int tm_bizgroup_renewal_placeholder;
		public static final int tm_bizgroup_renewal_square_placeholder;
		public static final int tm_bizgroup_renewal_tip = 2130838108;
		public static final int tm_bizgroup_renewal_tip1 = 2130838109;
		public static final int tm_bizgroup_renewal_tip2 = 2130838110;
		public static final int tm_bizgroup_renewal_tip3 = 2130838111;
		public static final int tm_bizgroup_renewal_tip4 = 2130838112;
		public static final int tm_bizgroup_renewal_tip5 = 2130838113;
		public static final int tm_bizgroup_renewal_tip6 = 2130838114;
		public static final int tm_bizgroup_renewal_tip7 = 2130838115;
		public static final int tm_bizgroup_renewal_tip8 = 2130838116;
		public static final int tm_bizgroup_return_top_btn = 2130838117;
		public static final int tm_bizgroup_stage_ic_fav = 2130838118;
		public static final int tm_bizgroup_star = 2130838119;
		public static final int tm_bizgroup_star_selected = 2130838120;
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
		 * The loading frames are numbered in the string order of their names, not numerically:
		 * cat_1 is 2130838276, cat_10 is 2130838277 and cat_19 is 2130838286, then cat_2 is
		 * 2130838287, cat_20 is 2130838288 and cat_3 is 2130838289, up to cat_9 at 2130838295.
		 * Computing frame n as cat_1 + n - 1 gives the wrong frame from n = 2 onward.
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
		 * By contrast, the item frames 1 to 5 are consecutive (2130838296 to 2130838300), so these
		 * do follow item_1 + n - 1.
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
		public static final int transparent = 2130838623;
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
		public static final int vpi__tab_indicator = 2130838612;
		public static final int vpi__tab_selected_focused_holo = 2130838613;
		public static final int vpi__tab_selected_holo = 2130838614;
		public static final int vpi__tab_selected_pressed_holo = 2130838615;
		public static final int vpi__tab_unselected_focused_holo = 2130838616;
		public static final int vpi__tab_unselected_holo = 2130838617;
		public static final int vpi__tab_unselected_pressed_holo = 2130838618;
		public static final int ww = 2130838620;

		static {
			// Fills the eight blank finals in Drawable2. Their values close the gaps in the
			// tm_bizgroup run: tm_bizgroup_border_radius = 2130838069 sits between
			// tm_bizgroup_bg_white_round_corner (2130838068) and tm_bizgroup_ic_actionbar_overflow
			// (2130838070). Like the other assigned-here fields, they are not compile-time
			// constants and cannot be case labels.
			tm_bizgroup_border_radius = 2130838069;
			tm_bizgroup_icon_lifemaster_defimg = 2130838086;
			tm_bizgroup_img_white = 2130838094;
			tm_bizgroup_lifemaster_placeholder = 2130838097;
			tm_bizgroup_lifemaster_placeholder_small = 2130838098;
			tm_bizgroup_renewal_divider = 2130838105;
			tm_bizgroup_renewal_placeholder = 2130838106;
			tm_bizgroup_renewal_square_placeholder = 2130838107;
		}
	}

	/**
	 * Color ids. black, white, mui_c4, mui_c6 and the two snapup colors are blank finals filled by
	 * the static block at the end of this class.
	 */
	public static final class Color2 {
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
		/**
		 * Blank final; assigned 2131427334 in the static block below.
		 */
		public static final int black;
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
		public static final int default_circle_indicator_fill_color = 2131427662;
		public static final int default_circle_indicator_page_color = 2131427663;
		public static final int default_circle_indicator_stroke_color = 2131427664;
		public static final int default_line_indicator_selected_color = 2131427665;
		public static final int default_line_indicator_unselected_color = 2131427666;
		public static final int default_title_indicator_footer_color = 2131427668;
		public static final int default_title_indicator_selected_color = 2131427669;
		public static final int default_title_indicator_text_color = 2131427670;
		public static final int default_underline_indicator_selected_color = 2131427667;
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
		/**
		 * The mui palette values interleave alpha variants, so a color cannot be derived from its
		 * digit. For example, mui_c0 is 2131427376 but mui_c1 is 2131427379 because c0_a40 and
		 * c0_a80 sit between them; mui_c4 and mui_c6 get 2131427389 and 2131427391 from the static
		 * block.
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
		public static final int mui_c2 = 2131427386;
		public static final int mui_c2_a95 = 2131427387;
		public static final int mui_c3 = 2131427388;
		public static final int mui_c4;
		public static final int mui_c5 = 2131427390;
		public static final int mui_c6;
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
		public static final int tm_bizgroup_color_snapup_green;
		public static final int tm_bizgroup_color_snapup_red;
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
		 * Blank final; assigned 2131427332 in the static block below.
		 */
		public static final int white;
		public static final int white_a70 = 2131427333;
		public static final int white_color = 2131427626;

		static {
			// Fills the six blank finals in Color2: black, white, mui_c4, mui_c6 and the two
			// snapup colors. Each must be assigned exactly once here. They are read at class
			// initialization and cannot be used where Java requires a constant expression.
			black = 2131427334;
			mui_c4 = 2131427389;
			mui_c6 = 2131427391;
			tm_bizgroup_color_snapup_green = 2131427674;
			tm_bizgroup_color_snapup_red = 2131427673;
			white = 2131427332;
		}
	}

	/**
	 * Layout ids, ordered by name. The tm_bizgroup layouts without an initializer are blank finals
	 * filled by the static block at the end of this class, so they cannot be used as constant
	 * expressions.
	 */
	public static final class Layout {
		public static final int ab__actionbar = 2130903040;
		public static final int ab__actionbar_image_item = 2130903041;
		public static final int ab__actionbar_more = 2130903042;
		public static final int ab__actionbar_more_item = 2130903043;
		public static final int ab__actionbar_progress = 2130903044;
		public static final int ab__simple_text = 2130903045;
		public static final int ab_actionbar_more_item_textview = 2130903046;
		public static final int ab_actionbar_view_item = 2130903047;
		public static final int activity_main = 2130903051;
		public static final int activity_muitest = 2130903055;
		public static final int calendarsdk_month_view = 2130903078;
		public static final int calendarsdk_scene_calendar_fragment = 2130903079;
		public static final int calendarsdk_scene_editor_fragment = 2130903080;
		public static final int menu_item = 2130903100;
		public static final int page_guide_layout = 2130903140;
		public static final int pull_to_refresh_header_gif = 2130903143;
		public static final int pull_to_refresh_header_vertical = 2130903144;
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
		public static final int tm_action_view_standalone = 2130903181;
		public static final int tm_actionbar_navi_menu = 2130903182;
		public static final int tm_bizgroup_activity_brandsnapup;
		public static final int tm_bizgroup_activity_lidemaster_album;
		public static final int tm_bizgroup_activity_lifemaster_home;
		public static final int tm_bizgroup_activity_lifemaster_stage;
		public static final int tm_bizgroup_activity_lifemaster_tag;
		public static final int tm_bizgroup_activity_renewal;
		public static final int tm_bizgroup_item_renewal;
		public static final int tm_bizgroup_item_renewal_calender;
		public static final int tm_bizgroup_item_renewal_keyword_textview = 2130903201;
		public static final int tm_bizgroup_lifemaster_footerview;
		public static final int tm_bizgroup_lifemaster_item_album;
		public static final int tm_bizgroup_lifemaster_item_banner;
		public static final int tm_bizgroup_lifemaster_item_item;
		public static final int tm_bizgroup_lifemaster_item_shop;
		public static final int tm_bizgroup_lifemaster_item_tags;
		/**
		 * This one and tm_bizgroup_lifemaster_stage_header_card are constants (2130903208,
		 * 2130903209) amid blank finals, and both can be case labels. The names around them
		 * cannot.
		 */
		public static final int tm_bizgroup_lifemaster_stage_bottom_bar = 2130903208;
		public static final int tm_bizgroup_lifemaster_stage_header_card = 2130903209;
		public static final int tm_bizgroup_lifemaster_stage_item_card;
		public static final int tm_bizgroup_lifemaster_tag_header;
		public static final int tm_bizgroup_lifemaster_tag_item;
		public static final int tm_bizgroup_renewal_header;
		public static final int tm_bizgroup_renewal_header_img_item;
		public static final int tm_bizgroup_renewal_header_view;
		public static final int tm_bizgroup_renewal_tip_view;
		public static final int tm_bizgroup_view_lifemaster_albumpage_card;
		public static final int tm_bizgroup_view_lifemaster_albumpage_desc;
		public static final int tm_bizgroup_view_snapup_card;
		public static final int tm_bizgroup_view_snapup_title_item;
		public static final int tm_cliper_dialog_new = 2130903221;
		public static final int tm_cliper_dialog_toast = 2130903222;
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
		public static final int tm_widget_toast_base = 2130903292;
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

		static {
			// Fills the 25 blank finals in Layout. Their values interleave with the constant
			// fields of the same family: tm_bizgroup_item_renewal_calender = 2130903200 is
			// followed by the constant tm_bizgroup_item_renewal_keyword_textview = 2130903201 and
			// then by tm_bizgroup_lifemaster_footerview = 2130903202 from this block.
			tm_bizgroup_activity_brandsnapup = 2130903193;
			tm_bizgroup_activity_lidemaster_album = 2130903194;
			tm_bizgroup_activity_lifemaster_home = 2130903195;
			tm_bizgroup_activity_lifemaster_stage = 2130903196;
			tm_bizgroup_activity_lifemaster_tag = 2130903197;
			tm_bizgroup_activity_renewal = 2130903198;
			tm_bizgroup_item_renewal = 2130903199;
			tm_bizgroup_item_renewal_calender = 2130903200;
			tm_bizgroup_lifemaster_footerview = 2130903202;
			tm_bizgroup_lifemaster_item_album = 2130903203;
			tm_bizgroup_lifemaster_item_banner = 2130903204;
			tm_bizgroup_lifemaster_item_item = 2130903205;
			tm_bizgroup_lifemaster_item_shop = 2130903206;
			tm_bizgroup_lifemaster_item_tags = 2130903207;
			tm_bizgroup_lifemaster_stage_item_card = 2130903210;
			tm_bizgroup_lifemaster_tag_header = 2130903211;
			tm_bizgroup_lifemaster_tag_item = 2130903212;
			tm_bizgroup_renewal_header = 2130903213;
			tm_bizgroup_renewal_header_img_item = 2130903214;
			tm_bizgroup_renewal_header_view = 2130903215;
			tm_bizgroup_renewal_tip_view = 2130903216;
			tm_bizgroup_view_lifemaster_albumpage_card = 2130903217;
			tm_bizgroup_view_lifemaster_albumpage_desc = 2130903218;
			tm_bizgroup_view_snapup_card = 2130903219;
			tm_bizgroup_view_snapup_title_item = 2130903220;
		}
	}

	/**
	 * The calendar's resource ids, given by CalendarResourceProvider.
	 */
	public static final CalendarResourceSource provider = new CalendarResourceProvider();

	public static final class ThemeDrawables {
		public static int getTypeIcon() {
			return provider.getIconListViewId();
		}

		public static int getTypeAltIcon() {
			return provider.getIconCalViewId();
		}

		public static int getBackIcon() {
			return provider.getDefaultIconId();
		}

		public static int getButtonBackground() {
			return provider.getEditEventRadioId();
		}
	}

	public static final class Themes {
		public static final Theme pickerTheme = new Theme();
	}
}
