/*
 * Only BUTTON exists, so every tracked click is reported as a button.
 */
package com.alibaba.taodetail.base.track;

/**
 * Kind of control a tracked click was made on.
 */
public enum TrackType {
    BUTTON
}
