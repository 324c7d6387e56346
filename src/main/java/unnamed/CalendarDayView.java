/*
 * A single clickable cell of a month grid that shows the day of month and an optional DotView, and
 * colors its background and label by state: blank, today, holiday, pressed or disabled. All colors
 * and drawables are static and shared by every cell, so applyTheme has to run before any cell is
 * styled. The Context used to create child views is also static, and each new cell overwrites it.
 * setDate binds a date or blanks the cell and then calls refreshStyle. showPressed and
 * clearPressed/applyColors switch between the pressed look and the normal one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDayView extends FrameLayout {
	private static StateListDrawable defaultBackground;
	
	private static Drawable pressedBackground;
	
	private static StateListDrawable specialBackground;
	
	private static int holidayTextColor;
	
	private static int defaultTextColor;
	
	private static int specialTextColor;
	
	private static int circleColor;
	
	private static int pressedTextColor;
	
	private static int disabledColor;
	
	private static int alertColor;
	
	private static Context context;

	/**
	 * When true, any date outside the month being shown turns its cell blank instead of showing a
	 * neighbouring month's day.
	 */
	public static boolean onlyCurrentMonth = true;
	
	public static int SHAPE_CIRCLE = 0; 
	
	public static int SHAPE_ROUND_RECT = 1; 

	/**
	 * Read by RoundDayDrawable at each draw, so changing it alters the pressed marker of every
	 * cell the next time it is drawn.
	 */
	public static int shape = SHAPE_CIRCLE;
	
	private Calendar monthBelong;
	
	/**
	 * Stays null until a date inside the allowed range is bound. getDate hands out a clone of it.
	 */
	private Calendar date;
	
	public boolean disabled = false;
	
	/**
	 * True when the cell shows no date. showDot does nothing while it is set.
	 */
	public boolean isBlank;
	
	private DotView dotView;
	
	/**
	 * The bound date in year-month-day form, also stored as the view tag.
	 */
	public String dateString;
	
	private TextView dayLabel;
	
	private final DayInfo dayInfo = new DayInfo();
	
	public boolean pressed = false;
	
	public boolean holiday = false;
	
	public boolean special = false;
	
	public CalendarDayView(Context context) {
		super(context);
		// The field is static, so the Context of the most recently constructed cell is the one
		// used to build labels and dots for every cell.
		CalendarDayView.context = context;
		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
	}
	
	public static void applyTheme(Theme theme) {
		// The same color is used for every state, so pressing or focusing a plain cell does not
		// change its background.
		defaultBackground = createStateBackground(theme.background, theme.background, theme.background);
		
		pressedBackground = new RoundDayDrawable();
		
		// Today's cell shows the accent color normally and theme.pressed while touched.
		specialBackground = createStateBackground(theme.accent, theme.pressed, theme.accent);
		
		defaultTextColor = theme.textColor;
		holidayTextColor = Color.parseColor("#FF946A");
		specialTextColor = theme.specialTextColor;
		pressedTextColor = theme.pressedTextColor;
		
		circleColor = theme.pressed;
		disabledColor = Color.parseColor("#e2e2e2");
		alertColor = Color.parseColor("#ff3300");
		DotView.applyTheme(theme);
	}
	
    /**
     * A null date, or a date outside monthBelong's month while onlyCurrentMonth is set, leaves the
     * cell blank. The label is hidden rather than removed so that a later setDate can reuse it.
     * For a real date, holiday and special are set before refreshStyle reads them. updateDot then
     * hides any earlier dot, so a caller that wants a dot must call showDot afterwards.
     */
    public void setDate(Date dateDisplay, Calendar monthBelong) {
		if (dateDisplay == null) {
        	isBlank = true;
        	setBackgroundDrawable(defaultBackground);
        	if (dayLabel != null) {
        		dayLabel.setVisibility(View.GONE);
        	}
        } else {
        	// Every new binding clears the disabled flag, so a cell that is reused for another
        	// month starts enabled.
        	disabled = false;
        	this.monthBelong = monthBelong;
        	Calendar dd = Calendar.getInstance();
        	dd.setTime(dateDisplay);
        	// For example, while March is shown, a leading cell given February 27 is blanked.
        	if (onlyCurrentMonth && !CalendarUtils.isSameMonth(monthBelong, dd)){
	        	isBlank = true;
	    		setBackgroundDrawable(defaultBackground);	        
		        if (dayLabel != null) {
	        		dayLabel.setVisibility(View.GONE);
	        	}
        	} else {
	        	date = dd;
	        	isBlank = false;
	        	updateDateText(dateDisplay);
		        // The label is created lazily on the first non-blank binding and only shown or
		        // hidden after that.
		        if (dayLabel == null) {
			        dayLabel = new TextView(context);
			        dayLabel.setTextSize(16);
			        dayLabel.setGravity(Gravity.CENTER);
			        dayLabel.setPadding(0, 0, 0, DensityUtils.dpToPx(2.0f));
			        addView(dayLabel);	        
			    } else {
			        dayLabel.setVisibility(View.VISIBLE);
			    }
		        holiday = CalendarUtils.isHoliday(date);
		        special = CalendarUtils.isToday(date);
		        dayLabel.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
			    refreshStyle();	
		        updateDot();
        	}
        }
    }
    
    /**
     * A pressed cell keeps its pressed look. Otherwise, today (checked again through
     * CalendarUtils.isToday, which also sets special) wins over holiday, and holiday wins over
     * default. A blank cell only resets its background, because its label is hidden.
     */
    public void refreshStyle() {
    	if (pressed) {
    		showPressed();
    	} else {
	    	if (isBlank) {
	    		setBackgroundDrawable(defaultBackground);
	    	} else if (CalendarUtils.isToday(date)){
	    		special = true;
	    		setBackgroundDrawable(specialBackground);
	    		if (dayLabel != null) {
	        		dayLabel.setTextColor(specialTextColor);
	        	}
			} else if (holiday) {
				setBackgroundDrawable(defaultBackground);
				if (dayLabel != null) {
	        		dayLabel.setTextColor(holidayTextColor);
	        	}
			} else {
				setBackgroundDrawable(defaultBackground);
				if (dayLabel != null) {
	        		dayLabel.setTextColor(defaultTextColor);
	        	}
			}
    	}
    }
	
    /**
     * A disabled cell ignores the call. dayLabel has to exist, which means setDate must already
     * have bound a real date to this cell.
     */
    public void showPressed() {
    	if (!disabled) {
    		setBackgroundDrawable(pressedBackground);
    		dayLabel.setTextColor(pressedTextColor);
    		if (dotView != null) {
	    		dotView.highlight();
	    	}
    		pressed = true;
    	}
    }
    
    public void clearPressed() {
    	pressed = false;
   	    applyColors();
    }
    
    /**
     * The priority is disabled, then special, then holiday, then default. For a disabled cell
     * bgColor stays null, so the background is cleared. Unlike refreshStyle, this method does not
     * re-check today or isBlank. It relies on the flags that setDate and refreshStyle left.
     */
    public void applyColors() {
    	StateListDrawable bgColor = null;
    	int txtColor;
    	if (disabled) {
    		txtColor = Color.parseColor("#cccccc");
    	} else if (special) {
        	bgColor = specialBackground;
        	txtColor = specialTextColor;
		} else if (holiday) {
			bgColor = defaultBackground;
			txtColor = holidayTextColor;
		} else {
			bgColor = defaultBackground;
			txtColor = defaultTextColor;
		}
    	setBackgroundDrawable(bgColor);
		if (dayLabel != null) {
    		dayLabel.setTextColor(txtColor);
    	}
    	if (dotView != null) {
    		dotView.unhighlight();
    	}
    }
    
    /**
     * Disabling also makes showPressed ignore the cell. When disabling, dayLabel must already
     * exist.
     */
    public void setDisabled(boolean disable) {
    	this.disabled = disable;
		if (disabled) {
        	applyColors();
        	dayLabel.setTextColor(Color.parseColor("#cccccc"));
        } else {
        	applyColors();
        }
    }
    
    public Calendar getDate() {
        return date == null ? null : (Calendar)date.clone();
    }
    
    private final LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    
    /**
     * The first call adds a DotView that fills the cell, and later calls show that same view
     * again. If the cell is pressed, the dot is highlighted so it matches the pressed background.
     */
    public void showDot() {
    	if (!isBlank) {
	    	 if (dotView == null) {
		         dotView = new DotView(context);
		         addView(dotView, fullParams);
	         } else {
	        	 dotView.show();
	         }
	    	 if (pressed) {
	    		 dotView.highlight();
	    	 }
    	 }
    }
    
    public void updateDot() {
    	if (dotView != null) {
    		dotView.hide();
    	}
    }

	/**
	 * The tag lets other views find this cell with findViewWithTag using a four-digit-year,
	 * hyphen-separated date string.
	 */
	private void updateDateText(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        dateString = format.format(date);
        setTag(dateString);
    }
	
	/**
	 * StateListDrawable uses the first entry whose states all match, so order matters.
	 * Pressed+enabled is tried first, then focused+enabled, and the empty set comes last because
	 * it matches any state and would hide the entries after it.
	 */
	private static StateListDrawable createStateBackground(int normalColor, int pressColor, int focusColor) {
		StateListDrawable bg = new StateListDrawable();
		
		Drawable pressColorDrawable = new ColorDrawable(pressColor);
		int[] pressedDrawables = new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled};
		bg.addState(pressedDrawables, pressColorDrawable);
		
		Drawable focusColorDrawable = new ColorDrawable(focusColor);
		int[] focusedDrawables = new int[] {android.R.attr.state_focused, android.R.attr.state_enabled};
		bg.addState(focusedDrawables, focusColorDrawable);
		
		Drawable noStateDrawable = new ColorDrawable(normalColor);		
		bg.addState(new int[]{}, noStateDrawable);
		
		return bg;
	}
	
	/**
	 * Draws the pressed marker in circleColor as a circle or a rounded square, chosen by the
	 * static shape when it is drawn.
	 */
	public static class RoundDayDrawable extends Drawable {
		@Override
		public void draw(Canvas canvas) {
			Rect rect = getBounds();
			
			int w = rect.right - rect.left;
			int h = rect.bottom - rect.top;
			
			Paint p = new Paint();
			p.setColor(circleColor);
			p.setStyle(Paint.Style.FILL);
			p.setAntiAlias(true);
			if (shape == SHAPE_CIRCLE) {
				// The center is at (w/2, h/2) and the radius is half the shorter side less 2dp.
				// For example, a 100x80 cell gets a center of (50,40) and a radius of 40 minus
				// 2dp.
				float r = Math.min(w / 2, h / 2);
				canvas.drawCircle(w / 2, h / 2, r - DensityUtils.dpToPx(2.0f), p);
			} else if (shape == SHAPE_ROUND_RECT) {
				// This is a square with side min(w,h) minus 4dp, centered, with corner radius 4dp.
				// For example, w=100, h=80 and padding 8px give r=72, left=14, top=4, so the rect
				// is 14,4,86,76.
				int padding = DensityUtils.dpToPx(4.0f);
				int r = Math.min(w - padding, h - padding);
				int left = (w - r) / 2;
				int top = (h - r) / 2;
				RectF rectF = new RectF(left, top, r + left, r + top); 
				canvas.drawRoundRect(rectF, padding, padding, p);
			}
		}

		@Override
		public void setAlpha(int alpha) {
			
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
			
		}

		@Override
		public int getOpacity() {
			return 0;
		}
	}
}
