/*
 * A RelativeLayout that shows one image, 200 by 200 dp, centred under a header strip 16 dp high,
 * and draws the strip and a small triangle marker itself in onDraw. Tapping the image reads the
 * image view's tag, which is either a URL string or a KeyValuePair of URL and description, and
 * rewrites the URL through StringUtils3.decideImageUrl. It then shows that image in a
 * SkuScalePopup, created on the first tap and reused on later taps. The measured height follows
 * currentHeight, which the caller sets, while getWishedHeight gives the full height. hidePreview
 * closes the popup and release frees it.
 */
package com.taobao.tao.sku.ui;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.DisplayUtils;
import unnamed.KeyValuePair;
import unnamed.SkuScalePopup;
import unnamed.StringUtils3;
import unnamed.TaoskuResources;

/**
 * 展示图片分区Item
 */
public class SkuImageView extends RelativeLayout {
    private Context context;
    private Application application;

    private ImagePoolBinder imagePoolBinder;
    private boolean showing = false;

    private Paint paint;
    private Rect bounds;
    private int headerHeight;
    private int imageWidth;
    private int imageHeight;
    private int gap;
    private int currentHeight;

    private SkuScalePopup preview = null;

    private ImageView imageView;
    private RelativeLayout.LayoutParams layoutParams;

    private String imageUrl;

    private int labelStart;

    public SkuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkuImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // Each size is a dp value multiplied by DisplayUtils.density and truncated to pixels; at
        // density 3.0 the image is 600 by 600 px, the header 48 px and the gap 30 px.
        imageWidth = (int) (200 * DisplayUtils.density);
        imageHeight = (int) (200 * DisplayUtils.density);
        headerHeight = (int) (16 * DisplayUtils.density);
        gap = (int) (10 * DisplayUtils.density);//间隙

        // The header strip starts at the top edge and spans the whole screen width; onDraw fills
        // it with the page-background colour held by paint.
        bounds = new Rect(0, 0, DisplayUtils.screenWidth, headerHeight);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(TaoskuResources.Color.taosku_page_background));

        //设置背景颜色
        setBackgroundColor(context.getResources().getColor(TaoskuResources.Color.taosku_9));

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        // The image starts below the header plus half the gap; at density 3.0 that is 48 + 15 = 63
        // px from the top.
        layoutParams.topMargin = headerHeight + gap / 2;
        // The image is centred against the screen width, not this view's width, so it is only
        // centred when the view spans the screen; a 1080 px screen and a 600 px image give a 240
        // px left margin.
        layoutParams.leftMargin = (DisplayUtils.screenWidth - imageWidth) / 2;//居中摆放
        addView(imageView, layoutParams);

        imageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag may be a String (the URL, with an empty description) or a KeyValuePair.
                // Any other type is ignored.
                Object tag = v.getTag();
                KeyValuePair imageVO = null;
                if (tag == null)
                    return;
                if (tag instanceof String) {
                    imageVO = new KeyValuePair();
                    imageVO.key = (String) tag;
                    imageVO.value = "";
                } else if (tag instanceof KeyValuePair) {
                    imageVO = (KeyValuePair) tag;
                }
                // A tag of any other type leaves imageVO null, and the tap does nothing.
                if (imageVO == null)
                    return;


                // imageUrl keeps the URL as read from the tag, before it is rewritten, and
                // getImageUrl returns it; a null or empty URL ends the tap here without opening a
                // popup.
                imageUrl = imageVO.key;
                if (imageUrl != null && imageUrl.length() > 0) {
                    // When the tag is a KeyValuePair, the rewritten URL is stored back into that
                    // object. A later click then starts from the rewritten URL.
                    imageVO.key = StringUtils3.decideImageUrl(imageUrl, 310, 0);

                    // The first valid tap builds the popup from imageVO; later taps push the new
                    // URL and description into the same popup and show it again.
                    if (preview == null) {
                        preview = new SkuScalePopup(application, v, imageVO);
                        preview.show();
                    } else {
                        preview.setImageUrl(imageVO.key);
                        preview.setDescription(imageVO.value);
                        preview.show();
                    }
                }
            }
        });
    }


    public int getWishedHeight() {
        // At density 3.0 this gives 600 + 48 + 30 = 678 px.
        return imageHeight + headerHeight + gap;//图片高度+ 标题高度+间隙
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height comes from setCurrentHeight rather than from the children, and the width
        // keeps what super measured; resolveSize keeps an EXACTLY spec, caps the value under
        // AT_MOST and uses it unchanged under UNSPECIFIED.
        int mHeight = getCurrentHeight();
        int height = resolveSize(mHeight, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.save();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(bounds, paint);

        BitmapDrawable drawable = (BitmapDrawable) getContext().getResources().getDrawable(TaoskuResources.Drawable.taosku_match_item_expend_triangle);
        int h = drawable.getBitmap().getHeight();
        // y = headerHeight - h puts the triangle's bottom on the header's bottom edge; a 48 px
        // header and a 24 px bitmap give y = 24.
        canvas.drawBitmap(drawable.getBitmap(), labelStart, headerHeight - h, null);
    }

    public void setLabelStart(int start) {
        BitmapDrawable drawable = (BitmapDrawable) getContext().getResources().getDrawable(TaoskuResources.Drawable.taosku_match_item_expend_triangle);
        int w = drawable.getBitmap().getWidth();
        // Turns a centre x into the bitmap's left edge: a start of 300 with a triangle 30 px wide
        // gives labelStart 285. Nothing here invalidates the view, so the marker moves on the next
        // redraw.
        labelStart = start - w / 2;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean hidePreview() {
        boolean need = false;
        // Returns true only when this call dismissed a popup that was showing, so the caller can
        // tell whether anything was closed.
        if (preview != null) {
            if (preview.isShowing()) {
                preview.dismiss();
                need = true;
            }
        }
        return need;
    }

    public void release() {
        // 解绑imagePool图片
        if (imagePoolBinder != null) {
            imagePoolBinder.destroy();
            imagePoolBinder = null;
        }
        if (preview != null) {
            preview.destroy();
            preview = null;
        }
    }

}
