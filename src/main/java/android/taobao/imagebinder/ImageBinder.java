/*
 * Keeps, for each ImageView, the url it should show, and fills the view from a memory lookup or,
 * when that misses, from a download that the subclass runs and reports back through
 * onImageDownloaded, onImageProgress or onImageDownloadedFailed. The view-to-url map, guarded by
 * its own lock, is the only state that these callbacks and the public calls share. A later
 * setImageDrawable on the same view replaces its url, so a download that finishes for the old url
 * no longer reaches that view. stop takes the pictures off the views and releases them, resume
 * puts them back through setImageDrawable, and recycle or destroy forget the views and cancel
 * their downloads.
 */
package android.taobao.imagebinder;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Binds pictures given by url to ImageViews: a picture already in memory is set at once, any other
 * is asked for through downloadImg and set on every view still waiting for that url when the
 * subclass reports it downloaded. Subclasses keep the pictures and do the downloads.
 */
public abstract class ImageBinder {

    /** Told when a picture or a progress picture is set on a view; true means it set it itself. */
    public interface ImageBinderListener {
        /**
         * Returning false lets bind set the drawable itself and, for a downloaded one, start the
         * animation; returning true skips both.
         */
        boolean onImageBind(String url, boolean fromMemory, Drawable drawable, View view);

        /**
         * Returning true stops showProgressImage from setting the progress drawable on the view.
         */
        boolean onProgressBind(String url, Drawable drawable, View view);
    }

    /** Makes the picture shown while a download is at the given percent. */
    public interface ProgressImageMaker {
        /**
         * progress runs from 0 to 100: it is 0 when a download starts, then whatever percent
         * onImageProgress works out.
         */
        Drawable getProgressImage(int progress, String url);
    }

    /**
     * Context used to load the animation; while it is null, bind plays no animation.
     */
    protected Application mApp;
    /** Animation played when a downloaded picture is set, 0 for none. */
    protected int mAnimId;
    /**
     * Set only through setmInGPUMode and kept for subclasses.
     */
    protected boolean mInGPUMode;

    /** The url each view is to show. */
    private final Map<ImageView, String> mViewUrls = new HashMap<ImageView, String>();
    /**
     * When set, it is asked first at every bind and every progress bind.
     */
    private ImageBinderListener mListener;
    private ProgressImageMaker mProgressImageMaker;
    /**
     * Off by default; showProgress turns it on, and showProgressImage also needs a maker before
     * anything is shown.
     */
    private boolean mShowProgress;

    /**
     * Leaves mConvertor null; only the three-argument constructor sets it.
     */
    public ImageBinder(int animId, Application app) {
        this.mAnimId = animId;
        this.mApp = app;
    }

    /** The convertor turns each loaded picture into the one shown. */
    protected unnamed.DrawableConvertor mConvertor;

    public ImageBinder(int animId, Application app, unnamed.DrawableConvertor convertor) {
        this(animId, app);
        this.mConvertor = convertor;
    }

    /** Download with the loader the creator makes (subclasses that support it override this). */
    protected void downloadImg(String strUrl, unnamed.ImageHandlerCreator handlerCreator) {
        // The creator is not used here, so the download is the same as downloadImg(strUrl).
        downloadImg(strUrl);
    }

    /**
     * Returns the picture only if it is already in memory, else null; setImageDrawable and
     * setBackgroundDrawable then start a download.
     */
    protected abstract Drawable getDrawableInMem(String strUrl);

    /**
     * Called at most once per finished download, from onImageDownloaded; a null result leaves the
     * waiting views as they are.
     */
    protected abstract Drawable getDrawable(String strUrl);

    /**
     * Called by flushImg2Cache(true) with each drawable taken off a view.
     */
    protected abstract void releaseDrawable(Drawable drawable);

    protected abstract void downloadImg(String strUrl);

    /**
     * Called by recycle once per remembered view, so a url shared by three views is cancelled
     * three times.
     */
    protected abstract void cancelDownload(String strUrl);

    protected abstract void clearCache();

