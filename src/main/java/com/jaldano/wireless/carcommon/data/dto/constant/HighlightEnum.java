/*
 * Encodes highlight on or off as 1 or 0, and maps a code back to its constant.
 */
package com.jaldano.wireless.carcommon.data.dto.constant;

import java.io.Serializable;

public enum HighlightEnum implements Serializable {
    /**
     * 高亮
     */
    TRUE(1),

    /**
     * 不高亮
     */
    FALSE(0),

    ;

    private Integer value=0;
    HighlightEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Returns null for a null argument or for any code other than 0 and 1, so a null result is not
     * the same as FALSE.
     */
    public static HighlightEnum getEnum(Integer value) {
        HighlightEnum highlightEnum = null;
        for(HighlightEnum tmp : HighlightEnum.values()) {
            if(tmp.getValue().equals(value))
                highlightEnum = tmp;
        }
        return highlightEnum;
    }
}
