/*
 * Holds fixed integer identifiers in three nested groups: per-component arrays of attribute
 * identifiers in Styleable, single style identifiers in Style, and string identifiers in
 * StringIds. The file has no methods. Styleable's arrays and three blank finals in Style get their
 * values when their nested class is initialized. Every other field is a compile-time constant, so
 * its value is copied into any class that references it when that class compiles, and changing one
 * means recompiling those classes. Each group has its own prefix: Style values start 0x7f0a,
 * StringIds 0x7f08, and Styleable entries 0x7f01, except 0x10100d4.
 */
package unnamed;

/**
 * Acts only as a namespace for the three nested classes and declares no fields or methods of its
 * own.
 */
public final class ResourceIds4 {
	
	/**
	 * Each array lists the attribute identifiers of one component, and each array here is in
	 * ascending numeric order. Code that picks an entry by index would see every later index shift
	 * if a value were inserted or removed, so edits must keep both order and position in mind.
	 */
	public static final class Styleable {
		/**
		 * Eighteen consecutive values from 0x7f0100e8 to 0x7f0100f9, so an entry's index is its
		 * value minus the first: 0x7f0100f0 sits at index 0xf0 - 0xe8 = 8.
		 */
		public static final int[] FeatureNameSpace = { 
	    		0x7f0100e8, 0x7f0100e9, 0x7f0100ea, 0x7f0100eb, 
	    		0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 
	    		0x7f0100f0, 0x7f0100f1, 0x7f0100f2, 0x7f0100f3, 
	    		0x7f0100f4, 0x7f0100f5, 0x7f0100f6, 0x7f0100f7, 
	    		0x7f0100f8, 0x7f0100f9};
		
		/**
		 * Twenty-four consecutive values, 0x7f01011d through 0x7f010134. The first of them also
		 * ends PageScrollController, so the same identifier sits at index 0 here and at index 5
		 * there.
		 */
		public static final int[] GenericDraweeView = { 
	    		0x7f01011d, 0x7f01011e, 0x7f01011f, 0x7f010120, 
	    		0x7f010121, 0x7f010122, 0x7f010123, 0x7f010124, 
	    		0x7f010125, 0x7f010126, 0x7f010127, 0x7f010128, 
	    		0x7f010129, 0x7f01012a, 0x7f01012b, 0x7f01012c, 
	    		0x7f01012d, 0x7f01012e, 0x7f01012f, 0x7f010130, 
	    		0x7f010131, 0x7f010132, 0x7f010133, 0x7f010134};
		
		/**
		 * Its two values sit directly before the run in FeatureNameSpace, which starts at
		 * 0x7f0100e8, and are not shared with it.
		 */
		public static final int[] GifView = { 0x7f0100e6, 0x7f0100e7};
		
		/**
		 * Five consecutive values. The first two make up the whole of ItemLayout, so those two
		 * identifiers have indexes 0 and 1 in both arrays.
		 */
		public static final int[] ImageLoadFeature = { 
	    		0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9, 
	    		0x7f0100aa};
		
		/**
		 * Not contiguous. 0x7f0100b8 and 0x7f0100b9 are shared with PathView and RoundRectFeature,
		 * and then the values jump to the run 0x7f0100dd to 0x7f0100e2. So 0x7f0100dd is at index
		 * 2, not at its distance from the first value.
		 */
		public static final int[] IndicatorView = { 
	    		0x7f0100b8, 0x7f0100b9, 0x7f0100dd, 0x7f0100de, 
	    		0x7f0100df, 0x7f0100e0, 0x7f0100e1, 0x7f0100e2};
		
		public static final int[] ItemLayout = { 0x7f0100a6, 0x7f0100a7};
		
		/**
		 * Begins with 0x10100d4, the only Styleable value outside the 0x7f01 prefix; ascending
		 * order puts it first. It shares that value and 0x7f010073 with TitlePageIndicator and
		 * UnderlinePageIndicator, but 0x7f010073 is at index 2 here and at index 1 in the other
		 * two.
		 */
		public static final int[] LinePageIndicator = { 
	    		0x10100d4, 0x7f010072, 0x7f010073, 0x7f010074,
	    		0x7f010075, 0x7f010088, 0x7f010089};
		
