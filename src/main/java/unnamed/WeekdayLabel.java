/*
 * A centered grey text view showing the given label. setTextSize with one argument sets 12 in
 * scaled pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One cell of the calendar's weekday header.
 */
public class WeekdayLabel extends TextView {

	public WeekdayLabel(Context context, String label) {
		super(context);
		setText(label);
		setGravity(Gravity.CENTER);
		setTextSize(12);
		setTextColor(Color.parseColor("#999999"));
	}
}
