package com.tmall.wireless.netbus.base;

/**
 * Marks the data objects that a network-bus answer is parsed into (their public fields carry the
 * answer's values).
 */
public interface ITMBaseOutDo {
}
