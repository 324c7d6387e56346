/*
 * A padded text view on a light background that draws a line along its top edge and a two-tone
 * rule at its bottom. EventListView uses it as the heading of each date group.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

class DividerTextView extends TextView {
	public DividerTextView(Context context) {
		super(context);
		int padding = DensityUtils.dpToPx(4.0f);
		setPadding(padding, padding, padding, padding);
		setBackgroundColor(Color.parseColor("#f5f5f5"));
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#dddddd"));
		paint.setStrokeWidth(0.0f);
		// The lines are drawn before super.onDraw so the text paints over them. Using height-1 and
		// height-2 keeps the bottom rules inside the view.
		canvas.drawLine(0, 0, width, 0, paint);
		canvas.drawLine(0, height - 1, width, height - 1, paint);
		paint.setColor(Color.parseColor("#eeeeee"));
		canvas.drawLine(0, height - 2, width, height - 2, paint);
		super.onDraw(canvas);
	}
}