		/**
		 * Its single value is also the last entry of RatioFeature, where it sits at index 1.
		 */
		public static final int[] LoopViewPager = { 0x7f0100c8};
		
		/**
		 * Sixteen consecutive values from 0x7f01005b to 0x7f01006a, so 0x7f010060 is at index 0x60
		 * - 0x5b = 5.
		 */
		public static final int[] MenuDrawer = { 
	    		0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 
	    		0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062, 
	    		0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 
	    		0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a};
		
		/**
		 * Eight consecutive values, 0x7f01004a to 0x7f010051. They stop just before TMImageView's
		 * run begins at 0x7f010052.
		 */
		public static final int[] MultiDirectionSlidingDrawer = { 
	    		0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 
	    		0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051};
		
		/**
		 * Five consecutive values starting at 0x7f010000, the lowest 0x7f01 value in Styleable,
		 * followed by 0x7f01011d, which it shares with GenericDraweeView.
		 */
		public static final int[] PageScrollController = { 
	    		0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
	    		0x7f010004, 0x7f01011d};
		
		/**
		 * Continues directly after PageScrollController's run. Together with PullToRefresh, these
		 * three arrays cover 0x7f010000 to 0x7f010018 with no gap and no overlap.
		 */
		public static final int[] PageScrollView = { 
	    		0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008};
		
		/**
		 * Three consecutive values, 0x7f0100ca to 0x7f0100cc, none of them shared with another
		 * array.
		 */
		public static final int[] ParallaxScrollFeature = { 
	    		0x7f0100ca, 0x7f0100cb, 0x7f0100cc};
		
		/**
		 * Its first two entries match the first two of IndicatorView, at the same indexes, and its
		 * third is 0x7f0100e5.
		 */
		public static final int[] PathView = { 0x7f0100b8, 0x7f0100b9, 0x7f0100e5};
		
		/**
		 * 0x7f0100ba and 0x7f0100bb also appear in RoundRectFeature, at indexes 4 and 5 there but
		 * indexes 0 and 1 here.
		 */
		public static final int[] PencilShapeFeature = { 0x7f0100ba, 0x7f0100bb, 0x7f0100ce};
		
		/**
		 * Sixteen consecutive values from 0x7f010009 to 0x7f010018, so 0x7f010010 is at index 0x10
		 * - 0x09 = 7.
		 */
		public static final int[] PullToRefresh = { 
	    		0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 
	    		0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 
	    		0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 
	    		0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018};
		
		public static final int[] RatioFeature = { 0x7f0100c7, 0x7f0100c8};
		
		/**
		 * Its one value, 0x7f0100fa, follows directly after the last value of FeatureNameSpace.
		 */
		public static final int[] RemoteView = { 0x7f0100fa};
		
		/**
		 * Five consecutive values, 0x7f0100bd to 0x7f0100c1, between the runs used by
		 * RoundRectFeature and RoundFeature.
		 */
		public static final int[] RotateFeature = { 
	    		0x7f0100bd, 0x7f0100be, 0x7f0100bf, 0x7f0100c0, 
	    		0x7f0100c1};
		
		/**
		 * Shares 0x7f0100b6 and 0x7f0100b7 with RoundRectFeature at the same indexes 0 and 1. Its
		 * 0x7f0100c3, at index 3 here, is also index 0 of StickyScrollFeature.
		 */
		public static final int[] RoundFeature = { 
	    		0x7f0100b6, 0x7f0100b7, 0x7f0100bc, 0x7f0100c3, 
	    		0x7f0100c4};
		
		/**
		 * Six consecutive values, 0x7f0100b6 to 0x7f0100bb, followed by 0x7f0100c2, which
		 * therefore lands at index 6.
		 */
		public static final int[] RoundRectFeature = { 
	    		0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9, 
	    		0x7f0100ba, 0x7f0100bb, 0x7f0100c2};
		
		/**
		 * Eight consecutive values, 0x7f0100d5 to 0x7f0100dc. It shares none with
		 * TMStaggeredGridView, which uses 0x7f010038 to 0x7f01003f.
		 */
		public static final int[] StaggeredGridView = { 
	    		0x7f0100d5, 0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 
	    		0x7f0100d9, 0x7f0100da, 0x7f0100db, 0x7f0100dc};
		