    /**
     * Shows the picture of strUrl on imageView: true if it was in memory and is set now, false if
     * it is being downloaded (or the url is empty, which clears the view).
     */
    public boolean setImageDrawable(String strUrl, ImageView imageView) {
        // A null view is not recorded and starts no download.
        if (imageView == null) {
            return false;
        }
        // An empty url also forgets the view, so a download still running for its former url will
        // not set a picture on it later.
        if (TextUtils.isEmpty(strUrl)) {
            synchronized (mViewUrls) {
                mViewUrls.remove(imageView);
            }
            imageView.setImageDrawable(null);
            return false;
        }
        // Recorded before any download starts, so the callback for this url finds the view; a view
        // holds one url, and a newer call replaces the older one.
        synchronized (mViewUrls) {
            mViewUrls.put(imageView, strUrl);
        }
        Drawable drawable = getDrawableInMem(strUrl);
        if (drawable != null) {
            // Passed as fromMemory true, so bind plays no animation for a memory hit.
            bind(strUrl, true, drawable, imageView);
            return true;
        }
        // The 0% picture is shown at once, before any progress is reported.
        if (mShowProgress) {
            showProgressImage(strUrl, imageView, 0);
        }
        // Called even when the same url is already downloading for another view; the subclass
        // decides whether to start another download.
        downloadImg(strUrl);
        return false;
    }

    /**
     * No delay is applied; this behaves exactly as setImageDrawable.
     */
    public boolean setImageDrawableDelay(String strUrl, ImageView imageView) {
        return setImageDrawable(strUrl, imageView);
    }

    /** As setImageDrawable(strUrl, imageView); the options change nothing here. */
    public boolean setImageDrawable(String strUrl, ImageView imageView, unnamed.ImageBindOptions options) {
        return setImageDrawable(strUrl, imageView);
    }

    /**
     * Sets the picture of strUrl as the view's background: true if it was in memory and is set
     * now; otherwise its download starts and false is returned (the next call then sets it).
     */
    public boolean setBackgroundDrawable(String strUrl, View view) {
        // The view is never recorded, so no download callback reaches it and no progress picture
        // is shown on it.
        if (view == null || TextUtils.isEmpty(strUrl)) {
            return false;
        }
        Drawable drawable = getDrawableInMem(strUrl);
        if (drawable != null) {
            view.setBackgroundDrawable(drawable);
            return true;
        }
        downloadImg(strUrl);
        return false;
    }

    public boolean setBackgroundDrawable(String strUrl, View view, unnamed.ImageBindOptions options) {
        return setBackgroundDrawable(strUrl, view);
    }

    /** Called by the subclass when strUrl has been downloaded. */
    protected void onImageDownloaded(String strUrl, int handlerIndex) {
        // The drawable is fetched lazily: once at most, and only if some view still waits for this
        // url.
        Drawable drawable = null;
        // Iterates over a snapshot taken under the lock, so bind and the listener run without
        // holding it. Views stay recorded after binding, which stop and resume rely on to find
        // them again.
        for (ImageView view : viewsWaitingFor(strUrl)) {
            if (drawable == null) {
                drawable = getDrawable(strUrl);
                if (drawable == null) {
                    // A null drawable ends the loop before any view is set, and the views stay
                    // recorded.
                    return;
                }
            }
            bind(strUrl, false, drawable, view);
        }
    }

    /** Called by the subclass when strUrl cannot be downloaded; its views stop waiting. */
    protected void onImageDownloadedFailed(String strUrl, int handlerIndex) {
        // Removes entries through the iterator so the map can change during the walk.
        synchronized (mViewUrls) {
            Iterator<Map.Entry<ImageView, String>> it = mViewUrls.entrySet().iterator();
            while (it.hasNext()) {
                // strUrl is the receiver of equals, so it must not be null.
                if (strUrl.equals(it.next().getValue())) {
                    it.remove();
                }
            }
        }
    }

    /** Called by the subclass while strUrl downloads. */
    protected void onImageProgress(String strUrl, int len, int total) {
        // A total of 0 or less means the length is unknown, so the update is skipped rather than
        // divided by.
        if (!mShowProgress || total <= 0) {
            return;
        }
        // The product is taken in long so that large downloads cannot overflow int: 30,000,000 of
        // 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50, where the same product in int
        // would wrap.
        int percent = (int) (len * 100L / total);
        for (ImageView view : viewsWaitingFor(strUrl)) {
            showProgressImage(strUrl, view, percent);
        }
    }

