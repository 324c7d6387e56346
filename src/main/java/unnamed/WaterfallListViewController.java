/*
 * Scroll controller for waterfall lists that starts the next page early. When the component needs
 * another page and the visible range comes within the view's auto-load threshold of the end,
 * loadNextPage calls i(). Each scroll also passes the first visible position to a. The constructor
 * copies the cell description and page controller into the inherited fields i and j.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.defaults.WeAppWaterfallView;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.WeBasicWaterfallView;
import com.taobao.weapp.view.controller.WeAppListViewController;

public class WaterfallListViewController extends WeAppListViewController
		implements AbsListView.OnScrollListener, ListScrollListener {

	protected WeBasicWaterfallView waterfallView;
	protected WeAppWaterfallView waterfallComponent;

	public WaterfallListViewController(Activity activity, View view,
                                       WeAppComponent component, WeAppComponentDO cellDO, WeAppPageController pageController) {
		super(activity, view, component, cellDO, pageController);
		i = cellDO;
		j = pageController;
		if (view instanceof WeBasicWaterfallView)
			this.waterfallView = (WeBasicWaterfallView) view;
		if (component instanceof WeAppWaterfallView)
			this.waterfallComponent = (WeAppWaterfallView) component;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (waterfallComponent.isNeedNextPage()){
			// Example: total 30, threshold 5, first 20, visible 6 gives 26 >= 25, so loading
			// starts; with first 18 the sum is 24 and it waits.
			if(firstVisibleItem + visibleItemCount >= totalItemCount - waterfallView.getAutoLoadThreshold()){
				loadNextPage();
			}
		}
		a(firstVisibleItem);
	}

	public void loadNextPage() {
		i();
	}
}
