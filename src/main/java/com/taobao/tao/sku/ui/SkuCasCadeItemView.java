/*
 * A single-line TextView that acts as one level of a cascading property picker. Each view holds
 * the values it may offer and a link to the next level. Choosing a value shows its name, stores
 * its value id and resets the next level with that value's sub-values. A reset clears the choice
 * and sends a null reset down the chain, so deeper levels become disabled. The selected, normal
 * and disabled states each map to a text color and a background resource, and the selected
 * background follows the color style.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.taobao.wireless.detail.model.vo.sku.PropItemVO;

import java.util.List;

import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.TaoskuResources;

public class SkuCasCadeItemView extends TextView {
    /*状态定义*/
    private final int stateSelected = 1;
    private final int stateNormal = 2;
    private final int stateDisabled = 3;
    /*提示文字*/
    private final  String hintText = "请选择";
    /*title文字*/
    private String title;
    /*title正常颜色*/
    private int normalTextColor;
    /*title禁用颜色*/
    private int disabledTextColor;
    /*title选中颜色*/
    private int selectedTextColor;
    /*Background正常*/
    private int normalBackground;
    /*Background禁用*/
    private int disabledBackground;
    /*Background选中*/
    private int selectedBackground;
    /* 是否选中 */
    private boolean selected;
    /* 是否可以选择 */
    private boolean canSelect;
    /* 当前选择的属性值 */
    private String propertyValueId;
    /* 在级联中的位置 */
    private int index;
    /*我引用的下一个cascade的view*/
    private SkuCasCadeItemView nextCasCadeView;
    /*可选择的属性值列表*/
    private List<PropItemVO> canSelectorValues;

    public SkuCasCadeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initColors runs from both constructors, so colors, backgrounds, single-line ellipsis and
        // theme are set before any state is applied.
        initColors();
    }

    public SkuCasCadeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    /**
     * The state fields are final ints with constant initializers, so they can be case labels; any
     * other value leaves the look unchanged.
     */
    private void applyState(int state) {
        switch (state) {
        case stateSelected:
            setTextColor(selectedTextColor);
            setBackgroundResource(selectedBackground);
            break;
        case stateNormal:
            setTextColor(normalTextColor);
            setBackgroundResource(normalBackground);
            break;
        case stateDisabled:
            setTextColor(disabledTextColor);
            setBackgroundResource(disabledBackground);
            break;
        }
    }

    public void setChoice(int index) {
        // An index outside the list, or a missing list, is ignored. For example, with 3 values,
        // index 3 does nothing.
        if (canSelectorValues != null && index >= 0 && index < canSelectorValues.size()) {
            PropItemVO value = canSelectorValues.get(index);
            setChoice(value);
        }
    }

    public void setChoice(PropItemVO choice) {
        // A null choice changes nothing, and the next level is not reset.
        if (choice != null) {
            setText(choice.propName);
            propertyValueId = choice.propValue;
            setSelected(true);
            if (nextCasCadeView != null) {
                // The next level gets the choice's subValues. If these are null, that level
                // becomes disabled and pushes its own null reset further down.
                nextCasCadeView.resetWithValues(choice.subValues);
            }
        }
    }

    public void resetWithValues(List<PropItemVO> values) {
        canSelectorValues = values;
        propertyValueId = "";
        // A title of "颜色" gives "请选择颜色"; a null or empty title gives just "请选择".
        setText(TextUtils.isEmpty(title) ? hintText : hintText + title);
        // This applies the normal look first; setCanSelect then overrides it with the disabled
        // look when values is null. Reversing the order would show a null list as normal.
        setSelected(false);
        // An empty but non-null list still counts as selectable.
        if (values == null) {
            setCanSelect(false);
        } else {
            setCanSelect(true);
        }
        if (nextCasCadeView != null) {
            // The recursion ends at the level whose nextCasCadeView is null, so the links must not
            // form a cycle.
            nextCasCadeView.resetWithValues(null);
        }
    }

    public List<PropItemVO> getCanSelectorValues() {
        return canSelectorValues;
    }

    public void setCanSelectorValues(List<PropItemVO> canSelectorValues) {
        // Unlike resetWithValues, this changes neither the look nor the selectability.
        this.canSelectorValues = canSelectorValues;
    }

    public SkuCasCadeItemView getNextCasCadeView() {
        return nextCasCadeView;
    }

    public void setNextCasCadeView(SkuCasCadeItemView nextCasCadeView) {
        this.nextCasCadeView = nextCasCadeView;
    }

    private void initColors() {
        normalTextColor = getResources().getColor(TaoskuResources.Color.taosku_tabwidget);
        selectedTextColor = getResources().getColor(TaoskuResources.Color.taosku_white);
        disabledTextColor = getResources().getColor(TaoskuResources.Color.taosku_9);

        normalBackground = TaoskuResources.Drawable.taosku_prop_bg_nor;
        selectedBackground = TaoskuResources.Drawable.taosku_prop_selected_bg;
        disabledBackground = TaoskuResources.Drawable.taosku_disabled_bg;

        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);

        // Must run after the default backgrounds above are assigned, so that a style can replace
        // the selected one.
        applyTheme();
    }

    public void applyTheme() {
        ColorStyle mColorStyle = ColorStyleProvider.getColorStyle();

        if (mColorStyle != null) {
            switch (mColorStyle.type) {
            case 1: // 天猫样式
                // Only the selected background depends on the style; with no style, the default
                // from initColors is kept.
                selectedBackground = TaoskuResources.Drawable.taosku_prop_selected_tmall_bg;
                break;
            default:
                selectedBackground = TaoskuResources.Drawable.taosku_prop_selected_bg;
                break;
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            applyState(stateSelected);
        } else {
            applyState(stateNormal);
        }
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        // setSelected and setCanSelect write the same look, and the last call wins. For example,
        // setCanSelect(true) after a choice shows the normal look while isSelected still returns
        // true.
        this.canSelect = canSelect;
        if (canSelect) {
            applyState(stateNormal);
        } else {
            applyState(stateDisabled);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPropertyValueId() {
        // Returns an empty string after a reset until a value is chosen.
        return propertyValueId;
    }

    public void setPropertyValueId(String propertyValueId) {
        this.propertyValueId = propertyValueId;
    }
}
