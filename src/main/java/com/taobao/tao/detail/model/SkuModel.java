/*
 * Holds one shopper's SKU choices for a single item detail result: sku id, property text,
 * quantity, services and delivery area. Through BaseSkuModel it wraps the TBDetailResultVO and
 * derives views from it: the title bar, prices, grouped service lists and the province and city
 * tree of areas where the item sells. Service lists and supported areas are cached after their
 * first build. Changing the sku through getSelectedSku or reset drops the service cache and the
 * chosen services. Price methods rebuild a ControlVO on each call and add the total of the chosen
 * paid services.
 */
package com.taobao.tao.detail.model;

import android.text.TextUtils;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.DetailVO;
import com.taobao.detail.domain.base.Area;
import com.taobao.detail.domain.base.ServiceUnit;
import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.biz.ServiceInfo;
import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.tao.detail.uimodel.ControlVO;
import com.taobao.tao.sku.uimodel.AreaItemVO;
import com.taobao.tao.sku.uimodel.ServiceUnitItemVO;
import com.taobao.tao.sku.uimodel.ServiceVO;
import com.taobao.tao.sku.uimodel.SkuTitleBarVO;
import com.taobao.wireless.detail.model.BaseSkuModel;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;
import com.taobao.wireless.detail.model.vo.sku.PropValuesVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pnf.this_.object.does.not.Exist;

import unnamed.EmptyChecks;
import unnamed.ValueUtils;

public class SkuModel extends BaseSkuModel {

    /**
     * Launch options. The constructor reads their skuId entry to preselect a sku, so the map must
     * not be null.
     */
    public Map<String, String> options;
    /**
     * 选中的规格
     */
    public String propTexts;

    /** 选中的购买数量 */
    public int quantity = 1;

    /** 选中的服务 */
    public String serviceIdValues;
    /**
     * 选中的地址
     */
    public String areaId;
    /**
     * Set together with areaId by setSelectedArea.
     */
    public String cityName;

    /**
     * 当前的地址
     */
    private AreaItemVO areaItemVO;

    /**
     * 缓存的服务信息
     */
    private List<List<ServiceUnitItemVO>> servicesCache;
    /**
     * Sum of the chosen paid services. Zero means the prices show the ControlVO price alone.
     */
    private double servicePrice = 0;
    /**
     * Built once by getAvailableAreas and not cleared by any method in this class, so a later
     * setAllAreas does not change what it returns.
     */
    private List<AreaItemVO> supportedAreasCache;
    /**
     * Full province list with nested cities. setAllAreas must store it before getAvailableAreas
     * walks it to build the tree.
     */
    private List<Area> allAreas;
    /**
     * Display names of the chosen services, stored as passed to setSelectedServices.
     */
    public String serviceNames;

    /**
     * The base constructor stores the result first, so setDefaultSku can read sku props and
     * preselect the sku named in the options.
     */
    public SkuModel(TBDetailResultVO tbDetailVO, Map<String, String> options) {
        super(tbDetailVO);
        this.options = options;
        setDefaultSku(tbDetailVO, options.get("skuId"));
    }

    /**
     * Finds the property path whose mapped sku id equals skuId, marks matching nested items as
     * checked, and builds propTexts from quoted names each followed by a space, such as "Red" "XL"
     * . Missing skuId or sku data gives an empty propTexts. A skuId with no matching path leaves
     * both skuId and propTexts untouched.
     */
    private void setDefaultSku(TBDetailResultVO tbDetailVO, String skuId) {
        if (skuId == null || tbDetailVO.skuModel == null || tbDetailVO.skuModel.ppathIdmap == null) {
            propTexts = "";
            return;
        }
        String pPath = null;
        for (String key : tbDetailVO.skuModel.ppathIdmap.keySet()) {
            // Linear search over the map. If several paths map to the same sku id, the first key
            // met in iteration order is used.
            if (tbDetailVO.skuModel.ppathIdmap.get(key).equals(skuId)) {
                pPath = key;
                break;
            }
        }
        if (pPath == null)
            return;
        // The sku is only taken as selected once a path for it exists.
        this.skuId = skuId;
        List<PropItemVO> props = this.getSkuProps();
        if(props != null) {
            StringBuilder sb = new StringBuilder();

            for (PropItemVO prop : props) {
                // Nested props are walked level by level. At each level the first item whose id
                // occurs in the path is taken, and the walk continues into its subValues. A level
                // with no such item ends the walk.
                if (pPath != null && prop.subValues != null && !prop.subValues.isEmpty() ) {
                    List<PropItemVO> list = props;
                    while (list != null && !list.isEmpty()) {
                        List<PropItemVO> level = list;
                        for (PropItemVO item : list) {
                            // Items without a propValue are matched by their propId. The path is
                            // tested as a substring, so an id like "20:5" matches the path
                            // "20:5;31:7".
                            String id = EmptyChecks.isEmptyString(item.propValue) ? item.propId : item.propValue;
                            if (pPath.contains(id)) {
                                item.checked = true;
                                list = item.subValues;
                                sb.append("\"").append(item.propName).append("\" ");
                                break;
                            }

                        }
                        // If no item on this level matched, list is still the same object as
                        // level, so the walk stops here instead of looping forever.
                        if (list == level)
                            break;
                    }

                } else {
                    // Flat props only add values that already carry the checked flag from
                    // getSkuProps; this branch does not set the flag itself.
                    if (prop.values != null) {
                        for (PropValuesVO sub : prop.values) {
                            if (sub.checked) {
                                sb.append("\"").append(sub.name).append("\" ");
                            }
                        }
                    }
                }
            }
            propTexts = sb.toString();
        }
    }

