/*
 * Draws an ImageView clipped to a centered circle. Each draw renders the normal view into an
 * offscreen bitmap of the measured size and clears everything outside a circle whose diameter is
 * the shorter side. If contentDrawable is set, it is then painted scaled to fit and centered, and
 * the result is copied to the real canvas. In edit mode or at zero size the view draws normally.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TMRoundImageView extends ImageView {

    private Drawable contentDrawable;
    /**
     * A transparent paint with DST_IN multiplies destination pixels by its zero alpha, so every
     * pixel it covers becomes fully transparent.
     */
    private Paint maskPaint;

    public TMRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setupMask(context, attrs);
    }

    public TMRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupMask(context, attrs);
    }

    private void setupMask(Context context, AttributeSet attrs) {
        maskPaint = new Paint();
        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setAlpha(0);
        maskPaint.setAntiAlias(true);

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        
        contentDrawable = null;
    }

    @Override
    public void draw(Canvas canvas) {
        
        if (isInEditMode()) {
            super.draw(canvas);
            
        } else {
            // 创建一个同当前尺寸一样的透明图片
            int w = this.getMeasuredWidth();
            int h = this.getMeasuredHeight();
            
            Bitmap bmp = null;
            
            // A zero width or height cannot back a bitmap, so before the first measure the view
            // falls back to a normal draw.
            if (w > 0 && h > 0) {
                // 创建透明图片
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }

            if (bmp != null) {
                // 将透明图片创建成画布，之所以需要透明的是因为其中的圆形为最终的效果
                Canvas bmpCanvas = new Canvas(bmp);
                
                // 绘制ImageView的内容到bmp
                super.draw(bmpCanvas);
                
                // 计算内容的真实坐标
                Rect contentBounds = new Rect();
                computeBounds(contentBounds);
                
                // 绘制圆形的Mask
                drawCircleMask(bmpCanvas);
                
                // 绘制内容Drawable
                drawContent(bmpCanvas, contentBounds);
                
                // 绘制包含圆形和内容（若有）的bmp到主Canvas上
                canvas.drawBitmap(bmp, 0, 0, null);
                
                // 清理bmp
                bmp.recycle();
                
            } else {
                super.draw(canvas);
            }
        }
    }

    private void computeBounds(Rect out) {
        // 计算内容Drawable的区域
        if (contentDrawable != null) {
            // Fit-inside scaling: a 200x100 drawable in a 300x300 view has ratio 2. The
            // height-based width of 600 exceeds 300, so the height becomes 300/2 = 150 and the box
            // is (0, 75, 300, 225).
            float aspectRatio = (float) contentDrawable.getIntrinsicWidth() / contentDrawable.getIntrinsicHeight();
            
            int originalWidth = this.getMeasuredWidth();
            int originalHeight = this.getMeasuredHeight();

            int l = 0;
            int t = 0;
            int r = originalWidth;
            int b = originalHeight;
            
            int sw = (int) (originalHeight * aspectRatio);
            if (sw <= originalWidth) {
                // 纵向最大
                l = (originalWidth - sw) / 2;
                r = l + sw;
                
            } else {
                // 横向最大
                int sh = (int) (originalWidth / aspectRatio); 
                
                t = (originalHeight - sh) / 2;
                b = t + sh;
            }
            
            out.set(l, t, r, b);
        }
    }

    private void drawCircleMask(Canvas canvas) {
        // 获得宽度或高度中较小的一个
        float radius = 0;
        
        float w = this.getMeasuredWidth();
        float h = this.getMeasuredHeight();
        
        // The radius is half the shorter side and the circle is centered, so a 300x200 view gets
        // radius 100 at (150, 100).
        if (w > h) {
            radius = h / 2;
        } else {
            radius = w / 2;
        }

        // 创建Path
        Path path = new Path();       
        
        path.addCircle(w / 2, h / 2, radius, Path.Direction.CCW);
        // Inverse fill makes the path cover everything outside the circle, which the mask paint
        // then clears, leaving only the disc.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        
        // 绘制圆形Mask
        canvas.drawPath(path, maskPaint);
    }
    
    private void drawContent(Canvas canvas, Rect bounds) {
        // 绘制内容Drawable
        if (contentDrawable != null) {
            // 保存原设置
            Rect tempBounds = new Rect();
            tempBounds.set(contentDrawable.getBounds());
            // 设置为计算后的值
            contentDrawable.setBounds(bounds);
            // 绘制内容Drawable
            contentDrawable.draw(canvas);
            // 恢复原设置
            contentDrawable.setBounds(tempBounds);
        }
    }
}
