/*
 * A multi-tag list component that adds no behaviour of its own: its constructor passes every
 * argument unchanged to WeAppBaseTagList.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.WeAppPageController;

public class WeAppMultiTagList extends WeAppBaseTagList {

	public WeAppMultiTagList(Activity context,
			WeAppComponentDO configurableViewDO, View parentView,
			WeAppPageController engine, Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}
}
