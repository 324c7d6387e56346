/*
 * Stand-in (spdy/httpdns SDK of the app maker's group): an event the spdy layer reports - its
 * type and what it carries.
 */
package com.spdu.util;

import java.util.EventObject;

public class SpduEvent extends EventObject {
    private final int eventType;
    private final Object data;

    public SpduEvent(Object source, int eventType, Object data) {
        super(source);
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
