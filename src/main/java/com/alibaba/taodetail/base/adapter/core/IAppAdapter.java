/*
 * Serializable adapter through which the host supplies the app version, app key, TTID and
 * Application instance.
 */
package com.alibaba.taodetail.base.adapter.core;

import android.app.Application;

import java.io.Serializable;

/**
 * 应用相关信息
 */
public interface IAppAdapter extends Serializable {

    String getAppVersion();

    String getAppKey();

    String getTTID();

    Application getApplication();

}
