/*
 * Serializable holder with public fields and no logic; the type string picks the component's kind,
 * and extras carry further string settings.
 */
package com.taobao.detail.domain.template.android;

import java.io.Serializable;
import java.util.Map;

/**
 * One component of the detail page layout: its kind (native, puti, weapp, html), name and extras.
 */
public class ComponentDataVO implements Serializable {
    public String type;
    public String name;
    public Map<String, String> extras;
}
