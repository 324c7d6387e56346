/*
 * Backs a list view with area items, showing each item's name in a plain text row built in code.
 * setItems replaces the list and notifies the view. findArea searches the current list by exact
 * name, so both work on whatever the last setItems call gave.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taobao.tao.sku.uimodel.AreaItemVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the provinces or cities of one level of the area picker by name.
 */
public class AreaAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Never null, because setItems swaps in an empty list for null; getCount and findArea's loop
     * need no null check.
     */
    private List<AreaItemVO> items = new ArrayList<AreaItemVO>();

    public AreaAdapter(Context context, List<AreaItemVO> items) {
        this.context = context;
        setItems(items);
    }

    /** A null list empties the level. */
    public void setItems(List<AreaItemVO> items) {
        // The caller's list is kept, not copied, so later changes to it alter the rows without a
        // notify.
        this.items = items != null ? items : new ArrayList<AreaItemVO>();
        notifyDataSetChanged();
    }

    /** The area of this level with the given name, or null. */
    public Object findArea(String name) {
        if (name == null) {
            return null;
        }
        for (AreaItemVO item : items) {
            // Exact, case-sensitive match; when names repeat, the first item wins.
            if (name.equals(item.name)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView, as every row made here is.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : null;
        if (tv == null) {
            tv = new TextView(context);
            // Row height 48 and left padding 16 are in dp, scaled by DisplayUtils.density; for
            // example, density 2.0 gives 96 px and 32 px.
            tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    (int) (48 * DisplayUtils.density)));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (16 * DisplayUtils.density), 0, 0, 0);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(0xff333333);
        }
        tv.setText(items.get(position).name);
        return tv;
    }
}
