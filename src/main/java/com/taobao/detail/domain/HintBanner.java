/*
 * Carries the text and the background color of a banner or atmosphere image.
 */
package com.taobao.detail.domain;

import java.io.Serializable;

/**
 * 氛围图或者banner图信息
 * 
 */
public class HintBanner implements Serializable {
    public String text;
    public String bgColor;
}
