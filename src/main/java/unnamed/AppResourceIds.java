/*
 * Holds integer resource identifiers grouped by kind in nested classes: styleable attribute arrays
 * with their index constants, then styles, layouts, view ids, drawables, dimensions and colours.
 * Apart from a few static assignments, no logic runs here, and nothing in this file reads its own
 * constants. In Styleable, each int[] lists attribute identifiers in ascending numeric order. Each
 * constant named Array_attr is a position in that array, so a value looked up through an array
 * must be read with that same array's index constants. Most fields are compile-time constants, but
 * a few are blank finals that get their values in static initializers when their nested class is
 * initialized.
 */
package unnamed;

/**
 * Suppresses unused-member warnings for everything below, since no constant is read inside this
 * file.
 */
@SuppressWarnings("unused")
public final class AppResourceIds{

	/**
	 * Each array here is followed by index constants that give positions inside it. The entries
	 * ascend by value, and each index equals the entry's position. Inserting or removing an
	 * identifier therefore shifts every later entry, and all index constants for that array after
	 * the change point must be renumbered together. The same identifier can appear in several
	 * arrays, each time under the owning array's own index constant.
	 */
	public static final class Styleable{

		/**
		 * Has a single entry, so the only valid index is 0, which ActionBar_title gives.
		 */
		public static final int[] ActionBar = new int[]{
				0x7f010059,
		};

		public static final int ActionBar_title = 0;

		/**
		 * Has one entry, read at position 0 through AutoScaleFeature_uik_minTextSize.
		 */
		public static final int[] AutoScaleFeature = new int[]{
				0x7f0100cf,
		};

		public static final int AutoScaleFeature_uik_minTextSize = 0;

		/**
		 * The entries ascend from 0x7f0100c8 through 0x7f0100e4. The first one, read at
		 * Banner_uik_ratio = 0, is the same identifier that LoopViewPager_uik_ratio reads at 0 and
		 * RatioFeature_uik_ratio reads at 1.
		 */
		public static final int[] Banner = new int[]{
				0x7f0100c8,
				0x7f0100e3,
				0x7f0100e4,
		};

		public static final int Banner_uik_ratio = 0;
		/**
		 * Index 1 reads 0x7f0100e3 and index 2 reads 0x7f0100e4. The index order follows the
		 * values, not the alphabetical order of the constant names.
		 */
		public static final int Banner_uik_autoScrollInterval = 1;
		public static final int Banner_uik_autoScroll = 2;

		/**
		 * Has one entry, reached at position 0 through the maxRatio index below.
		 */
		public static final int[] BounceScrollFeature = new int[]{
				0x7f0100cd,
		};

		public static final int BounceScrollFeature_uik_maxRatio = 0;

		/**
		 * Holds two consecutive identifiers: gap at position 0 (0x7f0100d3) and max lines at
		 * position 1 (0x7f0100d4).
		 */
		public static final int[] BrickLayout = new int[]{
				0x7f0100d3,
				0x7f0100d4,
		};

		public static final int BrickLayout_uik_brickGap = 0;
		public static final int BrickLayout_uik_brickMaxLines = 1;

		/**
		 * Holds three consecutive identifiers, 0x7f0100d0 to 0x7f0100d2. The three index constants
		 * map to them in order: initial delay, then animator delay, then duration.
		 */
		public static final int[] CellAnimatorFeature = new int[]{
				0x7f0100d0,
				0x7f0100d1,
				0x7f0100d2,
		};

		public static final int CellAnimatorFeature_uik_initialDelay = 0;
		public static final int CellAnimatorFeature_uik_animatorDelay = 1;
		public static final int CellAnimatorFeature_uik_animatorDuration = 2;

		/**
		 * Holds nine entries. The two smallest values come first and are the ones reached through
		 * the android_ index constants. The named positions are 0, 1, 3, 4, 5, 7 and 8, so the
		 * entries at 2 (0x7f010072) and 6 (0x7f010078) have no index constant in this class.
		 */
		public static final int[] CirclePageIndicator = new int[]{
				0x010100c4,
				0x010100d4,
				0x7f010072,
				0x7f010074,
				0x7f010076,
				0x7f010077,
				0x7f010078,
				0x7f010079,
				0x7f01007a,
		};

		public static final int CirclePageIndicator_android_orientation = 0;
		public static final int CirclePageIndicator_android_background = 1;
		/**
		 * Position 3 holds 0x7f010074, the same identifier that LinePageIndicator_strokeWidth
		 * reads, also at position 3.
		 */
		public static final int CirclePageIndicator_strokeWidth = 3;
		public static final int CirclePageIndicator_fillColor = 4;
		public static final int CirclePageIndicator_pageColor = 5;
		public static final int CirclePageIndicator_snap = 7;
		public static final int CirclePageIndicator_strokeColor = 8;

		/**
		 * Holds the same two identifiers as ClickViewMaskFeature, in the same order and with
		 * matching index constants. Both are still separate array objects, so a change to one
		 * array does not affect the other.
		 */
		public static final int[] ClickDrawableMaskFeature = new int[]{
				0x7f0100c5,
				0x7f0100c6,
		};

		/**
		 * Position 0 is 0x7f0100c5 and position 1 is 0x7f0100c6, exactly as in the
		 * ClickViewMaskFeature indices below.
		 */
		public static final int ClickDrawableMaskFeature_uik_clickMaskEnable = 0;
		public static final int ClickDrawableMaskFeature_uik_clickMaskColor = 1;

		/**
		 * Holds the same contents as ClickDrawableMaskFeature. Either pair of index constants
		 * gives the same positions, but each array should be read with its own pair so that the
		 * two can diverge safely.
		 */
		public static final int[] ClickViewMaskFeature = new int[]{
				0x7f0100c5,
				0x7f0100c6,
		};

		public static final int ClickViewMaskFeature_uik_clickMaskEnable = 0;
		public static final int ClickViewMaskFeature_uik_clickMaskColor = 1;

		/**
		 * Holds eight consecutive identifiers, 0x7f010115 to 0x7f01011c. The index names and their
		 * order match TBCircularProgress, but the identifiers differ. The two arrays share their
		 * index numbers and nothing else.
		 */
		public static final int[] DetailCore_TBCircularProgress = new int[]{
				0x7f010115,
				0x7f010116,
				0x7f010117,
				0x7f010118,
				0x7f010119,
				0x7f01011a,
				0x7f01011b,
				0x7f01011c,
		};

		/**
		 * Positions 0 to 7 are all named, in the same order as TBCircularProgress_uik_ringColor
		 * through TBCircularProgress_uik_progressBackground.
		 */
		public static final int DetailCore_TBCircularProgress_ringColor = 0;
		public static final int DetailCore_TBCircularProgress_ringWidth = 1;
		public static final int DetailCore_TBCircularProgress_ringSize = 2;
		public static final int DetailCore_TBCircularProgress_progressText = 3;
		public static final int DetailCore_TBCircularProgress_progressTextSize = 4;
		public static final int DetailCore_TBCircularProgress_progressTextColor = 5;
		public static final int DetailCore_TBCircularProgress_progressAlpha = 6;
		public static final int DetailCore_TBCircularProgress_progressBackground = 7;

