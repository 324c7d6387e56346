/*
 * Renders a product's selectable properties as rows of tappable value items, plus a three-level
 * cascade of pickers for a property that has sub-values, and tracks what the user picked.
 * renderSku rebuilds everything from a SkuModel. A tap runs onClick, then toggleSelection, which
 * keeps at most one picked item per category in selectedViews. It then sends a SkuMessage with the
 * matching SKU id and the selected and unselected names through the message hub, and marks items
 * in other categories that the model says cannot combine with the picks. Cascade choices are made
 * in a list dialog and reported through notifyCascadeChanged. destroy drops listeners and
 * references for good.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.taobao.util.StringUtils;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.ui.SkuCasCadeItemView;
import com.taobao.tao.sku.ui.SkuImageView;
import com.taobao.tao.sku.ui.SkuItemView;
import com.taobao.tao.detail.ui.widget.AutoWrapLineLayout;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;
import com.taobao.wireless.detail.model.vo.sku.PropValuesVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Doubles as its own click listener for every plain item view.
 */
public class SkuPropsView extends MessageHubComponent implements  View.OnClickListener {
    /**
     * The activity is kept for the cascade dialog; context holds the application context used to
     * build views.
     */
    protected Activity activity = null;
    protected Context context = null;
    protected SkuModel skuModel;
    protected TBDialog cascadeMenu;
    private SkuImageView skuImageView;
    protected int itemSpacing = 0;
    private int topMargin = 0;
    private int titleColor = 0;
    private ViewGroup container;
    private ListView cascadeListView;

    /**
     * Every plain item created by the last render, scanned to recompute which items can still be
     * picked.
     */
    private List<SkuItemView> skuItemViews = new ArrayList<SkuItemView>();
    /**
     * Picked items keyed by category (propId); at most one per category, which recordSelection
     * enforces.
     */
    private HashMap<String, SkuItemView> selectedViews = new HashMap<String, SkuItemView>();

    /**
     * Entry point for hub delivery; the data object must be a SkuModel or the cast throws.
     */
    @Override
    public void setDataObject(Object dataObject, Map params) {
        renderSku((SkuModel) dataObject, params);
    }

    public SkuPropsView(Activity context , ViewGroup container) {
        this.activity = context;

        this.context = context.getApplicationContext();
        this.container = container;
        this.itemSpacing = DisplayUtils.dp16;
        this.topMargin = DisplayUtils.dp12;
        this.titleColor = this.context.getResources().getColor(TaoskuResources.Color.taosku_9);
    }

