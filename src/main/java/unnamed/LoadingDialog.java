/*
 * A loading dialog with a fixed style that inflates a layout holding an animated image and starts
 * that image's frame animation as soon as it is constructed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

public class LoadingDialog extends Dialog{
    
    public LoadingDialog(Context context) {
        super(context, ResourceIds3.StyleRes.tm_loading_dialog_style);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(ResourceIds3.LayoutRes.tm_loading_dialog, null);
        ImageView loadingView = (ImageView)view.findViewById(ResourceIds3.IdRes.loadingView_cat_with_bg);
        // The cast requires the image's drawable to be an AnimationDrawable; starting it here
        // begins the animation before the dialog is shown.
        AnimationDrawable ad = (AnimationDrawable) loadingView.getDrawable();
        ad.start();
        setContentView(view);
        // Only touches outside the dialog are blocked from cancelling it; back-key cancellation
        // keeps the Dialog default.
        setCanceledOnTouchOutside(false);                             
    }
}