		/**
		 * Holds eighteen consecutive identifiers, from 0x7f010103 to 0x7f010114 (0x103 + 17 =
		 * 0x114). Every position from 0 to 17 has an index constant, and the names follow the same
		 * order as FeatureNameSpace without the uik_ prefix.
		 */
		public static final int[] DetailExt_FeatureNameSpace = new int[]{
				0x7f010103,
				0x7f010104,
				0x7f010105,
				0x7f010106,
				0x7f010107,
				0x7f010108,
				0x7f010109,
				0x7f01010a,
				0x7f01010b,
				0x7f01010c,
				0x7f01010d,
				0x7f01010e,
				0x7f01010f,
				0x7f010110,
				0x7f010111,
				0x7f010112,
				0x7f010113,
				0x7f010114,
		};

		/**
		 * The index order here matches FeatureNameSpace exactly. For example, bounceScrollFeature
		 * is 10 in both, even though the identifiers at that position differ (0x7f01010d here,
		 * 0x7f0100f2 there).
		 */
		public static final int DetailExt_FeatureNameSpace_clickDrawableMaskFeature = 0;
		public static final int DetailExt_FeatureNameSpace_ratioFeature = 1;
		public static final int DetailExt_FeatureNameSpace_roundFeature = 2;
		public static final int DetailExt_FeatureNameSpace_roundRectFeature = 3;
		public static final int DetailExt_FeatureNameSpace_clickViewMaskFeature = 4;
		public static final int DetailExt_FeatureNameSpace_binaryPageFeature = 5;
		public static final int DetailExt_FeatureNameSpace_pinnedHeaderFeature = 6;
		public static final int DetailExt_FeatureNameSpace_pullToRefreshFeature = 7;
		public static final int DetailExt_FeatureNameSpace_stickyScrollFeature = 8;
		public static final int DetailExt_FeatureNameSpace_parallaxScrollFeature = 9;
		public static final int DetailExt_FeatureNameSpace_bounceScrollFeature = 10;
		public static final int DetailExt_FeatureNameSpace_pencilShapeFeature = 11;
		public static final int DetailExt_FeatureNameSpace_autoScaleFeature = 12;
		public static final int DetailExt_FeatureNameSpace_rotateFeature = 13;
		public static final int DetailExt_FeatureNameSpace_imagesavefeature = 14;
		public static final int DetailExt_FeatureNameSpace_cellAnimatorFeature = 15;
		public static final int DetailExt_FeatureNameSpace_recyclerCellAnimatorFeature = 16;
		public static final int DetailExt_FeatureNameSpace_dragToRefreshFeature = 17;

		/**
		 * Holds five consecutive identifiers, 0x7f0100fe to 0x7f010102. Unlike the DetailCore and
		 * DetailExt_FeatureNameSpace pairs, these index positions do not follow ImageLoadFeature's
		 * order.
		 */
		public static final int[] DetailExt_ImageLoadFeature = new int[]{
				0x7f0100fe,
				0x7f0100ff,
				0x7f010100,
				0x7f010101,
				0x7f010102,
		};

		/**
		 * Attributes with the same name sit at different positions here than in ImageLoadFeature.
		 * For example, fade_in is 0 here but ImageLoadFeature_uik_fade_in is 2, and
		 * place_hold_background is 2 here but 0 there. One array's index must never be used with
		 * the other array.
		 */
		public static final int DetailExt_ImageLoadFeature_fade_in = 0;
		public static final int DetailExt_ImageLoadFeature_skip_auto_size = 1;
		public static final int DetailExt_ImageLoadFeature_place_hold_background = 2;
		public static final int DetailExt_ImageLoadFeature_place_hold_foreground = 3;
		public static final int DetailExt_ImageLoadFeature_error_background = 4;

		/**
		 * Holds three consecutive identifiers, 0x7f0100fb to 0x7f0100fd. The indices map them in
		 * order to border width, border color and border padding.
		 */
		public static final int[] Detail_RoundCornerImageView = new int[]{
				0x7f0100fb,
				0x7f0100fc,
				0x7f0100fd,
		};

		public static final int Detail_RoundCornerImageView_border_width = 0;
		public static final int Detail_RoundCornerImageView_border_color = 1;
		public static final int Detail_RoundCornerImageView_border_padding = 2;

		/**
		 * Holds eighteen consecutive identifiers from 0x7f0100e8 to 0x7f0100f9 (0xe8 + 17 = 0xf9),
		 * and every position has a uik_ index constant.
		 */
		public static final int[] FeatureNameSpace = new int[]{
				0x7f0100e8,
				0x7f0100e9,
				0x7f0100ea,
				0x7f0100eb,
				0x7f0100ec,
				0x7f0100ed,
				0x7f0100ee,
				0x7f0100ef,
				0x7f0100f0,
				0x7f0100f1,
				0x7f0100f2,
				0x7f0100f3,
				0x7f0100f4,
				0x7f0100f5,
				0x7f0100f6,
				0x7f0100f7,
				0x7f0100f8,
				0x7f0100f9,
		};

		/**
		 * Each index equals its offset from the first entry. For example, uik_autoScaleFeature =
		 * 12 reads 0x7f0100e8 + 12 = 0x7f0100f4.
		 */
		public static final int FeatureNameSpace_uik_clickDrawableMaskFeature = 0;
		public static final int FeatureNameSpace_uik_ratioFeature = 1;
		public static final int FeatureNameSpace_uik_roundFeature = 2;
		public static final int FeatureNameSpace_uik_roundRectFeature = 3;
		public static final int FeatureNameSpace_uik_clickViewMaskFeature = 4;
		public static final int FeatureNameSpace_uik_binaryPageFeature = 5;
		public static final int FeatureNameSpace_uik_pinnedHeaderFeature = 6;
		public static final int FeatureNameSpace_uik_pullToRefreshFeature = 7;
		public static final int FeatureNameSpace_uik_stickyScrollFeature = 8;
		public static final int FeatureNameSpace_uik_parallaxScrollFeature = 9;
		public static final int FeatureNameSpace_uik_bounceScrollFeature = 10;
		public static final int FeatureNameSpace_uik_pencilShapeFeature = 11;
		public static final int FeatureNameSpace_uik_autoScaleFeature = 12;
		public static final int FeatureNameSpace_uik_rotateFeature = 13;
		public static final int FeatureNameSpace_uik_imagesavefeature = 14;
		public static final int FeatureNameSpace_uik_cellAnimatorFeature = 15;
		public static final int FeatureNameSpace_uik_recyclerCellAnimatorFeature = 16;
		public static final int FeatureNameSpace_uik_dragToRefreshFeature = 17;

		/**
		 * Holds two consecutive identifiers: auto play at 0 (0x7f0100e6) and gif source at 1
		 * (0x7f0100e7).
		 */
		public static final int[] GifView = new int[]{
				0x7f0100e6,
				0x7f0100e7,
		};

