/*
 * A component holds a list of these; WeAppEventType names the types bound when events are set up.
 */
package com.taobao.weapp.data.dataobject;

import java.io.Serializable;
import java.util.List;

/**
 * An event of a component (click, onTimerDidEnd, onScroll, ...) and the actions it runs.
 */
public class WeAppEventDO implements Serializable {
    public String type;
    public List<WeAppActionDO> actions;

    @Override
    public String toString() {
        return "event " + type + " " + actions;
    }
}
