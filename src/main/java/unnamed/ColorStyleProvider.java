/*
 * Keeps one instance, created eagerly. The static getter and setter read and write that instance's
 * style, which stays null until set, and the two times are plain public fields on the same
 * instance.
 */
package unnamed;

/**
 * Holds the SKU panel's look and its show and hide animation times (ms). Nothing is set unless a
 * host calls setColorStyle, so the views keep their layout defaults.
 */
public class ColorStyleProvider {
    private static ColorStyleProvider instance = new ColorStyleProvider();

    private ColorStyle colorStyle;
    public int showTime = 900;
    public int dismissTime = 600;

    public static ColorStyleProvider getInstance() {
        return instance;
    }

    public static ColorStyle getColorStyle() {
        return instance.colorStyle;
    }

    public static void setColorStyle(ColorStyle style) {
        instance.colorStyle = style;
    }
}
