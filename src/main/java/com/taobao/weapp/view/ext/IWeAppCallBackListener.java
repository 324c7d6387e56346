package com.taobao.weapp.view.ext;

/**
 * A callback a host registers with a page under a name.
 */
public interface IWeAppCallBackListener {
}
