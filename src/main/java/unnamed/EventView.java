/*
 * Shows one event as a list row: a colored type label, a title with a start time, and a delete
 * button that a sideways swipe reveals. onInterceptTouchEvent takes over a gesture from the
 * children once horizontal travel passes the touch slop. onTouchEvent then starts a Scroller
 * animation toward maxScroll or back to 0, and computeScroll applies each frame with scrollTo.
 * EventRow measures itself wider than its parent, so the delete button sits off-screen at the
 * right until scrolled in. bindEvent fills the row and must run before it is drawn, since
 * buildTitle reads the bound event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EventView extends FrameLayout {
	private static String moveTag = "Move";

	private static int smallPadding = DensityUtils.dp(2);
	private static int titlePadding = DensityUtils.dp(2);

	private static int deleteButtonWidth = DensityUtils.dp(35);

	private static int whiteColor = Color.parseColor("#FFFFFF");
	private static int blackColor = Color.parseColor("#000000");
	private static int rowBackgroundPressed = Color.parseColor("#f5f5f5");
	private static int rowBackground = Color.parseColor("#ffffff");

	public BaseEvent event;

	private TextView titleView;

	private ColorLabel deleteButton;
	private ColorLabel typeView;

	private EventRow rowLayout;

	private int touchSlop;
	private int downX;
	private int downY;

	private boolean swiping;

	/**
	 * Scroll distance that fully reveals the delete button, refreshed on each ACTION_DOWN this
	 * view receives.
	 */
	private int maxScroll;

	private OnDeleteListener deleteListener;

	private float titleTextSize = 15;
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	private boolean deletable = true;
	private final Context context;
	private Scroller scroller;

	public EventView(Context context) {
		super(context);

		this.context = context;

		scroller = new Scroller(this.context);

		setBackgroundColor(Color.parseColor("#ffffff"));

		initViews();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent evt) {
		// This sees every event headed for the children; returning true steals the rest of the
		// gesture, so the children get no more events from it.
		int y = (int) evt.getY();
		int x = (int) evt.getX();

		int action = evt.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downY = y;
			downX = x;
			swiping = false;

			break;
		case MotionEvent.ACTION_UP:
			swiping = false;
			break;
		case MotionEvent.ACTION_MOVE:
			final int pointerY = (int) evt.getY(0);
			int yDiff = Math.abs(y - downY);
			int xDiff = Math.abs(x - downX);
			// Only horizontal travel counts here; vertical movement never starts a swipe, so the
			// list's own vertical gestures are left alone.
			if (xDiff > touchSlop) {
				swiping = true;
			} else {
				swiping = false;
			}
			break;
		default:
			break;
		}
		return swiping;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		int xDiff = Math.abs(x - downX);
		int yDiff = Math.abs(y - downY);
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downY = y;
			downX = x;
			swiping = false;
			// Equals the delete button's width plus its margins (see EventRow.onMeasure). For
			// example, a 1080 px parent with a 100 px button and 24 px margins gives 1228 - 1080 =
			// 148.
			maxScroll = rowLayout.getRemainingWidth();
			rowLayout.setBackgroundDrawable(new ColorDrawable(rowBackgroundPressed));

			break;
		case MotionEvent.ACTION_UP:
			rowLayout.setBackgroundColor(rowBackground);

			// A gesture counts as a tap only if the last ACTION_MOVE stayed within the touch slop.
			if (!swiping) {
				performClick();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final int pointerY = (int) event.getY(0);
			yDiff = Math.abs(y - downY);
			xDiff = Math.abs(x - downX);
			// A drag to the left reveals the button and a drag to the right hides it. Zero can't
			// reach this branch, because xDiff must be above the slop.
			boolean scrollLeft = (x - downX) > 0 ? false : true;
			if (xDiff > touchSlop) {
				// computeScrollOffset returns false once the scroller has finished. So a new
				// animation starts only when none is running, and further moves in the same
				// gesture don't restart it.
				if (scroller.computeScrollOffset() == false) {
					if (scrollLeft) {
						if (scroller.getCurrX() != maxScroll) {
							// Animates over 200 ms from 0 to maxScroll. computeScroll then moves
							// this view's content left by up to maxScroll pixels.
							scroller.startScroll(0, 0, maxScroll, 0, 200);// 不在显示状态，显示出来
							postInvalidate();
						}
					} else {
						if (scroller.getCurrX() != 0) {
							scroller.startScroll(maxScroll, 0, -maxScroll, 0, 200);// 在显示状态，隐藏起来
							postInvalidate();
						}
					}
				}

				swiping = true;
			} else
				swiping = false;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			rowLayout.setBackgroundColor(rowBackground);
			break;
		default:
			break;
		}
		return true;
	}

	private void initViews() {
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();

		rowLayout = new EventRow(context);
		rowLayout.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams rowLayoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(rowLayout, rowLayoutLp);

		typeView = new ColorLabel(context);

		LinearLayout.LayoutParams typeViewLp = new LinearLayout.LayoutParams(DensityUtils.dp(40),
				ViewGroup.LayoutParams.MATCH_PARENT);
		typeViewLp.setMargins(0, 0, DensityUtils.dp(5), 0);
		typeView.setPadding(0, DensityUtils.dp(2), 0, DensityUtils.dp(2));
		typeView.setTextSize(10);
		typeView.setTextColor(Color.parseColor("#ffffff"));
		typeView.setLayoutParams(typeViewLp);
		typeView.setGravity(Gravity.CENTER);

		titleView = new TextView(context);
		titleView.setPadding(titlePadding, 0, titlePadding, 0);
		titleView.setTextSize(titleTextSize);
		titleView.setSingleLine();
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setGravity(Gravity.CENTER);

		LinearLayout.LayoutParams deleteButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		deleteButtonParams.setMargins(DensityUtils.dp(8), 0, DensityUtils.dp(8), 0);

		// Consumes ACTION_DOWN so that it receives the matching ACTION_UP. The delete callback
		// fires only on UP and only while the button is enabled.
		deleteButton = new ColorLabel(context) {
			@Override
			public boolean onTouchEvent(MotionEvent evt) {
				int action = evt.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					return true;
				case MotionEvent.ACTION_UP:
					if (!isEnabled())
						return false;

					if (deleteListener != null) {
						deleteListener.onDelete(EventView.this);
					}
					return true;
				default:
					return false;
				}
			}
		};
		deleteButton.setLayoutParams(deleteButtonParams);
		deleteButton.setText("删除");
		deleteButton.setTextSize(12);
		deleteButton.setTextColor(Color.parseColor("#ffffff"));
		deleteButton.setGravity(Gravity.CENTER_VERTICAL);
		deleteButton.setPadding(DensityUtils.dp(4), DensityUtils.dp(2), DensityUtils.dp(4), DensityUtils.dp(2));
		deleteButton.setBgColor(Color.parseColor("#dc0000"));

		// The order is fixed: layoutChildren must run before any measure or getRemainingWidth
		// call, because both read its container.
		rowLayout.layoutChildren(typeView, titleView, deleteButton);
	}

	public void bindEvent(BaseEvent event) {
		this.event = event;
		// Type info is read by index: [0] is the label text, [1] a color string for
		// Color.parseColor, and [2] "true" when events of that type may be deleted. An event with
		// an unknown type hides the label and stays deletable.
		String[] typeInfo = UserSession.eventTypes.get(event.type);
		if (typeInfo != null) {
			typeView.setVisibility(View.VISIBLE);
			typeView.setBgColor(Color.parseColor(typeInfo[1]));
			typeView.setText(typeInfo[0]);
			deletable = typeInfo[2].equals("true");
		} else {
			typeView.setVisibility(View.GONE);
			deletable = true;
		}
		Spannable title = buildTitle();
		titleView.setText(title);
		if (deletable) {
			deleteButton.setBgColor(Color.parseColor("#dc0000"));
		} else {
			deleteButton.setBgColor(Color.parseColor("#cccccc"));
		}
		deleteButton.setEnabled(deletable);
		// Starts a zero-distance scroll at 0, pointing the scroller back at the hidden position
		// for a reused row.
		scroller.startScroll(0, 0, 0, 0);
	}

	public BaseEvent getEvent() {
		return event;
	}

	private Spannable buildTitle() {
		Calendar date = Calendar.getInstance();
		date.setTimeInMillis(event.startTime);
		String t;
		if (event.allDay) {
			t = event.getTitle();
		} else {
			// "HH:mm" always yields 5 characters, so the span boundaries below line up. For
			// example, "09:30  Meeting" colors "09:30" gray and "  Meeting" dark.
			t = timeFormat.format(date.getTime()) + "  " + event.getTitle();
		}

		Spannable span = new SpannableString(t);

		if (event.allDay) {
			span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			span.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, t.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return span;
	}

	public static void applyTheme(Theme theme) {
	}

	@Override
	public void computeScroll() {
		// While the animation runs, each frame scrolls to the scroller's current x and posts
		// another invalidate. That keeps computeScroll being called until the scroller finishes.
		if (scroller.computeScrollOffset()) {
			this.scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		}
	}

	public void setOnDeleteListener(OnDeleteListener listener) {
		deleteListener = listener;
	}

	static class EventRow extends LinearLayout {
		private LinearLayout container;
		private Context context;

		public EventRow(Context context) {
			super(context);

			this.context = context;

			setPadding(0, 0, 0, 1);
			setBackgroundColor(rowBackground);
		}

		/**
		 * The container holds the label and title and gets the parent's full width. The button is
		 * added second, at child index 1, which onMeasure relies on.
		 */
		public void layoutChildren(View labelView, View titleView, View buttonView) {
			setOrientation(HORIZONTAL);

			container = new LinearLayout(context);
			container.setOrientation(HORIZONTAL);
			int containerPadding = DensityUtils.dp(10);
			container.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
			LinearLayout.LayoutParams containerLayout = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			addView(container, containerLayout);

			container.addView(titleView);
			// Inserting at index 0 places the label to the left of the title.
			container.addView(labelView, 0);

			addView(buttonView);

			invalidate();
		}

		public int getRemainingWidth() {
			int containerWidth = container.getWidth();
			return this.getWidth() - containerWidth;
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Measuring with an UNSPECIFIED width lets the button take its natural width instead
			// of being squeezed by the MATCH_PARENT container.
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			// Re-measures the container at exactly the parent width, so the visible part always
			// fills the screen and the button overflows to the right.
			container.measure(widthMeasureSpec, heightMeasureSpec);

			View deleteBtn = this.getChildAt(1);
			LinearLayout.LayoutParams deleteBtnLp = (LinearLayout.LayoutParams) deleteBtn.getLayoutParams();
			int w = width + deleteBtn.getMeasuredWidth() + this.getPaddingLeft() + this.getPaddingRight()
					+ deleteBtnLp.leftMargin + deleteBtnLp.rightMargin;
			// The measured width is wider than the parent by the button width plus margins and
			// padding. getRemainingWidth returns that excess as the scroll distance.
			this.setMeasuredDimension(w,
					container.getMeasuredHeight() + this.getPaddingTop() + this.getPaddingBottom());
		}

		@Override
		public void onDraw(Canvas canvas) {
			Rect clip = canvas.getClipBounds();
			// The height is taken from the current clip bounds on every draw, so the line lands on
			// the bottom pixel row, which the 1 px bottom padding keeps clear of the container.
			int h = clip.bottom - clip.top;// EventRow本身的高度，每次都是计算
			int w = clip.right - clip.left;
			Paint paint = new Paint();
			paint.setColor(Color.parseColor("#e1e1e1"));
			paint.setStrokeWidth(0);
			canvas.drawLine(0, h - 1, w, h - 1, paint);
		}
	}

	public interface OnDeleteListener {
		void onDelete(EventView view);
	}

	static class ColorLabel extends TextView {
		private int bgColor = Color.parseColor("#00ffffff");
		private Paint paint;

		public ColorLabel(Context context) {
			super(context);

			paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
		}

		public void setBgColor(int color) {
			bgColor = color;
			invalidate();
		}

		@Override
		public void onDraw(Canvas canvas) {
			int w = getMeasuredWidth();
			int h = getMeasuredHeight();
			paint.setColor(bgColor);
			RectF rect = new RectF(0, 0, w, h);
			int r = DensityUtils.dp(4);
			// The rounded fill is drawn first and the text on top of it. The fill uses the
			// measured size, so it covers the padding as well.
			canvas.drawRoundRect(rect, r, r, paint);
			// 先画圆角矩形，再画Label
			super.onDraw(canvas);
		}
	}
}
