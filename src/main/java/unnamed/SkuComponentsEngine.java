/*
 * draw takes the raw inputs and parses each. For each check box or radio box it adds an optional
 * title and a wrapping tab row to the container, then hands the row to CheckBoxGroup or
 * ElementGroup. Every row shares the same container, context and options map; the groups get that
 * map itself, not a copy.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.detail.domain.component.CheckBox;
import com.taobao.detail.domain.component.RadioBox;
import com.taobao.tao.detail.ui.widget.AutoWrapLineLayout;

import java.util.List;
import java.util.Map;

/**
 * Draws the SKU panel's extra inputs (check boxes and radio boxes) into a layout: a title and a
 * wrapping row of tabs each; the choices are written into the options map under the input's key.
 */
public class SkuComponentsEngine {
    private final LinearLayout container;
    private final Context context;
    private final Map<String, String> options;

    public SkuComponentsEngine(LinearLayout container, Application application, Map<String, String> options) {
        this.container = container;
        // Views are built with the application context rather than an activity.
        this.context = application.getApplicationContext();
        this.options = options;
    }

    public void draw(List<BaseInputView> components) {
        // Each call starts from an empty container, so drawing twice replaces rather than appends.
        container.removeAllViews();
        for (BaseInputView input : components) {
            // parse gives the typed input; any other kind is skipped and draws nothing.
            BaseInputView view = input.parse();
            if (!(view instanceof CheckBox) && !(view instanceof RadioBox)) {
                continue;
            }
            if (TextUtils.isEmpty(view.key)) {
                // A parsed view without a key takes the raw input's key, so its choice still lands
                // under a key in options.
                view.key = input.key;
            }
            // When the text is empty there is no title, and the row sits at the top with only its
            // own top padding.
            if (!TextUtils.isEmpty(view.text)) {
                TextView title = new TextView(context);
                title.setText(view.text);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setPadding(DisplayUtils.dp16, DisplayUtils.dp16, DisplayUtils.dp16, 0);
                container.addView(title);
            }
            // Tabs wrap onto new lines with 16dp between items and between lines.
            AutoWrapLineLayout line = new AutoWrapLineLayout(context);
            line.setItemSpacing(DisplayUtils.dp16);
            line.setLineSpacing(DisplayUtils.dp16);
            line.setPadding(DisplayUtils.dp16, DisplayUtils.dp12, DisplayUtils.dp16, 0);
            // Check boxes go to CheckBoxGroup and radio boxes to ElementGroup; each gets the row
            // to fill and the shared options map.
            if (view instanceof CheckBox) {
                new CheckBoxGroup(context, line, view, options);
            } else {
                new ElementGroup(context, line, view, options);
            }
            container.addView(line);
        }
    }
}
