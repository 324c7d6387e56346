/*
 * Stores encoded image bytes on disk through MultiNBCache, in the imageBlock block, and reads the
 * sizes kept for each URL from imageBlockIndex. Each request becomes an ImageUrlInfo whose catalog
 * packs a width into the high 16 bits and a height into the low 16. put writes bytes under the
 * request URL and that catalog. On read, findBestCatalog picks one of the stored catalogs, and
 * readCached uses two flags to decide whether an exact, smaller or larger match may be returned.
 * Every public method synchronizes on this instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.taobao.nbcache.ConfigObject;
import com.taobao.nbcache.MultiNBCache;

public class ImageCacheManager implements DiskImageCache {
	/**
	 * Clears the shared instance's disk cache and swallows any Throwable.
	 */
	public static void preload() {
        try {
            Phenix.getInstance().getDiskCache().clear();
        }catch(Throwable e) {
        }
	}
	
	@Override
	public synchronized void clear() {
        MultiNBCache.removeBlock("imageBlockIndex");
        MultiNBCache.removeBlock("imageBlock");
	}
	Context context;
	
	/**
	 * Uses the ImageUrlInfo that a DecoderConfig request already carries if it has one, and
	 * otherwise parses one from the request URL.
	 */
	private ImageUrlInfo toUrlImageInfo(Request request) {
		if(request instanceof DecoderConfig) {
			DecoderConfig volleyImageRequest=(DecoderConfig)request;
			if(volleyImageRequest.getImageInfo()!=null) {
				return volleyImageRequest.getImageInfo();
			}
		}
		return new ImageUrlInfo(request.getUrl());
	}
	
	private DiskImageCache.CacheEntry readCached(ImageUrlInfo urlImageInfo,boolean isPreloadWithLowImage,boolean isScaleWithLargeImage) {
		String key=urlImageInfo.getRequestUrl();
        int[] ints=null;
        byte[] data=null;
        DiskImageCache.CacheEntry result=null;
        // A URL without a square WxH size can't be matched by catalog, so the bytes are read by
        // URL alone and returned with level 0 and the info's catalog, which stays 0 when no size
        // was parsed.
        if(!urlImageInfo.isFormatCorrect()) {
        	data=MultiNBCache.readWithNoEncrypt("imageBlock", key);
            result=new DiskImageCache.CacheEntry(data,0,urlImageInfo.getCatalog(),urlImageInfo.isWebp());
        	return result;
        }
        int dstCatalog=urlImageInfo.getCatalog();
		ints=MultiNBCache.getCatalog("imageBlockIndex", key);
        boolean picmiss=true;
        // If no catalogs are stored for the key, result stays null; otherwise an entry comes back,
        // with null data when the level isn't allowed or no bytes are stored.
        if(null!=ints&&ints.length!=0) {
        	int[] levelInfo=findBestCatalog(dstCatalog,ints);
        	int level=levelInfo[0];
        	int matchCatalog=levelInfo[1];
            // exact match, a smaller image when preloading, or a larger one to scale down
            if(level==0||
            	(level<0&&isPreloadWithLowImage)||
            	(level>0&&isScaleWithLargeImage)) {
                data=MultiNBCache.readWithNoEncrypt("imageBlock", key);
                picmiss=false;

            	int dstWidth=(dstCatalog&0xffff0000)>>16;
                if(null==data) {
                	Log.w("newCache", "exist cache index("+matchCatalog+") but no data: "+key);
                }else {
                	if(level>0) {
                		int matchWidth=(matchCatalog&0xffff0000)>>16;
                		Log.d("newCache", "find higher cache("+matchWidth+") to scale into "+dstWidth+": "+key);
                	}else {
                		int matchWidth=(matchCatalog&0xffff0000)>>16;
                		Log.i("newCache", "hit cache(actual:"+matchWidth+" target:"+dstWidth+"): "+key);
                	}
                }
            }
            if(picmiss) {
        		Log.w("newCache", "cache miss");
            }
            result=new DiskImageCache.CacheEntry(data,level,dstCatalog,urlImageInfo.isWebp());
        }
        return result;
	}
	
	@Override
	public synchronized DiskImageCache.CacheEntry get(Request request) {
		ImageUrlInfo urlImageInfo=toUrlImageInfo(request);
		// isFlowEnabled lets a smaller cached image stand in for an exact match, and
		// isFetchEnabled a larger one.
		return readCached(urlImageInfo, Phenix.getInstance().isFlowEnabled(),Phenix.getInstance().isFetchEnabled());
	}
	
	@Override
	public synchronized DiskImageCache.CacheEntry get(ImageUrlInfo urlInfo) {
		// With both flags false, only an exact catalog match yields data.
		return readCached(urlInfo, false,false);
	}

	// Returns {level, catalog}: level is 0 for an exact match, 1 once a catalog larger
	// in both dimensions was found, -1 otherwise; catalog is the closest one found.
	private int[] findBestCatalog(int dstCatalog,int[] catalogs) {
		int matchCatalog=-1;
		int level=-1;
		int dis=Integer.MAX_VALUE;
		int dstWidth=(dstCatalog&0xffff0000)>>16;
		int dstHeight=dstCatalog&0xffff;
		// Trace for a 320x320 target over 200x200 then 460x460: the first is 240 away and becomes
		// the level -1 match. The second is larger in both dimensions, so it takes over with level
		// 1 even though it is 280 away. After that, smaller candidates are skipped, and only
		// closer larger ones replace the match.
		for(int currCatalog:catalogs) {
			int disW=((currCatalog&0xffff0000)>>16)-dstWidth;
			int disH=(currCatalog&0x0000ffff)-dstHeight;
			int currDis=Math.abs(disW)+Math.abs(disH);
			if(currDis==0) {
				matchCatalog=currCatalog;
				level=0;
				break;
			}else if(level<0&&disW>0&&disH>0) {
				matchCatalog=currCatalog;
				level=1;
				dis=currDis;
			}else if(level>0&&(disW<0||disH<0)) {
			}else if(currDis<dis) {
				matchCatalog=currCatalog;
				dis=currDis;
			}
		}
		return new int[]{level,matchCatalog};
	}

	@Override
	public synchronized void init() {
        boolean succeed=false;
        if(!MultiNBCache.isInited()) {
            try {
            	// Because of the short-circuit, setBlockConfig runs only after init succeeds, and
            	// a false result from either call makes succeed false so the failure is logged.
            	succeed=MultiNBCache.init("apiCache",context);
                ConfigObject config=new ConfigObject();
                config.blockSize=30;
                config.isCompress=true;
                config.isEncrypt=false;
                config.isRemovable=true;
                if(!succeed||!MultiNBCache.setBlockConfig("imageBlock",config)) {
                	succeed=false;
                }
            }catch(Exception e) {
            	e.printStackTrace();
            }
        }else {
        	succeed=true;
        }
        if(!succeed) {
        	Log.e("newCache", "newCache init failed");
        }
	}

	@Override
	public synchronized void put(Request request, DiskImageCache.CacheEntry entry) {
		ImageUrlInfo urlImageInfo=toUrlImageInfo(request);
	    boolean result=MultiNBCache.writeCatalog("imageBlock", urlImageInfo.getRequestUrl(), urlImageInfo.getCatalog(), entry.data,true,-1);
	    Log.i("newCache", "put into cache result: "+result+" key: "+urlImageInfo.getRequestUrl()+" catalog: "+urlImageInfo.getCatalog());
	}

	@Override
	public synchronized void remove(String key) {
		ImageUrlInfo urlImageInfo=new ImageUrlInfo(key);
		// Parses the key as a URL and removes only the entry stored under its parsed cache key and
		// catalog.
		MultiNBCache.removeCatalog("imageBlock", urlImageInfo.getCacheKey(), urlImageInfo.getCatalog());
	}

}
