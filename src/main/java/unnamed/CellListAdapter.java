/*
 * Renders each list row as a component built from a cloned cell description and refreshes it with
 * the row's map. Binding is skipped when the page controller reports the list data unchanged and
 * the holder already carries the same map instance. After each refresh the cell is added to the
 * list component's cache. After each bind the last list item is handed to the footer controller
 * together with dataKeys.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.WeAppComponentFactory;
import com.taobao.weapp.component.defaults.WeAppListView;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.controller.WeAppListViewController;

import java.util.List;
import java.util.Map;

public class CellListAdapter extends BaseListAdapter {

	/**
	 * Template cell description; each row clones it so rows never share one instance.
	 */
	private WeAppComponentDO cellDO;
	private WeAppPageController engine;
	private boolean cacheEnabled = true;
	private ListFooterController controller;

	public CellListAdapter(Activity activity, List<?> data) {
		super(activity, data);
	}

	public CellListAdapter(Activity activity,
			ListFooterController controller,
			WeAppComponentDO cellDO, WeAppPageController engine, List<?> data) {
		this(activity, data);
		this.activity = activity;
		this.engine = engine;

		this.cellDO = cellDO;
		this.controller = controller;
	}

	@Override
	protected void bindViewHolder(ViewHolder holder, Map<String, Object> data) {
		if (holder != null) {
            // This is reference equality: only the exact same map object, not an equal copy, lets
            // the bind be skipped.
            if(engine != null && !engine.isDataListChanged() && holder.data != null && holder.data == data){
                if(DebugUtil.isDebuggable()){
                    Logger2.log("WeAppOpt list src data equals dest,donot set and refresh");
                }
                return;
            }
            holder.data = data;
            WeAppComponent view = holder.component;
			if (view != null) {
				WeAppComponentDO wacd = view.getConfigurableViewDO();
                // Stays -1 when the map has no "_index_" or its value does not parse as an
                // integer, and refreshView then gets -1; for example "_index_" of 7 parses to 7.
                int listIndex = -1;
				if (wacd != null && data != null) {
					Object pos = data.get("_index_");
					if (pos != null) {
						try {
                            listIndex = Integer.parseInt(pos.toString());
							wacd.setListIndex(listIndex);
						} catch (Exception igore) {
						}
					}
				}
				view.refreshView(listIndex);
                // Only list components of type WeAppListView receive the cell in their cache.
                if (controller != null && controller.getComponent() != null
                        && controller.getComponent() instanceof WeAppListView) {
                    ((WeAppListView) controller.getComponent())
                            .addCellToCache(view);
                }
			}
		}
	}

	@Override
	protected ViewHolder createViewHolder(FrameLayout parent) {
		ViewHolder holder = null;
		// Without a template no holder is made; getView then tags the row with null, and later
		// binds on it do nothing.
		if (this.cellDO == null) {
			return null;
		}
		holder = new ViewHolder();
		WeAppComponentDO cellDO = this.cellDO.clone();
		// Every row's root component gets the id "cellroot".
		cellDO.id = "cellroot";
		WeAppComponent cv = WeAppComponentFactory.newInstance(activity,
				cellDO, parent, engine, null);
		// If the factory gives no component or no view, the holder is still returned with null
		// fields, so binding only stores the data.
		if (cv != null && cv.getView() != null) {
			parent.addView(cv.getView());
			holder.component = cv;
			holder.parentView = parent;
		}
		return holder;
	}

	/**
	 * Holds the row's frame, its component and the map last bound, which bindViewHolder compares
	 * to skip repeated binds.
	 */
	public static class ViewHolder {

		public FrameLayout parentView;
		public WeAppComponent component;
		public Object data;
	}

    @Override
    protected void onItemBound(Map<String, Object> item) {
        // Stores the result of a(item, dataKeys) in the controller's field l; only
        // WeAppListViewController instances are updated.
        if(controller != null && controller instanceof WeAppListViewController){
            ((WeAppListViewController)controller).l = ((WeAppListViewController)controller).a(item, dataKeys);
        }
    }
}
