/*
 * Makes a radio button for one KeyValue option. The option's key is stored as the button's value
 * and its value is shown as the text. setChecked switches the text between white and dark gray to
 * match the state. The default check mark is replaced by a transparent drawable, so the theme's
 * background resource alone shows the selected state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class OptionRadioButton extends RadioButton {
	private Object value;
	private final int normalTextColor = Color.parseColor("#4d4d4d");
	private final int checkedTextColor = Color.parseColor("#ffffff");

	/**
	 * Returns the option key stored by the constructor, typically used by the change listener to
	 * tell which option was picked.
	 */
	public final Object getValue() {
		return value;
	}

	public final void setValue(Object value) {
		this.value = value;
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);

		if (checked) {
			this.setTextColor(checkedTextColor);
		} else {
			this.setTextColor(normalTextColor);
		}
	}

	public OptionRadioButton(Context context, KeyValue option, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
		super(context);

		final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				DensityUtils.dp(40), 1f);
		lp.setMargins(5, 5, 5, 5);

		this.setLayoutParams(lp);

		setValue(option.getKey());
		setText(option.getValue());

		setTextSize(20);
		setTextColor(normalTextColor);
		setPadding(0, 0, 0, 0);
		setGravity(Gravity.CENTER);
		setBackgroundResource(ResourceIds.ThemeDrawables.getButtonBackground());
		setButtonDrawable(android.R.color.transparent);
		this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		this.setOnCheckedChangeListener(onCheckedChangeListener);
	}
}
