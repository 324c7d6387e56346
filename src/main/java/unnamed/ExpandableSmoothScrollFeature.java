/*
 * Throttles image loading in an ExpandableListView while it scrolls. The feature registers itself
 * as the list's scroll listener and records the scroll state and the fling start time. Each time a
 * group or child row view is built, the adapter wrapper reads that state, tells every TMImageView
 * in the row whether a fling is on, and then uses loadPolicy to decide whether to resume the row's
 * image loads. The recycler-listener wrapper stops the loads of rows moved to the scrap heap, and
 * a return to idle resumes every image in the list. The fields largestImage and hasLargeImage are
 * scratch state that updateImages resets before each use.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;

public class ExpandableSmoothScrollFeature extends Feature<View> implements
        AbsListView.OnScrollListener, RecyclerListenerFeature<AbsListView.RecyclerListener>, ExpandableAdapterFeature {

    private final String tag = "TMExpandableSmoothScrollFeature";
    /**
     * Time in ms when the last fling began; isFlinging reads it, and each image load feature is
     * given it while a fling is on.
     */
    private long scrollStartTime;
    /**
     * Image policy read from the layout attributes in constructor. With 0, reused rows load only
     * when idle. With 1 and 2, rows also load outside a fling and in the first 300 ms of one, and
     * 1 limits loading to large or widest images while not idle. Other values load nothing in
     * reused group rows or in child rows.
     */
    private int loadPolicy = 0;
    /**
     * Last state passed to onScrollStateChanged; it starts idle so rows built before any scroll
     * load at once.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    /**
     * Scratch accumulator for findLargestImage; it must be null before a search, which
     * updateImages ensures.
     */
    TMImageView largestImage = null;
    /**
     * Set by markLargeImages when any image in the current row passes the width threshold;
     * updateImages resets it.
     */
    private boolean hasLargeImage = false;

    public ExpandableSmoothScrollFeature() {
        super();
    }

    /**
     * Wraps the list's recycler listener so the images of a row leaving the screen are stopped
     * before the caller's own listener runs; the wrapped listener may be null.
     */
    class RecyclerListenerWrapper implements AbsListView.RecyclerListener {

        AbsListView.RecyclerListener  listener;

        public RecyclerListenerWrapper(
                android.widget.AbsListView.RecyclerListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public void onMovedToScrapHeap(View view) {
            // Pauses each image load, or hands it the fling start time during a fling, and then
            // recycles it, because the row's views are about to be reused.
            applyLoadState(view, true);

            if (listener != null) {
                listener.onMovedToScrapHeap(view);
            }
        }

    }

    /**
     * Passes every adapter call to the delegate unchanged except getGroupView and getChildView,
     * which add the scroll-aware image handling after the delegate builds the row.
     */
    class ExpandableAdapterWrapper implements ExpandableListAdapter {

        private ExpandableListAdapter delegate;

        public ExpandableAdapterWrapper(ExpandableListAdapter adapter) {
            super();
            delegate = adapter;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            delegate.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getGroupCount() {
            return delegate.getGroupCount();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return delegate.getChildrenCount(groupPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return delegate.getGroup(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return delegate.getChild(groupPosition, childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return delegate.getGroupId(groupPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return delegate.getChildId(groupPosition, childPosition);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public final View getGroupView(int groupPosition, boolean isExpanded,
                View convertView, ViewGroup parent) {
            // Read before the delegate call. A null convertView means a freshly inflated row,
            // whose images always load.
            boolean inReused = convertView != null;
            View result = delegate.getGroupView(groupPosition, isExpanded,
                    convertView, parent);

            // Tells each TMImageView in the row whether the list is flinging, before any load
            // decision is made.
            notifyScroll(result, scrollState == SCROLL_STATE_FLING);

            boolean loadImageFlag = false;

            if (inReused) {
                switch (loadPolicy) {
                case 0:
                    if (scrollState == SCROLL_STATE_IDLE) {
                        loadImageFlag = true;
                    }
                    break;
                case 1:
                case 2:
                    if (SCROLL_STATE_FLING != scrollState) {
                        loadImageFlag = true;
                    }
                    // Worked example for policies 1 and 2: a fling that began 100 ms ago still
                    // loads because isFlinging is true, while one that began 400 ms ago does not.
                    // Touch scrolling or idle always loads.
                    if (isFlinging()) {
                        loadImageFlag = true;
                    }
                    break;
                default:
                    break;
                }
            } else {
                loadImageFlag = true;
            }

            if (loadImageFlag) {
                boolean forceDecode = true;
                // Policy 1 while not idle loads only the large images, or just the widest one. Every
                // other case resumes all images in the row.
                if (loadPolicy == 1 && scrollState != SCROLL_STATE_IDLE) {
                    forceDecode = false;
                    updateImages(result);
                }
                if (forceDecode) {
                    pauseImages(result);
                }
            }

            return result;
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition,
                boolean isLastChild, View convertView, ViewGroup parent) {
            // Unlike getGroupView there is no convertView check, so even freshly inflated child
            // rows follow the policy and may be left unloaded.
            View result = delegate.getChildView(groupPosition, childPosition,
                    isLastChild, convertView, parent);

            notifyScroll(result, scrollState == SCROLL_STATE_FLING);

            boolean loadImageFlag = false;

            switch (loadPolicy) {
            case 0:
                if (scrollState == SCROLL_STATE_IDLE) {
                    loadImageFlag = true;
                }
                break;
            case 1:
            case 2:
                if (SCROLL_STATE_FLING != scrollState) {
                    loadImageFlag = true;
                }
                if (isFlinging()) {
                    loadImageFlag = true;
                }
                break;
            default:
                break;
            }

            if (loadImageFlag) {
                boolean forceDecode = true;
                if (loadPolicy == 1 && scrollState != SCROLL_STATE_IDLE) {
                    forceDecode = false;
                    updateImages(result);
                }
                if (forceDecode) {
                    pauseImages(result);
                }
            }

            return result;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return delegate.isChildSelectable(groupPosition, childPosition);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public boolean isEmpty() {
            return delegate.isEmpty();
        }

        @Override
        public void onGroupExpanded(int groupPosition) {
            delegate.onGroupExpanded(groupPosition);
        }

        @Override
        public void onGroupCollapsed(int groupPosition) {
            delegate.onGroupCollapsed(groupPosition);
        }

        @Override
        public long getCombinedChildId(long groupId, long childId) {
            return delegate.getCombinedChildId(groupId, childId);
        }

        @Override
        public long getCombinedGroupId(long groupId) {
            return delegate.getCombinedGroupId(groupId);
        }

    }

    /**
     * Returns null as is and never wraps a wrapper twice, so repeated calls keep a single layer of
     * image handling.
     */
    @Override
    public ExpandableListAdapter wrapAdapter(ExpandableListAdapter adapter) {
        if (adapter != null && !(adapter instanceof ExpandableAdapterWrapper)) {
            return new ExpandableAdapterWrapper(adapter);
        } else {
            return adapter;
        }
    }

    /**
     * Wraps even a null listener so scrapped rows still have their image loads stopped; an
     * existing wrapper is returned unchanged.
     */
    @Override
    public AbsListView.RecyclerListener wrapRecyclerListener(AbsListView.RecyclerListener listener) {
        if (listener == null || !(listener instanceof RecyclerListenerWrapper)) {
            return new RecyclerListenerWrapper(listener);
        } else {
            return listener;
        }
    }

    /**
     * Entering idle resumes every image in the list and clears the fling flag on each one, and
     * entering a fling stamps the start time used by isFlinging. Touch scrolling only updates the
     * stored state.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (scrollState == SCROLL_STATE_IDLE) {
            pauseImages(view);
            notifyScroll(view, false);
        } else if (SCROLL_STATE_FLING == scrollState) {
            scrollStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Required by OnScrollListener; only state changes matter to this feature.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }

    private ITMImageLoadFeature featureOf(TMImageView view) {
        return view.getImageLoadFeature();
    }

    /**
     * Walks the view tree depth-first and calls onScroll(flag) on every TMImageView leaf; other
     * leaf views are ignored.
     */
    private void notifyScroll(View v, boolean flag) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                notifyScroll(group.getChildAt(i), flag);
            }
        } else if (v instanceof TMImageView) {
            TMImageView view = (TMImageView) v;
            view.onScroll(flag);
        }
    }

    /**
     * Recursively calls resume on the load feature of every TMImageView under v; images without a
     * load feature are skipped.
     */
    private void pauseImages(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                pauseImages(group.getChildAt(i));
            }
        } else if (v instanceof TMImageView) {
            TMImageView view = (TMImageView) v;
            ITMImageLoadFeature feature = featureOf(view);

            if (feature != null) {
                feature.resume();
            }
        }
    }

    /**
     * Depth-first search that keeps the widest TMImageView in largestImage. The comparison is
     * strict, so a tie keeps the first image found. If all widths are 0, as before layout, the
     * first image in traversal order wins. Returns null when v holds no TMImageView and
     * largestImage was null.
     */
    private TMImageView findLargestImage(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                findLargestImage(group.getChildAt(i));
            }
        } else if (v instanceof TMImageView) {
            if (largestImage == null) {
                largestImage = (TMImageView) v;
            } else if (v.getWidth() > largestImage.getWidth()) {
                largestImage = (TMImageView) v;
            }
        }
        return largestImage;
    }

    /**
     * Resumes every TMImageView wider than a quarter of the screen width and sets hasLargeImage.
     * For example, on a 1080 px screen the limit is 270, so a 300 px image loads and a 270 px one
     * does not. It needs an ExpandableListView host for its context.
     */
    private boolean markLargeImages(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                markLargeImages(group.getChildAt(i));
            }
        } else if (v instanceof TMImageView) {
            int screenWidth = ScreenMetrics.getInstance(
                    ((ExpandableListView) getHost()).getContext()).getWidth();
            if (v.getWidth() > (screenWidth / 4)) {
                hasLargeImage = true;
                ITMImageLoadFeature feature = featureOf((TMImageView) v);
                if (feature != null) {
                    feature.resume();
                }
            }
        }
        return hasLargeImage;
    }

    // Loads the large images of the item, or only its widest image if none is large
    private void updateImages(View v) {
        // Cleared first because markLargeImages only ever sets the flag, and its recursive return
        // values are ignored in favour of the field.
        hasLargeImage = false;
        if (!markLargeImages(v)) {
            // Reset so the search does not reuse a winner from an earlier row.
            largestImage = null;
            TMImageView imageLargest = findLargestImage(v);
            if (imageLargest != null) {
                pauseImages(imageLargest);
            }
        }
    }

    /**
     * Walks the tree and handles each image load feature: while flinging it passes the fling start
     * time, otherwise it pauses the load. With shouldStop it then also recycles the load.
     */
    private void applyLoadState(View v, boolean shouldStop) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyLoadState(group.getChildAt(i), shouldStop);
            }
        } else if (v instanceof TMImageView) {
            TMImageView view = (TMImageView) v;
            ITMImageLoadFeature feature = featureOf(view);

            if (feature != null) {
                if (scrollState == SCROLL_STATE_FLING) {
                    feature.setTimeoutMillis(scrollStartTime);
                } else {
                    feature.pause();
                }

                if (shouldStop) {
                    feature.recycle();
                }
            }
        }
    }

    private boolean isFlinging() {
        // true only within 300 ms after a fling started
        return SCROLL_STATE_FLING == scrollState
                && Math.abs(System.currentTimeMillis() - scrollStartTime) < 300L;
    }

    @Override
    public void setHost(View host) {
        // Casts the host, so any host other than an ExpandableListView fails with
        // ClassCastException.
        bindHost((ExpandableListView) host);
    }

    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        // Without attributes loadPolicy stays 0.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    ResourceIds3.AttrRes.TMListView, defStyle, 0);

            if (a != null) {
                // The attribute at index 0 of the styleable array supplies the policy; its default
                // is 1 from Lollipop on and 0 before.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    loadPolicy = a.getInt(
                            0,
                            1);
                } else {
                    loadPolicy = a.getInt(
                            0,
                            0);
                }
                // TypedArray instances are pooled and must be recycled after reading.
                a.recycle();
            }
        }
    }

    public void bindHost(ExpandableListView host) {
        super.setHost(host);
        // Replaces any scroll listener already set on the host, since AbsListView holds only one.
        host.setOnScrollListener(this);
    }

}