    /**
     * Clears items, picks and the cascade flag before rebuilding, so repeated calls do not pile up
     * rows or stale selections.
     */
    public void renderSku(SkuModel sku , Map<String, String>  extras) {
        this.skuModel = sku;
        skuItemViews.clear();
        selectedViews.clear();
        hasCascade = false;
        if (container.getChildCount() > 0){
            container.removeAllViews();
        }
        if (skuModel != null) {
            List<PropItemVO> propItems = skuModel.getSkuProps();
            List<SkuItemView> singleItemViews = new ArrayList<>();
            // The prop list must be non-null here; SkuPanel checks this before calling.
            for (PropItemVO propItem : propItems) {

                // A property with sub-values becomes a cascade group, and hasCascade makes later
                // id and name queries include the pickers.
                if (propItem.subValues != null) {
                    hasCascade = true;
                    addCascadeGroup(propItem);
                } else {
                    List<PropValuesVO> values = propItem.values;
                    // A property with no values produces no row.
                    if (values != null && values.size() > 0) {
                        // 一行：包括一个标题和其对应的内容
                        LinearLayout itemLL = createLine();

                        // 标题
                        addTitle(itemLL, propItem.propName);

                        // 每楼里真正的View
                        AutoWrapLineLayout skuPropValuesLayout = new AutoWrapLineLayout(this.context);
                        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        vParams.setMargins(0, topMargin, 0, 0);
                        skuPropValuesLayout.setLayoutParams(vParams);
                        skuPropValuesLayout.setItemSpacing(itemSpacing);
                        skuPropValuesLayout.setLineGravity(Gravity.BOTTOM);
                        skuPropValuesLayout.setLineSpacing(itemSpacing);
                        String propId = propItem.propId;
                        for (PropValuesVO pv : values) {
                            SkuItemView skuItemView = createSkuItemView(pv, propId);
                            skuPropValuesLayout.addView(skuItemView);
                            // Items picked by default: the only value of a property, or any value
                            // marked checked. A size list holding just M picks M; a color list of
                            // red and blue with blue checked picks blue.
                            if (values.size() == 1  || pv.checked) {
                                singleItemViews.add(skuItemView);
                            }
                            skuItemViews.add(skuItemView);
                        }
                        itemLL.addView(skuPropValuesLayout);
                        addDivider(itemLL);
                        container.addView(itemLL);
                    }
                }

            }

            // Default picks are toggled only after all rows exist, so each updateEnabledState pass
            // sees every item; each toggle also sends a selection message.
            if (container.getChildCount() > 0) {
                for (SkuItemView si : singleItemViews) {  // 默认选中唯一或已勾选的属性值
                    toggleSelection(si);
                }

                container.setVisibility(View.VISIBLE);
            } else {
                // With no rows built, the whole container is hidden.
                container.setVisibility(View.GONE);
            }
            singleItemViews.clear();

        }

    }
    /****************  初始化部分  ******************/
    private void addDivider(LinearLayout itemLL){
        ImageView iv = new ImageView(context);
        iv.setBackgroundResource(TaoskuResources.Color.taosku_d);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // The divider is 1 pixel tall with a 16dp top margin derived from screen density, e.g.
        // 32px at density 2.
        int dp16 = (int) (16 * DisplayUtils.density);
        params.topMargin = dp16;
        itemLL.addView(iv, params);
    }

    /**
     * A vertical row with horizontal padding equal to itemSpacing; the title and values layout
     * stack inside it.
     */
    private LinearLayout createLine(){
        LinearLayout line = new LinearLayout(this.context);
        line.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        line.setLayoutParams(params);
        line.setPadding(itemSpacing, 0, itemSpacing, 0);
        return line;
    }

    private void addTitle(LinearLayout line, String title){
        TextView tv = new TextView(this.context);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(titleColor);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, itemSpacing, itemSpacing, 0);

