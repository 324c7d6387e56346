/*
 * Contract for attaching head and footer views, checking top or bottom reach, and loading.
 */
package unnamed;

import android.view.View;

public interface RefreshLoadController {

	public void setHeadView(View head);
	public void setFooterView(View foot);
	public boolean isTopReached();
	public boolean isBottomReached();
	public void onLoadFinished();
	public void startLoading();
	
}
