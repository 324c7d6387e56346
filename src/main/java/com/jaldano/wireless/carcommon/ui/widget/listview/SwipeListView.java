/*
 * Keeps the swipe settings and the PanelController handed in by its setters, and uses the
 * controller on taps: after the normal item click, select gets the row's position minus the header
 * rows. closeItem and resetItem act directly on the on-screen child for a list position. They set
 * its translation back to rest, and resetItem also resets its alpha.
 */
package com.jaldano.wireless.carcommon.ui.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import unnamed.PanelController;

/**
 * The home page's list whose rows can be swiped aside (to show their delete button).
 * closeItem puts a swiped row back; resetItem also clears its translation and alpha. The swipe
 * settings (mode, actions, offsets, animation time) and the listener are kept for the rows.
 * A tap on a row goes to the listener's select(position).
 */
public class SwipeListView extends ListView {

    /**
     * Once set, it receives select on every tap.
     */
    private PanelController swipeListener;
    private int swipeMode;
    private int swipeActionLeft;
    private int swipeActionRight;
    private int offsetLeft;
    private int offsetRight;
    private long animationTime;
    private boolean closeAllItemsWhenMoveList;
    private boolean openOnLongPress;

    public void setSwipeListViewListener(PanelController listener) {
        this.swipeListener = listener;
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    public void setSwipeActionLeft(int action) {
        this.swipeActionLeft = action;
    }

    public void setSwipeActionRight(int action) {
        this.swipeActionRight = action;
    }

    public void setOffsetLeft(int offset) {
        this.offsetLeft = offset;
    }

    public void setOffsetRight(int offset) {
        this.offsetRight = offset;
    }

    public void setAnimationTime(long time) {
        this.animationTime = time;
    }

    public void setSwipeCloseAllItemsWhenMoveList(boolean close) {
        this.closeAllItemsWhenMoveList = close;
    }

    public void setSwipeOpenOnLongPress(boolean open) {
        this.openOnLongPress = open;
    }

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        boolean handled = super.performItemClick(view, position, id);
        if (swipeListener != null) {
            // Header rows are subtracted, so with one header, list position 3 is passed as 2. With
            // a listener set, the click always counts as handled.
            swipeListener.select(position - getHeaderViewsCount());
            return true;
        }
        return handled;
    }

    public void closeItem(int position) {
        // Turns a list position into a child index: position 10 with the first visible row at 7 is
        // child 3. A row off screen has no child and is left alone.
        View v = getChildAt(position - getFirstVisiblePosition());
        if (v != null) {
            v.setTranslationX(0);
        }
    }

    public void resetItem(int position) {
        View v = getChildAt(position - getFirstVisiblePosition());
        if (v != null) {
            v.setTranslationX(0);
            // Alpha goes back to fully opaque as well as the translation to 0.
            v.setAlpha(1f);
        }
    }
}