    /**
     * Reloads the detail result through the base update and clears the sku choice, cached
     * services, chosen services and propTexts. Quantity, the current area and the cached area tree
     * are kept.
     */
    public void reset(TBDetailResultVO tbDetailVO) {
        Exist.b(Exist.a()?1:0);
        super.update(tbDetailVO);
        updateSkuSelect(null);
        propTexts = null;
    }

    /**
     * Services depend on the sku, so any sku change drops the cached service list, the chosen
     * service ids and their price.
     */
    private void updateSkuSelect(String selectedSkuId) {
        Exist.b(Exist.a()?1:0);
        this.skuId = selectedSkuId;
        this.servicesCache = null;
        this.serviceIdValues = null;
        servicePrice = 0;
    }

    /**
     * 是否是分区售卖
     */
    public boolean isAreaSold() {
        Exist.b(Exist.a()?1:0);
        return tbDetailResultVO.delivery != null && tbDetailResultVO.delivery.saleRegionInfo != null;
    }

    /**
     * 获取当前的地址
     */
    public AreaItemVO getCurrentArea() {
        // Returns the area chosen by setSelectedArea if there is one. Otherwise it builds an area
        // from the delivery's areaId and destination and keeps it, so later calls return that same
        // object. Returns null when there is no delivery.
        Exist.b(Exist.a()?1:0);
        if (areaItemVO != null) {
            return areaItemVO;
        }
        DetailVO.DynamicItem.Delivery delivery = tbDetailResultVO.delivery;
        if (delivery == null) {
            return null;
        }
        AreaItemVO currentVO = new AreaItemVO();
        currentVO.cityId = delivery.areaId;
        currentVO.name = delivery.destination;
        this.areaItemVO = currentVO;
        return currentVO;
    }

    /**
     * 获取地址的API
     */
    public Unit getAllAreaApi() {
        Exist.b(Exist.a()?1:0);
        DetailVO.DynamicItem.Delivery delivery = tbDetailResultVO.delivery;
        return delivery == null ? null : delivery.getAreaApi;
    }

    /**
     * 获取更新地址的API
     */
    public Unit getUpdateAreaApi() {
        Exist.b(Exist.a()?1:0);
        DetailVO.DynamicItem.Delivery delivery = tbDetailResultVO.delivery;
        return delivery == null ? null : delivery.updateAreaApi;
    }

    /**
     * Stores the list as given. Null becomes an empty list and returns false, after which
     * getAvailableAreas yields an empty tree.
     */
    public boolean setAllAreas(List<Area> removeDuplicate) {
        Exist.b(Exist.a()?1:0);
        if(removeDuplicate == null){
            this.allAreas = new ArrayList<Area>(0);
            return false;
        }else{
            this.allAreas = removeDuplicate;
        }
        return true;
    }

