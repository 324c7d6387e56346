/*
 * Stacks a TMImageView and a TMGifView, both filling this RelativeLayout, and shows one at a time.
 * The URL setters show the image view and hide the GIF view, and the GIF setters do the reverse. A
 * hidden child is set INVISIBLE, so both keep their size. The getters expose the children for any
 * settings this wrapper does not forward.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class TMImageViewEx extends RelativeLayout {

    private TMImageView imageView;

    private TMGifView gifView;

    public TMImageViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMImageViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    /**
     * @param context
     *      UI所在的上下文Context
     * @param attrs
     *      xml传入的参数
     * @param defStyle
     */
    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        RelativeLayout.LayoutParams lp = null;

        // Both children get the same XML attrs and defStyle. The GIF view is added last, so it
        // draws above the image view.
        imageView = new TMImageView(context, attrs, defStyle);
        lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(imageView, lp);

        gifView = new TMGifView(context, attrs, defStyle);
        lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(gifView, lp);
    }

    public void setImageUrl(String imageUrl) {
        gifView.setVisibility(View.INVISIBLE);
        // If the image view still holds a remote URL, making it visible can reload that URL
        // through its visibility handling before the new URL replaces it.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageUrl(imageUrl);
    }

    public void setHighQulityImageUrl(String imageUrl) {
        gifView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setHighQulityImageUrl(imageUrl);
    }

    public void setRawImageUrl(String imageUrl) {
        gifView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setRawImageUrl(imageUrl);
    }

    public void setGifImageUrlOrPath(String gifImageUrl) {
        gifView.setVisibility(View.VISIBLE);
        gifView.setGifFileUrlOrPath(gifImageUrl);
        // The image view is hidden after the GIF is set; in remote mode TMImageView releases its
        // bitmap when it becomes invisible.
        imageView.setVisibility(View.INVISIBLE);
    }

    public void setGifResId(int resId) {
        gifView.setVisibility(View.VISIBLE);
        gifView.setGifResource(resId);
        imageView.setVisibility(View.INVISIBLE);
    }

    /**
     * @return 图片显示UI的句柄
     */
    public TMImageView getInnerImageView() {
        return imageView;
    }

    /**
     * @return GIF动画显示UI的句柄
     */
    public TMGifView getInnerGifView() {
        return gifView;
    }

}
