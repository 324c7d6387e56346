/*
 * Builds a three-part bar in code inside a RelativeLayout: a back button pinned left, a centered
 * title and a right-hand button. The right-hand button stays hidden until a listener is set or it
 * is shown explicitly. The title comes from the titleText XML attribute or from setTitleText. The
 * back button does nothing until setBackButtonListener is called, as SMSBizActivity does to close
 * its screen.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.user.mobile.security.ui.R;

/**
 * Title bar of the account screens: a back button (id title_bar_back_button) on the left, the
 * title in the middle (attribute titleText) and a close button on the right.
 */
public class AUTitleBar extends RelativeLayout {

    private final Button mBackButton;
    private final TextView mTitleText;
    private final Button mGenericButton;

    public AUTitleBar(Context context) {
        this(context, null);
    }

    public AUTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackButton = new Button(context);
        // The fixed id lets layouts and code find the back button with findViewById.
        mBackButton.setId(R.id.title_bar_back_button);
        mBackButton.setText("<");
        mBackButton.setBackgroundColor(Color.TRANSPARENT);
        LayoutParams back = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        back.addRule(ALIGN_PARENT_LEFT);
        addView(mBackButton, back);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setGravity(Gravity.CENTER);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centered in the whole bar rather than between the buttons, so the title stays in the
        // middle whatever the button widths.
        title.addRule(CENTER_IN_PARENT);
        addView(mTitleText, title);

        mGenericButton = new Button(context);
        mGenericButton.setText("×");
        mGenericButton.setBackgroundColor(Color.TRANSPARENT);
        // Hidden by default, so screens without a close action show no button.
        mGenericButton.setVisibility(View.GONE);
        LayoutParams generic = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        generic.addRule(ALIGN_PARENT_RIGHT);
        addView(mGenericButton, generic);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AUTitleBar);
            // A missing attribute gives null, which leaves the title empty.
            setTitleText(a.getString(R.styleable.AUTitleBar_titleText));
            a.recycle();
        }
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    public void setBackButtonText(String text) {
        mBackButton.setText(text);
    }

    public void setBackButtonListener(OnClickListener listener) {
        mBackButton.setOnClickListener(listener);
    }

    public void setGenericButtonListener(OnClickListener listener) {
        mGenericButton.setOnClickListener(listener);
        // Setting a listener also shows the button; setGenericButtonVisiable(false) can hide it
        // again afterwards.
        mGenericButton.setVisibility(View.VISIBLE);
    }

    public void setGenericButtonVisiable(boolean visible) {
        mGenericButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
