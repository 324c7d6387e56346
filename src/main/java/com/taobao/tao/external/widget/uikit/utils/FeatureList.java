/*
 * Keeps a host view's features as a list without duplicates, binding each one to the host as it is
 * added. The host calls init from its constructor, which hands the XML attributes to every feature
 * in the list at that moment. A feature added later gets setView but never initAttributes.
 */
package com.taobao.tao.external.widget.uikit.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ViewFeature;

/**
 * The view features of one host view (external TImageView), in the order they were added; the
 * host runs its before hooks in this order and its after hooks in reverse.
 */
public class FeatureList<T extends View> extends ArrayList<ViewFeature<? super T>> {

    private final T mHost;

    public FeatureList(T host) {
        mHost = host;
    }

    /** Called from the host's constructor: lets the features already added read its attributes. */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        for (ViewFeature<? super T> feature : this) {
            feature.initAttributes(context, attrs, defStyle);
        }
    }

    /** Appends the feature and binds it to the host; null or one already in the list is refused. */
    public boolean addFeature(ViewFeature<? super T> feature) {
        // contains compares with equals, so a feature equal to one already listed is refused as
        // well; on false the list is unchanged and nothing is bound.
        if (feature == null || contains(feature)) {
            return false;
        }
        add(feature);
        // Every feature of this list gets the same host, the one passed to the constructor.
        feature.setView(mHost);
        return true;
    }
}