		public static final int GifView_uik_auto_play = 0;
		public static final int GifView_uik_gif_src = 1;

		/**
		 * Holds five consecutive identifiers, 0x7f0100a6 to 0x7f0100aa. The first two are the same
		 * identifiers that ItemLayout holds at positions 0 and 1, under the same attribute names.
		 */
		public static final int[] ImageLoadFeature = new int[]{
				0x7f0100a6,
				0x7f0100a7,
				0x7f0100a8,
				0x7f0100a9,
				0x7f0100aa,
		};

		/**
		 * The order differs from DetailExt_ImageLoadFeature. Placeholder background comes first
		 * here and fade_in is third, at index 2.
		 */
		public static final int ImageLoadFeature_uik_place_hold_background = 0;
		public static final int ImageLoadFeature_uik_error_background = 1;
		public static final int ImageLoadFeature_uik_fade_in = 2;
		public static final int ImageLoadFeature_uik_skip_auto_size = 3;
		public static final int ImageLoadFeature_uik_place_hold_foreground = 4;

		/**
		 * The first two entries, 0x7f0100b8 and 0x7f0100b9, are shared. PathView holds them at
		 * positions 0 and 1, and RoundRectFeature holds them at 2 and 3, always named strokeWidth
		 * and strokeColor. The remaining six, 0x7f0100dd to 0x7f0100e2, fill positions 2 to 7.
		 */
		public static final int[] IndicatorView = new int[]{
				0x7f0100b8,
				0x7f0100b9,
				0x7f0100dd,
				0x7f0100de,
				0x7f0100df,
				0x7f0100e0,
				0x7f0100e1,
				0x7f0100e2,
		};

		/**
		 * Stroke width is 0 here, but RoundRectFeature_uik_strokeWidth is 2 for the same
		 * identifier. The index depends on which array is being read.
		 */
		public static final int IndicatorView_uik_strokeWidth = 0;
		public static final int IndicatorView_uik_strokeColor = 1;
		public static final int IndicatorView_uik_indicatorRadius = 2;
		public static final int IndicatorView_uik_gapMargin = 3;
		public static final int IndicatorView_uik_total = 4;
		public static final int IndicatorView_uik_index = 5;
		public static final int IndicatorView_uik_focusColor = 6;
		public static final int IndicatorView_uik_unfocusColor = 7;

		/**
		 * Holds the first two identifiers of ImageLoadFeature. The indices agree, so placeholder
		 * background is 0 and error background is 1 in both arrays.
		 */
		public static final int[] ItemLayout = new int[]{
				0x7f0100a6,
				0x7f0100a7,
		};

		public static final int ItemLayout_uik_place_hold_background = 0;
		public static final int ItemLayout_uik_error_background = 1;

		/**
		 * Holds seven entries, and every position except 1 (0x7f010072) has an index constant. The
		 * entry at 1 is the same identifier that CirclePageIndicator leaves unnamed at its
		 * position 2.
		 */
		public static final int[] LinePageIndicator = new int[]{
				0x010100d4,
				0x7f010072,
				0x7f010073,
				0x7f010074,
				0x7f010075,
				0x7f010088,
				0x7f010089,
		};

		public static final int LinePageIndicator_android_background = 0;
		/**
		 * Position 2 holds 0x7f010073. TitlePageIndicator_selectedColor and
		 * UnderlinePageIndicator_selectedColor read the same identifier at position 1, because
		 * those arrays do not hold 0x7f010072.
		 */
		public static final int LinePageIndicator_selectedColor = 2;
		public static final int LinePageIndicator_strokeWidth = 3;
		public static final int LinePageIndicator_unselectedColor = 4;
		/**
		 * Line width reads 0x7f010088 at 5, and gap width reads 0x7f010089 at 6, the two largest
		 * values in the array.
		 */
		public static final int LinePageIndicator_lineWidth = 5;
		public static final int LinePageIndicator_gapWidth = 6;

		/**
		 * Has one entry, 0x7f0100c8, which is also Banner's first entry and RatioFeature's second.
		 */
		public static final int[] LoopViewPager = new int[]{
				0x7f0100c8,
		};

		public static final int LoopViewPager_uik_ratio = 0;

		/**
		 * Holds three consecutive identifiers, 0x7f0100ca to 0x7f0100cc. The indices map them in
		 * order to the parallax factor, the inner factor and the count.
		 */
		public static final int[] ParallaxScrollFeature = new int[]{
				0x7f0100ca,
				0x7f0100cb,
				0x7f0100cc,
		};

		public static final int ParallaxScrollFeature_uik_parallaxFactor = 0;
		public static final int ParallaxScrollFeature_uik_innerParallaxFactor = 1;
		public static final int ParallaxScrollFeature_uik_parallaxNum = 2;

		/**
		 * Starts with the shared stroke identifiers 0x7f0100b8 and 0x7f0100b9 at 0 and 1. Its own
		 * phase attribute, 0x7f0100e5, follows at 2 because it is the largest value.
		 */
		public static final int[] PathView = new int[]{
				0x7f0100b8,
				0x7f0100b9,
				0x7f0100e5,
		};

		public static final int PathView_uik_strokeWidth = 0;
		public static final int PathView_uik_strokeColor = 1;
		public static final int PathView_uik_phase = 2;

		/**
		 * Holds 0x7f0100ba and 0x7f0100bb as radiusX and radiusY at 0 and 1. RoundRectFeature
		 * reads these same identifiers at 4 and 5. The top ratio, 0x7f0100ce, follows at 2.
		 */
		public static final int[] PencilShapeFeature = new int[]{
				0x7f0100ba,
				0x7f0100bb,
				0x7f0100ce,
		};

		public static final int PencilShapeFeature_uik_radiusX = 0;
		public static final int PencilShapeFeature_uik_radiusY = 1;
		public static final int PencilShapeFeature_uik_topRatio = 2;

		/**
		 * Orientation is 0x7f0100c7 at 0. Ratio is 0x7f0100c8 at 1, which is position 0 in Banner
		 * and LoopViewPager.
		 */
		public static final int[] RatioFeature = new int[]{
				0x7f0100c7,
				0x7f0100c8,
		};

		public static final int RatioFeature_uik_orientation = 0;
		public static final int RatioFeature_uik_ratio = 1;

		/**
		 * Has a single entry, so RemoteView_action = 0 is the only valid index.
		 */
		public static final int[] RemoteView = new int[]{
				0x7f0100fa,
		};

		public static final int RemoteView_action = 0;

		/**
		 * Holds five consecutive identifiers, 0x7f0100bd to 0x7f0100c1, each named by its own
		 * index from 0 to 4.
		 */
		public static final int[] RotateFeature = new int[]{
				0x7f0100bd,
				0x7f0100be,
				0x7f0100bf,
				0x7f0100c0,
				0x7f0100c1,
		};

		public static final int RotateFeature_uik_roundX = 0;
		public static final int RotateFeature_uik_roundY = 1;
		public static final int RotateFeature_uik_frameEnable = 2;
		public static final int RotateFeature_uik_frameColor = 3;
		public static final int RotateFeature_uik_frameWidth = 4;

