/*
 * Builds in code a horizontal row of the input field, a clear button and a down arrow, and takes
 * only a hint from XML. A text watcher keeps the clear button visible exactly while the field is
 * not empty. Tapping the clear button empties the field and then calls the optional clean
 * listener. The arrow has no behaviour here; callers fetch it with getDownArrowView or by its id
 * and attach their own.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.user.mobile.security.ui.R;

/**
 * The account row: the account field, a clear button shown while it holds text, and the arrow
 * that opens the history list.
 */
public class AUAutoCompleteTextView extends LinearLayout {

    private final AUAccountAutoCompleteTextView mInput;
    private final ImageButton mCleanButton;
    private final ImageView mDownArrow;
    /**
     * Optional; while null, the clear button only empties the field.
     */
    private OnClickListener mCleanListener;

    public AUAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public AUAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mInput = new AUAccountAutoCompleteTextView(context);
        mInput.setSingleLine(true);
        mInput.setBackgroundColor(Color.TRANSPARENT);
        // Width 0 with weight 1 gives the field the space left after the button and the arrow.
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mCleanButton = new ImageButton(context);
        mCleanButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mCleanButton.setBackgroundColor(Color.TRANSPARENT);
        // Starts hidden because the field starts empty; the watcher below reveals it.
        mCleanButton.setVisibility(View.GONE);
        addView(mCleanButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mDownArrow = new ImageView(context);
        // The id lets code find the arrow with findViewById from the enclosing layout.
        mDownArrow.setId(R.id.accountSwithArrow);
        mDownArrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(mDownArrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.genericInputBox);
            String hint = a.getString(R.styleable.genericInputBox_hint);
            if (hint != null) {
                mInput.setHint(hint);
            }
            // The TypedArray must be recycled after reading; only the hint is taken, and a missing
            // hint leaves the field's default.
            a.recycle();
        }
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, setText included, so text set from code updates the
                // button as well.
                mCleanButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mCleanButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing triggers the watcher, which hides the button, before the extra listener
                // sees the now empty field.
                mInput.setText("");
                if (mCleanListener != null) {
                    mCleanListener.onClick(v);
                }
            }
        });
    }

    public AUAccountAutoCompleteTextView getInputView() {
        return mInput;
    }

    public ImageView getDownArrowView() {
        return mDownArrow;
    }

    public void setCleanButtonOnClickListener(OnClickListener listener) {
        mCleanListener = listener;
    }
}