        line.addView(tv, params);

    }
    /** 创建一个SKU属性项 */
    private SkuItemView createSkuItemView(PropValuesVO sl, String propId){
        String text = sl.name;
        SkuItemView sso = new SkuItemView(this.context);
        sso.setCanSelect(true);
        sso.setOnClickListener(this);
        sso.setTag(sl.propValue);
        sso.setPropValue(sl.name);
        sso.setCategory(propId);
        sso.setText(text);
        sso.setContentDescription(text);
        sso.setImageUrl(sl.imgUrl);
        return sso;
    }

    /**
     * 根据已选属性更新其他类目下未选中item的可选状态
     */
    private void updateEnabledState(SkuItemView selectView) {
        String cateId = selectView.getCategory();
        if (skuItemViews != null && cateId != null) {
            List<String> selectedIds = getSelectedIds();
            for (SkuItemView skuItemView : skuItemViews) {
                String itemCateId = skuItemView.getCategory();
                String checkId = (String)skuItemView.getTag();
                TaoLog.Logi("skuDrawView","itemCateId=" + itemCateId + "  checkId=" + checkId);
                if(selectedViews != null && selectedViews.size() < 1){
                    skuItemView.setEnabled(true);
                    skuItemView.setCanSelect(true);
                }else if (!cateId.equals(itemCateId) && !skuItemView.isSelected()) {
                    boolean enable = skuModel.isSkuEnable(selectedIds,checkId);

                    for(String aa:selectedIds){
                        TaoLog.Logi("skuDrawView","selectedId="+ aa);
                    }
                    TaoLog.Logi("skuDrawView","enable="+enable);
                    if (enable) {
                        skuItemView.setEnabled(true);
                        skuItemView.setCanSelect(true);
                    } else {
                        skuItemView.setCanSelect(false);
                    }
                }
            }
        }
    }

    /**
     * 将当前选中的item记录保存
     */
    private void recordSelection(SkuItemView selectView) {
        String category = selectView.getCategory();
        if(selectedViews != null && selectedViews.size() == 0){
            selectedViews.put(category, selectView);
        }else{
            Iterator<String> iterator = selectedViews.keySet().iterator();
            while (iterator.hasNext()) {
                String catId = iterator.next();
                SkuItemView skuItemView = selectedViews.get(catId);
                String cate = skuItemView.getCategory();
                if (category != null && category.equals(cate)) {
                    skuItemView.setSelected(false);
                    iterator.remove();
                }
            }
            selectedViews.put(category, selectView);
        }
    }

    /**
     * Sends message type 1 with the SKU the model resolves for the current picks, the picked
     * names, the unpicked property names, and the tapped item's image, name and new state.
     */
    private void notifySelectionChanged(SkuItemView selectView) {
        List<PropItemVO> propItems = skuModel.getSkuProps();
        List<String> selectedIds = getSelectedIds();
        String skuId = skuModel.getSelectedSku(selectedIds);
        if (getMessageHub() != null) {
            SkuMessage msg = new SkuMessage();
            msg.skuId = skuId;
            msg.selectedProps = getSelectedProps(propItems);
            msg.unselectedProps = getUnselectedProps(propItems);
            msg.imageUrl = selectView.getImageUrl();
            msg.propValue = selectView.getPropValue();
            msg.selected = selectView.isSelected();
            getMessageHub().send(1, msg);
        }
    }

    /**
     * Returns null for a null or empty prop list; otherwise names of picked plain values in
     * property order, followed by the picked cascade texts.
     */
    private List<String> getSelectedProps(List<PropItemVO> list) {
        List<String> selectedProps = null;
        if (list != null && !list.isEmpty()) {
            selectedProps = new ArrayList<String>();
            for (PropItemVO propItemVO : list) {
                // 级联的在getCascadeSelectedTexts()里面获取
                if (propItemVO.subValues == null) {
                    SkuItemView skuItemView = selectedViews.get(propItemVO.propId);
                    if (skuItemView != null) {
                        selectedProps.add(skuItemView.getPropValue());
                    }
                }
            }

            if (hasCascade) {
                List<String> cascadeInfo = getCascadeSelectedTexts();
                if (cascadeInfo != null && !cascadeInfo.isEmpty()) {
                    selectedProps.addAll(cascadeInfo);
                }

            }

        }

        return selectedProps;

    }

    /**
     * Collects the text of each picker that has a choice; the pickers exist only after a cascade
     * group is built, so this is called only when hasCascade is set.
     */
    private List<String> getCascadeSelectedTexts() {

        List<String> selectedProps = new ArrayList<String>();
        if (cascadeCar1.isSelected() && !TextUtils.isEmpty(cascadeCar1.getText())) {
            selectedProps.add(cascadeCar1.getText().toString());
        }

        if (cascadeCar2.isSelected() && !TextUtils.isEmpty(cascadeCar2.getText())) {
            selectedProps.add(cascadeCar2.getText().toString());
        }

        if (cascadeCar3.isSelected() && !TextUtils.isEmpty(cascadeCar3.getText())) {
            selectedProps.add(cascadeCar3.getText().toString());
        }
        return selectedProps;
    }

    /**
     * Returns null for a null or empty list; otherwise the names of plain properties with no pick,
     * then the titles of unpicked cascade pickers.
     */
    private List<String> getUnselectedProps(List<PropItemVO> list) {
        List<String> unselected = null;
        if (list != null && !list.isEmpty()) {
            unselected = new ArrayList<String>();
            for (PropItemVO propItemVO : list) {
                // 级联的在getCascadeUnselectedTitles()里面获取
                if (propItemVO.subValues == null) {
                    SkuItemView skuItemView = selectedViews.get(propItemVO.propId);
                    if (skuItemView == null) {
                        unselected.add(propItemVO.propName);
                    }
                }
            }

            if (hasCascade) {
                List<String> casUnselected = getCascadeUnselectedTitles();
                if (casUnselected != null && !casUnselected.isEmpty()) {
                    unselected.addAll(casUnselected);
                }
            }

        }

        return unselected;
    }

    private List<String> getCascadeUnselectedTitles() {
        List<String> unselected = new ArrayList<String>();
        if (!cascadeCar1.isSelected()) {
            unselected.add(cascadeCar1.getTitle());
        }

        if (!cascadeCar2.isSelected()) {
            unselected.add(cascadeCar2.getTitle());
        }

        if (!cascadeCar3.isSelected()) {
            unselected.add(cascadeCar3.getTitle());
        }
        return unselected;
    }


    /**
     * Order follows HashMap iteration over categories, not property order, with the cascade value
     * ids appended last.
     */
    private List<String> getSelectedIds() {
        List<String> selectedIds = new ArrayList<String>();
        Iterator<String> iterator = selectedViews.keySet().iterator();
        while (iterator.hasNext()) {
            String catId = iterator.next();
            SkuItemView sso = selectedViews.get(catId);
            selectedIds.add((String) sso.getTag());
        }

        if (hasCascade) {
            addCascadePropertyIds(selectedIds);
        }

        return selectedIds;
    }


    public boolean handleBack() {
        if (skuImageView != null && skuImageView.hidePreview()) {
            return true;
        }

        return false;
    }

    /**
     * Clears listeners, tags and lists and nulls the containers; renderSku and the click handlers
     * dereference these, so nothing may run afterwards.
     */
    @Override
    public void destroy() {
        context = null;
        if (skuImageView != null) {
            skuImageView.release();
            skuImageView = null;
        }

        if (cascadeCar1 != null) {
            cascadeCar1.setOnClickListener(null);
            cascadeCar1 = null;
        }

         if (cascadeCar2 != null) {
            cascadeCar2.setOnClickListener(null);
            cascadeCar2 = null;
        }

        if (cascadeCar3 != null) {
            cascadeCar3.setOnClickListener(null);
            cascadeCar3 = null;
        }
        if(skuItemViews != null){
            for (SkuItemView skuItemView: skuItemViews) {
                    skuItemView.setTag(null);
                skuItemView.setOnClickListener(null);
            }
            skuItemViews.clear();
            skuItemViews = null;
        }

        if(selectedViews != null){
            selectedViews.clear();
            selectedViews = null;
        }

        if(cascadeItems != null){
            cascadeItems.clear();
            cascadeItems = null;
        }

        if(container != null){
            container.removeAllViews();
            container = null;
        }

        cascadeClickListener = null;
    }

    /********************* 点击部分 ****************************/


    @Override
    public void onClick(View v) {
        // An item that cannot combine with the current picks shows a zero-stock toast and stays
        // unpicked.
        SkuItemView sso = (SkuItemView) v;
        if (!sso.isCanSelect()) {
            DisplayUtils.showToast("该属性产品库存为0，无法选择。");
            return;
        } else {
            toggleSelection(sso);
        }
    }

    /**
     * Unpicking removes the category entry directly; picking goes through recordSelection so any
     * earlier pick in the same category is cleared. The message is sent before enabled states are
     * recomputed.
     */
    private void toggleSelection(SkuItemView sso) {
        // 切换选择状态
        if (sso.isSelected()) {
            String cateId = sso.getCategory();
            selectedViews.remove(cateId);

            sso.setSelected(false);
        } else {
            sso.setSelected(true);
            recordSelection(sso);
        }

        notifySelectionChanged(sso);

        updateEnabledState(sso);
    }


    /************** 层叠的语法糖代码 **********************/


    private SkuCasCadeItemView cascadeCar1;
    private SkuCasCadeItemView cascadeCar2;
    private SkuCasCadeItemView cascadeCar3;
    private List<PropItemVO> cascadeItems = new ArrayList<PropItemVO>();
    private boolean hasCascade = false;


    /**
     * Builds a row holding a title padded on all sides, followed by the cascade pickers.
     */
    private void addCascadeGroup(PropItemVO propItem) {
        String title = propItem.propName;
        // 一行：包括一个标题和其对应的内容
        LinearLayout line = new LinearLayout(this.context);
        line.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        line.setLayoutParams(params);

        TextView tv = new TextView(this.context);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(titleColor);
        tv.setPadding(itemSpacing , itemSpacing , itemSpacing , itemSpacing );
        line.addView(tv);

        // 级联部分
        addCascadeViews(this.context, line, propItem);
        container.addView(line);
    }

    /**
     * Up to three sub-titles name the pickers in order; any beyond the third are ignored, and
     * missing ones keep their initial value.
     */
    private void addCascadeViews(Context context, LinearLayout line, PropItemVO propItem) {
        if (propItem == null || propItem.subValues == null) {
            return;
        }
        List<PropItemVO> subValues = propItem.subValues;
        List<String> subTitles = propItem.subTitles;
        String sku_CasCade_Car1Title = "";
        String sku_CasCade_Car2Title = "";
        String sku_CasCade_Car3Title = "";
        // subtitle
        if (subTitles != null) {
            for (int i = 0; i < subTitles.size(); i++) {
                if (i == 0) {
                    sku_CasCade_Car1Title = subTitles.get(i);
                } else if (i == 1) {
                    sku_CasCade_Car2Title = subTitles.get(i);
                } else if (i == 2) {
                    sku_CasCade_Car3Title = subTitles.get(i);
                }
            }
        }

        // The first picker is filled with the property's top-level sub-values.
        cascadeItems = new ArrayList<PropItemVO>();
        for (PropItemVO propItemVO : subValues) {
            // Each cascade property gets its own cascadeItems list holding only its values.
            cascadeItems.add(propItemVO);
        }

        View v = LayoutInflater.from(this.context).inflate(
                TaoskuResources.Layout.taosku_cascade_list, null);

        cascadeCar1 = (SkuCasCadeItemView) v.findViewById(TaoskuResources.Id.sku_cascade_car1);
        cascadeCar1.setOnClickListener(cascadeClickListener);
        cascadeCar1.setIndex(1);
        cascadeCar1.setTitle(sku_CasCade_Car1Title);

        cascadeCar2 = (SkuCasCadeItemView) v.findViewById(TaoskuResources.Id.sku_cascade_car2);
        cascadeCar2.setOnClickListener(cascadeClickListener);
        cascadeCar2.setIndex(2);
        cascadeCar2.setTitle(sku_CasCade_Car2Title);

        cascadeCar3 = (SkuCasCadeItemView) v.findViewById(TaoskuResources.Id.sku_cascade_car3);
        cascadeCar3.setOnClickListener(cascadeClickListener);
        cascadeCar3.setIndex(3);
        cascadeCar3.setTitle(sku_CasCade_Car3Title);

        // The pickers are chained level 1 to 2 to 3 before the first one is filled.
        cascadeCar2.setNextCasCadeView(cascadeCar3);
        cascadeCar1.setNextCasCadeView(cascadeCar2);
        cascadeCar1.resetWithValues(cascadeItems);

        // Restores checked choices down the tree: a checked level-1 value, then its checked
        // level-2 child, then that child's checked level-3 child. Level-1 entries with no
        // propValue are skipped.
        for (PropItemVO propItemVO : subValues) {
            if(propItemVO == null || propItemVO.propValue == null){
                continue;
            }
            if (propItemVO.checked) {
                cascadeCar1.setChoice(propItemVO);
                if(propItemVO.subValues != null){
                    List<PropItemVO> propItemVOList = propItemVO.subValues;
                    for (PropItemVO propItemVO2 : propItemVOList) {
                        if(propItemVO2 == null ){
                            continue;
                        }
                        if(propItemVO2.checked && propItemVO2.propValue != null){
                            cascadeCar2.setChoice(propItemVO2);
                            if(propItemVO2.subValues != null){
                                List<PropItemVO> propItemVOList2 = propItemVO2.subValues;
                                for (PropItemVO propItemVO3 : propItemVOList2) {
                                    if(propItemVO3.checked && propItemVO3.propValue != null){
                                        cascadeCar3.setChoice(propItemVO3);
                                    }
                                }

                            }
                        }

                    }

                }
            }
        }

        v.setPadding(itemSpacing, 0, itemSpacing, 0);
        line.addView(v);
        addDivider(line);
    }

    /**
     * Ignored when the picker cannot be used. The dialog and list view are built once and reused.
     * Each tap rebuilds the adapter from the picker's currently selectable values, and choosing a
     * row sets that position on the picker, closes the dialog and reports the change.
     */
    private View.OnClickListener cascadeClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            final SkuCasCadeItemView tv = (SkuCasCadeItemView) v;
            if (tv.isCanSelect()) {
                List<PropItemVO> casCadeItems = tv.getCanSelectorValues();

                List<String> data = getPropNames(casCadeItems);
                if (cascadeMenu == null) {
                    View casCade_View = LayoutInflater.from(context).inflate(
                            TaoskuResources.Layout.taosku_cascade_menu_view, null);
                    cascadeListView = (ListView) casCade_View
                            .findViewById(TaoskuResources.Id.cascade_listview);
                    cascadeMenu = new TBDialog(activity, "", casCade_View);
                    cascadeMenu.setContentBackground(TaoskuResources.Color.taosku_page_background);
                }
                ArrayAdapter<String> cascade_adapter = new ArrayAdapter<String>(context, TaoskuResources.Layout.taosku_cascade_menu_text,
                        data);
                cascadeListView.setAdapter(cascade_adapter);
                cascadeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tv.setChoice(position);
                        cascadeMenu.dismiss();
                        notifyCascadeChanged(tv);
                    }
                });
                cascadeMenu.show();
            }
        }
    };

    /**
     * Maps each item to its propName in list order; a null list yields an empty list.
     */
    private List<String> getPropNames(List<PropItemVO> list) {
        List<String> data = new ArrayList<String>();
        if (list != null) {
            for (PropItemVO popItem : list) {
                data.add(popItem.propName);
            }
        }
        return data;
    }

    /**
     * Same message as a plain selection but without the image, name or selected fields, since no
     * single item was tapped.
     */
    private void notifyCascadeChanged(SkuCasCadeItemView tv) {
        List<PropItemVO> propItems = skuModel.getSkuProps();
        List<String> selectedIds = getSelectedIds();
        String skuId = skuModel.getSelectedSku(selectedIds);
        if (getMessageHub() != null) {
            SkuMessage msg = new SkuMessage();
            msg.skuId = skuId;
            msg.selectedProps = getSelectedProps(propItems);
            msg.unselectedProps = getUnselectedProps(propItems);
            getMessageHub().send(1, msg);
        }
    }


    /**
     * Appends the value ids of pickers that have one, in level order.
     */
    private void addCascadePropertyIds(List<String> list) {
        if (!StringUtils.isEmpty(cascadeCar1.getPropertyValueId())) {
            list.add(cascadeCar1.getPropertyValueId());
        }

        if (!StringUtils.isEmpty(cascadeCar2.getPropertyValueId())) {
            list.add(cascadeCar2.getPropertyValueId());
        }
        if (!StringUtils.isEmpty(cascadeCar3.getPropertyValueId())) {
            list.add(cascadeCar3.getPropertyValueId());
        }
    }

}
