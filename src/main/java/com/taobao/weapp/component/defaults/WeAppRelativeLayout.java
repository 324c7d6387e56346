/*
 * A container whose view is a bordered relative layout. After the base CSS binding, a positive
 * border width sets the border colour when it parses, sets the padding and sets the border width.
 * Any padding left at zero falls back to the border size.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.WeBasicRelativeLayout;

import java.util.Map;

import pnf.this_.object.does.not.Exist;

import unnamed.WeAppPageController;
import unnamed.ColorUtil;
import unnamed.StringUtil;

public class WeAppRelativeLayout extends WeAppContainer{

	public WeAppRelativeLayout(Activity context,
			WeAppComponentDO configurableViewDO, View parentView,
			WeAppPageController engine, Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}

	@Override
	protected void initView() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		view = new WeBasicRelativeLayout(context);
	}

	@Override
	protected void bindingCSS() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		super.bindingCSS();
		if(view!=null&&view instanceof RelativeLayout
				&&configurableViewDO!=null&&mStyleManager!=null){
			WeBasicRelativeLayout ll = (WeBasicRelativeLayout)view; 
			if(mStyleManager.getBorderWidth()>0){
				if(!StringUtil.isEmpty(mStyleManager.getBorderColor())){
					int fc = ColorUtil.parseColor(mStyleManager.getBorderColor());
					// Integer.MIN_VALUE is treated as a failed parse, and then the layout's border
					// colour is left unchanged.
					if(fc!=Integer.MIN_VALUE){
						ll.setBorderColor(fc);
					}
				}
				// The size is taken one unit above the styled width, so a width of 2 gives
				// getSize(3).
				int w = getSize(mStyleManager.getBorderWidth()+1);
				// an unset padding falls back to the border width
				int pl = (mStyleManager.getPaddingLeft()==0)?w:getSize(mStyleManager.getPaddingLeft());
				int pt = (mStyleManager.getPaddingTop()==0)?w:getSize(mStyleManager.getPaddingTop());
				int pr = (mStyleManager.getPaddingRight()==0)?w:getSize(mStyleManager.getPaddingRight());
				int pb = (mStyleManager.getPaddingBottom()==0)?w:getSize(mStyleManager.getPaddingBottom());
				ll.setPadding(pl, pt, pr, pb);
				ll.setBorderWidth(w);
			}
		}
	}
	
}
