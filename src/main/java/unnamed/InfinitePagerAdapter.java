/*
 * Wraps another PagerAdapter to simulate endless paging by reporting far more pages than exist and
 * mapping each virtual position back to a real one with modular arithmetic. Lifecycle and state
 * calls pass straight through to the wrapped adapter. Fragment-based wrapped adapters receive the
 * virtual position unchanged, while other adapters receive the mapped real position.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.os.Parcelable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class InfinitePagerAdapter extends PagerAdapter {

    /**
     * Number of times each real page is repeated across the virtual range.
     */
    private static final int MINIMUM_PAGE_NUMBER = 80;
    /**
     * Extra pages at each end; virtual position 2 maps to real page 0.
     */
    private static final int EDGE_PAGE_NUMBER = 2;

    private PagerAdapter wrapped;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.wrapped = adapter;
    }

    /**
     * Subtracts the edge offset and wraps modulo the real count, correcting Java's negative
     * remainder. With 3 real pages, virtual 0 gives -2 % 3 = -2, corrected to 1; virtual 2 gives
     * 0; virtual 7 gives 2. An empty wrapped adapter maps every position to 0.
     */
    public int toRealPosition(int virtual) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        int realPosition = (virtual - EDGE_PAGE_NUMBER) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    /**
     * Returns only the first virtual copy of a real page, so real 1 becomes 3; there is no
     * wrapping here.
     */
    public int toVirtualPosition(int real) {
        return real + EDGE_PAGE_NUMBER;
    }

    @Override
    public int getCount() {
        // With 3 real pages this reports 3 * 80 + 4 = 244; with no real pages it still reports 4.
        return wrapped.getCount() * MINIMUM_PAGE_NUMBER + 2 * EDGE_PAGE_NUMBER;
    }

    public int getRealCount() {
        return wrapped.getCount();
    }

    public PagerAdapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPos;
        if(wrapped instanceof FragmentPagerAdapter||wrapped instanceof FragmentStatePagerAdapter){
            realPos=position;
        }else {
            realPos=toRealPosition(position);
        }
        return wrapped.instantiateItem(container, realPos);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realPos;
        if(wrapped instanceof FragmentPagerAdapter||wrapped instanceof FragmentStatePagerAdapter){
            realPos=position;
        }else {
            realPos=toRealPosition(position);
        }
        wrapped.destroyItem(container, realPos, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        wrapped.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return wrapped.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        wrapped.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return wrapped.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        wrapped.startUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        // The position is passed on unmapped, unlike in instantiateItem and destroyItem.
        wrapped.setPrimaryItem(container, position, object);
    }
}
