/*
 * Turns web, email, phone and map addresses in its text into links and, once smiley resources are
 * set, replaces the text with what the provider returns.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import android.text.util.Linkify;
import unnamed.SmileyProvider;

public class TRichTextView extends TTextView {
    private SmileyProvider smileyProvider = null;

    public TRichTextView(Context context, AttributeSet attrs) {
        // Unlike the three-argument constructor, this one does not call renderRichText.
        super(context, attrs, 0);
    }

    public TRichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderRichText();
    }

    public void setRichText(CharSequence charSequence) {
        applyText(charSequence, TextView.BufferType.NORMAL);
    }

    public void setRichText(int resid) {
        applyText(getContext().getResources().getText(resid), TextView.BufferType.NORMAL);
    }

    public void applyText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        renderRichText();
    }

    private void renderRichText() {
        // 15 is Linkify.ALL, the union of all four link types.
        Linkify.addLinks(this, 15);
        if (smileyProvider != null) {
            setText(smileyProvider.getSmileyText(this));
        }
    }

    public void setSmileyResIds(int[] smileyResIds) {
        // Only builds the provider; current text is re-rendered at the next setRichText or
        // applyText.
        smileyProvider = new SmileyProvider(getContext(), smileyResIds);
    }
}
