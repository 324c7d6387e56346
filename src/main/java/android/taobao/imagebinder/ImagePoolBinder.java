/*
 * Binds remote images to ImageView widgets through the shared AdClientManager image pool, queueing
 * URLs and handing them out one at a time to its inner image group. downloadImg appends a URL to
 * mUrlsToLoad under that list's lock. The group's scheduleNext walks the list with the
 * mDownloadIndex cursor and builds a loader task, and feedImage removes finished URLs or requeues
 * failed ones at the tail. The shared mIsPaused flag is set by the group's pause and cleared by
 * its resume. It gates scheduling and makes setImageDrawableDelay park view-to-URL pairs in
 * mUrlContainer until resumeDownload binds them.
 */
package android.taobao.imagebinder;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.taobao.util.TaoLog;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DrawableConvertor;
import unnamed.ImageHandlerCreator;
import unnamed.ImageLoadStats;
import unnamed.ImageGroup;
import unnamed.ImageLoader;
import unnamed.AdClientManager;
import unnamed.ImageHostPrinter;
import unnamed.ImageTask;
import unnamed.RecyclableBitmapDrawable;

public class ImagePoolBinder extends ImageBinder {
    /**
     * Optional per-URL loader factories. When one is registered for a URL, getDrawable_2 and
     * scheduleNext build that URL's loader with it instead of the default one.
     */
    private Map<String, ImageHandlerCreator> mMapUrlToCreator = new HashMap<String, ImageHandlerCreator>();
    /**
     * Cursor into mUrlsToLoad: entries before it have been handed to the group, and entries from
     * it on still wait. Every removal below the cursor shifts it back by one, so it keeps pointing
     * at the same next URL.
     */
    private int mDownloadIndex = 0;
    /**
     * Shared with ImageGroupImp, which is the only code that flips it; read by the binder and by
     * scheduleNext.
     */
    private boolean mIsPaused = false;

    private ImageGroupImp mImageGroup;
	private int mCachePolicy;
	
    private ConcurrentHashMap<ImageView, String> mUrlContainer = new ConcurrentHashMap<ImageView, String>(16); // store the unused url for cycling view

    /**
     * URLs whose host differs from the one compared in downloadImg. They are gathered only while a
     * host printer exists and are printed once in destroy.
     */
    private ArrayList<String> mGwAlicdnCom = new ArrayList<String>();
    private ArrayList<String> mUrlsToLoad = new ArrayList<String>(); // contains all urls need to download 

    public ImagePoolBinder(int resId, String strGroupId, Application handler, int maxImageCount, int cachePolicy){
       super(resId, handler);
       mCachePolicy = cachePolicy;
       mImageGroup =  new ImageGroupImp(strGroupId, handler, maxImageCount, cachePolicy);
    }

    public ImagePoolBinder(int resId, String strGroupId, Application handler, int maxImageCount, int cachePolicy, DrawableConvertor convertor){
       super(resId, handler, convertor);
       mCachePolicy = cachePolicy;
       mImageGroup =  new ImageGroupImp(strGroupId, handler, maxImageCount, cachePolicy);
    }

    public ImagePoolBinder(String strGroupId, Application handler, int maxImageCount, int cachePolicy, DrawableConvertor convertor){
        this(0, strGroupId, handler, maxImageCount, cachePolicy, convertor);
    }

    public ImagePoolBinder(String strGroupId, Application handler, int maxImageCount, int cachePolicy){
        this(strGroupId, handler, maxImageCount, cachePolicy, null);
    }
    
    @Override
    protected Drawable getDrawableInMem(String strUrl) {
        // Uses peekImageHandler rather than getImageHandler and returns null when no loader comes
        // back.
        ImageLoader imgLoader = AdClientManager.getInstance().peekImageHandler(strUrl);
        return imgLoader!= null ? (BitmapDrawable) imgLoader.getDrawable() : null;
    }

    @Override
    protected Drawable getDrawable(String strUrl) {
        return getDrawable_2(strUrl);
    }
    
