/*
 * Keeps the ordered features of one host view. addFeature binds each feature to the host and turns
 * away a second instance of the same class. init hands the host's construction arguments to every
 * feature added so far. findFeature and removeFeature select features by class.
 */
package com.taobao.uikit.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.Feature;

/**
 * The features of one host view, in the order they were added. The host runs the before hooks in
 * this order and the after hooks in reverse, so the first feature encloses the later ones.
 */
public class FeatureList<T extends View> extends ArrayList<Feature<? super T>> {

    /**
     * Fixed at construction; every feature added gets this host through setHost.
     */
    private final T mHost;

    public FeatureList(T host) {
        mHost = host;
    }

    /** Called from the host's constructor: lets the features already added read its attributes. */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        // Features added after this call never receive the constructor arguments.
        for (Feature<? super T> feature : this) {
            feature.constructor(context, attrs, defStyle);
        }
    }

    /**
     * Appends the feature and binds it to the host. Null, or a feature whose class is already in
     * the list, is not added.
     */
    public boolean addFeature(Feature<? super T> feature) {
        if (feature == null) {
            return false;
        }
        // Classes are compared exactly, so a subclass of a feature already present is still added,
        // although findFeature and removeFeature match both.
        for (Feature<? super T> f : this) {
            if (f.getClass() == feature.getClass()) {
                return false;
            }
        }
        add(feature);
        // The host is bound only after the feature is in the list, and only for features that were
        // accepted.
        feature.setHost(mHost);
        return true;
    }

    /** The first feature that is an instance of the class, or null. */
    public Feature<? super T> findFeature(Class<? extends Feature<? super T>> featureClass) {
        for (Feature<? super T> f : this) {
            if (featureClass.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Removes every feature that is an instance of the class; true if one was removed. */
    public boolean removeFeature(Class<? extends Feature<? super T>> featureClass) {
        boolean removed = false;
        // Walking from the end means removing index i never shifts an index still to be visited.
        // With matches at 1 and 2 in a list of three, index 2 goes first, then 1.
        for (int i = size() - 1; i >= 0; i--) {
            if (featureClass.isInstance(get(i))) {
                remove(i);
                removed = true;
            }
        }
        return removed;
    }

    public void clearFeatures() {
        clear();
    }
}
