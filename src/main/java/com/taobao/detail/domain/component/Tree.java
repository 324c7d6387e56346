/*
 * Stamps the inherited type field with 3 when built.
 */
package com.taobao.detail.domain.component;

/**
 * An input of type 3: a tree of choices.
 */
public class Tree extends BaseInputView {

    public static final int TYPE = 3;

    public Tree() {
        type = TYPE;
    }
}
