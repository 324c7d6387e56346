/*
 * Builds the rows of a sectioned list in three kinds: header text, item text and an embedded grid.
 * Each new row is inflated from the layout named by its ListItem, and a holder with the inner view
 * is stored in the view's tag. Recycled rows get their holder back from the tag. The holder is
 * then filled from the item's "text" property, or, for grids, attached to the shared grid adapter
 * and click listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class SectionListAdapter extends SectionAdapter {

	/**
	 * Every grid row shows this same adapter, so all grid rows list the same content.
	 */
	protected ItemAdapter gridAdapter;
	protected AdapterView.OnItemClickListener gridItemClickListener;

	public SectionListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder headerViewHolder = null;
		TextViewHolder itemViewHolder = null;
		GridHolder gridItemViewHolder = null;

		ListItem item = (ListItem) getItem(position);
		// Inflating per type and storing the holder in the tag means later binds skip
		// findViewById.
		if (convertView == null) {
			switch (item.type) {
			case ListItem.HEADER_ITEM: // header
				convertView = inflater.inflate(item.view, parent, false);

				headerViewHolder = new TextViewHolder();
				headerViewHolder.textView = (TextView) convertView
						.findViewById(R.id.list_header_text);

				convertView.setTag(headerViewHolder);
				break;
			case ListItem.ITEM: // item
				convertView = inflater.inflate(item.view, parent, false);

				itemViewHolder = new TextViewHolder();
				itemViewHolder.textView = (TextView) convertView
						.findViewById(R.id.list_item_text);

				convertView.setTag(itemViewHolder);
				break;
			case 2: // grid
				convertView = inflater.inflate(item.view, parent, false);
				// Keeps the grid row itself from taking focus.
				convertView.setFocusable(false);

				gridItemViewHolder = new GridHolder();
				gridItemViewHolder.gridView = (GridView) convertView
						.findViewById(R.id.list_item_grid);

				convertView.setTag(gridItemViewHolder);
				break;
			}
		} else {
			// The cast relies on the list recycling a row only into a position of the same view
			// type, since each row's tag holds the holder class for its own type.
			switch (item.type) {
			case ListItem.HEADER_ITEM:
				headerViewHolder = (TextViewHolder) convertView.getTag();
				break;
			case ListItem.ITEM:
				itemViewHolder = (TextViewHolder) convertView.getTag();
				break;
			case 2:
				gridItemViewHolder = (GridHolder) convertView.getTag();
				break;
			}
		}

		switch (item.type) {
		case ListItem.HEADER_ITEM:
			headerViewHolder.textView.setText((String) item.properties
					.get("text"));
			break;
		case ListItem.ITEM:
			itemViewHolder.textView
					.setText((String) item.properties.get("text"));
			break;
		case 2:
			// Adapter and listener are set again on each bind, so a recycled grid row picks up
			// their current values.
			gridItemViewHolder.gridView.setAdapter(gridAdapter);
			gridItemViewHolder.gridView.setOnItemClickListener(gridItemClickListener);
			break;
		}
		return convertView;
	}


}