		/**
		 * The values are not consecutive: 0x7f0100b6, 0x7f0100b7, 0x7f0100bc, 0x7f0100c3,
		 * 0x7f0100c4. The first two are shared with RoundRectFeature at the same positions.
		 * 0x7f0100c3 is also StickyScrollFeature's shadow drawable at position 0.
		 */
		public static final int[] RoundFeature = new int[]{
				0x7f0100b6,
				0x7f0100b7,
				0x7f0100bc,
				0x7f0100c3,
				0x7f0100c4,
		};

		public static final int RoundFeature_uik_fastEnable = 0;
		public static final int RoundFeature_uik_fastColor = 1;
		public static final int RoundFeature_uik_radius = 2;
		/**
		 * The shadow drawable sits at 3 here, but StickyScrollFeature_uik_shadowDrawable is 0 for
		 * the same identifier 0x7f0100c3.
		 */
		public static final int RoundFeature_uik_shadowDrawable = 3;
		public static final int RoundFeature_uik_shadowOffset = 4;

		/**
		 * Holds 0x7f0100b6 through 0x7f0100bb at positions 0 to 5, then 0x7f0100c2 at 6. Several
		 * of these identifiers are shared with RoundFeature, IndicatorView, PathView and
		 * PencilShapeFeature.
		 */
		public static final int[] RoundRectFeature = new int[]{
				0x7f0100b6,
				0x7f0100b7,
				0x7f0100b8,
				0x7f0100b9,
				0x7f0100ba,
				0x7f0100bb,
				0x7f0100c2,
		};

		public static final int RoundRectFeature_uik_fastEnable = 0;
		public static final int RoundRectFeature_uik_fastColor = 1;
		public static final int RoundRectFeature_uik_strokeWidth = 2;
		public static final int RoundRectFeature_uik_strokeColor = 3;
		public static final int RoundRectFeature_uik_radiusX = 4;
		public static final int RoundRectFeature_uik_radiusY = 5;
		/**
		 * Index 6 reads 0x7f0100c2, the largest value in the array, even though the name groups it
		 * with the stroke attributes at 2 and 3.
		 */
		public static final int RoundRectFeature_uik_strokeEnable = 6;

		/**
		 * Holds eight consecutive identifiers, 0x7f0100d5 to 0x7f0100dc. Every position from 0 to
		 * 7 has an index constant: column counts, item margin, then the four paddings.
		 */
		public static final int[] StaggeredGridView = new int[]{
				0x7f0100d5,
				0x7f0100d6,
				0x7f0100d7,
				0x7f0100d8,
				0x7f0100d9,
				0x7f0100da,
				0x7f0100db,
				0x7f0100dc,
		};

		public static final int StaggeredGridView_uik_column_count = 0;
		public static final int StaggeredGridView_uik_column_count_portrait = 1;
		public static final int StaggeredGridView_uik_column_count_landscape = 2;
		public static final int StaggeredGridView_uik_item_margin = 3;
		public static final int StaggeredGridView_uik_grid_paddingLeft = 4;
		public static final int StaggeredGridView_uik_grid_paddingRight = 5;
		public static final int StaggeredGridView_uik_grid_paddingTop = 6;
		public static final int StaggeredGridView_uik_grid_paddingBottom = 7;

		/**
		 * Holds 0x7f0100c3 at 0 and 0x7f0100c9 at 1. The first is shared with RoundFeature's
		 * shadow drawable at its position 3.
		 */
		public static final int[] StickyScrollFeature = new int[]{
				0x7f0100c3,
				0x7f0100c9,
		};

		public static final int StickyScrollFeature_uik_shadowDrawable = 0;
		public static final int StickyScrollFeature_uik_shadowHeight = 1;

		/**
		 * Holds eight consecutive identifiers, 0x7f0100ae to 0x7f0100b5. The index names and order
		 * match DetailCore_TBCircularProgress, but the identifiers differ.
		 */
		public static final int[] TBCircularProgress = new int[]{
				0x7f0100ae,
				0x7f0100af,
				0x7f0100b0,
				0x7f0100b1,
				0x7f0100b2,
				0x7f0100b3,
				0x7f0100b4,
				0x7f0100b5,
		};

		public static final int TBCircularProgress_uik_ringColor = 0;
		public static final int TBCircularProgress_uik_ringWidth = 1;
		public static final int TBCircularProgress_uik_ringSize = 2;
		public static final int TBCircularProgress_uik_progressText = 3;
		public static final int TBCircularProgress_uik_progressTextSize = 4;
		public static final int TBCircularProgress_uik_progressTextColor = 5;
		public static final int TBCircularProgress_uik_progressAlpha = 6;
		public static final int TBCircularProgress_uik_progressBackground = 7;

		/**
		 * Holds three consecutive identifiers, 0x7f0100ab to 0x7f0100ad, for the icon, title and
		 * subtitle in that order.
		 */
		public static final int[] TBErrorView = new int[]{
				0x7f0100ab,
				0x7f0100ac,
				0x7f0100ad,
		};

		public static final int TBErrorView_uik_errorIcon = 0;
		public static final int TBErrorView_uik_errorTitle = 1;
		public static final int TBErrorView_uik_errorSubTitle = 2;

		/**
		 * Holds four consecutive identifiers, 0x7f0100a2 to 0x7f0100a5. Each of positions 0 to 3
		 * has its own index constant.
		 */
		public static final int[] TBSearchView = new int[]{
				0x7f0100a2,
				0x7f0100a3,
				0x7f0100a4,
				0x7f0100a5,
		};

		public static final int TBSearchView_uik_showSearchButton = 0;
		public static final int TBSearchView_uik_editable = 1;
		public static final int TBSearchView_uik_text = 2;
		public static final int TBSearchView_uik_hit = 3;

		/**
		 * Has a single entry, read at position 0 through the price index below.
		 */
		public static final int[] TPriceTextView = new int[]{
				0x7f0100a1,
		};

		public static final int TPriceTextView_uik_price = 0;

		/**
		 * Holds fifteen entries: the android_ one first, then 0x7f010073, then 0x7f01007b to
		 * 0x7f010087. Positions 0 to 10, 13 and 14 have index constants. Entries 11 (0x7f010084)
		 * and 12 (0x7f010085) have none in this class.
		 */
		public static final int[] TitlePageIndicator = new int[]{
				0x010100d4,
				0x7f010073,
				0x7f01007b,
				0x7f01007c,
				0x7f01007d,
				0x7f01007e,
				0x7f01007f,
				0x7f010080,
				0x7f010081,
				0x7f010082,
				0x7f010083,
				0x7f010084,
				0x7f010085,
				0x7f010086,
				0x7f010087,
		};

