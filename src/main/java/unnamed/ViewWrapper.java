/*
 * Holds one view of type T; subclasses build it in initView, and setView can replace it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ViewWrapper<T extends View> {
	
	protected T view;

	public ViewWrapper() {
		// Called from the constructor with null context and attrs, so it runs before subclass
		// fields are initialized.
		initView(null, null, 0);
		
	}
	public abstract void initView(Context context, AttributeSet attrs, int defStyle);
	
	public void setView(T view) {
		this.view = view;
	}
	
	public T getView() {
		return view;
	}
}
