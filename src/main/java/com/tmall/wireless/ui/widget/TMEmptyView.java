/*
 * An empty-state panel with an icon-font label, a description and an action button. It inflates
 * its layout, then fills the three views from styled attributes. Public setters change each one
 * later.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.TMIconFontTextView;

import unnamed.ResourceIds3;

public class TMEmptyView extends LinearLayout {
    private TMIconFontTextView iconView;
    private TextView descriptionView;
    private Button actionButton;

    public TMEmptyView(Context context) {
        this(context, null);
    }

    public TMEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children must be inflated before the attribute values are applied to them.
        initViews();

        TypedArray ta = context.obtainStyledAttributes(attrs,
                ResourceIds3.AttrRes.TMEmptyView, defStyleAttr, 0);
        // Styleable indices: 0 description, 1 icon text, 2 button text, 3 button visibility.
        String description = ta.getString(0);
        setDescription(description);
        String iconFontText = ta.getString(1);
        // setIconFontText throws on null, so a missing icon attribute leaves the layout's default
        // icon.
        if (iconFontText != null) {
            setIconFontText(iconFontText);
        }
        // The button shows unless the attribute is set to false.
        boolean showActionButton = ta.getBoolean(3, true);
        actionButton.setVisibility(showActionButton ? VISIBLE : GONE);

        String actionButtonText = ta.getString(2);
        setActionBtnText(actionButtonText);
        ta.recycle();
    }

    private void initViews() {
        inflate(getContext(), ResourceIds3.LayoutRes.tm_view_empty_view, this);
        iconView = (TMIconFontTextView) findViewById(ResourceIds3.IdRes.tm_empty_view_icon_textview);
        descriptionView = (TextView) findViewById(ResourceIds3.IdRes.tm_empty_view_description);
        actionButton = (Button) findViewById(ResourceIds3.IdRes.tm_empty_view_btn_action);
    }

    /**
     * set icon font text
     *
     * @param iconText text with icon in html markup.
     */
    public void setIconFontText(String iconText) {
        if (iconText == null) {
            throw new NullPointerException("iconText is null");
        }
        // The text is parsed as HTML, so entity references can reach glyphs in the icon font.
        iconView.setText(Html.fromHtml(iconText));
    }

    public void setIconFontText(int iconTextResId) {
        // Resolves the resource to a string and goes through the same null check and HTML parsing.
        setIconFontText(getResources().getString(iconTextResId));
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setDescription(int descriptionResId) {
        descriptionView.setText(descriptionResId);
    }

    public void setActionBtnText(String actionBtnText) {
        actionButton.setText(actionBtnText);
    }

    public void setActionBtnText(int textResid) {
        actionButton.setText(textResid);
    }

    public void setActionListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public void hideActionButton() {
        // GONE also frees the button's space in the layout.
        actionButton.setVisibility(GONE);
    }


}
