/*
 * Holds one item's detail result, the request options and the SKU choice. The SkuModel is created
 * once and reset on each new result, so quantity and area survive a refresh. The options map is
 * kept by reference and is the same map that getParams returns and that every BuyActionVO carries.
 * getBuyAction_2 combines item id, SKU choice and options into what cart and buy act on.
 */
package com.taobao.tao.detail.model;

import android.text.TextUtils;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.meal.ComboInfo;
import com.taobao.sdk.seckill.bean.SeckillQstBean;
import com.taobao.tao.detail.uimodel.BuyActionVO;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.tao.detail.uimodel.ebook.EbookVO;

import java.util.HashMap;
import java.util.Map;

/**
 * The detail result of one item together with the request options and the SKU choice made on it.
 */
public class DetailModel {

    private TBDetailResultVO detailVO;
    /** The request options; later requests and the buy action read them too. */
    private Map<String, String> options;
    private SkuModel skuModel;

    /** Set once the user has confirmed a choice on the hybrid SKU page. */
    public boolean isConfirmed;
    /** Values the hybrid SKU page hands back. */
    public Map<String, String> otherMap = new HashMap<String, String>();

    public DetailModel(TBDetailResultVO detailVO, Map<String, String> options) {
        // The caller's map is kept, not copied, so options never return null and later changes by
        // either side are seen by both.
        this.options = options != null ? options : new HashMap<String, String>();
        resetData(detailVO);
    }

    /** Takes a new result for the same item; the SKU model keeps quantity and area. */
    public void resetData(TBDetailResultVO detailVO) {
        this.detailVO = detailVO;
        // The constructor's call creates the SkuModel; every later call resets the same instance
        // instead.
        if (skuModel == null) {
            skuModel = new SkuModel(detailVO, options);
        } else {
            skuModel.reset(detailVO);
        }
    }

    public TBDetailResultVO getDetailVO() {
        return detailVO;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    /**
     * The same map as getOptions.
     */
    public Map<String, String> getParams() {
        return options;
    }

    public SkuModel getSkuModel_2() {
        return skuModel;
    }

    public String getItemNumId() {
        // When the result has no itemInfoModel, the item id falls back to the "id" option.
        return detailVO.itemInfoModel != null ? detailVO.itemInfoModel.itemId : options.get("id");
    }

    /** The control data of the item as a whole (no SKU chosen). */
    public ControlVO getItemVO() {
        // A null SKU asks for the item-level control.
        return DetailModelHelper.getControl(detailVO, null);
    }

    public TBDetailResultVO.Seller getSeller() {
        return detailVO.seller;
    }

    public boolean isSecKill() {
        // Reads the control of the SKU model, unlike getItemVO, which reads the item-level
        // control.
        return skuModel.getControl().isSkill;
    }

    /** The SKU is chosen on an HTML page when the result names one. */
    public boolean isSkuHybrid() {
        return !TextUtils.isEmpty(skuModel.getH5Url());
    }

    public boolean hasSkuFragment() {
        return skuModel.isSkuItem();
    }

    public boolean isSuperMarket() {
        // Only the presence of the key counts; its value is not read.
        return detailVO.extras != null && detailVO.extras.containsKey("superMarket");
    }

    public EbookVO getEbook() {
        // Read from the item's "ebook" feature as an EbookVO.
        return DetailModelHelper.getFeatureObj(detailVO, "ebook", EbookVO.class);
    }

    /** The seckill question that the item's "seckill" feature carries. */
    public SeckillQstBean getSecKillQuestion() {
        return DetailModelHelper.getFeatureObj(detailVO, "seckill", SeckillQstBean.class);
    }

    public ComboInfo getComboInfo() {
        return DetailModelHelper.getFeatureObj(detailVO, "combo", ComboInfo.class);
    }

    /** What cart and buy act on: the item, the chosen SKU, quantity, services, area and options. */
    public BuyActionVO getBuyAction_2() {
        // A new VO on each call, but its options are the model's own map, not a copy.
        BuyActionVO vo = new BuyActionVO();
        vo.itemId = getItemNumId();
        vo.skuId = skuModel.skuId;
        vo.quantity = skuModel.quantity;
        vo.serviceIdValues = skuModel.serviceIdValues;
        vo.areaId = skuModel.areaId;
        vo.options = options;
        vo.controlVO = skuModel.getControl();
        return vo;
    }
}
