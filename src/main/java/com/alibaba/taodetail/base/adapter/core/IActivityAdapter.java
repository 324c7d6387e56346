/*
 * Serializable adapter that supplies an ActivityLifecycleObserver for activity lifecycle handling.
 */
package com.alibaba.taodetail.base.adapter.core;

import com.alibaba.taodetail.base.lifecycle.ActivityLifecycleObserver;

import java.io.Serializable;

/**
 * Activity 生命周期
 */
public interface IActivityAdapter extends Serializable {

    ActivityLifecycleObserver getLifecycleObserver();

}
