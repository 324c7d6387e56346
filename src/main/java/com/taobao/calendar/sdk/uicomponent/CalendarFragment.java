/*
 * Calendar header widget that stacks, in order, a date and today bar, a row of weekday labels, and
 * a switcher holding a month pager and a week pager, only one of which is visible at a time.
 * Header buttons, day taps and page switches all go through onClick, which forwards them to an
 * optional CalendarListener; a day tap records its date in selectDate before it reaches onClick. A
 * vertical fling on the container switches between month and week mode. The new pager is
 * positioned at an offset from today worked out from the outgoing page's date, and the switcher's
 * height is then animated. The widget measures itself as the two header heights plus the selected
 * page's own display height.
 */
package com.taobao.calendar.sdk.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;

import java.util.Calendar;

import unnamed.BaseCalendarRow;
import unnamed.CalendarDayView;
import unnamed.Theme;
import unnamed.CalendarUtils;
import unnamed.DensityUtils;
import unnamed.HeightAnimation;
import unnamed.MonthAdapter;
import unnamed.MonthView;
import unnamed.ResourceIds;
import unnamed.WeekAdapter;
import unnamed.WeekRow;
import unnamed.WeekdayLabel;

public class CalendarFragment extends FrameLayout implements View.OnClickListener {
    /**
     * Callback hooks with empty default bodies, so a listener overrides only the events it cares
     * about.
     */
    public static class CalendarListener {
        public void onTodayClick() {
        }

        public void onDayClick(View v) {
        }

        public void onMonthClick(View v) {
        }

        public void onWeekClick(View v) {
        }

        public void onFlowChanged(ViewFlow currentViewFlow) {
        }

        public void onTypeButtonClick(View v) {
        }
    }

    /**
     * Frame holding both pagers in the same place. currentMode decides which pager getCurrentFlow
     * returns and starts at zero, which selects the week pager, so showFlow must run before
     * getCurrentFlow or startHeightAnimation.
     */
    static class CalendarSwitcher extends FrameLayout {
        public static int MODE_MONTH = 1;
        public static int MODE_WEEK = 2;
        private int currentMode;
        private CalendarViewFlow monthFlow;
        private CalendarViewFlow weekFlow;
        private HeightAnimation heightAnimation = new HeightAnimation(150);

        public CalendarSwitcher(Context context) {
            super(context);
        }

        /**
         * Both pagers fill the frame and overlap, and showFlow's visibility toggling keeps only
         * one of them visible. Must be called before showFlow.
         */
        public void setFlows(CalendarViewFlow monthViewFlow, CalendarViewFlow weekViewFlow) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            monthFlow = monthViewFlow;
            weekFlow = weekViewFlow;
            addView(monthViewFlow, params);
            addView(weekViewFlow, params);
        }

        /**
         * Any type other than MODE_MONTH, zero included, selects week mode; callers store the
         * returned pager as their current flow.
         */
        public CalendarViewFlow showFlow(int type) {
            CalendarViewFlow flow;
            if (MODE_MONTH == type) {
                currentMode = MODE_MONTH;
                monthFlow.setVisibility(View.VISIBLE);
                weekFlow.setVisibility(View.GONE);
                flow = monthFlow;
            } else {
                currentMode = MODE_WEEK;
                monthFlow.setVisibility(View.GONE);
                weekFlow.setVisibility(View.VISIBLE);
                flow = weekFlow;
            }
            return flow;
        }

        public CalendarViewFlow getCurrentFlow() {
            return currentMode == MODE_MONTH ? monthFlow : weekFlow;
        }