    /**
     * 获取服务端返回的支持商品配送的城市列表，比如整个北京地区
     *
     * @return 返回null表示不支持地址
     */
    public List<AreaItemVO> getAvailableAreas() {
        // Returns null when the result has no sale-region city ids. Otherwise it keeps only
        // provinces with at least one city listed in cityids, each holding just those cities, and
        // caches the tree on its first build.
        Exist.b(Exist.a()?1:0);
        if (tbDetailResultVO.delivery == null || tbDetailResultVO.delivery.saleRegionInfo == null
                || tbDetailResultVO.delivery.saleRegionInfo.cityids == null) {
            return null;
        }
        if (supportedAreasCache != null) {
            return supportedAreasCache;
        }

        List<AreaItemVO> supportedAreas = new ArrayList<AreaItemVO>();
        int[] suppliedAreas = tbDetailResultVO.delivery.saleRegionInfo.cityids;

        Set<String> areaSet = new HashSet<String>();
        // The result holds city ids as ints while Area holds them as strings, so they are compared
        // as decimal strings.
        for (int i : suppliedAreas) {
            areaSet.add(String.valueOf(i));
        }

        // The cache points at the same list that the loop below fills, so it holds the full tree
        // once this call returns.
        supportedAreasCache = supportedAreas;
        // 双循环，构建出包含省和市的树结构
        for (Area a : allAreas) {
            AreaItemVO proVo = null;
            if (a.getAreas() != null) {
                for (Area c : a.getAreas()) {
                    // Example: a province with cities 110100 and 120100 and cityids [110100] gives
                    // one province node holding a single city node. A province with no listed city
                    // adds nothing.
                    if (areaSet.contains(c.getAreaId())) {
                        // 包含在里面
                        if (proVo == null) {
                            // 只有包含城市的时候才构建下面的城市列表
                            proVo = new AreaItemVO();
                            proVo.name = a.getName();
                            proVo.cityId = a.getAreaId();
                            proVo.city = false;
                            proVo.areas = new ArrayList<AreaItemVO>();
                        }

                        AreaItemVO cityVO = new AreaItemVO();
                        cityVO.name = c.getName();
                        cityVO.cityId = c.getAreaId();
                        cityVO.city = true;
                        proVo.areas.add(cityVO);
                    }
                }
            }

            // 如果某个省包含至少一个城市
            if (proVo != null) {
                supportedAreas.add(proVo);
            }
        }
        return supportedAreas;
    }

    /**
     * Builds one list per service group, choosing units by sku. Items without sku props use
     * serviceUnit. With no sku chosen, the "0" entry is used, or else the first entry. Otherwise
     * the entry for the chosen skuId is used. The result stays cached until the sku changes.
     */
    public List<List<ServiceUnitItemVO>> getServices() {
        if (servicesCache != null)
            return servicesCache;
        ServiceInfo serviceInfo = tbDetailResultVO.serviceInfo;
        if (serviceInfo == null) {
            return null;
        }
        List<List<ServiceUnit>> serviceUnits;
        if (!isSkuItem()) {// 如果当前没有sku数据
            serviceUnits = serviceInfo.serviceUnit;
        } else {// 如果当前的商品数据通过sku的id
            if (TextUtils.isEmpty(skuId)) {
                serviceUnits = serviceInfo.skuServiceUnit == null ? null : serviceInfo.skuServiceUnit.get("0");
                // 没有默认的服务时取第一个
                if (serviceUnits == null && serviceInfo.skuServiceUnit != null && !serviceInfo.skuServiceUnit.isEmpty()) {
                    serviceUnits = serviceInfo.skuServiceUnit.values().iterator().next();
                }
            } else {
                // With a sku chosen, skuServiceUnit is read directly; a sku id with no entry gives
                // null and so no services.
                serviceUnits = serviceInfo.skuServiceUnit.get(skuId);
            }
        }
        if (serviceUnits == null)
            return null;
        List<List<ServiceUnitItemVO>> servicesList = new ArrayList<List<ServiceUnitItemVO>>();
        List<String> freeSelectdValues = new ArrayList<String>();
        for (List<ServiceUnit> units : serviceUnits) {
            List<ServiceUnitItemVO> serviceValues = new ArrayList<ServiceUnitItemVO>();
            servicesList.add(serviceValues);
            for (ServiceUnit unit : units) {
                ServiceUnitItemVO serviceUnitItemVO = new ServiceUnitItemVO();
                serviceValues.add(serviceUnitItemVO);
                serviceUnitItemVO.free = unit.isFree();
                // valueId joins serId and uniqId with "|". setSelectedServices matches the ids it
                // is given against these values.
                serviceUnitItemVO.valueId = unit.getSerId() + "|" + unit.getUniqId();
                if (serviceUnitItemVO.free) {
                    freeSelectdValues.add(serviceUnitItemVO.valueId);
                }
                serviceUnitItemVO.isDefaultSelected = unit.isSelected();
                // multi copies the free flag, so free services are the multi-select ones.
                serviceUnitItemVO.multi = unit.isFree();
                serviceUnitItemVO.price = unit.getPrice();
                serviceUnitItemVO.name = serviceInfo.serIdMap.get(unit.getSerId());
                if (serviceInfo.unqIdMap != null) {
                    // unqIdMap is keyed by Long, so the uniq id is converted before the lookup. A
                    // non-empty uniq name is appended to the service name.
                    Object o = serviceInfo.unqIdMap.get(Long.valueOf(unit.getUniqId()));
                    String unqName = ValueUtils.toStr(o);
                    if (!TextUtils.isEmpty(unqName)) {
                        serviceUnitItemVO.name += unqName;
                    }
                }
            }
        }
        // The cache is set on the build path only. A cache hit returns early and skips the reset
        // below, so a choice made by setSelectedServices survives later calls.
        servicesCache = servicesList;
        // 初始化免费的默认选中
        serviceIdValues = ValueUtils.join(freeSelectdValues, "-");
        return servicesList;
    }

