/*
 * Disk image cache on MultiNBCache blocks, where one key can list several image sizes, each stored
 * under the key plus a catalog int. A catalog packs width in its upper 16 bits and height in the
 * lower 16, so 200 by 100 is 200 * 65536 + 100 = 13107300. Reads pick the closest listed catalog
 * and return its bytes with the size gap. Every public method is synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.taobao.nbcache.ConfigObject;
import com.taobao.nbcache.MultiNBCache;

public class VolleyDiskImageCache implements DiskImageCache {
    final static String BLOCK_NAME = "imageBlock";
    final static String INDEX_BLOCK_NAME = "imageBlockIndex";
    Context appContext;

    public VolleyDiskImageCache(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
    }

    @Override
    public synchronized void clear() {
        MultiNBCache.removeBlock(INDEX_BLOCK_NAME);
        MultiNBCache.removeBlock(BLOCK_NAME);
    }

    /**
     * Uses the url info a DecoderConfig request carries when it has one; otherwise builds it from
     * the request url.
     */
    private ImageUrlInfo toImageInfo(Request request) {

        if (request instanceof DecoderConfig
                && ((DecoderConfig) request).getImageInfo() != null) {
            return ((DecoderConfig) request).getImageInfo();
        }
        return new ImageUrlInfo(request.getUrl());
    }

    private CacheEntry readCache(ImageUrlInfo urlImageInfo, boolean allowFlow, boolean allowFetch) {
        String key = urlImageInfo.getCacheKey();
        int targetIndex = urlImageInfo.getCatalog();
        CacheEntry entry;
        // A url whose format is not correct skips the catalog index and reads only the exact key
        // and target catalog, reported with gap 0.
        if (!urlImageInfo.isFormatCorrect()) {
            byte[] data = MultiNBCache.readWithNoEncrypt(BLOCK_NAME, key + targetIndex);
            entry = new CacheEntry(data, 0, targetIndex, urlImageInfo.getBaseUrl());
        } else {
            int[] cachedIndexes = MultiNBCache.getCatalog(INDEX_BLOCK_NAME, key);

            // No catalogs listed for the key yields a null entry rather than an entry with null
            // data.
            if (cachedIndexes != null && cachedIndexes.length != 0) {
                byte[] data = null;
                int[] results = findBestCatalog(targetIndex, cachedIndexes);
                int gap = results[0];
                int bestIndex = results[1];

                // An exact size is always read, a smaller one only when flow is allowed, a bigger
                // one only when fetch is allowed. Otherwise data stays null but an entry still
                // carries the gap.
                if (gap == 0 || (gap < 0 && allowFlow) || (gap > 0 && allowFetch)) {
                    data = MultiNBCache.readWithNoEncrypt(BLOCK_NAME, key + bestIndex);
                    int targetWidth = (targetIndex & 0xffff0000) >> 16;
                    if (data == null) {
                        Log.w("newCache", "exist cache index(" + bestIndex + ") but no data: " + key);
                    } else if (gap > 0) {
                        Log.d("newCache", "find higher cache(" + ((bestIndex & 0xffff0000) >> 16) + ") to scale into "
                                + targetWidth + ": " + key);
                    } else {
                        Log.i("newCache", "hit cache(actual:" + ((bestIndex & 0xffff0000) >> 16) + " target:"
                                + targetWidth + "): " + key);
                    }
                } else {
                    Log.w("newCache", "cache miss");
                }

                entry = new CacheEntry(data, gap, targetIndex, urlImageInfo.getBaseUrl());
            } else {
                entry = null;
            }
        }
        return entry;
    }

    @Override
    public synchronized CacheEntry get(Request request) {
        return readCache(toImageInfo(request), Phenix.getInstance().isFlowEnabled(),
                Phenix.getInstance().isFetchEnabled());
    }

    @Override
    public synchronized CacheEntry get(ImageUrlInfo urlInfo) {
        // Unlike request reads, which follow the global Phenix flags, this passes false for both,
        // so only an exact size returns data.
        return readCache(urlInfo, false, false);
    }

    /**
     * Returns {gap, catalog}: gap 0 for an exact match, 1 once a catalog larger in both width and
     * height is found, else -1 with the nearest by summed width and height difference.
     */
    private int[] findBestCatalog(int targetIndex, int[] cachedIndexes) {
        int bestIndex = -1;
        int gap = -1;
        int bestDistance = Integer.MAX_VALUE;
        int targetWidth = (targetIndex & 0xffff0000) >> 16;
        int targetHeight = targetIndex & 0xffff;
        // For a 200x100 target and cached 100x50, 300x150, 250x120: 100x50 is taken at distance
        // 150. Then 300x150 replaces it with gap 1, and 250x120 wins at distance 70, giving {1,
        // 250x120}.
        for (int cachedIndex : cachedIndexes) {
            int distanceWidth = ((cachedIndex & 0xffff0000) >> 16) - targetWidth;
            int distanceHeigth = (cachedIndex & 0xffff) - targetHeight;
            int distance = Math.abs(distanceWidth) + Math.abs(distanceHeigth);
            if (distance == 0) {
                bestIndex = cachedIndex;
                gap = 0;
                break;
            } else {
                //choose the first bigger one
                if (gap < 0 && distanceWidth > 0 && distanceHeigth > 0) {
                    bestDistance = distance;
                    bestIndex = cachedIndex;
                    gap = 1;
                    continue;
                }

                // Once a bigger catalog is held, any catalog smaller in either dimension is
                // skipped.
                if (gap > 0 && (distanceWidth < 0 || distanceHeigth < 0)) {
                    continue;
                }

                //keep finding a smaller one
                if (distance < bestDistance) {
                    bestDistance = distance;
                    bestIndex = cachedIndex;
                }
            }
        }
        return new int[]{gap, bestIndex};
    }

    @Override
    public synchronized void init() {
        boolean isInited = false;
        // When the store already reports itself initialized, init counts as success and the block
        // config is not set again.
        if (!MultiNBCache.isInited()) {
            try {
                isInited = MultiNBCache.init("apiCache", this.appContext);
                ConfigObject co = new ConfigObject();
                co.blockSize = 30;
                co.isCompress = true;
                co.isEncrypt = false;
                co.isRemovable = true;
                if (isInited) {
                    isInited = MultiNBCache.setBlockConfig(BLOCK_NAME, co);
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed; a failure is logged only if isInited is
                // still false.
                e.printStackTrace();
            }
        } else {
            isInited = true;
        }
        if (!isInited) {
            Log.e("newCache", "newCache init failed");
        }
    }

    @Override
    public synchronized void put(Request request, CacheEntry entity) {
        ImageUrlInfo urlImageInfo = toImageInfo(request);
        boolean flag = MultiNBCache.writeCatalog(BLOCK_NAME, urlImageInfo.getCacheKey(), urlImageInfo.getCatalog(),
                entity.data, true, -1);
        Log.i("newCache", "put into cache result: " + flag + " key: " + urlImageInfo.getCacheKey() + " catalog: "
                + urlImageInfo.getCatalog());
    }

    @Override
    public synchronized void remove(String key) {
        ImageUrlInfo urlImageInfo = new ImageUrlInfo(key);
        // Removes only the single catalog that the key string maps to.
        MultiNBCache.removeCatalog(BLOCK_NAME, urlImageInfo.getCacheKey(), urlImageInfo.getCatalog());
    }
}
