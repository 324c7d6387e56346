/*
 * Binds a list of Discovery entries to rows built from one layout resource. For each row it reuses
 * or inflates the view, looks up the icon, title, description and arrow text views, and fills them
 * from the entry at that position. The icon and arrow are drawn with a glyph font loaded from the
 * app's assets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DiscoveryAdapter extends ArrayAdapter<Discovery> {
    private int layoutResourceId;

    public DiscoveryAdapter(Context context, int layoutResourceId, ArrayList<Discovery> item) {
        super(context, layoutResourceId, item);
        this.layoutResourceId = layoutResourceId;
    }


    @Override
   	public View getView(int position, View convertView, ViewGroup parent) {
   		Discovery currentDiscovery = getItem(position);
   		View v = null;
   		if (convertView == null) {
   			LayoutInflater li = LayoutInflater.from(getContext());
   			// A null parent means the inflated root's layout parameters are not taken from the
   			// list.
   			v = li.inflate(layoutResourceId, null);
   		} else {
   			v = convertView;
   		}
   		TextView icon_title = (TextView) v.findViewById(AppResources3.IdRes.icon);
   		TextView income_title = (TextView) v.findViewById(AppResources3.IdRes.title);
   		TextView income_description = (TextView) v.findViewById(AppResources3.IdRes.description);
   		
   		TextView income_arrow = (TextView) v.findViewById(AppResources3.IdRes.arrow);
   		// The font is loaded from the asset file on every call, so each row bind reads it again.
   		Typeface font = Typeface.createFromAsset(getContext().getAssets(), "CarIconfont.ttf");
   	    income_arrow.setTypeface(font);
   		// getIcon returns an int, so this picks the setText overload that takes a string resource
   		// id; the icon value must be a valid string resource, whose text renders as a glyph in the
   		// font set next.
   		icon_title.setText(currentDiscovery.getIcon());
   		icon_title.setTypeface(font);
   		income_title.setText(currentDiscovery.getTitle());
   		income_description.setText(currentDiscovery.getDescription());
   		return v;
   	}
}
