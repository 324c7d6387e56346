/*
 * Wraps a full-screen, title-less Dialog that shows a bitmap and opens the module's content URL
 * when the image is tapped or gains focus. Build it, call setMaskBitmap before show so the image
 * and its listeners are set, and call dismiss to close it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.jaldano.wireless.carcommon.data.dto.MetaModulePO;
import com.tmall.wireless.core.TMBaseIntent;

public class SplashDialog {
	Context context;
	Dialog dialog;
	ImageView maskView;
	MetaModulePO module;
	public SplashDialog(Context mActivity,MetaModulePO obj){
		context=mActivity;
		dialog=new Dialog(mActivity,R4.Style.dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //此句一定要放在dialog.setContentView(view); 的前面。
		dialog.setContentView(R4.Layout.splash_dialog);
		// FILL_PARENT on both axes stretches the dialog window to fill the screen.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);   
		maskView=(ImageView) dialog.findViewById(R4.Id.mask_id);
		module = obj;
	}
	public void setMaskBitmap(Bitmap tmpBitmap){

		BitmapDrawable bitd=new BitmapDrawable(tmpBitmap);
		maskView.setImageDrawable(bitd);
		
		// Gaining focus counts as a tap, so focus navigation alone also opens the URL.
		maskView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if(hasFocus==true){
					maskView.performClick();
				}
				
			}
		});
		maskView.setClickable(true);
		maskView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String url = module.getContentUrl();
				if(!url.contains("http")) {
					url = "http://" + url;
				}
				TMBaseIntent intent = IntentUtils.createIntentForUrl(context,url);
				context.startActivity(intent);
			}
		});
	}
	public void show(){
		dialog.show();
	}
	public void dismiss(){
		dialog.dismiss();
	}
}
