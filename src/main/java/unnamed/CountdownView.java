/*
 * Shows an HH:MM:SS countdown to a target time as three two-digit boxes separated by colons.
 * initViews builds the row of text views and creates the timer and the yyyyMMddHHmmss parser. The
 * timer's task calls updateDisplay, which takes the remaining milliseconds from getLastTime and
 * rewrites the three boxes. The timer starts on attach and whenever the window becomes visible,
 * and stops on detach or when the window is hidden. The target is set either in epoch milliseconds
 * or as a yyyyMMddHHmmss string, and a TimerListener is told once when the remaining time goes
 * negative.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.weapp.view.ext.HandlerTimerUtils;

import java.text.SimpleDateFormat;

public class CountdownView extends LinearLayout {
	/**
	 * Callback for the moment the countdown passes its target; updateDisplay calls it at most once
	 * per view.
	 */
	public static interface TimerListener {
		public void onTimerDidEnd();
	}

	private TextView hourView;
	private TextView minuteView;
	private TextView secondView;
	private TextView colonView1;
	private TextView colonView2;
	
	private LinearLayout digitContainer;

	/**
	 * These values are read when initViews builds the child views, so they act as defaults; the
	 * setters below also push new values onto the existing views.
	 */
	private int backgroundColor = Color.WHITE;
	private int textColor = Color.WHITE;
	
	private float textSize = 40f;

	private int windowColor = Color.RED;
	/**
	 * One drawable is the background of all three digit boxes, so recoloring its paint changes
	 * every box at once.
	 */
	private ShapeDrawable windowDrawable;

	private TimerListener listener = null;
	/**
	 * Only ever set to true, right after the listener fires, so the end callback is not repeated
	 * even though updateDisplay keeps running.
	 */
	private boolean timerEnded = false;

	private HandlerTimerUtils timer;

	/**
	 * Target moment in epoch milliseconds; a value of 0 or less makes getLastTime report no time
	 * left without ending the countdown.
	 */
	private long futureTime;
	private SimpleDateFormat dateFormat;


	public final static LayoutParams WRAP_PARAMS = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

	public final static LayoutParams MATCH_WRAP_PARAMS = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	/**
	 * Supplies the current time through its analytics adapter; when it or the adapter is null the
	 * countdown shows zero.
	 */
	private WeAppPageController engine;

	public CountdownView(Context context, WeAppPageController engine) {
		super(context);
		this.engine = engine;

		setGravity(Gravity.CENTER_HORIZONTAL);
		setOrientation(VERTICAL);

		// Must run before any setter, because every setter dereferences the child views created
		// there.
		initViews();
	}

	public void initViews() {
		digitContainer = new LinearLayout(getContext());
		digitContainer.setGravity(Gravity.CENTER_VERTICAL);
		digitContainer.setOrientation(HORIZONTAL);
		digitContainer.setLayoutParams(MATCH_WRAP_PARAMS);
		digitContainer.setBackgroundColor(backgroundColor);
		
		// Eight radii, an x and y pair for each of the four corners, all 10 px, with no inner
		// cut-out.
		RoundRectShape rr = new RoundRectShape(new float[] { 10, 10, 10, 10, 10, 10, 10, 10 }, null, null);
		windowDrawable = new ShapeDrawable(rr);
		windowDrawable.getPaint().setColor(windowColor);
		windowDrawable.getPaint().setStyle(Paint.Style.FILL);
		
		hourView = createDigitView();
		minuteView = createDigitView();
		secondView = createDigitView();
		
		colonView1 = createColonView();
		colonView2 = createColonView();

		// The order of adding fixes the on-screen order: hours, colon, minutes, colon, seconds.
		digitContainer.addView(hourView,MATCH_WRAP_PARAMS);
		digitContainer.addView(colonView1,MATCH_WRAP_PARAMS);
		digitContainer.addView(minuteView,MATCH_WRAP_PARAMS);
		digitContainer.addView(colonView2,MATCH_WRAP_PARAMS);
		digitContainer.addView(secondView,MATCH_WRAP_PARAMS);

		addView(digitContainer, WRAP_PARAMS);

		// The timer and the string parser are created only outside the layout editor.
		if (!isInEditMode()) {
			timer = getTimer();
			dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		}
	}

	/**
	 * Digit box that starts as "00", sits on the shared rounded drawable and stays on a single
	 * line.
	 */
	private TextView createDigitView() {
		TextView textView = new TextView(getContext());
		textView.setBackgroundDrawable(windowDrawable);
		textView.setPadding(2, 2, 2, 2);
		textView.setTextSize(textSize);
		textView.setTextColor(textColor);
		textView.setText("00");
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setSingleLine();
		textView.setGravity(Gravity.CENTER);
		textView.setLayoutParams(WRAP_PARAMS);
		return textView;
	}
	
	/**
	 * Colons take the window color rather than the text color, so setWindowColor, not
	 * setTextColor, recolors them.
	 */
	private TextView createColonView(){
		TextView textView = new TextView(getContext());
		textView.setPadding(5, 5, 5, 5);
		textView.setTextSize(textSize);
		textView.setText(":");
		textView.setTextColor(windowColor);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setSingleLine();
		textView.setGravity(Gravity.CENTER);
		textView.setLayoutParams(WRAP_PARAMS);
		return textView;
	}

	public void setmBackGroundColor(int color) {
		backgroundColor = color;

		digitContainer.setBackgroundColor(backgroundColor);
	}

	public void setTextColor(int color) {
		textColor = color;
		
		hourView.setTextColor(color);
		minuteView.setTextColor(color);
		secondView.setTextColor(color);
	}

	/**
	 * Size is in scaled pixels, as TextView.setTextSize(float) uses, while setFontSizeForTimer
	 * takes raw pixels.
	 */
	public void setTextSize(float size) {
		textSize = size;
		
		hourView.setTextSize(size);
		minuteView.setTextSize(size);
		secondView.setTextSize(size);
		colonView1.setTextSize(size);
		colonView2.setTextSize(size);
	}

	/**
	 * The shared paint is recolored first and then set again on each box, and the colons follow
	 * the same color.
	 */
	public void setWindowColor(int color) {
		windowColor = color;
		windowDrawable.getPaint().setColor(windowColor);
		hourView.setBackgroundDrawable(windowDrawable);
		minuteView.setBackgroundDrawable(windowDrawable);
		secondView.setBackgroundDrawable(windowDrawable);
				
		colonView1.setTextColor(color);
		colonView2.setTextColor(color);
	}

	/**
	 * Created at most once, with 1000 and a task that calls updateDisplay; later calls return the
	 * same instance, so start and stop always act on one timer.
	 */
	public HandlerTimerUtils getTimer() {
		if (timer == null) {
			timer = new HandlerTimerUtils(1000, new Runnable() {
				@Override
				public void run() {
					updateDisplay();
				}
			});
		}
		return timer;
	}

	public long getFurtureTime() {
		return futureTime;
	}

	public void setFurtureTime(long futureTime) {
		this.futureTime = futureTime;
	}

	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	public void clearListener() {
		listener = null;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * Applies the size in raw pixels to all five views but, unlike setTextSize, leaves the
	 * textSize field unchanged.
	 */
	private void setFontSizeForTimer(float size){
		hourView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		minuteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		secondView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		colonView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		colonView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
	
	/**
	 * 
	 * @param futureTime 时间格式yyyyMMddHHmmss
	 */
	public void setyyyyMMddHHmmssFurtureTime(String futureTime) {
		// On a parse failure the exception is printed and the target becomes 0, so the view shows
		// 00:00:00 and the end callback does not fire.
		long furtureTime = 0;
		try {
			furtureTime = dateFormat.parse(futureTime).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.futureTime = furtureTime;
	}

	public long getLastTime() {
		long lastTime = 0;
		// Remaining time is the target minus the adapter's current time. It stays 0 when no target
		// is set or the clock source is missing, and it goes negative once the target has passed.
		if (futureTime > 0 && engine != null && engine.getAnalyticsAdapter() != null) {
			long currentTime = engine.getAnalyticsAdapter().getTime();
			lastTime = futureTime - currentTime;
		}
		return lastTime;

	}

	public void updateDisplay() {
		long lastTime = getLastTime();
		int hourDigit1 = 0, hourDigit2=0;
		int minuteDigit1=0, minuteDigit2=0;
		int secondDigit1=0, secondDigit2=0;
		// Zero or positive remaining time is split into digits; negative time leaves every digit
		// at zero and triggers the end callback.
		if (lastTime >= 0) {
			int SECOND = 1000;
			int MINUTE = SECOND * 60;
			int HOUR = MINUTE * 60;
			// Example: 3,725,000 ms gives hour 1, minute (3,725,000 - 3,600,000) / 60,000 = 2, and
			// second 5,000 / 1,000 = 5, shown as 01:02:05. Values are floored, so 999 ms left
			// shows 00:00:00.
			long hour = lastTime / HOUR;
			long minute = (lastTime - hour * HOUR) / MINUTE;
			long second = (lastTime - hour * HOUR - minute * MINUTE) / SECOND;
			// Two-digit boxes cannot show 100 hours or more, so the display holds at 99:59:59
			// until the remaining time drops below that.
			if(hour >= 100){
				//大于等于100不再倒计时
				hour = 99;
				minute = 59;
				second = 59;
			}
			
			// Each field is split into tens and units, so hour 7 gives the digits 0 and 7 and is
			// shown as "07".
			hourDigit1 = (int) (hour / 10);
			hourDigit2 = (int) (hour % 10);
			
			minuteDigit1 = (int) (minute / 10);
			minuteDigit2 = (int) (minute % 10);
			
			secondDigit1 = (int) (second / 10);
			secondDigit2 = (int) (second % 10);
		} else {
			// This runs only when a listener is set. Without one the flag stays false, so a
			// listener added after expiry still gets the callback on the next update.
			if (listener != null && !timerEnded) {
				listener.onTimerDidEnd();
				timerEnded = true;
			}
		}

		if(hourView!=null){
			hourView.setText(hourDigit1 + "" + hourDigit2);
		}
		if(minuteView!=null){
			minuteView.setText(minuteDigit1 + "" + minuteDigit2);
		}
		if(secondView!=null){
			secondView.setText(secondDigit1 + "" + secondDigit2);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Going through getTimer creates the timer if it does not exist yet, so the countdown
		// starts whenever the view is attached.
		getTimer().start();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stopping on detach keeps the task from updating a view that is no longer in a window.
		getTimer().stop();
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Acts only on an existing timer: becoming VISIBLE restarts it and any other visibility
		// stops it.
		if(timer != null){
			if(visibility == View.VISIBLE){
				timer.start();
			}else{
				timer.stop();
			}
		}
	}
}
