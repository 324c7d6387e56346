/*
 * Base for view features. mHost stays null until setHost is called and is then read by subclasses.
 * The abstract constructor method reads attributes and is separate from the Java constructor, so a
 * host calls both.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A piece of behaviour that a feature host (TImageView, TListView, TMIV, ...) carries in its
 * FeatureList. The host calls the hooks of the feature interfaces (DrawFeature, TouchFeature, ...)
 * that the feature implements; constructor() reads the view attributes, setHost() binds the view.
 */
public abstract class Feature<T extends View> {

    protected T mHost;

    /** Reads the feature's attributes; the host's attrs and default style are passed on. */
    public abstract void constructor(Context context, AttributeSet attrs, int defStyle);

    public void setHost(T host) {
        mHost = host;
    }

    public T getHost() {
        return mHost;
    }
}
