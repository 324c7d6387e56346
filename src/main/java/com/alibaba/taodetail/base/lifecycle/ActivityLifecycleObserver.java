package com.alibaba.taodetail.base.lifecycle;

/**
 * Watches the life of the activity an IActivityAdapter serves.
 */
public interface ActivityLifecycleObserver {
}
