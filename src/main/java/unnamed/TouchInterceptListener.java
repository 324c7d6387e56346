/*
 * Lets a listener see a touch event and return whether to intercept it.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchInterceptListener {
	public boolean onTouchIntercept(MotionEvent ev);
}
