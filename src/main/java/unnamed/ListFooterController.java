/*
 * Manages the empty-data view for a list component. showFooter attaches it as a ListView footer
 * sized to nearly the whole screen and fills it with a default tip and the optional emptyMessage,
 * while removeFooter detaches it again. footerView is shown or hidden separately by show and hide,
 * and showFooter and reset hide it first. Clicks on the empty view go to onEmptyClick, which does
 * nothing here and can be overridden.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.defaults.WeAppListView;
import com.taobao.weapp.view.WeBasicWaterfallView;

public class ListFooterController {
	protected EmptyTipView emptyView;
	protected View footerView;
	protected WeAppComponent component;
	protected Activity activity;
	protected String emptyMessage;

	public ListFooterController(WeAppComponent component, Activity activity) {
		this.component = component;
		this.activity = activity;
		// The empty view is built once here; a failure is printed and leaves emptyView null or
		// without a root.
		initEmptyView();
	}

	private void initEmptyView() {
		try {
			emptyView = new EmptyTipView(activity);
			emptyView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onEmptyClick();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showFooter() {
		hide();
		
		// Removing first means calling showFooter twice does not stack two footers.
		removeFooter();

		if (emptyView != null && emptyView.getRootView() != null && emptyView.getRootView().getParent() == null) {
			// Example: with a 1920 px screen and dipToPx(80) giving 240, the footer height is 1680
			// px.
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					DimenUtil.screenHeight - DimenUtil.dipToPx(80.0F));
			emptyView.getRootView().setLayoutParams(lp);
			// Only a ListView gets the footer attached, but the tip is still filled and shown
			// either way.
			if (component instanceof WeAppListView
					&& ((WeAppListView) component).getListView() instanceof ListView) {
				((ListView) ((WeAppListView) component).getListView()).addFooterView(emptyView.getRootView());
			}
			emptyView.showEmptyTip("暂时没有相关数据", 0, emptyMessage);
		}
	}

	public void removeFooter() {
		if (emptyView != null && emptyView.getRootView() != null) {
			if (component instanceof WeAppListView && ((WeAppListView) component).getListView() instanceof ListView) {
				((ListView) ((WeAppListView) component).getListView()).removeFooterView(emptyView.getRootView());
                // Clearing mParent by reflection makes the root view read as detached, which the
                // getParent() check in showFooter relies on.
                ReflectUtils2.setFieldValue(emptyView.getRootView(), "mParent", null);
			}else if (((WeAppListView) component).getListView() instanceof WeBasicWaterfallView) {
			    ((WeBasicWaterfallView)((WeAppListView) component).getListView()).c(emptyView.getRootView());
                ReflectUtils2.setFieldValue(emptyView.getRootView(), "mParent", null);
			}
			// The root view is also hidden here.
			emptyView.hide();
		}
	}

	public void show() {
		if (footerView != null) {
			footerView.setVisibility(View.VISIBLE);
		}
	}

	public void hide() {
		if (footerView != null) {
			footerView.setVisibility(View.GONE);
		}
	}

	public void reset() {
		removeFooter();
		hide();
	}

	public void setEmptyMessage(String dyMsg) {
		emptyMessage = dyMsg;
	}

	public void onEmptyClick() {
	}

	public WeAppComponent getComponent() {
		return component;
	}

	public void release() {
		// After release emptyView is null, so showFooter and removeFooter do nothing.
		if (emptyView != null) {
			emptyView.release();
			emptyView = null;
		}
	}
}
