/*
 * Serializable adapter for two actions: sharing an item from an activity by id, title, URL and
 * image URL, and copying labelled text to the clipboard.
 */
package com.alibaba.taodetail.base.adapter.core;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;

/**
 * 分享相关模块
 */
public interface IShareAdapter extends Serializable {
    void shareItem(Activity activity, String itemId, String title, String url, String imageUrl);
    void copyToClipBoard(Context context,String label, String content);
}
