package unnamed;

import android.view.MotionEvent;

/**
 * 接收View的touch事件
 */
public interface TouchListener {

	/**
	 * 接收View的 ACTION_DOWN MotionEvent事件
	 */
	void onTouchDown(MotionEvent me);

	/**
	 * 接收View的 ACTION_MOVE MotionEvent事件
	 */
	void onTouchMove(MotionEvent me);

	/**
	 * 接收View的 ACTION_UP MotionEvent事件
	 */
	void onTouchUp(MotionEvent me);

	/**
	 * 接收View的ACTION_CANCEL MotionEvent事件
	 */
	void onTouchCancel(MotionEvent me);

}
