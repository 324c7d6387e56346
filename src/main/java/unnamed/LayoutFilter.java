/*
 * Filters a layout's component list against a detail model. A component is kept only if its type
 * is "native", "puti", "weapp" or "html" and the check for that type passes. filterLayout walks
 * the list in order and sends each component to the check for its type, filling extras for kept
 * weapp and html components. It then replaces layout.components.list with the kept entries. The
 * same layout object is returned, and the kept ComponentDataVO objects are changed in place.
 * Components of any other type are dropped.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.base.TipDO;
import com.taobao.detail.domain.meal.ComboInfo;
import com.taobao.detail.domain.template.android.ComponentDataVO;
import com.taobao.detail.domain.template.android.LayoutDataVO;
import com.taobao.tao.detail.model.DetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutFilter {
    public static LayoutDataVO filterLayout(LayoutDataVO layout, DetailModel model) {
        // With a null layout or model, or a null or empty list, the layout is returned untouched.
        // Elements must be non-null, because comp.type is read directly.
        if (layout == null || model == null || layout.components == null || layout.components.list == null
                || layout.components.list.size() <= 0) {
            //do nothing
        } else {
            // Kept components stay in their original order. For example, [native "sku", html with
            // empty name, weapp "combo"] with a model that has a sku fragment and combo info
            // becomes [sku, combo], with the combo extras filled.
            ArrayList<ComponentDataVO> compList = new ArrayList<ComponentDataVO>();
            for (int i=0; i<layout.components.list.size(); i++) {
                ComponentDataVO comp = layout.components.list.get(i);
                if ("native".equals(comp.type) && isComponentAvailable(comp, model)) {
                    compList.add(comp);

                } else if ("puti".equals(comp.type) && isPutiComponentValid(comp, model)) {
                    compList.add(comp);

                } else if ("weapp".equals(comp.type) && isWeappAvailable(comp, model)) {
                    fillWeappExtras(comp, model);
                    compList.add(comp);

                } else if ("html".equals(comp.type) && isHtmlComponentValid(comp, model)) {
                    fillHtmlExtras(comp, model);
                    compList.add(comp);
                }
            }
            layout.components.list = compList;
        }

        return layout;
    }

    //native
    private static boolean isComponentAvailable(ComponentDataVO component, DetailModel model) {
        // A native component is shown by default; only the names checked below can turn it off.
        // Any other native name, or a banner without extras, stays available. The coupon and
        // banner checks read model.getDetailVO() without a null check.
        boolean isAvailable = false;

        if (component != null && "native".equals(component.type)) {
            isAvailable = true;

            List<TipDO> tips;
            if ("ebook".equals(component.name)) {
                if (model.getEbook() == null) {//电子书组件根据 ebook fragment 是否有数据来判断是否显示
                    isAvailable = false;
                }
            } else if ("coupon".equals(component.name)) {
                Map<String, List<TipDO>> tipsMap = model.getDetailVO().tips;
                tips = tipsMap != null ? tipsMap.get("lingquan") : null;//优惠券组件根据 抵用券 fragment 是否有数据来判断是否显示
                if (tips == null || tips.size() <= 0) {
                    isAvailable = false;
                }
            } else if ("sku".equals(component.name)) {
                if (!model.hasSkuFragment()) {
                    isAvailable = false;
                }
            } else if ("banner".equals(component.name) && component.extras != null) {
                String tag = component.extras.get("tag");
                if (TextUtils.isEmpty(tag)) {
                    isAvailable = false;
                } else {
                    Map<String, List<TipDO>> tipsMap = model.getDetailVO().tips;
                    tips = tipsMap != null ? tipsMap.get(tag) : null;
                    if (tips == null || tips.size() <= 0) {
                        isAvailable = false;
                    }
                }
            } else if (("hotactivity_market".equals(component.name) || "see_buy_more_market".equals(component.name))
                    && !model.isSuperMarket()) {
                isAvailable = false;
            }
        }
        return isAvailable;
    }

    //puti
    private static boolean isPutiComponentValid(ComponentDataVO component, DetailModel model) {
        // Puti components only need a non-empty name; the model is not consulted.
        return component != null && "puti".equals(component.type) && !TextUtils.isEmpty(component.name);
    }

    //weapp
    private static boolean isWeappAvailable(ComponentDataVO component, DetailModel model) {
        boolean isAvailable = false;
        // Only the names "o2o" and "combo" can pass. An "o2o" component needs an extras entry
        // keyed "o2o" in the detail VO, and a "combo" component needs non-null combo info; every
        // other weapp name is dropped.
        if (component != null && "weapp".equals(component.type)) {
            if ("o2o".equals(component.name)) {
                TBDetailResultVO detailVO = model.getDetailVO();
                if (detailVO != null && detailVO.extras != null && detailVO.extras.containsKey(component.name)) {
                    isAvailable = true;
                }
            } else if ("combo".equals(component.name)) {
                ComboInfo comboInfo = model.getComboInfo();
                if (comboInfo != null) {
                    isAvailable = true;
                }
            }
        }
        return isAvailable;
    }

    @SuppressWarnings("unchecked")
    private static void fillWeappExtras(ComponentDataVO component, DetailModel model) {
        // The "o2o" extras value is converted to a string, parsed as JSON, and its "weapp_name"
        // field is copied. Any failure, such as a missing field or bad JSON, is printed and
        // caught, and the component is still kept with whatever extras were already written.
        if ("o2o".equals(component.name)) {
            TBDetailResultVO detailVO = model.getDetailVO();
            try {
                Object o2oObj = detailVO.extras.get(component.name);
                String o2oStr = o2oObj.toString();

                String weappNameStr;
                JSONObject o2oJSONObj;
                o2oJSONObj = JSON.parseObject(o2oStr);
                weappNameStr = o2oJSONObj.get("weapp_name").toString();

                if (component.extras == null) {
                    component.extras = new HashMap<String, String>();
                }
                component.extras.put("weapp_name", weappNameStr);
                component.extras.put("weapp_trackname", "TBTradeDetail_POI");
                component.extras.put("weapp_async", "false");

                // The params end up wrapped as a JSON object of the form {"params": ...}.
                HashMap<String, Object> paramExtras = new HashMap<String, Object>();
                paramExtras.put("params", model.getParams());
                component.extras.put("weapp_params", JSON.toJSONString(paramExtras));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if ("combo".equals(component.name)) {//套餐优化
            if (component.extras == null) {
                component.extras = new HashMap<String, String>();
            }
            component.extras.put("weapp_name", "item_detail_main_combos_2");
            component.extras.put("weapp_trackname", "TBTradeDetail_Collection");
            // Combo info was checked non-null by isWeappAvailable just before this call. A null
            // asynUrl marks the weapp as synchronous and adds no params; otherwise the whole
            // ComboInfo is serialised as the params.
            ComboInfo comboInfo = model.getComboInfo();
            if (comboInfo.asynUrl == null) {
                component.extras.put("weapp_async", "false");
            } else {
                component.extras.put("weapp_async", "true");
                component.extras.put("weapp_params", JSON.toJSONString(comboInfo));
            }
        }
    }

    //html
    private static boolean isHtmlComponentValid(ComponentDataVO component, DetailModel model) {
        // The name must be non-empty because fillHtmlExtras uses it as the URL.
        return component != null && "html".equals(component.type) && !TextUtils.isEmpty(component.name);
    }

    private static void fillHtmlExtras(ComponentDataVO component, DetailModel model) {
        if (component.extras == null) {
            component.extras = new HashMap<String, String>();
        }
        // Overwrites any existing "url" entry with the component's name.
        component.extras.put("url", component.name);
    }
}
