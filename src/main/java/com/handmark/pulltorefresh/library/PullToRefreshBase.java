/*
 * Turns a touch pull at the start or end of the wrapped view into a scroll of this whole layout,
 * which brings the hidden header or footer into sight, and then into a refresh.
 * onInterceptTouchEvent decides from the first moves whether a pull has begun and takes the
 * gesture; onTouchEvent then feeds each move to pullEvent, which scrolls and moves mState between
 * the pull and release states. Letting go calls setState, whose switch runs onReset,
 * onReleaseToRefresh or onRefreshing, and onRefreshing calls the listener. The caller ends each
 * refresh with onRefreshComplete; mState, mCurrentMode and the motion fields are shared by all
 * these steps.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.CatLoadingHeader;
import unnamed.PullRefreshHeader;

/**
 * A view that can be pulled past its start (or end) to refresh. It lays out a header, the
 * refreshable view (in a FrameLayout wrapper) and a footer in a LinearLayout whose orientation is
 * given by getPullToRefreshScrollDirection(); header and footer sit outside the padding and come
 * into sight when the layout scrolls. Subclasses create the refreshable view and tell whether it
 * is at its start or end.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends may be pulled. */
    public enum Mode {
        /**
         * DISABLED turns off all touch handling of this view; with BOTH, either end can be pulled,
         * and the end actually used is chosen for each gesture and kept in mCurrentMode.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told when the last item of the refreshable view comes into sight. */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** Told by a header whose size changed after it was laid out, so the view lays out again. */
    public interface OnHeaderSizeChangedListener {
        void onHeaderSizeChanged();
    }

    /**
     * Values of mState. A pull goes from RESET to PULL_TO_REFRESH, then to RELEASE_TO_REFRESH once
     * it passes the layout size, then to REFRESHING on release, and back to RESET through
     * onRefreshComplete or a short release.
     */
    static final int STATE_RESET = 0;
    static final int STATE_PULL_TO_REFRESH = 1;
    static final int STATE_RELEASE_TO_REFRESH = 2;
    static final int STATE_REFRESHING = 3;

    /** The pulled distance is the finger's distance divided by this. */
    static final float FRICTION = 2.0f;

    protected T mRefreshableView;
    private FrameLayout mRefreshableViewWrapper;
    private PullRefreshHeader mHeaderLayout;
    private PullRefreshHeader mFooterLayout;

    /**
     * Ends the user may pull, as set by setMode; BOTH is allowed here.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    /**
     * End used by the current or last pull or refresh. updateUIForMode turns BOTH into
     * PULL_FROM_START and the touch code sets START or END, so it is never BOTH.
     */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private int mState = STATE_RESET;
    /**
     * Distance in pixels a finger must move along the pull axis before a pull is taken from the
     * children.
     */
    private final int mTouchSlop;
    private boolean mIsBeingDragged;
    /**
     * Coordinates along the pull axis (primary) and across it (other). mInitialMotion is where the
     * gesture went down and mLastMotion is the latest point; pullEvent measures the pull from
     * their difference.
     */
    private float mInitialMotion, mLastMotion, mLastMotionOther;

    /**
     * At most one of the two listeners is set, because each setter clears the other.
     */
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The subclass decides the axis, and header, wrapper and footer are stacked along it.
        setOrientation(getPullToRefreshScrollDirection());
        setGravity(Gravity.CENTER);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[0]);
        // createRefreshableView and getPullToRefreshScrollDirection run from this constructor,
        // before the subclass's own field initializers, so they must not depend on subclass
        // fields.
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // super.addView is needed because this class's addView sends children into the refreshable
        // view; index -1 appends.
        super.addView(mRefreshableViewWrapper, -1, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Both loading layouts are built whatever the mode, so setMode can later show either; only
        // updateUIForMode attaches them.
        mHeaderLayout = createLoadingLayout(context, Mode.PULL_FROM_START, a);
        mFooterLayout = createLoadingLayout(context, Mode.PULL_FROM_END, a);
        handleStyledAttributes(a);
        // The array is recycled right after handleStyledAttributes, so subclasses must not keep
        // it.
        a.recycle();
        updateUIForMode();
    }

    /** LinearLayout.VERTICAL or HORIZONTAL: the direction in which the view is pulled. */
    public abstract int getPullToRefreshScrollDirection();

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Subclasses read their own styled attributes here. */
    protected void handleStyledAttributes(TypedArray a) {
    }

    protected PullRefreshHeader createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        PullRefreshHeader layout = new CatLoadingHeader(context, mode, getPullToRefreshScrollDirection(), attrs);
        // It stays invisible until pullEvent or onRefreshing shows it, and onReset hides it again.
        layout.setVisibility(View.INVISIBLE);
        return layout;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    /**
     * Setting the same mode does nothing; a new mode re-attaches header and footer and resets
     * mCurrentMode.
     */
    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            updateUIForMode();
        }
    }

    public final boolean isPullToRefreshEnabled() {
        return mMode.permitsPullToRefresh();
    }

    public final boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /**
     * The mode says which layout gets the label: BOTH sets both and DISABLED sets neither.
     */
    public void setPullLabel(CharSequence label, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setPullLabel(label);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setPullLabel(label);
    }

    public void setReleaseLabel(CharSequence label, Mode mode) {
        if (mode.showHeaderLoadingLayout()) mHeaderLayout.setReleaseLabel(label);
        if (mode.showFooterLoadingLayout()) mFooterLayout.setReleaseLabel(label);
    }

    public void setRefreshingLabel(CharSequence label) {
        mHeaderLayout.setRefreshingLabel(label);
        mFooterLayout.setRefreshingLabel(label);
    }

    /** Ends a refresh: the header hides and pulling is possible again. */
    public final void onRefreshComplete() {
        // Has no effect unless a refresh is under way, so calling it twice or with no refresh
        // changes nothing.
        if (isRefreshing()) {
            setState(STATE_RESET);
        }
    }

    /** Starts a refresh as if the start had been pulled and released; the listener is called. */
    public final void setRefreshing() {
        // Ignored while refreshing or when the start may not be pulled (PULL_FROM_END or
        // DISABLED); otherwise onRefreshing(true) scrolls the header into view and calls the
        // listener.
        if (!isRefreshing() && mMode.showHeaderLoadingLayout()) {
            mCurrentMode = Mode.PULL_FROM_START;
            setState(STATE_REFRESHING);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children given in a layout go into the refreshable view when it is a group.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    /** Puts the header and footer in place for the current mode. */
    protected void updateUIForMode() {
        // Header and footer are taken out first, so repeated calls never add them twice.
        if (this == mHeaderLayout.getParent()) removeViewInLayout(mHeaderLayout);
        if (this == mFooterLayout.getParent()) removeViewInLayout(mFooterLayout);
        if (mMode.showHeaderLoadingLayout()) {
            // Index 0 puts the header before the wrapper, and -1 puts the footer after it.
            super.addView(mHeaderLayout, 0, loadingLayoutParams());
        }
        if (mMode.showFooterLoadingLayout()) {
            super.addView(mFooterLayout, -1, loadingLayoutParams());
        }
        refreshLoadingViewsSize();
        // In BOTH mode the start end is used until the touch code picks an end for a gesture.
        mCurrentMode = mMode != Mode.BOTH ? mMode : Mode.PULL_FROM_START;
    }

    /**
     * Loading layouts span the cross axis and take their own size along the pull axis.
     */
    private LinearLayout.LayoutParams loadingLayoutParams() {
        if (isVertical()) {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private boolean isVertical() {
        return getPullToRefreshScrollDirection() == LinearLayout.VERTICAL;
    }

    /**
     * Size of a loading layout along the pull axis. It is both the padding that hides the layout
     * and the pull distance past which a release refreshes.
     */
    private int headerSize() {
        return isVertical() ? mHeaderLayout.getMinTripDistanceHeight() : mHeaderLayout.getMinTripDistanceWidth();
    }

    private int footerSize() {
        return isVertical() ? mFooterLayout.getMinTripDistanceHeight() : mFooterLayout.getMinTripDistanceWidth();
    }

    /** Hides header and footer behind negative padding. */
    protected final void refreshLoadingViewsSize() {
        // Negative padding puts the layouts outside the visible area. Example, vertical with BOTH,
        // a header of 80 and a footer of 60: padding top is -80 and bottom is -60, and a scroll to
        // -80 shows the whole header.
        int header = mMode.showHeaderLoadingLayout() ? headerSize() : 0;
        int footer = mMode.showFooterLoadingLayout() ? footerSize() : 0;
        if (isVertical()) {
            setPadding(getPaddingLeft(), -header, getPaddingRight(), -footer);
        } else {
            setPadding(-header, getPaddingTop(), -footer, getPaddingBottom());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is recomputed on every size change so that it follows the loading layouts'
        // current size.
        refreshLoadingViewsSize();
        // The wrapper takes exactly this view's size, so the refreshable view fills the screen.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRefreshableViewWrapper.getLayoutParams();
        if (isVertical() && lp.height != h) {
            lp.height = h;
            // A weight of 0 makes the fixed size apply instead of sharing space with header and
            // footer.
            lp.weight = 0;
            mRefreshableViewWrapper.requestLayout();
        } else if (!isVertical() && lp.width != w) {
            lp.width = w;
            lp.weight = 0;
            mRefreshableViewWrapper.requestLayout();
        }
        // Posted, so the extra layout request runs after the current pass has ended.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    /**
     * BOTH is ready when either end is reached, and DISABLED is never ready.
     */
    private boolean isReadyForPull() {
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                return isReadyForPullStart() || isReadyForPullEnd();
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // In DISABLED mode the children get every event.
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        int action = event.getAction();
        // The end of a gesture clears the drag flag, and false lets the children see it.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a pull has begun, every further event of the gesture is taken.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The start point is recorded only when an end is reached, and the drag flag
                // starts as false.
                if (isReadyForPull()) {
                    mLastMotion = mInitialMotion = primary(event);
                    mLastMotionOther = other(event);
                    mIsBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // During a refresh every move is taken, so the content does not scroll while the
                // loading layout is shown.
                if (isRefreshing()) {
                    return true;
                }
                if (isReadyForPull()) {
                    float diff = primary(event) - mLastMotion;
                    float otherDiff = other(event) - mLastMotionOther;
                    // A pull needs a move past the touch slop, and more along the axis than across
                    // it. Example with a slop of 16: diff 20 with otherDiff 5 passes, but diff 20
                    // with otherDiff 30 does not, and the children keep the gesture.
                    if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(otherDiff)) {
                        // A positive diff (down or right) pulls the start and a negative one pulls
                        // the end, each only when that end is allowed and reached.
                        if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                            // mLastMotion moves on, but mInitialMotion stays at the down point, so
                            // the distance pulled in pullEvent includes the slop.
                            mLastMotion = primary(event);
                            mIsBeingDragged = true;
                            if (mMode == Mode.BOTH) mCurrentMode = Mode.PULL_FROM_START;
                        } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                            mLastMotion = primary(event);
                            mIsBeingDragged = true;
                            if (mMode == Mode.BOTH) mCurrentMode = Mode.PULL_FROM_END;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // True takes the rest of the gesture from the children, which then receive ACTION_CANCEL.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        // During a refresh this view swallows every touch.
        if (isRefreshing()) {
            return true;
        }
        // A down that touches a screen edge is left alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting the down keeps this view receiving the gesture when no child took it.
                if (isReadyForPull()) {
                    mLastMotion = mInitialMotion = primary(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only onInterceptTouchEvent sets mIsBeingDragged, so moves here act only after a
                // pull was recognized there.
                if (mIsBeingDragged) {
                    mLastMotion = primary(event);
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // A release past the threshold with a listener set starts the refresh.
                    if (mState == STATE_RELEASE_TO_REFRESH
                            && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
                        setState(STATE_REFRESHING);
                        return true;
                    }
                    if (isRefreshing()) {
                        scrollToHeader();
                        return true;
                    }
                    // Any other release, such as a short pull or one with no listener, scrolls
                    // back and hides the layouts.
                    setState(STATE_RESET);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private float primary(MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    private float other(MotionEvent event) {
        return isVertical() ? event.getX() : event.getY();
    }

    /** Moves the layout by the pulled distance and tells the loading layout how far it came. */
    private void pullEvent() {
        int newScroll;
        int size;
        // The end scrolls positive and the start negative, and moves the other way clamp to 0.
        // Example at the start: down at 100 and now at 300 gives min(-200, 0) / 2 = -100.
        if (mCurrentMode == Mode.PULL_FROM_END) {
            newScroll = Math.round(Math.max(mInitialMotion - mLastMotion, 0) / FRICTION);
            size = footerSize();
        } else {
            newScroll = Math.round(Math.min(mInitialMotion - mLastMotion, 0) / FRICTION);
            size = headerSize();
        }
        setHeaderScroll(newScroll);
        if (newScroll != 0) {
            PullRefreshHeader layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
            layout.setVisibility(View.VISIBLE);
            // scale is the pull as a fraction of the layout size: 100 over a header of 80 gives
            // 1.25, and a size of 0 gives 1.
            float scale = size > 0 ? Math.abs(newScroll) / (float) size : 1f;
            layout.onPull(scale);
            // Up to the layout size the state is PULL_TO_REFRESH and beyond it RELEASE_TO_REFRESH,
            // so with a header of 80 a scroll of -100 is RELEASE. setState runs only on a change,
            // so the callbacks do not repeat on every move; a scroll of 0 leaves the state as it
            // was.
            if (size >= Math.abs(newScroll)) {
                if (mState != STATE_PULL_TO_REFRESH) {
                    setState(STATE_PULL_TO_REFRESH);
                }
            } else if (mState != STATE_RELEASE_TO_REFRESH) {
                setState(STATE_RELEASE_TO_REFRESH);
            }
        }
    }

    protected final void setHeaderScroll(int value) {
        // Negative values reveal the header (above or to the left) and positive values the footer.
        if (isVertical()) {
            scrollTo(0, value);
        } else {
            scrollTo(value, 0);
        }
    }

    private void scrollToHeader() {
        // Scrolls exactly one layout size, the same distance the padding hides, so the active
        // layout is shown whole.
        setHeaderScroll(mCurrentMode == Mode.PULL_FROM_END ? footerSize() : -headerSize());
    }

    final void setState(int state) {
        // mState is set before the callback, so the callbacks and the listener already see the new
        // state.
        mState = state;
        switch (state) {
            case STATE_RESET:
                onReset();
                break;
            case STATE_PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case STATE_RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case STATE_REFRESHING:
                onRefreshing(true);
                break;
            default:
                break;
        }
    }

    /**
     * Entering PULL_TO_REFRESH does nothing here; the pull is shown through onPull in pullEvent.
     */
    void onPullToRefresh() {
    }

    void onReleaseToRefresh() {
        // The footer or the header is picked by mCurrentMode.
        PullRefreshHeader layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
        layout.releaseToRefresh();
    }

    /** Shows the loading layout at full size and calls the refresh listener. */
    void onRefreshing(boolean doScroll) {
        PullRefreshHeader layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
        layout.setVisibility(View.VISIBLE);
        layout.startRefreshing();
        // setState always passes true, so the layout is fully scrolled into view.
        if (doScroll) {
            scrollToHeader();
        }
        // mOnRefreshListener is tried first; OnRefreshListener2 gets a separate call for each end.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    /** Back to rest: the loading layouts stop and hide, the layout scrolls home. */
    void onReset() {
        // Both layouts are reset whichever one was used, and the drag flag is cleared.
        mIsBeingDragged = false;
        mHeaderLayout.stopRefreshing();
        mHeaderLayout.reset();
        mHeaderLayout.setVisibility(View.INVISIBLE);
        mFooterLayout.stopRefreshing();
        mFooterLayout.reset();
        mFooterLayout.setVisibility(View.INVISIBLE);
        // A scroll of 0 leaves the padding in charge again, which hides header and footer.
        setHeaderScroll(0);
    }
}
