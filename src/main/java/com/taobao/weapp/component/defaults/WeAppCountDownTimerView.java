/*
 * Countdown component built on CountdownView. initView creates the view once and registers this
 * component as its timer listener. bindingCSS applies text color, size, background color and
 * window color. bindingData sets the target time from the bound value, and the timer's end fires
 * the "onTimerDidEnd" event. destroy removes the listener and drops the view.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.AppGlobals;
import unnamed.WeAppPageController;
import unnamed.ColorUtil;
import unnamed.StringUtil;
import unnamed.DimenUtil;
import unnamed.CountdownView;

public class WeAppCountDownTimerView extends WeAppComponent implements
		CountdownView.TimerListener {

	public WeAppCountDownTimerView(Activity context,
			WeAppComponentDO configurableViewDO, View parentView,
			WeAppPageController engine, Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}

	@Override
	protected void initView() {
		// The null check keeps an existing countdown view and listener when initView runs again.
		if (view == null) {
			view = new CountdownView(context, engine);

			((CountdownView) view).setListener(this);
		}
	}

	@Override
	protected void bindingCSS() {
		super.bindingCSS();

		if (view != null && view instanceof LinearLayout
				&& configurableViewDO != null && mStyleManager != null) {
			CountdownView weBasicCountDownTimerView = (CountdownView) view;
			int textColor = ColorUtil.parseColor(mStyleManager.getTextColor());
			if (textColor != Integer.MIN_VALUE) {
				weBasicCountDownTimerView.setTextColor(textColor);
			}

			if (mStyleManager.getFontSize() > 0f) {
				weBasicCountDownTimerView.setTextSize(getTextSize());
			}

		    if (!TextUtils.isEmpty(mStyleManager.getBackgroundColor())) {
	            // The style's background value is first resolved through the data pool. Only
	            // values starting with "#" that parse are applied; anything else keeps the view's
	            // color.
	            String realBgColor = mDataManager.getStringFromDataPool(mStyleManager.getBackgroundColor());
	            
	            if (!TextUtils.isEmpty(realBgColor)) {
	                if (realBgColor.startsWith("#")) {
	                    int color = ColorUtil.parseColor(realBgColor);
	                    
	                    if (color != Integer.MIN_VALUE) {
	                    	weBasicCountDownTimerView.setmBackGroundColor(color);
	                    }
	                }
	            }
	        }
	        
		    if (!TextUtils.isEmpty(mStyleManager.getWindowColor())) {
		    	// The window color follows the same rules: resolved through the data pool, used
		    	// only when it starts with "#" and parses.
		    	String realBgColor = mDataManager.getStringFromDataPool(mStyleManager.getWindowColor());
		    	
		    	if (!TextUtils.isEmpty(realBgColor)) {
		    		if (realBgColor.startsWith("#")) {
		    			int color = ColorUtil.parseColor(realBgColor);
		    			
		    			if (color != Integer.MIN_VALUE) {
		    				weBasicCountDownTimerView.setWindowColor(color);
		    			}
		    		}
		    	}
		    }
		}
	}

	@Override
	protected void bindingData() {
		super.bindingData();

		if (view != null) {
			String value = mDataManager.getValueFromDataBinding();

			// The value is parsed as a float and truncated, e.g. "90.7" becomes 90. "NaN" is
			// skipped, and non-numeric text is ignored.
			if (!StringUtil.isEmpty(value)) {
				try {
					Float time = Float.valueOf(value);
					if (!time.isNaN()) {
						((CountdownView) view).setFurtureTime(time.longValue());
					}
				} catch (NumberFormatException e) {
					// not a number; leave the countdown as it is
				}
			}
		}
	}

	@Override
	public float getTextSize() {
		// Returns 0 when there is no component config or style manager.
		float f = 0;

		if (configurableViewDO != null && mStyleManager != null) {
			float width = AppGlobals.getContext().getResources().getDisplayMetrics().widthPixels;
			// 窄屏上字号减小 2
			if (width < AppGlobals.smallScreenWidth) {
				// For example, font size 14 on a screen narrower than smallScreenWidth goes
				// through the inherited overload as 12, then DimenUtil converts it.
				f = DimenUtil.convertTextSize(getTextSize(mStyleManager.getFontSize() - 2));
			} else {
				f = DimenUtil.convertTextSize(getTextSize(mStyleManager.getFontSize()));
			}
		}

		return f;
	}

    @Override
    public void onTimerDidEnd() {
        // The countdown view calls this when it finishes, and it fires the component's
        // "onTimerDidEnd" event.
        triggerEvent("onTimerDidEnd");

    }

    @Override
    public void destroy() {
        super.destroy();

        if (view != null) {
            ((CountdownView) view).clearListener();
            view = null;
        }

    }
}
