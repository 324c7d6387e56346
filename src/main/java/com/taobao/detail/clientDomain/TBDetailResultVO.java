/*
 * Plain serializable holder with public fields and no logic; any field may be null when the answer
 * leaves it out, so readers check before use. The nested classes mirror nested objects of the
 * answer: item info, SKU setup and seller.
 */
package com.taobao.detail.clientDomain;

import com.taobao.detail.domain.DetailVO;
import com.taobao.detail.domain.base.TipDO;
import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.biz.ServiceInfo;
import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The item detail as the detail API returns it (the "data" of the gateway answer), read by
 * DetailModel, SkuModel and the helpers.
 */
public class TBDetailResultVO implements Serializable {
    /** Set when the server refuses the item; the SKU page then ends with code 8. */
    public String errorMessage;
    /** Set when the item must be shown by another page. */
    public String redirectUrl;
    /** Further APIs to call for this item, in order. */
    public List<Unit> apiStack;
    public ItemInfoModel itemInfoModel;
    public SkuInfo skuModel;
    public DetailVO.DynamicItem.Delivery delivery;
    public ServiceInfo serviceInfo;
    public Seller seller;
    /** Buy and cart switches, texts and limits of the item. */
    public DetailVO.DynamicItem.ItemControl itemControl;
    /** Price and stock per SKU id; key "0" holds the item's own price and stock. */
    public Map<String, DetailVO.DynamicItem.SkuStock> skuStock;
    /** Feature data by type (for example "seckill" with its start "time"). */
    public Map<String, Object> features;
    public Map<String, String> trackAllParams;
    public Map<String, List<TipDO>> tips;
    public Map<String, Object> extras;

    public static class ItemInfoModel implements Serializable {
        public String itemId;
        public String title;
        public List<String> picsPath;
    }

    /**
     * A chosen property path leads through ppathIdmap to a SKU id, whose skuStock entry then gives
     * price and stock.
     */
    public static class SkuInfo implements Serializable {
        /** Property path ("pid:vid;pid:vid") to SKU id. */
        public Map<String, String> ppathIdmap;
        public List<PropItemVO> skuProps;
        /** A page that picks the SKU in HTML instead of the native panel. */
        public Unit h5Url;
        /**
         * Input components, each a BaseInputView subclass told apart by its type field, as Tree
         * sets 3.
         */
        public ArrayList<BaseInputView> components;
    }

    public static class Seller implements Serializable {
        public String userNumId;
        public String nick;
    }
}
