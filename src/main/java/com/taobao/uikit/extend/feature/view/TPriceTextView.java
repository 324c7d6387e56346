/*
 * Formats a float price as a yuan string and styles it. Values of 10000 or more are divided by
 * 10000, shown with one decimal and followed by 万. Smaller values are shown with two decimals. A
 * zero fraction is trimmed, and any remaining fraction is drawn at 75% size through a span. The
 * span is reapplied whenever the text size changes.
 */
package com.taobao.uikit.extend.feature.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import com.taobao.uikit.feature.view.TTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.UikitResources;

public class TPriceTextView extends TTextView {

    public TPriceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs, defStyle);
    }

    public TPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0);
    }

    private void applyAttributes(AttributeSet attrs, int defStyle) {
        // Every price is drawn in this fixed opaque color.
        setTextColor(0xFFFF5000);
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, UikitResources.Styleable.TPriceTextView);
            if (null != ta) {
                // Reads index 0 of the styleable with a default of 0, so a view without the
                // attribute shows "¥0".
                float price = ta.getFloat(0, 0);
                setPrice(price);
                ta.recycle();
            }
        }
    }

    public void setPrice(float price) {
        StringBuilder sb = new StringBuilder();
        boolean needFix = false;
        DecimalFormat formatter = null;
        // For example, 12345 becomes 1.2345 and formats to "1.2", giving "¥1.2万". 20000 formats to
        // "2.0", which is trimmed to "¥2万".
        if (price >= 10000) {
            price = price / 10000;
            formatter = new DecimalFormat("#0.0", new DecimalFormatSymbols(Locale.US));
            // Everything is inserted at index 0, so the final order is ¥, then the number, then 万.
            sb.insert(0, "万");
        } else {
            // Locale.US keeps '.' as the decimal separator, which the suffix checks and the span
            // search rely on.
            formatter = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        }
        String priceStr = formatter.format(price);
        if (priceStr.endsWith(".00")) {
            priceStr = priceStr.substring(0, priceStr.length() - 3);
        } else if (priceStr.endsWith(".0")) {
            priceStr = priceStr.substring(0, priceStr.length() - 2);
        } else {
            // Only a non-zero fraction gets the span; for example, 3.5 formats to "3.50" and keeps
            // both digits.
            needFix = true;
        }
        sb = sb.insert(0, priceStr);
        sb.insert(0, "¥");
        if(needFix) {
            shrinkDecimalPart(sb.toString());
        } else {
            setText(sb.toString());
        }
    }

    /**
     * A null text means the view's current text is styled again; setTextSize uses this.
     */
    private void shrinkDecimalPart(String text) {
        if(null == text) {
            CharSequence seq = getText();
            if(null != seq) {
                text = getText().toString();
            }
        }
        if(null != text) {
            int startIndex = text.indexOf(".");
            if(-1 != startIndex) {
                // The span ends before 万, so the unit stays at full size; text without 万 is shrunk
                // to its end.
                int endIndex = text.indexOf("万");
                if(-1 == endIndex) {
                    endIndex = text.length();
                }
                SpannableString spanStr = new SpannableString(text);
                spanStr.setSpan(new RelativeSizeSpan(0.75f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(spanStr);
            }
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // If the current text has no '.', the text is left unchanged.
        shrinkDecimalPart(null);
    }

}
