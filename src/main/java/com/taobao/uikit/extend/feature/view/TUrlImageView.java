/*
 * Adds nothing to TImageView but two constructors that pass straight through. Since no constructor
 * takes only a Context, it is always built with an AttributeSet, as layout inflation does.
 */
package com.taobao.uikit.extend.feature.view;

import android.content.Context;
import android.util.AttributeSet;

import com.taobao.uikit.feature.view.TImageView;

/** Feature image view of the extended kit, the base of the zoomable image view. */
public class TUrlImageView extends TImageView {

    public TUrlImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TUrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
