/*
 * Multi-select input; the constructor sets the inherited type to TYPE, 1, which parse maps to this
 * class.
 */
package com.taobao.detail.domain.component;

import java.util.ArrayList;

/**
 * 复选框
 * 
 */
public class CheckBox extends BaseInputView {

    public static final int TYPE = 1;
    public ArrayList<BaseInputView.Element> elements;

    public CheckBox() {
        type = TYPE;
    }
}
