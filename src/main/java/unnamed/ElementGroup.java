/*
 * Single-select option group. The constructor creates one tab per option of the input, wires
 * clicks only for changeable options, and records each tab with its option. After construction and
 * after every click, the selected options' values are written as a comma-joined string into the
 * shared query map under the input's key. The key is removed when nothing is selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.detail.domain.component.RadioBox;
import com.taobao.tao.detail.ui.widget.AutoWrapLineLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单选组，只能选定一个
 */
public class ElementGroup implements View.OnClickListener {
	protected String key;
	/**
	 * Iteration order of this HashMap is unspecified, so the joined values follow no fixed option
	 * order.
	 */
	protected Map<View, BaseInputView.Element> elementViews = new HashMap<View, BaseInputView.Element>();
	private Map<String, String> queryMap;

	public ElementGroup(Context context, AutoWrapLineLayout container, BaseInputView baseInputView, Map<String, String> query) {
		key = baseInputView.key;
		queryMap = query;
		final List<BaseInputView.Element> elements = getElements(baseInputView);
		for (BaseInputView.Element e : elements) {
			CheckableTabView tabView = new CheckableTabView(context);
			if (e.changeable) {
				tabView.setOnClickListener(this);
			}
			tabView.bindElement(e);
			container.addView(tabView);
			elementViews.put(tabView, e);
		}
		syncQueryValue();
	}

	/**
	 * Invoked from the constructor; subclasses override it to read the options of a different
	 * input type.
	 */
	protected List<BaseInputView.Element> getElements(BaseInputView baseInputView) {
		return ((RadioBox) baseInputView).elements;
	}

	/**
	 * Example: selected values "a" and "b" build ",a,b", and dropping the leading comma gives
	 * "a,b".
	 */
	protected void syncQueryValue() {
		StringBuilder query = new StringBuilder();
		for (BaseInputView.Element element : elementViews.values()) {
			if (element.selected) {
				query.append(",").append(element.value);
			}
		}
		if (query.length() > 0) {
			queryMap.put(key, query.substring(1));
		} else {
			queryMap.remove(key);
		}
	}

	@Override
	public void onClick(View view) {
		CheckableTabView tabView = (CheckableTabView) view;
		// Clicking an already-selected tab only deselects it, so the group can end with no
		// selection; only a new selection clears the other tabs.
		if (tabView.toggleSelected()) {
            for (View other : elementViews.keySet()) {
				if (other != view) {
					CheckableTabView otherTab = (CheckableTabView) other;
					otherTab.deselect();
				}
            }
		}
		syncQueryValue();
	}
}
