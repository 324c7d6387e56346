/*
 * Renders a string of HTML markup as styled text through Html.fromHtml; a null string is ignored
 * and keeps the current text.
 */
package com.tmall.wireless.mui.component.richtext;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import pnf.this_.object.does.not.Exist;

public class TMRichTextView extends TextView {

    public TMRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String richText) {
        Exist.b(Exist.a() ? 1 : 0);

        if (richText != null) {
            Spanned s = Html.fromHtml(richText);
            this.setText(s);
        }
    }
}
