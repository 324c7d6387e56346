/*
 * Extends SimpleAdapter's map-to-view binding with an icon font. SimpleAdapter builds each row
 * from the given data, from keys and view ids, and then two TextViews in the row get the font
 * loaded once from CarIconfont.ttf.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

public class SettingListAdapter extends SimpleAdapter{
	private Typeface iconTypeface;
	public SettingListAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.iconTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "CarIconfont.ttf");
	}
	
	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {   Exist.b(Exist.a() ? 1 : 0);		  
	    // The row layout must contain both pic_setting and setting_jiantou, otherwise setTypeface
	    // is called on null and throws NullPointerException.
	    View v = super.getView(position, convertView, parent);
	    ((TextView)v.findViewById(R.id.pic_setting)).setTypeface(iconTypeface);
	    ((TextView)v.findViewById(R.id.setting_jiantou)).setTypeface(iconTypeface);
        return v;  
    }
}
