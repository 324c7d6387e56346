/*
 * Shows the SKU's selectable service groups under a title and above a divider, in a vertical
 * container added to the given parent. bindSku, or event 1 with a non-empty skuId, calls
 * refreshServices. refreshServices hides the view when there is no model, the container data
 * excludes it, or the ServiceVO has no groups. Otherwise it resets the selection set, replaces the
 * group views and enables them only when the model is not an SKU item; event refreshes always
 * enable them. Group views report checks through onServiceSelected, which keeps selectedItems,
 * clears other groups when groups are exclusive, and sends message 3 with the selected ids and
 * names.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.ui.SkuServiceGroupView;
import com.taobao.tao.sku.uimodel.ServiceUnitItemVO;
import com.taobao.tao.sku.uimodel.ServiceVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkuServiceView extends MessageHubComponent implements SkuServiceGroupView.ServiceSelectedListener {
	private LinearLayout container;
	private Context context;
	/**
	 * Same list object as ServiceVO.servicesList, one inner list per group view.
	 */
	private List<List<ServiceUnitItemVO>> serviceGroups;
	private View divider;

	private int smallSpace = 0;
	private int largeSpace = 0;
	private SkuModel skuModel;
	private Map<String, String> params;
	/**
	 * Currently checked items across all groups; cleared on each refresh.
	 */
	private Set<ServiceUnitItemVO> selectedItems = new HashSet<ServiceUnitItemVO>();
	private TextView titleView = null;
	private List<SkuServiceGroupView> groupViews = new ArrayList<SkuServiceGroupView>();
	/**
	 * Set by addDivider and checked by both addTitle and addDivider, so title and divider are each
	 * added once.
	 */
	private boolean built = false;

	public SkuServiceView(Application application, ViewGroup layerFront) {
		context = application.getApplicationContext();
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(layoutParams);
		if(layerFront != null) {
			layerFront.addView(container);
		}
		// 8 dp and 12 dp in pixels, used for padding and margins.
		smallSpace = (int) (8 * DisplayUtils.density);
		largeSpace = (int) (12 * DisplayUtils.density);
	}

	public void clearSelections() {
		if (groupViews != null) {
			for (SkuServiceGroupView groupView : groupViews) {
				groupView.restoreDefaults();
			}
		}
	}

	private void setGroupsEnabled(boolean b) {
		if (groupViews != null) {
			for (SkuServiceGroupView groupView : groupViews) {
				groupView.setEnabled(b);
			}
		}
	}

	@Override
    public void setDataObject(Object dataObject, Map _containerData) {
        bindSku((SkuModel) dataObject, _containerData);
    }

    public void bindSku(SkuModel skuModel, Map<String, String> _containerData) {
		this.skuModel = skuModel;
		this.params = _containerData;
		if (this.skuModel != null) {
			// 非主商品操作，不可切换服务
			boolean canChange = !this.skuModel.isSkuItem();
			refreshServices(canChange);
		}
	}
	
	private void refreshServices(boolean canSelect) {
		if (skuModel == null) {
			container.setVisibility(View.GONE);
			return;
		}

		boolean show = true;
		if (params != null && !params.isEmpty()) {
			String from = params.get("from");
			String isShow = params.get("show_service");
			if ("from_car".equals(from) || "false".equals(isShow)) {
				show = false;
			}
		}

		if (!show) {
			container.setVisibility(View.GONE);
			return;
		}

		ServiceVO serviceVO = skuModel.getServicesVO();
		if (serviceVO == null) {
			container.setVisibility(View.GONE);
			return;
		}

		serviceGroups = serviceVO.servicesList;
		if (serviceGroups == null || serviceGroups.isEmpty()) {
			container.setVisibility(View.GONE);
			return;
		}

		// These null checks recreate the collections after destroy has dropped them.
		if (selectedItems == null) {
			selectedItems = new HashSet<ServiceUnitItemVO>();
		} else {
			selectedItems.clear();
		}

		// Only group views are removed; the title and divider stay between refreshes.
		if (groupViews == null) {
			groupViews = new ArrayList<SkuServiceGroupView>();
		} else if (!groupViews.isEmpty()) {
			for (SkuServiceGroupView groupView : groupViews) {
				container.removeView(groupView);
			}
			groupViews.clear();
		}

		// addTitle must run before addDivider, because addDivider sets built and addTitle checks
		// it.
		addTitle();
		addServiceGroups();

		addDivider();
		setGroupsEnabled(canSelect);

		container.setVisibility(View.VISIBLE);

	}

	private void addServiceGroups() {
		if (serviceGroups == null || serviceGroups.isEmpty()) {
			return;
		}

		// Insertion starts at index 1, just after the title: on first build the divider is
		// appended afterwards, and on rebuilds the children are title then divider, so the groups
		// land between them.
		int pos = 1;
		SkuServiceGroupView SkuServiceView = null;
		for (List<ServiceUnitItemVO> list : serviceGroups) {
			SkuServiceView = new SkuServiceGroupView(context);
			SkuServiceView.setServiceSelectedListener(this);
			SkuServiceView.setDataObject(list);
			container.addView(SkuServiceView, pos++);
			groupViews.add(SkuServiceView);
		}

	}

	private void addTitle() {
		if (!built) {
			titleView = new TextView(context);
			titleView.setText("特色服务");
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			titleView.setTextColor(context.getResources().getColor(TaoskuResources.Color.taosku_gray));
			titleView.setPadding(smallSpace * 2, 0, smallSpace * 2, largeSpace);
			container.addView(titleView);
		}
	}

	private void addDivider() {

		if (!built) {
			built = true;
			divider = new View(context);
			divider.setBackgroundResource(TaoskuResources.Color.taosku_c);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
			params.setMargins(smallSpace * 2, largeSpace, smallSpace * 2, 0);
			divider.setLayoutParams(params);
			container.addView(divider);
			built = true;
		}
	}
	
	/**
	 * Clearing serviceGroups also empties the model's servicesList, since it is the same list.
	 */
	@Override
	public void destroy() {
		if(this.serviceGroups != null){
			this.serviceGroups.clear();
			this.serviceGroups = null;
		}
		if(this.selectedItems != null){
			this.selectedItems.clear();
			this.selectedItems = null;
		}
		context = null;
		if(this.groupViews != null){
			this.groupViews.clear();
			this.groupViews = null;
		}
		skuModel = null;
	}

	@Override
	public void onServiceSelected(ServiceUnitItemVO item, SkuServiceGroupView view, boolean isChecked) {
		// Items without a valueId change neither the selection nor send a message.
		if (item == null || item.valueId == null) {
			return;
		}
		if (isChecked) {
			selectedItems.add(item);
		} else {
			selectedItems.remove(item);
		}

		if (skuModel != null && view != null) {
			ServiceVO serviceVO = skuModel.getServicesVO();
			// When groups are not multi-select, checking an item calls clearSelection on every
			// other group view.
			if (isChecked && !serviceVO.isGroupMulti) {
				if (groupViews != null) {
					for (SkuServiceGroupView v : groupViews) {
						if (v != view) {
							v.clearSelection();
						}
					}
				}
			}
		}

        // ids and names are filled in the same pass, so index i in both refers to the same item;
        // the HashSet gives no fixed order.
        List<String> ids = new ArrayList<String>();
        List<String> names = new ArrayList<String>();
        for (ServiceUnitItemVO item1 : selectedItems) {
            ids.add(item1.valueId);
            names.add(item1.name);
        }
        if(getMessageHub()!= null) {
            ServiceSelectMsg serviceMsg = new ServiceSelectMsg();
            serviceMsg.serviceIds = ids;
            serviceMsg.serviceNames = names;
            getMessageHub().sendMessage(3, serviceMsg);
        }
	}

	/**
	 * Returns true only when unchecking, the services are required and at most one item is
	 * selected; every other case returns false.
	 */
	@Override
	public boolean canChangeService(ServiceUnitItemVO item, SkuServiceGroupView view, boolean isChecked) {
		if (!isChecked && skuModel != null) {
			ServiceVO serviceVO = skuModel.getServicesVO();
			if (serviceVO.isRequired && selectedItems.size() <= 1) {// 必选，只剩下一个是不能取消的
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean onEvent(int eventId, Object eventMsg) {
		switch(eventId){
		case 1:
			if(eventMsg instanceof SkuMessage){
				SkuMessage skuMessage = (SkuMessage) eventMsg;
				// An empty skuId only restores group defaults; a non-empty one rebuilds the groups
				// with selection enabled, whatever isSkuItem says.
				if(TextUtils.isEmpty(skuMessage.skuId)){
				clearSelections();// 服务每次都重置
				}else{
					refreshServices(true);
				}
			}
		}
		return super.onEvent(eventId, eventMsg);
	}
}
