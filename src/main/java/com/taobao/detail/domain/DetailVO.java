/*
 * Only nests classes: DynamicItem holds serializable holders with public fields and no logic.
 */
package com.taobao.detail.domain;

import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.biz.SaleRegionInfo;

import java.io.Serializable;

/**
 * Parts of the item detail that change with time, SKU or place.
 */
public class DetailVO implements Serializable {

    public static class DynamicItem implements Serializable {

        /** Where the item is sent from and to, and the APIs to list and change the area. */
        public static class Delivery implements Serializable {
            public String areaId;
            public String destination;
            public Unit getAreaApi;
            public Unit updateAreaApi;
            public SaleRegionInfo saleRegionInfo;
        }

        /** Item-wide buy and cart control. */
        public static class ItemControl implements Serializable {
            public boolean buySupport;
            public String buyText;
            public boolean cartSupport;
            public String cartText;
            public String errorMessage;
            public int limitCount;
            /**
             * Defaults to 1, unlike the other numbers here, which are 0 when the answer leaves
             * them out.
             */
            public int limitMultiCount = 1;
            public String limitMultiText;
            /**
             * APIs to call before buying or adding to the cart; null when the answer gives none.
             */
            public Unit beforeBuyApi;
            public Unit beforeCartApi;
        }

        /** Price and stock of one SKU (or of the item, under key "0"). */
        public static class SkuStock implements Serializable {
            public String price;
            public String otherPrice;
            public String otherPriceName;
            /**
             * Stock count; as an int it is 0 when the answer leaves it out.
             */
            public int quantity;
            public String quantityText;
        }
    }
}
