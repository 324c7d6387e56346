/*
 * Loads a remote or local image into a host ImageView through the Phenix loader and keeps the view
 * in step with layout, scrolling, visibility and touch. Most entry points (setUrl, afterOnLayout,
 * pause, bindHost, tap retry) end in loadImageIfNecessary. That method picks a size-scaled URL,
 * skips duplicate requests and starts one request whose three listeners move loadState between 0
 * (init), 1 (loading), 2 (success) and 3 (failed). scrollState (0 stopped, 1 started, 2 fast)
 * limits loads to the memory cache while scrolling. A main-thread Handler carries the delayed size
 * retry, the 30-second timeout report (message 100) and the debug text rendering.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.phenix.engine.volleyimp.TMFunnyImageDecoder;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

import java.net.HttpURLConnection;

/**
 * Holds per-view load state, so each instance serves one host view; only firstHitTime and hitCount
 * are static and shared by every instance.
 */
public class ImageLoadFeature2 extends ITMImageLoadFeature implements ImageLoadFeatureApi {
    /**
     * Milliseconds since scroll start after which setTimeoutMillis treats scrolling as fast (state
     * 2).
     */
    private final int maxScrollDelay = 800;
    private Context context;
    private String loadingUrl = "";

    ImageDrawableCallback successListener;
    ImageBindCallback failListener;
    DrawableCallback thumbListener;

    private String imageUrl;

    private FetchHandle loadRequest;
    private boolean fadeIn;
    /**
     * Last URL that reached the success path; a repeat success for it can skip redrawing.
     */
    private String loadedUrl = null;
    /**
     * 0 init, 1 loading, 2 success, 3 failed, as the inline comments mark.
     */
    private int loadState = 0;
    /**
     * When true, loadImageIfNecessary uses imageUrl as is and skips the quality strategy's scaled
     * URL and its cache.
     */
    private boolean qualityDisabled = false;
    private boolean sizeCheckDisabled = false;
    private boolean borrowedBitmap = false;
    /**
     * Three states: null or false hide the tap-to-retry icon outside debug builds, true shows it.
     */
    private Boolean tapRetry = null;
    /**
     * When true, the host background is left alone: no clearing, no fade-out and no debug text.
     */
    private boolean retain;
    private int loadingResId;
    private int errorResId;
    private Drawable defaultDrawable;
    private ObjectAnimator fadeOutAnimator;
    private ObjectAnimator fadeInAnimator;
    private int fadeDuration = 500;
    private boolean showAllTime = false;
    private int scrollState = 0;
    /**
     * Shared across all instances: time of the first no-response failure, used with hitCount to
     * decide when to release the engine.
     */
    private static long firstHitTime = 0l;
    private static long hitCount = 0l;
    private final int unusedLimit = 100;
    /**
     * decidedUrl caches the scaled URL computed for decidedSourceUrl at lastWidth by lastHeight,
     * so an unchanged size and URL reuse it without asking the strategy again.
     */
    private String decidedUrl;
    private String decidedSourceUrl;
    private int lastWidth = 0;
    private int lastHeight = 0;
    private boolean webpFlag = false;
    /**
     * Set by recycle; the next setUrl with a non-init state keeps the current image, and
     * loadImageIfNecessary consumes it to suppress the fade-in.
     */
    private boolean restoreMode = false;

    private Handler mainHandler;

    private final String hitMemoryEvent = "SuccessHitMemory";
    private final String hitFileEvent = "SuccessHitFile";
    private final String hitNetEvent = "SuccessHitNet";
    private final String tooLongEvent = "SuccessButTooLong";
    private final String failHitEvent = "FailHit";
    private final String memOnlyHitFailEvent = "MemOnlyHitFail";
    /**
     * Error code passed with the timeout report, since no result code exists when the 30-second
     * watchdog fires.
     */
    private final int noErrorCode = -9999;

    private final String thumbUsedEvent = "ThumbUsed";
    private final String thumbUnusedEvent = "ThumbUnused";
    private final String thumbUnusedLargeEvent = "ThumbUnusedForLargeImage";


    /**
     * Casts to ImageView, so a host that is not an ImageView fails here with ClassCastException.
     */
    @Override
    public void setHost(View owner) {
        bindHost((ImageView) owner);
    }

    public void bindHost(ImageView owner) {
        super.setHost(owner);
        context = owner.getContext();
        // A URL set before the host was attached is loaded now that a view and context exist.
        if (!TextUtils.isEmpty(imageUrl)) {
            loadImageIfNecessary(false, false);
        }
    }

    /**
     * Only resets fade, quality and resource flags; attrs and defStyle are not read.
     */
    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        this.fadeIn = false;
        qualityDisabled = false;

