package com.alipay.android.monitor.log;

/** One analytics record (outside code, stand-in). */
public class LogItem {
    public BehaviourIdEnum behaviourIdEnum;
    public String viewID;
    public String seed;
    public String[] extendParams;
}
