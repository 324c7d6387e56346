/*
 * Controller for grid-backed lists that shows its empty-data view beside the grid rather than as a
 * list footer, and triggers further loading when scrolling reaches the last item. showFooter swaps
 * the grid out by hiding it and adding the empty view to the grid's parent. Scroll handling runs
 * only while gridView.a() holds.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.GridView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.defaults.WeAppGridView;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.WeBasicGridView;
import com.taobao.weapp.view.controller.WeAppListViewController;

public class GridListViewController extends WeAppListViewController {

	protected WeBasicGridView gridView;
	protected WeAppGridView gridComponent;

	public GridListViewController(Activity activity, View view,
                                  WeAppComponent component, WeAppComponentDO cellDO, WeAppPageController pageController) {
		super(activity, view, component, cellDO, pageController);

		// The view is cast to WeBasicGridView only when it is a GridView; otherwise gridView stays
		// null.
		if (view instanceof GridView)
			this.gridView = (WeBasicGridView) view;
		if (component instanceof WeAppGridView)
			this.gridComponent = (WeAppGridView) component;
	}

	@Override
	public void showFooter() {
		hide();
		removeFooter();
		// Runs only while gridView.b() is false and the empty view has a root that reads as
		// detached.
		if (!gridView.b() && emptyView != null && emptyView.getRootView() != null && emptyView.getRootView().getParent() == null) {
			ViewParent parent = gridView.getParent();
			ViewGroup gridViewParent = (ViewGroup) parent;
			gridView.setVisibility(View.GONE);
			// removeFooter just cleared mParent, so getParent() reads null even if the parent
			// still lists the view; removing it first keeps addView from adding it twice.
			gridViewParent.removeView(emptyView.getRootView());
			gridViewParent.addView(emptyView.getRootView());
			emptyView.showEmptyTip("暂时没有相关数据", 0, emptyMessage);
		}
	}

	@Override
	public void removeFooter() {
		if (emptyView != null && emptyView.getRootView() != null) {
            // Only the view's own parent field is cleared by reflection; the parent's child list
            // is left as it is.
            ReflectUtils2.setFieldValue(emptyView.getRootView(), "mParent", null);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if (DebugUtil.isDebuggable())
			Logger2.log("WeAppGridViewController", new String[]{"onScroll : firstVisibleItem=",String.valueOf(firstVisibleItem),", visibleItemCount=", String.valueOf(visibleItemCount),", totalItemCount\uff1d", String.valueOf(totalItemCount)});

		if (gridView.a()) {
			// Example: first 12, visible 8, total 20 gives 20 == 20, so the last item is on screen
			// and i() runs unless gridView.b() is true; an empty grid never triggers it.
			if (firstVisibleItem + visibleItemCount == totalItemCount&& totalItemCount > 0) {
				if (gridView != null) {
					if (!gridView.b()) {
						i();
					}
				}
			}

			// a(firstVisibleItem) is called on each scroll while gridView.a() holds, whether or
			// not the end is reached.
			a(firstVisibleItem);
		}

	}

}
