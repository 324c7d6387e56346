/*
 * Static readers over a TBDetailResultVO; none of them keeps state. calControl writes into a
 * ControlVO the caller passes in, and hasFeatureType guards getFeatureObj. The title and picture
 * readers return an empty string or null when the parts they read are absent. All but
 * hasFeatureType and getFeatureObj dereference tbDetailVO without a null check.
 */
package com.taobao.wireless.detail.model.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.DetailVO;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;

import java.util.List;

/**
 * Reads control data, features, SKU titles and pictures out of a detail result.
 */
public class DetailVOHelper {

    /**
     * Fills control with the item's buy and cart switches and with the price and stock of skuId,
     * or of the item (key "0") when skuId is empty or unknown.
     */
    protected static void calControl(ControlVO control, TBDetailResultVO tbDetailVO, String skuId) {
        DetailVO.DynamicItem.ItemControl itemControl = tbDetailVO.itemControl;
        // Without itemControl these fields keep whatever control already held.
        if (itemControl != null) {
            control.buySupport = itemControl.buySupport;
            control.buyText = itemControl.buyText;
            control.cartSupport = itemControl.cartSupport;
            control.cartText = itemControl.cartText;
            control.errorMessage = itemControl.errorMessage;
            control.limitCount = itemControl.limitCount;
            control.limitMultiCount = itemControl.limitMultiCount;
            control.limitMultiText = itemControl.limitMultiText;
            control.beforeBuyApi = itemControl.beforeBuyApi;
            control.beforeCartApi = itemControl.beforeCartApi;
        }
        DetailVO.DynamicItem.SkuStock stock = null;
        if (tbDetailVO.skuStock != null) {
            // An empty or unknown skuId falls back to the item-level entry: a skuId "123" that
            // skuStock lacks reads key "0".
            if (!TextUtils.isEmpty(skuId)) {
                stock = tbDetailVO.skuStock.get(skuId);
            }
            if (stock == null) {
                stock = tbDetailVO.skuStock.get("0");
            }
        }
        // With no stock entry at all, the price and stock fields are left untouched.
        if (stock != null) {
            control.price = stock.price;
            control.otherPrice = stock.otherPrice;
            control.otherPriceName = stock.otherPriceName;
            control.quantity = stock.quantity;
            // A missing quantityText is built from quantity, so quantity 5 gives "库存5件".
            control.quantityText = stock.quantityText != null ? stock.quantityText : "库存" + stock.quantity + "件";
        }
    }

    public static boolean hasFeatureType(TBDetailResultVO tbDetailVO, String type) {
        // A key that maps to null counts as absent.
        return tbDetailVO != null && tbDetailVO.features != null && tbDetailVO.features.get(type) != null;
    }

    /** The feature data of the given type read as clazz, or null. */
    public static <T> T getFeatureObj(TBDetailResultVO tbDetailVO, String type, Class<T> clazz) {
        if (!hasFeatureType(tbDetailVO, type)) {
            return null;
        }
        Object value = tbDetailVO.features.get(type);
        // A value that is already the right type is returned as it is.
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        // Otherwise a String is parsed directly, and any other value, such as a map, is first
        // written back to JSON text with fastjson and then parsed into clazz.
        String text = value instanceof String ? (String) value : JSON.toJSONString(value);
        return JSON.parseObject(text, clazz);
    }

    /** The names of the SKU properties joined by a space, for example "颜色 尺码". */
    public static String getSkuTitles(TBDetailResultVO tbDetailVO) {
        StringBuilder sb = new StringBuilder();
        if (tbDetailVO.skuModel != null && tbDetailVO.skuModel.skuProps != null) {
            for (PropItemVO prop : tbDetailVO.skuModel.skuProps) {
                // Unnamed properties are skipped without leaving a double space; no properties
                // gives an empty string.
                if (prop.propName == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(prop.propName);
            }
        }
        return sb.toString();
    }

    /** The first picture of the item, or null. */
    public static String getMainPic(TBDetailResultVO tbDetailVO) {
        if (tbDetailVO.itemInfoModel == null) {
            return null;
        }
        List<String> pics = tbDetailVO.itemInfoModel.picsPath;
        // An empty or missing list gives null rather than failing on get(0).
        return pics == null || pics.isEmpty() ? null : pics.get(0);
    }
}
