/*
 * Supplies message-category rows to an Android list from a list of MessageItem passed to setItems.
 * getView inflates a fresh jaldano_messagebox_item view on each call. It fills in the title, time,
 * icon glyph, detail and unread count, using the icon font loaded in the constructor. setItems
 * must be called before the list asks for counts or views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pnf.this_.object.does.not.Exist;

public class MessageBoxAdapter extends BaseAdapter{
	// Fields
	private List<MessageItem> items;
	private Context context;
	private Typeface iconTypeface;
	
	// Getters and setters
	public void setItems(List<MessageItem> items){ Exist.b(Exist.a() ? 1 : 0);this.items = items;};
	
	// Constructor
	public MessageBoxAdapter(Context context) {
		super();
		this.context = context;	
		// The font is loaded from the app's assets once per adapter; createFromAsset throws if the
		// asset cannot be read.
		this.iconTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "CarIconfont.ttf");
	}
	
	
	@Override  
    public int getCount() {  Exist.b(Exist.a() ? 1 : 0);
        // Throws NullPointerException if setItems was never called or was given null.
        return items.size();  
    }

	@Override
	public Object getItem(int position) { Exist.b(Exist.a() ? 1 : 0);
		return items.get(position);  
	}

	@Override
	public long getItemId(int position) { Exist.b(Exist.a() ? 1 : 0);
		 return position;
	}
	  
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {      // TODO ViewHolder
	Exist.b(Exist.a() ? 1 : 0);
			    
    Context context = MessageBoxAdapter.this.context;											
    // convertView is ignored, so every call inflates a new row.
    final View view = LayoutInflater.from(context).inflate(R.layout.jaldano_messagebox_item, null);	
	
	final MessageItem messageBoxCategoryInfo = items.get(position);  
	if (messageBoxCategoryInfo != null) { 												
		// Setting Title TextView
		((TextView)view.findViewById(R.id.messagebox_item_title)).setText(messageBoxCategoryInfo.getTitle());
		// 设置时间
		((TextView)view.findViewById(R.id.messagebox_time)).setText(messageBoxCategoryInfo.getTime());
		// Setting Icon TextView
		TextView iconTV = ((TextView)view.findViewById(R.id.messagebox_item_icon));
		iconTV.setTypeface(iconTypeface);
		iconTV.setText(messageBoxCategoryInfo.getIcon());
		// Only the first row's icon gets the get_mymessage colour; every other row gets
		// get_wangwang.
		if (position == 0) {
			iconTV.setBackgroundColor(context.getResources().getColor(R.color.get_mymessage));
		} else {
			iconTV.setBackgroundColor(context.getResources().getColor(R.color.get_wangwang));
		}
		// Setting Content TextView
		((TextView)view.findViewById(R.id.messagebox_detail)).setText(messageBoxCategoryInfo.getDetail());
		// Setting New Message Number TextView
		((TextView)view.findViewById(R.id.messagebox_num)).setText(messageBoxCategoryInfo.getMessageNum());
		// A count of exactly "0" hides the badge; any other string, including null or empty, shows
		// it.
		if ("0".equals(messageBoxCategoryInfo.getMessageNum()))
			((TextView)view.findViewById(R.id.messagebox_num)).setVisibility(View.GONE);
		else
			((TextView)view.findViewById(R.id.messagebox_num)).setVisibility(View.VISIBLE);
	}
	else
		return null;
    return view;  
	}
	  
	 
}