        loadingResId = 0;
        errorResId = 0;
    }

    /**
     * Stores its argument as fadeDuration in milliseconds; fadeInBitmap uses it for the fade-in
     * and half of it for the background fade-out.
     */
    @Override
    public void setPlaceholderResId(int duration) {
        fadeDuration = duration;
    }

    @Override
    public void setProgressive(boolean alltime) {
        showAllTime = alltime;
    }

    @Override
    public void setImageDrawableCallback(ImageDrawableCallback listener) {
        successListener = listener;
    }

    @Override
    public void setBindCallback(ImageBindCallback listener) {
        failListener = listener;
    }

    @Override
    public void setDrawableCallback(DrawableCallback listener) {
        thumbListener = listener;
    }

    @Override
    public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * Reloads when the view has grown beyond the size the image was chosen for, or when no load
     * has finished yet.
     */
    @Override
    public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
        final int w = Math.abs(right - left);
        final int h = Math.abs(bottom - top);

        // Compares longest sides only: an image decided at 300x200 (300) is reloaded after a
        // layout of 100x400 (400), but not after one of 200x300.
        if (loadState == 2) {     // S_DONE_SUC
            int lw, lh;
            if (lastWidth > lastHeight) {
                lw = lastWidth;
            } else {
                lw = lastHeight;
            }
            if (w > h) {
                lh = w;
            } else {
                lh = h;
            }
            if (lh > lw) {
                if (DebugLog3.isEnabled()) {
                    DebugLog3.log("TMImageLoadFeature", "Forbid to change layout after setImageUrl !");
                }
                loadImageIfNecessary(false, false);
            }
        } else if (loadState != 3) {  // S_DONE_FAIL
            loadImageIfNecessary(false, false);
        }
    }

    /**
     * Stores the argument in qualityDisabled, so true turns off size-based URL scaling.
     */
    @Override
    public void setCacheEnabled(boolean cacheEnabled) {
        qualityDisabled = cacheEnabled;
    }

    /**
     * Stores the argument in sizeCheckDisabled; true makes isSizeEligible return false, so
     * failures fall back only to thumbnails.
     */
    @Override
    public void setAutoPlay(boolean disable) {
        sizeCheckDisabled = disable;
    }

    @Override
    public void setRetryEnabled(boolean retain) {
        this.retain = retain;
    }

    /**
     * Stores the tri-state tap-retry flag read by shouldShowRetry and showDebugText.
     */
    @Override
    public void setCircleCrop(Boolean tapRetry) {
        this.tapRetry = tapRetry;
    }

    /**
     * Marks the next setUrl as a restore; it takes effect only once loadState has left init.
     */
    @Override
    public void recycle() {
        restoreMode = true;
    }

    /**
     * Either keeps the current state after a recycle or restarts the load from init.
     */
    @Override
    public void setUrl(String url) {
        if (DebugLog3.isEnabled()) {
            DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "setImageUrl start restoreMode " + restoreMode + " mstate " + loadState + "url:" + url);
        }
        imageUrl = url;

        // After recycle with a load already started, only the flag is cleared and nothing is
        // reloaded, so the shown image is kept.
        if (restoreMode && loadState != 0) {  // S_INIT
            restoreMode = false;
            if (DebugLog3.isEnabled()) {
                DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "restoreMode and mState " + loadState + " url:" + url);
            }
        } else {
            loadState = 0;  // S_INIT
            // Without a host, bindHost starts the load once one is set.
            if (getHost() != null) {
                loadImageIfNecessary(false, false);
            }
        }
    }

    /**
     * Stores the id in loadingResId, the background applyDrawable shows while loading and for
     * errors when errorResId is 0.
     */
    @Override
    public void setErrorResId(int id) {
        loadingResId = id;
    }

    @Override
    public void setPlaceholder(Drawable drawable) {
        defaultDrawable = drawable;
    }

    /**
     * Stores the id in errorResId, which applyDrawable prefers for error backgrounds.
     */
    @Override
    public void setWidth(int id) {
        errorResId = id;
    }

    /**
     * Marks scrolling as started, which makes the next load memory-only.
     */
    @Override
    public void resume() {
        scrollState = 1;  // E_SCROLL_START
        if (DebugLog3.isEnabled()) {
            DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "scrollBegin");
        }
    }

    /**
     * A start time of 0 means scrolling starts now: if already scrolling it returns, otherwise the
     * state becomes 1, and since now minus 0 exceeds 800 ms it then becomes 2. A real start time
     * 500 ms old calls resume (state 1); one 900 ms old sets fast scroll (state 2).
     */
    @Override
    public void setTimeoutMillis(long startScrollTime) {
        if (startScrollTime == 0l) {
            if (scrollState != 0) { // SCROLL_STOP
                return;
            }
            scrollState = 1;
        }

        if (Math.abs(System.currentTimeMillis() - startScrollTime) > maxScrollDelay) {
            scrollState = 2;  // SCROLL_PROCESS;
        } else {
            resume();
        }
    }

    /**
     * Ends scrolling and reloads anything not already shown, this time allowed past the memory
     * cache.
     */
    @Override
    public void pause() {
        // Returns early when not scrolling so repeated calls don't reload.
        if (scrollState == 0) {  // SCROLL_STOP
            return;
        }

        scrollState = 0;  // SCROLL_STOP
        if (loadState == 2) {     // S_DONE_SUC
            if (DebugLog3.isEnabled()) {
                DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "resume when S_DONE_SUC url:" + imageUrl);
            }
        } else {
            // Reset to init so the duplicate check in loadImageIfNecessary doesn't skip a
            // memory-only request that missed.
            loadState = 0;  // S_INIT
            if (DebugLog3.isEnabled()) {
                DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "resume reset to init mState" + loadState + ",url:" + imageUrl);
            }
            loadImageIfNecessary(false, false);
        }
    }

    /**
     * Core load path; returns true only when the request is a duplicate of one in progress or
     * done, false in every other case including when a load is started. fromRetry marks a retry so
     * the scaled URL is recomputed and no further auto-retry is made; wrapContentRetry marks the
     * delayed second try for views with a zero dimension.
     */
    private boolean loadImageIfNecessary(final boolean fromRetry, final boolean wrapContentRetry) {
        if (DebugLog3.isEnabled()) {
            DebugLog3.trace("TMImageLoadFeature", getHost().hashCode() + "loadImageIfNecessary" + imageUrl);
        }

        // Clearing decidedSourceUrl makes the cached scaled URL miss, so a retry asks the strategy
        // again.
        if (fromRetry) {
            decidedSourceUrl = null;
        }

        // Snapshot the restore flag for the listeners and clear it so it affects only this load.
        final boolean RESTORE = restoreMode;
        restoreMode = false;

        // TMImageView hosts that are not in remote url mode load nothing here
        if (getHost() instanceof TMImageView) {
            // Also drops a pending timeout report, since this view will not load from a URL.
            if (!((TMImageView) getHost()).isRemoteUrlMode()) {
                if (mainHandler != null) {
                    mainHandler.removeMessages(100);
                }

                return false;
            }
        }

        // An empty URL clears the view, cancels any request and resets the state.
        if (TextUtils.isEmpty(imageUrl)) {
            this.cancel();
            return false;
        }

        // Decoder setup happens before each load, not once per instance.
        TMFunnyImageDecoder.initDecoder();
        final ImageView imageView = getHost();

        int width = imageView.getWidth();
        int height = imageView.getHeight();

        boolean isFullyWrapContent = false;
        if (imageView.getLayoutParams() != null && imageView.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT && imageView.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            isFullyWrapContent = true;
        }

        // No size yet and not wrap_content on both sides: wait, since afterOnLayout calls back
        // after layout.
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return false;
        } else if ((width == 0 || height == 0) && !wrapContentRetry) {
            if (DebugLog3.isEnabled()) {
                DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "height and width wrap content" + imageUrl);
            }

            if (getHost().getDrawable() == null) {
                applyDrawable(null, false);
            }

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadImageIfNecessary(false, true);
                }
            }, 20);

            return false;
        }

        if (getHost().getDrawable() == null) {
            applyDrawable(null, false);
        }

        // Starts from the raw URL; scaling below may replace it.
        String decideUrl = imageUrl;

        if (!qualityDisabled) {

            // Cache hit only when width, height and source URL (ignoring case) all match the last
            // decision.
            if (lastHeight == imageView.getHeight() && lastWidth == imageView.getWidth() && imageUrl.equalsIgnoreCase(decidedSourceUrl)) {
                decideUrl = decidedUrl;
            } else {
                lastHeight = imageView.getHeight();
                lastWidth = imageView.getWidth();
                // Asks the quality strategy for a URL scaled to the current view size; webpFlag
                // stays false in this class.
                decideUrl = TMMuiImageQulityStrategy.getInstance(context).getScaledImageUrl(imageUrl, lastWidth, lastHeight, webpFlag);
                decidedUrl = decideUrl;
                decidedSourceUrl = imageUrl;
            }

            // After a tap retry, a trailing "_.webp" (6 characters) is removed once, e.g.
            // "a.jpg_.webp" becomes "a.jpg", and the result is cached as decidedUrl.
            if (retryAfterTap) {
                retryAfterTap = false;
                if (decideUrl != null && decideUrl.endsWith("_.webp")) {
                    decideUrl = decideUrl.substring(0, decideUrl.length() - 6);
                    decidedUrl = decideUrl;
                }
            }

        }

        if (decideUrl != null && decideUrl.startsWith("file:///")) {
            decideUrl = decideUrl.substring(7);
        }

        // Any scrolling state limits the request to the memory cache.
        final boolean memOnly = (scrollState != 0);  // SCROLL_STOP

        // A different URL clears the current image so the old picture isn't shown under the new
        // one.
        boolean sameUrl = false;
        if (loadingUrl != null && loadingUrl.equalsIgnoreCase(decideUrl)) {
            sameUrl = true;
        } else {
            setImageDrawableSafe(null);
        }


        // Skips a request for the same URL that is loading, done, or already queued memory-only; a
        // borrowed thumbnail never counts, so the real image is still fetched.
        if (sameUrl && (loadState == 1 || loadState == 2 || (memOnly && loadRequest != null)) &&
                !borrowedBitmap) {   //memOnly && null != this.loadRequest是可以判断是否是重复的

            if (DebugLog3.isEnabled()) {
                DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "duplicate mUrl:" + imageUrl + "mState" + loadState + "mScrollState" + scrollState);
            }
            return true;
        }

        final boolean performanceCanReport = canReportPerformance();
        final long startTime = System.currentTimeMillis();

        // The longest side of the view decides whether thumbnails may stand in on failure.
        int maxSize = Math.max(imageView.getWidth(), imageView.getHeight());

        // thumbnails are only tried for views that are large relative to the screen
        boolean canHitThumb = maxSize * TMMuiImageQulityStrategy.BASE_WIDTH / (ScreenMetrics.getInstance(context).getWidth()) > 270;

        // Creates the handler with the timeout report on first use; a handler created earlier for
        // the size retry or debug text has no handleMessage, so message 100 then reports nothing.
        if (performanceCanReport) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 100:
                                reportEvent(Engine.PHENIX.getName(), failHitEvent, (String) msg.obj, 30000, noErrorCode);
                                if (DebugLog3.isEnabled()) {
                                    showDebugText("严重超时\n点击重新加载");
                                }
                                break;
                        }
                    }
                };
            }
            // Only one watchdog per view: the previous one is dropped and a new one posted
            // carrying the URL, which fires after 30000 ms unless success or failure removes it.
            mainHandler.removeMessages(100);
            mainHandler.sendMessageDelayed(mainHandler.obtainMessage(100, 0, 0, decideUrl), 30000);
        }

        final boolean finalMemOnly = memOnly;

        // Loads start unless in fast scroll on a platform older than KitKat, where this call does
        // nothing but arm the watchdog.
        if ((scrollState != 2 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {  // SCROLL_PROCESS

            // before call load, must cancel old request
            if (loadRequest != null && loadRequest.isDownloading() && !loadRequest.isSameUrl(decideUrl)) {
                // A request still downloading the same URL is left running.
                loadRequest.cancel();
            }
            loadState = 1;  // S_DOING

            // Builds one request for finalDecideUrl: the success listener sets the image, the
            // failure listener tries a cached or thumbnail drawable, and the start listener acts
            // on a result code. loadingUrl is set before fetch so the listeners see the current
            // URL.
            final String finalDecideUrl = decideUrl;
            final boolean tag = memOnly;
            final boolean thumbAllowed = canHitThumb;
            loadingUrl = finalDecideUrl;
            //真正调用加载的地方
            loadRequest = Phenix.getInstance()
                    .setFlowEnabled(false)
                    .with(this.context)
                    .load(finalDecideUrl)
                    .onlyCheckMemory(tag)
                    .setSuccessListener(new TicketFilter<ImageTicket2>() {
                        // Delegates with isImmediate false; that flag is not read.
                        @Override
                        public boolean accept(ImageTicket2 event) {
                            return onSuccess(event, false);
                        }

                        public boolean onSuccess(ImageTicket2 event, boolean isImmediate) {
                            // A hidden view doesn't take the image: state returns to init so a
                            // later pass loads again, but the callback still gets the drawable.
                            if (getHost().getVisibility() != View.VISIBLE) {
                                loadState = 0;  // S_INIT

                                if (performanceCanReport) {
                                    reportEvent(Engine.PHENIX.getName(), hitMemoryEvent, "ok", 2, 0);
                                }

                                if (successListener != null) {
                                    successListener.onImageDrawable(getHost(), event.getUrl(), event.getDrawable(), false);
                                }

                                return false;
                            }

                            String target = event.getUrl();

                            // Results whose URL doesn't start with the current loadingUrl belong
                            // to an older request; the load is marked failed without changing the
                            // view.
                            if (target != null && loadingUrl != null && !target.startsWith(loadingUrl)) {
                                loadState = 3;  // S_DONE_FAIL
                                if (mainHandler != null) {
                                    mainHandler.removeMessages(100);
                                }

                                if (performanceCanReport) {
                                    reportEvent(Engine.PHENIX.getName(), hitMemoryEvent, "ok", 2, 0);
                                }
                                if (DebugLog3.isEnabled()) {
                                    DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "mUrl isn't the same! mLoadingUrl：" + loadingUrl + ",target:" + target);
                                }

                                return false;
                            }

                            boolean urlSame = false;

                            // A repeat success for the last loaded URL, unless the previous load
                            // failed.
                            if (loadedUrl != null && loadedUrl.equalsIgnoreCase(target) && loadState != 3) {  // S_DONE_FAIL
                                urlSame = true;
                            }

                            BitmapDrawable drawable = event.getDrawable();
                            if (drawable != null && drawable.getBitmap() != null) {
                                if (DebugLog3.isEnabled()) {
                                    DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "image load feature load success:" + drawable.getBitmap().getWidth() + "*" + drawable.getBitmap().getHeight() +
                                            target + "\n" + "urlSame " + urlSame + " restore " + RESTORE + " mState " + loadState + " memcache " + event.isFromMemCache()
                                    );
                                }

                                // timeCost covers the time from just before the request was built
                                // to this callback, and drives both the fade choice and the report
                                // category.
                                long timeOfNow = System.currentTimeMillis();
                                final int timeCost = (int) Math.abs(timeOfNow - startTime);

                                //loadState != 2 是扔掉同样的URL (loadState == 2 说明已经成功收到回调）
                                if (fadeIn && timeCost > 200 && !urlSame && !RESTORE && loadState != 2 && getHost().getDrawable() == null && (showAllTime || (!event.isFromMemCache() && getHost().isHardwareAccelerated()))) {
                                    // Fades only for a slow (over 200 ms) new image into an empty
                                    // view; outside showAllTime it also needs a non-memory result
                                    // and hardware acceleration.
                                    fadeInBitmap(drawable);
                                    if (DebugLog3.isEnabled()) {
                                        DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "start animation successful " + target);
                                    }
                                } else if (urlSame && getHost().getDrawable() != null && !borrowedBitmap && loadState == 2) { //如果真不一样才刷
                                    if (DebugLog3.isEnabled()) {
                                        DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "has load sameurl successful " + target);
                                    }
                                } else {
                                    if (DebugLog3.isEnabled()) {
                                        DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "set drawable " + drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() + target);
                                    }

                                    // Sets the image directly, then clears the placeholder
                                    // background and stops any running fades.
                                    applyDrawable(drawable, false);
                                    releaseResources();
                                }

                                if (!TextUtils.isEmpty(target)) {
                                    loadedUrl = target;
                                }

                                // Marks the ticket done after the view is updated and before the
                                // state change and callbacks.
                                event.getTicket().setDone(true);

                                loadState = 2;  // S_DONE_SUC
                                if (successListener != null) {
                                    successListener.onImageDrawable(getHost(), target, drawable, false);
                                }

                                // Timing classes: memory cache, under 250 ms counted as file
                                // cache, anything slower as network.
                                if (performanceCanReport) {
                                    if (event.isFromMemCache()) {
                                        reportEvent(Engine.PHENIX.getName(), hitMemoryEvent, "ok", timeCost, 0);
                                    } else if (timeCost < 250) {
                                        reportEvent(Engine.PHENIX.getName(), hitFileEvent, "ok", timeCost, 0);
                                    } else {
                                        reportEvent(Engine.PHENIX.getName(), hitNetEvent, "ok", timeCost, 0);
                                    }

                                    String networkType = TMMuiImageQulityStrategy.getNetworkType(getHost().getContext());
                                    int tooLongTime = 8000;
                                    // Limits: 8000 ms when the network type is "WIFI" (or a suffix
                                    // of it), 12000 ms for "2G", 10000 ms otherwise.
                                    if (!"WIFI".endsWith(networkType)) {
                                        if ("2G".endsWith(networkType)) {
                                            tooLongTime = 12000;
                                        } else {
                                            tooLongTime = 10000;
                                        }
                                    }
                                    if (timeCost >= tooLongTime) {
                                        long lastChanged = TMMuiImageQulityStrategy.getInstance(getHost().getContext()).getLastConnectivityChange();
                                        long gap = Math.abs(lastChanged - timeOfNow);
                                        // A slow load is reported only if connectivity last
                                        // changed more than 180 seconds away, so network switches
                                        // don't count as slow loads.
                                        if (gap > 180 * 1000) {
                                            reportEvent(Engine.PHENIX.getName(), tooLongEvent, target, timeCost, 0);
                                        }
                                    }
                                }

                                if (mainHandler != null) {
                                    mainHandler.removeMessages(100);
                                }

                                // The real image has replaced any borrowed one.
                                borrowedBitmap = false;

                                return true;
                            } else {
                                if (DebugLog3.isEnabled()) {
                                    DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "image load feature load success, but filecache drawable is null" + target + " brrowBitmapSuccess " + borrowedBitmap);
                                }

                                return false;
                            }
                        }
                    })
                    .setFailureListener(new TicketFilter<SimpleTicket>() {
                        @Override
                        public boolean accept(SimpleTicket ticket) {
                            BitmapDrawable drawable = null;
                            // A large enough view first tries a cached drawable for the same URL,
                            // then a thumbnail if allowed.
                            if (isSizeEligible()) {
                                drawable = ImageUtil.loadCachedDrawable(getHost().getContext(), loadingUrl);
                            }
                            if (drawable == null && thumbAllowed) {
                                drawable = ImageCacheManager2.getThumbnail(loadingUrl);
                            }

                            if (drawable != null) {
                                borrowedBitmap = true;

                                if (thumbListener != null) {
                                    thumbListener.onDrawable(loadingUrl, drawable);
                                }

                                applyDrawable(drawable, false);
                                releaseResources();
                            }

                            if (performanceCanReport) {
                                if (thumbAllowed) {
                                    if (borrowedBitmap) {
                                        reportEvent(Engine.PHENIX.getName(), thumbUsedEvent, "ok", 1, 0);
                                    } else {
                                        reportEvent(Engine.PHENIX.getName(), thumbUnusedLargeEvent, "ok", 1, 0);
                                        reportEvent(Engine.PHENIX.getName(), thumbUnusedEvent, "ok", 1, 0);
                                    }
                                } else {
                                    reportEvent(Engine.PHENIX.getName(), thumbUnusedEvent, "ok", 1, 0);
                                }

                                if (finalMemOnly) {
                                    reportEvent(Engine.PHENIX.getName(), memOnlyHitFailEvent, "ok", 1, 0);
                                }
                            }

                            // A memory-only miss ends the watchdog, since the stopped-scroll
                            // reload starts a fresh one.
                            if (finalMemOnly) {
                                if (mainHandler != null) {
                                    mainHandler.removeMessages(100);
                                }
                            }
                            return false;
                        }
                    })
                    .setStartListener(new TicketFilter<StatusTicket>() {
                        // Handles a result code as a failure: decides whether to retry, shows the
                        // error state and reports. Always returns true.
                        @Override
                        public boolean accept(StatusTicket event) {
                            if (DebugLog3.isEnabled()) {
                                DebugLog3.log("TMImageLoadFeature", getHost().hashCode() + "!!! FailPhenixEvent _onHappen errCode is " + event.getResultCode() + " mState " + loadState + "url:" + event.getUrl()
                                );
                            }

                            boolean autoRetry = false;
                            // Decode failure and not-found codes are final and never retried.
                            switch (event.getResultCode()) {
                                case NetworkTaskFactory.CODE_DECODE_FAILED:
                                case NetworkTaskFactory.CODE_NOT_FOUND:
                                case HttpURLConnection.HTTP_NOT_FOUND:
                                    break;
                                // No response clears the main memory cache; execution falls
                                // through into the default case, which sets the same retry flag.
                                case NetworkTaskFactory.CODE_NO_RESPONSE: {
                                    ImageCacheManager2.getMainCache(context).clear();
                                    if (!finalMemOnly && !fromRetry) {
                                        autoRetry = true;    //检查是否需要重新加载
                                    }

                                    if (firstHitTime == 0l) {
                                        firstHitTime = System.currentTimeMillis();
                                    }
                                    hitCount++;
                                    // The tenth no-response failure across all views, if it comes
                                    // within 60 seconds of the first, releases the engine; errors
                                    // from that release are swallowed.
                                    if (hitCount == 10 && Math.abs(System.currentTimeMillis() - firstHitTime) < 60 * 1000) {
                                        try {
                                            ImageUtil.releaseEngine(Engine.PHENIX);
                                        } catch (Throwable e) {
                                            // ignored
                                        }
                                    }
                                }
                                default://其他错误
                                    // Retry only for a full (not memory-only) first attempt, so
                                    // each load retries at most once.
                                    if (!finalMemOnly && !fromRetry) {
                                        autoRetry = true;    //检查是否需要重新加载
                                    }
                            }

                            event.getTicket().setDone(true);

                            if (!borrowedBitmap) {
                                applyDrawable(null, true);
                                if (shouldShowRetry() && !autoRetry) {
                                    showDebugText("加载失败\n" + event.getResultCode() + "\n点击重新加载");
                                }
                            }

                            loadState = 3;  // S_DONE_FAIL

                            if (mainHandler != null) {
                                mainHandler.removeMessages(100);
                            }

                            // Auto-retry goes through reloadCurrent with fromRetry true; the fail
                            // callback and report fire only when no retry follows.
                            if (autoRetry) {
                                reloadCurrent();
                            } else {
                                if (failListener != null) {
                                    failListener.onFail(getHost(), loadingUrl, 0);
                                }

                                if (performanceCanReport) {
                                    long timeOfNow = System.currentTimeMillis(); //此次请求处理完毕时间
                                    final int timeCost = (int) Math.abs(timeOfNow - startTime); //此次加载时间
                                    reportEvent(Engine.PHENIX.getName(), failHitEvent, event.getUrl(), timeCost, event.getResultCode());
                                }
                            }

                            return true;
                        }

                    })
                    .fetch();

            // Records on the handle the URL it was fetched for, which isSameUrl checks before the
            // next cancel.
            loadRequest.setUrl(decideUrl);

        }

        return false;
    }

    /**
     * Draws text into the host background: in debug builds and without retain it renders the text,
     * otherwise it shows the retry icon when tapRetry is true.
     */
    private void showDebugText(final String text) {
        if (DebugLog3.isEnabled() && !retain) {
            final TextView tv = new TextView(getHost().getContext());
            tv.setTextColor(0xFF333333);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setText(text);
            int padding = 5;
            tv.setPadding(padding, padding, padding, padding);

            // Drawing cache lets the TextView be turned into a bitmap without being in a layout.
            tv.setDrawingCacheEnabled(true);

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Measured unbounded so the text keeps its natural size, then laid out at the
                    // origin before the cache is built.
                    tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

                    tv.buildDrawingCache();
                    Bitmap bitmap = tv.getDrawingCache();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        getHost().setBackground(new BitmapDrawable(getHost().getResources(), bitmap));
                    } else {
                        getHost().setBackgroundDrawable(new BitmapDrawable(getHost().getResources(), bitmap));
                    }
                }
            });
        } else if (tapRetry != null && tapRetry) {
            // Outside debug mode the text is not shown; only the retry icon appears.
            getHost().setBackgroundResource(R.drawable.tm_mui_image_retry);
        }
    }

    /**
     * True when the view is at least a third of the screen width on its longest side, e.g. screen
     * 1080 gives 360, so a 400x300 view qualifies.
     */
    private boolean isSizeEligible() {
        if (sizeCheckDisabled) {
            return false;
        }

        // Views that wrap content on both sides never qualify.
        if (getHost().getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getHost().getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }

        int eligibleSize = ScreenMetrics.getInstance(context).getWidth() / 3;
        int currentSize = Math.max(getHost().getWidth(), getHost().getHeight());
        return currentSize >= eligibleSize;
    }

    /**
     * Set by a tap retry and cleared by the next scaled-URL decision, which removes the webp
     * suffix once.
     */
    private boolean retryAfterTap = false;

    /**
     * Cross-fades from the placeholder background to the loaded bitmap.
     */
    private void fadeInBitmap(BitmapDrawable drawable) {
        Drawable background = getHost().getBackground();
        if (null != background) {
            // Only a background with an intrinsic size is faded; colour drawables usually report
            // -1 and are left as they are.
            boolean shouldFade = background.getIntrinsicWidth() > 0 && background.getIntrinsicHeight() > 0;
            if (shouldFade && !retain) {
                fadeOutAnimator = ObjectAnimator.ofInt(background, "alpha", 255, 0);
                fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
                // Fade-out takes half the duration, e.g. 250 ms of 500, and clears the background
                // when it ends.
                fadeOutAnimator.setDuration(fadeDuration / 2);
                fadeOutAnimator.start();
                fadeOutAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        clearBackground();
                        fadeOutAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        }

        // A new drawable wraps the same bitmap so its alpha can be animated without touching the
        // one from the loader.
        BitmapDrawable bd = new AlphaBitmapDrawable(context.getResources(), drawable.getBitmap());
        String locRequest = this.imageUrl;
        applyDrawable(bd, false);

        // Fade-in runs from transparent to opaque over the full fadeDuration.
        fadeInAnimator = ObjectAnimator.ofInt(bd, "alpha", 0, 255);
        fadeInAnimator.setDuration(fadeDuration);
        fadeInAnimator.start();
        fadeInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeInAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * Called after a direct image set: removes the placeholder background and stops any fade.
     */
    private void releaseResources() {
        this.clearBackground();
        this.cancelAnimations();
    }

    /**
     * Only running animators are cancelled and dropped.
     */
    private void cancelAnimations() {
        if (fadeInAnimator != null && fadeInAnimator.isRunning()) {
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
    }

    /**
     * Setting resource 0 then null removes both resource and drawable backgrounds; retain skips
     * both.
     */
    private void clearBackground() {
        if (!retain) {
            getHost().setBackgroundResource(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getHost().setBackground(null);
            } else {
                getHost().setBackgroundDrawable(null);
            }
        }
    }

    /**
     * Reloads as a retry, which recomputes the scaled URL and blocks a second auto-retry.
     */
    private void reloadCurrent() {
        this.loadImageIfNecessary(true, false);
    }

    /**
     * Order of choice: a given drawable; for errors errorResId, then loadingResId; otherwise the
     * placeholder drawable, then loadingResId. Every case without a drawable clears the image
     * first.
     */
    private void applyDrawable(Drawable drawable, boolean isError) {
        if (drawable != null) {
            setImageDrawableSafe(drawable);
        } else if (isError) {
            setImageDrawableSafe(null);
            if (errorResId != 0) {
                getHost().setBackgroundResource(errorResId);
            } else if (loadingResId != 0) {
                getHost().setBackgroundResource(loadingResId);
            }
        } else if (defaultDrawable != null) {
            setImageDrawableSafe(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getHost().setBackground(defaultDrawable);
            } else {
                getHost().setBackgroundDrawable(defaultDrawable);
            }
        } else {
            setImageDrawableSafe(null);
            if (loadingResId != 0) {
                getHost().setBackgroundResource(loadingResId);
            }
        }
    }

    /**
     * For TMImageView hosts, waitLoadFeaureSetDrawable is called before every image change.
     */
    private void setImageDrawableSafe(Drawable d) {
        if (getHost() instanceof TMImageView) {
            ((TMImageView) getHost()).waitLoadFeaureSetDrawable();
            ((TMImageView) getHost()).setImageDrawable(d);
        } else {
            getHost().setImageDrawable(d);
        }
    }

    @Override
    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    @Override
    public String getUrl() {
        return imageUrl;
    }

    @Override
    public String getTag() {
        return loadingUrl;
    }

    /**
     * Forwards to the callback inherited from the base class, when one is set.
     */
    private void reportEvent(String engineName, String eventName, String url, int time, int errCode) {
        if (imageUrlCallback != null) {
            imageUrlCallback.onLoadEvent(engineName, eventName, url, time, errCode);
        }
    }

    /**
     * Stops everything for this view: watchdog, request, fades and image, and returns to init.
     */
    @Override
    public void cancel() {
        if (mainHandler != null) {
            mainHandler.removeMessages(100);
        }
        // The handler is dropped, so the next load that needs one builds a new handler.
        mainHandler = null;

        if (DebugLog3.isEnabled()) {
            DebugLog3.trace("TMImageLoadFeature", getHost().hashCode() + "recycle drawable");
        }

        // loadRequest is cleared so the duplicate check in loadImageIfNecessary can't match a
        // cancelled request.
        Phenix.getInstance().cancel(loadRequest);
        loadRequest = null;

        if (mainHandler != null) {
            mainHandler.removeMessages(100);
        }

        applyDrawable(null, false);
        setImageDrawableSafe(null);

        cancelAnimations();
        loadState = 0;  // S_INIT
    }


    /**
     * Debug builds always allow retry; otherwise only tapRetry true does.
     */
    private boolean shouldShowRetry() {
        return (DebugLog3.isEnabled() ? true : tapRetry == null ? false : tapRetry);
    }

    private boolean touchPressed = false;

    /**
     * True when the coordinate lies in a centred band one sixth of the screen width wide; a side
     * no longer than that band accepts any point. Screen 1080 gives 180, so on a 600-wide view x
     * must lie in 210..390.
     */
    private boolean inHotRect(int length, float axis) {
        int hotRectSize = ScreenMetrics.getInstance(context).getWidth() / 6;

        return length > hotRectSize ? (axis >= (length - hotRectSize) / 2 && axis <= (length + hotRectSize) / 2) : true;
    }

    /**
     * Turns a tap on the centre of a failed image into a retry; only a down and up both inside the
     * centre band count.
     */
    @Override
    public boolean handleTouch(MotionEvent event) {
        if (loadState == 3 && shouldShowRetry()) {  // S_DONE_FAIL
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Consuming the down event is what makes the matching up event arrive here.
                    if (inHotRect(getHost().getWidth(), event.getX()) && inHotRect(getHost().getHeight(), event.getY())) {
                        touchPressed = true;
                        return true;
                    } else {
                        touchPressed = false;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (touchPressed && inHotRect(getHost().getWidth(), event.getX()) && inHotRect(getHost().getHeight(), event.getY())) {
                        // Resets load and scroll state so the retry loads fully rather than
                        // memory-only.
                        loadState = 0;  // S_INIT
                        scrollState = 0;  // SCROLL_STOP
                        setImageDrawableSafe(null);
                        retryAfterTap = true;
                        // retryAfterTap set just before makes this retry drop the webp suffix.
                        loadImageIfNecessary(true, false);
                        if (DebugLog3.isEnabled()) {
                            // Debug builds also copy the failed URL to the clipboard and show a
                            // toast.
                            ClipboardManager clipboard = (ClipboardManager) getHost().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(loadingUrl);
                            ToastMaker.makeToast(getHost().getContext(), "图片url已加入剪贴板\n本功能只出现在开发包", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    } else {
                        touchPressed = false;
                    }
                    break;
                }
            }
        } else {
            touchPressed = false;
        }
        return false;
    }

}
