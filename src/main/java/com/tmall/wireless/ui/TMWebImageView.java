/*
 * An ImageView that draws exactly as its parent and keeps a state listener and a load-finished
 * listener given through setters; both listener interfaces declare no methods.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TMWebImageView extends ImageView {

    private StateListener stateListener;

    /**
     * Package-visible, unlike stateListener, so classes in this package can read it directly.
     */
    LoadFinishedListener loadListener;

    Path path = new Path();

    public TMWebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMWebImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    public void setLoadFinished(LoadFinishedListener loadFinished){
        loadListener = loadFinished;
    }

    public interface StateListener {
    }

    public interface LoadFinishedListener{
    }

}
