/*
 * Throttles image loading in a RecyclerView while it scrolls, reading the scroll state from the
 * host each time. The adapter wrapper first halts any load left in a rebound holder, lets the
 * delegate bind it, and then uses loadPolicy to decide whether to resume the item's images. A
 * scroll listener installed by bindHost resumes every image when scrolling stops and stamps the
 * start of each settling phase, which isFlinging compares against settleDelay. The fields
 * largestImage and hasLargeImage are scratch state shared by the image helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;

public class RecyclerSmoothScrollFeature extends Feature<View> implements RecyclerAdapterFeature {

    /**
     * With 0, items load only when idle. With 1 and 2, items also load outside settling and in its
     * first settleDelay ms, and 1 limits non-idle loading to large or widest images. Other values
     * never load on bind.
     */
    private int loadPolicy = 0;
    /**
     * Length of the early settling window in ms. It stays 0 when no attributes are given, which
     * makes isFlinging always false.
     */
    private long settleDelay;
    /**
     * Time in ms when settling last began; RecyclerScrollListener sets it.
     */
    private long scrollStartTime;
    TMImageView largestImage = null;
    private boolean hasLargeImage = false;

    /**
     * Passes adapter calls to the delegate; only onBindViewHolder adds image handling.
     */
    class RecyclerAdapterWrapper extends RecyclerView.Adapter {

        private RecyclerView.Adapter delegate;

        protected RecyclerAdapterWrapper(RecyclerView.Adapter baseAdapter) {
            this.delegate = baseAdapter;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.delegate.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Halts loads still running in the reused holder before it is rebound, without
            // recycling them because shouldStop is false.
            applyLoadState(holder.itemView, false);

            // Read once so the fling flag and the load decision agree for this bind; the host must
            // be a RecyclerView.
            int mScrollState = ((RecyclerView)getHost()).getScrollState();

            notifyScroll(holder.itemView, mScrollState == RecyclerView.SCROLL_STATE_SETTLING);

            boolean loadImageFlag = false;

            switch (loadPolicy) {
            case 0:
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadImageFlag = true;
                }
                break;
            case 1:
            case 2:
                if (RecyclerView.SCROLL_STATE_SETTLING != mScrollState) {
                    loadImageFlag = true;
                }
                if (isFlinging()) {
                    loadImageFlag = true;
                }
                break;
            default:
                break;
            }
            
            // The delegate binds before the load decision, so the decision acts on the item's
            // freshly bound images.
            this.delegate.onBindViewHolder(holder, position);

            if (loadImageFlag) {
                boolean forceDecode = true;
                // Worked example for policy 1: while dragging, or while settling within the
                // window, only large or widest images load; at idle every image loads.
                if (loadPolicy == 1 && mScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    forceDecode = false;
                    updateImages(holder.itemView);
                }
                if (forceDecode) {
                    pauseImages(holder.itemView);
                }
            }
        }// end onBindViewHolder

        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public int getItemCount() {
            return delegate.getItemCount();
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            delegate.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            delegate.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            delegate.onViewDetachedFromWindow(holder);
        }
        
        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            delegate.registerAdapterDataObserver(observer);
        }
        
        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            delegate.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Casts the host, so a host that is not a RecyclerView fails with ClassCastException.
     */
    @Override
    public void setHost(View host) {
        bindHost((RecyclerView) host);
    }

    @Override
    public RecyclerView.Adapter wrapAdapter(RecyclerView.Adapter adapter) {
        // Returns null as is and never wraps a wrapper again.
        if (adapter != null && !(adapter instanceof RecyclerAdapterWrapper)) {
            return new RecyclerAdapterWrapper(adapter);
        } else {
            return adapter;
        }
    }

    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    ResourceIds3.AttrRes.TMListView, defStyle, 0);

            if (a != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    loadPolicy = a.getInt(
                            0,
                            1);
                    // The settling window is 200 ms from Lollipop on and 50 ms before, and the
                    // policy default is likewise 1 or 0.
                    settleDelay = 200L;
                } else {
                    loadPolicy = a.getInt(
                            0,
                            0);
                    settleDelay = 50;
                }
                // The pooled TypedArray must be recycled after reading.
                a.recycle();
            }
        }
    }
    
    /**
     * Settling plays the role of a fling here; dragging changes nothing in this listener.
     */
    class RecyclerScrollListener extends RecyclerView.OnScrollListener {
        
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Resumes and un-flags every image under the RecyclerView once scrolling stops.
                pauseImages(recyclerView);
                notifyScroll(recyclerView, false);
            } else if (RecyclerView.SCROLL_STATE_SETTLING == newState) {
                scrollStartTime = System.currentTimeMillis();
            }
        }
    }

    public void bindHost(RecyclerView host) {
        super.setHost(host);
        // Creates a new listener object on each bind, replacing the one set by an earlier call.
        host.setOnScrollListener(new RecyclerScrollListener());
    }

    private ITMImageLoadFeature featureOf(TMImageView view) {
        return view.getImageLoadFeature();
    }

    /**
     * Calls onScroll(flag) on every TMImageView in the tree, depth-first.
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
     * Recursively resumes the load feature of every TMImageView under v, skipping those without
     * one.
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
     * Keeps the widest image in largestImage. The strict comparison keeps the first image on ties,
     * including all-zero widths before layout.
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
     * The threshold is a third of the screen width: on a 1080 px screen an image must be wider
     * than 360 px to be resumed here.
     */
    private boolean markLargeImages(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                markLargeImages(group.getChildAt(i));
            }
        } else if (v instanceof TMImageView) {
            int screenWidth = ScreenMetrics.getInstance(
                    ((RecyclerView) getHost()).getContext()).getWidth();
            if (v.getWidth() > (screenWidth / 3)) {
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
        // Reset first because the recursion only sets the flag and the inner return values are
        // ignored.
        hasLargeImage = false;
        if (!markLargeImages(v)) {
            // Cleared so the search starts fresh for this item.
            largestImage = null;
            TMImageView imageLargest = findLargestImage(v);
            if (imageLargest != null) {
                pauseImages(imageLargest);
            }
        }
    }

    /**
     * For each image load, settling hands over the settling start time and any other state pauses
     * the load. shouldStop adds a recycle, which no call here requests.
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
                if (((RecyclerView)getHost()).getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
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
        // true only within settleDelay ms after settling started
        return RecyclerView.SCROLL_STATE_SETTLING == ((RecyclerView)getHost()).getScrollState()
                && Math.abs(System.currentTimeMillis() - scrollStartTime) < settleDelay;
    }
}
