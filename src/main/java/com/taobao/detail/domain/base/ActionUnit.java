/*
 * Adds a link URL and a tracking string to the name and value inherited from Unit.
 */
package com.taobao.detail.domain.base;

public class ActionUnit extends Unit {
    public String url;
    public String track;
}