    @Override
    protected void releaseDrawable(Drawable drawable) {
    	if(drawable != null){
    		// The cast requires every drawable released here to be a RecyclableBitmapDrawable; its
    		// loader is handed back to the manager through releaseImageHandler.
    		RecyclableBitmapDrawable dr = (RecyclableBitmapDrawable)drawable;
        	ImageLoader imgLoader = dr.getImageLoader();
        	if(imgLoader != null){
            	AdClientManager.getInstance().releaseImageHandler(imgLoader);
        	}else{
        		TaoLog.Loge("TaoSdk.ImgPool", "releaseDrawable not released");
        	}
    	}
    }

    protected BitmapDrawable getDrawable_2(String strUrl) {
    	// Passes the URL's registered factory, or null when downloadImg was given none.
    	ImageLoader imgLoader = AdClientManager.getInstance().getImageHandler(strUrl, mCachePolicy, mMapUrlToCreator.get(strUrl));
        BitmapDrawable drawable = null;
        if (imgLoader != null) {
            if(mConvertor != null){
                drawable = (BitmapDrawable) imgLoader.getConvertedDrawable(mConvertor);
            }else{
                drawable = (BitmapDrawable) imgLoader.getDrawable();
            }
        }
        // A missing or already recycled bitmap is reported as null, so a caller gets either a live
        // bitmap or null.
        if(drawable == null || drawable.getBitmap() == null || drawable.getBitmap().isRecycled()){
        	TaoLog.Logw("TaoSdk.ImgPool", "getImageHandler return a recycled drawable! ");
        	drawable = null;
        }
        return drawable;
    }
	@Override
	public boolean setImageDrawableDelay(String strUrl, ImageView imageView){
	    boolean ret = false;
		// While paused, the view is blanked and its URL parked, replacing any earlier URL for the
		// same view, so a reused row only keeps its latest URL; false is returned. Otherwise any
		// parked entry is dropped first so resumeDownload won't overwrite this binding later.
		if(!mIsPaused){
			mUrlContainer.remove(imageView);
			ret = setImageDrawable(strUrl, imageView);
		}else{
			mUrlContainer.put(imageView, strUrl);
			imageView.setImageDrawable(null);
		}
		return ret;
	}
	@Override
	public void pauseDownload(){
		mImageGroup.pause();
	}
	@Override
    public void resumeDownload(){
        // The group's resume clears mIsPaused and restores its priority, so the parked views are
        // then bound and the map emptied.
        mImageGroup.resume();
        if(!mIsPaused){
        	for(Map.Entry<ImageView, String> entry : mUrlContainer.entrySet()){
	        	ImageView v = entry.getKey();
	        	String strUrl = entry.getValue();
	        	setImageDrawable(strUrl, v);
	        }
        	mUrlContainer.clear();
        }
    }
	@Override
	protected void downloadImg(String strUrl){
		downloadImg(strUrl,null);
	}
    @Override
    protected void downloadImg(String strUrl, ImageHandlerCreator handlerCreator) {
    	// The start time is recorded per URL; cancelDownload and destroy discard it.
    	ImageLoadStats.recordStart(strUrl, System.currentTimeMillis());
		synchronized (mUrlsToLoad) 
		{
			// Appending under the list lock keeps scheduleNext's cursor valid, since new entries
			// only go after it.
			mUrlsToLoad.add(strUrl);
		    if(handlerCreator != null){
		        mMapUrlToCreator.put(strUrl, handlerCreator);
		    }
		}
		
		if (!mIsPaused) 
        {
            resumeDownload();
        }

        ImageHostPrinter ps = AdClientManager.getInstance().getHostPrinter();
        // A URL is collected only when a printer exists and its host differs from this one.
        if ((ps != null) && (!"img.cdn.example".equals(Uri.parse(strUrl).getHost())))
        {
            mGwAlicdnCom.add(strUrl);
        }
    }

    @Override
    public void destroy() 
    {
        // Destroying the group first sets mIsPaused, so scheduleNext returns null while the rest
        // is torn down.
        mImageGroup.destroy();

        Iterator<Map.Entry<ImageView, String>> it = mUrlContainer.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<ImageView, String> ent = it.next();
            String strUrl = ent.getValue();
            // Views still parked for a resume never loaded, so their recorded start times are
            // discarded.
            ImageLoadStats.discard(strUrl);
        }
        mUrlContainer.clear();
        
