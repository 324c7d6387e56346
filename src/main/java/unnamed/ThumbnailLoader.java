/*
 * Loads the paths of device images from MediaStore on a background task, then serves thumbnails
 * for ImageViews through a ThumbnailLoader2 cache. Public ids are shifted up by 100 before they
 * reach the cache, and getResPath shifts them back to index the path list. When the cache reports
 * a thumbnail, a pooled ThumbnailTask is posted to this object's handler; it looks up the view by
 * hash code, sets the bitmap or a failure icon, and goes back to the pool. Path loading must
 * finish before thumbnails are requested, because getResPath reads the loaded list.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * local images loader
 */
public final class ThumbnailLoader implements Handler.Callback,
        ThumbnailLoader2.ThumbnailListener {

    public interface OnPhotoCountListener {

        void onPhotosLoaded(int count);
    }

    final class PathLoadTask extends AsyncTask {

        private PathLoadTask() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Only the first resolver passed to execute is queried.
            return queryImagePaths((ContentResolver[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onPathsLoaded((ArrayList<String>) result);
        }

        protected ArrayList<String> queryImagePaths(ContentResolver... param) {
            ArrayList<String> images = new ArrayList<String>();

            String[] proj = { MediaStore.Images.Media.DATA };
            String select = MediaStore.Images.Media.SIZE + ">20480"; // 过滤掉小于20KB的图片
            // Fetches only the file-path column, with the newest modified images first.
            Cursor cursor = param[0].query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, select,
                null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

            // A null or empty cursor yields an empty list.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String path = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));
                    File pic = new File(path);
                    // Rows whose file no longer exists are dropped, so list indices can differ
                    // from cursor row positions.
                    if (pic.exists()) {
                        images.add(path);
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }

            return images;
        }

        protected void onPathsLoaded(ArrayList<String> list) {
            super.onPostExecute(list);
            imagePaths = list;
            // The listener is called without a null check, so it must be set before loading
            // finishes.
            listener.onPhotosLoaded(imagePaths.size());
        }
    }

    class ThumbnailTask implements Runnable {

        public int viewKey;
        public int thumbnailId; // cache key
        public boolean reload;

        private ThumbnailTask() {
        }

        @Override
        public void run() {
            // If the view has been cleared, for example by cancelAll, nothing happens and the task
            // is not returned to the pool.
            ImageView imv = viewsById.get(viewKey);

            if (imv != null) {
                Bitmap res = cache.getThumb(thumbnailId);

                if (res == null) {
                    // On a cache miss, a reload asks the cache again. Otherwise the failure icon
                    // is shown and the id is recorded, so getResPath returns null for it from then
                    // on.
                    if (reload) {
                        requestThumbnail(viewKey, thumbnailId);
                    } else {
                        imv.setImageResource(ResourceIds2.DrawableIds.tm_imlab_icon_cat_cry);
                        failedIds.add(thumbnailId);
                    }
                } else {
                    // A successful load clears any earlier failure mark for the id.
                    failedIds.remove(thumbnailId);
                    imv.setImageBitmap(res);
                }

                // The task goes back to the pool after use. Its fields are overwritten on the next
                // acquire.
                taskPool.release(this);
            }
        }
    }

    // 暂未使用，只会被清空
    private ArrayList<ThumbnailTask> pendingTasks = new ArrayList<ThumbnailTask>();
    // 以hashCode为key的imageview
    private SparseArray<ImageView> viewsById = new SparseArray<ImageView>();
    // 加载失败的图片id
    private HashSet<Integer> failedIds = new HashSet<Integer>();
    // 路径
    private ArrayList<String> imagePaths;

    // 可复用的加载小图任务池
    private ObjectPool2<ThumbnailTask> taskPool = new ObjectPool2<ThumbnailTask>() {

        @Override
        protected ThumbnailTask createObject() {
            return createTask();
        }

        protected ThumbnailTask createTask() {
            return new ThumbnailTask();
        }
    };

    /**
     * Posted runnables run directly on this handler's thread. handleMessage only sees plain
     * messages.
     */
    private Handler handler = new Handler(this);
    private ThumbnailLoader2 cache;
    private PathLoadTask pathTask;
    private OnPhotoCountListener listener; // update的callback
    private int placeholderRes = -1; // 缺省图

    public ThumbnailLoader(int thumbSize) {
        cache = new ThumbnailLoader2(this, thumbSize);
    }

    public void setPlaceholderRes(int resId) {
        this.placeholderRes = resId;
    }

    public void setListener(OnPhotoCountListener observer) {
        this.listener = observer;
    }

    public void loadImagePaths(ContentResolver contentResolver) {
        pathTask = new PathLoadTask();
        pathTask.execute(new ContentResolver[] { contentResolver });
    }

    public void cancelAll() {
        // Queued thumbnail tasks are dropped first, then the path query is cancelled, then the
        // cache is trimmed and shut down, and finally the lookup tables are emptied.
        handler.removeCallbacksAndMessages(null);
        if (pathTask != null) {
            pathTask.cancel(true);
        }

        cache.trimDiskCache();
        cache.shutdown();
        viewsById.clear();
        pendingTasks.clear();
        failedIds.clear();
        pendingTasks.clear();
    }

    public Bitmap getThumbnail(int id) {
        // 100开始
        Bitmap thumb = cache.getThumb(id + 100);
        // The cache's bitmap is copied as RGB_565, so the caller gets its own smaller bitmap
        // rather than the cached one.
        return thumb == null ? null : thumb.copy(Bitmap.Config.RGB_565, false); // 采用小尺寸
    }

    public String getPath(int id) {
        return getResPath(id + 100);
    }

    // 一次图片设置请求
    public void loadThumbnail(ImageView imv, int id) {
        // The view's hash code is the key, so a reused ImageView keeps its key and a new request
        // replaces the older entry.
        int hash = imv.hashCode();
        imv.setImageResource(placeholderRes);

        viewsById.put(hash, imv);

        requestThumbnail(hash, id + 100);
    }

    // 请求缓存处理
    private void requestThumbnail(int hash, int id) {
        cache.requestThumb(hash, id);
    }

    public void pauseLoading() {
        cache.pause();
    }

    public void resumeLoading() {
        cache.resumeLoading();
    }

    // ThumbnailListener
    @Override
    public void onThumbLoaded(int viewKey, int thumbnailId, boolean reload) {
        // 准备执行callback 的
        ThumbnailTask runnable = taskPool.acquire();
        // The fields are set on a pooled task, and posting moves the view update onto the
        // handler's thread rather than the caller's.
        runnable.viewKey = viewKey;
        runnable.thumbnailId = thumbnailId;
        runnable.reload = reload;
        handler.post(runnable);
    }

    @Override
    public void onBitmapReady(int viewKey, Bitmap thumb) {
        // The bitmap is set directly on the calling thread, without going through the handler.
        ImageView imageView = viewsById.get(viewKey);
        if (imageView != null) {
            imageView.setImageBitmap(thumb);
        }
    }

    @Override
    public String getResPath(int id) {
        // Reverses the 100 offset: cache id 105 reads path index 5, unless 105 failed earlier, in
        // which case it returns null.
        return failedIds.contains(id) ? null : imagePaths.get(id - 100);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler process the message in its usual way.
        return false;
    }

}