    /**
     * Wraps getServices. canOperate is false only for a sku item with no sku chosen. A missing
     * groupMulti counts as true and a missing groupMustSelect as false.
     */
    public ServiceVO getServicesVO() {
        Exist.b(Exist.a()?1:0);
        List<List<ServiceUnitItemVO>> list = getServices();
        if (list == null) {
            return null;
        }
        ServiceVO vo = new ServiceVO();
        vo.servicesList = list;
        // 可以选择服务
        vo.canOperate = !isSkuItem() || !TextUtils.isEmpty(skuId);

        ServiceInfo serviceInfo = tbDetailResultVO.serviceInfo;
        if (serviceInfo != null) {
            vo.isGroupMulti = serviceInfo.groupMulti != null ? serviceInfo.groupMulti.booleanValue() : true;
            vo.isRequired = serviceInfo.groupMustSelect != null ? serviceInfo.groupMustSelect.booleanValue() : false;
        }
        return vo;
    }

    /**
     * 获取SKU body
     */
    public SkuTitleBarVO getSkuTitleBarVO() {
        Exist.b(Exist.a()?1:0);
        SkuTitleBarVO skuTitleBarVO = new SkuTitleBarVO();
        skuTitleBarVO.itemTitle = tbDetailResultVO.itemInfoModel.title;
        if (TextUtils.isEmpty(skuId) && isSkuItem()){
            skuTitleBarVO.unSelectText = "请选择 " + DetailModelHelper.getSkuTitles(tbDetailResultVO);
        }
        ControlVO controlView = DetailModelHelper.getControl(tbDetailResultVO, skuId);
        if(controlView!=null) {
            skuTitleBarVO.quantity = ValueUtils.toStr(controlView.quantity);
            skuTitleBarVO.quantityText = controlView.quantityText;
            // Price "20.00" with servicePrice 5 gives "￥25.0", since the sum is a double, and the
            // ".00" rule leaves it unchanged. With no paid services it gives "￥20".
            skuTitleBarVO.price = calSkuPrice(controlView).replaceAll("\\.00", "");
            if(!TextUtils.isEmpty(controlView.otherPrice)){
                skuTitleBarVO.otherPrice = "￥"+controlView.otherPrice.replaceAll("\\.00","");
                skuTitleBarVO.otherPriceName = controlView.otherPriceName;
            }
            skuTitleBarVO.limitCount = controlView.limitCount;
        }
        skuTitleBarVO.picUrl = DetailModelHelper.getMainPic(tbDetailResultVO);
        skuTitleBarVO.picTips = "";
        return skuTitleBarVO;
    }

    /**
     * 是否是有SKU的商品
     */
    public boolean isSkuItem(){
        Exist.b(Exist.a()?1:0);
        return tbDetailResultVO.skuModel != null && tbDetailResultVO.skuModel.skuProps != null;
    }

    /**
     * 价格
     */
    public String getPrice(){
        Exist.b(Exist.a()?1:0);
        // Price with the ￥ prefix and chosen paid services added. Unlike the title bar, it keeps
        // any ".00".
        ControlVO controlVO = DetailModelHelper.getControl(tbDetailResultVO, skuId);
        return controlVO!=null ? calSkuPrice(controlVO) : "";
    }

    public double getDouPrice(){
        Exist.b(Exist.a()?1:0);
        ControlVO controlVO = DetailModelHelper.getControl(tbDetailResultVO, skuId);
        return controlVO != null ? calSkuDouPrice(controlVO) : 0;
    }

    private double calSkuDouPrice(ControlVO controlVO){
        Exist.b(Exist.a()?1:0);
        // For example, a servicePrice of 5 with a price of "20.5" gives 25.5. With no paid
        // service, the price alone is parsed; one that does not parse, such as "59-79", gives 0.
        return servicePrice>0? add(servicePrice,controlVO.price) : add(0,controlVO.price);
    }

