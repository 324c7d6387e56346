/*
 * Holds only asynUrl, which stays null when the answer has none.
 */
package com.taobao.detail.domain.meal;

import java.io.Serializable;

/**
 * Combination offers of an item; with an asynUrl they are loaded later from there.
 */
public class ComboInfo implements Serializable {
    public String asynUrl;
}
