/*
 * Abstract list adapter over a list of items that are expected to be maps; subclasses supply how a
 * row holder is built and bound. getView wraps each new row in a FrameLayout and keeps the holder
 * in the row's tag for reuse. It then binds the item map and calls onItemBound with the list's
 * last item on every call. The list is held by reference and can be swapped through setData.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter extends BaseAdapter {

    public BaseListAdapter(Activity activity, List<?> data) {
        this.activity = activity;
        this.data = data;
    }

    protected Activity activity;
    protected List<?> data;
    // keys handed to the list controller together with the last item
    protected String dataKeys = "id,timestamp";

    protected abstract CellListAdapter.ViewHolder createViewHolder(FrameLayout parent);

    protected abstract void bindViewHolder(CellListAdapter.ViewHolder holder, Map<String, Object> data);

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (DebugUtil.isDebuggable())
            Logger2.log("WeAppList", new String[]{"getView : " + String.valueOf(position)});
        final Object item = data.get(position);
        // Items that are not maps, null included, get an empty placeholder View instead of a bound
        // row.
        if (!(item instanceof Map)) {
            if (DebugUtil.isDebuggable())
                Logger2.log("list item must be jsonobject");
            return new View(activity);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) this.data.get(position);
        if (data == null) {
            return convertView;
        }
        // remember the position so the cell can read its list index
        if (!data.containsKey("_index_")) {
            data.put("_index_", position);
        }
        CellListAdapter.ViewHolder holder = null;
        // A new row gets a fresh FrameLayout and holder stored as its tag, while a recycled row
        // reuses the holder from its tag, so createViewHolder runs once per physical row.
        if (convertView == null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            holder = createViewHolder(frameLayout);
            convertView = frameLayout;
            convertView.setTag(holder);
        } else {
            holder = (CellListAdapter.ViewHolder) convertView.getTag();
        }
        Logger2.log("get view position=" + position);
        bindViewHolder(holder, data);
        // onItemBound gets the last element of the list, not the row just bound, and the cast
        // expects that element to be a map.
        onItemBound((Map<String, Object>) this.data.get(this.data.size() - 1));
        return convertView;
    }

    public  List<?> getData() {
        return this.data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    protected abstract void onItemBound(Map<String, Object> data);
}
