/*
 * Single-select input; the constructor sets the inherited type to TYPE, 2, which parse maps to
 * this class.
 */
package com.taobao.detail.domain.component;

import java.util.ArrayList;

/**
 * 单选框
 * 
 */
public class RadioBox extends BaseInputView {

    public static final int TYPE = 2;
    public ArrayList<BaseInputView.Element> elements;

    public RadioBox() {
        type = TYPE;
    }
}
