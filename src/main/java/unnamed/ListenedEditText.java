/*
 * Edit text that reports focus, blur, each text edit and a summary change to a single
 * EditTextListener. onTextChanged forwards every non-empty edit as onInput and records that the
 * text changed. onFocusChanged shows the soft keyboard on focus and hides it on blur, then fires
 * onChange once if any input was recorded since the last blur. On attach it switches to the
 * StyleConfig typeface when the font name is "iconfont".
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 可监听光标的自定义EditText
 */
public class ListenedEditText extends EditText {
	private EditTextListener listener;
	/**
	 * Set by onTextChanged only while a listener is present, and cleared when a blur is followed
	 * by onChange.
	 */
	private boolean textChanged = false;
	private String fontName;
	
	public interface EditTextListener {
		public void onFocus(EditText focusedView, String content);

		public void onBlur(EditText blurredView, String content);

		public void onInput(EditText editText, String content, int beg, int before, int count);

		public void onChange(EditText editText, String content);
	}

	public ListenedEditText(Context context,String font) {
		super(context);
		this.fontName = font;
	}

	public void setEditTextListener(EditTextListener editTextListener) {
		this.listener = editTextListener;
	}

	/**
	 * Same effect as setEditTextListener; both replace the one listener.
	 */
	public void setListener(EditTextListener listener) {
		this.listener = listener;
	}

	public void clearListener() {
		this.listener = null;
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if("iconfont".equals(fontName) && StyleConfig.getInstance().getTypeface() != null){
			this.setTypeface(StyleConfig.getInstance().getTypeface());
			setIncludeFontPadding(false);
		}
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Skips callbacks where nothing was removed or inserted. For example, typing one character
		// at index 3 reports start 3, before 0 and count 1.
		if (listener != null && lengthBefore + lengthAfter > 0) {
			listener.onInput(this, text.toString(), start, lengthBefore, lengthAfter);
			textChanged = true;
		}

	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);

		InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown or hidden only while a listener is set.
		if (focused) {
			if (this.listener != null) {
				this.listener.onFocus(this, getEditableText().toString());
				getEditableText().toString();
				manager.showSoftInput(this, 0);// 显示键盘
			}
		} else {
			if (this.listener != null) {
				this.listener.onBlur(this, getEditableText().toString());
				manager.hideSoftInputFromWindow(this.getWindowToken(), 0);// 隐藏键盘
				// onChange comes after onBlur and fires only for a focus loss that followed edits,
				// so leaving the field without typing sends onBlur alone.
				if (this.textChanged) {
					textChanged = false;
					this.listener.onChange(this, getEditableText().toString());
				}
			}
		}
	}
}
