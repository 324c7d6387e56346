/*
 * Wraps any pager adapter in an InfinitePagerAdapter so the pager loops, and converts between the
 * wrapped adapter's real page indexes and the virtual indexes the base pager uses. setAdapter
 * installs the wrapper and moves to real page 0, and getAdapter, getCurrentItem and setCurrentItem
 * all convert indexes through it. The constructor registers an internal listener with the base
 * pager. setOnPageChangeListener only stores the caller's listener, and the internal listener then
 * calls it with real indexes.
 */
package com.tmall.wireless.bizgroup.view.viewpager;

import android.content.Context;
import android.taobao.util.TaoLog;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.view.PagerAdapter;
import unnamed.InfinitePagerAdapter;

public class TMLoopViewPager extends TMExtViewPager {
   private InfinitePagerAdapter loopAdapter;
   private boolean touchLocked;
   /**
    * Caller's listener; it receives only real indexes, forwarded by internalPageListener.
    */
   TMExtViewPager.OnPageChangeListener pageChangeListener;
   private TMExtViewPager.OnPageChangeListener internalPageListener = new TMExtViewPager.OnPageChangeListener() {
      // Both start at -1, so the first selection and the first offset never match a previous
      // value.
      private float lastPositionOffset = -1.0F;
      private float lastRealPosition = -1.0F;

      @Override
      public void onPageSelected(int position) {
         int realPosition = TMLoopViewPager.this.loopAdapter.toRealPosition(position);
         // When the same real page is selected twice in a row, such as a boundary copy followed by
         // its twin, it is reported only once.
         if(this.lastRealPosition != (float)realPosition) {
            this.lastRealPosition = (float)realPosition;
            if(TMLoopViewPager.this.pageChangeListener != null) {
               TMLoopViewPager.this.pageChangeListener.onPageSelected(realPosition);
            }
         }

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         TaoLog.Logd("TMLoopViewPager", "page scroll: " + positionOffset + ", " + positionOffsetPixels + ", " + position);
         int realPosition = position;
         if(TMLoopViewPager.this.loopAdapter != null) {
            realPosition = TMLoopViewPager.this.loopAdapter.toRealPosition(position);
            // Once scrolling has settled on a boundary page, jump to the matching real page
            if(positionOffset == 0.0F && this.lastPositionOffset == 0.0F && (position == 0 || position == TMLoopViewPager.this.loopAdapter.getCount() - 1)) {
               // A zero offset on two calls in a row means the scroll has settled; setCurrentItem
               // maps realPosition back to a virtual index without animation.
               TMLoopViewPager.this.setCurrentItem(realPosition, false);
            }
         }

         this.lastPositionOffset = positionOffset;
         if(TMLoopViewPager.this.pageChangeListener != null) {
            // On the last real page, report the wrap to the first page instead of a partial offset
            if(realPosition != TMLoopViewPager.this.loopAdapter.getRealCount() - 1) {
               TMLoopViewPager.this.pageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            } else if((double)positionOffset > 0.5D) {
               TMLoopViewPager.this.pageChangeListener.onPageScrolled(0, 0.0F, 0);
            } else {
               TMLoopViewPager.this.pageChangeListener.onPageScrolled(realPosition, 0.0F, 0);
            }
         }

      }

      @Override
      public void onPageScrollStateChanged(int state) {
         TaoLog.Logd("TMLoopViewPager", "page scroll state: " + state);
         if(TMLoopViewPager.this.pageChangeListener != null) {
            TMLoopViewPager.this.pageChangeListener.onPageScrollStateChanged(state);
         }
      }
   };

   @Override
   public void setAdapter(PagerAdapter adapter) {
      this.loopAdapter = new InfinitePagerAdapter(adapter);
      super.setAdapter(this.loopAdapter);
      // Starts on real page 0, which setCurrentItem converts to the matching virtual index.
      this.setCurrentItem(0, false);
   }

   @Override
   public PagerAdapter getAdapter() {
      // Callers get back the adapter they passed in, or null before setAdapter.
      return this.loopAdapter != null?this.loopAdapter.getWrappedAdapter():this.loopAdapter;
   }

   @Override
   public int getCurrentItem() {
      return this.loopAdapter != null?this.loopAdapter.toRealPosition(super.getCurrentItem()):0;
   }

   @Override
   public void setCurrentItem(int item, boolean smoothScroll) {
      // Requires setAdapter to have run first, because loopAdapter is used here without a null
      // check.
      int virtualItem = this.loopAdapter.toVirtualPosition(item);
      super.setCurrentItem(virtualItem, smoothScroll);
   }

   @Override
   public void setCurrentItem(int item) {
      // Does nothing when already on that real page; otherwise it scrolls there with animation.
      if(this.getCurrentItem() != item) {
         this.setCurrentItem(item, true);
      }

   }

   public void setFakeCurrentItem(int item) {
      // Takes a virtual index directly and skips the real-to-virtual conversion.
      super.setCurrentItem(item);
   }

   @Override
   public void setOnPageChangeListener(TMExtViewPager.OnPageChangeListener listener) {
      // Leaves the base pager's listener in place; internalPageListener keeps receiving events and
      // forwards them here.
      this.pageChangeListener = listener;
   }

   public TMLoopViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setupInternalListener();
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      // When touchLocked is true, the event is refused without reaching the base pager.
      return !this.touchLocked && super.onTouchEvent(ev);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      return !this.touchLocked && super.onInterceptTouchEvent(ev);
   }

   private void setupInternalListener() {
      super.setOnPageChangeListener(this.internalPageListener);
   }
}
