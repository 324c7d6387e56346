/*
 * Wraps a parent's children, reached through ChildCallback, so that some can be marked hidden and
 * skipped by index-based calls. Indices passed to getChildAt, removeViewAt, addViewAt and
 * indexOfChild count only visible children, while the callback works with absolute offsets;
 * offsetOf converts between the two. LongBitSet keeps a hidden flag per absolute offset and shifts
 * on each insert or removal so flags stay aligned with their children, while hiddenViews holds the
 * same views for lookups by View. The unfiltered methods skip the mapping and use absolute
 * offsets.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HiddenViewTracker {
    /**
     * Hidden views in the order they were hidden or added; findHiddenView scans them in that
     * order.
     */
    final List<View> hiddenViews;
    final ChildCallback callback;
    final LongBitSet hiddenBits;
    public HiddenViewTracker(ChildCallback childCallback) {
        callback = childCallback;
        hiddenBits = new LongBitSet();
        hiddenViews = new ArrayList<>();
    }
    public void addView(View child, boolean hidden) {
        addViewAt(child, -1, hidden);
    }

    /**
     * A negative index appends after every child, hidden ones included; otherwise the view goes in
     * just before the visible child now at that index.
     */
    public void addViewAt(View child, int index, boolean hidden) {
        final int offset;
        if (index < 0) {
            offset = callback.getChildCount();
        } else {
            offset = offsetOf(index);
        }
        callback.attachView(child, offset);
        // The flag is inserted at the same offset so later flags shift up along with their
        // children.
        hiddenBits.insert(offset, hidden);
        if (hidden) {
            hiddenViews.add(child);
        }
    }
    // Maps an index among visible children to an absolute child offset, skipping hidden children
    private int offsetOf(int index) {
        if (index < 0) {
            return -1;
        }
        final int limit = callback.getChildCount();
        // Starts by guessing that the offset equals the index, then moves forward by the number of
        // visible children still missing. Example with offset 1 hidden among four children: index
        // 2 tries 2, finds one hidden before it, moves to 3, which is visible with one hidden
        // before it, so 3 is returned.
        int offset = index;
        while (offset < limit) {
            final int hiddenCount = hiddenBits.countBefore(offset);
            final int diff = index - (offset - hiddenCount);
            if (diff == 0) {
                // Steps over hidden children at the target so a visible one is returned, e.g.
                // index 1 in the same layout lands on hidden offset 1 and returns 2.
                while(hiddenBits.get(offset)) {
                    offset++;
                }
                return offset;
            } else {
                offset += diff;
            }
        }
        // The index lies beyond the visible children.
        return -1;
    }
    /**
     * Uses the view's absolute offset from the callback, so hidden views can be removed too; the
     * view leaves hiddenViews only when its flag was set.
     */
    public void removeView(View view) {
        int index = callback.indexOfView(view);
        if (index < 0) {
            return;
        }
        callback.removeViewAt(index);
        if (hiddenBits.remove(index)) {
            hiddenViews.remove(view);
        }
    }
    /**
     * The index counts visible children only; nothing happens if the callback finds no view at the
     * mapped offset.
     */
    public void removeViewAt(int index) {
        final int offset = offsetOf(index);
        final View view = callback.getChildAt(offset);
        if (view == null) {
            return;
        }
        callback.removeViewAt(offset);
        if (hiddenBits.remove(offset)) {
            hiddenViews.remove(view);
        }
    }

    public View getChildAt(int index) {
        final int offset = offsetOf(index);
        return callback.getChildAt(offset);
    }

    public void removeAllViews() {
        callback.removeAllViews();
        hiddenBits.reset();
        hiddenViews.clear();
    }

    /**
     * Returns the first hidden view whose holder passes the checks below; a type of -1 accepts any
     * type, and null means no match.
     */
    public View findHiddenView(int position, int type) {
        for (int i = 0; i < hiddenViews.size(); i++) {
            final View view = hiddenViews.get(i);
            final RecyclerView.ViewHolder holder = callback.getViewHolder(view);
            if (holder.d() == position && !holder.k()
                    && (type == -1 || holder.f() == type)) {
                return view;
            }
        }
        return null;
    }

    public void addViewWithParams(View child, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        final int offset;
        if(index < 0) {
            offset = callback.getChildCount();
        } else {
            offset = offsetOf(index);
        }
        callback.attachViewWithParams(child, offset, layoutParams);
        hiddenBits.insert(offset, hidden);
        if (hidden) {
            hiddenViews.add(child);
        }
    }

    /**
     * Example: five children with two hidden give 3.
     */
    public int getVisibleChildCount() {
        return callback.getChildCount() - hiddenViews.size();
    }
    public int getUnfilteredChildCount() {
        return callback.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return callback.getChildAt(index);
    }
    /**
     * Dropping the flag at the detached offset shifts later flags down along with their children.
     */
    public void detachViewAt(int index) {
        final int offset = offsetOf(index);
        callback.detachViewAt(offset);
        hiddenBits.remove(offset);
    }
    /**
     * A hidden or unknown child gives -1; otherwise the hidden children before it are subtracted,
     * e.g. offset 3 with offset 1 hidden gives 2.
     */
    public int indexOfChild(View child) {
        final int index = callback.indexOfView(child);
        if (index == -1 ||hiddenBits.get(index)) {
            return -1;
        }

        return index - hiddenBits.countBefore(index);
    }

    public boolean isHidden(View view) {
        return hiddenViews.contains(view);
    }
    /**
     * Throws for a view that is not a child; the view stays attached, and only its flag and list
     * entry change.
     */
    public void hide(View view) {
        final int offset = callback.indexOfView(view);
        if (offset < 0) {
            throw new IllegalArgumentException("view is not a child, cannot hide " + view);
        }
        hiddenBits.set(offset);
        hiddenViews.add(view);
    }
    @Override
    public String toString() {
        return hiddenBits.toString();
    }

    /**
     * Returns true when the view is no longer a child, in which case only its list entry goes.
     * Also true when it was hidden: its flag is dropped and the child is removed from the parent
     * through the callback. Returns false for a child that is not hidden.
     */
    public boolean unhide(View view) {
        final int index = callback.indexOfView(view);
        if (index == -1) {
            hiddenViews.remove(view);
            return true;
        }
        if (!hiddenBits.get(index)) {
            return false;
        }
        hiddenBits.remove(index);
        callback.removeViewAt(index);
        hiddenViews.remove(view);
        return true;
    }
    public interface ChildCallback {
        int getChildCount();

        void attachView(View view, int index);

        int indexOfView(View view);

        void removeViewAt(int offset);

        RecyclerView.ViewHolder getViewHolder(View view);

        View getChildAt(int index);

        void removeAllViews();

        void detachViewAt(int index);

        void attachViewWithParams(View child, int index, ViewGroup.LayoutParams layoutParams);
    }
    // Bit set chained in blocks of 64 bits; a set bit marks a hidden child
    static class LongBitSet {
        /**
         * Flags for offsets 0 to 63 of this block; next holds offsets from 64 upward and is
         * created on demand.
         */
        long bits = 0;
        LongBitSet next;
        void set(int mainIndex) {
            if (mainIndex >= 64) {
                ensureNext();
                next.set(mainIndex - 64);
            } else {
                bits |= 1L << mainIndex;
            }
        }
        private void ensureNext() {
            if (next == null) {
                next = new LongBitSet();
            }
        }
        void clear(int mainIndex) {
            if (mainIndex >= 64) {
                if (next != null) {
                    next.clear(mainIndex - 64);
                }
            } else {
                bits &= ~(1L << mainIndex);
            }
        }
        /**
         * Reading past the end of the chain creates empty blocks, so get can lengthen the chain.
         */
        boolean get(int mainIndex) {
            boolean val;
            if (mainIndex >= 64) {
                ensureNext();
                val = next.get(mainIndex - 64);
            } else {
                val = (bits & (1L << mainIndex)) != 0;
            }
            return val;
        }
        void reset() {
            bits = 0;
            if (next != null) {
                next.reset();
            }
        }

        /**
         * Shifts bits at and above the index up by one and writes the new bit there, carrying bit
         * 63 into bit 0 of the next block. Example: 0b101 with insert(1, true) becomes 0b1011.
         */
        void insert(int mainIndex, boolean set) {
            if (mainIndex >= 64) {
                ensureNext();
                next.insert(mainIndex - 64, set);
            } else {
                // Saved before the shift pushes it out of this block.
                final boolean highBit = (bits & (1L << 63)) != 0;
                // move lower order bits over
                final long mask = (1L << mainIndex) - 1;
                final long before = bits & mask;
                final long after = ((bits & ~mask)) << 1;
                bits = before | after;
                if (set) {
                    set(mainIndex);
                } else {
                    clear(mainIndex);
                }
                // Now move the upper bit of this value to the lower most bit of the next long
                // value
                if (highBit || next != null) {
                    ensureNext();
                    next.insert(0, highBit);
                }
            }
        }

        /**
         * Clears the bit, shifts higher bits down and pulls bit 0 of the next block into bit 63,
         * returning whether the removed bit was set. Example: remove(1) on 0b1011 returns true and
         * leaves 0b101.
         */
        boolean remove(int mainIndex) {
            if (mainIndex >= 64) {
                ensureNext();
                return next.remove(mainIndex - 64);
            } else {
                final long mask = (1L << mainIndex);
                final boolean value = (bits & mask) != 0;
                bits &= ~mask;
                final long before = bits & (mask - 1);
                // An unsigned shift leaves bit 63 clear until the carry from the next block fills
                // it.
                final long after = ((bits & ~(mask - 1))) >>> 1;
                bits = before | after;
                if (next != null) {
                    if (next.get(0)) {
                        set(63);
                    }
                    next.remove(0);
                }
                return value;
            }
        }

        /**
         * Counts set bits below the index across blocks. Indices of 64 or more need their own
         * branch because Java masks long shift distances to 0 to 63, so 1L << 64 is 1 and the mask
         * would be empty.
         */
        int countBefore(int mainIndex) {
            if (next == null) {
                if (mainIndex >= 64) {
                    return Long.bitCount(bits);
                }
                return Long.bitCount(bits & ((1L << mainIndex) - 1));
            } else {
                if (mainIndex < 64) {
                    return Long.bitCount(bits & ((1L << mainIndex) - 1));
                }
                return next.countBefore(mainIndex - 64) + Long.bitCount(bits);
            }
        }

        @Override
        public String toString() {
            // Higher blocks print first, joined by xx, with each block's leading zeros dropped.
            return next == null ? Long.toBinaryString(bits) : next.toString() + "xx"
                    + Long.toBinaryString(bits);
        }
    }
}
