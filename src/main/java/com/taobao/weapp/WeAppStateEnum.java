/*
 * Each state carries an id from 1 to 10 that rises with its place in the order, and getStateById
 * maps an id back to its state.
 */
package com.taobao.weapp;

/**
 * States a page goes through, in order; each is sent to the page's handler as a message whose what
 * is the state id.
 */
public enum WeAppStateEnum {
    WEAPP_ONCREATE(1),
    PROTOCOL_REQUEST_START(2),
    PROTOCOL_REQUEST_FINISH(3),
    PROTOCOL_PARSE_START(4),
    PROTOCOL_PARSE_FINISH(5),
    SOFT_RENDER_START(6),
    SOFT_RENDER_FINISH(7),
    HARD_RENDER_START(8),
    HARD_RENDER_FINISH(9),
    WEAPP_ONDESTROY(10);

    private final int stateId;

    WeAppStateEnum(int stateId) {
        this.stateId = stateId;
    }

    public int getStateId() {
        return stateId;
    }

    /** The state with this id, or null. */
    public static WeAppStateEnum getStateById(int id) {
        // A linear search over all ten states, so an id outside 1 to 10, such as 0 or 11, gives
        // null.
        for (WeAppStateEnum s : values()) {
            if (s.stateId == id) {
                return s;
            }
        }
        return null;
    }
}