		public static final int[] StickyScrollFeature = { 0x7f0100c3, 0x7f0100c9};
		
		/**
		 * Eight consecutive values, 0x7f0100ae to 0x7f0100b5. With TPriceTextView, TBSearchView,
		 * ImageLoadFeature and TBErrorView it fills 0x7f0100a1 to 0x7f0100b5 without gaps.
		 */
		public static final int[] TBCircularProgress = { 
	    		0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1, 
	    		0x7f0100b2, 0x7f0100b3, 0x7f0100b4, 0x7f0100b5};
		
		public static final int[] TBErrorView = { 0x7f0100ab, 0x7f0100ac, 0x7f0100ad};
		
		public static final int[] TBSearchView = { 
	    		0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5};
		
		/**
		 * Three consecutive values, 0x7f010026 to 0x7f010028, placed right after scrollTab's run
		 * ends at 0x7f010025.
		 */
		public static final int[] TMBezelImageView = { 
	    		0x7f010026, 0x7f010027, 0x7f010028};
		
		public static final int[] TMCheckbox = { 0x7f010042, 0x7f010043, 0x7f010044};
		
		public static final int[] TMDashTextView = { 
	    		0x7f010019, 0x7f01001a, 0x7f01001b};
		
		public static final int[] TMEmptyView = { 
	    		0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c};
		
		public static final int[] TMFlexibleLoadingView = { 
	    		0x7f01001c, 0x7f01001d, 0x7f01001e};
		
		public static final int[] TMFlowLayout = { 0x7f010040, 0x7f010041};
		
		public static final int[] TMImageView = { 
	    		0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 
	    		0x7f010056, 0x7f010057};
		
		public static final int[] TMIndeterminateProgressBar = { 
	    		0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048, 
	    		0x7f010049};
		
		public static final int[] TMListView = { 0x7f010058};
		
		/**
		 * Nine consecutive values, 0x7f01002f to 0x7f010037, followed immediately by
		 * TMStaggeredGridView's run.
		 */
		public static final int[] TMRoundView = { 
	    		0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 
	    		0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 
	    		0x7f010037};
		
		public static final int[] TMStaggeredGridView = { 
	    		0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 
	    		0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f};
		
		public static final int[] TPriceTextView = { 0x7f0100a1};
		
		public static final int[] TabIndicatorWidget = { 0x7f01002d, 0x7f01002e};
		
		/**
		 * Fifteen entries: 0x10100d4 and 0x7f010073, then thirteen consecutive values from
		 * 0x7f01007b to 0x7f010087. For example, 0x7f010080 is at index 2 + (0x80 - 0x7b) = 7.
		 */
		public static final int[] TitlePageIndicator = { 
	    		0x10100d4, 0x7f010073, 0x7f01007b, 0x7f01007c,
	    		0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 
	    		0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084, 
	    		0x7f010085, 0x7f010086, 0x7f010087};
		
		/**
		 * Five entries: the two values shared with the other page indicators, then 0x7f01008a to
		 * 0x7f01008c at indexes 2 to 4.
		 */
		public static final int[] UnderlinePageIndicator = { 
	    		0x10100d4, 0x7f010073, 0x7f01008a, 0x7f01008b, 
	    		0x7f01008c};
		
		/**
		 * Seven consecutive values, 0x7f01006b to 0x7f010071, starting just after MenuDrawer's run
		 * ends.
		 */
		public static final int[] ViewPagerIndicator = { 
	    		0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 
	    		0x7f01006f, 0x7f010070, 0x7f010071};
		
		/**
		 * Seven consecutive values, 0x7f01001f to 0x7f010025. Its lowercase name is used exactly
		 * as declared.
		 */
		public static final int[] scrollTab = { 
	    		0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 
	    		0x7f010023, 0x7f010024, 0x7f010025};
	}
	