		public static final int TitlePageIndicator_android_background = 0;
		public static final int TitlePageIndicator_selectedColor = 1;
		public static final int TitlePageIndicator_clipPadding = 2;
		public static final int TitlePageIndicator_footerColor = 3;
		public static final int TitlePageIndicator_footerLineHeight = 4;
		public static final int TitlePageIndicator_footerIndicatorStyle = 5;
		public static final int TitlePageIndicator_linePosition = 6;
		public static final int TitlePageIndicator_footerIndicatorHeight = 7;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 8;
		public static final int TitlePageIndicator_footerPadding = 9;
		public static final int TitlePageIndicator_selectedBold = 10;
		/**
		 * Title padding is 13 and reads 0x7f010086. Top padding is 14 and reads 0x7f010087. Two
		 * positions are skipped after selectedBold at 10.
		 */
		public static final int TitlePageIndicator_titlePadding = 13;
		public static final int TitlePageIndicator_topPadding = 14;

		/**
		 * Holds five entries. Positions 0, 1, 2 and 4 are named. Position 3 (0x7f01008b) has no
		 * index constant here, so fadeLength at 4 reads 0x7f01008c.
		 */
		public static final int[] UnderlinePageIndicator = new int[]{
				0x010100d4,
				0x7f010073,
				0x7f01008a,
				0x7f01008b,
				0x7f01008c,
		};

		public static final int UnderlinePageIndicator_android_background = 0;
		public static final int UnderlinePageIndicator_selectedColor = 1;
		public static final int UnderlinePageIndicator_fades = 2;
		public static final int UnderlinePageIndicator_fadeLength = 4;

		/**
		 * Holds seven consecutive identifiers, 0x7f01006b to 0x7f010071. Positions 0 to 4 and 6
		 * are named. Position 5 (0x7f010070) has no constant, so the underline style index is 6,
		 * not 5.
		 */
		public static final int[] ViewPagerIndicator = new int[]{
				0x7f01006b,
				0x7f01006c,
				0x7f01006d,
				0x7f01006e,
				0x7f01006f,
				0x7f010070,
				0x7f010071,
		};

		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
	}

	/**
	 * Holds standalone style identifiers with no arrays or positions. Fields are listed by name,
	 * not by value: AppBaseTheme (0x7f0a0062) comes before AppTheme (0x7f0a005e) even though its
	 * value is higher.
	 */
	public static final class Style{

		public static final int AppBaseTheme = 0x7f0a0062;
		public static final int AppTheme = 0x7f0a005e;
		public static final int Button_Normal = 0x7f0a008e;
		public static final int Button_NormalGray = 0x7f0a00c7;
		public static final int ImageViewerDialog = 0x7f0a00b9;
		public static final int MspAppBaseTheme = 0x7f0a00c8;
		public static final int MspAppTheme = 0x7f0a00c9;
		public static final int PopupAnimation = 0x7f0a006c;
		public static final int TF_ActivityAnimation = 0x7f0a00be;
		public static final int TF_ActivityTheme = 0x7f0a00bd;
		public static final int TextAppearance_TabPageIndicator = 0x7f0a0098;
		public static final int TextView_AreaTitle = 0x7f0a00c1;
		public static final int TextView_SectionText = 0x7f0a0090;
		public static final int TextView_SubText2 = 0x7f0a00c2;
		public static final int Theme_JuNoBackgroundAndTitle = 0x7f0a0070;
		public static final int Theme_NoBackgroundAndTitle = 0x7f0a00d9;
		public static final int Theme_PageIndicatorDefaults = 0x7f0a0092;
		/**
		 * These two are declared without an initializer. A blank static final is not a
		 * compile-time constant, so Java does not inline it into other classes, and it cannot be
		 * used as a switch case label or an annotation value. It is read from Style at run time
		 * after the static block below sets it.
		 */
		public static final int Theme_TBDialog;
		public static final int Theme_TextView_SpinnerNormal;
		public static final int UIKit_Button_Normal = 0x7f0a00bb;
		public static final int UIKit_EditText_Normal = 0x7f0a00bc;
		public static final int Widget = 0x7f0a0093;
		public static final int Widget_JuCircelPageIndicator = 0x7f0a0072;
		public static final int Widget_JuTabPageIndicator = 0x7f0a0071;
		public static final int Widget_TabPageIndicator = 0x7f0a0096;
		public static final int Widget_circelPageIndicator = 0x7f0a006f;
		public static final int base_wrap = 0x7f0a008f;
		public static final int loading_progressbar = 0x7f0a00ba;
		public static final int uik_imagesavechoice = 0x7f0a00c0;
		public static final int uik_imagesavedialog = 0x7f0a00bf;

		static{
			// Each blank final above must be assigned exactly once in this block, or compilation
			// fails. Reading either field from another class first triggers Style's
			// initialization, so callers always see these values and never the default zero.
			Theme_TBDialog = 0x7f0a00c5;
			Theme_TextView_SpinnerNormal = 0x7f0a00c6;
		}
	}

	/**
	 * Holds layout identifiers listed by name. Most are compile-time constants; the two without
	 * initializers get their values in the static block at the end of this class.
	 */
	public static final class Layout{

		public static final int taodetail_core_dialog_connecterror_layout = 0x7f030074;
		/**
		 * This field and the next are blank finals, so they are not inlined into callers or usable
		 * in switch labels. They are assigned in the static block below.
		 */
		public static final int taodetail_core_dialog_tb_container;
		public static final int taodetail_core_external_circular_progress;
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

		static{
			// Gives the two blank finals 0x7f030075 and 0x7f030076. With the initialized
			// 0x7f030074 above, they form a consecutive run of three layout identifiers.
			taodetail_core_dialog_tb_container = 0x7f030075;
			taodetail_core_external_circular_progress = 0x7f030076;
		}
	}

	/**
	 * Holds view identifiers listed by name, not by value. Related ids often form consecutive runs
	 * that the alphabetical order scatters. For example, error_icon 0x7f0905ae, error_text
	 * 0x7f0905af, error_title 0x7f0905b0, error_subTitle 0x7f0905b1 and error_button 0x7f0905b2.
	 */
	public static final class Id{

