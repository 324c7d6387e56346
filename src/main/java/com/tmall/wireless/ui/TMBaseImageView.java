/*
 * Wraps TMIV with a single image-loading feature made in the constructor. Every url, placeholder,
 * skip and callback setter forwards straight to that feature and keeps no state of its own.
 * Touches reach the feature before TMIV's own handling while the feature is still registered.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tmall.wireless.ui.feature.ITMImageLoadFeature;

/**
 * Feature image view with an image-loading feature: the url setters hand the url to the feature,
 * which loads it into this view; the placeholder, failure image and callbacks go to it too.
 */
public class TMBaseImageView extends TMIV {

    protected ITMImageLoadFeature imageLoadFeature;

    public TMBaseImageView(Context context) {
        this(context, null);
    }

    public TMBaseImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMBaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The feature is set up with the view's own context, attributes and style, then attached
        // with addFeature.
        imageLoadFeature = newImageLoadFeature();
        imageLoadFeature.constructor(context, attrs, defStyle);
        addFeature(imageLoadFeature);
    }

    /**
     * The phenix load feature (unnamed.ImageLoadFeature2), the one the app uses from API 21 on. It
     * is looked up by name so that this view builds apart from the loader.
     */
    private static ITMImageLoadFeature newImageLoadFeature() {
        try {
            // newInstance needs a public no-argument constructor. A missing class, a failed
            // construction, or a class that is not an ITMImageLoadFeature all end up as
            // IllegalStateException, so the view cannot be built without a feature and
            // imageLoadFeature is set whenever the constructor returns.
            return (ITMImageLoadFeature) Class.forName("unnamed.ImageLoadFeature2").newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("no image load feature", e);
        }
    }

    public ITMImageLoadFeature getImageLoadFeature() {
        return imageLoadFeature;
    }

    /** The url last requested by the load feature (resized for this view). */
    public String getFinalLoadUrl() {
        return imageLoadFeature.getTag();
    }

    public void setImageUrl(String url) {
        imageLoadFeature.setUrl(url);
    }

    public void setPlaceHoldImageResId(int placeHoldImageResId) {
        // Forwards to setErrorResId, which the feature documents as the placeholder resource.
        imageLoadFeature.setErrorResId(placeHoldImageResId);
    }

    public void setPlaceHoldDrawable(Drawable placeHoldDrawable) {
        imageLoadFeature.setPlaceholder(placeHoldDrawable);
    }

    public void setSkipAutoSize(boolean skip) {
        // Forwards to setCacheEnabled, which the feature documents as skipping the resize.
        imageLoadFeature.setCacheEnabled(skip);
    }

    public void succListener(ITMImageLoadFeature.ImageDrawableCallback listener) {
        imageLoadFeature.setImageDrawableCallback(listener);
    }

    public void failListener(ITMImageLoadFeature.ImageBindCallback listener) {
        imageLoadFeature.setBindCallback(listener);
    }

    public void succBorrowBitmapListener(ITMImageLoadFeature.DrawableCallback listener) {
        imageLoadFeature.setDrawableCallback(listener);
    }

    /** A failed image shown for tap-to-retry takes the touch first. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // findFeature stops a feature that was removed from the view from taking touches; when
        // handleTouch returns true, the event is consumed and TMIV never sees it.
        if (imageLoadFeature != null && findFeature(imageLoadFeature.getClass()) != null
                && imageLoadFeature.handleTouch(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