	/**
	 * Single style identifiers, all with the 0x7f0a prefix and ranging from 0x7f0a0000 to
	 * 0x7f0a00c7. Fields are listed by name, so neighbouring lines usually do not hold
	 * neighbouring values.
	 */
	public static final class Style {
		public static final int ActionBar = 0x7f0a0065;
		public static final int ActionBarButtonItem = 0x7f0a0068;
		public static final int ActionBarDownInAnimation = 0x7f0a006d;
		public static final int ActionBarHomeItem = 0x7f0a0069;
		public static final int ActionBarHomeLogo = 0x7f0a006a;
		public static final int ActionBarItem = 0x7f0a0066;
		public static final int ActionBarProgressBar = 0x7f0a006b;
		public static final int ActionBarTextStyle = 0x7f0a0079;
		public static final int ActionProgressBarItem = 0x7f0a0067;
		public static final int AppTheme = 0x7f0a005e;
		public static final int AppThemeCat = 0x7f0a006e;
		public static final int Button_Normal = 0x7f0a008e;
		public static final int Button_NormalGray = 0x7f0a00c7;
		public static final int CustomActionBarStyle = 0x7f0a0078;
		public static final int CustomActionButtonOverflowStyle = 0x7f0a0076;
		public static final int CustomActionButtonStyle = 0x7f0a0077;
		public static final int ImageViewerDialog = 0x7f0a00b9;
		public static final int JuActionBarStyle = 0x7f0a0073;
		public static final int MUI_CheckBox = 0x7f0a005f;
		public static final int MUI_RadioButton = 0x7f0a0060;
		/**
		 * Declared without a value and set in the static block below, so unlike its neighbours it
		 * is not a constant expression. Readers get it when Style is initialized rather than
		 * having it copied in at compile time, and it cannot be used as a switch case label.
		 */
		public static final int MeizuBarTheme;
		public static final int PopupAnimation = 0x7f0a006c;
		public static final int ProgressBarSmall = 0x7f0a007e;
		public static final int TF_ActivityAnimation = 0x7f0a00be;
		public static final int TF_ActivityTheme = 0x7f0a00bd;
		public static final int TMActionBarStyle = 0x7f0a007c;
		public static final int TMActionbarMenuTextStyle = 0x7f0a004a;
		public static final int TMActionbarTitleStyle = 0x7f0a0049;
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
		public static final int TMText = 0x7f0a008a;
		public static final int TMTextAppearance = 0x7f0a0089;
		public static final int TMText_Title = 0x7f0a008b;
		public static final int TMText_Title_SingleLine = 0x7f0a008c;
		public static final int TMWhiteBtn = 0x7f0a0003;
		public static final int TMWhiteBtnShort = 0x7f0a0004;
		public static final int TaoskuPopupAnimation = 0x7f0a00c3;
		public static final int TextAppearance_TabPageIndicator = 0x7f0a0098;
		public static final int TextView_AreaTitle = 0x7f0a00c1;
		public static final int TextView_SectionText = 0x7f0a0090;
		public static final int TextView_SubText2 = 0x7f0a00c2;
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
		public static final int Widget = 0x7f0a0093;
		/**
		 * A blank final like MeizuBarTheme, assigned 0x7f0a0094 in the static block. It is a
		 * different field from Widget_circelPageIndicator and Widget_JuCircelPageIndicator, which
		 * hold other values.
		 */
		public static final int Widget_CirclePageIndicator;
		public static final int Widget_JuCircelPageIndicator = 0x7f0a0072;
		public static final int Widget_JuTabPageIndicator = 0x7f0a0071;
		public static final int Widget_MenuDrawer = 0x7f0a0091;
		public static final int Widget_TabPageIndicator = 0x7f0a0096;
		public static final int Widget_TabPageIndicator_Text = 0x7f0a0097;
		public static final int Widget_TitlePageIndicator = 0x7f0a0095;
		/**
		 * Holds 0x7f0a006f, not the value of the similarly named Widget_CirclePageIndicator. Each
		 * name refers only to its own field.
		 */
		public static final int Widget_circelPageIndicator = 0x7f0a006f;
		public static final int base_wrap = 0x7f0a008f;
		public static final int loading_progressbar = 0x7f0a00ba;
		public static final int meizu_activity_transparent_theme = 0x7f0a0075;
		/**
		 * mui_b0 to mui_b8 take nine consecutive values, 0x7f0a004c to 0x7f0a0054, right after
		 * mui_btn_parent at 0x7f0a004b.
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
		public static final int mui_btn_parent = 0x7f0a004b;
		public static final int mui_cl0 = 0x7f0a0055;
		/**
		 * Each mui_clN_vertical value is its mui_clN value plus 4: mui_cl0 at 0x55 pairs with
		 * 0x59, and mui_cl3 at 0x58 pairs with 0x5c.
		 */
		public static final int mui_cl0_vertical = 0x7f0a0059;
		public static final int mui_cl1 = 0x7f0a0056;
		public static final int mui_cl1_vertical = 0x7f0a005a;
		public static final int mui_cl2 = 0x7f0a0057;
		public static final int mui_cl2_vertical = 0x7f0a005b;
		public static final int mui_cl3 = 0x7f0a0058;
		public static final int mui_cl3_vertical = 0x7f0a005c;
		public static final int mui_edittext = 0x7f0a005d;
		/**
		 * Each mui_fN group holds eight consecutive values, c0 to c7, and the groups follow on
		 * from f9 up to f15. A value is therefore 0x7f0a000f + 8 × (N − 9) + M; for mui_f12_c3
		 * that gives 0x0f + 24 + 3 = 0x2a, matching 0x7f0a002a.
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
		 * The f9 group has the lowest values of the mui_f groups, but it is declared last because
		 * "f9" sorts after "f15" by name.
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
		 * These two ptr_ fields hold the lowest values in Style: the title at 0x7f0a0000 and the
		 * subtitle one above it.
		 */
		public static final int ptr_refresh_header_subtitle = 0x7f0a0001;
		public static final int ptr_refresh_header_title = 0x7f0a0000;
		/**
		 * The third blank final in Style, assigned 0x7f0a008d in the static block. That value
		 * falls between TMText_Title_SingleLine and Button_Normal.
		 */
		public static final int shareFavDialog;
		public static final int tm_FadeInAnimation = 0x7f0a0083;
		public static final int tm_ShareStyle = 0x7f0a000e;
		public static final int tm_loading_dialog_style = 0x7f0a0047;
		public static final int tm_order_bottom_btn_txt = 0x7f0a0088;
		public static final int tm_order_currency = 0x7f0a0087;
		public static final int tm_order_desc = 0x7f0a0084;
		public static final int tm_order_desc_txt = 0x7f0a0085;
		public static final int tm_order_value_desc_txt = 0x7f0a0086;
		public static final int tm_smartbar_activity_theme = 0x7f0a007d;
		public static final int tm_text_network_error_text = 0x7f0a0080;
		public static final int tm_text_small = 0x7f0a0081;
		public static final int uik_imagesavechoice = 0x7f0a00c0;
		public static final int uik_imagesavedialog = 0x7f0a00bf;

