/*
 * Draws a dash graphic across the view's width with a line of text centered on top of it.
 * initViews builds both children in code and reads the text, color and size from the XML
 * attributes when they are present. The public setters then forward straight to the inner
 * TextView.
 */
package com.tmall.wireless.mui.component.dashtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMDashTextView  extends RelativeLayout {
    private TextView textView;

    public TMDashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public TMDashTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        View leftDash = new View(getContext());
        textView = new TextView(getContext());

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceIds3.AttrRes.TMDashTextView);

            // styleable indices: 0 text, 1 text color, 2 text size
            int textColor = ta.getColor(1, Color.BLACK);
            String text = ta.getString(0);
            // getDimension returns pixels, and the default of 12dp is converted to pixels for the
            // current density, for example 24px at density 2.
            float textSize = ta.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                                                                          getResources().getDisplayMetrics()));

            textView.setText(text);
            textView.setTextColor(textColor);

            // The size is already in pixels, so it is applied with the pixel unit; the default sp
            // unit would scale it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            textView.setGravity(Gravity.CENTER);
            ta.recycle();
        }

        leftDash.setLayerType(LAYER_TYPE_SOFTWARE, null);
        leftDash.setBackgroundResource(ResourceIds3.DrawableRes.tm_mui_dash_dot);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                                 RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns the centering rule on.
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        textView.setLayoutParams(textParams);
        // The text is added after the dash, so it draws over it, and its background color fills
        // the text area plus 10dp of padding on each side.
        textView.setPadding(dpToPx(10), 0, dpToPx(10), 0);
        textView.setBackgroundColor(getResources().getColor(ResourceIds3.ColorRes.mui_c6));

        LayoutParams dashParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                  RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The dash fills the width less a 20dp margin on each side, so it stops short of the
        // view's edges.
        dashParams.setMargins(dpToPx(20), 0, dpToPx(20), 0);

        leftDash.setLayoutParams(dashParams);

        // Children added later draw on top, so the dash has to be added before the text.
        addView(leftDash);
        addView(textView);
    }

    /**
     * set text to be displayed
     * @param text
     */
    public void setText(CharSequence text) {
        Exist.b(Exist.a() ? 1 : 0);
        textView.setText(text);
    }

    /**
     * set text size, interpreting the value as scaled pixels (sp)
     * @param textSize
     */
    public void setTextSize(float textSize) {
        Exist.b(Exist.a() ? 1 : 0);
        // TextView reads this single-argument size as sp, so the same number gives more pixels on
        // denser screens or with larger user font settings.
        textView.setTextSize(textSize);
    }

    /**
     * set text size with specific unit
     * @param unit the desired unit indicated by TypedValue
     * @param size
     */
    public void setTextSizeWithUnit(int unit, float size) {
        Exist.b(Exist.a() ? 1 : 0);
        textView.setTextSize(unit, size);
    }

    /**
     * set text color, given in {@code #AARRGGBB} format.
     * @param color
     */
    public void setTextColor(int color) {
        Exist.b(Exist.a() ? 1 : 0);
        textView.setTextColor(color);
    }

    private int dpToPx(int dp) {
        Exist.b(Exist.a() ? 1 : 0);
        // The int cast truncates the result: 10dp at density 2.625 gives 26.25, which is returned
        // as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                                               getContext().getResources().getDisplayMetrics());
    }
}
