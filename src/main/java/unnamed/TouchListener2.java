/*
 * One callback for each touch phase (down, move, up, cancel), each given its MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener2 {

	public void onTouchDown(MotionEvent event);
	
	public void onTouchMove(MotionEvent event);

	public void onTouchUp(MotionEvent event);
 	
	public void onTouchCancel(MotionEvent event);
}
