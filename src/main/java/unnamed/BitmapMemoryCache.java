/*
 * Keeps decoded BitmapDrawables in memory under string keys, in an LRU cache weighed by each
 * bitmap's byte count. put wraps a drawable in a DrawableEntry whose size is fixed when it is
 * created, and the cache's sizeOf reads that size back. get hands the stored drawable, or null, to
 * the caller's callback. Given a context on API 14 and up, a trim-memory callback halves or
 * empties the cache, and finalize unregisters it from the application context.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

public class BitmapMemoryCache implements MemoryImageCache {
	/**
	 * Adds logging around removal and sizing and leaves eviction to LruStringCache.
	 */
	class SizedLruCache extends LruStringCache<String, DrawableEntry>{

		@Override
		protected void onEntryRemoved(boolean evicted, String key, DrawableEntry oldValue, DrawableEntry newValue) {
            Log.w(Phenix.TAG,"entryRemoved:"+key+",oldValue="+oldValue);
			super.onEntryRemoved(evicted, key, oldValue, newValue);
		}

		public SizedLruCache(int maxSize) {
			super(maxSize);
		}

		@Override
		protected int sizeOf(String key, DrawableEntry value) {
			int res=value.getSize();
			Log.v(Phenix.TAG,"sizeOf:"+res+",key="+key);
			// A zero or negative weight is reported with a logged stack trace but is still
			// returned unchanged to the cache.
			if(res<=0) {
				try {
					throw new Exception("res:"+res);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return res;
		}
	}
	SizedLruCache cache;
	int maxSize;
	int currentSize;
	ComponentCallbacks callbacks=null;
	Context appContext=null;
	
	public BitmapMemoryCache(Context context,int maxSize) {
		cache=new SizedLruCache(maxSize);
		this.maxSize=maxSize;
		Log.d(Phenix.DEBUG_TAG,"allocate max memory cache size is "+this.maxSize);
		if(context!=null) {
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				callbacks=new ComponentCallbacks2() {
					
					@Override
					public void onTrimMemory(int level) {
						Log.w(Phenix.TAG,"on critical memory!!!!!");
						getReport();
						// Halving happens only when half the cache size is above both 2<<20
						// (2,097,152) and maxSize/8; with maxSize 33,554,432 and size 20,000,000,
						// half is 10,000,000, which is above both, so the cache is trimmed to it.
						int halfSize=cache.size()/2;
						if(halfSize>(2<<20)&&halfSize>(maxSize/8))
							cache.trimToSize(halfSize);
						// At the critical level the cache is emptied, whatever the halving step
						// did.
						if(level>=TRIM_MEMORY_RUNNING_CRITICAL) {
							cache.evictAll();
						}
					}
					
					@Override
					public void onLowMemory() {
					}
					
					@Override
					public void onConfigurationChanged(Configuration newConfig) {
					}
				};
				context.registerComponentCallbacks(callbacks);
			}
			if(context!=null) {
			appContext=context.getApplicationContext();
			}
		}
	}
	@Override
	protected void finalize() throws Throwable {
		if (appContext != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && callbacks != null) {
				appContext.unregisterComponentCallbacks(callbacks);
			}
			appContext = null;
		}
		super.finalize();
	}
	class DrawableEntry{
		
		/**
		 * Set once in the constructor, so the weight the cache sees for an entry stays the same
		 * while it is stored.
		 */
		int size=0;
		BitmapDrawable drawable;
		DrawableEntry(BitmapDrawable d){
			drawable=d;
			size=sizeOf(d);
		}
		int getSize() {
			return size;
		}
	}
	
	

	private int sizeOf(BitmapDrawable drawable) {
		if(drawable!=null) {
			Bitmap bitmap = drawable.getBitmap();
			if(bitmap!=null) {
				// Bytes per row times rows: a 100x100 ARGB_8888 bitmap gives 400*100 = 40,000, and
				// a null drawable or bitmap weighs 0.
				return bitmap.getRowBytes()*bitmap.getHeight();
			}
		}
		return 0;
	}

	@Override
	public void put(String key,BitmapDrawable drawable) {
        Log.w(Phenix.TAG,"image add to memory:"+key);
        DrawableEntry entry=new DrawableEntry(drawable);
        putCount++;
        this.currentSize+=sizeOf(drawable);
    	synchronized (cache) {
    		cache.put(key,entry);
		}
	}
	int pendingCount=0;
	int putCount=0;
	@Override
	public void get(String key,final MemoryImageCache.ResultCallback cb) {
		DrawableEntry softEntry=null;
		synchronized (cache) {
			softEntry=cache.get(key);
		}
		// The callback runs synchronously, outside the lock, and gets null both for a missing key
		// and for an entry that holds no drawable.
		if(softEntry==null) {
			cb.onResult(null);
			Log.v(Phenix.TAG,"drawable not found in memory:"+key);
		}else {
			BitmapDrawable softDrawable = softEntry.drawable;
			if(softDrawable==null) {
				cb.onResult(null);
				Log.v(Phenix.TAG,"!!! drawable is null:"+key);
			}else {
				Log.w(Phenix.TAG,"image got from memory:"+key);
				cb.onResult(softDrawable);
				getReport();
			}
		}
		
	}
	public String getReport() {
		String res="size:"+cache.size()+",create:"+cache.createCount()+",hit:"+cache.hitCount()+",evict:"+cache.evictionCount();
		Log.v(Phenix.TAG,"report:"+res);
		return res;
	}
	
	@Override
	public void remove(String key) {
		if(cache!=null) {
			cache.remove(key);
		}
	}
}
