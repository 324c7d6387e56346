/*
 * One service row: a name, a price text and a CheckableImageView checkbox, inflated from a layout.
 * For a non-null item, setDataObject fills the row and stores the item as the view's tag. For a
 * non-free item it also wires a row click that flips the checkbox unless the listener's canToggle
 * returns true, and checkbox changes go back to the CheckedChangeListener. Free items show a fixed
 * gift label, stay checked and get no click handler. setCanSelect picks one of four visual states
 * from free and canSelect, and setup with a non-null item ends in the unselectable state.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.tao.detail.ui.widget.CheckableImageView;
import com.taobao.tao.sku.uimodel.ServiceUnitItemVO;

import unnamed.ColorStyle;
import unnamed.ColorStyleProvider;
import unnamed.DisplayUtils;
import unnamed.TaoskuResources;

public class SkuServiceUnitView extends RelativeLayout implements CheckableImageView.OnCheckedChangeListener {
    private TextView priceView;
    private TextView nameView;
    private CheckableImageView checkBox;

    private boolean checked;
    /**
     * Mirrors item.free; while it is set, setChecked forces checked to true.
     */
    private boolean free; //赠送
    /**
     * Only ever becomes true, in setDataObject; restoreDefault falls back to it.
     */
    private boolean defaultSelected;
    private boolean canSelect;

    private int priceColor;
    private int disabledColor;
    private int nameColor;

    /**
     * State codes for applyState; because they are constant variables, the switch can use them as
     * case labels.
     */
    private final int stateSelectable = 1;
    private final int stateUnselectable = 2;
    private final int stateFreeSelectable = 3;
    private final int stateFreeUnselectable = 4;

    private CheckedChangeListener checkedChangedListener;

    public SkuServiceUnitView(Context context) {
        super(context);
        initView(context);
    }

    public SkuServiceUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkuServiceUnitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setChecked(boolean isChecked) {
        // A free unit ignores the argument and stays checked, so clearSelection in the group
        // leaves it ticked.
        this.checked = isFree() ? true : isChecked;
        checkBox.setChecked(checked);
    }

    public boolean isFree() {
        return this.free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void restoreDefault() {
        // A unit with no default becomes unchecked, and every unit ends up unselectable.
        setChecked(defaultSelected);
        setCanSelect(false);
    }

    public void setOnCheckedChangedListener(CheckedChangeListener listener) {
        this.checkedChangedListener = listener;
    }

    private void initView(Context context) {

        priceColor = getResources().getColor(TaoskuResources.Color.taosku_orange);
        nameColor = getResources().getColor(TaoskuResources.Color.taosku_3);
        disabledColor = getResources().getColor(TaoskuResources.Color.taosku_c);

        setBackgroundResource(TaoskuResources.Drawable.taosku_line_bg);
        setPadding(16 * (int) DisplayUtils.density, 10 * (int) DisplayUtils.density, 16 * (int) DisplayUtils.density,
                10 * (int) DisplayUtils.density);

        LayoutInflater.from(context).inflate(TaoskuResources.Layout.taosku_service_unit_view, this, true);
        nameView = (TextView) findViewById(TaoskuResources.Id.detail_sku_service_content);
        priceView = (TextView) findViewById(TaoskuResources.Id.detail_sku_service_price);
        checkBox = (CheckableImageView) findViewById(TaoskuResources.Id.detail_sku_service_checkbox);
        checkBox.setImageResource(TaoskuResources.Drawable.taosku_service_checkbox_bg);

        // When a ColorStyle exists, this replaces the orange price colour set above: brandType 1
        // picks one colour and any other brand another; with no style, orange stays.
        updateColorStyle();
    }

    public void updateColorStyle() {
        ColorStyle colorStyle = ColorStyleProvider.getColorStyle();

        if (colorStyle != null) {
            Resources res = getResources();

            if (res == null) {
                return;
            }

            switch (colorStyle.brandType) {
                case 1:
                    priceColor = res.getColor(TaoskuResources.Color.taosku_tmall_text_fg);
                    break;
                default:
                    priceColor = res.getColor(TaoskuResources.Color.taosku_common_text_fg);
                    break;
            }
        }
    }

    public void setDataObject(ServiceUnitItemVO item) {
        if (item != null) {
            setTag(item);
            // An empty name keeps whatever text the view already shows.
            if (!TextUtils.isEmpty(item.name)) {
                nameView.setText(item.name);
            }
            setFree(item.free);
            //是不是赠送
            if (isFree()) {
                priceView.setText("商家赠送");
                // The listener is removed before the box is forced on, so this never calls into
                // the group; with no click handler, tapping the row does nothing.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(true);
                setOnClickListener(null);
            } else {
                // A price of "29" shows as "￥29"; a null or empty price shows nothing.
                priceView.setText(TextUtils.isEmpty(item.price) ? "" : "￥" + item.price);
                checkBox.setOnCheckedChangeListener(this);
                setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (isCanSelect()) {
                            // Flips the checkbox's current state unless canToggle returns true;
                            // with no listener, the tap always flips it. The checkbox change then
                            // reaches onCheckedChanged, which notifies the group.
                            boolean newChecked = !checkBox.isChecked();
                            if (checkedChangedListener == null
                                    || !checkedChangedListener.canToggle(v, newChecked)) {
                                checkBox.setChecked(newChecked);
                            }
                        }
                    }
                });
            }
            // The default ticks the checkbox directly, without going through setChecked, so the
            // checked field is not updated here.
            if (item.isDefaultSelected) {
                defaultSelected = true;
                checkBox.setChecked(true);
            }
            // Every unit starts unselectable until the group's setEnabled(true) unlocks it.
            setCanSelect(false);
        }
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
        //如果是赠送
        if (isFree()) {
            // A free unit with canSelect true gets stateFreeSelectable: normal name colour, grey
            // price and a checkbox that stays disabled.
            applyState(canSelect ? this.stateFreeSelectable : this.stateFreeUnselectable);
        } else {
            applyState(canSelect ? this.stateSelectable : this.stateUnselectable);
        }
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    private void applyState(int state) {
        // Only stateSelectable enables the checkbox and restores the line background; the other
        // three disable it, use a transparent background and differ only in text colours.
        switch (state) {
            case stateSelectable:
                nameView.setTextColor(this.nameColor);
                priceView.setTextColor(this.priceColor);
                checkBox.setEnabled(true);
                this.setBackgroundResource(TaoskuResources.Drawable.taosku_line_bg);
                break;
            case stateUnselectable:
                nameView.setTextColor(this.disabledColor);
                priceView.setTextColor(this.disabledColor);
                checkBox.setEnabled(false);
                this.setBackgroundResource(TaoskuResources.Color.taosku_transparent);
                break;
            case stateFreeSelectable:
                nameView.setTextColor(this.nameColor);
                priceView.setTextColor(this.disabledColor);
                checkBox.setEnabled(false);
                setBackgroundResource(TaoskuResources.Color.taosku_transparent);
                break;
            case stateFreeUnselectable:
                nameView.setTextColor(this.disabledColor);
                priceView.setTextColor(this.disabledColor);
                checkBox.setEnabled(false);
                this.setBackgroundResource(TaoskuResources.Color.taosku_transparent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CheckableImageView buttonView, boolean isChecked) {
        // Free units never report a change. The row itself is passed, not the checkbox, because
        // the group compares it against its unit views and reads the item from the row's tag.
        if (!isFree() && checkedChangedListener != null) {
            checkedChangedListener.onCheckedChanged(SkuServiceUnitView.this, isChecked);
        }
    }

    /**
     * onCheckedChanged reports a change after it happens; canToggle is asked before a tap flips
     * the box, and true blocks the flip.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);

        boolean canToggle(View view, boolean check);
    }
}
