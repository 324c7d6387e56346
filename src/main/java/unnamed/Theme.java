/*
 * Mutable holder of calendar colours, each parsed once when a Theme is created.
 */
package unnamed;

import android.graphics.Color;

/**
 * Colours of the calendar (grid, dots, header) and its background.
 */
public class Theme {
	public int background = Color.parseColor("#F5F5F5");
	public int accent = Color.parseColor("#FFE0DB");
	public int pressed = Color.parseColor("#EB5640");
	public int textColor = Color.parseColor("#333333");
	public int specialTextColor = Color.parseColor("#EB5640");
	public int pressedTextColor = Color.parseColor("#FFFFFF");
	public int headerTextColor = Color.parseColor("#EB5640");
	public String dotColorHex = "#EB5640";
	/**
	 * Parsed from dotColorHex at construction only; assigning dotColorHex afterwards leaves
	 * dotColor unchanged.
	 */
	public int dotColor = Color.parseColor(dotColorHex);
	public int backgroundColor = Color.parseColor("#E75844");
	public String backgroundImage;
}
