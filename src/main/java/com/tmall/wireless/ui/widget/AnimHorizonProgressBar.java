/*
 * A horizontal progress bar that raises its progress by one on each message to its own handler,
 * waiting stepDelay ms between steps, until it reaches targetProgress. It then works out the pixel
 * x where the target falls and posts it to the handler given through setActivityHandler.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimHorizonProgressBar extends ProgressBar {

	private AnimHorizonProgressBar progressBar;
	private Handler activityHandler;

	private int targetProgress = 0;
	private int currentProgress = 0;
	private int stepDelay = 0;

	private int width = 0;
	private int height = 0;

	private float dest = 0.0f;

	/**
	 * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
	 * created the view.
	 */
	private Handler animHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (currentProgress < targetProgress) {
				currentProgress++;
				progressBar.setProgress(currentProgress);
				animHandler.sendEmptyMessageDelayed(1, stepDelay);
			} else {
				animHandler.removeMessages(1);
				// Example: left 20, targetProgress 50, max 100 and width 600 give 20 + 0.5 × 600 =
				// 320. width stays 0 until onSizeChanged runs.
				dest = (progressBar.getLeft() + targetProgress * 1.0f / progressBar.getMax() * width);
				// The x position is sent as the message's what code, cut to an int.
				// activityHandler must be set before the target is reached.
				activityHandler.sendEmptyMessage((int) dest);
			}
		}
	};

	public AnimHorizonProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initProgressBar();
	}

	public AnimHorizonProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initProgressBar();
	}

	private void initProgressBar() {
		progressBar = this;
	}

	public void setActivityHandler(Handler activityHandler) {
		this.activityHandler = activityHandler;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.width = w;
		this.height = h;
	}

	public float getDest() {
		return dest;
	}
}
