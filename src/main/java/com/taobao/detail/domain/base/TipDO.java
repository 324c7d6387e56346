/*
 * Represents one tip as a logo image, text, CSS map, URL or HTML; the two factories build an
 * image-only or a text-only tip.
 */
package com.taobao.detail.domain.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 基础数据
 * 
 */
public class TipDO implements Serializable {
    public String logo;
    public String txt;
    public Map<String, String> css;
    public String url;
    public String html;

    /**
     * Creates the CSS map on first use; putting a name that already exists replaces its earlier
     * value.
     */
    public void addCss(String name, String value) {
        if (css == null) {
            css = new HashMap<String, String>();
        }
        css.put(name, value);
    }

    public static TipDO createImg(String imgUrl) {
        TipDO tipDO = new TipDO();
        tipDO.logo = imgUrl;
        return tipDO;
    }

    public static TipDO createTxt(String text) {
        TipDO tipDO = new TipDO();
        tipDO.txt = text;
        return tipDO;
    }
}
