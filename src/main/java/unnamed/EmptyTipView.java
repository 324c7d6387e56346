/*
 * Wraps an inflated view shown when a list has no data, holding a text view for a dynamic message
 * plus slots for a tip text and an image. Owners attach the root view into a list or layout, call
 * showEmptyTip to fill and reveal it, and call hide to collapse it. Construction failures are
 * caught and printed, leaving rootView null, and the null-checked methods then do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class EmptyTipView {
    private Activity activity;
    private View rootView;
    private ImageView imageView;
    private TextView tipTextView;
    private TextView dynamicTextView;

    public EmptyTipView(Activity activity) {
        try {
            this.activity = activity;
            // The layout id comes from StyleConfig.getInstance().getBackgroundColor(), and the
            // text view id is looked up by name through ColorUtil.getResourceId.
            rootView = LayoutInflater.from(this.activity)
                    .inflate(StyleConfig.getInstance().getBackgroundColor(), null);
            if (rootView != null) {
                dynamicTextView = (TextView) rootView.findViewById(ColorUtil.getResourceId("id",
                        "weapp_tv_dynamic_empty_tip"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnClickListener(View.OnClickListener l) {
        if (rootView != null) {
            rootView.setOnClickListener(l);
        }
    }

    public void setTipText(String tip) {
        if (tipTextView != null) {
            // An empty tip hides the text view instead of showing blank text; setDynamicText
            // follows the same rule.
            if (!StringUtil.isEmpty(tip)) {
                tipTextView.setText(tip);
                tipTextView.setVisibility(View.VISIBLE);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
        }
    }

    public void setDynamicText(String text) {
        if (dynamicTextView != null) {
            if (!StringUtil.isEmpty(text)) {
                dynamicTextView.setText(text);
                dynamicTextView.setVisibility(View.VISIBLE);
            } else {
                dynamicTextView.setVisibility(View.GONE);
            }
        }
    }

    public void setImageResource(int imageResource) {
        // Zero leaves the current image unchanged.
        if (imageResource != 0)
            imageView.setImageResource(imageResource);
    }

    public void showEmptyTip(String txt, int imageResource, String dynamicText) {
        setDynamicText(dynamicText);
        setTipText(txt);
        setImageResource(imageResource);
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void release() {
        // Only the root view reference is dropped; the text views stay referenced, and later show
        // or hide calls skip the root.
        rootView = null;
    }

    public View getRootView() {
        return rootView;
    }
}