		public static final int backgroundLayout = 0x7f0905b6;
		public static final int big_gallery = 0x7f090181;
		public static final int bottom = 0x7f09004a;
		public static final int checked = 0x7f0905ad;
		public static final int childList = 0x7f0905b9;
		public static final int divider = 0x7f0904d6;
		public static final int error_button = 0x7f0905b2;
		public static final int error_icon = 0x7f0905ae;
		public static final int error_subTitle = 0x7f0905b1;
		public static final int error_text = 0x7f0905af;
		public static final int error_title = 0x7f0905b0;
		public static final int error_view = 0x7f0905c3;
		public static final int filter_child_text = 0x7f0905be;
		public static final int filter_group_text = 0x7f0905c0;
		public static final int groupList = 0x7f0905b8;
		public static final int horizontal = 0x7f09005d;
		public static final int icon = 0x7f0902f1;
		public static final int image_choice = 0x7f0905ba;
		public static final int img = 0x7f0905c1;
		public static final int img_desc = 0x7f0905bd;
		public static final int img_desc_layout = 0x7f0905bb;
		public static final int indicator = 0x7f09007e;
		public static final int left = 0x7f09003b;
		public static final int listLayout = 0x7f0905b7;
		public static final int list_item = 0x7f09006f;
		public static final int mask_layout = 0x7f0903d7;
		public static final int middle = 0x7f090021;
		public static final int none = 0x7f090047;
		public static final int normal = 0x7f09006d;
		public static final int page_num = 0x7f0905bc;
		public static final int progress = 0x7f09031f;
		public static final int progressbar = 0x7f0905c2;
		public static final int right = 0x7f09003c;
		public static final int root = 0x7f0905bf;
		public static final int searchbar_inner = 0x7f0905c6;
		public static final int searchdoor_tabs = 0x7f0905c4;
		public static final int tabArrow = 0x7f0905b4;
		public static final int tabLabel = 0x7f0905b3;
		public static final int tabLayout = 0x7f0905b5;
		/**
		 * Most of the taodetail_TBDialog group are blank finals set in the static block below. In
		 * this group, only taodetail_TBDialog_buttons_line carries an initializer and so is a
		 * compile-time constant.
		 */
		public static final int taodetail_TBDialog_buttons;
		public static final int taodetail_TBDialog_buttons_Cancel;
		public static final int taodetail_TBDialog_buttons_Neutral;
		public static final int taodetail_TBDialog_buttons_OK;
		public static final int taodetail_TBDialog_buttons_bg;
		/**
		 * The initialized value 0x7f0903ac sits between the blank finals buttons_bg (0x7f0903ab)
		 * and buttons (0x7f0903ad), which get their values in the static block.
		 */
		public static final int taodetail_TBDialog_buttons_line = 0x7f0903ac;
		public static final int taodetail_TBDialog_content_coustom;
		public static final int taodetail_TBDialog_content_ly;
		public static final int taodetail_TBDialog_content_message;
		public static final int taodetail_TBDialog_icon;
		public static final int taodetail_buttons = 0x7f0903a3;
		public static final int taodetail_cancel = 0x7f0903a6;
		public static final int taodetail_errortext = 0x7f0903a1;
		public static final int taodetail_imageView = 0x7f0903a2;
		public static final int taodetail_neterror_popu = 0x7f0903a0;
		public static final int taodetail_refresh = 0x7f0903a5;
		public static final int taodetail_set = 0x7f0903a4;
		/**
		 * This field and the next are blank finals, not compile-time constants. They cannot appear
		 * in switch labels, and unlike the similarly named uik_circularProgress and
		 * uik_progressText, they are not inlined.
		 */
		public static final int taodetail_uik_circularProgress;
		public static final int taodetail_uik_progressText;
		public static final int title = 0x7f0902f2;
		public static final int top = 0x7f09004b;
		public static final int triangle = 0x7f090048;
		public static final int uik_circularProgress = 0x7f0905ab;
		public static final int uik_errorButtonNag = 0x7f09005a;
		public static final int uik_errorButtonPos = 0x7f090059;
		public static final int uik_item_pic = 0x7f09005b;
		public static final int uik_item_title = 0x7f09005c;
		public static final int uik_progressText = 0x7f0905ac;
		public static final int uikit_edit_del_btn = 0x7f0905c8;
		public static final int uikit_searchbar = 0x7f0905c5;
		public static final int uikit_searchbtn = 0x7f0905ca;
		public static final int uikit_searchbtn_container = 0x7f0905c9;
		public static final int uikit_searchedit = 0x7f0905c7;
		public static final int underline = 0x7f090049;
		public static final int vertical = 0x7f09005e;
		public static final int viewpager = 0x7f090435;

		static{
			// Assigns all eleven blank finals of this class, each exactly once. The assigned
			// values run from 0x7f0903a7 to 0x7f0903b2 without gaps, except 0x7f0903ac, which
			// buttons_line already holds as an initializer.
			taodetail_TBDialog_buttons = 0x7f0903ad;
			taodetail_TBDialog_buttons_Cancel = 0x7f0903ae;
			taodetail_TBDialog_buttons_Neutral = 0x7f0903af;
			taodetail_TBDialog_buttons_OK = 0x7f0903b0;
			taodetail_TBDialog_buttons_bg = 0x7f0903ab;
			taodetail_TBDialog_content_coustom = 0x7f0903a8;
			taodetail_TBDialog_content_ly = 0x7f0903a7;
			taodetail_TBDialog_content_message = 0x7f0903aa;
			taodetail_TBDialog_icon = 0x7f0903a9;
			taodetail_uik_circularProgress = 0x7f0903b1;
			taodetail_uik_progressText = 0x7f0903b2;
		}
	}

	/**
	 * Holds drawable identifiers listed by name. Four of them are blank finals set in the static
	 * block at the end of this class.
	 */
	public static final class Drawable{

