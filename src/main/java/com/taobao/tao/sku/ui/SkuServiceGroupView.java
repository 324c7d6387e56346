/*
 * A vertical container that holds one SkuServiceUnitView per ServiceUnitItemVO and registers
 * itself as the CheckedChangeListener of each unit. When a unit's check changes, it unchecks every
 * other unit if the item is single-choice. It then records the checked units by valueId and
 * forwards the change to the ServiceSelectedListener. Before a tap toggles a unit, canToggle asks
 * the same listener. restoreDefaults, clearSelection and setEnabled each apply one change to every
 * unit.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.tao.sku.uimodel.ServiceUnitItemVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TaoskuResources;

/**
 * 服务间频道容器View
 */
public class SkuServiceGroupView extends LinearLayout implements SkuServiceUnitView.CheckedChangeListener {
    /**
     * Checked units keyed by item valueId; two units that share a valueId share one entry, and
     * free items never enter the map.
     */
    private Map<String, SkuServiceUnitView> checkedUnits = new HashMap<String, SkuServiceUnitView>();
    private SkuServiceUnitView[] unitViews;
    private ServiceSelectedListener serviceSelectedListener;

    public SkuServiceGroupView(Context context) {
        super(context);
        initView(context);
    }

    public SkuServiceGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkuServiceGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setServiceSelectedListener(ServiceSelectedListener serviceSelectedListener) {
        this.serviceSelectedListener = serviceSelectedListener;
    }

    private void initView(Context context) {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(TaoskuResources.Color.taosku_sku_bg);
    }

    public void setDataObject(List<ServiceUnitItemVO> dataItem) {
        // A null or empty list leaves unitViews and the children as they were.
        if (dataItem != null && dataItem.size() > 0) {
            int unitCount = dataItem.size();
            unitViews = new SkuServiceUnitView[unitCount];
            for (int i = 0; i < unitCount; i++) {
                ServiceUnitItemVO item = dataItem.get(i);
                SkuServiceUnitView itemView = new SkuServiceUnitView(getContext());
                unitViews[i] = itemView;
                // The listener is registered before setDataObject, so if the unit's own setup
                // changes its check, that change already reaches this group.
                itemView.setOnCheckedChangedListener(this);
                itemView.setDataObject(item);
                addView(itemView);
            }
        }
    }

    public void restoreDefaults() {
        if (unitViews != null) {
            for (int i = 0; i < unitViews.length; i++) {
                // restoreDefault puts each unit back to its default check and also turns selection
                // off.
                unitViews[i].restoreDefault();
            }
        }
    }

    public void clearSelection() {
        if (unitViews != null) {
            for (int i = 0; i < unitViews.length; i++) {
                unitViews[i].setChecked(false);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Maps enabled onto each unit's canSelect; super.setEnabled is not called, so the group's
        // own enabled flag keeps its value.
        if (unitViews != null) {
            for (int i = 0; i < unitViews.length; i++) {
                if (enabled) {
                    unitViews[i].setCanSelect(true);
                } else {
                    unitViews[i].setCanSelect(false);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(View buttonView, boolean isChecked) {
        // Each unit carries its ServiceUnitItemVO as its tag; a change from a view with any other
        // tag is ignored.
        if (!(buttonView.getTag() instanceof ServiceUnitItemVO)) {
            return;
        }
        ServiceUnitItemVO item = (ServiceUnitItemVO) buttonView.getTag();
        // Free items are skipped entirely: no exclusivity, no map entry and no callback.
        if (item != null && !item.free) {
            // Checking a single-choice item unchecks every other unit, multi-choice ones included;
            // with units A, B (multi) and C, checking A clears B and C. Free units stay ticked
            // because their setChecked forces true. If a unit's checkbox reports its unchecking,
            // this method runs again for that unit and removes it from the map.
            if (isChecked /*频道单选后干掉过去存在的选中频道*/ && !item.multi/*判断频道是否多选*/) {
                for (int i = 0; i < unitViews.length; i++) {
                    if (buttonView != unitViews[i]) {//不要处理当前的View
                        SkuServiceUnitView unitView = unitViews[i];
                        unitView.setChecked(false);
                    }
                }
            }

            //保存 && 删除选中频道
            if (isChecked) {
                checkedUnits.put(item.valueId, (SkuServiceUnitView) buttonView);
            } else {
                checkedUnits.remove(item.valueId);
            }

            if (serviceSelectedListener != null) {
                // The group is passed along so that one listener can serve several groups.
                serviceSelectedListener.onServiceSelected(item, this, isChecked);
            }
        }
    }

    @Override
    public boolean canToggle(View view, boolean check) {
        // With no listener this returns false, and the unit's click handler toggles when canToggle
        // returns false, so taps toggle freely; a listener that returns true blocks the toggle.
        boolean ret = false;
        if (this.serviceSelectedListener != null) {
            ServiceUnitItemVO serviceUnitItemVO = (ServiceUnitItemVO) view.getTag();
            ret = this.serviceSelectedListener.canChangeService(serviceUnitItemVO, this, check);
        }
        return ret;
    }

    public static interface ServiceSelectedListener {
        void onServiceSelected(ServiceUnitItemVO serviceUnitItem, SkuServiceGroupView serviceGroup, boolean isChecked);

        boolean canChangeService(ServiceUnitItemVO serviceUnitItem, SkuServiceGroupView serviceGroup, boolean isChecked);
    }

}
