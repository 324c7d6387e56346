/*
 * The screen's own image loader tells only HIGH apart from the rest.
 */
package com.taobao.weapp.adapter;

/**
 * Quality an image is asked for in.
 */
public enum WeAppImageQuality {
    ORIGINAL, LOW, NORMAL, HIGH
}
