/*
 * When a text view is given any font name other than "iconfont", it keeps the default font and its
 * normal font padding.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * TextView that applies the icon font when its font name is "iconfont".
 */
public class IconFontTextView extends TextView {
    private String fontName;

    public IconFontTextView(Context context,String font) {
        super(context);
        this.fontName = font;
    }
    
    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	// The check runs on every attach, and a null font name simply fails the equals test.
    	if("iconfont".equals(fontName) && StyleConfig.getInstance().getTypeface() != null){
	        this.setTypeface(StyleConfig.getInstance().getTypeface());
	        setIncludeFontPadding(false);
    	}
    }
}