        recycle();

        ImageHostPrinter ps = AdClientManager.getInstance().getHostPrinter();
        if ((ps != null) && (mGwAlicdnCom.size() > 0))
        {
            // The list is prefixed with a marker and the group name before printing, then cleared,
            // so a second destroy prints nothing.
            mGwAlicdnCom.add(0, "Image_Host");
            mGwAlicdnCom.add(1, mImageGroup.getGroupName());
            ps.print(mGwAlicdnCom.toArray(new String[mGwAlicdnCom.size()]));
            mGwAlicdnCom.clear();
        }
    }
    
    @Override
    protected void cancelDownload(String strUrl) {
    	TaoLog.Logd("ImagePoolBinder","cancelDownload:"+strUrl);
        ImageLoadStats.discard(strUrl);
        AdClientManager.getInstance().cancelRequest(strUrl);
        synchronized (mUrlsToLoad) 
        {
        	removeDownloadUrl(strUrl);
        }
    }

	private void removeDownloadUrl(String strUrl) 
	{
		// Example: with queue [a, b, c] and cursor 2 (a and b handed out), removing a at index 0
		// drops the cursor to 1, which still points at c. Removing c at index 2 leaves the cursor
		// alone.
		int iIndex = mUrlsToLoad.indexOf(strUrl);
		if((iIndex < mDownloadIndex) && (iIndex != -1)){
			mDownloadIndex--;
		}
		if (iIndex != -1)
		{
			try
			{
				mUrlsToLoad.remove(iIndex);
			} catch (IndexOutOfBoundsException e){e.printStackTrace();}
		}
	}
    @Override
    protected void clearCache() {
    	// Only cache policy 0 clears the manager's memory cache; other policies leave it.
    	if(mImageGroup.getCachePolicy() == 0)
    		AdClientManager.getInstance().clearMemoryCache(0);
    }

	@Override
	public void stop() {
		// Pauses scheduling first, then flushes the bound images into the cache.
		pauseDownload();
		flushImg2Cache(true);
	}

	@Override
	public void resume() {
		// Restores scheduling first, then moves cached images back onto their views.
		resumeDownload();
		flushCache2Img();
	}
    
    public class ImageGroupImp extends ImageGroup
    {
        public ImageGroupImp(String strGroupId, Application handler, int maxImageCount, int cachePolicy)
        {
            super(strGroupId, handler, maxImageCount, cachePolicy);
            // Registers itself as its own image listener and starts at once. The outer queue
            // fields are already initialized by then, because this object is built in the outer
            // constructor body.
            setImageListener(this);
            start();
        }

        /**
         * The list and window methods do nothing, because URLs reach the group only from the outer
         * queue through scheduleNext. setActiveWindow always accepts.
         */
        public void setURIList(ArrayList urls)
        {
        }

        @Override
        public void appendList(ArrayList urls)
        {
        }

        @Override
        public void appendURIList(ArrayList inContainerNextURISet)
        {
        }

        @Override
        public void deleteImage(String HandlerURI)
        {
        }

        @Override
        public void setHandlerList(ArrayList handlers)
        {
        }

        @Override
        public boolean setActiveWindow(int startingIndex, int length)
        {
            return true;
        }

        @Override
        public void pause()
        {
            // Pausing moves the group from its own priority to 2, and resume swaps them back, so
            // the two calls must stay paired.
            AdClientManager.getInstance().setGroupPriority(this, m_priority, 2);
            mIsPaused = true;
        }

        @Override
        public void resume()
        {
            AdClientManager.getInstance().setGroupPriority(this, 2, m_priority);
            mIsPaused = false;
        }

        @Override
        public void destroy()
        {
            // Marking the binder paused first stops scheduleNext from handing out tasks before the
            // listener is detached and the group is removed from the manager.
            mIsPaused = true;
            clear();
            setImageListener(null);
            AdClientManager.getInstance().removeGroup(this);
        }

        @Override
        public void clear()
        {
        	if(mImageGroup.getCachePolicy() == 0)
        		AdClientManager.getInstance().clearMemoryCache(0);
        }

        @Override
        public ImageTask scheduleNext()
        {
	        // Returns null when paused or when the cursor has reached the end of the queue.
	        if (!mIsPaused) {
	            synchronized (mUrlsToLoad) {
	                int size = mUrlsToLoad.size();
	                while(mDownloadIndex < size) {
	                    String strUrl;
	                    try{
	                    	strUrl = mUrlsToLoad.get(mDownloadIndex);
	                    	mDownloadIndex++;
	                    	TaoLog.Logd("ImagePoolBinder","get url to download:"+toString()+strUrl);
	                    	// A null entry is skipped, but the cursor has already moved past it.
	                    	if(strUrl == null) continue;
	                    	
	                    	ImageTask ret = new ImageTask();
	                    	// The index is the cursor after the increment, so the first queued URL
	                    	// gets 1.
	                    	ret.index = mDownloadIndex;
	                    	// A URL with a registered factory gets a custom loader; any other URL
	                    	// gets the default one. Either way the loader is tagged with this
	                    	// group's name.
	                    	if (strUrl != null && mMapUrlToCreator != null && mMapUrlToCreator.get(strUrl) != null)
	                    	{
	                    	    ret.handler = AdClientManager.getInstance().newCustomImageHandler(strUrl, m_cachePolicy, mMapUrlToCreator.get(strUrl));
	                    	    if(ret.handler != null){
	                    	    	ret.handler.setGroupName(getGroupName());
	                    	    }
	                    	}
	                    	else{
	                    	    ret.handler = AdClientManager.getInstance().newImageHandler(strUrl, m_cachePolicy);
	                    	    if(ret.handler != null){
	                    	    	ret.handler.setGroupName(getGroupName());
	                    	    }
	                    	}
	                    	return ret;
	                    } catch (IndexOutOfBoundsException e){
	                    	e.printStackTrace();
	                    	return null;
	                    }
	                }
	            }
	        }
	        return null;
        }

        @Override
        public void feedImage(int errorCode, String strUrl, int iHandlerIndex)
        {
            if (errorCode == 0) {
            	TaoLog.Logd("ImagePoolBinder","downloadSuccess:"+strUrl);
            	
                synchronized (mUrlsToLoad) {
                	// On success the URL is removed, moving the cursor back if it was already
                	// dispatched, before the binder is notified.
                	removeDownloadUrl(strUrl);
                }
            	onImageDownloaded(strUrl, iHandlerIndex);
            } else {
            	TaoLog.Logd("ImagePoolBinder","downloadFailed:"+strUrl);
                synchronized (mUrlsToLoad){
                	// A failure with any code but -2 moves the URL to the tail for a retry after
                	// the rest, while -2 drops it and reports the failure. Example: with queue [a,
                	// b, c] and cursor 2, if b fails the cursor becomes 1 and the queue [a, c, b],
                	// so c is scheduled before b.
                	int iIndex = mUrlsToLoad.indexOf(strUrl);
                	if((iIndex < mDownloadIndex) && (iIndex != -1)){
                		mDownloadIndex--;
                	}
                	try{
                		// If the URL is not queued, indexOf gives -1 and remove throws. The catch
                		// swallows that, so nothing is requeued or reported.
                		mUrlsToLoad.remove(iIndex);
                    	if (errorCode != -2)
                	        mUrlsToLoad.add(strUrl);
                	    else{
                	    	TaoLog.Logd("ImagePoolBinder","FAIL_NO_REPEAT:"+strUrl);
                	    	onImageDownloadedFailed(strUrl, iHandlerIndex);
                	    }
                	} catch (IndexOutOfBoundsException e){e.printStackTrace();}
                }
                // This calls the group's own resume, which restores its priority and clears
                // mIsPaused even if the binder had been paused.
                resume();
            }
        }

        @Override
        public void onProgress(String pNewProgress, int pLen, int pTotal,
                String strUrl, int pPriority) {
            // Only the URL and byte counts are passed on; the priority argument is not forwarded.
            onImageProgress(strUrl, pLen, pTotal);
        }
    }

	
}
