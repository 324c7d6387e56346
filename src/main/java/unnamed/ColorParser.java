/*
 * Turns color text into an ARGB int, adding a leading '#' when missing (for example "ff0000"
 * becomes "#ff0000"), and gives white for null or unparseable text.
 */
package unnamed;

import android.graphics.Color;

public final class ColorParser {

	public static int parseColor(String colorString) {
		if (colorString == null) {
			return Color.WHITE;
		}
		if (!colorString.startsWith("#")) {
			colorString = "#" + colorString;
		}
		int defultColor = Color.WHITE;
		try {
			defultColor = Color.parseColor(colorString);
		} catch (IllegalArgumentException e) {
			defultColor = Color.WHITE;
		}
		return defultColor;
	}

}
