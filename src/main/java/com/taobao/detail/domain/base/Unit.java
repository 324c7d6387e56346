/*
 * Pairs a name with a value; ActionUnit extends it with a link.
 */
package com.taobao.detail.domain.base;

import java.io.Serializable;

/**
 * 基础数据
 * 
 */
public class Unit implements Serializable {
    public String name;
    public String value;
}
