package com.taobao.detail.domain.component;

import java.io.Serializable;

/**
 * 基础组件
 * 
 */
public class BaseComponent implements Serializable {

    /**
     * 文本
     *
     */
    public String text;
}
