/*
 * Base for cards that each hold one label body and a layout id, which subclasses inflate into a
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public abstract class CardItem {
    protected int layoutResId;
    public TextureLabelBody data;
    public long itemId;

    public CardItem(TextureLabelBody data, int layoutResId)
    {
        this.data = data;
        this.layoutResId = layoutResId;
    }

    public abstract View createView(LayoutInflater inflater);

}
