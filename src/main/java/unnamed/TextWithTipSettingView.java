/*
 * Builds a horizontal row, centred vertically, that holds a single TextView with the given colour
 * and text at 16sp; getTextView exposes it so the text can be changed later.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-line header holding a text; the area picker shows the chosen province or city in it.
 */
public class TextWithTipSettingView extends LinearLayout {
    private final TextView textView;

    public TextWithTipSettingView(Context context, int textColor, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Keeps the row at least 48 units tall, scaled by DisplayUtils.density, even when the text
        // is shorter.
        setMinimumHeight((int) (48 * DisplayUtils.density));
        textView = new TextView(context);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }
}