        /**
         * Animates this frame from its current height to the display height of the visible pager's
         * selected page, e.g. from 400 px to 100 px. Expects that selected view to be a non-null
         * BaseCalendarRow.
         */
        public void startHeightAnimation() {
            CalendarViewFlow view = getCurrentFlow();
            BaseCalendarRow mv = (BaseCalendarRow) view.getSelectedView();
            int targetHeight = mv.getDisplayHeight();
            int fromHeight = getHeight();
            heightAnimation.reset();
            HeightAnimation heightAnimation = this.heightAnimation;
            // Before the first layout the height is 0; starting from the target instead means the
            // first call shows the target height without growing from zero.
            if (fromHeight == 0) {
                fromHeight = targetHeight;
            }
            heightAnimation.setTargetHeights(this, fromHeight, targetHeight);
            startAnimation(this.heightAnimation);
        }
    }

    /**
     * Header bar and weekday row heights in pixels, converted once from dp; every height sum below
     * starts from these two.
     */
    protected static final int HEADER_HEIGHT = DensityUtils.dipToPx(30.0f);
    protected static final int WEEK_HEADER_HEIGHT = DensityUtils.dipToPx(22.0f);
    /**
     * Same values as CalendarSwitcher's constants, so mode can be passed straight to showFlow.
     */
    protected static int MODE_MONTH = 1;
    protected static int MODE_WEEK = 2;
    /**
     * The pager now shown, assigned from showFlow in init and switchMode.
     */
    public ViewFlow currentFlow;
    protected CalendarSwitcher switcher;
    protected final Context context;
    protected LinearLayout container;
    protected ImageView backButton;
    protected ImageView calendarTypeButton;
    protected TextView todayButton;
    protected LinearLayout weekHeader;
    protected CalendarViewFlow weekFlow;
    protected CalendarViewFlow monthFlow;
    protected MonthAdapter monthAdapter;
    protected WeekAdapter weekAdapter;
    protected FrameLayout headerBar;
    /**
     * Obtained lazily on the first container touch event and recycled on ACTION_UP.
     */
    protected VelocityTracker velocityTracker;
    protected float scrollOffset = 0.0f;
    /**
     * Set on ACTION_DOWN in the container's intercept handler; it is the origin for the move
     * deltas.
     */
    protected Point touchDownPoint;
    /**
     * Vertical travel in pixels that a drag must exceed before the container takes it as a
     * mode-switch gesture.
     */
    protected final int touchSlop;
    protected Calendar today;
    /**
     * Starts as the same Calendar object as today; day taps replace it. weeksBetween and
     * monthsBetween copy its day of month.
     */
    protected Calendar selectDate;
    protected TextView dateText;
    /**
     * Last mode applied by switchMode, compared first so repeated flings in the same direction do
     * nothing.
     */
    protected int mode;
    /**
     * Day cell last shown as pressed, kept so its highlight can be cleared when another day is
     * tapped.
     */
    protected CalendarDayView selectedDay;
    protected CalendarListener listener;

    public CalendarFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        // The 2 px bottom padding matches the two lines onDraw paints along the bottom edge.
        setPadding(0, 0, 0, 2);
        init(context);
    }

    /**
     * Replaces the parent's height spec with an UNSPECIFIED spec sized from getViewHeight, so the
     * requested height follows the visible page.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hSpec = MeasureSpec.makeMeasureSpec(getViewHeight(), MeasureSpec.UNSPECIFIED);
        super.onMeasure(widthMeasureSpec, hSpec);
    }

    /**
     * Without a listener nothing happens here, not even the pressed-state change for a day. The
     * back button reports onTodayClick, and pages arrive here from the pagers' switch handler.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v == backButton) {
                listener.onTodayClick();
            } else if (v instanceof CalendarDayView) {
                CalendarDayView view = (CalendarDayView) v;
                // Only one day cell keeps the pressed look: the earlier one is cleared unless it
                // is the cell just tapped.
                if (!(selectedDay == null || selectedDay == v)) {
                    selectedDay.clearPressed();
                }
                view.showPressed();
                selectedDay = view;
                listener.onDayClick(v);
            } else if (v instanceof MonthView) {
                listener.onMonthClick(v);
            } else if (v instanceof WeekRow) {
                listener.onWeekClick(v);
            } else if (v == calendarTypeButton) {
                listener.onTypeButtonClick(v);
            }
        }
    }

    /**
     * Paints a white line on the second-to-last pixel row and a grey one on the last, e.g. rows
     * 298 and 299 for a height of 300.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cWidth = getWidth();
        int cHeight = getHeight();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStrokeWidth(0.0f);
        canvas.drawLine(0.0f, (float) (cHeight - 2), (float) cWidth, (float) (cHeight - 2), paint);
        paint.setColor(Color.parseColor("#cbcbcb"));
        canvas.drawLine(0.0f, (float) (cHeight - 1), (float) cWidth, (float) (cHeight - 1), paint);
    }

    public void setCalendarFragMentListener(CalendarListener monthlistener) {
        listener = monthlistener;
    }

    /**
     * true shows the primary type icon and false the alternate one; only the icon changes, not the
     * mode.
     */
    public void setCalendarType(boolean calType) {
        if (calType) {
            calendarTypeButton.setImageResource(ResourceIds.ThemeDrawables.getTypeIcon());
        } else {
            calendarTypeButton.setImageResource(ResourceIds.ThemeDrawables.getTypeAltIcon());
        }
    }

    /**
     * Day styling is set through a static call on CalendarDayView rather than per instance; the
     * header date text takes the theme's header colour.
     */
    public void applyTheme(Theme theme) {
        CalendarDayView.applyTheme(theme);
        dateText.setTextColor(theme.headerTextColor);
    }

    public int getCalendarHeaderHeight() {
        return HEADER_HEIGHT;
    }

    public Calendar getSelectDate() {
        return selectDate;
    }

    /**
     * Pushes the date into the visible page if one is selected; pages switched in later receive it
     * from the switch handler in init.
     */
    public void setSelectDate(Calendar date) {
        selectDate = date;
        BaseCalendarRow view = (BaseCalendarRow) currentFlow.getSelectedView();
        if (view != null) {
            view.setSelectedDate(date);
        }
    }

    /**
     * init attaches no adapters, so the pagers stay empty until this method or switchMode runs.
     * This attaches the visible pager's adapter at its center index on the first call only; later
     * calls leave the current page alone.
     */
    public void loadAdapter() {
        if (currentFlow.getAdapter() == null) {
            if (currentFlow == weekFlow) {
                weekFlow.setAdapter(weekAdapter, WeekAdapter.centerIndex);
            } else {
                monthFlow.setAdapter(monthAdapter, MonthAdapter.centerIndex);
            }
        }
    }

    /**
     * Header bar plus weekday row plus MonthView's default height; used as the fallback even while
     * the week pager is showing.
     */
    public static int getDefaultHeight() {
        return (HEADER_HEIGHT + WEEK_HEADER_HEIGHT) + MonthView.getDefaultHeight();
    }

    /**
     * With no selected page only the two header heights count, e.g. 30 dp + 22 dp, unlike
     * getDisplayHeight, which falls back to the month default.
     */
    private int getViewHeight() {
        int height = HEADER_HEIGHT + WEEK_HEADER_HEIGHT;
        BaseCalendarRow view = (BaseCalendarRow) currentFlow.getSelectedView();
        if (view != null) {
            height += view.getDisplayHeight();
        }
        return height;
    }

    /**
     * Casts the selected page to MonthView or WeekRow, depending on which pager is current; both
     * branches add the same header heights.
     */
    public int getDisplayHeight() {
        int height;
        if (currentFlow == monthFlow) {
            MonthView view = (MonthView) currentFlow.getSelectedView();
            if (view == null) {
                height = getDefaultHeight();
            } else {
                height = (HEADER_HEIGHT + WEEK_HEADER_HEIGHT) + view.getDisplayHeight();
            }
        } else {
            WeekRow view = (WeekRow) currentFlow.getSelectedView();
            if (view == null) {
                height = getDefaultHeight();
            } else {
                height = (HEADER_HEIGHT + WEEK_HEADER_HEIGHT) + view.getDisplayHeight();
            }
        }
        return height;

    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no room in the header.
     */
    public void setBackButtonVisible(boolean display) {
        if (display) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    public void setToday(Calendar today) {
        this.today = today;
    }

    public BaseCalendarRow getCurrentViewPager() {
        return (BaseCalendarRow) currentFlow.getSelectedView();
    }

    /**
     * Children are appended to the vertical container in display order: header bar, weekday row,
     * then switcher. today and selectDate begin as one shared Calendar instance.
     */
    private void init(Context context) {
        today = Calendar.getInstance();
        selectDate = today;
        initContainer();
        initHeaderButtons();
        initWeekHeader();
        switcher = new CalendarSwitcher(context);
        container.addView(switcher, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Month mode is shown first, so currentFlow starts as monthFlow.
        monthFlow = new CalendarViewFlow(context, 1);
        weekFlow = new CalendarViewFlow(context, 1);
        switcher.setFlows(monthFlow, weekFlow);
        currentFlow = switcher.showFlow(CalendarSwitcher.MODE_MONTH);
        // One handler serves both pagers. It rewrites the header date for the new position, pushes
        // the remembered selectDate into the new page, then routes the page through onClick so the
        // client hears onMonthClick or onWeekClick. Only month switches restart the height
        // animation here.
        ViewFlow.ViewSwitchListener listener = new ViewFlow.ViewSwitchListener() {
            @Override
            public void onSwitched(View view, int position) {
                Calendar selected;
                if (view instanceof MonthView) {
                    switcher.startHeightAnimation();
                    MonthView monthView = (MonthView) view;
                    updateDateText(monthAdapter.getDateAt(position));
                } else {
                    selected = weekAdapter.getDateAt(position);
                    updateDateText(selected);
                }
                BaseCalendarRow viewPage = (BaseCalendarRow) view;
                viewPage.setSelectedDate(selectDate);
                onClick(view);
            }
        };
        monthFlow.setSnapDuration(0.6f);
        monthFlow.setOnViewSwitchListener(listener);
        // Both adapters are built around today, the same date weeksBetween and monthsBetween
        // measure from.
        monthAdapter = new MonthAdapter(context, today);
        // The tapped date is stored before onClick, so getSelectDate already returns it when
        // onDayClick fires.
        monthAdapter.setDateClickListener(new BaseCalendarRow.DateClickListener() {
            @Override
            public void onDateClick(CalendarDayView v) {
                selectDate = v.getDate();
                onClick(v);
            }
        });
        weekFlow.setSnapDuration(0.6f);
        weekFlow.setOnViewSwitchListener(listener);
        weekAdapter = new WeekAdapter(context, today);
        weekAdapter.setDateClickListener(new BaseCalendarRow.DateClickListener() {
            @Override
            public void onDateClick(CalendarDayView v) {
                selectDate = v.getDate();
                onClick(v);
            }
        });
        // Matches the month pager shown above, so a first fling into month mode is ignored by
        // switchMode.
        mode = MODE_MONTH;
    }

    private void initContainer() {

        // The container is the vertical root for all three rows. Its touch overrides decide
        // whether a gesture stays with the pagers for sideways paging or is taken as a vertical
        // fling.
        container = new LinearLayout(context) {
            // Takes over vertical drags so a fling can switch between month and week mode.
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                boolean intercept = false;
                // touchDownPoint is only set on ACTION_DOWN, so the MOVE branch relies on the DOWN
                // having passed through here first.
                if (getChildCount() != 0) {
                    int action = ev.getAction();
                    int x = (int) ev.getX();
                    int y = (int) ev.getY();
                    int deltaX;
                    int deltaY;
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            touchDownPoint = new Point(x, y);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            deltaX = Math.abs(x - touchDownPoint.x);
                            deltaY = Math.abs(y - touchDownPoint.y);
                            // Intercepts once vertical travel passes the slop and exceeds
                            // horizontal travel. With slop 8, dx=5, dy=20 takes the gesture, while
                            // dx=25, dy=20 leaves it to the pager.
                            if ((Math.abs(deltaY) > touchSlop) && deltaX < deltaY) {
                                intercept = true;
                                break;
                            }
                    }
                }
                return intercept;
            }

            // Records every event in the tracker so the release velocity reflects the whole drag,
            // but acts only on ACTION_UP; returning true keeps the event stream coming.
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                int action = ev.getAction();
                int y = (int) ev.getY();
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(ev);
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        int dragableHeight = getDraggableHeight();
                        int yposition = container.getTop();
                        int middle = dragableHeight / 2;
                        // Velocity in pixels per second, capped at 10000. Beyond 200 downward may
                        // open month mode, beyond 200 upward opens week mode, and slower releases
                        // change nothing.
                        velocityTracker.computeCurrentVelocity(1000, 10000.0f);
                        int velocitY = (int) velocityTracker.getYVelocity();

                        // A downward fling opens month mode only while the container's top is
                        // above half the draggable height, e.g. below 125 when that height is 250.
                        if (velocitY > 200) {
                            if (yposition < middle) {
                                switchMode(MODE_MONTH);
                                invalidate();
                            }
                        } else if (velocitY < -200) {
                            switchMode(MODE_WEEK);
                        }

                        // Drops the tracker after each release so the next gesture starts with a
                        // fresh one.
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            velocityTracker = null;
                            break;
                        }
                        break;
                }
                return true;
            }
        };
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.BOTTOM);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(container);
    }

    /**
     * Does nothing when already in the requested mode. Otherwise it takes the date at the outgoing
     * pager's selected position, converts it into an offset from today in weeks or months, and
     * moves the incoming pager to the center index plus that offset. The client hears
     * onFlowChanged afterwards, and the switcher animates to the new page's height.
     */
    private void switchMode(int mode) {
        if (mode != this.mode) {
            this.mode = mode;
            int monthPosition = monthFlow.getSelectedItemPosition();
            int weekPosition = weekFlow.getSelectedItemPosition();
            int position;
            BaseAdapter adapter;
            if (mode == MODE_WEEK) {
                ((BaseCalendarRow) monthFlow.getSelectedView()).getDate();
                // Static CalendarDayView flag set before the pager is shown: false in week mode,
                // true in month mode.
                CalendarDayView.onlyCurrentMonth = false;
                currentFlow = switcher.showFlow(mode);
                // e.g. a month page whose date falls two week rows after today's gives centerIndex
                // + 2.
                position = WeekAdapter.centerIndex + weeksBetween(monthAdapter.getDateAt(monthPosition));
                adapter = weekAdapter;
            } else {
                ((BaseCalendarRow) weekFlow.getSelectedView()).getDate();
                CalendarDayView.onlyCurrentMonth = true;
                currentFlow = switcher.showFlow(mode);
                position = MonthAdapter.centerIndex + monthsBetween(weekAdapter.getDateAt(weekPosition));
                adapter = monthAdapter;
            }
            // The first switch into a pager attaches its adapter at the computed position; later
            // switches only move the selection.
            if (currentFlow.getAdapter() == null) {
                currentFlow.setAdapter(adapter, position);
            } else {
                currentFlow.setSelection(position);
            }
            // Posted, so the listener runs after this touch handling returns and sees the updated
            // currentFlow.
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFlowChanged(currentFlow);
                    }
                }
            });
            switcher.startHeightAnimation();
        }
    }

    /**
     * Difference between the default month and week heights, e.g. 300 and 50 give 250; half of it
     * is the threshold in onTouchEvent.
     */
    private int getDraggableHeight() {
        return MonthView.getDefaultHeight() - WeekRow.getDefaultHeight();
    }

    /**
     * Sets the passed Calendar to selectDate's day of month, counts whole days from today, and
     * adds both weekday offsets so the result counts week rows rather than 7-day spans. e.g. 5
     * days ahead with offsets 2 for today and 0 for cal gives (5 + 2 - 0) / 7 = 1.
     */
    private int weeksBetween(Calendar cal) {
        cal.set(Calendar.DAY_OF_MONTH, selectDate.get(Calendar.DAY_OF_MONTH));
        int offset0 = CalendarUtils.getWeekdayOffset(today);
        int offset1 = CalendarUtils.getWeekdayOffset(cal);
        int deltaDays = (int) ((cal.getTimeInMillis() - today.getTimeInMillis()) / 1000 / 3600 / 24);
        return ((deltaDays + offset0) - offset1) / 7;
    }

    /**
     * Year difference times 12 plus month difference, e.g. today in month 3 and cal in month 1 of
     * the next year gives 12 - 3 + 1 = 10. Setting the day first can roll a lenient Calendar into
     * the next month when that day is past the month's end.
     */
    private int monthsBetween(Calendar cal) {
        cal.set(Calendar.DAY_OF_MONTH, selectDate.get(Calendar.DAY_OF_MONTH));
        int offsetYear = cal.get(Calendar.YEAR) - today.get(Calendar.YEAR);
        int offsetMonth0 = today.get(Calendar.MONTH) + 1;
        int offsetMonth1 = cal.get(Calendar.MONTH) + 1;
        return ((offsetYear * 12) - offsetMonth0) + offsetMonth1;
    }

    /**
     * Gravity 21 is Gravity.RIGHT | CENTER_VERTICAL (5 | 16), so both image buttons sit at the
     * right. The back button's 45 dp right margin puts it just left of the 45 dp wide type button.
     */
    private void initHeaderButtons() {
        headerBar = new FrameLayout(context);
        android.widget.LinearLayout.LayoutParams paramBar = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEADER_HEIGHT);
        container.addView(headerBar, paramBar);
        initDateBar(headerBar);
        LayoutParams paramBtn = new FrameLayout.LayoutParams(DensityUtils.dipToPx(45.0f), DensityUtils.dipToPx(30.0f), 21);
        int paddingH = DensityUtils.dipToPx(10.0f);
        int paddingV = DensityUtils.dipToPx(5.0f);
        backButton = new ImageView(context);
        backButton.setPadding(paddingH, paddingV, paddingH, paddingV);
        backButton.setOnClickListener(this);
        backButton.setImageDrawable(getResources().getDrawable(ResourceIds.ThemeDrawables.getBackIcon()));
        LayoutParams paramBack = new FrameLayout.LayoutParams(DensityUtils.dipToPx(45.0f), DensityUtils.dipToPx(30.0f), 21);
        paramBack.rightMargin = DensityUtils.dipToPx(45.0f);
        headerBar.addView(backButton, paramBack);
        calendarTypeButton = new ImageView(context);
        // The id is looked up by name in the host package's resources; getIdentifier returns 0
        // when no such id exists.
        calendarTypeButton.setId(getResources().getIdentifier("calendar_type_button", "id", context.getPackageName()));
        calendarTypeButton.setPadding(paddingH, paddingV, paddingH, paddingV);
        calendarTypeButton.setOnClickListener(this);
        calendarTypeButton.setImageResource(ResourceIds.ThemeDrawables.getTypeIcon());
        headerBar.addView(calendarTypeButton, paramBtn);
    }

    /**
     * Left-aligned row with the header date text, starting at today's date, followed by the today
     * button; the pagers' switch handler rewrites the text later.
     */
    private void initDateBar(FrameLayout mBar) {
        LayoutParams paramDay = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        paramDay.setMargins(DensityUtils.dipToPx(10.0f), 0, 0, 0);
        LinearLayout dayRange = new LinearLayout(context);
        android.widget.LinearLayout.LayoutParams paramItem = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramItem.setMargins(0, 0, DensityUtils.dipToPx(15.0f), 0);
        dateText = new TextView(context);
        dateText.setGravity(Gravity.CENTER);
        dateText.setTextColor(Color.parseColor("#eb5640"));
        dateText.setLayoutParams(paramItem);
        dateText.setTextSize(18.0f);
        updateDateText(today);
        // Draws a grey rounded outline with a 6 dp radius over the full measured size, then the
        // normal text on top.
        todayButton = new TextView(context) {
            @Override
            public void onDraw(Canvas canvas) {
                int width = getMeasuredWidth();
                int height = getMeasuredHeight();
                Paint paint = new Paint();
                paint.setStrokeWidth(0.0f);
                paint.setColor(Color.parseColor("#999999"));
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                RectF rect = new RectF(0.0f, 0.0f, (float) width, (float) height);
                int r = DensityUtils.dipToPx(6.0f);
                canvas.drawRoundRect(rect, (float) r, (float) r, paint);
                super.onDraw(canvas);
            }
        };
        todayButton.setText("今天");
        todayButton.setTextColor(Color.parseColor("#333333"));
        todayButton.setPadding(DensityUtils.dipToPx(5.0f), DensityUtils.dipToPx(2.0f), DensityUtils.dipToPx(5.0f), DensityUtils.dipToPx(2.0f));
        todayButton.setGravity(Gravity.CENTER);
        todayButton.setTextSize(10.0f);
        int margin = DensityUtils.dipToPx(5.0f);
        android.widget.LinearLayout.LayoutParams paramToday = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramToday.setMargins(0, margin, 0, margin);
        todayButton.setLayoutParams(paramToday);


        // Records the click with TBS, then moves the current pager to the center index, or, when
        // it is already there, asks the selected page to select today.
        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TBS.Adv.ctrlClicked(CT.Button, "goto_today", new String[0]);
                if (currentFlow.getSelectedItemPosition() != MonthAdapter.centerIndex) {
                    currentFlow.setSelection(MonthAdapter.centerIndex);
                } else {
                    BaseCalendarRow view = (BaseCalendarRow) currentFlow.getSelectedView();
                    view.selectToday();
                }
            }
        });
        dayRange.addView(dateText);
        dayRange.addView(todayButton);
        mBar.addView(dayRange, paramDay);
    }

    /**
     * Called with today at startup and with the page's date on each pager switch.
     */
    private void updateDateText(Calendar date) {
        dateText.setText(CalendarUtils.formatHeaderDate(date));
    }

    /**
     * Seven labels from Monday through Sunday, each with zero width and weight 1 so they split the
     * row evenly.
     */
    public void initWeekHeader() {
        weekHeader = new LinearLayout(context);
        weekHeader.setOrientation(LinearLayout.HORIZONTAL);
        android.widget.LinearLayout.LayoutParams paramHeader = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WEEK_HEADER_HEIGHT);
        weekHeader.setLayoutParams(paramHeader);
        container.addView(weekHeader);
        String[] weekHead = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        android.widget.LinearLayout.LayoutParams paramItem = new android.widget.LinearLayout.LayoutParams(0, WEEK_HEADER_HEIGHT, 1.0f);
        for (String label : weekHead) {
            TextView item = new WeekdayLabel(context, label);
            weekHeader.addView(item, paramItem);
        }
    }
}