		static {
			// Runs once, when Style is first initialized, and is the only place these three fields
			// get their values. A blank final must be assigned exactly once, so deleting a line
			// here fails compilation, and giving a declaration an initializer requires removing
			// its assignment here.
			MeizuBarTheme = 0x7f0a0074;
			Widget_CirclePageIndicator = 0x7f0a0094;
			shareFavDialog = 0x7f0a008d;
		}
	}
	
	/**
	 * String identifiers with the 0x7f08 prefix, from app_name at 0x7f080000 up to confirm at
	 * 0x7f0802cc. All of them are compile-time constants.
	 */
	public static final class StringIds {
		/**
		 * One below calendarsdk_wk_monday's 0x7f0800fc, so it directly precedes the calendarsdk
		 * values.
		 */
		public static final int actionbar_activity_not_found = 0x7f0800fb; 
    	public static final int addcart = 0x7f0802cb;
    	public static final int app_name = 0x7f080000;
    	public static final int app_testname = 0x7f080117;
    	/**
    	 * buy, addcart and confirm hold the consecutive values 0x7f0802ca, 0x7f0802cb and
    	 * 0x7f0802cc, although name order spreads them across the class.
    	 */
    	public static final int buy = 0x7f0802ca;
    	/**
    	 * The five calendarsdk_edit_event_ values run from 0x7f080103 to 0x7f080107 and follow
    	 * straight after sunday's 0x7f080102. Their value order is alarm, duration, title hint,
    	 * desc hint, place hint, which differs from the order of the lines.
    	 */
    	public static final int calendarsdk_edit_event_alarm = 0x7f080103; 
    	public static final int calendarsdk_edit_event_desc_hint = 0x7f080106; 
    	public static final int calendarsdk_edit_event_duration = 0x7f080104; 
    	public static final int calendarsdk_edit_event_place_hint = 0x7f080107; 
    	public static final int calendarsdk_edit_event_title_hint = 0x7f080105; 
    	/**
    	 * The weekday values run consecutively from monday at 0x7f0800fc to sunday at 0x7f080102,
    	 * so wednesday is monday + 2 = 0x7f0800fe. Name sorting scatters them across these lines,
    	 * and nothing in this class depends on that spacing.
    	 */
    	public static final int calendarsdk_wk_friday = 0x7f080100; 
    	public static final int calendarsdk_wk_monday = 0x7f0800fc; 
    	public static final int calendarsdk_wk_saturday = 0x7f080101; 
    	public static final int calendarsdk_wk_sunday = 0x7f080102; 
    	public static final int calendarsdk_wk_thursday = 0x7f0800ff; 
    	public static final int calendarsdk_wk_tuesday = 0x7f0800fd; 
    	public static final int calendarsdk_wk_wednesday = 0x7f0800fe; 
    	public static final int confirm = 0x7f0802cc; 
    	public static final int default_spdy_change_error_msg = 0x7f080003; 
    	public static final int hello = 0x7f080116; 
    	/**
    	 * iconfont_ values are not in name order. For example, iconfont_add at 0x7f08002b is lower
    	 * than iconfont_anzhuogengduo at 0x7f080037 but higher than iconfont_category at
    	 * 0x7f080017.
    	 */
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
    	public static final int iconfont_decrease = 0x7f0800ba; 
    	/**
    	 * 0x7f080035 is not next to iconfont_add's 0x7f08002b. Its nearest shown neighbours are
    	 * iconfont_horn at 0x7f080036 and iconfont_refund_orders at 0x7f080032.
    	 */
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
    	/**
    	 * A selected variant is not at a fixed distance from its plain field. homepage, personal,
    	 * fun, mcart and my each differ by 9 (0x12 to 0x1b, for example), but fu differs by 6,
    	 * from 0x1a to 0x20.
    	 */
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
    	/**
    	 * iconfont_homepage at 0x7f080012 is the lowest iconfont_ value here. Its selected form,
    	 * 0x7f08001b, is 9 higher.
    	 */
    	public static final int iconfont_homepage = 0x7f080012; 
    	public static final int iconfont_homepage_selected = 0x7f08001b; 
    	public static final int iconfont_hongbao = 0x7f080064; 
    	public static final int iconfont_horn = 0x7f080036; 
    	public static final int iconfont_huanyipi = 0x7f080065; 
    	public static final int iconfont_huidaodingbu = 0x7f080066; 
    	public static final int iconfont_huiyuan = 0x7f080067; 
    	public static final int iconfont_huiyuanqia = 0x7f080068; 
    	/**
    	 * iconfont_increase and iconfont_decrease hold 0x7f0800b9 and 0x7f0800ba, adjacent to each
    	 * other but far from the other iconfont_ values around them.
    	 */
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
    	 * iconfont_orders at 0x7f08002c begins a consecutive run: all_orders 0x2d, pay 0x2e,
    	 * delivered 0x2f, received 0x30, rate 0x31, refund 0x32.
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
    	public static final int iconfont_sanjiao1 = 0x7f080087; 
    	public static final int iconfont_sanjiao2 = 0x7f080088; 
    	public static final int iconfont_sanjiao3 = 0x7f080089; 
    	public static final int iconfont_sanjiao4 = 0x7f08008a; 
    	public static final int iconfont_saoma = 0x7f08008b; 
    	public static final int iconfont_scan = 0x7f080018; 
    	/**
    	 * The last field in the class holds 0x7f080024, lower than many earlier iconfont_ values
    	 * such as iconfont_saoma at 0x7f08008b, which shows again that declaration order follows
    	 * names rather than values.
    	 */
    	public static final int iconfont_search = 0x7f080024; 
	}
}
