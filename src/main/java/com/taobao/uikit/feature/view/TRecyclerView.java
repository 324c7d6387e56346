/*
 * What RecyclerView actually sees is the FooterAdapter, rebuilt on every setAdapter. That adapter
 * shares footerViews, footerTypeViews and the click listener with this view and reads them on each
 * count, type and bind. So adding or removing a footer, or setting the listener, only has to
 * refresh it as a whole. The inner adapter's own changes reach the list through the observer each
 * FooterAdapter registers.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.uikit.utils.FeatureList;

import java.util.ArrayList;
import java.util.List;

import unnamed.Feature;
import unnamed.RecyclerAdapterFeature;

/**
 * RecyclerView that hosts features (as TTextView does) and keeps footer views after the items of
 * its adapter. The adapter it is given is wrapped by each RecyclerAdapterFeature, then by a footer
 * adapter that shows the footer views after the items; getItemCount() counts the given adapter's
 * items only.
 */
public class TRecyclerView extends RecyclerView {

    /** Told of a click on an item view (footers excluded). */
    public interface e {
        void onItemClick(TRecyclerView parent, View view, int position, long id);
    }

    private FeatureList<RecyclerView> features = new FeatureList<RecyclerView>(this);
    private final List<View> footerViews = new ArrayList<View>();
    /** Every footer view ever added; a footer's view type is its index here, so it never shifts. */
    private final List<View> footerTypeViews = new ArrayList<View>();
    /**
     * Kept unwrapped so getItemCount can count it alone.
     */
    private RecyclerView.Adapter rawAdapter;
    private FooterAdapter footerAdapter;
    private e onItemClickListener;

    public TRecyclerView(Context context) {
        this(context, null);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        features.init(context, attrs, defStyle);
    }

    /** Adds a feature (one of each class) and binds it to this view. */
    public boolean a(Feature<? super RecyclerView> feature) {
        return features.addFeature(feature);
    }

    /** The feature of that class, or null. */
    public Feature<? super RecyclerView> a(Class<? extends Feature<? super RecyclerView>> featureClass) {
        return features.findFeature(featureClass);
    }

    /** Removes a scroll listener added before. */
    public void a(RecyclerView.OnScrollListener listener) {
        // A null listener is ignored.
        if (listener != null) {
            removeOnScrollListener(listener);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        rawAdapter = adapter;
        RecyclerView.Adapter wrapped = adapter;
        // Wrapping follows list order, so the last adapter feature's wrapper is the outermost one
        // under the footer adapter.
        for (Feature<? super RecyclerView> feature : features) {
            if (feature instanceof RecyclerAdapterFeature) {
                wrapped = ((RecyclerAdapterFeature) feature).wrapAdapter(wrapped);
            }
        }
        if (footerAdapter != null) {
            // Unhooks the old footer adapter from its wrapped adapter, so that adapter's later
            // changes no longer reach this list.
            footerAdapter.release();
        }
        // After setAdapter(null) there is no footer adapter, so footers stay hidden until an
        // adapter is set.
        footerAdapter = wrapped == null ? null : new FooterAdapter(wrapped);
        super.setAdapter(footerAdapter);
    }

    /** Items of the adapter given to setAdapter (footers not counted); 0 without one. */
    public int getItemCount() {
        // Counts rawAdapter, not the wrapped one, so footers and any items a feature wrapper adds
        // are left out.
        return rawAdapter == null ? 0 : rawAdapter.getItemCount();
    }

    /** Adds a footer view after the items. */
    public void h(View footer) {
        if (footer != null && !footerViews.contains(footer)) {
            footerViews.add(footer);
            // A footer removed and added again keeps its old index here, and so its old view type.
            if (!footerTypeViews.contains(footer)) {
                footerTypeViews.add(footer);
            }
            if (footerAdapter != null) {
                // Without an adapter the footer is only stored; it shows once setAdapter creates
                // the footer adapter.
                footerAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Removes a footer view added by h. */
    public void i(View footer) {
        // remove returns false for a view not listed, null included, and then nothing is
        // refreshed. footerTypeViews keeps the view, so the types of the other footers do not
        // shift.
        if (footerViews.remove(footer) && footerAdapter != null) {
            footerAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(e listener) {
        onItemClickListener = listener;
        // Rebinding is what attaches the listener to rows already on screen.
        if (footerAdapter != null) {
            footerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A footer's type is this value plus its index in footerTypeViews, so the third footer ever
     * added has type Integer.MIN_VALUE + 2. Inner adapter types in that range would be taken for
     * footers.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE;

    /** Shows the footer views after the wrapped adapter's items and passes its changes on. */
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final RecyclerView.Adapter inner;
        /**
         * Inner items keep their positions here because footers come after them, so ranges are
         * forwarded unchanged; a move is forwarded as a full change.
         */
        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        FooterAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Registered at once, so a footer adapter that is replaced has to be released, as
            // setAdapter does.
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            // With 10 items and 2 footers this gives 12, and positions 10 and 11 are footers.
            return inner.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = inner.getItemCount();
            // For position 11 with 10 items, footerViews.get(1) is looked up in footerTypeViews,
            // and its index there, not in footerViews, makes the type.
            return position < count ? inner.getItemViewType(position)
                    : FOOTER_TYPE + footerTypeViews.indexOf(footerViews.get(position - count));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The subtraction wraps for ordinary types: type 5 gives Integer.MIN_VALUE + 5, which
            // is negative, and type -1 gives Integer.MAX_VALUE, which is too large. Both therefore
            // go to the inner adapter.
            int index = viewType - FOOTER_TYPE;
            if (index >= 0 && index < footerTypeViews.size()) {
                View footer = footerTypeViews.get(index);
                // A view can have only one parent, so the footer is detached from any earlier
                // parent before a new holder takes it.
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // a footer takes the whole row of a staggered grid
                lp.setFullSpan(true);
                footer.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Footer views are fixed and get neither binding nor a click listener.
            if (position >= inner.getItemCount()) {
                return;
            }
            inner.onBindViewHolder(holder, position);
            if (onItemClickListener != null) {
                // A listener set to null later leaves the old click handler in place, but that
                // handler then finds no listener and does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, so a row moved since
                        // binding reports where it is now; NO_POSITION during a pending update is
                        // skipped.
                        int pos = holder.getAdapterPosition();
                        if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(TRecyclerView.this, v, pos, inner.getItemId(pos));
                        }
                    }
                });
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            int type = holder.getItemViewType();
            // Footer holders never go to the inner adapter, which did not create them; only the
            // first 1024 footer types are recognised as footers here.
            if (type < FOOTER_TYPE || type >= FOOTER_TYPE + 1024) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
