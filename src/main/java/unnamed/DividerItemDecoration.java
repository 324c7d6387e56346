/*
 * RecyclerView item decoration that reserves equal side gaps and a double-height bottom gap around
 * every item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.tm_bizgroup_renewal_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are recomputed for each item from its view's context: left and right get 2dp and
        // bottom gets 4dp, so the gap below an item is twice each side gap.
        int space = SettingsUtil.dpToPx(view.getContext(), 2);
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space * 2;
    }
}
