/*
 * Base for a feature object bound to a View; subclasses read XML attributes and act on that view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 用于扩展View的特性
 */
public abstract class ViewFeature<T extends View> {
	protected T view;

	public ViewFeature() {
		// initAttributes runs here with null arguments, before the subclass constructor body.
		this.initAttributes(null, null, 0);
	}

	public void setView(T view) {

		this.view = view;
	}

	public T getView() {

		return view;
	}

	/**
	 * 读取并设置attributes，构造时会以空参数调用一次。
	 */
	public abstract void initAttributes(Context context, AttributeSet attrs, int defStyle);

}
