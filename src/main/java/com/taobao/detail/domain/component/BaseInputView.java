package com.taobao.detail.domain.component;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 输入控件
 * 
 */
public class BaseInputView extends BaseComponent {

    /** 输入控件类型 */
    public int type;
    /** 输入控件key */
    public String key;
    /** 输入控件数据 */
    public String data;

    /**
     * 数据对象
     * 
     */
    public static class Element implements Serializable {
        public String text;
        public String value;
        public boolean selected;
        public boolean changeable;
        public String altText;
        public String altImg;
    }

    /**
     * 根据类型转化为对应的对象
     */

    public BaseInputView parse() {
        // Deserializes data as the subclass chosen by type, so data must hold JSON for that
        // subclass. Type 3 parses as Tree; any unknown type returns null.
        BaseInputView view;
        switch (type) {
        case Tree.TYPE:
            view = JSON.parseObject(data, Tree.class);
            break;
        // Case labels need compile-time constants, so CheckBox.TYPE and RadioBox.TYPE must stay
        // static final and differ from Tree.TYPE.
        case CheckBox.TYPE:
            view = JSON.parseObject(data, CheckBox.class);
            break;
        case RadioBox.TYPE:
            view = JSON.parseObject(data, RadioBox.class);
            break;
        default:
            view = null;
        }
        return view;
    }
}
