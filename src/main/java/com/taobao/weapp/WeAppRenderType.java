/*
 * Each render way carries a fixed integer id, which getTypeId returns for callers that need a
 * number.
 */
package com.taobao.weapp;

/**
 * How a page was rendered: from a page name asked of the gateway, or from a description given
 * directly.
 */
public enum WeAppRenderType {
    RENDER_WITH_PAGE_NAME(1),
    RENDER_WITH_PROTOCOL(2);

    private final int typeId;

    WeAppRenderType(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
