/*
 * Binds grid cells from ListItem entries: each cell inflates the layout its item names and shows
 * the item's "text" property on a button view. A ViewHolder kept in the view tag lets recycled
 * cells skip the view lookup.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CityGridAdapter extends ItemAdapter
{
    public CityGridAdapter(Context context) {
        super(context);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ListItem item = (ListItem)this.getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            final LayoutInflater inflater = LayoutInflater.from(super.context);
            // The layout id is read only when a new view is made; a recycled view keeps the layout
            // it was first inflated with.
            convertView = inflater.inflate(item.view, (ViewGroup)null, false);
            holder.textView = (TextView)convertView.findViewById(AppResources4.Id.gridview_item_button);
            convertView.setTag((Object)holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }
        if (super.items != null && holder.textView != null) {
            // The "text" property is cast to String; a missing key passes null to setText.
            holder.textView.setText((String)item.properties.get("text"));
        }
        return convertView;
    }
    
    class ViewHolder
    {
        TextView textView;
        
        private ViewHolder() {
            super();
        }
    }
}