		public static final int bg_cs_dw = 0x7f02005e;
		public static final int bg_cs_mn = 0x7f02005f;
		public static final int brand_tab_indicator_selected = 0x7f020063;
		public static final int brand_tab_indicator_unselected = 0x7f020064;
		public static final int btn_gray_bg = 0x7f020065;
		public static final int btn_nor_bg = 0x7f020067;
		public static final int btn_text_nor_fg = 0x7f020069;
		public static final int calendarsdk_default_icon = 0x7f02006b;
		public static final int connectorerr_bg = 0x7f02008a;
		public static final int dialog_error_bt_cs = 0x7f02008e;
		/**
		 * The f001 to f099 constants run consecutively from 0x7f02008f, each one higher than the
		 * last. For example, f010 = 0x7f02008f + 9 = 0x7f020098, and f099 = 0x7f02008f + 98 =
		 * 0x7f0200f1. Nothing in this file relies on that run.
		 */
		public static final int f001 = 0x7f02008f;
		public static final int f002 = 0x7f020090;
		public static final int f003 = 0x7f020091;
		public static final int f004 = 0x7f020092;
		public static final int f005 = 0x7f020093;
		public static final int f006 = 0x7f020094;
		public static final int f007 = 0x7f020095;
		public static final int f008 = 0x7f020096;
		public static final int f009 = 0x7f020097;
		public static final int f010 = 0x7f020098;
		public static final int f011 = 0x7f020099;
		public static final int f012 = 0x7f02009a;
		public static final int f013 = 0x7f02009b;
		public static final int f014 = 0x7f02009c;
		public static final int f015 = 0x7f02009d;
		public static final int f016 = 0x7f02009e;
		public static final int f017 = 0x7f02009f;
		public static final int f018 = 0x7f0200a0;
		public static final int f019 = 0x7f0200a1;
		public static final int f020 = 0x7f0200a2;
		public static final int f021 = 0x7f0200a3;
		public static final int f022 = 0x7f0200a4;
		public static final int f023 = 0x7f0200a5;
		public static final int f024 = 0x7f0200a6;
		public static final int f025 = 0x7f0200a7;
		public static final int f026 = 0x7f0200a8;
		public static final int f027 = 0x7f0200a9;
		public static final int f028 = 0x7f0200aa;
		public static final int f029 = 0x7f0200ab;
		public static final int f030 = 0x7f0200ac;
		public static final int f031 = 0x7f0200ad;
		public static final int f032 = 0x7f0200ae;
		public static final int f033 = 0x7f0200af;
		public static final int f034 = 0x7f0200b0;
		public static final int f035 = 0x7f0200b1;
		public static final int f036 = 0x7f0200b2;
		public static final int f037 = 0x7f0200b3;
		public static final int f038 = 0x7f0200b4;
		public static final int f039 = 0x7f0200b5;
		public static final int f040 = 0x7f0200b6;
		public static final int f041 = 0x7f0200b7;
		public static final int f042 = 0x7f0200b8;
		public static final int f043 = 0x7f0200b9;
		public static final int f044 = 0x7f0200ba;
		public static final int f045 = 0x7f0200bb;
		public static final int f046 = 0x7f0200bc;
		public static final int f047 = 0x7f0200bd;
		public static final int f048 = 0x7f0200be;
		public static final int f049 = 0x7f0200bf;
		public static final int f050 = 0x7f0200c0;
		public static final int f051 = 0x7f0200c1;
		public static final int f052 = 0x7f0200c2;
		public static final int f053 = 0x7f0200c3;
		public static final int f054 = 0x7f0200c4;
		public static final int f055 = 0x7f0200c5;
		public static final int f056 = 0x7f0200c6;
		public static final int f057 = 0x7f0200c7;
		public static final int f058 = 0x7f0200c8;
		public static final int f059 = 0x7f0200c9;
		public static final int f060 = 0x7f0200ca;
		public static final int f061 = 0x7f0200cb;
		public static final int f062 = 0x7f0200cc;
		public static final int f063 = 0x7f0200cd;
		public static final int f064 = 0x7f0200ce;
		public static final int f065 = 0x7f0200cf;
		public static final int f066 = 0x7f0200d0;
		public static final int f067 = 0x7f0200d1;
		public static final int f068 = 0x7f0200d2;
		public static final int f069 = 0x7f0200d3;
		public static final int f070 = 0x7f0200d4;
		public static final int f071 = 0x7f0200d5;
		public static final int f072 = 0x7f0200d6;
		public static final int f073 = 0x7f0200d7;
		public static final int f074 = 0x7f0200d8;
		public static final int f075 = 0x7f0200d9;
		public static final int f076 = 0x7f0200da;
		public static final int f077 = 0x7f0200db;
		public static final int f078 = 0x7f0200dc;
		public static final int f079 = 0x7f0200dd;
		public static final int f080 = 0x7f0200de;
		public static final int f081 = 0x7f0200df;
		public static final int f082 = 0x7f0200e0;
		public static final int f083 = 0x7f0200e1;
		public static final int f084 = 0x7f0200e2;
		public static final int f085 = 0x7f0200e3;
		public static final int f086 = 0x7f0200e4;
		public static final int f087 = 0x7f0200e5;
		public static final int f088 = 0x7f0200e6;
		public static final int f089 = 0x7f0200e7;
		public static final int f090 = 0x7f0200e8;
		public static final int f091 = 0x7f0200e9;
		public static final int f092 = 0x7f0200ea;
		public static final int f093 = 0x7f0200eb;
		public static final int f094 = 0x7f0200ec;
		public static final int f095 = 0x7f0200ed;
		public static final int f096 = 0x7f0200ee;
		public static final int f097 = 0x7f0200ef;
		public static final int f098 = 0x7f0200f0;
		public static final int f099 = 0x7f0200f1;
		public static final int ic_launcher = 0x7f0200f5;
		/**
		 * This field, ic_split_dot, list_item_bg and taodetail_core_external_shape_waitview are
		 * blank finals. They are read at run time rather than inlined, and the static block below
		 * must assign each of them exactly once.
		 */
		public static final int ic_next;
		public static final int ic_split_dot;
		public static final int ic_sso_alipay_account = 0x7f0200f9;
		public static final int ic_sso_taobao_account = 0x7f0200fa;
		public static final int list_item_bg;
		public static final int selector_tab_indicator = 0x7f0201df;
		public static final int shape_button_nor_ds = 0x7f0201e1;
		public static final int shape_button_nor_dw = 0x7f0201e2;
		public static final int shape_button_nor_gray_ds = 0x7f0201e3;
		public static final int shape_button_nor_gray_dw = 0x7f0201e4;
		public static final int shape_button_nor_gray_nm = 0x7f0201e5;
		public static final int shape_button_nor_nm = 0x7f0201e6;
		public static final int spinner_item_text_color_fg = 0x7f0201e9;
		public static final int taodetail_core_external_shape_waitview;
		/**
		 * Color also declares a field named transparent, with a different value. Statically
		 * importing both would make the simple name ambiguous, so callers must qualify it as
		 * Drawable.transparent or Color.transparent.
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
		public static final int vpi__tab_indicator = 0x7f020454;
		public static final int vpi__tab_selected_focused_holo = 0x7f020455;
		public static final int vpi__tab_selected_holo = 0x7f020456;
		public static final int vpi__tab_selected_pressed_holo = 0x7f020457;
		public static final int vpi__tab_unselected_focused_holo = 0x7f020458;
		public static final int vpi__tab_unselected_holo = 0x7f020459;
		public static final int vpi__tab_unselected_pressed_holo = 0x7f02045a;
		public static final int yw_1222 = 0x7f02045e;

		static{
			// ic_next and ic_split_dot get 0x7f0200f7 and 0x7f0200f8, which fit between
			// ic_launcher (0x7f0200f5) and ic_sso_alipay_account (0x7f0200f9). The other two fill
			// values elsewhere in the range.
			ic_next = 0x7f0200f7;
			ic_split_dot = 0x7f0200f8;
			list_item_bg = 0x7f020112;
			taodetail_core_external_shape_waitview = 0x7f0201f6;
		}
	}

	/**
	 * Holds dimension identifiers listed by name. For example, default_line_indicator_gap_width
	 * (0x7f0700ca) comes before default_line_indicator_line_width (0x7f0700c9), so a field's
	 * position says nothing about its value.
	 */
	public static final class Dimen{

