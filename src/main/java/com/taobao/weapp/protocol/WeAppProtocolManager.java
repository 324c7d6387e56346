/*
 * Callers store JSON with setPageJsonStr or setComponentJsonStr and then call parse. Parse reads
 * whichever string is set, trying page JSON first. Only when parsing succeeds does it replace the
 * page, protocol and protocolString it keeps. The setters and parse share one lock, so a parse
 * sees a consistent pair of inputs; the getters take no lock. destroy drops every reference,
 * including the controller.
 */
package com.taobao.weapp.protocol;

import com.alibaba.fastjson.JSON;

import unnamed.JsonFormatter;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * Turns the page JSON into a WeAppProtocol: the gateway's page answer (a WeAppPage holding the
 * description; an answer without "protocol" is taken as the description itself), or a description
 * the component library handed over.
 */
public class WeAppProtocolManager {
    protected WeAppPageController engine;
    protected String pageJsonStr;
    protected String componentJsonStr;
    protected String protocolString;
    protected WeAppPage page;
    protected WeAppProtocol protocol;

    public WeAppProtocolManager(WeAppPageController engine) {
        this.engine = engine;
    }

    /** Parses the last JSON given; null when there is none or it is no page. */
    public synchronized WeAppProtocol parse() {
        String text = null;
        WeAppPage newPage = null;
        if (!StringUtil.isEmpty(pageJsonStr)) {
            newPage = JsonFormatter.parseObject(pageJsonStr, WeAppPage.class);
            if (newPage != null && newPage.protocol != null) {
                // A nested protocol may arrive as a JSON string or as an already parsed object.
                // The object is serialized back to text so that one parsing path handles both and
                // protocolString always holds text.
                text = newPage.protocol instanceof String ? (String) newPage.protocol : JSON.toJSONString(newPage.protocol);
            } else {
                text = pageJsonStr;
            }
        } else if (!StringUtil.isEmpty(componentJsonStr)) {
            text = componentJsonStr;
        }
        WeAppProtocol parsed = JsonFormatter.parseObject(text, WeAppProtocol.class);
        // A failed parse leaves the earlier page, text and protocol in place, so getProtocol still
        // returns the last good one.
        if (parsed == null || parsed.view == null) {
            return null;
        }
        page = newPage;
        protocolString = text;
        protocol = parsed;
        return protocol;
    }

    public WeAppProtocol getProtocol() {
        return protocol;
    }

    public WeAppPage getPage() {
        return page;
    }

    public String getPageJsonStr() {
        return pageJsonStr;
    }

    public synchronized void setPageJsonStr(String pageJsonStr) {
        this.pageJsonStr = pageJsonStr;
    }

    public String getComponentJsonStr() {
        return componentJsonStr;
    }

    public synchronized void setComponentJsonStr(String componentJsonStr) {
        this.componentJsonStr = componentJsonStr;
        // Clearing the page JSON makes the next parse use this component JSON, because parse
        // checks page JSON first.
        this.pageJsonStr = null;
    }

    public String getProtocolString() {
        return protocolString;
    }

    public void destroy() {
        pageJsonStr = null;
        componentJsonStr = null;
        protocolString = null;
        page = null;
        protocol = null;
        engine = null;
    }
}
