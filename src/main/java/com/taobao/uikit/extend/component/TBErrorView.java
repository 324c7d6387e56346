/*
 * Shows an error message as a vertical, horizontally centered stack of an icon-font glyph, a title
 * and an optional subtitle. Text comes from XML attributes at construction or later from the
 * setters; either way the strings are stored in fields and updateViews copies them onto the
 * inflated children. The subtitle view is detached from its text container while no subtitle is
 * set and reattached once one is, using the reference kept by bindViews.
 */
package com.taobao.uikit.extend.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.uikit.extend.feature.view.TIconFontTextView;

import unnamed.UikitResources;

/**
 * 错误提示组件
 */
public class TBErrorView extends LinearLayout {

    /**
     * 错误图标的字体
     */
    private String iconfont;
    /**
     * 错误标题
     */
    private String title;
    /**
     * 错误副标题
     */
    private String subTitle;
    /**
     * 图标view
     */
    private TIconFontTextView iconView;
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 副标题
     */
    private TextView subTitleView;

    public TBErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TBErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attrs no attributes are read and all three strings stay null, so the layout's
        // own title text is kept and the subtitle view is removed.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                UikitResources.Styleable.TBErrorView, defStyle, 0);
            if (typedArray != null) {
                iconfont = typedArray
                    .getString(0);
                title = typedArray
                    .getString(1);
                subTitle = typedArray
                    .getString(2);
                typedArray.recycle();
            }
        }
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The layout is inflated with this view as its parent, so bindViews and updateViews find
        // the children beneath it.
        View contentView = LayoutInflater.from(getContext()).inflate(
            UikitResources.Layout.uik_error, this, true);
        bindViews(contentView);
        updateViews();
    }

    private void bindViews(View contentView) {
        iconView = (TIconFontTextView) contentView.findViewById(UikitResources.Id.error_icon);
        titleView = (TextView) contentView.findViewById(UikitResources.Id.error_title);
        subTitleView = (TextView) contentView.findViewById(UikitResources.Id.error_subTitle);
    }

    /**
     * 刷新View
     */
    private void updateViews() {
        // Looking up error_subTitle inside textLayout tests whether the subtitle is currently
        // attached, so the view is added or removed only on a real change rather than on every
        // update.
        LinearLayout textLayout = (LinearLayout) findViewById(UikitResources.Id.error_text);
        if (iconView != null) {
            iconView.setText(iconfont);
        }
        if (title != null) {
            titleView.setText(title);
        }
        // Reattaching appends the subtitle as the last child of textLayout, whatever its position
        // in the inflated layout was.
        if (subTitle != null) {
            if (textLayout.findViewById(UikitResources.Id.error_subTitle) == null) {
                // 添加 副标题View
                textLayout.addView(subTitleView);
            }
            subTitleView.setText(subTitle);
        } else {
            if (textLayout.findViewById(UikitResources.Id.error_subTitle) != null) {
                // 删除 副标题View
                textLayout.removeView(subTitleView);
            }
        }
        invalidate();
    }

    /**
     * 设置图标
     *
     * @param resourceId 图标字体的整数资源id
     */
    public void setIconfont(int resourceId) {
        // An unknown resource id makes getString throw before the icon field changes.
        iconfont = getResources().getString(resourceId);
        updateViews();
    }

    /**
     * 设置图标
     *
     * @param iconfont 图标字体string
     */
    public void setIconfont(String iconfont) {
        this.iconfont = iconfont;
        updateViews();
    }

    /**
     * 设置标题
     */
    public void setTitle(CharSequence title) {
        // A null title throws here on toString; an empty CharSequence is kept and shown as empty
        // text.
        this.title = title.toString();
        updateViews();
    }

    /**
     * 设置副标题
     */
    public void setSubTitle(CharSequence subTitle) {
        // A null argument throws here on toString; an empty string still counts as a subtitle, so
        // the subtitle view stays attached.
        this.subTitle = subTitle.toString();
        updateViews();
    }

    /**
     * 配置按钮类型
     */
    public enum ButtonType {
        BUTTON_POSITIVE, BUTTON_NAGTIVE
    }

}
