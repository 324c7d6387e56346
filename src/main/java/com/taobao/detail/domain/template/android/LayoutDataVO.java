/*
 * Serializable holder that nests the component list one level down, under components.list.
 */
package com.taobao.detail.domain.template.android;

import java.io.Serializable;
import java.util.List;

/**
 * The detail page layout: its list of components.
 */
public class LayoutDataVO implements Serializable {
    public Components components;

    public static class Components implements Serializable {
        public List<ComponentDataVO> list;
    }
}
