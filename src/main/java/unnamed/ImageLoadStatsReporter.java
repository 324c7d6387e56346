/*
 * Receives Fresco cache statistics through a single shared instance and turns some of these
 * callbacks into sampled load events. Hits on the bitmap cache, the encoded memory cache and the
 * disk cache, as well as disk misses, go through shouldReport and then reportEvent. reportEvent
 * passes the engine name, the event name, status "ok" and zero size and error on to
 * ITMImageLoadFeature.imageUrlCallback. The other tracker callbacks do nothing.
 */
package unnamed;

import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;

/**
 * 图片加载的记录上报。
 */
public class ImageLoadStatsReporter implements ImageCacheStatsTracker{

    private final String rawArrayHitEvent = "SuccessHitRawArrayMemory";
    private final String bitmapHitEvent = "SuccessHitBitmapMemory";
    private final String borrowHitEvent = "SuccessHitBitmapMemoryWhileBorrow";
    private final String fileHitEvent = "SuccessHitFile";
    private final String fileMissEvent = "FileMiss";
    private final String statusOk = "ok";

    /**
     * Set by callers. It is consumed by the next onBitmapCacheHit() or onBitmapCacheMiss(), and
     * while set, onBitmapCacheHit() reports the borrow event instead of the bitmap hit.
     */
    public boolean borrowing = false;

    private static ImageLoadStatsReporter instance = null;

    private ImageLoadStatsReporter() {
    }

    /**
     * Lazily creates the instance; synchronized so concurrent first calls cannot create two.
     */
    public static synchronized ImageLoadStatsReporter getInstance() {
        if (instance == null) {
            instance = new ImageLoadStatsReporter();
        }
        return instance;
    }

    @Override
    public void onBitmapCachePut() {
    }

    @Override
    public void onBitmapCacheHit() {
        // bitmap 内存命中
        if (borrowing) {
            // Cleared before the sampling check, so this hit uses up the flag even when no event
            // is sent.
            borrowing = false;
            if(shouldReport())
                reportEvent(ITMImageLoadFeature.Engine.FRESCO.getName(), borrowHitEvent, statusOk, 0, 0);
        } else {
            if(shouldReport())
                reportEvent(ITMImageLoadFeature.Engine.FRESCO.getName(), bitmapHitEvent, statusOk, 0, 0);
        }
    }

    @Override
    public void onBitmapCacheMiss() {
        if (borrowing) {
            borrowing = false;
        }
    }

    @Override
    public void onMemoryCachePut() {
    }

    @Override
    public void onMemoryCacheHit() {
        //memoryArrayHit
        if(shouldReport())
            reportEvent(ITMImageLoadFeature.Engine.FRESCO.getName(), rawArrayHitEvent, statusOk, 0, 0);
    }

    @Override
    public void onMemoryCacheMiss() {
    }

    @Override
    public void onStagingAreaHit() {

    }

    @Override
    public void onStagingAreaMiss() {
    }

    @Override
    public void onDiskCacheHit() {
        //fileHit
        if(shouldReport())
            reportEvent(ITMImageLoadFeature.Engine.FRESCO.getName(), fileHitEvent, statusOk, 0, 0);
    }


    @Override
    public void onDiskCacheMiss() {
        //fileMiss
        if(shouldReport())
            reportEvent(ITMImageLoadFeature.Engine.FRESCO.getName(), fileMissEvent, statusOk, 0, 0);
    }

    @Override
    public void onDiskCacheGetFail() {

    }

    @Override
    public void registerBitmapMemoryCache(CountingMemoryCache<?, ?> target) {
    }

    @Override
    public void registerEncodedMemoryCache(CountingMemoryCache<?, ?> target) {
    }

    private void reportEvent(String engineName, String eventName, String status, int imageSize, int error) {
        // With no callback registered the event is dropped.
        if (ITMImageLoadFeature.imageUrlCallback != null) {
            ITMImageLoadFeature.imageUrlCallback.onLoadEvent(engineName, eventName, status, imageSize, error);
        }
    }

    // 按采样率决定是否上报
    private boolean shouldReport(){
        long cur = System.currentTimeMillis();
        // Samples by the current millisecond: in debug a call passes when the time is a multiple
        // of 10; otherwise a sampleRate of at least 100 passes when the time is a multiple of it,
        // e.g. 1000 passes about one call in a thousand, and any rate below 100 disables
        // reporting.
        return DebugLog3.isDebug() ? cur % 10 == 0 : (ITMImageLoadFeature.sampleRate >= 100) ? cur % ITMImageLoadFeature.sampleRate == 0 : false ;
    }
}
