/*
 * Stand-in for the R class that an app build makes for the served recyclerview-v7 AAR (outside
 * code: the AAR's classes.jar leaves it out). RecyclerView(Context, AttributeSet, int) reads its
 * styleable when a RecyclerView is inflated from a layout; the attributes are declared in
 * res/values/attrs_bizgroup.xml, so their ids are the app's own. The array is sorted by id, as
 * aapt sorts a styleable, and each index names its attribute's place in it.
 */
package android.support.v7.recyclerview;

import java.util.Arrays;

public final class R {

    public static final class styleable {
        public static final int[] RecyclerView;
        public static int RecyclerView_android_orientation;
        public static int RecyclerView_android_descendantFocusability;
        public static int RecyclerView_layoutManager;
        public static int RecyclerView_spanCount;
        public static int RecyclerView_reverseLayout;
        public static int RecyclerView_stackFromEnd;
        public static int RecyclerView_fastScrollEnabled;
        public static int RecyclerView_fastScrollVerticalThumbDrawable;
        public static int RecyclerView_fastScrollVerticalTrackDrawable;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable;

        static {
            int[] ids = {
                    android.R.attr.orientation,
                    android.R.attr.descendantFocusability,
                    com.tmall.wireless.R.attr.layoutManager,
                    com.tmall.wireless.R.attr.spanCount,
                    com.tmall.wireless.R.attr.reverseLayout,
                    com.tmall.wireless.R.attr.stackFromEnd,
                    com.tmall.wireless.R.attr.fastScrollEnabled,
                    com.tmall.wireless.R.attr.fastScrollVerticalThumbDrawable,
                    com.tmall.wireless.R.attr.fastScrollVerticalTrackDrawable,
                    com.tmall.wireless.R.attr.fastScrollHorizontalThumbDrawable,
                    com.tmall.wireless.R.attr.fastScrollHorizontalTrackDrawable,
            };
            RecyclerView = ids.clone();
            Arrays.sort(RecyclerView);
            RecyclerView_android_orientation = Arrays.binarySearch(RecyclerView, ids[0]);
            RecyclerView_android_descendantFocusability = Arrays.binarySearch(RecyclerView, ids[1]);
            RecyclerView_layoutManager = Arrays.binarySearch(RecyclerView, ids[2]);
            RecyclerView_spanCount = Arrays.binarySearch(RecyclerView, ids[3]);
            RecyclerView_reverseLayout = Arrays.binarySearch(RecyclerView, ids[4]);
            RecyclerView_stackFromEnd = Arrays.binarySearch(RecyclerView, ids[5]);
            RecyclerView_fastScrollEnabled = Arrays.binarySearch(RecyclerView, ids[6]);
            RecyclerView_fastScrollVerticalThumbDrawable = Arrays.binarySearch(RecyclerView, ids[7]);
            RecyclerView_fastScrollVerticalTrackDrawable = Arrays.binarySearch(RecyclerView, ids[8]);
            RecyclerView_fastScrollHorizontalThumbDrawable = Arrays.binarySearch(RecyclerView, ids[9]);
            RecyclerView_fastScrollHorizontalTrackDrawable = Arrays.binarySearch(RecyclerView, ids[10]);
        }
    }
}
