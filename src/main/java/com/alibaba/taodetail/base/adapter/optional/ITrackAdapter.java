/*
 * Declares the single callback that reports a click on a page control, with its page, TrackType,
 * pointer string and an array of extra strings.
 */
package com.alibaba.taodetail.base.adapter.optional;

import com.alibaba.taodetail.base.track.TrackType;

/**
 * Reports user actions of the detail pages to the app's analytics.
 */
public interface ITrackAdapter {
    void ctrlClickedOnPage(String page, TrackType type, String pointer, String[] kvs);
}
