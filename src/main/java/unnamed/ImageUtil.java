/*
 * Loads bitmaps through one of two engines, Fresco or PHENIX, chosen by the static engine field.
 * init() must run once first: it stores the application context, configures Fresco with a
 * DegradableNetworkFetcher, a stats tracker and a disk cache, calls ImageCacheManager2.initCaches,
 * and releases whichever engine is not selected. loadDrawable reads memory caches synchronously,
 * loadCachedDrawable looks for a cached image whose key contains the same URL path, and loadImage
 * fetches asynchronously and reports to an ImageLoadListener. Fresco results are copied out of
 * their references by toBitmapDrawable before those references are closed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import anet.channel.strategy.StrategyCenter;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature.Engine;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

import java.io.File;
import java.net.URI;
import java.util.Iterator;
import java.util.Map;

public class ImageUtil {
    /**
     * Set only by init(); the Fresco branch of loadDrawable passes it as the caller context, so it
     * is null until init runs.
     */
    private static Context appContext;
    /**
     * Guards init() so the pipeline and caches are set up once per process.
     */
    private static boolean initialized = false;
    /**
     * Read by loadDrawable, loadImage and init; setEngine must be called before init for init to
     * release the right engine.
     */
    private static Engine engine = Engine.PHENIX;

    /**
     * Receives loadImage results: onSuccess gets a drawable whose bitmap was checked or copied,
     * and onFailure covers both errors and empty results.
     */
    public static interface ImageLoadListener {
        void onSuccess(BitmapDrawable drawable);

        void onFailure();
    }

    /**
     * Synchronous lookup that returns null for an empty URL or a cache miss; for Fresco it asks
     * only the bitmap memory cache, so a miss returns at once instead of waiting for a fetch.
     */
    public static BitmapDrawable loadDrawable(String url) {
        BitmapDrawable drawable = null;
        if (!TextUtils.isEmpty(url)) {
            switch (engine) {
                case FRESCO:
                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                    ImageRequest request = buildRequest(url);
                    // Flags the stats reporter before the lookup; the same reporter is the
                    // pipeline's cache stats tracker set in init.
                    ImageLoadStatsReporter.getInstance().borrowing = true;
                    DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchImageFromBitmapCache(request, appContext);
                    try {
                        // getResult is null on a miss, and toBitmapDrawable then returns null; it
                        // closes the reference it receives, while the finally block closes the
                        // data source.
                        drawable = toBitmapDrawable(dataSource.getResult());
                    } finally {
                        // 减少引用计数（引用计数为0时，将被回收）
                        dataSource.close();
                    }
                    break;
                case PHENIX:
                    drawable = Phenix.getInstance().getFromMemory(url);
                    break;
            }
        }
        return drawable;
    }

    public static BitmapDrawable loadCachedDrawable(Context context, String oriUrl) {
        Log.d("TMImageUtil", "oriUrl " + oriUrl);
        long startTime = System.currentTimeMillis();
        // A null cache field means nothing is searched and null is returned.
        ImageCacheManager2.BitmapMemCache.DrawableLruCache memCache = ImageCacheManager2.getMainCache(context).cache;
        if (memCache != null) {
            ImageUrl oriUrlInfo = ImageUrl.parseUrl(oriUrl, true);
            String imageUrl = oriUrlInfo.url;
            if (!TextUtils.isEmpty(imageUrl)) {
                BitmapDrawable dr = null;
                String path;
                try {
                    // URI.create throws on malformed input; that case and an empty path both
                    // return null.
                    URI url = URI.create(imageUrl);
                    path = url.getPath(); // 'name' part of url, without param
                    if (TextUtils.isEmpty(path)) {
                        return dr;
                    }
                } catch (Exception e) {
                    return dr;
                }

                // The iteration order of the returned map decides which of several matching keys
                // is used.
                Map<String, ImageCacheManager2.BitmapMemCache.CacheEntry> map = memCache.snapshot();
                if (map != null) {
                    Iterator<String> it = map.keySet().iterator();
                    if (it != null) {
                        while (it.hasNext()) {
                            String urlKey = it.next();
                            if (urlKey.contains(path)) {
                                // The match is loaded through loadDrawable, which queries the
                                // selected engine's memory cache rather than memCache, so dr can
                                // be null; the search stops at the first match either way.
                                dr = loadDrawable(urlKey);
                                // Elapsed time is logged in whole seconds.
                                DebugLog3.log("TMImageUtil", "borrow " + (System.currentTimeMillis() - startTime)/1000 +
                                        "\noriUrl" + imageUrl +
                                        "\nurlKey" + urlKey + "\nbm " + dr);
                                return dr;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * load CDN converged image with specified quality strategy.
     *
     * @param highQuality whether to load a high quality image
     * @param listener listen to the "load image" result
     *
     * @see com.tmall.wireless.util.TMMuiImageQulityStrategy#getImageUrl(java.lang.String, Integer, Integer)
     */
    public static void loadImage(Context context, String url, int width, int height, boolean highQuality, final ImageLoadListener listener) {
        // Nothing happens for an empty URL, so the listener is never called in that case.
        if (!TextUtils.isEmpty(url)) {
            // convert into CDN converged url
            String convergedUrl = TMImageView.getCdnConvergenceUrl(url);
            // The quality flag is appended as the literal suffix highQuality to the converged URL
            // before the strategy applies width and height.
            String uri =  TMMuiImageQulityStrategy.getInstance(context).getImageUrl(convergedUrl + (highQuality ? "highQuality" : ""), width, height);

            // PHENIX path: with onlyCheckMemory(false) the request is not limited to memory, and
            // success is reported only for a drawable whose bitmap is present and not recycled.
            if (engine == Engine.PHENIX) {
                Phenix.getInstance()
                        .setFlowEnabled(false)
                        .with(context)
                        .load(uri)
                        .onlyCheckMemory(false)
                        .setSuccessListener(new TicketFilter<ImageTicket2>() {
                            @Override
                            public boolean accept(ImageTicket2 succPhenixEvent) {
                                if (listener != null) {
                                    if (succPhenixEvent != null && succPhenixEvent.getDrawable() != null && succPhenixEvent.getDrawable().getBitmap() != null
                                            && !succPhenixEvent.getDrawable().getBitmap().isRecycled()) {
                                        listener.onSuccess(succPhenixEvent.getDrawable());
                                    } else {
                                        listener.onFailure();
                                    }
                                }
                                return false;
                            }
                        })
                        .setFailureListener(new TicketFilter<SimpleTicket>() {
                            @Override
                            public boolean accept(SimpleTicket failPhenixEvent) {
                                if (listener != null) {
                                    listener.onFailure();
                                }
                                return false;
                            }
                        })
                        .fetch();
            } else {
                // Fresco path: a prefetch into the bitmap cache and a decoded-image fetch for the
                // same request both start; with CallerThreadExecutor the subscriber runs on
                // whichever thread delivers the result.
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                ImageRequest request = buildRequest(uri);
                DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, context);
                DataSubscriber<CloseableReference<CloseableImage>> dataSubscriber =
                        new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                            @Override
                            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                // When dataSource.isFinished() is false this callback reports nothing
                                // to the listener.
                                if (dataSource.isFinished()) {
                                    // toBitmapDrawable copies the bitmap and closes the result
                                    // reference, so the drawable handed on does not depend on the
                                    // pipeline's own reference.
                                    BitmapDrawable bm = toBitmapDrawable(dataSource.getResult());
                                    if (listener != null) {
                                        if (bm != null) {
                                            listener.onSuccess(bm);
                                        } else {
                                            listener.onFailure();
                                        }
                                    }
                                }
                            }

                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                if (listener != null) {
                                    listener.onFailure();
                                }
                            }
                        };
                imagePipeline.prefetchToBitmapCache(request, context);
                dataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance());
            }
        }
    }

    /**
     * Frees memory held by one engine; Fresco's bitmap memory cache is cleared with any Throwable
     * ignored, so a failure there does not reach the caller.
     */
    public static void releaseEngine(Engine engine) {
        switch (engine) {
            case FRESCO:
                try {
                    Fresco.getImagePipelineFactory().getBitmapCountingMemoryCache().clear();
                } catch (Throwable e) {}
                break;
            case PHENIX:
                bgr.c();
                break;
        }
    }

    public static void releaseAllEngines() {
        releaseEngine(Engine.PHENIX);
        releaseEngine(Engine.FRESCO);
    }

    /**
     * Returns the cache from ImageCacheManager2.initCaches on the first call and null on every
     * later call, so callers must keep the first result.
     */
    public static ImageCacheManager2.BitmapMemCache init(Context context) {
        if (initialized) {
            return null;
        }

        // The flag is set before setup, so a call that throws partway is not retried by later
        // calls.
        initialized = true;
        appContext = context.getApplicationContext();
        // The disk cache sits in the app cache directory under image_cache, capped at 40 MiB
        // normally, 10 MiB on low disk space and 2 MiB on very low disk space.
        ImagePipelineConfig config =
                ImagePipelineConfig.newBuilder(context)
                        .setNetworkFetcher(new DegradableNetworkFetcher(context))
                        .setImageCacheStatsTracker(ImageLoadStatsReporter.getInstance())
                        .setMainDiskCacheConfig(
                                DiskCacheConfig.newBuilder()
                                        .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                                        .setBaseDirectoryName("image_cache")
                                        .setMaxCacheSize(41943040L)
                                        .setMaxCacheSizeOnLowDiskSpace(10485760L)
                                        .setMaxCacheSizeOnVeryLowDiskSpace(2097152L)
                                        .build())
                        .build();
        Fresco.initialize(context, config);
        ImageCacheManager2.BitmapMemCache result = ImageCacheManager2.initCaches(context);
        // Only the unselected engine is released; any value other than FRESCO counts as PHENIX
        // here.
        switch (engine) {
            case FRESCO:
                releaseEngine(Engine.PHENIX);
                break;
            default:
                releaseEngine(Engine.FRESCO);
                break;
        }

        return result;
    }

    public static void setEngine(Engine engine) {
        ImageUtil.engine = engine;
    }

    public static Engine getEngine() {
        return engine;
    }

    public static Uri parseUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        else if (url.startsWith("//")) { // scheme-relative url
            url = StrategyCenter.getInstance().rewriteUrl(url);
            return Uri.parse(url);
        } else if (url.startsWith("/")) { // local file path
            return Uri.fromFile(new File(url));
        } else if (url.startsWith("file://")) {
            return Uri.fromFile(new File(url.substring(7)));
        } else {
            return Uri.parse(url);
        }
    }

    /**
     * Each request turns off auto-rotation, local thumbnail previews and progressive rendering,
     * allows fetching down to FULL_FETCH, and decodes the preview frame so animated images expose
     * the preview bitmap that toBitmapDrawable reads.
     */
    public static ImageRequest buildRequest(String url) {
        ImageDecodeOptions.defaults();
        ImageDecodeOptions option = ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(parseUri(url))
                .setAutoRotateEnabled(false).setLocalThumbnailPreviewsEnabled(false)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setProgressiveRenderingEnabled(false)
                .setImageDecodeOptions(option)
                .build();
        return request;
    }

    /**
     * Takes ownership of closeableRef and closes it in every case. Static images give their bitmap
     * and animated ones their preview frame; a non-recycled bitmap is copied as mutable so it
     * outlives the close. Returns null for a null reference, another image type, or an absent or
     * recycled bitmap.
     */
    private static BitmapDrawable toBitmapDrawable(CloseableReference<CloseableImage> closeableRef) {
        Bitmap bm = null;
        try {
            if (closeableRef != null) {
                CloseableImage image = closeableRef.get();
                if (image instanceof CloseableStaticBitmap) {
                    bm = ((CloseableStaticBitmap) image).getUnderlyingBitmap();
                } else if (image instanceof CloseableAnimatedImage) {
                    CloseableAnimatedImage animated = (CloseableAnimatedImage)image;
                    bm = (Bitmap) animated.getImageResult().getPreviewBitmap().get();
                }
                // copy the bitmap, since the reference is released below
                if (bm != null && !bm.isRecycled()) {
                    bm = bm.copy(bm.getConfig(), true);
                }
            }
        } finally {
            CloseableReference.closeSafely(closeableRef);
        }

        return bm == null || bm.isRecycled() ? null :
                new BitmapDrawable(bm);
    }
}
