/*
 * Callbacks for top and bottom pull state: arrow direction, readiness, offset and target rect.
 */
package unnamed;

import android.graphics.Rect;

public interface PullStateListener {

	public void onTopStateChanged(boolean isArrorUp);

	public void onTopLayoutChanged(boolean isHeadReady, int dy, Rect moveToRect);
	public void onBottomStateChanged(boolean isArrorUp);
	public void onBottomLayoutChanged(boolean isFootReady, int dy, Rect moveToRect);
}
