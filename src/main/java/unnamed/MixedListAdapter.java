/*
 * Builds list rows of two kinds from ListItem entries: header rows showing one text, and item rows
 * showing an image fetched by URL beside a text. getView inflates a row from item.view only when
 * no recycled view is passed, stores the looked-up child views in a holder set as the view's tag,
 * and then fills them from item.properties. Both row kinds read their content from the "text"
 * property, and item rows also read "img".
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.ui.widget.TMImageView;

import pnf.this_.object.does.not.Exist;

/**
 * 既有头视图又有图文项的ListAdapter
 *
 */
public class MixedListAdapter extends SectionAdapter {

    public MixedListAdapter(Context context) {
        super(context);
    }

    /**
     * Assumes a recycled convertView was built for the same item type as this position; otherwise
     * the holder cast throws ClassCastException.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Exist.b(Exist.a() ? 1 : 0);
        View view = null;
        TextViewHolder headerViewHolder = null;
        ItemViewHolder itemViewHolder = null;
        // Every entry in the adapter's list must be a ListItem, or this cast throws.
        final ListItem item = (ListItem) getItem(position);
        //如果item的视图还没有被初始化，初始化
        if (convertView == null) {
            // Only HEADER_ITEM and ITEM are handled. Any other type leaves view null, and null is
            // returned.
            switch (item.type) {
                case ListItem.HEADER_ITEM:
                    view = inflater.inflate(item.view, parent, false);
                    headerViewHolder = new TextViewHolder();
                    headerViewHolder.textView = (TextView) view.findViewById(AppResources4.Id.list_header_text);
                    view.setTag(headerViewHolder);
                    break;
                case ListItem.ITEM:
                    view = inflater.inflate(item.view, parent, false);
                    itemViewHolder = new ItemViewHolder();
                    itemViewHolder.image = (TMImageView) view.findViewById(AppResources4.Id.list_item_img);
                    // The placeholder is set once at inflation and stays on the view when it is
                    // reused.
                    itemViewHolder.image.setPlaceHoldImageResId(AppResources4.Drawable2.jaldano_default_img);
                    itemViewHolder.text = (TextView) view.findViewById(AppResources4.Id.list_item_text);
                    view.setTag(itemViewHolder);
                    break;
            }
        } else {
            // The recycled view's tag already holds the holder made at inflation, so the child
            // views are not looked up again.
            view = convertView;
            switch (item.type) {
                case ListItem.HEADER_ITEM:
                    headerViewHolder = (TextViewHolder) view.getTag();
                    break;
                case ListItem.ITEM:
                    itemViewHolder = (ItemViewHolder) view.getTag();
                    break;
            }

        }

        //设置数据
        switch (item.type) {
            case ListItem.HEADER_ITEM:
                // The "text" value must be a String or null; any other type throws
                // ClassCastException here.
                headerViewHolder.textView.setText((String) item.properties.get("text"));
                break;
            case ListItem.ITEM:
                if (itemViewHolder.image != null) {
                    // The image is driven only by the "img" property, read as a String URL.
                    itemViewHolder.image.setImageUrl((String) item.properties.get("img"));
                }
                itemViewHolder.text.setText((String) item.properties.get("text"));
                break;
        }
        return view;
    }


}
