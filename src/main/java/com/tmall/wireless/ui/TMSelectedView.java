/*
 * Draws a selection marker for a tab as a block in one color. Unselected, the block fills the band
 * between a top inset and a bottom strip. Selected, it fills from the very top and adds a downward
 * isosceles triangle centered in the bottom strip. The three sizes come from styled attributes,
 * and with an exact width the height is derived to fit them.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CropStyleables;

/**
 * 实现用于筛选的TabBar的选中效果，点击某一Tab时，出现一个向上的半包围的实体来表示选中
 * BottomAngleLength 用于设置底部突起大小
 * 目前没有对BottomAngle的Orientation做支持，仅支持居中的等腰三角形
 */
public class TMSelectedView extends View {

    /**
     * Top inset left empty while unselected; read from attribute index 0 and truncated from a
     * float dimension.
     */
    private int      topHeight;
    /**
     * Height of the bottom strip that holds the triangle; attribute index 1.
     */
    private int      bottomAngleLength;
    /**
     * Fill color from attribute index 2, defaulting to 0.
     */
    private int      color;
    private boolean  selected;
    private Paint    paint;
    /**
     * Built once, on the first selected draw, from the size at that moment, and reused afterwards.
     */
    private Path     arrowPath;

    public TMSelectedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CropStyleables.Styleable.TMSelectedView, defStyle, 0);
        
        bottomAngleLength = (int) typedArray.getDimension(1, 0);
        topHeight = (int) typedArray.getDimension(0, 0);
        color = typedArray.getColor(2, 0);
        
        typedArray.recycle();
        setFocusable(true);
        initPaint();
    }

    public TMSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CropStyleables.Styleable.TMSelectedView, 0, 0);
        
        bottomAngleLength = (int) typedArray.getDimension(1, 0);
        topHeight = (int) typedArray.getDimension(0, 0);
        color = typedArray.getColor(2, 0);
        
        typedArray.recycle();
        setFocusable(true);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The body is square, so for width 60, topHeight 8 and bottomAngleLength 10 the height
            // becomes 8 + 60 + 10 = 78; other width modes keep the parent's specs.
            int height = topHeight + width + bottomAngleLength;
            
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    public int getTopHeight() {
        return topHeight;
    }
    
    public int getBottomAngleLenght() {
        return bottomAngleLength;
    }
    
    public void setColor(int aColor) {
        this.color = aColor;
        paint.setColor(color);
        invalidate();
    }
    
    /**
     * Redraws only when the state actually changes.
     */
    public void setClicked(boolean aSelected) {
        if (selected != aSelected) {
            selected = aSelected;
            invalidate();
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (!selected) {
            canvas.drawRect(0, topHeight, this.getWidth(),
                    this.getHeight() - bottomAngleLength, paint);
        } else {
            // 点击时变成了一个整体
            canvas.drawRect(0, 0, this.getWidth(),
                    this.getHeight() - bottomAngleLength, paint);
            
            // 构造等腰三角形
            if (arrowPath == null) {
                arrowPath = new Path();
                // The triangle's base spans the full width at the top of the bottom strip, and its
                // tip is the bottom center.
                arrowPath.moveTo(0, this.getHeight() - bottomAngleLength);
                arrowPath.lineTo(this.getWidth(), this.getHeight() - bottomAngleLength);
                arrowPath.lineTo(this.getWidth() / 2, this.getHeight());
                arrowPath.close();
            }
            canvas.drawPath(arrowPath, paint);
        }

        canvas.restore();
    }
}
