package com.alipay.android.monitor.log;

/** Behaviour kinds of the analytics SDK (outside code, stand-in). */
public enum BehaviourIdEnum {
    CLICKED
}
