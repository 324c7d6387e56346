/*
 * Base for the pluggable loader attached to an image view. It declares the url, placeholder,
 * list-scroll and callback operations an engine must provide. It also adds a static sampling
 * counter, shared by all features, that decides which loads report timing through
 * imageUrlCallback. TMBaseImageView forwards its setters here and gives handleTouch the first look
 * at touches.
 */
package com.tmall.wireless.ui.feature;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import unnamed.DebugLog3;
import unnamed.Feature;

/**
 * The image-loading feature of TMImageView: it loads the url given to setUrl into its host
 * ImageView once the host has a size, following the list's scroll state (resume/pause/...), and
 * tells the callbacks. ImageLoadFeature2 (phenix) and FrescoImageLoadFeature implement it.
 */
public abstract class ITMImageLoadFeature extends Feature<View> {

    /** The loader behind the feature; its name goes into the load reports. */
    public enum Engine {
        /**
         * The lowercase names are what getName returns for the reports.
         */
        PHENIX("phenix"), FRESCO("fresco");

        private final String name;

        Engine(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Receives the load reports (engine, event, url, time, error code). */
    public interface ImageUrlCallback {
        void onLoadEvent(String engine, String eventName, String url, int time, int errCode);
    }

    /** Told when the image has been set. */
    public interface ImageDrawableCallback {
        void onImageDrawable(ImageView view, String url, Drawable drawable, boolean fromCache);
    }

    /** Told when the load finally failed. */
    public interface ImageBindCallback {
        void onFail(ImageView view, String url, int returnCode);
    }

    /** Told when a cached (borrowed) bitmap stands in for the image. */
    public interface DrawableCallback {
        void onDrawable(String url, Drawable drawable);
    }

    /** One load in sampleRate is reported; below 100 none is (in debug one in ten). */
    public static int sampleRate = 0;
    /**
     * Shared by every feature; while it is null nothing is sampled and the counter does not
     * advance.
     */
    public static ImageUrlCallback imageUrlCallback;
    /**
     * Counts the loads asked about while a callback is set, across all features in the process.
     */
    private static int loadCount = 0;

    @Override
    public ImageView getHost() {
        // The host must be an ImageView; any other View fails here with ClassCastException.
        return (ImageView) super.getHost();
    }

    /** Whether this load is one of the sampled ones whose timing is reported. */
    protected boolean canReportPerformance() {
        if (imageUrlCallback == null) {
            return false;
        }
        // The count goes up before the check, so every call advances it even when nothing is
        // reported.
        int cur = ++loadCount;
        // Debug builds report every tenth load whatever sampleRate is. Otherwise sampleRate must
        // be at least 100: with 200, loads 200, 400 and so on report, while 50 reports none.
        return DebugLog3.isDebug() ? cur % 10 == 0 : (sampleRate >= 100) ? cur % sampleRate == 0 : false;
    }

    public abstract void setUrl(String url);

    public abstract String getUrl();

    /** The url actually requested (after resizing). */
    public abstract String getTag();

    /** The fade-in duration in ms. */
    public abstract void setPlaceholderResId(int duration);

    /** Fade in even from memory / without hardware acceleration. */
    public abstract void setProgressive(boolean alltime);

    public abstract void setImageDrawableCallback(ImageDrawableCallback listener);

    public abstract void setBindCallback(ImageBindCallback listener);

    public abstract void setDrawableCallback(DrawableCallback listener);

    /** True: the url is loaded as given, not resized to the view. */
    public abstract void setCacheEnabled(boolean skipAutoSize);

    /** True: no cached smaller bitmap is borrowed while loading. */
    public abstract void setAutoPlay(boolean disable);

    /** True: the placeholder background is kept under the image. */
    public abstract void setRetryEnabled(boolean retain);

    /** Whether a failed image can be tapped to load again (null: no). */
    public abstract void setCircleCrop(Boolean tapRetry);

    /** The next setUrl of the same url keeps the current image (view restored). */
    public abstract void recycle();

    /** The placeholder resource. */
    public abstract void setErrorResId(int id);

    /**
     * Receives the drawable from TMBaseImageView.setPlaceHoldDrawable.
     */
    public abstract void setPlaceholder(Drawable drawable);

    /** The failure image resource. */
    public abstract void setWidth(int id);

    /** The host's list started scrolling. */
    public abstract void resume();

    /** The host's list started flinging at the given time. */
    public abstract void setTimeoutMillis(long startScrollTime);

    /** The host's list stopped: load what is missing. */
    public abstract void pause();

    public abstract void setFadeIn(boolean fadeIn);

    /** Cancels the load and clears the image. */
    public abstract void cancel();

    /**
     * True means the touch was consumed; TMBaseImageView then skips its own handling.
     */
    public abstract boolean handleTouch(MotionEvent event);
}
