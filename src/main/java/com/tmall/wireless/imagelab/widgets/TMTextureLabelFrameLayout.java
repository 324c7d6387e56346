/*
 * labels and labelViews are parallel lists kept in step by addLabel and removeLabel, so index n of
 * one always matches index n of the other. setup should run before addLabel, because each new view
 * takes the editCallback stored at that time. areaWidth from setup serves only as drawLabels'
 * width before layout.
 */
package com.tmall.wireless.imagelab.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.TextureLabelBody;

/**
 * The editor's square image area: the filtered image plus the texture labels laid over it. Each
 * label is a TMImlabTextureImageView filling the area, showing the label's picture and its sticker
 * template; drawLabels paints them onto the result bitmap at its scale.
 */
public class TMTextureLabelFrameLayout extends FrameLayout {

    /** Told of every label that leaves the area. */
    public interface Callback {
        void onLabelDelete(TextureLabelBody body);
    }

    private final ArrayList<TextureLabelBody> labels = new ArrayList<TextureLabelBody>();
    private final ArrayList<TMImlabTextureImageView> labelViews = new ArrayList<TMImlabTextureImageView>();
    private int areaWidth;
    private Callback callback;
    private TMImlabTextureImageView.EditCallback editCallback;

    public TMTextureLabelFrameLayout(Context context) {
        super(context);
    }

    public TMTextureLabelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMTextureLabelFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setup(int width, Callback callback, TMImlabTextureImageView.EditCallback editCallback) {
        this.areaWidth = width;
        this.callback = callback;
        this.editCallback = editCallback;
    }

    public void addLabel(TextureLabelBody body) {
        // A view added before setup is given a null edit callback.
        TMImlabTextureImageView view = new TMImlabTextureImageView(getContext());
        view.setCallback(editCallback);
        view.setTemplate(body, body.editable);
        // A null or empty url leaves the view without an image URL, but the template is still set.
        if (body.url != null && body.url.length() > 0) {
            view.setImageUrl(body.url);
        }
        labels.add(body);
        labelViews.add(view);
        // Each label view covers the whole area, and later ones are stacked above earlier ones.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void removeLabel(TextureLabelBody body) {
        // indexOf uses equals; a body that is not in the list is ignored and Callback is not
        // called.
        int index = labels.indexOf(body);
        if (index < 0) {
            return;
        }
        labels.remove(index);
        // Removing the same index from both lists keeps them paired.
        removeView(labelViews.remove(index));
        if (callback != null) {
            callback.onLabelDelete(body);
        }
    }

    /**
     * Paints the labels, in the order they were added, onto target, scaled from this area's width
     * to the bitmap's.
     */
    public void drawLabels(Bitmap target) {
        if (labelViews.isEmpty()) {
            return;
        }
        // Before layout getWidth is 0, so the width from setup is used; if both are 0, nothing is
        // drawn.
        int w = getWidth() > 0 ? getWidth() : areaWidth;
        if (w <= 0) {
            return;
        }
        // target must be mutable, as Canvas requires.
        Canvas canvas = new Canvas(target);
        // An area of 720 px and a bitmap of 1440 px give scale 2, so every label is drawn twice as
        // large.
        float scale = (float) target.getWidth() / w;
        canvas.scale(scale, scale);
        // Later labels paint over earlier ones.
        for (View v : labelViews) {
            v.draw(canvas);
        }
    }
}
