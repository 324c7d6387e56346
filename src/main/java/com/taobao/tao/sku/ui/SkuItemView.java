/*
 * Shows one property value as a tappable text chip whose look follows one of three states:
 * selected, normal or disabled. setSelected and setCanSelect both route through applyState, which
 * sets the text colour, the background resource and the accessibility description together, so
 * whichever of them was called last decides what is shown. The visible text is kept in label by
 * setText(String), and getText returns that label. updateColorStyle only picks which drawable the
 * selected state will use.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.DisplayUtils;
import unnamed.TaoskuResources;

// 属性列表中的单个属性所对应的view

public class SkuItemView extends TextView {
    private int normalColor;
    private int selectedColor;
    private int disabledColor;

    private int normalBackground;
    private int selectedBackground;
    private int disabledBackground;

    /**
     * Suffixes appended to label in the content description for the selected and disabled states.
     */
    private final String selectedLabel = "已选择";
    private final String unselectableLabel = "不可选择";

    /**
     * Holds the selection on its own: setSelected never calls super, so the View's built-in
     * selected state is left untouched and isSelected reads only this field.
     */
    private boolean selected = false;

    /**
     * Recorded for isCanSelect only; applyState never reads it, so setSelected(true) on a disabled
     * chip still shows the selected look.
     */
    private boolean canSelect = false;

    private String category = "";

    private String propValue = "";

    private String label = "";

    private String imageUrl = null;
    /**
     * Starts as a resource colour that is not yet applied to the text; setColor overwrites it with
     * the colour of each applied state.
     */
    private int color;

    /**
     * Returns label instead of the displayed text. label changes only through setText(String), so
     * text set through a CharSequence-typed call is not reflected here.
     */
    @Override
    public CharSequence getText() {
        return getLabel();
    }

    public SkuItemView(Context context) {
        super(context);
        initView(context);
    }

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkuItemView(Context context, AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        color = context.getResources().getColor(TaoskuResources.Color.taosku_4e);
        normalColor = getResources().getColor(TaoskuResources.Color.taosku_tabwidget);
        selectedColor = getResources().getColor(TaoskuResources.Color.taosku_white);
        disabledColor = getResources().getColor(TaoskuResources.Color.taosku_9);
        normalBackground = TaoskuResources.Drawable.taosku_prop_bg_nor;
        selectedBackground = TaoskuResources.Drawable.taosku_prop_selected_bg;
        disabledBackground = TaoskuResources.Drawable.taosku_disabled_bg;

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Fixed minimum size and padding in density-scaled pixels. At density 2.0 that is 72 px
        // high and 96 px wide at least.
        setMinHeight((int) (36 * DisplayUtils.density));
        setMinWidth((int) (48 * DisplayUtils.density));
        setPadding((int) (10 * DisplayUtils.density), (int) (12 * DisplayUtils.density),
                (int) (10 * DisplayUtils.density), (int) (12 * DisplayUtils.density));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setGravity(Gravity.CENTER);
        setMaxLines(2);
        // Long values wrap to two lines, with the middle elided after that.
        setEllipsize(TextUtils.TruncateAt.MIDDLE);

        // Runs after the default selectedBackground is set, so the brand type can replace it. Only
        // the resource id changes; the visible background updates at the next applyState.
        updateColorStyle();
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propname) {
        this.propValue = propname;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Applies the selected look or the normal look, never the disabled one, even when
     * setCanSelect(false) ran earlier.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.selected = isSelected;
        if (isSelected) {
            applyState(this.stateSelected);
        } else {
            applyState(this.stateNormal);
        }
    }

    public void updateColorStyle() {
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();

        // A null style keeps the id already set. brandType 1 picks its own drawable, and every
        // other value falls back to the default selected background.
        if (colorStyle != null) {
            switch (colorStyle.brandType) {
                case 1:
                    selectedBackground = TaoskuResources.Drawable.taosku_prop_selected_tmall_bg;
                    break;

                default:
                    selectedBackground = TaoskuResources.Drawable.taosku_prop_selected_bg;
                    break;
            }
        }
    }


    /**
     * Final fields with constant initialisers count as compile-time constants, which lets
     * applyState use them as case labels.
     */
    private final int stateSelected = 1;
    private final int stateNormal = 2;
    private final int stateDisabled = 3;

    /**
     * Any state other than the three constants changes nothing. The normal state uses label alone
     * as its description, so the description is empty until setText(String) runs.
     */
    private void applyState(int state) {
        String tmp = null;
        switch (state) {
            case stateSelected:
                this.setColor(selectedColor);
                this.setBackgroundResource(selectedBackground);
                // The accessibility description appends the state label to label. label stays
                // empty until setText(String) is called.
                tmp = label + selectedLabel;
                this.setContentDescription(tmp);
                break;
            case stateNormal:
                this.setColor(normalColor);
                this.setBackgroundResource(normalBackground);
                this.setContentDescription(label);
                break;
            case stateDisabled:
                this.setColor(disabledColor);
                this.setBackgroundResource(disabledBackground);
                // Disabled chips get the second suffix, so a chip labelled M reads as M followed
                // by the unselectable label.
                tmp = label + unselectableLabel;
                this.setContentDescription(tmp);
                break;
            default:
                break;
        }
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    /**
     * true always applies the normal look, whatever the selected flag holds.
     */
    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;

        if (canSelect) {
            applyState(this.stateNormal);
        } else {
            applyState(this.stateDisabled);
        }

    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * An overload rather than an override: only calls with a String argument reach it and update
     * label before the display.
     */
    public void setText(String text) {
        this.label = text;
        super.setText(text);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Keeps the applied colour so that getColor reports the colour of the last state, not the
     * colour loaded in initView.
     */
    public void setColor(int color) {
        this.color = color;
        setTextColor(color);
    }

    public int getColor() {
        return color;
    }
}