		public static final int activity_horizontal_margin = 0x7f070000;
		public static final int activity_vertical_margin = 0x7f070001;
		public static final int default_circle_indicator_radius = 0x7f0700c7;
		public static final int default_circle_indicator_stroke_width = 0x7f0700c8;
		public static final int default_line_indicator_gap_width = 0x7f0700ca;
		public static final int default_line_indicator_line_width = 0x7f0700c9;
		public static final int default_line_indicator_stroke_width = 0x7f0700cb;
		public static final int default_title_indicator_clip_padding = 0x7f0700cc;
		public static final int default_title_indicator_footer_indicator_height = 0x7f0700ce;
		public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0700cf;
		public static final int default_title_indicator_footer_line_height = 0x7f0700cd;
		public static final int default_title_indicator_footer_padding = 0x7f0700d0;
		public static final int default_title_indicator_text_size = 0x7f0700d1;
		public static final int default_title_indicator_title_padding = 0x7f0700d2;
		public static final int default_title_indicator_top_padding = 0x7f0700d3;
		public static final int taodetail_core_external_circular_progress_marginbottom = 0x7f070127;
		public static final int taodetail_core_external_circular_progress_margintop = 0x7f070126;
		/**
		 * These three are blank finals. Together with the initialized loading_mask_size, margintop
		 * and marginbottom, they cover 0x7f070123 to 0x7f070128, split between initializers and
		 * the static block.
		 */
		public static final int taodetail_core_external_circular_progress_ringsize;
		public static final int taodetail_core_external_circular_progress_ringwidth;
		public static final int taodetail_core_external_circular_progress_textsize;
		public static final int taodetail_core_external_loading_mask_size = 0x7f070123;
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
		 * The uikit_TS_0 to uikit_TS_7 constants run consecutively from 0x7f0700fe to 0x7f070105
		 * (0xfe + 7 = 0x105).
		 */
		public static final int uikit_TS_0 = 0x7f0700fe;
		public static final int uikit_TS_1 = 0x7f0700ff;
		public static final int uikit_TS_2 = 0x7f070100;
		public static final int uikit_TS_3 = 0x7f070101;
		public static final int uikit_TS_4 = 0x7f070102;
		public static final int uikit_TS_5 = 0x7f070103;
		public static final int uikit_TS_6 = 0x7f070104;
		public static final int uikit_TS_7 = 0x7f070105;

		static{
			// Gives ringsize 0x7f070124, ringwidth 0x7f070125 and textsize 0x7f070128. These fill
			// the gaps around loading_mask_size 0x7f070123, margintop 0x7f070126 and marginbottom
			// 0x7f070127.
			taodetail_core_external_circular_progress_ringsize = 0x7f070124;
			taodetail_core_external_circular_progress_ringwidth = 0x7f070125;
			taodetail_core_external_circular_progress_textsize = 0x7f070128;
		}
	}

	/**
	 * Holds colour identifiers listed by name. Four blank finals get their values in the static
	 * block at the end of this class.
	 */
	public static final class Color{

		public static final int a = 0x7f0b015b;
		public static final int black = 0x7f0b0006;
		public static final int blue = 0x7f0b0091;
		public static final int default_circle_indicator_fill_color = 0x7f0b014e;
		public static final int default_circle_indicator_page_color = 0x7f0b014f;
		public static final int default_circle_indicator_stroke_color = 0x7f0b0150;
		public static final int default_line_indicator_selected_color = 0x7f0b0151;
		public static final int default_line_indicator_unselected_color = 0x7f0b0152;
		public static final int default_title_indicator_footer_color = 0x7f0b0154;
		public static final int default_title_indicator_selected_color = 0x7f0b0155;
		public static final int default_title_indicator_text_color = 0x7f0b0156;
		public static final int default_underline_indicator_selected_color = 0x7f0b0153;
		public static final int detail_3 = 0x7f0b01b3;
		public static final int detail_4 = 0x7f0b01b4;
		public static final int detail_4d = 0x7f0b01bc;
		public static final int detail_4e = 0x7f0b01bd;
		public static final int detail_6 = 0x7f0b01b5;
		public static final int detail_9 = 0x7f0b01b6;
		public static final int detail_a = 0x7f0b01b7;
		public static final int detail_b = 0x7f0b01b8;
		public static final int detail_black = 0x7f0b01ae;
		public static final int detail_c = 0x7f0b01b9;
		public static final int detail_cf = 0x7f0b01be;
		public static final int detail_d = 0x7f0b01ba;
		public static final int detail_e = 0x7f0b01bb;
		public static final int detail_e5 = 0x7f0b01bf;
		public static final int detail_f5 = 0x7f0b01c0;
		public static final int detail_f7 = 0x7f0b01c1;
		public static final int detail_gray = 0x7f0b01af;
		public static final int detail_green = 0x7f0b01b0;
		/**
		 * This field and detail_white are blank finals assigned in the static block below. Their
		 * values, 0x7f0b01aa and 0x7f0b01ac, interleave with the initialized detail_transparent
		 * (0x7f0b01ab) and detail_white_70 (0x7f0b01ad).
		 */
		public static final int detail_half_orange_light_2;
		public static final int detail_orange = 0x7f0b01b1;
		public static final int detail_orange_light_1 = 0x7f0b01b2;
		public static final int detail_transparent = 0x7f0b01ab;
		public static final int detail_white;
		public static final int detail_white_70 = 0x7f0b01ad;
		public static final int gray = 0x7f0b0007;
		public static final int green = 0x7f0b0090;
		public static final int red = 0x7f0b0008;
		public static final int taodetail_core_external_circular_progress_background = 0x7f0b01c4;
		/**
		 * This field and the next are blank finals. With the initialized background (0x7f0b01c4),
		 * they form the run 0x7f0b01c2 to 0x7f0b01c4, assigned in the static block below.
		 */
		public static final int taodetail_core_external_circular_progress_ringcolor;
		public static final int taodetail_core_external_circular_progress_textcolor;
		/**
		 * The same simple name exists in Drawable with a different value, so this one must be
		 * referenced as Color.transparent wherever both classes are in scope.
		 */
		public static final int transparent = 0x7f0b0002;
		public static final int uik_A_orange = 0x7f0b0185;
		/**
		 * Layout also has a uik_choice_divider field, with value 0x7f030103. The nested class, not
		 * the name, decides which kind of resource a reference means.
		 */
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
		public static final int uikit_A_orange = 0x7f0b0177;
		public static final int uikit_B_A = 0x7f0b0172;
		public static final int uikit_B_F = 0x7f0b0174;
		public static final int uikit_C_white = 0x7f0b0178;
		public static final int uikit_F_black_light_4 = 0x7f0b017a;
		public static final int uikit_G_black_light_5 = 0x7f0b0175;
		public static final int uikit_H_orange_light_1 = 0x7f0b0176;
		public static final int uikit_K_black_light_6 = 0x7f0b0179;
		public static final int uikit_transparent = 0x7f0b0173;
		public static final int vpi__background_holo_dark = 0x7f0b0146;
		public static final int vpi__background_holo_light = 0x7f0b0147;
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0b014a;
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0b014b;
		public static final int vpi__bright_foreground_holo_dark = 0x7f0b0148;
		public static final int vpi__bright_foreground_holo_light = 0x7f0b0149;
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0b014c;
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0b014d;
		public static final int vpi__dark_theme = 0x7f0b0216;
		public static final int vpi__light_theme = 0x7f0b0217;
		public static final int white = 0x7f0b0004;

		static{
			// Assigns the four blank finals of Color, each exactly once. Once any of them is read,
			// Color is initialized, so callers never observe zero.
			detail_half_orange_light_2 = 0x7f0b01aa;
			detail_white = 0x7f0b01ac;
			taodetail_core_external_circular_progress_ringcolor = 0x7f0b01c2;
			taodetail_core_external_circular_progress_textcolor = 0x7f0b01c3;
		}
	}
}
