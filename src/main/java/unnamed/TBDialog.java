/*
 * Wraps an Android Dialog whose content is an inflated container layout with an icon, a message
 * area, a custom-view slot and a button bar. The constructors chain to the six-argument one, which
 * inflates the layout, looks up the child views and applies icon, title, message and custom view
 * through the public setters. show installs the content and a one-shot cancel callback, and
 * dismiss detaches it. The showing flag links the two, so dismiss acts only after show. Each
 * setter checks its target view for null and does nothing when that view was not found.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.taobao.util.TaoLog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 *  {@link #setContentBackground(int)} 修改dialog的背景图
 *  {@link #setTitle(String)} 设置dialog标题
 *  {@link #setMessage(CharSequence)} 设置dialog的正文
 */
public class TBDialog {
    /**
     * Set true by show and false by dismiss; a user cancel does not reset it.
     */
    private boolean showing;
    private Context context;
    private Dialog dialog;
    private View contentView;
    private TextView messageView;
    private TextView titleView;
    private ImageView iconView;
    private RelativeLayout customContainer;

    private LinearLayout buttonsLayout;
    private Button cancelButton;
    private Button neutralButton;
    private Button okButton;

    private RelativeLayout buttonsBackground;

    /**
     * Forwarded to from the cancel callback installed in show, when non-null.
     */
    private DialogInterface.OnCancelListener cancelListener;

    public TBDialog(Activity parent, String title, View customView) {
        this(parent, 0, title, customView);
    }
    
    public TBDialog(Activity parent, int iconResourceId, String title, View customView) {
    	this(parent, iconResourceId, title, null, customView);
    }
    
    /**
     * 
     * @param parent
     * @param iconResourceId icon的resId，如R.drawable.atlas_icon_infodeailed
     * @param title
     * @param message
     * @param customView
     */
    private TBDialog(Activity parent, int iconResourceId, String title, String message, View customView) {
    	this(parent, iconResourceId, title, message, customView, false);
    }

    /**
     * 
     * @param parent
     * @param iconResourceId icon的resId，如R.drawable.atlas_icon_infodeailed
     * @param title
     * @param message
     * @param customView
     * @param widthFillParent
     */
    public TBDialog(Activity parent, int iconResourceId, String title, String message, View customView, boolean widthFillParent) {
        showing = false;
        context = null;
        dialog = null;
        contentView = null;
        messageView = null;
        customContainer = null;
        iconView = null;
        titleView = null;

        buttonsLayout = null;
        cancelButton = null;
        neutralButton = null;
        okButton = null;

        buttonsBackground = null;
        // With a null parent every field stays null, and show and dismiss then do nothing.
        if (parent != null) {
            context = parent.getApplicationContext();
            try {
                dialog = new Dialog(parent, AppResourceIds.Style.Theme_TBDialog);
                // Inflated with the application context rather than the activity. With
                // widthFillParent, the container's padding is removed so the content can reach the
                // dialog's edges.
                contentView = View.inflate(parent.getApplicationContext(), AppResourceIds.Layout.taodetail_core_dialog_tb_container, null);
                if (widthFillParent) {
                	contentView.setPadding(0, 0, 0, 0);
                }

                iconView = (ImageView)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_icon);
                messageView = (TextView)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_content_message);
                customContainer = (RelativeLayout)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_content_coustom);
                buttonsBackground = (RelativeLayout)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_buttons_bg);

                buttonsLayout = (LinearLayout)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_buttons);
                neutralButton = (Button)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_buttons_Neutral);
                okButton = (Button)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_buttons_OK);
                cancelButton = (Button)contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_buttons_Cancel);

                // The message is applied before the custom view, so when both are given the custom
                // view hides the message.
                setIcon(iconResourceId);
                setTitle(title);
                setMessage(message);
                setCustomView(customView);
                
                //忽略重复的按键事件
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
    				@Override
    				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    					// Consumes auto-repeated key events (repeat count above zero), so holding
    					// a key such as Back acts only on the first press.
    					if(event.getRepeatCount() > 0)
    						return true;
    					else
    						return false;
    				}
    			});
            } catch (Exception exctption) {
               // On any failure during setup, a bare dialog with the same theme replaces the one
               // being built. Views found before the failure are kept; the rest stay null.
               dialog = new Dialog(parent, AppResourceIds.Style.Theme_TBDialog);
               exctption.printStackTrace();
            }
        }
    }

    /**
     * 修改dialog的背景图
     * @param resid 背景图的资源id。
     */
    public void setContentBackground(int resid) {
    	// Needs contentView, so it requires a non-null parent and a successful inflation.
    	contentView.findViewById(AppResourceIds.Id.taodetail_TBDialog_content_ly).setBackgroundResource(resid);
    }

    public void setIcon(int iconResourceId) {
        // Zero means no icon, and the icon view then keeps the visibility the layout gives it.
        if (iconResourceId != 0) {
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconResourceId);
            }
        }
    }

    public void setTitle(String title) {
        if (title != null)
            if (titleView != null)
                titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        // A null message leaves the message view's visibility and text unchanged.
        if (message != null)
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
    }

    public void setCustomView(View view) {
        // Hides the message and replaces any earlier custom view. A later setMessage makes the
        // message visible again beside it.
        if (view != null)
            if (messageView != null)
                if (customContainer != null) {
                    messageView.setVisibility(View.GONE);
                    customContainer.removeAllViews();
                    customContainer.addView(view);
                }
    }

    public void show() {
        if (dialog != null)
            if (contentView != null) {
                // The content is set on every show. An exception from dialog.show() is ignored and
                // showing is still set true, so a later dismiss still reaches the dialog.
                dialog.setContentView(contentView);
                try{
                	dialog.show();
                }catch(Exception exception){}
                showing = true;
                // The callback clears itself after forwarding, so it fires at most once per show;
                // the next show installs a new one.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						TaoLog.Logd("TBDialog", "onCancle");
						if(cancelListener != null){
							cancelListener.onCancel(dialog);
						}
						TBDialog.this.dialog.setOnCancelListener(null);
					}
				});
            }
    }

    public void dismiss() {
        // Repeated calls do nothing until the next show. The cancel callback is detached first, so
        // it cannot forward after this dismissal.
        if (dialog != null && showing){
        	dialog.setOnCancelListener(null);
            dialog.dismiss();
            showing = false;
        }
    }

}
