/*
 * Turns a list of tab titles into cells of a grid or list view, each a centred single-line text,
 * and colours the selected one. The adapter keeps its own copy of the titles and the selected
 * index; both setters and a tap refresh all cells through notifyDataSetChanged. A tap updates the
 * selection first and then calls the listener, so the new highlight has already been requested
 * when the listener runs.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The tab names of the scroll tab menu's grid: one text cell each, the selected one in the accent
 * colour; tapping a cell reports its index to the listener.
 */
public class TabMenuAdapter extends BaseAdapter {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFDD2727;

    private final Context context;
    private final OnItemSelectedListener listener;
    private final List<String> data = new ArrayList<String>();
    /**
     * Not checked against the data size; an index outside 0..count-1 highlights no cell.
     */
    private int selectedIndex = 0;

    public TabMenuAdapter(Context context, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<String> list) {
        // Copies instead of keeping the caller's list, so later changes to that list show only
        // after another setData; null empties the menu.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a TextView convertView is reused; anything else is replaced by a new cell.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : null;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 36 dp converted to pixels for this screen.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        // Text, colour and click listener are set on every bind, because a reused cell still
        // carries the values of its previous position.
        tv.setText(data.get(position));
        tv.setTextColor(position == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at each bind, so the tap reports the index this cell shows
                // now.
                selectedIndex = position;
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        return tv;
    }
}
