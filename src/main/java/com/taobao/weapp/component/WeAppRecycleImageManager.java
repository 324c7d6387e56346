/*
 * Keeps a list of image components on a page and loads or clears their images by where they sit on
 * screen. Components join through addImage, which skips duplicates. Each loadImage pass reads
 * every component's screen position and calls setImage. setImage passes banners to their own
 * reload and, for other components, hands the view's tag to the image adapter as the URL, or
 * clears the image and shows the style's placeholder. destroy empties the list, and recycleImages
 * asks the page's download adapter to release.
 */
package com.taobao.weapp.component;

import android.widget.ImageView;

import com.taobao.weapp.component.defaults.WeAppBanner;

import java.util.ArrayList;

import unnamed.WeAppPageController;
import unnamed.StyleConfig;
import unnamed.DimenUtil;

public class WeAppRecycleImageManager {
	private static final String TAG = "WeAppRecycleImageManager";
	
	//viewBox上、下方向，所谓可见的范围
	private static final int VISIBLE_TOP_SPACE = -300;
	private static final int VISIBLE_BOTTOM_SPACE = 300;
	
	public static final int RECYCLE_MIN_WIDTH = 50;
	public static final int RECYCLE_MIN_HEIGHT = 50;
	
	private boolean isReCycleImage = true;
	
	private boolean isFiling = false;
	
    private ArrayList<WeAppComponent> allImages = new ArrayList<WeAppComponent>();
    
	public boolean isReCycleImage() {
		return isReCycleImage;
	}
	
	public void setReCycleImage(boolean isReCycleImage){
		this.isReCycleImage = isReCycleImage;
	}
	
	public ArrayList<WeAppComponent> getAllImages() {
		return allImages;
	}
	
	public boolean addImage(WeAppComponent view){
		boolean isAddSuccess =false;
    	// The contains check uses equals, so adding the same component twice returns false and
    	// leaves a single entry.
    	if(allImages !=null&&!allImages.contains(view)){
    		allImages.add(view);
    		isAddSuccess = true;
    	}
    	return isAddSuccess;
	}
	
	public void loadImage(){
		// The fling flag is checked before each component, so once it is set the rest of the pass
		// is skipped.
		for(int i=0;i<allImages.size()&&!isFiling(); i++){
			WeAppComponent comView = allImages.get(i);
			int[] pos = new int[2];
			
			if(comView != null && comView.view != null){
				
				comView.view.getLocationOnScreen(pos);
				// A view counts as near the screen when its top is within 300 px above the screen
				// and within 300 px below its bottom edge. With a screen height of 1920, a top of
				// 2100 gives 180 and loads, while 2300 gives 380 and is cleared.
				if((pos[1] > VISIBLE_TOP_SPACE && (pos[1] - DimenUtil.screenHeight) < VISIBLE_BOTTOM_SPACE) //上面高出去一段，下面露出一段
					|| ((comView.view.getHeight() + pos[1] > 0) && pos[1] <= 0)){ // 顶部在屏幕上方，但仍有部分可见
					Object srcURL = comView.view.getTag();
					setImage(srcURL, comView , true);
				}
				else{
					setImage(null, comView, false);		
					
				}				
			}
		}
	}
	
	public boolean isFiling(){
		return isFiling;
	}
	
	public void setFiling(boolean isFiling){
		this.isFiling = isFiling;
	}
	
	public void destroy(){
		if(allImages != null){
			allImages.clear();
		}
	}
	
	public void recycleImages(final WeAppPageController engine){
		if(engine != null && engine.getImageDownloadAdapter() != null ){
			engine.getImageDownloadAdapter().onRelease();
		}
	}
	
	private void setImage(Object url, WeAppComponent comView, boolean isVisibleOnScreen){
		if(isVisibleOnScreen){
			if(comView instanceof WeAppBanner){
				((WeAppBanner)comView).reLoadImage(true);
				return;
			}
			// A null tag becomes a null URL, and the cast needs a non-banner component's view to
			// be an ImageView.
			comView.getImageAdapter().onLoadImageView(url!=null?url.toString():null, (ImageView)comView.view, comView.parentView, comView.getDataManager().getImageQualityFromDataBinding());
		}else{
			if(comView instanceof WeAppBanner){
				((WeAppBanner)comView).reLoadImage(false);
				return;
			}
			comView.getImageAdapter().onLoadImageView(null, (ImageView)comView.view, comView.parentView, comView.getDataManager().getImageQualityFromDataBinding());
			// After the load is cleared, the placeholder resource from StyleConfig fills the view.
			comView.getEngine().setImageResource((ImageView)comView.view, StyleConfig.getInstance().getImageResId());
		}
		
	}
}
