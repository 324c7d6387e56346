/*
 * A RelativeLayout that is built from XML attributes and carries one boolean flag, stoken, which
 * starts false; the layout never reads the flag itself.
 */
package com.tmall.wireless.ui.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChildLayout extends RelativeLayout {
	private boolean stoken = false;
	public ChildLayout(Context context, AttributeSet attrs) { 
	  
	       super(context, attrs); 
	} 
    public boolean getStoken(){
    	return stoken;
    }
    
    
    public void setStoken(boolean b){
    	stoken = b;
    }
}
