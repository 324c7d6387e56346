/*
 * Base for sectioned list adapters whose rows come from a list of ListItem, each carrying its own
 * view type and section. Counting and emptiness checks accept a null list, but item and type
 * lookups need items set first. Section titles and their starting positions back the
 * SectionIndexer interface that fast scrolling uses; subclasses supply getView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import java.util.List;

public abstract class SectionAdapter extends BaseAdapter implements SectionIndexer {
	protected Context context;
	protected LayoutInflater inflater;
	protected String[] sections;
	protected int[] sectionPositions;
	protected List<ListItem> items;

	public SectionAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getItemViewType(int position) {
		// The returned type must lie in 0..2 to match getViewTypeCount; the list uses it to pick
		// which recycled views to pass back.
		return items.get(position).type;
	}

	/**
	 * Only headers, items, grids
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public boolean isEmpty() {
		return (items == null || items.isEmpty());
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public boolean isHeader(int position) {
		// view type 0 is a header row
		return (getItemViewType(position) == 0);
	}

	@Override
	public Object[] getSections() {
		return sections;
	}

	public void setSections(String[] mSections) {
		this.sections = mSections;
		// The positions array is zero-filled on allocation, so getPositionForSection returns 0 for
		// every section until its entries are written.
		sectionPositions = new int[mSections.length];
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		return sectionPositions[sectionIndex];
	}

	@Override
	public int getSectionForPosition(int position) {
		// A position at or past the end is clamped to the last row; with 5 items, position 7 reads
		// item 4.
		int mPosition = position >= getCount() ? getCount() - 1 : position;
		ListItem item = (ListItem) getItem(mPosition);
		return item.sectionPosition;
	}

}
