/*
 * Container that turns a ViewPager to its next page every 4 seconds through a Handler message
 * loop, and pauses and resumes with the activity. addTimer is called by subclasses once the pager
 * exists. It starts the loop only when data binding exists and auto scroll is on, and it registers
 * for page lifecycle callbacks and touch moves. startPlay creates the handler on demand and posts
 * the first tick.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.WeAppPageListener;
import unnamed.WeAppPageController;

public class WeAppAutoplayView extends WeAppContainer implements WeAppPageListener {
 
	private final static int DELAY_TIME = 4000;
	
	private final static int START_PALY = 100;
	private final static int STOP_PLAY = 101;
	private final static int RESUME_PLAY = 102;
	
    protected ViewPager mViewPager;
	
	private Handler mTimerHander;
	
	public WeAppAutoplayView(Activity context,
			WeAppComponentDO configurableViewDO, View parentView,
			WeAppPageController engine, Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}
	
	public void onActivityCreate() {
	}

	public void onActivityStart() {
	}

	public void onActivityPause() {
		stopPlay();
	}

	public void onActivityResume() {
		// startPlay does nothing if a handler already exists, so the RESUME message re-arms the
		// tick that a pause cleared.
		startPlay();
		resumePlay();
	}

	public void onActivityStop() {
		// With the handler gone, the next resume's startPlay builds a new one.
		mTimerHander = null;
	}

	public void onActivityDestroy() {
	}

	@Override
	public void destroy() {
		super.destroy();
	    if (mTimerHander != null) {
	    	mTimerHander.removeMessages(START_PALY);
	    	mTimerHander.removeMessages(STOP_PLAY);
	    	mTimerHander.removeMessages(RESUME_PLAY);
	    	mTimerHander.removeMessages(DELAY_TIME);
	    	mTimerHander = null;
	    }
	}
	
	protected void addTimer() {
		if (configurableViewDO.dataBinding != null && mDataManager.isEnableAutoScroll()) {
			getEngine().addPageListener(this);
			mViewPager.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						resumePlay();
					}
					// Returning false leaves the touch to the pager, so swiping still works.
					return false;
				}
			});
			startPlay();
		}
	}
	
	/**
	 * 重新启动定时器
	 */
	private void startPlay() {
		if (mTimerHander == null) {
			mTimerHander = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// Each message first drops any pending tick, so only one tick is queued at a
					// time. STOP_PLAY ends the loop, and RESUME_PLAY restarts the 4 second wait.
					removeMessages(START_PALY);
					switch (msg.what) {
					case START_PALY:
						if (mViewPager != null) {
							int index = 0;
							// This wraps to the first page after the last one; with 5 pages,
							// current item 4 goes to 0.
							if (mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) { 
								index = mViewPager.getCurrentItem() + 1;
							}
							
							mViewPager.setCurrentItem(index, true);
							sendEmptyMessageDelayed(START_PALY, DELAY_TIME);
						}
						break;
					case RESUME_PLAY :
						sendEmptyMessageDelayed(START_PALY, DELAY_TIME);
						break;
					default:
						break;
					}
				}
			};
			mTimerHander.sendEmptyMessageDelayed(START_PALY, DELAY_TIME);
		}
	}
	
	/**
	 * 用户触发滑动时，暂停定时器，默认DELAY_TIME后重新启动
	 */
	private void resumePlay() {
		if (mTimerHander != null) {
			mTimerHander.sendEmptyMessage(RESUME_PLAY);
		}
	}
	
	private void stopPlay() {
		if (mTimerHander != null) {
			mTimerHander.sendEmptyMessage(STOP_PLAY);
		}
	}

	public boolean onActivityBack() {
		return false;
	}
}
