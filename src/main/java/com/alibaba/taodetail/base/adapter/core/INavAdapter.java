/*
 * Serializable adapter with a single method that opens a URL from a Context, passing extra Bundle
 * parameters.
 */
package com.alibaba.taodetail.base.adapter.core;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

/**
 * 页面 Nav
 */
public interface INavAdapter extends Serializable {
    void navigateTo(Context context, String url, Bundle params);
}
