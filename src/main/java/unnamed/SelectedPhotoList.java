/*
 * Keeps a strip of selected-photo thumbnails inside a LinearLayout, keyed by a caller-supplied id
 * in a SparseArray that holds each photo's path, bitmap and view. Each item's delete button
 * carries the item view as its tag, and the item view carries the id, so a tap can find its entry.
 * Removal detaches the view and recycles the bitmap, and it tells the listener only when the
 * removal came from a tap. addPhoto does nothing until setContainer has supplied a container.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SelectedPhotoList implements View.OnClickListener {

    private LayoutInflater inflater;
    private OnRemoveListener listener;
    private LinearLayout container;
    private SparseArray<PhotoItem> items = new SparseArray<PhotoItem>();
    private int layoutHeight;

    public interface OnRemoveListener {

        void onPhotoRemoved(int position);
    }

    public SelectedPhotoList(Context context, OnRemoveListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setContainer(LinearLayout lay) {
        layoutHeight = lay.getHeight();
        container = lay;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Paths come out in SparseArray key order, which is ascending id, not the order in which they
     * were added.
     */
    public String[] getPaths() {
        int size = items.size();
        String[] paths = new String[size];

        for (int i = 0; i < size; i++) {
            paths[i] = items.valueAt(i).path;
        }

        return paths;
    }

    /**
     * The list takes ownership of thumb and recycles it on removal, so the caller must not keep
     * drawing it afterward. A repeated id overwrites the stored entry, and the view added earlier
     * is not removed here.
     */
    public void addPhoto(int id, String path, Bitmap thumb) {
        if (container != null) {
            View view = createItemView(thumb, container);
            view.setTag(id);

            PhotoItem item = new PhotoItem();
            item.path = path;
            item.thumb = thumb;
            item.view = view;

            items.put(id, item);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(view, params);
        }
    }

    /**
     * Removes without notifying the listener, for removals the caller started itself.
     */
    public void removePhoto(int id) {
        removeItem(id, false);
    }

    private View createItemView(Bitmap thumb, ViewGroup parent) {
        View view = inflater.inflate(ResourceIds2.LayoutIds.tm_imlab_view_selected_photo_item, parent, false);

        ImageView imv = (ImageView) view.findViewById(ResourceIds2.ViewIds.imv_photothumb);
        imv.setImageBitmap(thumb);

        View imv2 = view.findViewById(ResourceIds2.ViewIds.imv_del);
        // The button's tag points to its whole item view, so onClick can reach the id stored on
        // that view.
        imv2.setTag(view);
        imv2.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        View itemView = (View) v.getTag();
        // Unboxes the Integer id that addPhoto stored on the item view.
        int photoId = (Integer) itemView.getTag();
        removeItem(photoId, true);
    }

    /**
     * An id that is not present is ignored.
     */
    private void removeItem(int itemId, boolean notifyRemove) {
        PhotoItem item = items.get(itemId);

        if (item != null) {
            container.removeView(item.view);
            if (item.thumb != null) {
                // The bitmap is recycled before the entry is dropped, so it can no longer be drawn
                // anywhere.
                item.thumb.recycle();
            }
            items.remove(itemId);
            // Clears the removed item's references to the bitmap and the view.
            item.thumb = null;
            item.view = null;

            if (notifyRemove) {
                listener.onPhotoRemoved(itemId);
            }
        }
    }

    final static class PhotoItem {
        public String path;
        public Bitmap thumb;
        public View view;

        private PhotoItem() {
        }
    }
}
