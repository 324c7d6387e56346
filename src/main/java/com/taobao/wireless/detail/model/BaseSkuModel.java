/*
 * Subclasses supply setSelectedPropTexts; every other method reads the current tbDetailResultVO,
 * which update swaps in. Both lookups scan ppathIdmap and split each key into value ids.
 * getSelectedSku wants an exact set match, while isSkuEnable wants a superset that also passes
 * hasStock against skuStock. skuId is only stored here, through the field or setSkuId, and
 * isSkuSelected reads it.
 */
package com.taobao.wireless.detail.model;

import android.text.TextUtils;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.DetailVO;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * SKU choice on top of a detail result: the property list, the SKU id a full choice of values
 * gives, and whether a value can still be chosen (some SKU with it and the other chosen values is
 * in stock). Value ids are "pid:vid"; ppathIdmap keys join them with ";".
 */
public abstract class BaseSkuModel {

    protected TBDetailResultVO tbDetailResultVO;

    /** The chosen SKU, null until every property has a value. */
    public String skuId;

    public BaseSkuModel(TBDetailResultVO tbDetailResultVO) {
        this.tbDetailResultVO = tbDetailResultVO;
    }

    public void update(TBDetailResultVO tbDetailResultVO) {
        this.tbDetailResultVO = tbDetailResultVO;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public List<PropItemVO> getSkuProps() {
        // tbDetailResultVO itself is not checked, so it must be non-null; a missing skuModel gives
        // null.
        return tbDetailResultVO.skuModel != null ? tbDetailResultVO.skuModel.skuProps : null;
    }

    public abstract void setSelectedPropTexts(String propTexts);

    public boolean isSkuSelected() {
        return !TextUtils.isEmpty(skuId);
    }

    /**
     * The SKU id whose property path holds exactly the given value ids, or null when the choice is
     * not complete or no SKU has it.
     */
    public String getSelectedSku(List<String> selectedIds) {
        Map<String, String> ppathIdmap = getPpathIdmap();
        if (ppathIdmap == null || selectedIds == null || selectedIds.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, String> entry : ppathIdmap.entrySet()) {
            List<String> path = Arrays.asList(entry.getKey().split(";"));
            // Order does not matter: the key "1:10;2:20" matches the selection ["2:20","1:10"],
            // while ["1:10"] alone fails the size check. If two keys hold the same set, map
            // iteration order decides which SKU is returned.
            if (path.size() == selectedIds.size() && path.containsAll(selectedIds)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Whether checkId can be chosen next to the chosen values of the other properties: some SKU
     * holds them all and has stock.
     */
    public boolean isSkuEnable(List<String> selectedIds, String checkId) {
        Map<String, String> ppathIdmap = getPpathIdmap();
        if (ppathIdmap == null || checkId == null) {
            // Without SKU data every value counts as enabled.
            return true;
        }
        String pid = propIdOf(checkId);
        List<String> wanted = new ArrayList<String>();
        if (selectedIds != null) {
            for (String id : selectedIds) {
                // The chosen value of checkId's own property is dropped, since checkId would
                // replace it. For example, selection ["1:10","2:20"] with check "1:11" looks for
                // paths holding "2:20" and "1:11".
                if (id != null && !propIdOf(id).equals(pid)) {
                    wanted.add(id);
                }
            }
        }
        wanted.add(checkId);
        for (Map.Entry<String, String> entry : ppathIdmap.entrySet()) {
            List<String> path = Arrays.asList(entry.getKey().split(";"));
            // A path may hold more values than wanted, so properties that are not chosen yet do
            // not block a value.
            if (path.containsAll(wanted) && hasStock(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasStock(String sku) {
        Map<String, DetailVO.DynamicItem.SkuStock> stocks = tbDetailResultVO.skuStock;
        // No stock map at all counts as in stock; a SKU missing from the map, or with quantity 0,
        // counts as out of stock.
        if (stocks == null) {
            return true;
        }
        DetailVO.DynamicItem.SkuStock stock = stocks.get(sku);
        return stock != null && stock.quantity > 0;
    }

    private Map<String, String> getPpathIdmap() {
        return tbDetailResultVO.skuModel != null ? tbDetailResultVO.skuModel.ppathIdmap : null;
    }

    private static String propIdOf(String valueId) {
        // An id with no colon is taken whole as its property id.
        int i = valueId.indexOf(':');
        return i < 0 ? valueId : valueId.substring(0, i);
    }
}
