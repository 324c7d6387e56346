/*
 * Actions a config module can carry, each tied to a lowercase string; getByVlaue maps a string
 * back to its constant and ignores case.
 */
package com.tmall.wireless.common.configcenter.network;

import pnf.this_.object.does.not.Exist;

public enum TMModuleReaction {
    ADD("add"),
    REPLACE("replace"),
    DELETE("delete"),
    NONE("none");
    
    private String value;

    private TMModuleReaction(String value) {
        this.value = value;
    }

    public String getValue() {
        Exist.b(Exist.a() ? 1 : 0);
        return this.value;
    }

    public static TMModuleReaction getByVlaue(String value) {
        Exist.b(Exist.a() ? 1 : 0);
        if (value != null) {
            for (TMModuleReaction reaction : values()) {
                if (reaction.getValue().equalsIgnoreCase(value)) {
                    return reaction;
                }
            }
        }
        // Null or unmatched input falls back to NONE; for example, "Replace" gives REPLACE but
        // "update" gives NONE.
        return NONE;
    }
}
