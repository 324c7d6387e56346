/*
 * Single-line text input bound to a form element. Typed content is written on every input to the
 * data pool under the element's value key. Focus, blur and change raise onFocus, onBlur and
 * onChange. bindingData fills in the hint and the bound value with the listener detached, then
 * re-attaches it.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.ColorUtil;
import unnamed.ListenedEditText;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * Text input of a form: what is typed is put in the data pool under the element's value key, where
 * the form reads it; raises onFocus, onBlur and onChange.
 */
public class WeAppEditText extends WeAppComponent implements ListenedEditText.EditTextListener {

    public WeAppEditText(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                         WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void initView() {
        // mStyleManager is used here without a null check, so it must be set before initView runs.
        ListenedEditText edit = new ListenedEditText(context, mStyleManager.getTypeface());
        edit.setSingleLine(true);
        // Only the keyboard type "number" changes the input type. Any other value keeps the
        // default text input.
        if ("number".equals(mStyleManager.getKeybordTypeType())) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        view = edit;
    }

    @Override
    protected void bindingCSS() {
        super.bindingCSS();
        if (view instanceof EditText && mStyleManager != null) {
            EditText edit = (EditText) view;
            int textColor = ColorUtil.parseColor(mStyleManager.getTextColor());
            // ColorUtil.parseColor returning Integer.MIN_VALUE is treated as "no color", which
            // leaves the widget's default.
            if (textColor != Integer.MIN_VALUE) {
                edit.setTextColor(textColor);
            }
            int hintColor = ColorUtil.parseColor(mStyleManager.getPlaceholderTextColor());
            if (hintColor != Integer.MIN_VALUE) {
                edit.setHintTextColor(hintColor);
            }
            // The text size is applied only for a positive font size.
            if (mStyleManager.getFontSize() > 0f) {
                edit.setTextSize(getTextSize());
            }
        }
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if (!(view instanceof ListenedEditText) || mDataManager == null) {
            return;
        }
        ListenedEditText edit = (ListenedEditText) view;
        // The listener is removed while the hint and text are set and re-attached at the end, so
        // these programmatic changes reach none of this component's callbacks.
        edit.clearListener();
        edit.setHint(mDataManager.getPlaceholderValueromDataBinding());
        String value = mDataManager.getValueFromDataBinding();
        String key = configurableViewDO.getFormElementValueKey();
        // a value key that resolves to nothing leaves the box empty
        if (!StringUtil.isEmpty(value) && !value.equals(key) && !value.equals(edit.getText().toString())) {
            // The text is also skipped when it already matches the current text, so a refresh does
            // not replace it (and move the cursor) while the user is typing.
            edit.setText(value);
        }
        edit.setListener(this);
    }

    @Override
    public void onFocus(EditText focusedView, String content) {
        triggerEvent("onFocus");
    }

    @Override
    public void onBlur(EditText blurredView, String content) {
        triggerEvent("onBlur");
    }

    @Override
    public void onInput(EditText editText, String content, int beg, int before, int count) {
        // Stores on every keystroke, so the data pool always holds the full current text. With an
        // empty or missing key, nothing is stored.
        String key = configurableViewDO == null ? null : configurableViewDO.getFormElementValueKey();
        if (!StringUtil.isEmpty(key) && mDataManager != null) {
            mDataManager.putToDataPool(key, content);
        }
    }

    @Override
    public void onChange(EditText editText, String content) {
        triggerEvent("onChange");
    }

    @Override
    public void destroy() {
        // Detaches the listener before teardown so no further input reaches this component.
        if (view instanceof ListenedEditText) {
            ((ListenedEditText) view).clearListener();
        }
        super.destroy();
    }
}
