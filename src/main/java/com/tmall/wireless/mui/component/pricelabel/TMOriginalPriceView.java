/*
 * Shows an original price as struck-through text in a fixed color and size taken from resources.
 * Each setPrice overload turns its input into a string, formats it through PriceFormat and sets
 * the result as plain text via setOriginalPriceInner.
 */
package com.tmall.wireless.mui.component.pricelabel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.math.BigDecimal;

import pnf.this_.object.does.not.Exist;

import unnamed.PriceFormat;
import unnamed.ResourceIds3;

public class TMOriginalPriceView extends TextView {
    private int textColor;
    private int textSize;

    public TMOriginalPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readResources(context);
    }

    public TMOriginalPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readResources(context);
    }

    /**
     * Both constructors call this after super, so any color or size given as XML attributes is
     * overridden. The size uses COMPLEX_UNIT_PX because getDimensionPixelSize already returns
     * pixels. setFlags replaces the paint's whole flag set with the strike-through flag.
     */
    private void readResources(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        Resources res = context.getResources();
        textColor = res.getColor(ResourceIds3.ColorRes.mui_c4);
        textSize = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f10);
        this.setTextColor(textColor);
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        TextPaint paint = getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setPrice(float price) {
        Exist.b(Exist.a() ? 1 : 0);

        String sPrice;

        // Uses the same threshold as the current-price view: from 10^7 upward, Float.toString
        // would give exponent form, so BigDecimal is used to print plain digits.
        if (price > 9.999999E06) { // 当价格大于1000w的时候此时转换成科学技术法，因此重新处理一下
            sPrice = new BigDecimal(price).toString();
        } else {
            sPrice = String.valueOf(price);
        }
        PriceFormat p = new PriceFormat(sPrice);
        setOriginalPriceInner(p.toString());
    }

    /**
     * A string that Float.parseFloat rejects leaves the text unchanged; an accepted one is
     * formatted as written.
     */
    public void setPrice(String price) {
        Exist.b(Exist.a() ? 1 : 0);

        if(isNumeric(price)){
            PriceFormat p = new PriceFormat(price);
            setOriginalPriceInner(p.toString());
        }
    }

    public void setPrice(int price) {
        Exist.b(Exist.a() ? 1 : 0);

        PriceFormat p = new PriceFormat(String.valueOf(price));
        setOriginalPriceInner(p.toString());
    }

    private void setOriginalPriceInner(String oprice) {
        Exist.b(Exist.a() ? 1 : 0);

        this.setText(oprice);
    }

    private boolean isNumeric(String str){
        Exist.b(Exist.a() ? 1 : 0);

        boolean result;
        try {
            Float.parseFloat(str);
            result = true;
        }catch(NumberFormatException e){
            result = false;
        }
        return result;
    }
}
