/*
 * Button that, each time it is attached to a window, switches to StyleConfig's shared typeface and
 * drops the extra font padding, but only when its font name is exactly "iconfont" and that
 * typeface exists.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

public class IconFontButton extends Button{
    private String fontName;

    public IconFontButton(Context context,String font) {
        super(context);
        this.fontName = font;
    }
    
    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	if("iconfont".equals(fontName) && StyleConfig.getInstance().getTypeface() != null){
	        this.setTypeface(StyleConfig.getInstance().getTypeface());
	        setIncludeFontPadding(false);
    	}
    }

}
