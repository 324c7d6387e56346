/*
 * Holds fixed int identifiers, sorted by kind into static nested classes, plus int arrays whose
 * positions are named by index constants. No method reads or changes anything, so data only flows
 * out of a field into whatever code names it. Each int field with a literal initializer is a
 * compile-time constant that javac copies into the classes that refer to it, so a changed value
 * only reaches those callers once they are recompiled. In AttrRes the arrays and index constants
 * work in pairs: an index constant means something only against the array whose name it starts
 * with.
 */
package unnamed;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, just the nine static
 * nested classes AttrRes, StyleRes, StringRes, LayoutRes, IdRes, DrawableRes, RawRes, DimenRes and
 * ColorRes. Code reaches a value as ResourceIds3.ColorRes.white and so on. The same simple name
 * can appear in two nested classes with different values, such as transparent in DrawableRes and
 * ColorRes, so the nested class in the reference is what picks the value. Each nested class uses
 * its own leading hex digits (0x7f0a for StyleRes, 0x7f0b for ColorRes), so a value from one class
 * never equals a value from another.
 */
public final class ResourceIds3 {
	/**
	 * Pairs int arrays with int index constants. For each array, the constants named with that
	 * array's name plus an underscore hold positions 0 through length minus 1, exactly one per
	 * element, so Banner[Banner_uik_autoScroll] yields the element that name refers to. Every
	 * group's indexes start again at zero and are plain ints, so the compiler will not stop an
	 * index from being used on the wrong array; that silently reads another element, or throws
	 * ArrayIndexOutOfBoundsException once the index reaches that array's length. The arrays are
	 * built when AttrRes is initialized, which reading only an inlined int constant does not
	 * trigger.
	 */
	public static final class AttrRes {
		/**
		 * Declared ahead of the array it indexes. Because the value is a literal constant and not
		 * worked out from the array, field order makes no difference. With one element in
		 * AutoScaleFeature, 0 is its only valid index, and
		 * AutoScaleFeature[AutoScaleFeature_uik_minTextSize] reads 0x7f0100cf.
		 */
		public static final int AutoScaleFeature_uik_minTextSize = 0x00000000;
		public static final int[] AutoScaleFeature = {
			0x7f0100cf
		};
		/**
		 * Three elements at positions 0, 1 and 2, one for each of the three Banner constants
		 * below. Its first element, 0x7f0100c8, is also the only element of LoopViewPager and sits
		 * at position 1 of RatioFeature. So the same value is reached by Banner_uik_ratio (0),
		 * LoopViewPager_uik_ratio (0) and RatioFeature_uik_ratio (1), each valid only against its
		 * own array.
		 */
		public static final int[] Banner = {
			0x7f0100c8, 0x7f0100e3, 0x7f0100e4
		};
		public static final int Banner_uik_ratio = 0x00000000;
		/**
		 * Index 1 reads 0x7f0100e3, and the next constant, index 2, reads 0x7f0100e4. Unlike the
		 * first element, these two values are adjacent, so the array is not one continuous run and
		 * element i cannot be worked out from element 0.
		 */
		public static final int Banner_uik_autoScrollInterval = 0x00000001;
		public static final int Banner_uik_autoScroll = 0x00000002;
		/**
		 * Single-element array: BounceScrollFeature_uik_maxRatio, index 0, is its only valid
		 * position and reads 0x7f0100cd, a value found in no other array in this class.
		 */
		public static final int[] BounceScrollFeature = {
			0x7f0100cd
		};
		public static final int BounceScrollFeature_uik_maxRatio = 0x00000000;
		/**
		 * Two adjacent values, 0x7f0100d3 and 0x7f0100d4, at indexes 0 and 1. Every array in
		 * AttrRes lists its elements in strictly ascending numeric order. Putting a new value in
		 * the middle of an array therefore shifts every later element, and every index constant
		 * naming a later position must be raised by one to keep pointing at the same value.
		 * Appending a larger value at the end needs only one new constant.
		 */
		public static final int[] BrickLayout = {
			0x7f0100d3, 0x7f0100d4
		};
		public static final int BrickLayout_uik_brickGap = 0x00000000;
		public static final int BrickLayout_uik_brickMaxLines = 0x00000001;
		/**
		 * Three consecutive values, 0x7f0100d0 to 0x7f0100d2, one for each of the three index
		 * constants that follow.
		 */
		public static final int[] CellAnimatorFeature = {
			0x7f0100d0, 0x7f0100d1, 0x7f0100d2
		};
		public static final int CellAnimatorFeature_uik_initialDelay = 0x00000000;
		/**
		 * These constants are not declared in value order: initialDelay is 0, animatorDuration is
		 * 2 and animatorDelay is 1. Only the value counts, so
		 * CellAnimatorFeature[CellAnimatorFeature_uik_animatorDelay] reads the middle element,
		 * 0x7f0100d1, and the duration constant reads the last, 0x7f0100d2.
		 */
		public static final int CellAnimatorFeature_uik_animatorDuration = 0x00000002;
		public static final int CellAnimatorFeature_uik_animatorDelay = 0x00000001;
		/**
		 * Holds the same two values, in the same order, as ClickViewMaskFeature below, and both
		 * groups use 0 and 1 under the same suffixes. So today either pair of indexes gives the
		 * same element against either array. They are still two separate array objects, and a
		 * change to one array's contents or order leaves the other as it was.
		 */
		public static final int[] ClickDrawableMaskFeature = {
			0x7f0100c5, 0x7f0100c6
		};
		public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0x00000000;
		public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 0x00000001;
		/**
		 * Same contents as ClickDrawableMaskFeature. Adding or reordering elements in only one of
		 * the two arrays is legal, but after that each group's constants are right only for their
		 * own array, and using them across groups would read the wrong element.
		 */
		public static final int[] ClickViewMaskFeature = {
			0x7f0100c5, 0x7f0100c6
		};
		public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0x00000000;
		public static final int ClickViewMaskFeature_uik_clickMaskColor = 0x00000001;
		/**
		 * Eighteen consecutive values, 0x7f0100e8 through 0x7f0100f9, so element i equals
		 * 0x7f0100e8 + i. The constants below run from 0 to 0x11 (17) with no gaps. The last one,
		 * FeatureNameSpace_uik_dragToRefreshFeature, reads 0x7f0100e8 + 17 = 0x7f0100f9.
		 */
		public static final int[] FeatureNameSpace = {
			0x7f0100e8, 0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 0x7f0100f0, 0x7f0100f1, 0x7f0100f2, 0x7f0100f3, 0x7f0100f4, 0x7f0100f5, 0x7f0100f6, 0x7f0100f7, 0x7f0100f8, 0x7f0100f9
		};
		/**
		 * Several suffixes here repeat the names of other arrays in this class, such as
		 * ratioFeature or roundFeature, but these constants index only FeatureNameSpace.
		 * FeatureNameSpace_uik_ratioFeature is 1 and reads 0x7f0100e9, a value that appears in no
		 * other array, so it has no link to the RatioFeature array.
		 */
		public static final int FeatureNameSpace_uik_clickDrawableMaskFeature = 0x00000000;
		public static final int FeatureNameSpace_uik_ratioFeature = 0x00000001;
		public static final int FeatureNameSpace_uik_roundFeature = 0x00000002;
		public static final int FeatureNameSpace_uik_roundRectFeature = 0x00000003;
		public static final int FeatureNameSpace_uik_clickViewMaskFeature = 0x00000004;
		public static final int FeatureNameSpace_uik_binaryPageFeature = 0x00000005;
		public static final int FeatureNameSpace_uik_pinnedHeaderFeature = 0x00000006;
		public static final int FeatureNameSpace_uik_pullToRefreshFeature = 0x00000007;
		public static final int FeatureNameSpace_uik_stickyScrollFeature = 0x00000008;
		public static final int FeatureNameSpace_uik_parallaxScrollFeature = 0x00000009;
		/**
		 * Indexes from here on are in hex: 0x0000000a is 10, 0x0000000b is 11, and the last one,
		 * 0x00000011, is 17.
		 */
		public static final int FeatureNameSpace_uik_bounceScrollFeature = 0x0000000a;
		public static final int FeatureNameSpace_uik_pencilShapeFeature = 0x0000000b;
		public static final int FeatureNameSpace_uik_autoScaleFeature = 0x0000000c;
		public static final int FeatureNameSpace_uik_rotateFeature = 0x0000000d;
		public static final int FeatureNameSpace_uik_imagesavefeature = 0x0000000e;
		public static final int FeatureNameSpace_uik_cellAnimatorFeature = 0x0000000f;
		public static final int FeatureNameSpace_uik_recyclerCellAnimatorFeature = 0x00000010;
		public static final int FeatureNameSpace_uik_dragToRefreshFeature = 0x00000011;
		/**
		 * Twenty-four consecutive values, 0x7f01011d to 0x7f010134, matching the 24 index
		 * constants 0 through 0x17 that follow. Because the run has no gaps, element i equals
		 * 0x7f01011d + i. For example, GenericDraweeView_roundingBorderColor is 0x17 (23) and
		 * reads 0x7f010134. The first element, 0x7f01011d, is also the last element of
		 * PageScrollController.
		 */
		public static final int[] GenericDraweeView = {
			0x7f01011d, 0x7f01011e, 0x7f01011f, 0x7f010120, 0x7f010121, 0x7f010122, 0x7f010123, 0x7f010124, 0x7f010125, 0x7f010126, 0x7f010127, 0x7f010128, 0x7f010129, 0x7f01012a, 0x7f01012b, 0x7f01012c, 0x7f01012d, 0x7f01012e, 0x7f01012f, 0x7f010130, 0x7f010131, 0x7f010132, 0x7f010133, 0x7f010134
		};
		/**
		 * fadeDuration is index 0 here, while PageScrollController_fadeDuration, with the same
		 * suffix, is 5. Both read 0x7f01011d, each from its own array. This shows that the suffix
		 * alone does not fix an index; the array prefix must match the array being read.
		 */
		public static final int GenericDraweeView_fadeDuration = 0x00000000;
		public static final int GenericDraweeView_viewAspectRatio = 0x00000001;
		public static final int GenericDraweeView_placeholderImage = 0x00000002;
		public static final int GenericDraweeView_placeholderImageScaleType = 0x00000003;
		public static final int GenericDraweeView_retryImage = 0x00000004;
		public static final int GenericDraweeView_retryImageScaleType = 0x00000005;
		public static final int GenericDraweeView_failureImage = 0x00000006;
		public static final int GenericDraweeView_failureImageScaleType = 0x00000007;
		public static final int GenericDraweeView_progressBarImage = 0x00000008;
		public static final int GenericDraweeView_progressBarImageScaleType = 0x00000009;
		/**
		 * Index 10 (0x0a) reads 0x7f01011d + 10 = 0x7f010127.
		 */
		public static final int GenericDraweeView_progressBarAutoRotateInterval = 0x0000000a;
		public static final int GenericDraweeView_actualImageScaleType = 0x0000000b;
		public static final int GenericDraweeView_backgroundImage = 0x0000000c;
		public static final int GenericDraweeView_overlayImage = 0x0000000d;
		public static final int GenericDraweeView_pressedStateOverlayImage = 0x0000000e;
		/**
		 * The seven constants from roundAsCircle (15) to roundWithOverlayColor (21, 0x15) name one
		 * block with no gaps, reading 0x7f01012c through 0x7f010132. The last two indexes, 22 and
		 * 23, follow straight after with the border width and color values.
		 */
		public static final int GenericDraweeView_roundAsCircle = 0x0000000f;
		public static final int GenericDraweeView_roundedCornerRadius = 0x00000010;
		public static final int GenericDraweeView_roundTopLeft = 0x00000011;
		public static final int GenericDraweeView_roundTopRight = 0x00000012;
		public static final int GenericDraweeView_roundBottomRight = 0x00000013;
		public static final int GenericDraweeView_roundBottomLeft = 0x00000014;
		public static final int GenericDraweeView_roundWithOverlayColor = 0x00000015;
		public static final int GenericDraweeView_roundingBorderWidth = 0x00000016;
		public static final int GenericDraweeView_roundingBorderColor = 0x00000017;
		/**
		 * Two adjacent values, 0x7f0100e6 and 0x7f0100e7, just below the FeatureNameSpace run that
		 * begins at 0x7f0100e8. GifView_uik_auto_play (0) and GifView_uik_gif_src (1) are its only
		 * valid indexes.
		 */
		public static final int[] GifView = {
			0x7f0100e6, 0x7f0100e7
		};
		public static final int GifView_uik_auto_play = 0x00000000;
		public static final int GifView_uik_gif_src = 0x00000001;
		/**
		 * Five consecutive values, 0x7f0100a6 to 0x7f0100aa. Its first two elements make up all of
		 * ItemLayout. The constants for those positions have the same suffixes in both groups
		 * (place_hold_background at 0, error_background at 1), so those two indexes agree across
		 * the arrays. Positions 2 to 4 exist only here.
		 */
		public static final int[] ImageLoadFeature = {
			0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9, 0x7f0100aa
		};
		public static final int ImageLoadFeature_uik_place_hold_background = 0x00000000;
		public static final int ImageLoadFeature_uik_error_background = 0x00000001;
		public static final int ImageLoadFeature_uik_fade_in = 0x00000002;
		public static final int ImageLoadFeature_uik_skip_auto_size = 0x00000003;
		public static final int ImageLoadFeature_uik_place_hold_foreground = 0x00000004;
		/**
		 * Eight values: 0x7f0100b8 and 0x7f0100b9 at positions 0 and 1, then six consecutive
		 * values, 0x7f0100dd to 0x7f0100e2, at positions 2 through 7. The first two also sit at
		 * positions 0 and 1 of PathView, and at positions 2 and 3 of RoundRectFeature, each time
		 * under the strokeWidth and strokeColor suffixes. IndicatorView_uik_unfocusColor, index 7,
		 * reads 0x7f0100dd + 5 = 0x7f0100e2.
		 */
		public static final int[] IndicatorView = {
			0x7f0100b8, 0x7f0100b9, 0x7f0100dd, 0x7f0100de, 0x7f0100df, 0x7f0100e0, 0x7f0100e1, 0x7f0100e2
		};
		public static final int IndicatorView_uik_strokeWidth = 0x00000000;
		public static final int IndicatorView_uik_strokeColor = 0x00000001;
		public static final int IndicatorView_uik_indicatorRadius = 0x00000002;
		public static final int IndicatorView_uik_gapMargin = 0x00000003;
		public static final int IndicatorView_uik_total = 0x00000004;
		public static final int IndicatorView_uik_index = 0x00000005;
		public static final int IndicatorView_uik_focusColor = 0x00000006;
		public static final int IndicatorView_uik_unfocusColor = 0x00000007;
		/**
		 * Has only two elements, so only indexes 0 and 1 are valid. Reading it with an
		 * ImageLoadFeature index of 2 or more, such as ImageLoadFeature_uik_fade_in, throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int[] ItemLayout = {
			0x7f0100a6, 0x7f0100a7
		};
		public static final int ItemLayout_uik_place_hold_background = 0x00000000;
		public static final int ItemLayout_uik_error_background = 0x00000001;
		/**
		 * One element, 0x7f0100c8, the same value as Banner[0] and RatioFeature[1].
		 * LoopViewPager_uik_ratio is 0, matching Banner_uik_ratio but not RatioFeature_uik_ratio,
		 * which is 1.
		 */
		public static final int[] LoopViewPager = {
			0x7f0100c8
		};
		public static final int LoopViewPager_uik_ratio = 0x00000000;
		/**
		 * Eight consecutive values, 0x7f01004a to 0x7f010051, listed in the same order as their
		 * index constants 0 to 7, so element i is 0x7f01004a + i. For example,
		 * MultiDirectionSlidingDrawer_bottomOffset (3) reads 0x7f01004d, and
		 * MultiDirectionSlidingDrawer_animateOnClick (7) reads 0x7f010051.
		 */
		public static final int[] MultiDirectionSlidingDrawer = {
			0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051
		};
		public static final int MultiDirectionSlidingDrawer_direction = 0x00000000;
		public static final int MultiDirectionSlidingDrawer_handle = 0x00000001;
		public static final int MultiDirectionSlidingDrawer_content = 0x00000002;
		public static final int MultiDirectionSlidingDrawer_bottomOffset = 0x00000003;
		public static final int MultiDirectionSlidingDrawer_topOffset = 0x00000004;
		public static final int MultiDirectionSlidingDrawer_biOffset = 0x00000005;
		public static final int MultiDirectionSlidingDrawer_allowSingleTap = 0x00000006;
		public static final int MultiDirectionSlidingDrawer_animateOnClick = 0x00000007;
		/**
		 * Five consecutive values, 0x7f010000 to 0x7f010004, then 0x7f01011d, which breaks the run
		 * and is the same value that starts GenericDraweeView. Indexes 0 to 4 follow the rule
		 * element = 0x7f010000 + i, but index 5 (fadeDuration) does not. 0x7f010000 + 5 would be
		 * 0x7f010005, the first element of PageScrollView, not 0x7f01011d.
		 */
		public static final int[] PageScrollController = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f01011d
		};
		public static final int PageScrollController_barColor = 0x00000000;
		public static final int PageScrollController_highlightColor = 0x00000001;
		public static final int PageScrollController_fadeDelay = 0x00000002;
		public static final int PageScrollController_solid = 0x00000003;
		public static final int PageScrollController_round = 0x00000004;
		public static final int PageScrollController_fadeDuration = 0x00000005;
		/**
		 * Four consecutive values, 0x7f010005 to 0x7f010008, continuing right after the first five
		 * elements of PageScrollController. The index constants below are 0 to 3, so
		 * PageScrollView_isCirle reads the last element, 0x7f010008.
		 */
		public static final int[] PageScrollView = {
			0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008
		};
		public static final int PageScrollView_defaultScreen = 0x00000000;
		public static final int PageScrollView_autoScroll = 0x00000001;
		public static final int PageScrollView_timePerios = 0x00000002;
		public static final int PageScrollView_isCirle = 0x00000003;
		/**
		 * Three consecutive values, 0x7f0100ca to 0x7f0100cc. uik_parallaxNum, index 2, reads the
		 * last. The next value, 0x7f0100cd, is the only element of BounceScrollFeature and not
		 * part of this array, so any index above 2 here is out of bounds.
		 */
		public static final int[] ParallaxScrollFeature = {
			0x7f0100ca, 0x7f0100cb, 0x7f0100cc
		};
		public static final int ParallaxScrollFeature_uik_parallaxFactor = 0x00000000;
		public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 0x00000001;
		public static final int ParallaxScrollFeature_uik_parallaxNum = 0x00000002;
		/**
		 * 0x7f0100b8 and 0x7f0100b9 at 0 and 1, the same as the first two elements of
		 * IndicatorView and under the same strokeWidth and strokeColor suffixes.
		 * PathView_uik_phase, index 2, reads 0x7f0100e5, which no other array contains.
		 */
		public static final int[] PathView = {
			0x7f0100b8, 0x7f0100b9, 0x7f0100e5
		};
		public static final int PathView_uik_strokeWidth = 0x00000000;
		public static final int PathView_uik_strokeColor = 0x00000001;
		public static final int PathView_uik_phase = 0x00000002;
		/**
		 * Values 0x7f0100ba, 0x7f0100bb and 0x7f0100ce. The first two are also elements 4 and 5 of
		 * RoundRectFeature. So PencilShapeFeature_uik_radiusX (0) and RoundRectFeature_uik_radiusX
		 * (4) both reach 0x7f0100ba, each only through its own array.
		 */
		public static final int[] PencilShapeFeature = {
			0x7f0100ba, 0x7f0100bb, 0x7f0100ce
		};
		public static final int PencilShapeFeature_uik_radiusX = 0x00000000;
		public static final int PencilShapeFeature_uik_radiusY = 0x00000001;
		public static final int PencilShapeFeature_uik_topRatio = 0x00000002;
		/**
		 * Sixteen consecutive values, 0x7f010009 to 0x7f010018, with index constants 0 through
		 * 0x0f, so element i is 0x7f010009 + i. For example, PullToRefresh_ptrOverScroll, index 9,
		 * reads 0x7f010012.
		 */
		public static final int[] PullToRefresh = {
			0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018
		};
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0x00000000;
		public static final int PullToRefresh_ptrHeaderBackground = 0x00000001;
		public static final int PullToRefresh_ptrHeaderTextColor = 0x00000002;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 0x00000003;
		/**
		 * Index 4 reads 0x7f010009 + 4 = 0x7f01000d.
		 */
		public static final int PullToRefresh_ptrMode = 0x00000004;
		public static final int PullToRefresh_ptrShowIndicator = 0x00000005;
		public static final int PullToRefresh_ptrDrawable = 0x00000006;
		public static final int PullToRefresh_ptrDrawableStart = 0x00000007;
		public static final int PullToRefresh_ptrDrawableEnd = 0x00000008;
		public static final int PullToRefresh_ptrOverScroll = 0x00000009;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 0x0000000a;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 0x0000000b;
		public static final int PullToRefresh_ptrAnimationStyle = 0x0000000c;
		public static final int PullToRefresh_ptrAdapterViewBackground = 0x0000000d;
		/**
		 * ptrDrawableTop and ptrDrawableBottom have the two highest indexes, 14 and 15, and read
		 * 0x7f010017 and 0x7f010018, while ptrDrawableStart and ptrDrawableEnd sit at 7 and 8.
		 * Each index follows the element's position in the array, not the way the names group
		 * together.
		 */
		public static final int PullToRefresh_ptrDrawableTop = 0x0000000e;
		public static final int PullToRefresh_ptrDrawableBottom = 0x0000000f;
		/**
		 * Two adjacent values: 0x7f0100c7 at index 0 (orientation) and 0x7f0100c8 at index 1
		 * (ratio). The second also opens Banner and LoopViewPager, where the ratio suffix is index
		 * 0 instead.
		 */
		public static final int[] RatioFeature = {
			0x7f0100c7, 0x7f0100c8
		};
		public static final int RatioFeature_uik_orientation = 0x00000000;
		public static final int RatioFeature_uik_ratio = 0x00000001;
		/**
		 * One element, 0x7f0100fa, one above the last FeatureNameSpace element, 0x7f0100f9.
		 * RemoteView_action is 0, its only valid index.
		 */
		public static final int[] RemoteView = {
			0x7f0100fa
		};
		public static final int RemoteView_action = 0x00000000;
		/**
		 * Five consecutive values, 0x7f0100bd to 0x7f0100c1, with indexes 0 to 4 in the same
		 * order. RotateFeature_uik_frameColor, index 3, reads 0x7f0100c0, and
		 * RotateFeature_uik_frameWidth, index 4, reads 0x7f0100c1.
		 */
		public static final int[] RotateFeature = {
			0x7f0100bd, 0x7f0100be, 0x7f0100bf, 0x7f0100c0, 0x7f0100c1
		};
		public static final int RotateFeature_uik_roundX = 0x00000000;
		public static final int RotateFeature_uik_roundY = 0x00000001;
		public static final int RotateFeature_uik_frameEnable = 0x00000002;
		public static final int RotateFeature_uik_frameColor = 0x00000003;
		public static final int RotateFeature_uik_frameWidth = 0x00000004;
		/**
		 * Five values that do not form one run: 0x7f0100b6 and 0x7f0100b7, shared with
		 * RoundRectFeature at the same positions 0 and 1 under the same fastEnable and fastColor
		 * suffixes, then 0x7f0100bc, 0x7f0100c3 and 0x7f0100c4. uik_shadowDrawable is index 3 here
		 * and reads 0x7f0100c3. StickyScrollFeature_uik_shadowDrawable is index 0 for that same
		 * value.
		 */
		public static final int[] RoundFeature = {
			0x7f0100b6, 0x7f0100b7, 0x7f0100bc, 0x7f0100c3, 0x7f0100c4
		};
		public static final int RoundFeature_uik_fastEnable = 0x00000000;
		public static final int RoundFeature_uik_fastColor = 0x00000001;
		public static final int RoundFeature_uik_radius = 0x00000002;
		/**
		 * uik_radius (2) reads 0x7f0100bc, and the two shadow constants that follow read
		 * 0x7f0100c3 and 0x7f0100c4. This gap is why these elements cannot be worked out from
		 * element 0.
		 */
		public static final int RoundFeature_uik_shadowDrawable = 0x00000003;
		public static final int RoundFeature_uik_shadowOffset = 0x00000004;
		/**
		 * Seven values: six consecutive ones from 0x7f0100b6 to 0x7f0100bb, then 0x7f0100c2. Each
		 * of the first six also belongs to RoundFeature, IndicatorView, PathView or
		 * PencilShapeFeature, often at a different position. For example,
		 * PencilShapeFeature_uik_radiusX is 0, but the matching element here is at
		 * RoundRectFeature_uik_radiusX, which is 4.
		 */
		public static final int[] RoundRectFeature = {
			0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb, 0x7f0100c2
		};
		public static final int RoundRectFeature_uik_fastEnable = 0x00000000;
		public static final int RoundRectFeature_uik_fastColor = 0x00000001;
		/**
		 * strokeWidth and strokeColor are indexes 2 and 3 here, reading 0x7f0100b8 and 0x7f0100b9.
		 * IndicatorView and PathView hold the same two values at 0 and 1.
		 */
		public static final int RoundRectFeature_uik_strokeWidth = 0x00000002;
		public static final int RoundRectFeature_uik_strokeColor = 0x00000003;
		public static final int RoundRectFeature_uik_radiusX = 0x00000004;
		public static final int RoundRectFeature_uik_radiusY = 0x00000005;
		/**
		 * Index 6 reads 0x7f0100c2, the only element of this array that no other array contains.
		 */
		public static final int RoundRectFeature_uik_strokeEnable = 0x00000006;
		/**
		 * Eight consecutive values, 0x7f0100d5 to 0x7f0100dc, with indexes 0 to 7 in declaration
		 * order. StaggeredGridView_uik_grid_paddingBottom (7) reads 0x7f0100dc.
		 * TMStaggeredGridView further down uses the same eight suffix patterns at the same
		 * indexes, but holds different values, 0x7f010038 to 0x7f01003f.
		 */
		public static final int[] StaggeredGridView = {
			0x7f0100d5, 0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9, 0x7f0100da, 0x7f0100db, 0x7f0100dc
		};
		public static final int StaggeredGridView_uik_column_count = 0x00000000;
		public static final int StaggeredGridView_uik_column_count_portrait = 0x00000001;
		public static final int StaggeredGridView_uik_column_count_landscape = 0x00000002;
		public static final int StaggeredGridView_uik_item_margin = 0x00000003;
		public static final int StaggeredGridView_uik_grid_paddingLeft = 0x00000004;
		public static final int StaggeredGridView_uik_grid_paddingRight = 0x00000005;
		public static final int StaggeredGridView_uik_grid_paddingTop = 0x00000006;
		public static final int StaggeredGridView_uik_grid_paddingBottom = 0x00000007;
		/**
		 * Two values, 0x7f0100c3 at index 0 and 0x7f0100c9 at index 1. The first is also
		 * RoundFeature[3], which its index constant there names under the same shadowDrawable
		 * suffix.
		 */
		public static final int[] StickyScrollFeature = {
			0x7f0100c3, 0x7f0100c9
		};
		public static final int StickyScrollFeature_uik_shadowDrawable = 0x00000000;
		public static final int StickyScrollFeature_uik_shadowHeight = 0x00000001;
		/**
		 * Eight consecutive values, 0x7f0100ae to 0x7f0100b5, one per index constant 0 to 7.
		 * TBCircularProgress_uik_progressText (3) reads 0x7f0100b1, and
		 * TBCircularProgress_uik_progressBackground (7) reads 0x7f0100b5.
		 */
		public static final int[] TBCircularProgress = {
			0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4, 0x7f0100b5
		};
		public static final int TBCircularProgress_uik_ringColor = 0x00000000;
		public static final int TBCircularProgress_uik_ringWidth = 0x00000001;
		public static final int TBCircularProgress_uik_ringSize = 0x00000002;
		public static final int TBCircularProgress_uik_progressText = 0x00000003;
		public static final int TBCircularProgress_uik_progressTextSize = 0x00000004;
		public static final int TBCircularProgress_uik_progressTextColor = 0x00000005;
		public static final int TBCircularProgress_uik_progressAlpha = 0x00000006;
		public static final int TBCircularProgress_uik_progressBackground = 0x00000007;
		/**
		 * Three consecutive values, 0x7f0100ab to 0x7f0100ad. The icon, title and subtitle indexes
		 * 0, 1 and 2 follow array order, so TBErrorView_uik_errorSubTitle reads 0x7f0100ad.
		 */
		public static final int[] TBErrorView = {
			0x7f0100ab, 0x7f0100ac, 0x7f0100ad
		};
		public static final int TBErrorView_uik_errorIcon = 0x00000000;
		public static final int TBErrorView_uik_errorTitle = 0x00000001;
		public static final int TBErrorView_uik_errorSubTitle = 0x00000002;
		/**
		 * Four consecutive values, 0x7f0100a2 to 0x7f0100a5, with indexes 0 to 3. The next value
		 * up, 0x7f0100a6, starts ImageLoadFeature instead.
		 */
		public static final int[] TBSearchView = {
			0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5
		};
		public static final int TBSearchView_uik_showSearchButton = 0x00000000;
		public static final int TBSearchView_uik_editable = 0x00000001;
		public static final int TBSearchView_uik_text = 0x00000002;
		public static final int TBSearchView_uik_hit = 0x00000003;
		/**
		 * Three consecutive values, 0x7f010026 to 0x7f010028. TMBezelImageView_desaturateOnPress,
		 * index 2, reads 0x7f010028.
		 */
		public static final int[] TMBezelImageView = {
			0x7f010026, 0x7f010027, 0x7f010028
		};
		public static final int TMBezelImageView_maskDrawable = 0x00000000;
		public static final int TMBezelImageView_borderDrawable = 0x00000001;
		public static final int TMBezelImageView_desaturateOnPress = 0x00000002;
		/**
		 * Three consecutive values, 0x7f010042 to 0x7f010044. TMCheckbox_layout_width is 1 and
		 * TMCheckbox_layout_height is 2. These are positions in this array only, not sizes.
		 */
		public static final int[] TMCheckbox = {
			0x7f010042, 0x7f010043, 0x7f010044
		};
		public static final int TMCheckbox_button = 0x00000000;
		public static final int TMCheckbox_layout_width = 0x00000001;
		public static final int TMCheckbox_layout_height = 0x00000002;
		/**
		 * Three consecutive values, 0x7f010019 to 0x7f01001b. From PageScrollController through
		 * TMListView, the arrays whose values lie in 0x7f010000 to 0x7f010058 fit together with no
		 * gaps and no overlaps: PageScrollView starts at 0x7f010005, PullToRefresh at 0x7f010009,
		 * this array at 0x7f010019, TMFlexibleLoadingView at 0x7f01001c, and so on up to
		 * TMListView at 0x7f010058. So inside that range each value belongs to exactly one array.
		 */
		public static final int[] TMDashTextView = {
			0x7f010019, 0x7f01001a, 0x7f01001b
		};
		public static final int TMDashTextView_dtv_text = 0x00000000;
		public static final int TMDashTextView_dtv_textColor = 0x00000001;
		public static final int TMDashTextView_dtv_textSize = 0x00000002;
		/**
		 * Four consecutive values, 0x7f010029 to 0x7f01002c. TMEmptyView_show_actionBtn, index 3,
		 * reads the last one.
		 */
		public static final int[] TMEmptyView = {
			0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c
		};
		public static final int TMEmptyView_desc = 0x00000000;
		public static final int TMEmptyView_iconFontText = 0x00000001;
		public static final int TMEmptyView_actionBtnText = 0x00000002;
		public static final int TMEmptyView_show_actionBtn = 0x00000003;
		/**
		 * Three consecutive values, 0x7f01001c to 0x7f01001e, sitting between TMDashTextView and
		 * scrollTab in value order.
		 */
		public static final int[] TMFlexibleLoadingView = {
			0x7f01001c, 0x7f01001d, 0x7f01001e
		};
		public static final int TMFlexibleLoadingView_lv_bgColor = 0x00000000;
		public static final int TMFlexibleLoadingView_lv_type = 0x00000001;
		public static final int TMFlexibleLoadingView_lv_autoMode = 0x00000002;
		/**
		 * Two adjacent values, 0x7f010040 and 0x7f010041, for the horizontal (0) and vertical (1)
		 * spacing indexes.
		 */
		public static final int[] TMFlowLayout = {
			0x7f010040, 0x7f010041
		};
		public static final int TMFlowLayout_horizontal_spacing = 0x00000000;
		public static final int TMFlowLayout_vertical_spacing = 0x00000001;
		/**
		 * Six consecutive values, 0x7f010052 to 0x7f010057. TMImageView_fadeIn is 1 and reads
		 * 0x7f010053, and TMImageView_fadeInDuration is 5 and reads 0x7f010057.
		 */
		public static final int[] TMImageView = {
			0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057
		};
		public static final int TMImageView_disablePlaceHold = 0x00000000;
		public static final int TMImageView_fadeIn = 0x00000001;
		public static final int TMImageView_clickRetry = 0x00000002;
		public static final int TMImageView_fadeInAllTime = 0x00000003;
		public static final int TMImageView_retainBackgroundAfterLoadSuccess = 0x00000004;
		public static final int TMImageView_fadeInDuration = 0x00000005;
		/**
		 * Five consecutive values, 0x7f010045 to 0x7f010049. TMIndeterminateProgressBar_toDegree,
		 * index 4, reads 0x7f010049.
		 */
		public static final int[] TMIndeterminateProgressBar = {
			0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049
		};
		public static final int TMIndeterminateProgressBar_duration = 0x00000000;
		public static final int TMIndeterminateProgressBar_pivotX = 0x00000001;
		public static final int TMIndeterminateProgressBar_pivotY = 0x00000002;
		public static final int TMIndeterminateProgressBar_fromDegree = 0x00000003;
		public static final int TMIndeterminateProgressBar_toDegree = 0x00000004;
		/**
		 * One element, 0x7f010058, the highest value in the low run that starts at 0x7f010000.
		 * TMListView_smoothScroll is 0.
		 */
		public static final int[] TMListView = {
			0x7f010058
		};
		public static final int TMListView_smoothScroll = 0x00000000;
		/**
		 * Nine consecutive values, 0x7f01002f to 0x7f010037, with indexes 0 to 8 in declaration
		 * order. TMRoundView_tmuik_radius (6) reads 0x7f010035, and TMRoundView_tmuik_roundType
		 * (8) reads 0x7f010037.
		 */
		public static final int[] TMRoundView = {
			0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037
		};
		public static final int TMRoundView_tmuik_leftTopCorner = 0x00000000;
		public static final int TMRoundView_tmuik_leftBottomCorner = 0x00000001;
		public static final int TMRoundView_tmuik_rightTopCorner = 0x00000002;
		public static final int TMRoundView_tmuik_rightBottomCorner = 0x00000003;
		public static final int TMRoundView_tmuik_borderWidth = 0x00000004;
		public static final int TMRoundView_tmuik_borderInterval = 0x00000005;
		public static final int TMRoundView_tmuik_radius = 0x00000006;
		public static final int TMRoundView_tmuik_borderColor = 0x00000007;
		public static final int TMRoundView_tmuik_roundType = 0x00000008;
		/**
		 * Eight consecutive values, 0x7f010038 to 0x7f01003f, so element i is 0x7f010038 + i.
		 * TMStaggeredGridView_tm_item_margin (3) reads 0x7f01003b.
		 */
		public static final int[] TMStaggeredGridView = {
			0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f
		};
		public static final int TMStaggeredGridView_tm_column_count = 0x00000000;
		public static final int TMStaggeredGridView_tm_column_count_portrait = 0x00000001;
		public static final int TMStaggeredGridView_tm_column_count_landscape = 0x00000002;
		public static final int TMStaggeredGridView_tm_item_margin = 0x00000003;
		public static final int TMStaggeredGridView_tm_grid_paddingLeft = 0x00000004;
		public static final int TMStaggeredGridView_tm_grid_paddingRight = 0x00000005;
		public static final int TMStaggeredGridView_tm_grid_paddingTop = 0x00000006;
		public static final int TMStaggeredGridView_tm_grid_paddingBottom = 0x00000007;
		/**
		 * One element, 0x7f0100a1, the lowest value among the arrays whose values lie in
		 * 0x7f0100a1 to 0x7f0100fa. TPriceTextView_uik_price is 0.
		 */
		public static final int[] TPriceTextView = {
			0x7f0100a1
		};
		public static final int TPriceTextView_uik_price = 0x00000000;
		/**
		 * Two adjacent values, 0x7f01002d and 0x7f01002e. TabIndicatorWidget_widthPercentage is 1
		 * and reads the second.
		 */
		public static final int[] TabIndicatorWidget = {
			0x7f01002d, 0x7f01002e
		};
		public static final int TabIndicatorWidget_tabNum = 0x00000000;
		public static final int TabIndicatorWidget_widthPercentage = 0x00000001;
		/**
		 * Seven consecutive values, 0x7f01001f to 0x7f010025, with indexes 0 to 6.
		 * scrollTab_focusedBg (6) reads 0x7f010025.
		 */
		public static final int[] scrollTab = {
			0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025
		};
		/**
		 * Declared before defaultColor but holding the higher index. focusColor is 1 and reads
		 * 0x7f010020, while defaultColor is 0 and reads 0x7f01001f.
		 */
		public static final int scrollTab_focusColor = 0x00000001;
		public static final int scrollTab_defaultColor = 0x00000000;
		public static final int scrollTab_expandAble = 0x00000002;
		public static final int scrollTab_showArrow = 0x00000003;
		public static final int scrollTab_TextSize = 0x00000004;
		public static final int scrollTab_tabType = 0x00000005;
		public static final int scrollTab_focusedBg = 0x00000006;
	};
	
	/**
	 * Plain int constants that all begin with 0x7f0a, listed in string order of their names. Names
	 * with a capital first letter come before lowercase ones, because capitals sort lower as
	 * characters. Nothing here is an array, so every field is a compile-time constant: a reference
	 * is inlined by javac and never forces StyleRes itself to be initialized.
	 */
	public static final class StyleRes {
		public static final int AppTheme = 0x7f0a005e;
		public static final int ImageViewerDialog = 0x7f0a00b9;
		public static final int MUI_CheckBox = 0x7f0a005f;
		public static final int MUI_RadioButton = 0x7f0a0060;
		public static final int TF_ActivityAnimation = 0x7f0a00be;
		public static final int TF_ActivityTheme = 0x7f0a00bd;
		public static final int TMActionbarMenuTextStyle = 0x7f0a004a;
		public static final int TMActionbarTitleStyle = 0x7f0a0049;
		public static final int TMBtn = 0x7f0a0002;
		public static final int TMDialogGriShortButton = 0x7f0a0008;
		public static final int TMDialogMessage = 0x7f0a000d;
		public static final int TMDialogRedShortButton = 0x7f0a0007;
		public static final int TMDialogWhiteShortButton = 0x7f0a000c;
		public static final int TMGriBtn = 0x7f0a0009;
		public static final int TMGriBtnShort = 0x7f0a000a;
		public static final int TMPopWindowAnimation = 0x7f0a0048;
		public static final int TMRedBtn = 0x7f0a0005;
		public static final int TMRedBtnShort = 0x7f0a0006;
		public static final int TMWhiteBtn = 0x7f0a0003;
		public static final int TMWhiteBtnShort = 0x7f0a0004;
		public static final int TmallDialogStyle = 0x7f0a000b;
		public static final int UIKit_Button_Normal = 0x7f0a00bb;
		public static final int UIKit_EditText_Normal = 0x7f0a00bc;
		public static final int loading_progressbar = 0x7f0a00ba;
		public static final int mui_b0 = 0x7f0a004c;
		public static final int mui_b1 = 0x7f0a004d;
		public static final int mui_b2 = 0x7f0a004e;
		public static final int mui_b3 = 0x7f0a004f;
		public static final int mui_b4 = 0x7f0a0050;
		public static final int mui_b5 = 0x7f0a0051;
		public static final int mui_b6 = 0x7f0a0052;
		public static final int mui_b7 = 0x7f0a0053;
		public static final int mui_b8 = 0x7f0a0054;
		public static final int mui_btn_parent = 0x7f0a004b;
		public static final int mui_cl0 = 0x7f0a0055;
		public static final int mui_cl0_vertical = 0x7f0a0059;
		public static final int mui_cl1 = 0x7f0a0056;
		public static final int mui_cl1_vertical = 0x7f0a005a;
		public static final int mui_cl2 = 0x7f0a0057;
		public static final int mui_cl2_vertical = 0x7f0a005b;
		public static final int mui_cl3 = 0x7f0a0058;
		public static final int mui_cl3_vertical = 0x7f0a005c;
		public static final int mui_edittext = 0x7f0a005d;
		/**
		 * The mui_f9_ through mui_f15_ blocks hold 56 consecutive values, 0x7f0a000f to
		 * 0x7f0a0046, eight per block. So mui_fN_cK = 0x7f0a000f + (N - 9) * 8 + K. For example,
		 * mui_f12_c3 = 0x7f0a000f + 24 + 3 = 0x7f0a002a, which matches its declaration below.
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
		 * The mui_f9_ block comes after mui_f15_ because names are compared as strings, yet its
		 * values, 0x7f0a000f to 0x7f0a0016, sit just below the mui_f10_ block that starts at
		 * 0x7f0a0017. Here the order of names says nothing about the order of values.
		 */
		public static final int mui_f9_c0 = 0x7f0a000f;
		public static final int mui_f9_c1 = 0x7f0a0010;
		public static final int mui_f9_c2 = 0x7f0a0011;
		public static final int mui_f9_c3 = 0x7f0a0012;
		public static final int mui_f9_c4 = 0x7f0a0013;
		public static final int mui_f9_c5 = 0x7f0a0014;
		public static final int mui_f9_c6 = 0x7f0a0015;
		public static final int mui_f9_c7 = 0x7f0a0016;
		/**
		 * Listed after subtitle by name but holding the lowest value in StyleRes, 0x7f0a0000. The
		 * subtitle is one above it, at 0x7f0a0001.
		 */
		public static final int ptr_refresh_header_subtitle = 0x7f0a0001;
		public static final int ptr_refresh_header_title = 0x7f0a0000;
		public static final int tm_ShareStyle = 0x7f0a000e;
		public static final int tm_loading_dialog_style = 0x7f0a0047;
		public static final int uik_imagesavechoice = 0x7f0a00c0;
		public static final int uik_imagesavedialog = 0x7f0a00bf;
	}
	
	/**
	 * Int constants that all begin with 0x7f08, mostly listed by name, so values appear in no
	 * fixed order. Nothing here is an array. Each field is an inlined compile-time constant,
	 * usable as a switch case label, where the labels in a single switch must all differ.
	 */
	public static final class StringRes {
		public static final int iconfont_add = 0x7f08002b;
		public static final int iconfont_all_orders = 0x7f08002d;
		public static final int iconfont_anzhuogengduo = 0x7f080037;
		public static final int iconfont_anzhuoxiala = 0x7f080038;
		public static final int iconfont_back = 0x7f080027;
		public static final int iconfont_back3 = 0x7f080029;
		public static final int iconfont_back4 = 0x7f08002a;
		public static final int iconfont_baocundaozhuomian = 0x7f080039;
		public static final int iconfont_biaochi = 0x7f08003a;
		public static final int iconfont_biaoqing = 0x7f08003b;
		public static final int iconfont_category = 0x7f080017;
		public static final int iconfont_chakan = 0x7f08003c;
		public static final int iconfont_chanpincanshu = 0x7f08003d;
		public static final int iconfont_chiping = 0x7f08003e;
		public static final int iconfont_cuowu = 0x7f08003f;
		public static final int iconfont_daifahuo = 0x7f080040;
		public static final int iconfont_daifukuan = 0x7f080041;
		public static final int iconfont_daipingjia = 0x7f080042;
		public static final int iconfont_daishouhuo = 0x7f080043;
		public static final int iconfont_datumoshi = 0x7f080044;
		/**
		 * iconfont_decrease is 0x7f0800ba and iconfont_increase further down is 0x7f0800b9. Each
		 * sits where its name sorts, so the pair's values appear in the opposite order to their
		 * listing.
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
		public static final int iconfont_fangxiang1 = 0x7f08004d;
		public static final int iconfont_fangxiang2 = 0x7f08004e;
		public static final int iconfont_fangxiang3 = 0x7f08004f;
		public static final int iconfont_fangxiang4 = 0x7f080050;
		public static final int iconfont_fanhui1 = 0x7f080051;
		public static final int iconfont_fanhui2 = 0x7f080052;
		public static final int iconfont_fanhui3 = 0x7f080053;
		public static final int iconfont_fanhui4 = 0x7f080054;
		public static final int iconfont_fanhui5 = 0x7f080055;
		public static final int iconfont_fanhui6 = 0x7f080056;
		public static final int iconfont_fanhui7 = 0x7f080057;
		public static final int iconfont_fanhui8 = 0x7f080058;
		public static final int iconfont_fenlei = 0x7f080059;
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
		 * Placed between iconfont_laba (0x7f080071) and iconfont_lianjie (0x7f080073), where its
		 * value, 0x7f080072, fits. This is not where its name would sort, so StringRes is not
		 * strictly in name order.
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
		public static final int iconfont_sanjiao1 = 0x7f080087;
		public static final int iconfont_sanjiao2 = 0x7f080088;
		public static final int iconfont_sanjiao3 = 0x7f080089;
		public static final int iconfont_sanjiao4 = 0x7f08008a;
		public static final int iconfont_saoma = 0x7f08008b;
		public static final int iconfont_scan = 0x7f080018;
		public static final int iconfont_search = 0x7f080024;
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
		/**
		 * The seven navi_menu_ strings hold consecutive values, 0x7f08000b to 0x7f080011, in the
		 * order refresh, share, message, search, home, wangwang, desktop. Listing by name
		 * scrambles that order here.
		 */
		public static final int navi_menu_desktop = 0x7f080011;
		public static final int navi_menu_home = 0x7f08000f;
		public static final int navi_menu_message = 0x7f08000d;
		public static final int navi_menu_refresh = 0x7f08000b;
		public static final int navi_menu_search = 0x7f08000e;
		public static final int navi_menu_share = 0x7f08000c;
		public static final int navi_menu_wangwang = 0x7f080010;
		/**
		 * Six consecutive values, 0x7f080005 to 0x7f08000a. Each from_bottom label is three above
		 * the plain label with the same ending. For example, pull_to_refresh_pull_label is
		 * 0x7f080005 and pull_to_refresh_from_bottom_pull_label is 0x7f080008.
		 */
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f080008;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f08000a;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f080009;
		public static final int pull_to_refresh_pull_label = 0x7f080005;
		public static final int pull_to_refresh_refreshing_label = 0x7f080007;
		public static final int pull_to_refresh_release_label = 0x7f080006;
		/**
		 * These four and tm_str_response_parse_err_form_network make up the consecutive values
		 * 0x7f0800c7 to 0x7f0800cb. Of the four listed here, empty is lowest and reload highest.
		 */
		public static final int tm_loading_view_empty = 0x7f0800c8;
		public static final int tm_loading_view_load_failed = 0x7f0800ca;
		public static final int tm_loading_view_network_failed = 0x7f0800c9;
		public static final int tm_loading_view_reload = 0x7f0800cb;
		public static final int tm_str_response_parse_err_form_network = 0x7f0800c7;
		/**
		 * The uik_icon_ strings lie between 0x7f080215 and 0x7f0802c3 and are listed by name. A
		 * name and its _fill partner are often not adjacent in value, such as uik_icon_appreciate
		 * at 0x7f080235 and uik_icon_appreciated_fill at 0x7f080287, so neither can be worked out
		 * from the other.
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
		public static final int uik_icon_camera = 0x7f080241;
		public static final int uik_icon_camera_add = 0x7f0802c0;
		public static final int uik_icon_camera_fill = 0x7f08024d;
		public static final int uik_icon_camera_rotate = 0x7f080296;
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
		 * This uik_progressText is 0x7f080214. IdRes has a field with the same name,
		 * uik_progressText, holding 0x7f0905ac, so any reference must name StringRes or IdRes to
		 * get the right one.
		 */
		public static final int uik_image_load_error = 0x7f080212;
		public static final int uik_progressText = 0x7f080214;
		public static final int uik_save_image = 0x7f0802c4;
		public static final int uik_save_image_fail = 0x7f0802c9;
		public static final int uik_save_image_fail_full = 0x7f0802c8;
		public static final int uik_save_image_fail_get = 0x7f0802c7;
		public static final int uik_save_image_success = 0x7f0802c6;
		public static final int uik_see_origin = 0x7f0802c5;
		public static final int uikit_search_text = 0x7f080213;
		/**
		 * The xlistview_ strings fill 0x7f0800bb to 0x7f0800c6 in an order that differs from their
		 * listing. For example, header_hint_normal is the lowest (0x7f0800bb) and
		 * header_no_pre_album the highest (0x7f0800c6).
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
	 * Int constants that all begin with 0x7f03. In this class the listing by name and the order of
	 * values agree from activity_muitest (0x7f03000f) through uikit_search_view (0x7f030114),
	 * though the values have gaps between them.
	 */
	public static final class LayoutRes {
		public static final int activity_muitest = 0x7f03000f;
		public static final int pull_to_refresh_header_gif = 0x7f030067;
		public static final int pull_to_refresh_header_vertical = 0x7f030068;
		public static final int tm_dialog_base = 0x7f0300b8;
		public static final int tm_dialog_button = 0x7f0300b9;
		public static final int tm_dialog_button_area = 0x7f0300ba;
		public static final int tm_dialog_button_recommend = 0x7f0300bb;
		public static final int tm_dialog_button_unrecommend = 0x7f0300bc;
		public static final int tm_dialog_dimens = 0x7f0300bd;
		public static final int tm_dialog_gri_button = 0x7f0300be;
		public static final int tm_dialog_message = 0x7f0300bf;
		public static final int tm_dialog_red_button = 0x7f0300c0;
		public static final int tm_loading_dialog = 0x7f0300d6;
		public static final int tm_loading_view = 0x7f0300d7;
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
		public static final int tm_view_empty_view = 0x7f0300f8;
		public static final int tm_widget_toast_base = 0x7f0300fc;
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
	}

	/**
	 * Int constants that all begin with 0x7f09. The listing is not strictly by name (btnId comes
	 * before both) and does not follow the values. Several short names here, such as title, root
	 * and round, reuse words found in other nested classes, but they hold distinct 0x7f09 values.
	 */
	public static final class IdRes {
		public static final int STYLE_CAT = 0x7f09000f;
		public static final int STYLE_CAT_WITH_BG = 0x7f090010;
		public static final int STYLE_ITEM = 0x7f090011;
		public static final int arrow_left = 0x7f090549;
		public static final int arrow_right = 0x7f090070;
		public static final int backgroundLayout = 0x7f0905b6;
		public static final int btnId = 0x7f0904e4;
		public static final int both = 0x7f090003;
		public static final int bottomToTop = 0x7f09001d;
		public static final int change_suit = 0x7f09000a;
		public static final int checked = 0x7f0905ad;
		public static final int childList = 0x7f0905b9;
		public static final int cursor = 0x7f09054b;
		public static final int disabled = 0x7f090000;
		public static final int divider = 0x7f0904d6;
		public static final int error_button = 0x7f0905b2;
		public static final int error_icon = 0x7f0905ae;
		public static final int error_subTitle = 0x7f0905b1;
		public static final int error_text = 0x7f0905af;
		public static final int error_title = 0x7f0905b0;
		public static final int error_view = 0x7f0905c3;
		public static final int fast = 0x7f090022;
		public static final int filter_child_text = 0x7f0905be;
		public static final int filter_group_text = 0x7f0905c0;
		public static final int flip = 0x7f090008;
		public static final int fragment_container = 0x7f090538;
		public static final int gridview = 0x7f09000c;
		public static final int groupList = 0x7f0905b8;
		public static final int horizontal = 0x7f09005d;
		public static final int hotBackground = 0x7f090013;
		public static final int hotBar = 0x7f090012;
		public static final int iconfont_toast_icon = 0x7f09058f;
		public static final int image_choice = 0x7f0905ba;
		public static final int img_desc_layout = 0x7f0905bb;
		public static final int indicator = 0x7f09007e;
		public static final int inner_mui_id_space = 0x7f090016;
		public static final int inner_mui_item_image = 0x7f090017;
		public static final int inner_mui_item_original_price = 0x7f09001a;
		public static final int inner_mui_item_price = 0x7f090019;
		public static final int inner_mui_item_tag = 0x7f09001b;
		public static final int inner_mui_item_title = 0x7f090018;
		public static final int lazy = 0x7f090025;
		public static final int leftToRight = 0x7f09001e;
		public static final int listLayout = 0x7f0905b7;
		public static final int list_getmore_foot = 0x7f090546;
		public static final int list_getmore_foot_tv = 0x7f090548;
		public static final int list_getmore_parent = 0x7f090545;
		public static final int list_getmore_progress = 0x7f090547;
		public static final int loadingView_cat = 0x7f09051e;
		public static final int loadingView_cat_with_bg = 0x7f09051c;
		public static final int loadingView_item = 0x7f09051d;
		public static final int manualOnly = 0x7f090004;
		public static final int menu_desktop_icon = 0x7f090536;
		public static final int menu_desktop_text = 0x7f090537;
		public static final int menu_home_icon = 0x7f090408;
		public static final int menu_home_text = 0x7f090409;
		/**
		 * Each menu_item_ value is followed straight away by its icon and text values: search is
		 * 0x7f090404, so menu_search_icon is 0x7f090405 and menu_search_text is 0x7f090406.
		 * Message also has menu_message_count at item + 3 (0x7f090403).
		 */
		public static final int menu_item_desktop = 0x7f090535;
		public static final int menu_item_home = 0x7f090407;
		public static final int menu_item_message = 0x7f090400;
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
		public static final int menu_wangwang_icon = 0x7f090533;
		public static final int menu_wangwang_text = 0x7f090534;
		public static final int middle = 0x7f090021;
		public static final int only_for_homepage = 0x7f09000b;
		public static final int page_num = 0x7f0905bc;
		public static final int progressbar = 0x7f0905c2;
		public static final int pull_to_refresh_image = 0x7f09036b;
		public static final int pullDownFromTop = 0x7f090005;
		public static final int pullFromEnd = 0x7f090002;
		public static final int pullFromStart = 0x7f090001;
		public static final int pullUpFromBottom = 0x7f090006;
		public static final int radical = 0x7f090023;
		public static final int rightToLeft = 0x7f09001c;
		public static final int root = 0x7f0905bf;
		public static final int rotate = 0x7f090007;
		public static final int round = 0x7f090014;
		public static final int roundCornerRect = 0x7f090015;
		public static final int scrollview = 0x7f09000e;
		public static final int searchbar_inner = 0x7f0905c6;
		public static final int searchdoor_tabs = 0x7f0905c4;
		public static final int slow = 0x7f090020;
		public static final int smart = 0x7f090024;
		public static final int tabArrow = 0x7f0905b4;
		public static final int tabLabel = 0x7f0905b3;
		public static final int tabLayout = 0x7f0905b5;
		public static final int title = 0x7f0902f2;
		/**
		 * The tmDialog_ fields, tm_dialog_messageText and btnId hold the consecutive values
		 * 0x7f0904de to 0x7f0904e5, in the order titleBar, titleIcon, titleText, titleBtn,
		 * divider, contentView, btnId, messageText, which differs from this listing.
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
		public static final int tm_scroll_tab_container = 0x7f090561;
		public static final int tm_scroll_tab_cursor = 0x7f090563;
		public static final int tm_scroll_tab_layout = 0x7f090562;
		public static final int tm_scroll_tab_menu_btn = 0x7f09055f;
		public static final int tm_scroll_tab_scrollview = 0x7f090560;
		public static final int tmall = 0x7f090009;
		public static final int toast_icon = 0x7f09058e;
		public static final int toast_msg = 0x7f090590;
		public static final int topToBottom = 0x7f09001f;
		public static final int uik_circularProgress = 0x7f0905ab;
		public static final int uik_errorButtonNag = 0x7f09005a;
		public static final int uik_errorButtonPos = 0x7f090059;
		public static final int uik_item_pic = 0x7f09005b;
		public static final int uik_item_title = 0x7f09005c;
		/**
		 * Same name as StringRes.uik_progressText but a different value, 0x7f0905ac. Within IdRes
		 * it is one above uik_circularProgress, 0x7f0905ab.
		 */
		public static final int uik_progressText = 0x7f0905ac;
		public static final int uikit_edit_del_btn = 0x7f0905c8;
		public static final int uikit_searchbar = 0x7f0905c5;
		public static final int uikit_searchbtn = 0x7f0905ca;
		public static final int uikit_searchbtn_container = 0x7f0905c9;
		public static final int uikit_searchedit = 0x7f0905c7;
		public static final int vertical = 0x7f09005e;
		public static final int viewpager = 0x7f090435;
		public static final int webview = 0x7f09000d;
		public static final int wuse_main_scroll_tab_background = 0x7f090544;
		public static final int wuse_main_tab_gridview = 0x7f090566;
		public static final int wuse_main_tab_gridview_title = 0x7f090564;
		public static final int wuse_main_tab_menu_close_btn = 0x7f090565;
		public static final int wuse_tab_gridview_line = 0x7f090543;
		public static final int wuse_tab_gridview_text = 0x7f090542;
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
		
		/**
		 * These four sit apart from the listing above, after a blank line and outside its name
		 * order. Their values, 0x7f09054a, 0x7f090541, 0x7f0905c1 and 0x7f0905bd, are not grouped
		 * either, so where a field sits in this class tells nothing about its value.
		 */
		public static final int container = 0x7f09054a;
		public static final int labels = 0x7f090541;
		public static final int img = 0x7f0905c1;
		public static final int img_desc = 0x7f0905bd;
	}
	
	/**
	 * Int constants that all begin with 0x7f02, listed in string order of their names. Values
	 * mostly rise with the listing, but not always, so a value cannot be found from a name's
	 * position.
	 */
	public static final class DrawableRes {
		public static final int color_thumb = 0x7f020089;
		public static final int gray_track = 0x7f0200f3;
		public static final int sgroove_copy = 0x7f0201e0;
		public static final int stoggle_copy1 = 0x7f0201f0;
		public static final int switch_thumb = 0x7f0201f4;
		public static final int switch_track = 0x7f0201f5;
		public static final int tm_bg_item_first = 0x7f02021d;
		public static final int tm_bg_item_first_normal = 0x7f02021e;
		public static final int tm_bg_item_first_pressed = 0x7f02021f;
		public static final int tm_bg_item_last = 0x7f020220;
		public static final int tm_bg_item_last_normal = 0x7f020221;
		public static final int tm_bg_item_last_pressed = 0x7f020222;
		public static final int tm_bg_item_middle = 0x7f020223;
		public static final int tm_bg_item_middle_normal = 0x7f020224;
		public static final int tm_bg_item_middle_pressed = 0x7f020225;
		public static final int tm_bg_tab_item = 0x7f020229;
		public static final int tm_black_coner_shap = 0x7f020269;
		public static final int tm_btn_gri_bg = 0x7f02026d;
		public static final int tm_btn_gri_bg_nor = 0x7f02026e;
		public static final int tm_btn_gri_bg_pre = 0x7f02026f;
		public static final int tm_btn_red = 0x7f020273;
		public static final int tm_btn_red_bg = 0x7f020274;
		public static final int tm_btn_red_bg_nor = 0x7f020275;
		public static final int tm_btn_red_bg_pre = 0x7f020276;
		public static final int tm_btn_red_disabled = 0x7f020277;
		public static final int tm_btn_red_normal = 0x7f020278;
		public static final int tm_btn_red_pressed = 0x7f020279;
		public static final int tm_btn_red_selector = 0x7f02027a;
		public static final int tm_btn_white_bg = 0x7f02027c;
		public static final int tm_btn_white_bg_nor = 0x7f02027d;
		public static final int tm_btn_white_bg_pre = 0x7f02027e;
		public static final int tm_checkbox = 0x7f020282;
		public static final int tm_checkbox_color = 0x7f020283;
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
		public static final int tm_icon_messsage = 0x7f0202b5;
		public static final int tm_load_cat_end = 0x7f020301;
		public static final int tm_load_cat_fail = 0x7f020302;
		public static final int tm_load_cat_full = 0x7f020303;
		/**
		 * Numbered names do not follow their numbers. Because the names sort as strings,
		 * tm_loading_cat_1 through tm_loading_cat_9 hold 0x7f020304 to 0x7f020317 in the order 1,
		 * 10, 11 up to 19, 2, 20, 3. So tm_loading_cat_2 is 0x7f02030f, eleven above
		 * tm_loading_cat_1, not one.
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
		 * Unlike the cat frames, these five names sort in numeric order, so tm_loading_item_N =
		 * 0x7f020318 + (N - 1). For example, tm_loading_item_5 is 0x7f02031c.
		 */
		public static final int tm_loading_item_1 = 0x7f020318;
		public static final int tm_loading_item_2 = 0x7f020319;
		public static final int tm_loading_item_3 = 0x7f02031a;
		public static final int tm_loading_item_4 = 0x7f02031b;
		public static final int tm_loading_item_5 = 0x7f02031c;
		public static final int tm_maintab_item_pressed_rect = 0x7f02031d;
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
		public static final int tm_reload_btn_shap = 0x7f02039c;
		public static final int tm_tab_bar_indicator = 0x7f0203cb;
		public static final int tmall_button_gray = 0x7f0203ed;
		public static final int tmall_button_red_bg_disable = 0x7f0203f3;
		public static final int tmall_button_red_bg_nor = 0x7f0203f4;
		public static final int tmall_button_red_bg_press = 0x7f0203f5;
		public static final int tmall_checkbox_off = 0x7f0203fd;
		public static final int tmall_checkbox_off_disabled = 0x7f0203fe;
		public static final int tmall_checkbox_on = 0x7f0203ff;
		public static final int tmall_checkbox_on_disable = 0x7f020400;
		public static final int tmall_icon_wait = 0x7f020410;
		public static final int tmall_red_button_bg_nor = 0x7f020425;
		public static final int tmall_red_button_bg_press = 0x7f020426;
		/**
		 * Listed where its name sorts, but its value, 0x7f02045f, is higher than every uik_ and
		 * uikit_ value after it, which lie between 0x7f02043e and 0x7f020453. ColorRes has its own
		 * transparent with the unrelated value 0x7f0b0002.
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
	}
	
	/**
	 * One constant, 0x7f060005, the only field here whose value begins with 0x7f06.
	 */
	public static final class RawRes {
		public static final int tm_cat_svg = 0x7f060005;
	}
	
	/**
	 * Int constants that all begin with 0x7f07, listed in string order of their names. Some
	 * numbered families follow their numbers and some do not. Each entry is an inlined
	 * compile-time constant.
	 */
	public static final class DimenRes {
		public static final int TMDialogBase_margin = 0x7f070069;
		public static final int TMDialogBase_titleHeight = 0x7f07006a;
		public static final int TMDialog_buttonMargin = 0x7f070068;
		public static final int TMDialog_contentWidth = 0x7f07006b;
		public static final int TMDialog_minHeight = 0x7f070067;
		public static final int TMDialog_minWidth = 0x7f070066;
		public static final int TMToast_MinHeight = 0x7f070098;
		public static final int TMToast_MinWidth = 0x7f070097;
		public static final int TMToast_iconMargin = 0x7f070096;
		public static final int TMToast_mediumFontSize = 0x7f07009b;
		public static final int TMToast_msgMargin = 0x7f070099;
		public static final int TMToast_msgMarginRight = 0x7f07009a;
		public static final int TMToast_y_offset = 0x7f07009c;
		public static final int channel_head_height = 0x7f070002;
		public static final int default_text_size_big = 0x7f070027;
		public static final int default_text_size_huge = 0x7f07002b;
		public static final int default_text_size_huge_ex = 0x7f07002c;
		public static final int default_text_size_large = 0x7f070028;
		public static final int default_text_size_large_ex = 0x7f070029;
		public static final int default_text_size_middle = 0x7f070025;
		public static final int default_text_size_middle_middle_ex = 0x7f070026;
		public static final int default_text_size_middle_small = 0x7f070023;
		public static final int default_text_size_middle_small_ex = 0x7f070024;
		public static final int default_text_size_mini = 0x7f07001f;
		public static final int default_text_size_mini_ex = 0x7f070020;
		public static final int default_text_size_minus_huge = 0x7f07002d;
		public static final int default_text_size_small = 0x7f070021;
		public static final int default_text_size_small_ex = 0x7f070022;
		public static final int default_text_size_very_huge = 0x7f07002e;
		public static final int default_text_size_very_huge2 = 0x7f07002f;
		public static final int default_text_size_very_mini = 0x7f07001e;
		public static final int default_text_size_xlarge = 0x7f07002a;
		public static final int getmore_footer_height = 0x7f070062;
		public static final int getmore_footer_icon_height = 0x7f070063;
		public static final int getmore_footer_text_marginleft = 0x7f070064;
		public static final int header_footer_internal_padding = 0x7f070008;
		public static final int header_footer_left_right_padding = 0x7f070006;
		public static final int header_footer_max_width = 0x7f070009;
		public static final int header_footer_top_bottom_padding = 0x7f070007;
		public static final int indicator_corner_radius = 0x7f070004;
		public static final int indicator_internal_padding = 0x7f070005;
		public static final int indicator_right_padding = 0x7f070003;
		public static final int inner_mui_f24 = 0x7f070090;
		public static final int inner_mui_m1 = 0x7f070091;
		public static final int inner_mui_m14 = 0x7f070095;
		public static final int inner_mui_m27 = 0x7f070092;
		public static final int inner_mui_m32 = 0x7f070093;
		public static final int inner_mui_m33 = 0x7f070094;
		public static final int margin_padding = 0x7f07000b;
		public static final int mui_actionbar_height = 0x7f07006d;
		/**
		 * For N from 9 to 18, mui_fN = 0x7f07007a + (N - 9) and mui_fN_dp = mui_fN + 12. For
		 * example, mui_f12 is 0x7f07007d and mui_f12_dp is 0x7f070089. mui_f20 and mui_f24 break
		 * this: mui_f24 (0x7f070084) is lower than mui_f20 (0x7f070085), and neither has a _dp
		 * entry.
		 */
		public static final int mui_f10 = 0x7f07007b;
		public static final int mui_f10_dp = 0x7f070087;
		public static final int mui_f11 = 0x7f07007c;
		public static final int mui_f11_dp = 0x7f070088;
		public static final int mui_f12 = 0x7f07007d;
		public static final int mui_f12_dp = 0x7f070089;
		public static final int mui_f13 = 0x7f07007e;
		public static final int mui_f13_dp = 0x7f07008a;
		public static final int mui_f14 = 0x7f07007f;
		public static final int mui_f14_dp = 0x7f07008b;
		public static final int mui_f15 = 0x7f070080;
		public static final int mui_f15_dp = 0x7f07008c;
		public static final int mui_f16 = 0x7f070081;
		public static final int mui_f16_dp = 0x7f07008d;
		public static final int mui_f17 = 0x7f070082;
		public static final int mui_f17_dp = 0x7f07008e;
		public static final int mui_f18 = 0x7f070083;
		public static final int mui_f18_dp = 0x7f07008f;
		public static final int mui_f20 = 0x7f070085;
		public static final int mui_f24 = 0x7f070084;
		public static final int mui_f9 = 0x7f07007a;
		public static final int mui_f9_dp = 0x7f070086;
		public static final int mui_m0 = 0x7f07006e;
		public static final int mui_m01 = 0x7f07006f;
		public static final int mui_m1 = 0x7f070070;
		public static final int mui_m2 = 0x7f070071;
		public static final int mui_m3 = 0x7f070072;
		public static final int mui_m_padding = 0x7f070073;
		public static final int mui_page_padding = 0x7f070074;
		public static final int mui_scroll_tab_arrow_width = 0x7f070076;
		public static final int mui_scroll_tab_bar_height = 0x7f070075;
		public static final int mui_scroll_tab_base_cursor_width = 0x7f070079;
		public static final int mui_scroll_tab_text_margin = 0x7f070077;
		public static final int mui_scroll_tab_text_padding = 0x7f070078;
		public static final int mui_tab_btn_height = 0x7f07006c;
		public static final int network_error_logo_bottom_margin = 0x7f07005d;
		public static final int network_error_logo_hori_margin = 0x7f07005c;
		public static final int smallscreen_tm_largeFontSize = 0x7f070061;
		public static final int smallscreen_tm_superHugeFontSize = 0x7f07005e;
		public static final int smallscreen_tm_superLargeFontSize = 0x7f070060;
		public static final int smallscreen_tm_superLargePlusFontSize = 0x7f07005f;
		/**
		 * Although listed in string order (0, 1, 10, 11 through 19, 2, 20 and so on), the values
		 * follow the number: standard_widthN = 0x7f070032 + N. For example, standard_width19 is
		 * 0x7f070045 and standard_width36 is 0x7f070056. The one_px and one_dp entries at the end
		 * sit just below, at 0x7f070030 and 0x7f070031.
		 */
		public static final int standard_width0 = 0x7f070032;
		public static final int standard_width1 = 0x7f070033;
		public static final int standard_width10 = 0x7f07003c;
		public static final int standard_width11 = 0x7f07003d;
		public static final int standard_width12 = 0x7f07003e;
		public static final int standard_width13 = 0x7f07003f;
		public static final int standard_width14 = 0x7f070040;
		public static final int standard_width15 = 0x7f070041;
		public static final int standard_width16 = 0x7f070042;
		public static final int standard_width17 = 0x7f070043;
		public static final int standard_width18 = 0x7f070044;
		public static final int standard_width19 = 0x7f070045;
		public static final int standard_width2 = 0x7f070034;
		public static final int standard_width20 = 0x7f070046;
		public static final int standard_width21 = 0x7f070047;
		public static final int standard_width22 = 0x7f070048;
		public static final int standard_width23 = 0x7f070049;
		public static final int standard_width24 = 0x7f07004a;
		public static final int standard_width25 = 0x7f07004b;
		public static final int standard_width26 = 0x7f07004c;
		public static final int standard_width27 = 0x7f07004d;
		public static final int standard_width28 = 0x7f07004e;
		public static final int standard_width29 = 0x7f07004f;
		public static final int standard_width3 = 0x7f070035;
		public static final int standard_width30 = 0x7f070050;
		public static final int standard_width31 = 0x7f070051;
		public static final int standard_width32 = 0x7f070052;
		public static final int standard_width33 = 0x7f070053;
		public static final int standard_width34 = 0x7f070054;
		public static final int standard_width35 = 0x7f070055;
		public static final int standard_width36 = 0x7f070056;
		public static final int standard_width4 = 0x7f070036;
		public static final int standard_width5 = 0x7f070037;
		public static final int standard_width6 = 0x7f070038;
		public static final int standard_width7 = 0x7f070039;
		public static final int standard_width8 = 0x7f07003a;
		public static final int standard_width9 = 0x7f07003b;
		public static final int standard_width_one_dp = 0x7f070031;
		public static final int standard_width_one_px = 0x7f070030;
		public static final int tab_bar_shadow_mask_height = 0x7f07005b;
		public static final int tab_btn_height = 0x7f070057;
		public static final int tab_indicator_height = 0x7f070059;
		public static final int tab_indicator_width = 0x7f07005a;
		public static final int tab_marsk_height = 0x7f070058;
		public static final int tm_btn_large_min_height = 0x7f070014;
		public static final int tm_btn_large_min_width = 0x7f070015;
		public static final int tm_btn_min_height = 0x7f070016;
		public static final int tm_btn_min_width = 0x7f070017;
		public static final int tm_btn_small_min_height = 0x7f070018;
		public static final int tm_btn_small_min_width = 0x7f070019;
		public static final int tm_element_spacing_large = 0x7f07000f;
		public static final int tm_element_spacing_medium_small = 0x7f07000d;
		public static final int tm_element_spacing_normal = 0x7f07000e;
		public static final int tm_element_spacing_small = 0x7f07000c;
		public static final int tm_element_spacing_xlarge = 0x7f070010;
		public static final int tm_fun_float_height = 0x7f070065;
		public static final int tm_item_margin = 0x7f070012;
		public static final int tm_list_item_height = 0x7f070013;
		public static final int tm_margin_10dp = 0x7f070011;
		public static final int tm_text_size_large = 0x7f07001d;
		public static final int tm_text_size_normal = 0x7f07001c;
		public static final int tm_text_size_small = 0x7f07001b;
		public static final int tm_text_size_xsmall = 0x7f07001a;
		public static final int tmall_header_footer_top_bottom_padding = 0x7f07000a;
		public static final int uik_choice_height = 0x7f07011e;
		public static final int uik_choice_padding = 0x7f07011c;
		public static final int uik_choice_text_size = 0x7f07011b;
		public static final int uik_choice_width = 0x7f07011d;
		public static final int uik_divider_height = 0x7f07011f;
		public static final int uik_errorButtonHeight = 0x7f07010f;
		public static final int uik_errorButtonMargin = 0x7f070114;
		public static final int uik_errorButtonRadius = 0x7f070110;
		public static final int uik_errorButtonStroke = 0x7f070111;
		public static final int uik_errorButtonTextSize = 0x7f070108;
		public static final int uik_errorButtonWidth = 0x7f07010e;
		public static final int uik_errorIconFontSize = 0x7f07010a;
		public static final int uik_errorIconMarginBottom = 0x7f07010c;
		public static final int uik_errorIconMarginTop = 0x7f07010b;
		public static final int uik_errorIconSize = 0x7f070109;
		public static final int uik_errorSubTitleHeight = 0x7f070113;
		public static final int uik_errorSubTitleSzie = 0x7f070107;
		public static final int uik_errorTextMarginBottom = 0x7f07010d;
		public static final int uik_errorTitleHeight = 0x7f070112;
		public static final int uik_errorTitleSize = 0x7f070106;
		public static final int uik_progressBarMarginBottom = 0x7f070117;
		public static final int uik_progressBarMarginTop = 0x7f070116;
		public static final int uik_progressSize = 0x7f070115;
		public static final int uik_progressTextSize = 0x7f07011a;
		public static final int uik_ringSize = 0x7f070118;
		public static final int uik_ringWidth = 0x7f070119;
		/**
		 * Eight consecutive values, so uikit_TS_N = 0x7f0700fe + N. uikit_TS_7 is 0x7f070105, one
		 * below the lowest uik_ value, uik_errorTitleSize at 0x7f070106.
		 */
		public static final int uikit_TS_0 = 0x7f0700fe;
		public static final int uikit_TS_1 = 0x7f0700ff;
		public static final int uikit_TS_2 = 0x7f070100;
		public static final int uikit_TS_3 = 0x7f070101;
		public static final int uikit_TS_4 = 0x7f070102;
		public static final int uikit_TS_5 = 0x7f070103;
		public static final int uikit_TS_6 = 0x7f070104;
		public static final int uikit_TS_7 = 0x7f070105;
	}
	
	/**
	 * Int constants that all begin with 0x7f0b. Up to white_a70 they are listed by name. Values
	 * are in no overall order, so the listing cannot be used to find a value.
	 */
	public static final class ColorRes {
		public static final int DialogTextColor = 0x7f0b0013;
		public static final int TextColorBlack = 0x7f0b002a;
		public static final int TextColorGray = 0x7f0b002b;
		public static final int actionBarBgColor = 0x7f0b001f;
		public static final int actionBarIconColor = 0x7f0b001e;
		public static final int background = 0x7f0b000a;
		public static final int backgroundCatColor = 0x7f0b0020;
		public static final int black = 0x7f0b0006;
		public static final int common_background_color = 0x7f0b000c;
		public static final int common_background_color_gray = 0x7f0b000d;
		public static final int divide_line_color = 0x7f0b000e;
		public static final int gray = 0x7f0b0007;
		public static final int lightgrey = 0x7f0b0009;
		public static final int list_text_gray = 0x7f0b001b;
		public static final int loading_subtitle_color = 0x7f0b0018;
		public static final int loading_title_color = 0x7f0b0017;
		public static final int mui_background = 0x7f0b0046;
		public static final int mui_border = 0x7f0b004a;
		public static final int mui_btn_pressed_bg_dark = 0x7f0b0047;
		public static final int mui_btn_pressed_bg_light_normal = 0x7f0b0049;
		public static final int mui_btn_pressed_bg_light_pressed = 0x7f0b0048;
		public static final int mui_c0 = 0x7f0b0030;
		public static final int mui_c0_a40 = 0x7f0b0031;
		public static final int mui_c0_a80 = 0x7f0b0032;
		public static final int mui_c1 = 0x7f0b0033;
		public static final int mui_c1_a10 = 0x7f0b0034;
		public static final int mui_c1_a20 = 0x7f0b0035;
		public static final int mui_c1_a30 = 0x7f0b0036;
		public static final int mui_c1_a40 = 0x7f0b0037;
		public static final int mui_c1_a80 = 0x7f0b0038;
		public static final int mui_c1_a95 = 0x7f0b0039;
		public static final int mui_c2 = 0x7f0b003a;
		public static final int mui_c2_a95 = 0x7f0b003b;
		public static final int mui_c3 = 0x7f0b003c;
		public static final int mui_c4 = 0x7f0b003d;
		public static final int mui_c5 = 0x7f0b003e;
		public static final int mui_c6 = 0x7f0b003f;
		public static final int mui_c7 = 0x7f0b0040;
		public static final int mui_c7_a10 = 0x7f0b0041;
		public static final int mui_c7_a30 = 0x7f0b0042;
		public static final int mui_c7_a85 = 0x7f0b0043;
		public static final int mui_c8 = 0x7f0b0044;
		public static final int mui_c9 = 0x7f0b0045;
		public static final int mui_c_icon = 0x7f0b004c;
		public static final int mui_c_title = 0x7f0b004b;
		/**
		 * Much higher than every other mui_ color, whose values lie between 0x7f0b0030 and
		 * 0x7f0b004c, so a value cannot be worked out from where the name sorts.
		 */
		public static final int mui_color_text_b3 = 0x7f0b0212;
		public static final int navi_menu_item_normal = 0x7f0b0001;
		public static final int navi_menu_item_pressed = 0x7f0b0000;
		public static final int point_status = 0x7f0b0010;
		public static final int price_red = 0x7f0b000f;
		public static final int progressive_color = 0x7f0b0011;
		public static final int progressive_color_disable = 0x7f0b0012;
		public static final int red = 0x7f0b0008;
		public static final int tab_indicator_color = 0x7f0b0014;
		public static final int tm_bg_tab_item_selected = 0x7f0b0021;
		public static final int tm_color_dark_red = 0x7f0b002d;
		public static final int tm_color_dark_red_pressed = 0x7f0b002e;
		public static final int tm_color_disabled = 0x7f0b002c;
		public static final int tm_color_icon_gray = 0x7f0b000b;
		public static final int tm_color_light_red = 0x7f0b002f;
		public static final int tm_color_text = 0x7f0b0026;
		public static final int tm_fun_float_color = 0x7f0b0025;
		public static final int tm_item_common_text = 0x7f0b0019;
		public static final int tm_item_detail = 0x7f0b001c;
		public static final int tm_item_title = 0x7f0b001a;
		public static final int tm_list_divider = 0x7f0b001d;
		public static final int tm_loading_subtitle_color = 0x7f0b0016;
		public static final int tm_loading_title_color = 0x7f0b0015;
		public static final int tm_text_color_content = 0x7f0b0029;
		public static final int tm_text_color_get_more = 0x7f0b0024;
		public static final int tm_text_color_subtitle = 0x7f0b0028;
		public static final int tm_text_color_tab_normal = 0x7f0b0022;
		public static final int tm_text_color_tab_selected = 0x7f0b0023;
		public static final int tm_text_color_title = 0x7f0b0027;
		public static final int translucent_background = 0x7f0b0003;
		/**
		 * This ColorRes field shares its name with DrawableRes.transparent but holds 0x7f0b0002.
		 * The two are unrelated values of different kinds, picked by the nested class named.
		 */
		public static final int transparent = 0x7f0b0002;
		public static final int white = 0x7f0b0004;
		public static final int white_a70 = 0x7f0b0005;
		public static final int uik_A_orange = 0x7f0b0185;
		public static final int uik_choice_divider = 0x7f0b0186;
		public static final int uik_dialog_bg = 0x7f0b0187;
		public static final int uik_divider_color = 0x7f0b0184;
		public static final int uik_errorButtonBackgroud = 0x7f0b0182;
		public static final int uik_errorButtonColor = 0x7f0b017e;
		public static final int uik_errorIconColor = 0x7f0b017b;
		public static final int uik_errorSubTitleColor = 0x7f0b017d;
		public static final int uik_errorTitleColor = 0x7f0b017c;
		public static final int uik_progressBackground = 0x7f0b0181;
		public static final int uik_progressTextColor = 0x7f0b0180;
		public static final int uik_ringColor = 0x7f0b017f;
		public static final int uik_text_color = 0x7f0b0188;
		public static final int uik_title_color = 0x7f0b0183;
		/**
		 * From here on the listing is no longer by name: uikit_transparent (0x7f0b0173) comes
		 * before uikit_B_A (0x7f0b0172), and uikit_A_orange is last. The uikit_ values fill
		 * 0x7f0b0172 to 0x7f0b017a, just below the uik_ colors that start at 0x7f0b017b.
		 */
		public static final int uikit_transparent = 0x7f0b0173;
		public static final int uikit_B_A = 0x7f0b0172;
		public static final int uikit_B_F = 0x7f0b0174;
		public static final int uikit_C_white = 0x7f0b0178;
		public static final int uikit_F_black_light_4 = 0x7f0b017a;
		public static final int uikit_G_black_light_5 = 0x7f0b0175;
		public static final int uikit_H_orange_light_1 = 0x7f0b0176;
		public static final int uikit_K_black_light_6 = 0x7f0b0179;
		/**
		 * Holds 0x7f0b0177 and is separate from uik_A_orange above, which holds 0x7f0b0185. The
		 * two names differ only in uik versus uikit, so a reference to one does not give the
		 * other's value.
		 */
		public static final int uikit_A_orange = 0x7f0b0177;
	}
}
