/*
 * Lays out a RecyclerView list as an optional header at position 0, then the items, then an
 * optional footer at the last position, and leaves view creation and binding for each part to
 * subclasses. getItemViewType and onBindViewHolder classify a position with isHeaderPosition and
 * isFooterPosition, and onCreateViewHolder routes on the resulting view type. setItems must be
 * given a non-null list before the adapter is queried, because the counts read the list directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter that adds an optional header row and footer row around a list of items.
 */
public abstract class HeaderFooterAdapter<VH extends RecyclerView.ViewHolder, H, T, F>
        extends RecyclerView.Adapter<VH> {

    /**
     * Negative values; getItemViewType returns only these three.
     */
    public static final int TYPE_HEADER = -2;
    public static final int TYPE_ITEM = -1;
    public static final int TYPE_FOOTER = -3;

    private List<T> items;
    private F footer;
    private boolean hasHeader;
    private boolean footerVisible = true;


    abstract protected VH createHeaderViewHolder(final ViewGroup parent, final int viewType);

    abstract protected void bindHeaderViewHolder(final VH holder, int position);

    abstract protected VH createItemViewHolder(final ViewGroup parent, final int viewType);

    abstract protected void bindItemViewHolder(final VH holder, int position);

    abstract protected VH createFooterViewHolder(final ViewGroup parent, final int viewType);

    abstract protected void bindFooterViewHolder(final VH holder, int position);

    /**
     * Any view type other than the header and footer constants is created as an item.
     */
    @Override
    public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        VH result;
        if (isHeaderViewType(viewType)) {
            result = createHeaderViewHolder(parent, viewType);
        } else if (isFooterViewType(viewType)) {
            result = createFooterViewHolder(parent, viewType);
        } else {
            result = createItemViewHolder(parent, viewType);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        if (isHeaderPosition(position)) {
            bindHeaderViewHolder(holder, position);
        } else if (isFooterPosition(position)) {
            bindFooterViewHolder(holder, position);
        } else {
            bindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        int itemType = TYPE_ITEM;
        if (isHeaderPosition(position)) {
            itemType = TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            itemType = TYPE_FOOTER;
        }
        return itemType;
    }

    /**
     * Example: a header, three items and a visible footer give 5 positions, with the header at 0,
     * items at 1 to 3 and the footer at 4.
     */
    @Override
    public int getItemCount() {
        int count = items.size();

        if (hasHeader())
            count += 1;

        if (hasFooter())
            count += 1;

        return count;
    }

    /**
     * Removes the header's slot to turn a position into a list index, e.g. position 1 with a
     * header maps to the first item.
     */
    public T getItem(int position) {
        final int index = (hasHeader() && hasItems()) ? position - 1 : position;
        return items.get(index);
    }
    public F getFooter() {
        return footer;
    }

    public void setItems(final List<T> items) {
        checkItems(items);
        this.items = items;
    }


    public boolean isHeaderPosition(final int position) {
        return (hasHeader() && position == 0);
    }

    /**
     * Built on getItemCount, so the footer stays the final position whatever the item count.
     */
    public boolean isFooterPosition(final int position) {
        final int lastPos = getItemCount() - 1;
        return (hasFooter() && position == lastPos);
    }

    protected boolean isHeaderViewType(final int viewType) {
        return viewType == TYPE_HEADER;
    }

    protected boolean isFooterViewType(final int viewType) {
        return viewType == TYPE_FOOTER;
    }

    protected boolean hasHeader() {
        return hasHeader;
    }

    public void setHasHeader(final boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * Both a non-null footer and the visibility flag are required.
     */
    protected boolean hasFooter() {
        return getFooter() != null &&  footerVisible;
    }

    private boolean hasItems() {
        return items.size() > 0;
    }

    /**
     * Rejecting null here keeps getItemCount and getItem from meeting a null list after setItems.
     */
    private void checkItems(final List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("You can't use a null List<Item> instance.");
        }
    }

}
