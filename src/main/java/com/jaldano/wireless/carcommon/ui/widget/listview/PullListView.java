/*
 * Gives a ListView an elastic over-scroll effect: blank white header and footer spacers start at
 * zero height, grow while the user drags past the top or bottom, and shrink back after release.
 * onScroll keeps the atTop and atBottom flags current. onTouchEvent uses those flags to start a
 * pull, resize the matching spacer and, on release, start a one-thread scheduler. The scheduler's
 * ticks drive the handler, which shrinks the spacer and stops the scheduler.
 */
package com.jaldano.wireless.carcommon.ui.widget.listview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pnf.this_.object.does.not.Exist;

/**
 * 带有下拉/上拉弹性效果的ListView
 */

public class PullListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Both flags can be true when every row fits on screen; the top edge then wins in the drag and
	 * the bounce.
	 */
	private boolean atTop = false;
	private boolean atBottom = false;

	private boolean pulling;
	private int scrollState;
	private View headerView;
	private View footerView;
	/**
	 * Y of the touch where the current pull began; the spacer height is 0.6 times the distance
	 * from here.
	 */
	private int startY;

	/**
	 * A new scheduler replaces the old one on each release, so only one bounce runs at a time.
	 */
	private ScheduledExecutorService scheduler;

	/**
	 * Created with no Looper argument, so it runs on the thread that built the view, and the
	 * spacers are resized there rather than on the scheduler thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {

	    Exist.b(
	       Exist.a()?1:0);
			super.handleMessage(msg);

			if (100 == msg.what) {

				AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerView
						.getLayoutParams();

				// Shrinks by one pixel per tick, so a 60 px spacer takes 60 ticks to close.
				if (params.height > 0) params.height--;
				headerView.setLayoutParams(params);
				headerView.invalidate();

				if (params.height <= 0) {
					scheduler.shutdownNow();
				}

			}
			else if (200 == msg.what) {

				AbsListView.LayoutParams params = (AbsListView.LayoutParams) footerView
						.getLayoutParams();

				if (params.height > 0) params.height--;
				footerView.setLayoutParams(params);
				footerView.invalidate();

				if (params.height <= 0) {
					scheduler.shutdownNow();
				}

			}
			else {
				scheduler.shutdownNow();
			}

		}
	};

	public PullListView(Context context, AttributeSet attr) {
		super(context, attr);
		initViews();
	}

	public PullListView(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {
    Exist.b(
       Exist.a()?1:0);
		this.setOnScrollListener(this);

		// The spacers are real list rows, so position 0 and the last position seen by onScroll are
		// these views.
		headerView = new View(this.getContext());
		footerView = new View(this.getContext());

		headerView.setBackgroundColor(Color.WHITE);
		footerView.setBackgroundColor(Color.WHITE);

		headerView.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, 0));

		footerView.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, 0));

		headerView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

	    Exist.b(
	       Exist.a()?1:0);
			}
		});

		footerView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
	    Exist.b(
	       Exist.a()?1:0);
			}
		});

		this.addHeaderView(headerView);
		this.addFooterView(footerView);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

	    Exist.b(
	       Exist.a()?1:0);
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			// Touches that start at an edge begin a pull straight away; other touches begin one
			// later in ACTION_MOVE once an edge is reached.
			if (atTop || atBottom) {
				pulling = true;
				startY = (int) event.getY();
			}

			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:

			if (pulling == true) {
				// 恢复刷新组件高度，实现弹回动画
				if (scheduler != null) {
					scheduler.shutdownNow();
				}
				scheduler = Executors.newScheduledThreadPool(1);
				scheduler.scheduleAtFixedRate(new Runnable() {

					@Override
					public void run() {
	            Exist.b(
	               Exist.a()?1:0);

						// If the list is at neither edge, message 0 stops the bounce and the
						// spacers keep their height.
						int msg = 0;

						if (atTop) {
							msg = 100;
						} else if (atBottom) {
							msg = 200;
						}

						// Only the message is sent from this thread; the view change happens in
						// the handler.
						handler.obtainMessage(msg).sendToTarget();

					}
				}, 0, 700L,
						TimeUnit.MICROSECONDS);

				pulling = false;

			}

			break;

		case MotionEvent.ACTION_MOVE:

			// Lets a drag that scrolls the list onto an edge turn into a pull from that point on.
			if (!pulling && (atTop || atBottom)) {
				pulling = true;
				startY = (int) event.getY();
			}

			if (pulling) {

				if (atTop) {

					int tempY = (int) event.getY();
					int moveY = tempY - startY;

					// Dragging back past the start point ends the pull, so the spacer keeps its
					// last height.
					if (moveY < 0) {
						pulling = false;
						break;
					}

					// Example: dragging 100 px down from startY makes moveY 100 and the header 60
					// px tall.
					headerView.setLayoutParams(new AbsListView.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (moveY * 0.6f)));

					headerView.invalidate();

				}
				else if (atBottom) {

					int tempY = (int) event.getY();
					// The sign is reversed because pulling at the bottom means dragging upward.
					int moveY = startY - tempY;

					if (moveY < 0) {
						pulling = false;
						break;
					}

					footerView.setLayoutParams(new AbsListView.LayoutParams(
							LayoutParams.MATCH_PARENT, (int) (moveY * 0.6f)));
					footerView.invalidate();

				}
			}
			break;

		}

		return super.onTouchEvent(event);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisiableItem,
			int visibleItemCount, int totalItemCount) {

	  Exist.b(
	       Exist.a()?1:0);
		if (firstVisiableItem == 0) {

			Log.d("scroll to: ", "top");
			atTop = true;
		}
		else {
			atTop = false;
		}

		// Example: 10 items in total with the first visible at 4 and 6 visible gives 4 + 6 = 10,
		// so the footer is in view.
		if (firstVisiableItem + visibleItemCount == totalItemCount) {

			Log.d("scroll to: ", "bottom");
			atBottom = true;
		}
		else {
			atBottom = false;
		}

	}

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {

    Exist.b(
        Exist.a()?1:0);
    this.scrollState = scrollState;

  }

}
