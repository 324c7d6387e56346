/*
 * Text component that builds multi-line text by appending to the text field it inherits. It also
 * carries a subType, for which two sub-type codes are declared.
 */
package com.taobao.tao.detail.component;

import android.text.TextUtils;

import com.taobao.detail.domain.component.BaseComponent;

import pnf.this_.object.does.not.Exist;

public class TextComponent extends BaseComponent {

	public static final String TYPE_MJS = "mjs";
	public static final String TYPE_FENGQIGOU = "fqg";


	public String subType;

	/**
	 * 追加一行文本，原文本为空时直接替换
	 */
	public TextComponent addText(String c) {
		Exist.b(Exist.a()?1:0);
		if (TextUtils.isEmpty(text)) {
			text = c;
		} else {
			// Each later call adds a newline before the new part, so addText("a") then
			// addText("b") gives "a\nb".
			text += "\n" + c;
		}
		return this;
	}
}
