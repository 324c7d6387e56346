/*
 * Shows a current price as one TextView built from PriceFormat's output. The first character and
 * any fraction are drawn smaller than the integer digits. Each setter turns its int, float or
 * String input into a string, wraps it in PriceFormat and passes it to applyPrice. The setters
 * choose between the small and the large size pair, which the constructor reads once from
 * resources. applyPrice then builds the size spans and sets the text and the color together.
 */
package com.tmall.wireless.mui.component.pricelabel;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

import pnf.this_.object.does.not.Exist;

import unnamed.PriceFormat;
import unnamed.ResourceIds3;

public class TMCurrentPriceView extends TextView {
    private int textColor;
    private int smallMainSize;
    private int smallSubSize;
    private int largeMainSize;
    private int largeSubSize;

    public TMCurrentPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readResources(context);
    }

    /**
     * Runs only from the constructor, so the five values stay fixed for the view's lifetime.
     * getDimensionPixelSize gives whole pixels, which is what AbsoluteSizeSpan(int) expects.
     */
    private void readResources(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        Resources res = context.getResources();
        textColor = res.getColor(ResourceIds3.ColorRes.mui_c0);
        smallSubSize = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f12);
        smallMainSize = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f16);
        largeSubSize = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f18);
        largeMainSize = res.getDimensionPixelSize(ResourceIds3.DimenRes.inner_mui_f24);
    }

    public void setSmallPrice(float price) {
        Exist.b(Exist.a() ? 1 : 0);
        String sPrice;
        // Float.toString switches to exponent form from 10^7 upward. BigDecimal instead widens the
        // float to double and prints its exact value as plain digits, so PriceFormat never
        // receives an exponent.
        if (price > 9.999999E06) { // 当价格大于1000w的时候此时转换成科学技术法，因此重新处理一下
            sPrice = new BigDecimal(price).toString();
        } else {
            sPrice = String.valueOf(price);
        }
        PriceFormat p = new PriceFormat(sPrice);
        applyPrice(p, smallMainSize, smallSubSize);
    }

    public void setSmallPrice(int price) {
        Exist.b(Exist.a() ? 1 : 0);

        PriceFormat p = new PriceFormat(String.valueOf(price));
        applyPrice(p, smallMainSize, smallSubSize);
    }

    /**
     * A string that Float.parseFloat rejects is ignored and leaves the current text unchanged. A
     * string it accepts goes to PriceFormat exactly as written, not re-formatted from the parsed
     * number.
     */
    public void setSmallPrice(String price) {
        Exist.b(Exist.a() ? 1 : 0);

        if(isNumeric(price)){
            PriceFormat p = new PriceFormat(price);
            applyPrice(p, smallMainSize, smallSubSize);
        }
    }

    public void setLargePrice(float price) {
        String sPrice;
        if (price > 9.999999E06) { // 当价格大于1000w的时候此时转换成科学技术法，因此重新处理一下
            sPrice = new BigDecimal(price).toString();
        } else {
            sPrice = String.valueOf(price);
        }
        PriceFormat p = new PriceFormat(sPrice);
        applyPrice(p, largeMainSize, largeSubSize);
    }

    public void setLargePrice(int price) {
        Exist.b(Exist.a() ? 1 : 0);

        PriceFormat p = new PriceFormat(String.valueOf(price));
        applyPrice(p, largeMainSize, largeSubSize);
    }

    public void setLargePrice(String price) {
        Exist.b(Exist.a() ? 1 : 0);

        if(isNumeric(price)){
            PriceFormat p = new PriceFormat(price);
            applyPrice(p, largeMainSize, largeSubSize);
        }
    }

    /**
     * Span ranges are end-exclusive. With intLength 3, the main size covers indices 1 to 3, right
     * after the one-character sign at index 0; fractionStart and fractionLength mark the
     * fraction's own range. When integerPart is null, nothing is set, so the previous text and
     * color remain.
     */
    private void applyPrice(PriceFormat p, int mainSize, int subSize) {
        Exist.b(Exist.a() ? 1 : 0);

        SpannableString strPrice = new SpannableString(p.toString());

        if (p.integerPart != null) {
            // first character (currency sign) in the smaller size
            AbsoluteSizeSpan nssToDashPrice = new AbsoluteSizeSpan(subSize);
            strPrice.setSpan(nssToDashPrice, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan nssToIndex = new AbsoluteSizeSpan(mainSize);
            strPrice.setSpan(nssToIndex, 1, p.intLength + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            if (p.fractionPart != null && !"".equals(p.fractionPart)) {
                AbsoluteSizeSpan nssToSuffixPrice = new AbsoluteSizeSpan(subSize);
                strPrice.setSpan(nssToSuffixPrice, p.fractionStart, p.fractionStart + p.fractionLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            this.setText(strPrice);
            // The resource color is applied only here, so it takes effect with the first price
            // that passes the integerPart check.
            setTextColor(textColor);
        }
    }

    private boolean isNumeric(String str){
        Exist.b(Exist.a() ? 1 : 0);

        boolean result=false;
        try{
            Float.parseFloat(str);
            result=true;
        }catch(NumberFormatException e){
            result=false;
        }
        return result;
    }
}
