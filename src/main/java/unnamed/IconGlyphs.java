package unnamed;

/**
 * Each value is HTML character-reference text in the Unicode private-use range, not the character
 * itself. It shows as a glyph only after HTML decoding, in a font that maps these code points.
 */
public class IconGlyphs {
    public static String horArrowDown ="&#xe603;";//hor v to down

    public static String horArrowUpSeeMore ="&#xe601;";//hor ^ to up "see more"
    public static String horArrowUp ="&#xe602;";//hor ^ to up

    public static String lineArrowDown ="&#xe600;";//line v to down
    public static String lineArrowUp ="&#xe604;";//line ^ to up

    public static String cardArrowDown ="&#xe607;";//card  v to down
    public static String cardTurnLeft ="&#xe606;";//card  <- turn
    public static String cardTurnRight ="&#xe605;";//card  -> turn

    public static String titleDetail ="&#xe61d;";//title　detail ->

    public static String titleDown ="&#xe611;";//title　down -
    public static String titleUp ="&#xe61b;";//title　up +

    public static String point ="&#xe622;";//point "*"

    public static String loadingShort ="&#xe624;";//loading short
    public static String loadingLong ="&#xe623;";//loading long

    // search tab icon: its code point is not known, so it is the word (as iconfont_search)
    public static String searchIcon ="搜索";
}
