/*
 * Text component. bindingCSS applies color, gravity, bold, line count, size and end ellipsis from
 * the style. bindingData shows the expression value, falling back to the bound value when the
 * expression value is empty.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.ColorUtil;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * Text showing the expression value when present, otherwise the bound value; styled like the
 * button.
 */
public class WeAppLabel extends WeAppComponent {

    public WeAppLabel(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                      WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void initView() {
        view = new TextView(context);
    }

    @Override
    protected void bindingCSS() {
        super.bindingCSS();
        if (view instanceof TextView && configurableViewDO != null && mStyleManager != null) {
            TextView text = (TextView) view;
            int textColor = ColorUtil.parseColor(mStyleManager.getTextColor());
            // ColorUtil.parseColor returning Integer.MIN_VALUE is treated as "no color", which
            // keeps the default text color.
            if (textColor != Integer.MIN_VALUE) {
                text.setTextColor(textColor);
            }
            // Gravity is applied only when the style gives a positive value.
            if (mStyleManager.getGravity() > 0) {
                text.setGravity(mStyleManager.getRealGravity());
            }
            // Together with the max line count, text longer than the allowed lines ends in an
            // ellipsis.
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.getPaint().setFakeBoldText(mStyleManager.isFontBold());
            text.setMaxLines(mStyleManager.getLines());
            // The text size is applied only for a positive font size.
            if (mStyleManager.getFontSize() > 0f) {
                text.setTextSize(getTextSize());
            }
        }
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if (view instanceof TextView && mDataManager != null) {
            String value = mDataManager.getExpressionValue();
            // An empty expression value falls back to the bound value. If both are empty, the
            // label shows that empty result (TextView treats null as empty text).
            if (StringUtil.isEmpty(value)) {
                value = mDataManager.getValueFromDataBinding();
            }
            ((TextView) view).setText(value);
        }
    }
}
