/*
 * Button component. initView creates an icon-font button with the style's typeface. bindingCSS
 * applies text color, gravity, boldness, line count and font size from the style manager.
 * bindingData sets the text from the expression result, or from the bound value when that result
 * is empty.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.WeAppPageController;
import unnamed.ColorUtil;
import unnamed.StringUtil;
import unnamed.IconFontButton;

public class WeAppButton extends WeAppComponent {

	public WeAppButton(Activity context, WeAppComponentDO configurableViewDO,
			View parentView, WeAppPageController pageController,
			Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, pageController, initData);
	}
	
	@Override
	protected void bindingCSS() {
		super.bindingCSS();
		
		if (view != null && view instanceof Button && configurableViewDO != null && mStyleManager != null) {
			Button temp = (Button) view;
			int textColor = ColorUtil.parseColor(mStyleManager.getTextColor());
			// parseColor returns Integer.MIN_VALUE for a color it cannot read, and then the button
			// keeps its current color.
			if(textColor != Integer.MIN_VALUE){
				temp.setTextColor(textColor);
			}
			
			// A gravity of 0 or less leaves the button's default gravity.
			if(mStyleManager.getGravity() > 0){
				temp.setGravity(mStyleManager.getRealGravity());
			}
			
			temp.setEllipsize(TextUtils.TruncateAt.END);
			
			if(mStyleManager.isFontBold()){
				temp.getPaint().setFakeBoldText(true);
			}
			
			temp.setLines(mStyleManager.getLines());
			
			// With exactly one line, single-line mode stops wrapping, so long text ends in an
			// ellipsis.
			if(mStyleManager.getLines() == 1){
				temp.setSingleLine(true);
			}
			
			if(mStyleManager.getFontSize() > 0f){
				temp.setTextSize(getTextSize());
			}
		}
	}
	
	@Override
	protected void initView() {
		view = new IconFontButton(context, mStyleManager.getTypeface());
	}
	
	@Override
	protected void bindingData(){
		super.bindingData();
		
		if (view != null && view instanceof Button) {
			String valueExpressionResult = mDataManager.getExpressionValue();
			String value;
			// An empty expression result falls back to the plain bound value.
			if (!StringUtil.isEmpty(valueExpressionResult)) {
				value = valueExpressionResult;
			} else {
				value = mDataManager.getValueFromDataBinding();
			}
			
			Button temp = (Button) view;
			temp.setText(value);
		}
	}
}
