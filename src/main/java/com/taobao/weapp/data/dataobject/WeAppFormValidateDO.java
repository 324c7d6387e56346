/*
 * Components and form parameters keep lists of these and check them in order.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;

/**
 * One validation rule: validator type (required, pattern, length, numeric), its expression and
 * the message shown when it fails.
 */
public class WeAppFormValidateDO implements Serializable {
    public String type;
    public String expression;
    public String msg;
}
