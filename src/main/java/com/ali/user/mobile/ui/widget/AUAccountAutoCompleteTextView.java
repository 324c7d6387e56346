/*
 * Plain AutoCompleteTextView subtype with the two standard constructors; AUAutoCompleteTextView
 * creates it in code and hands it out through getInputView.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * The account field; its suggestions are the login history.
 */
public class AUAccountAutoCompleteTextView extends AutoCompleteTextView {

    public AUAccountAutoCompleteTextView(Context context) {
        super(context);
    }

    public AUAccountAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
