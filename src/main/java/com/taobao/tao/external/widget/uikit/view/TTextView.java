/*
 * TextView that owns a FeatureList bound to itself. The constructor hands its attributes to the
 * list once the TextView is built, and addFeature passes straight through, returning false for
 * null or a repeated feature.
 */
package com.taobao.tao.external.widget.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.taobao.tao.external.widget.uikit.utils.FeatureList;

import unnamed.ViewFeature;

/** TextView that carries view features, like TImageView of this package. */
public class TTextView extends TextView {

    private FeatureList<TextView> features = new FeatureList<TextView>(this);

    public TTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        features.init(context, attrs, defStyle);
    }

    public TTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean addFeature(ViewFeature<? super TextView> feature) {
        return features.addFeature(feature);
    }
}
