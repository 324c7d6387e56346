/*
 * Decides when the image features of TMImageViews inside an AbsListView get pause(), resume(), a
 * timeout or cancel(), using the scroll state and a load mode read from layout attributes.
 * Attaching makes this object the list's scroll listener, which tracks the scroll state and when a
 * fling starts. The adapter wrapper passes it each bound item view; getView pushes the fling flag
 * to the item's images and, when the mode allows, calls pause() on them. The recycler wrapper
 * passes each scrapped view to applyLoadState, and reaching idle calls pause() on every image in
 * the list.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;

/**
 * 滚动的时候，控制列表中 TMImageView 的图片加载，用于 ListView 或者 GridView。
 */
public class ListViewImageController extends Feature<AbsListView> implements AbsListView.OnScrollListener, AdapterWrapperFeature,
                                                                             RecyclerListenerFeature<AbsListView.RecyclerListener> {

    /**
     * Load modes from the TMListView attribute; with any other value getView never calls pause()
     * on bound items.
     */
    public static final int FLAG_SCROLL_RECYCLER = 0x00000000; // 仅在静止时加载
    public static final int FLAG_SCROLL_FLING_SCROLL = 0x00000001; // fling 时禁用加载，拖动时按是否含大图分别处理
    public static final int FLAG_SCROLL_FLING = 0x00000002; // fling 时禁用加载，否则正常加载

    private int loadMode = FLAG_SCROLL_RECYCLER; // 遇到滚动时的加载模式
    private int scrollState = SCROLL_STATE_IDLE; // 当前滚动状态，参看 OnScrollListener
    /**
     * Scratch result of findLargestImage; processItemView resets it before each search because the
     * recursion compares against whatever is stored here.
     */
    TMImageView largestImage = null;
    /**
     * Set by markLargeImages for the item being processed; processItemView resets it first.
     */
    private boolean hasLargeImage = false;

    private long lastScrollTime; // 开始 fling 的时间戳


    public ListViewImageController() {
    }

    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            // Reads index 0 of the TMListView styleable, defaulting to FLING_SCROLL from Lollipop
            // on and to RECYCLER before; without attrs the mode stays RECYCLER.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds3.AttrRes.TMListView, defStyle, 0);
            if (a != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    loadMode = a.getInt(0, FLAG_SCROLL_FLING_SCROLL);
                } else {
                    loadMode = a.getInt(0, FLAG_SCROLL_RECYCLER);
                }
                a.recycle();
            }
        }
    }

    @Override
    public void setHost(AbsListView host) {
        attachToList(host);
    }

    /**
     * An AbsListView keeps a single scroll listener, so this replaces any listener already set,
     * and a listener set later would stop this controller from seeing scroll changes.
     */
    public void attachToList(AbsListView host) {
        super.setHost(host);
        // hook
        host.setOnScrollListener(this);
    }

    @Override
    public AbsListView.RecyclerListener wrapRecyclerListener(AbsListView.RecyclerListener target) {
        // A null listener is still wrapped so scrapped views always reach applyLoadState; an
        // existing wrapper is returned as is, so repeated calls do not stack wrappers.
        if(target == null || !(target instanceof RecyclerListenerWrapper)){
            return new RecyclerListenerWrapper(target);
        }
        return target;
    }

    @Override
    public ListAdapter wrapAdapter(ListAdapter target) {
        // A null adapter is returned unwrapped, and an existing wrapper is not wrapped again.
        if(target != null && !(target instanceof ListAdapterWrapper)){
            return new ListAdapterWrapper(target);
        }
        return target;
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        this.scrollState = scrollState;
        // Reaching idle calls pause() on every TMImageView in the list and clears their scroll
        // flag.
        if (scrollState == SCROLL_STATE_IDLE) {
            // 全停
            releaseImages(listView);
            dispatchScrollState(listView, false);
        } else if (SCROLL_STATE_FLING == scrollState) {
            // 开始fling了
            lastScrollTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    private ITMImageLoadFeature featureOf(TMImageView img){
        return img.getImageLoadFeature();
    }

    private void dispatchScrollState(View view, boolean isScroll) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            // Walks the whole subtree; only TMImageView leaves receive the flag.
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchScrollState(vg.getChildAt(i), isScroll);
            }
        } else if (view instanceof TMImageView) {
            ((TMImageView) view).onScroll(isScroll);
        }
    }

    private TMImageView findLargestImage(View parent) {
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            for (int i = 0; i < vg.getChildCount(); i++) {
                findLargestImage(vg.getChildAt(i));
            }
        } else if (parent instanceof TMImageView) {
            // Ties keep the first image found, as only a strictly wider one replaces it; callers
            // read the field, so the recursive return values are unused.
            if (largestImage == null) {
                largestImage = (TMImageView) parent;
            } else if (parent.getWidth() > largestImage.getWidth()) {
                largestImage = (TMImageView) parent;
            }
        }
        return largestImage;
    }

    private boolean markLargeImages(View parent) {
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            for (int i = 0; i < vg.getChildCount(); i++) {
                markLargeImages(vg.getChildAt(i));
            }
        } else if (parent instanceof TMImageView) {

            ScreenMetrics instance = ScreenMetrics.getInstance(getHost().getContext());
            int width = instance.getWidth();
            // An image is large when it is wider than a third of the screen; e.g. on a
            // 1080-pixel-wide screen, any image wider than 360 qualifies and gets pause().
            if (parent.getWidth() > (width / 3)) {
                hasLargeImage = true;
                // 宽度超过屏幕三分之一的图片
                ITMImageLoadFeature feature = featureOf((TMImageView)parent);
                if (feature != null) {
                    feature.pause();
                }
            }
        }

        return hasLargeImage;
    }

    private void processItemView(View view) {
        // 分析该itemView是否包含大图
        hasLargeImage = false;
        // With no large image, only the single widest TMImageView of the item gets pause(); if the
        // item has none, nothing happens.
        if (!markLargeImages(view)) {
            // 没有大图，找到最大的那张单独处理
            largestImage = null;
            TMImageView imageView = findLargestImage(view);
            if (imageView != null) {
                releaseImages(imageView);
            }
        }
    }

    private void releaseImages(View listView) {
        if (listView instanceof ViewGroup) {
            ViewGroup imageLoad = (ViewGroup) listView;
            for (int i = 0; i < imageLoad.getChildCount(); i++) {
                releaseImages(imageLoad.getChildAt(i));
            }
        } else if (listView instanceof TMImageView) {
            ITMImageLoadFeature feature = featureOf((TMImageView) listView);
            if (feature != null) {
                feature.pause();
            }
        }
    }

    private void applyLoadState(View v, boolean clean) {

        if (v instanceof ViewGroup) {
            ViewGroup imageLoad = (ViewGroup) v;
            for (int i = 0; i < imageLoad.getChildCount(); i++) {
                applyLoadState(imageLoad.getChildAt(i), clean);
            }
        } else if (v instanceof TMImageView) {
            ITMImageLoadFeature feature = featureOf((TMImageView) v);
            if (feature != null) {
                // During a fling the feature gets the fling start timestamp through
                // setTimeoutMillis instead of resume().
                if (scrollState == SCROLL_STATE_FLING) {
                    feature.setTimeoutMillis(lastScrollTime);
                } else {
                    feature.resume();
                }
                // cancel() follows the resume or timeout; the recycler wrapper always passes clean
                // = true, so each scrapped view gets it.
                if (clean) {
                    feature.cancel();
                }
            }
        }

    }

    class RecyclerListenerWrapper implements AbsListView.RecyclerListener {

        AbsListView.RecyclerListener listener;

        public RecyclerListenerWrapper(AbsListView.RecyclerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMovedToScrapHeap(View v) {
            // The wrapped listener runs after the image features were updated.
            applyLoadState(v, true);
            if(listener != null)
                listener.onMovedToScrapHeap(v);
        }
    }

    class ListAdapterWrapper extends BaseAdapter {

        /**
         * Every data call goes straight to the delegate, including observer registration, so its
         * change notifications reach the list directly.
         */
        private ListAdapter delegate;

        public ListAdapterWrapper(ListAdapter delegate) {
            this.delegate = delegate;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount();
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return delegate.isEmpty();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            // A recycled view gets the current flag before the delegate binds new data into it,
            // and the returned view gets it again because the delegate may return a different
            // view.
            if (convertView != null) {
                dispatchScrollState(convertView, scrollState == SCROLL_STATE_FLING);
            }
            View view = delegate.getView(position, convertView, parent);
            // dispatch scroll state to child views
            dispatchScrollState(view, scrollState == SCROLL_STATE_FLING);
            boolean shouldLoadNow = false;
            // RECYCLER allows the pause pass only when idle; FLING and FLING_SCROLL allow it
            // unless flinging, and also during the first 500 ms of a fling, e.g. true 200 ms into
            // a fling and false at 800 ms.
            switch (loadMode) {
                case FLAG_SCROLL_RECYCLER: {
                    shouldLoadNow = scrollState == SCROLL_STATE_IDLE;
                    break;
                }
                case FLAG_SCROLL_FLING: {
                    shouldLoadNow = SCROLL_STATE_FLING != scrollState;
                    if(isFastScrolling()) {
                        shouldLoadNow = true;
                    }
                    break;
                }
                case FLAG_SCROLL_FLING_SCROLL: {
                    shouldLoadNow = SCROLL_STATE_FLING != scrollState;
                    if(isFastScrolling()) {
                        shouldLoadNow = true;
                    }
                    break;
                }
            }
            if (shouldLoadNow) {
                // 加载
                boolean clean = true;
                // In FLING_SCROLL while scrolling, only the large images or the widest one get
                // pause(); in every other allowed case, all images in the item do.
                if (loadMode == FLAG_SCROLL_FLING_SCROLL) {
                    if (scrollState != SCROLL_STATE_IDLE) {
                        // 处理掉大图
                        clean = false;
                        processItemView(view);
                    }
                }
                if(clean) {
                    releaseImages(view);
                }
            }
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            // Forwarded only to a BaseAdapter delegate; other adapters ignore the call.
            if (delegate instanceof BaseAdapter) {
                ((BaseAdapter) delegate).notifyDataSetChanged();
            }
        }

        @Override
        public void notifyDataSetInvalidated() {
            if (delegate instanceof BaseAdapter) {
                ((BaseAdapter) delegate).notifyDataSetInvalidated();
            }
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            delegate.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            delegate.unregisterDataSetObserver(observer);
        }
    }

    // fling 开始后 500 毫秒内
    private boolean isFastScrolling(){
        // lastScrollTime is reset whenever a fling starts, so each new fling opens a fresh 500 ms
        // window.
        return SCROLL_STATE_FLING == scrollState && (Math.abs(System.currentTimeMillis() - lastScrollTime) < 500);
    }


}
