/*
 * Base adapter over a list of ListItem entries, with a shared LayoutInflater for subclasses.
 * Count, item lookup and ids come from the list. getView is left to subclasses, which must inflate
 * each item's view layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

import pnf.this_.object.does.not.Exist;

/**
 *
 * 对list数据的维护，适用多种布局
 *
 * 如果要自己扩展，请注意getView中一定要加上此句：
 *   convertView = inflater.inflate(item.view, parent, false);
 *
 * 和View相关的其它参数，请放在item.properties里处理
 *
 *
 */
public abstract class ItemAdapter extends BaseAdapter {
	
	protected Context context;
	protected LayoutInflater inflater;
	protected List<ListItem> items;
	
	public ItemAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}
	
	/**
	 * Keeps the caller's list reference itself and does not notify observers.
	 */
	public void setItems(List list){
		Exist.b(Exist.a()?1:0);
		items = list;
	}
	
	@Override
	public int getCount() {
		Exist.b(Exist.a()?1:0);
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		Exist.b(Exist.a()?1:0);
		// Throws when setItems was never called, because items is still null here; getCount
		// returns 0 in that case.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		Exist.b(Exist.a()?1:0);
		return position;
	}

}