    /**
     * Collects, under the lock, the views whose recorded url equals strUrl, and returns them as a
     * separate list.
     */
    private java.util.List<ImageView> viewsWaitingFor(String strUrl) {
        java.util.List<ImageView> views = new java.util.ArrayList<ImageView>();
        synchronized (mViewUrls) {
            for (Map.Entry<ImageView, String> e : mViewUrls.entrySet()) {
                if (e.getValue().equals(strUrl)) {
                    views.add(e.getKey());
                }
            }
        }
        return views;
    }

    private void bind(String strUrl, boolean fromMemory, Drawable drawable, ImageView view) {
        if (mListener != null && mListener.onImageBind(strUrl, fromMemory, drawable, view)) {
            return;
        }
        view.setImageDrawable(drawable);
        // Only downloaded pictures animate, and only when an animation id and an Application are
        // both set.
        if (!fromMemory && mAnimId != 0 && mApp != null) {
            try {
                view.startAnimation(AnimationUtils.loadAnimation(mApp, mAnimId));
            } catch (RuntimeException e) {
                // no such animation: the picture is set without it
            }
        }
    }

    private void showProgressImage(String strUrl, ImageView view, int percent) {
        // Without a maker nothing is shown, even with progress turned on.
        if (mProgressImageMaker == null) {
            return;
        }
        Drawable progress = mProgressImageMaker.getProgressImage(percent, strUrl);
        if (mListener != null && mListener.onProgressBind(strUrl, progress, view)) {
            return;
        }
        view.setImageDrawable(progress);
    }

    public void setImageBinderListener(ImageBinderListener listener) {
        this.mListener = listener;
    }

    public void setProgressImageMaker(ProgressImageMaker maker) {
        this.mProgressImageMaker = maker;
    }

    public void showProgress(boolean show) {
        this.mShowProgress = show;
    }

    public void setmInGPUMode(boolean inGPUMode) {
        this.mInGPUMode = inGPUMode;
    }

    /**
     * Does nothing in this class; stop calls it first.
     */
    public void pauseDownload() {
    }

    public void resumeDownload() {
    }

    /**
     * Pauses downloads, then takes the pictures off the views and releases them; resume later
     * binds them again from memory or downloads them again.
     */
    public void stop() {
        pauseDownload();
        flushImg2Cache(true);
    }

    public void resume() {
        resumeDownload();
        flushCache2Img();
    }

    /** Takes the pictures off the views (they stay in the cache); release also gives them back. */
    protected void flushImg2Cache(boolean release) {
        synchronized (mViewUrls) {
            // Every recorded view is cleared, including views still waiting for a download.
            for (ImageView view : mViewUrls.keySet()) {
                Drawable d = view.getDrawable();
                view.setImageDrawable(null);
                if (release && d != null) {
                    releaseDrawable(d);
                }
            }
        }
    }

    /** Puts the pictures back on their views. */
    protected void flushCache2Img() {
        // Works on a copy because setImageDrawable takes the same lock and writes to the map while
        // the loop runs.
        Map<ImageView, String> copy;
        synchronized (mViewUrls) {
            copy = new HashMap<ImageView, String>(mViewUrls);
        }
        for (Map.Entry<ImageView, String> e : copy.entrySet()) {
            // Only views left empty are refilled, so a view given a picture since stop keeps it.
            if (e.getKey().getDrawable() == null) {
                setImageDrawable(e.getValue(), e.getKey());
            }
        }
    }

    /** Forgets every view, cancelling the downloads they wait for. */
    public void recycle() {
        // The map is copied and cleared under the lock, and the downloads are cancelled outside
        // it.
        Map<ImageView, String> copy;
        synchronized (mViewUrls) {
            copy = new HashMap<ImageView, String>(mViewUrls);
            mViewUrls.clear();
        }
        for (String url : copy.values()) {
            cancelDownload(url);
        }
    }

    public void destroy() {
        // Forgets the views and cancels their downloads before the subclass drops its cache.
        recycle();
        clearCache();
    }
}