    /**
     * With no paid services, the raw price string is kept, so a range like "59-79" still shows.
     * With services, an unparsable price counts as 0, giving "￥5.0" for servicePrice 5.
     */
    private String calSkuPrice(ControlVO controlVO) {
        Exist.b(Exist.a()?1:0);
        return servicePrice>0? "￥"+add(servicePrice,controlVO.price) : "￥"+controlVO.price;
    }

    @Override
    public void setSelectedPropTexts(String propTexts) {
        Exist.b(Exist.a()?1:0);
        this.propTexts = propTexts;
    }

    public void setBuyNums(int buyNums) {
        Exist.b(Exist.a()?1:0);
        quantity = buyNums;
    }

    /**
     * A null or empty list clears the choice. Otherwise only paid services whose valueId is in
     * vids are summed; for example two paid picks priced "10" and "5.5" give 15.5. If getServices
     * returns null, the previous choice stays.
     */
    public void setSelectedServices(List<String> vids, String serviceNames) {
        Exist.b(Exist.a()?1:0);
        if (EmptyChecks.isEmptyList(vids)) {
            serviceIdValues = "";
            servicePrice = 0.0;
            this.serviceNames = "";
        } else {
            // This may build the service cache, which resets serviceIdValues to the free services,
            // but the assignment below then replaces it.
            List<List<ServiceUnitItemVO>> list = getServices();
            if(list == null || vids == null || vids.size() == 0){
                return;
            }
            double tempServicePrice = 0;
            // 累加选中的收费服务的价格
            for (List<ServiceUnitItemVO> children : list) {
                for (ServiceUnitItemVO service : children) {
                    if(!service.free && vids.contains(service.valueId))
                        tempServicePrice = add(tempServicePrice, service.price);
                }
            }
            servicePrice = tempServicePrice;
            serviceIdValues = ValueUtils.join(vids, "-");
            this.serviceNames = serviceNames;
        }

    }

    /**
     * Returns the base unchanged when price is null or not a number, because Double.valueOf then
     * throws and the Throwable is caught.
     */
    private double add(double servicePrice,String price){
        Exist.b(Exist.a()?1:0);
        try{
            servicePrice += Double.valueOf(price);
        }catch(Throwable t){
            // 价格无法解析时忽略
        }
        return servicePrice;
    }

    /**
     * 设置选中的地址
     * @param id
     * @param areaName
     */
    public void setSelectedArea(String id, String areaName){
        Exist.b(Exist.a()?1:0);
        this.areaId = id;
        this.cityName = areaName;
        AreaItemVO vo = new AreaItemVO();
        vo.cityId = id;
        vo.name = areaName;
        areaItemVO = vo;
    }

    /**
     * 获取控制信息
     */
    public ControlVO getControl(){
        Exist.b(Exist.a()?1:0);
        return DetailModelHelper.getControl(tbDetailResultVO, skuId);
    }

    /**
     * True when a sku is chosen or the item has no sku model or path map, so items without sku
     * combinations count as selected.
     */
    @Override
    public boolean isSkuSelected() {
        Exist.b(Exist.a()?1:0);
        return !TextUtils.isEmpty(skuId) || tbDetailResultVO.skuModel==null || tbDetailResultVO.skuModel.ppathIdmap==null ;
    }

    /**
     * 获取商品id
     */
    public String getItemNumId(){
        Exist.b(Exist.a()?1:0);
        return tbDetailResultVO.itemInfoModel.itemId;
    }

    /**
     * 获取h5url
     */
    public String getH5Url(){
        Exist.b(Exist.a()?1:0);
        if (tbDetailResultVO.skuModel != null && tbDetailResultVO.skuModel.h5Url != null) {
            return tbDetailResultVO.skuModel.h5Url.value;
        }
        return null;
    }

    /**
     * Lets the base class resolve a sku from the chosen prop texts. Only a non-empty result
     * changes the selection, which also drops the cached services and the chosen services.
     */
    @Override
    public String getSelectedSku(List<String> propTexts){
        Exist.b(Exist.a()?1:0);
        String skuId = super.getSelectedSku(propTexts);
        if(!EmptyChecks.isEmptyString(skuId)) {
            updateSkuSelect(skuId);
        }
        return skuId;
    }

    /**
     * 获取SKU组件
     */
    public ArrayList<BaseInputView> getSkuComponents() {
        Exist.b(Exist.a()?1:0);
        // Null when the result has no sku model.
        return tbDetailResultVO.skuModel != null ? tbDetailResultVO.skuModel.components : null;
    }
}
