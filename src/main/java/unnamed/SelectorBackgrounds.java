/*
 * Builds a selector whose states all share one outline color. Pressed-and-enabled or checked shows
 * pressColor, and every other state shows normalColor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorBackgrounds {
	public static StateListDrawable createStateDrawable(int strokeColor, int normalColor, int pressColor) {
		StateListDrawable bg = new StateListDrawable();
		
		Drawable pressColorDrawable = new BorderColorDrawable(strokeColor, pressColor);
		Drawable normalColorDrawable = new BorderColorDrawable(strokeColor, normalColor);
				
		// Entries are tried in order, so the pressed entry must stay ahead of the unchecked entry,
		// which would otherwise match an unchecked button that is being pressed.
		bg.addState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled}, pressColorDrawable);
		bg.addState(new int[] { android.R.attr.state_checked }, pressColorDrawable);
		bg.addState(new int[] { -android.R.attr.state_checked }, normalColorDrawable);
		bg.addState(new int[]{}, normalColorDrawable);		
		return bg;
	}
}
