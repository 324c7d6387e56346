/*
 * Multi-select variant of the option group: it reuses the parent's tab building and query syncing
 * but reads its options from a CheckBox input. A click toggles only the tapped tab, so any number
 * of options can be selected and their values are comma-joined in the query map.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.detail.domain.component.CheckBox;
import com.taobao.tao.detail.ui.widget.AutoWrapLineLayout;

import java.util.List;
import java.util.Map;

/**
 * 多选组，只要能开启了开关还没被置灰，则就可以选
 */
public class CheckBoxGroup extends ElementGroup {
    public CheckBoxGroup(Context context, AutoWrapLineLayout container, BaseInputView baseInputView, Map<String, String> query) {
        super(context, container, baseInputView, query);
    }

    /**
     * Called from the parent constructor before this subclass is initialized, so it must not
     * depend on subclass fields.
     */
    @Override
    protected List<BaseInputView.Element> getElements(BaseInputView baseInputView) {
        return ((CheckBox)baseInputView).elements;
    }

    @Override
    public void onClick(View view) {
        CheckableTabView tabView = (CheckableTabView) view;
        tabView.toggleSelected();
        syncQueryValue();
    }
}
