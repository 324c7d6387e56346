/*
 * Container component with no behavior of its own; it passes its constructor arguments to
 * WeAppContainer.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.WeAppPageController;

public class WeAppBaseTagList extends WeAppContainer {

	public WeAppBaseTagList(Activity context,
			WeAppComponentDO configurableViewDO, View parentView,
			WeAppPageController engine, Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}

}
