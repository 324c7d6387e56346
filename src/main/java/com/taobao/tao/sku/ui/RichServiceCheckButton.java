/*
 * Shows one service row made of a check image, a name text and a status text. setEnabled recolors
 * both texts and the background from a Boolean kept in the status view's tag, and can clear the
 * check image. onCheckedChanged passes check-image changes on to a registered listener, with this
 * row as the source view.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.tao.detail.ui.widget.CheckableImageView;

import unnamed.TaoskuResources;

public class RichServiceCheckButton extends RelativeLayout implements CheckableImageView.OnCheckedChangeListener {
    private CheckableImageView         checkBox;                                        // 是否选择服务
    private TextView                   contentView;                                     // 服务名称
    private TextView                   statusView;                                      // 服务状态
    private OnCheckedChangedListener   listener;

    private int                        normalColor;
    private int                        selectedColor;
    private int                        disabledColor;

    public RichServiceCheckButton(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
    	boolean tmpChecked = false ;
        if (enabled) {
            // Before an enabled call, the status view's tag must hold a Boolean, since the value
            // is unboxed right here.
            Boolean itemChecked = (Boolean) statusView.getTag();
            // A tag of false gives the status text the selected color and the row the line
            // background. A tag of true gives it the disabled color and clears the check image.
            if (!itemChecked) {
                contentView.setTextColor(normalColor);
                statusView.setTextColor(selectedColor);
                tmpChecked = true;
            } else {
                contentView.setTextColor(normalColor);
                statusView.setTextColor(disabledColor);
            }
        } else {
            contentView.setTextColor(disabledColor);
            statusView.setTextColor(disabledColor);
        }
        // The check image is only ever cleared here, never set. It is unchecked when the row is
        // disabled or the tag is true, and is left as it was in the remaining case.
        if(!tmpChecked){
            checkBox.setChecked(tmpChecked);
        }
        // Only the tmpChecked case passes a drawable resource; the other case passes a color
        // resource id to setBackgroundResource.
        setBackgroundResource(tmpChecked ? TaoskuResources.Drawable.taosku_line_bg : TaoskuResources.Color.taosku_transparent);
        invalidate();
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public CheckableImageView getCheckBox() {
        return checkBox;
    }

    @Override
    public void onCheckedChanged(CheckableImageView buttonView, boolean isChecked) {
        if (listener != null)
            listener.onCheckedChanged(this, isChecked);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.listener = listener;
    }

    public static interface OnCheckedChangedListener {
        void onCheckedChanged(View view, boolean isChecked);
    }
}
