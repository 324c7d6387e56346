/*
 * Binds an ImageView host to the Fresco image pipeline. Setting a url, attaching a host, a layout
 * pass or the end of a scroll all lead into loadImageIfNecessary. That method picks a scaled url
 * through the quality strategy, fetches only from the bitmap cache while a scroll is in progress,
 * and subscribes for the decoded result. A load state and the current and last-loaded urls
 * suppress duplicate loads, and the request fields and two closeable references hold the in-flight
 * work, which cancelRequests or closeReferences release before new work is taken. On success the
 * bitmap is set directly or cross-faded; on failure an error background is shown and a tap near
 * the view's centre retries, while a main-looper handler reports loads still unfinished after 30
 * seconds.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.taobao.phenix.engine.volleyimp.TMFunnyImageDecoder;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

/**
 * Per-instance state only, except the static url cache shared by every instance; the host view
 * calls the overridden hooks for url, layout, scroll and touch events.
 */
public class FrescoImageLoadFeature extends ITMImageLoadFeature implements ImageLoadFeatureApi {

    /**
     * Milliseconds of scrolling after which setTimeoutMillis moves the scroll state to
     * S_SCROLL_NEED_CANCEL.
     */
    private final int mScrollThreshold = 800;

    /**
     * When false, every successful load is applied without a cross-fade.
     */
    private boolean mFadeIn = false;

    /**
     * When true, mUrl is requested unchanged: the quality strategy, the size cache and the webp
     * suffix stripping are all skipped.
     */
    private boolean mForceOriginal = false;

    /**
     * Url given by the caller; a null or empty value makes the next load clear the host and cancel
     * any request.
     */
    private String mUrl;

    /**
     * Caller url for which mDecideInfo was computed; together with mLastWidth and mLastHeight it
     * decides whether mDecideInfo can be reused.
     */
    private String mLastUrl;

    /**
     * Background resource used for the placeholder, and for failures when mErrorResId is zero; set
     * through setErrorResId.
     */
    private int mDefaultResId = 0;

    /**
     * Background resource preferred on failure; set through setWidth.
     */
    private int mErrorResId = 0;

    /**
     * Placeholder background that takes priority over mDefaultResId for non-error placeholders.
     */
    private Drawable mDefaultDrawable;

    /**
     * Holds one of the STATE_ values; the success callback also writes the literals 2 and 3, which
     * equal STATE_LOADED_SUC and STATE_LOADED_FAIL.
     */
    private int mState = STATE_INIT;

    /**
     * Original url of the last image shown by the success callback; while the state is loaded it
     * marks a repeated delivery so no fade is run.
     */
    private String mLoadedUrl = null;

    /**
     * The state that image is initial and nothing to be done
     */
    private static final int STATE_INIT = 0;

    /**
     * The state that image is loading
     */
    private static final int STATE_LOADING = 1;

    /**
     * The state that image is loaded successfully
     */
    private static final int STATE_LOADED_SUC = 2;

    /**
     * The state that image is loaded failedly
     */
    private static final int STATE_LOADED_FAIL = 3;

    /**
     * No scroll is in progress
     */
    private static final int S_SCROLL_IDLE = 0;

    /**
     * A scroll has begun
     */
    private static final int S_SCROLL_BEGIN = 1;

    /**
     * The scroll has lasted longer than the scroll threshold
     */
    private static final int S_SCROLL_NEED_CANCEL = 2;

    /**
     * The state of Image Scroll
     */
    private int mScrollState = S_SCROLL_IDLE;

    /**
     * Original (scaled) url of the most recently started request; compared case-insensitively to
     * detect duplicate loads, and returned by getTag.
     */
    private String mCurrentUrl = "";

    /**
     * Set through setAutoPlay; when true isHostLargeEnough returns false, so no image is borrowed
     * from the url cache.
     */
    private boolean mDisabled = false;

    /**
     * True while the host shows a bitmap borrowed from an earlier load of the same caller url; it
     * forces a fresh load even for the same url, keeps the borrowed image on failure, and is
     * cleared on success.
     */
    private boolean mBorrowedBitmap = false;

    /**
     * When true the background placeholder is kept after a load, no fade-out runs, and
     * showDebugText never draws its text.
     */
    private boolean mRetainPlaceholder = false;

    /**
     * Three-valued: null counts as false in isRetryEnabled; true enables the retry background and
     * tap-to-retry in release builds.
     */
    public Boolean mCanManualRetry = null;

    /**
     * Fade-in length in milliseconds; the fade-out of the old background takes half, so the
     * default 500 gives 250.
     */
    private int mFadeDuration = 500;

    /**
     * When false, loads that finish within 5 ms skip the fade.
     */
    private boolean mAlwaysAnimate = false;

    /**
     * Taken from the host in attachHost; pipeline calls and the quality strategy use it, so it
     * must be set before the first load.
     */
    private Context mContext;

    ITMImageLoadFeature.ImageBindCallback mFailListener;

    ITMImageLoadFeature.ImageDrawableCallback mSuccessListener;

    /**
     * Cached result of the quality strategy for mLastUrl at mLastWidth by mLastHeight; its
     * originalUrl is rewritten in place when the webp suffix is stripped.
     */
    ImageUrl mDecideInfo;

    /**
     * Receives the borrowed preview drawable before it is set on the host.
     */
    ITMImageLoadFeature.DrawableCallback mDrawableListener;

    private final int mQuickLoadThreshold = 100;

    /**
     * Cache mode of the current request; cancelRequests passes it back so the pipeline supplier
     * matches that request.
     */
    private boolean mMemOnly = false;

    /**
     * Data source the current subscriber listens to; closed and cleared by cancelRequests.
     */
    private DataSource<CloseableReference<CloseableImage>> mDataSource;

    /**
     * Fetched lazily from Fresco on the first load that reaches the fetch.
     */
    private ImagePipeline mImagePipeline;

    /**
     * Request of the current load, kept so cancelRequests can look up its data source supplier;
     * null once cancelled.
     */
    private ImageRequest mImageRequest;

    /**
     * Reference to the image currently shown, either borrowed or loaded; it stays open while its
     * bitmap is on screen and is closed by closeReferences before being replaced.
     */
    private CloseableReference<CloseableImage> mPrefetchRef = null;

    /**
     * Cloned reference to an animated image's preview bitmap, so the preview holds its own count
     * until closeReferences releases it.
     */
    private CloseableReference<Bitmap> mBitmapRef = null;

    /**
     * Host width when mDecideInfo was computed; afterOnLayout compares the larger of the two
     * stored sides against the new layout.
     */
    private int mLastWidth = 0;

    private int mLastHeight = 0;

    /**
     * Passed to the quality strategy when choosing a scaled url.
     */
    private boolean mForceQuality = false;

    /**
     * Set by recycle; a following setUrl, while the state is not init, keeps the current image
     * without reloading, and loadImageIfNecessary consumes it to skip the fade.
     */
    private boolean mRestoreMode = false;

    /**
     * Main-looper handler created lazily, either with the timeout handling for message 100 or
     * plain for posted runnables.
     */
    private Handler mHandler;

    /**
     * Static map, shared by all instances, from caller url to the scaled url last loaded for it,
     * holding up to 200 entries; later loads of the same caller url borrow that bitmap from memory
     * while the new size loads.
     */
    private static LruStringCache<String, String> sUrlCache = new LruStringCache<>(200);

    private ObjectAnimator mFadeInAnimator;

    private ObjectAnimator mFadeOutAnimator;

    /**
     * Event names passed to reportEvent; a success under 5 ms counts as immediate, under 250 ms as
     * fast, otherwise as normal.
     */
    private final String mSuccessHitImmediatelyEvent = "SuccessHitImmediately";

    private final String mSuccessHitFastEvent = "SuccessHitFast";

    private final String mSuccessHitNormalEvent = "SuccessHitNormal";

    /**
     * Reported in addition when a success takes longer than the network-dependent limit.
     */
    private final String mSuccessButTooLongEvent = "SuccessButTooLong";

    /**
     * Used both for pipeline failures and for the 30-second timeout.
     */
    private final String mFailHitEvent = "FailHit";

    private final String mMemOnlyHitFailEvent = "MemOnlyHitFail";

    /**
     * Error code reported for the timeout, which has no failure cause to parse.
     */
    private final int mNoErrorCode = -9999;

    private final String mThumbUsedTag = "ThumbUsed";

    private final String mThumbUnusedTag = "ThumbUnused";

    private final String mThumbUnusedLargeTag = "ThumbUnusedForLargeImage";

    /**
     * Set by a touch down inside the centre hot area while the load has failed; the matching up
     * must also land there to retry.
     */
    private boolean mTouchDown = false;

    /**
     * Set by a tap retry and consumed by the next load, which drops a trailing "_.webp" from the
     * scaled url once.
     */
    private boolean mStripWebpSuffix = false;

    /**
     * Casts to ImageView, so any other host view fails with a ClassCastException.
     */
    @Override
    public void setHost(View host) {
        attachHost((ImageView) host);
    }

    /**
     * Stores the context before loading, because loading reads mContext; a url set before the host
     * was attached is loaded here.
     */
    public void attachHost(ImageView host) {
        super.setHost(host);
        mContext = host.getContext();
        if (!TextUtils.isEmpty(mUrl)) {
            loadImageIfNecessary(false, false);
        }
    }

    /**
     * Stores the parameter in mCanManualRetry, which governs the retry background and
     * tap-to-retry.
     */
    @Override
    public void setCircleCrop(Boolean canManualRetry) {
        mCanManualRetry = canManualRetry;
    }

    /**
     * Resets the fade, original-url and resource settings; the attributes and style are not read.
     */
    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        mFadeIn = false;
        mForceOriginal = false;
        mDefaultResId = 0;
        mErrorResId = 0;
    }

    /**
     * Stores the value as the fade-in duration in milliseconds.
     */
    @Override
    public void setPlaceholderResId(int duration) {
        mFadeDuration = duration;
    }

    /**
     * Stores the value in mAlwaysAnimate, so fast loads also fade.
     */
    @Override
    public void setProgressive(boolean alltime) {
        mAlwaysAnimate = alltime;
    }

    @Override
    public void setImageDrawableCallback(ITMImageLoadFeature.ImageDrawableCallback listener) {
        mSuccessListener = listener;
    }

    @Override
    public void setBindCallback(ITMImageLoadFeature.ImageBindCallback listener) {
        mFailListener = listener;
    }

    @Override
    public void setDrawableCallback(ITMImageLoadFeature.DrawableCallback listener) {
        this.mDrawableListener = listener;
    }

    @Override
    public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * After a successful load, a reload happens only when the larger side grows. For example,
     * loaded at 300 by 200 (larger side 300): a new layout of 400 by 100 gives 400, which is
     * greater, so it reloads; 200 by 250 gives 250 and keeps the image. Failed loads are not
     * retried on layout; init and loading states call in, and an in-flight duplicate returns early
     * there.
     */
    @Override
    public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
        int newWidth = Math.abs(right - left);
        int newHeight = Math.abs(bottom - top);
        if (mState == STATE_LOADED_SUC) {
            int oldSize = mLastWidth > mLastHeight ? mLastWidth : mLastHeight;
            int newSize = newWidth > newHeight ? newWidth : newHeight;
            if (newSize > oldSize) {
                if (DebugLog.isEnabled()) {
                    DebugLog.debug("TMFrescoImageLoadFeature", "Forbid to change layout after setImageUrl !");
                }
                loadImageIfNecessary(false, false);
            }
        } else if (mState != STATE_LOADED_FAIL) {
            loadImageIfNecessary(false, false);
        }
    }

    /**
     * Stores the value in mForceOriginal.
     */
    @Override
    public void setCacheEnabled(boolean s) {
        mForceOriginal = s;
    }

    /**
     * Stores the value in mDisabled, which turns off borrowing.
     */
    @Override
    public void setAutoPlay(boolean disable) {
        mDisabled = disable;
    }

    /**
     * Stores the value in mRetainPlaceholder.
     */
    @Override
    public void setRetryEnabled(boolean retain) {
        mRetainPlaceholder = retain;
    }

    /**
     * Only sets the flag; the image and state stay, and the next setUrl or load consumes it.
     */
    @Override
    public void recycle() {
        mRestoreMode = true;
    }

    /**
     * Drops the pending timeout first. A TMImageView host that is not in remote url mode keeps its
     * state and drawable; otherwise the state returns to init and the drawable, animations and
     * request are cleared, so the next load starts fresh.
     */
    @Override
    public void cancel() {
        if (mHandler != null) {
            mHandler.removeMessages(100);
        }
        if (getHost() instanceof TMImageView) {
            if (!((TMImageView) getHost()).isRemoteUrlMode()) {
                return;
            }
        }
        if (DebugLog.isEnabled()) {
            DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "release url" + mUrl);
        }
        mState = STATE_INIT;
        setHostDrawable((Drawable) null);
        cancelAnimations();
        cancelRequests();
    }

    /**
     * After recycle, with a state other than init, the existing image and state are kept and only
     * the flag is cleared. Otherwise the state is reset to init so that the duplicate check in
     * loadImageIfNecessary cannot skip a reload of the same url, and the load starts if a host is
     * attached.
     */
    @Override
    public void setUrl(String url) {
        if (DebugLog.isEnabled()) {
            DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "setImageUrl start restoreMode "
                    + mRestoreMode + " mstate " + mState + "url:" + url);
        }
        mUrl = url;
        if (mRestoreMode && mState != STATE_INIT) {
            mRestoreMode = false;
            if (DebugLog.isEnabled()) {
                DebugLog.debug("TMFrescoImageLoadFeature",
                        getHost().hashCode() + "restoreMode and mState " + mState + " url:" + url);
            }
        } else {
            mState = STATE_INIT;
            if (getHost() != null) {
                loadImageIfNecessary(false, false);
            }
        }
    }

    /**
     * Stores the id in mDefaultResId.
     */
    @Override
    public void setErrorResId(int id) {
        mDefaultResId = id;
    }

    @Override
    public void setPlaceholder(Drawable d) {
        mDefaultDrawable = d;
    }

    /**
     * Stores the id in mErrorResId.
     */
    @Override
    public void setWidth(int id) {
        mErrorResId = id;
    }

    /**
     * Marks a scroll as begun; loads started from now on read only the bitmap cache.
     */
    @Override
    public void resume() {
        mScrollState = S_SCROLL_BEGIN;
        if (DebugLog.isEnabled()) {
            DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "scrollBegin");
        }
    }

    /**
     * A zero start time only acts when idle: it marks the scroll begun, and then now minus zero
     * exceeds 800, so the state becomes S_SCROLL_NEED_CANCEL. For a start 1000 ms ago the state
     * also becomes S_SCROLL_NEED_CANCEL; for 300 ms ago resume marks it begun. With
     * S_SCROLL_NEED_CANCEL, loads on SDK levels below 19 return before fetching.
     */
    @Override
    public void setTimeoutMillis(long startScrollTime) {
        if (startScrollTime == 0) {
            if (mScrollState != S_SCROLL_IDLE) {
                return;
            }
            mScrollState = S_SCROLL_BEGIN;
        }
        if (Math.abs(System.currentTimeMillis() - startScrollTime) > mScrollThreshold) {
            mScrollState = S_SCROLL_NEED_CANCEL;
        } else {
            resume();
        }
    }

    /**
     * Ends a scroll. Loads made during the scroll used only the cache, so an image that is not
     * already loaded is reset to init and loaded again with network access; an idle call does
     * nothing.
     */
    @Override
    public void pause() {
        if (mScrollState != S_SCROLL_IDLE) {
            mScrollState = S_SCROLL_IDLE;
            if (mState == STATE_LOADED_SUC) {
                if (DebugLog.isEnabled()) {
                    DebugLog.debug("TMFrescoImageLoadFeature",
                            getHost().hashCode() + "resume when S_DONE_SUC url:" + mUrl);
                }
            } else {
                mState = STATE_INIT;
                if (DebugLog.isEnabled()) {
                    DebugLog.debug("TMFrescoImageLoadFeature",
                            getHost().hashCode() + "resume reset to init mState" + mState + ",url:" + mUrl);
                }
                loadImageIfNecessary(false, false);
            }
        }
    }

    /**
     * Returns true only when the request duplicates one already loading or loaded; every other
     * path returns false. wrapContentRetry is true only for the delayed re-entry posted below for
     * a host with a zero side.
     */
    private boolean loadImageIfNecessary(boolean fromRetry, final boolean wrapContentRetry) {
        if (DebugLog.isEnabled()) {
            DebugLog.verbose("TMFrescoImageLoadFeature", getHost().hashCode() + "loadImageIfNecessary" + mUrl);
        }
        // Captured and cleared at once, so only the callback of this load skips the fade for a
        // restored view.
        final boolean RESTORE = mRestoreMode;
        mRestoreMode = false;
        // A TMImageView host outside remote url mode loads nothing and drops any pending timeout.
        if (getHost() instanceof TMImageView) {
            if (!((TMImageView) getHost()).isRemoteUrlMode()) {
                if (mHandler != null) {
                    mHandler.removeMessages(100);
                }
                return false;
            }
        }
        // An empty url clears the image, the placeholder path, the request and the animations, and
        // returns to init.
        if (TextUtils.isEmpty(mUrl)) {
            if (DebugLog.isEnabled()) {
                DebugLog.verbose("TMFrescoImageLoadFeature", getHost().hashCode() + "recycle drawable");
            }
            if (mHandler != null) {
                mHandler.removeMessages(100);
            }
            applyDrawable((Drawable) null, false);
            setHostDrawable((Drawable) null);
            cancelRequests();
            cancelAnimations();
            mState = STATE_INIT;
        } else {
            TMFunnyImageDecoder.initDecoder();
            ImageView imageView = getHost();
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            boolean isWrapContentLayoutParams = false;
            // True only when both layout dimensions are wrap_content (-2).
            if (!(imageView.getLayoutParams() == null || imageView.getLayoutParams().height != -2 || imageView.getLayoutParams().width != -2)) {
                isWrapContentLayoutParams = true;
            }
            // A host with a 0 by 0 size that is not wrap_content does nothing; a later layout pass
            // calls in again through afterOnLayout.
            if (width != 0 || height != 0 || isWrapContentLayoutParams) {
                // Fetching needs both sides nonzero, or the delayed retry. A wrap_content host at
                // 0 by 0, or a host with only one zero side such as 300 by 0, falls to the else
                // branch that posts a retry.
                if ((width != 0 && height != 0) || wrapContentRetry) {
                    boolean memOnly;
                    String originalUrl;
                    ImageUrl decideInfo = new ImageUrl();
                    final long startTime;
                    final ImageUrl imageUrl;
                    // With mForceOriginal this unscaled info is used as is.
                    decideInfo.url = mUrl;
                    decideInfo.originalUrl = mUrl;
                    if (mForceOriginal) {
                        originalUrl = mUrl;
                    } else {
                        // Same url and same size reuse the cached decision, and a missing cached
                        // decision stops the load.
                        if (mLastHeight == imageView.getHeight() && mLastWidth == imageView.getWidth() && mUrl.equalsIgnoreCase(mLastUrl)) {
                            if (mDecideInfo == null) {
                                return false;
                            }
                            decideInfo = mDecideInfo;
                            originalUrl = mDecideInfo.originalUrl;
                        } else {
                            mLastHeight = imageView.getHeight();
                            mLastWidth = imageView.getWidth();
                            // The strategy chooses a url for the current size; a null answer means
                            // no load.
                            decideInfo = TMMuiImageQulityStrategy.getInstance(mContext).getScaledImageInfo(mUrl, Integer.valueOf(mLastWidth), Integer.valueOf(mLastHeight), mForceQuality);
                            if (decideInfo == null) {
                                return false;
                            }
                            originalUrl = decideInfo.originalUrl;
                            mDecideInfo = decideInfo;
                            mLastUrl = mUrl;
                        }
                        // A manual retry loads the image without the "_.webp" suffix
                        if (mStripWebpSuffix) {
                            mStripWebpSuffix = false;
                            if (originalUrl != null && originalUrl.endsWith("_.webp")) {
                                // The cached mDecideInfo is changed too, so later reuse keeps the
                                // stripped url; for example "a.jpg_.webp" becomes "a.jpg".
                                mDecideInfo.originalUrl = originalUrl.substring(0, originalUrl.length() - "_.webp".length());
                                originalUrl = mDecideInfo.originalUrl;
                            }
                        }
                    }
                    // Any scroll state other than idle restricts the fetch to the bitmap cache.
                    if (mScrollState != 0) {
                        memOnly = true;
                    } else {
                        memOnly = false;
                    }
                    boolean isSameUrl = false;

                    // A different url clears the host image so the old picture is not shown for
                    // the new url.
                    if (mCurrentUrl != null) {
                        if (mCurrentUrl.equalsIgnoreCase(originalUrl)) {
                            isSameUrl = true;
                        }
                        if (!isSameUrl) {
                            setHostDrawable((Drawable) null);
                        }
                    } else {
                        setHostDrawable((Drawable) null);
                    }

                    // A load starts when the url differs, when the state is init or failed, or
                    // when a borrowed bitmap is still shown; otherwise this is a duplicate.
                    if (!isSameUrl || (mState != STATE_LOADING && mState != STATE_LOADED_SUC) || mBorrowedBitmap) {
                        // The placeholder is applied only for a new url on an empty host, so an
                        // existing image stays until replaced.
                        if (getHost().getDrawable() == null && !isSameUrl) {
                            applyDrawable((Drawable) null, false);
                        }
                        final boolean performanceCanReport = canReportPerformance();
                        if (performanceCanReport) {
                            if (mHandler == null) {
                                // Reports a load as failed when it has not finished after 30 seconds
                                mHandler = new Handler(Looper.getMainLooper()) {

                                    @Override
                                    public void handleMessage(Message msg) {
                                        switch (msg.what) {
                                            case 100:
                                                // The timeout is reported with 30000 ms and
                                                // mNoErrorCode for the url carried in the message.
                                                reportEvent(Engine.FRESCO.getName(), mFailHitEvent, (String) msg.obj, 30000, mNoErrorCode);
                                                if (DebugLog.isEnabled()) {
                                                    showDebugText("严重超时\n点击重新加载");
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                };
                            }
                            // Only the timer of the newest load stays pending.
                            mHandler.removeMessages(100);
                            mHandler.sendMessageDelayed(mHandler.obtainMessage(100, 0, 0, originalUrl), 30000);
                        }
                        // On old SDK levels a long scroll returns before fetching, after the
                        // timeout is scheduled and with the state unchanged.
                        if (mScrollState == 2 && Build.VERSION.SDK_INT < 19) {
                            return false;
                        }
                        mState = STATE_LOADING;
                        if (DebugLog.isEnabled()) {
                            DebugLog.debug("TMFrescoImageLoadFeature",
                                    getHost().hashCode() + "start load " + mUrl + " memonly " + memOnly);
                        }
                        // Must run before mImageRequest and mMemOnly are replaced, because it
                        // looks up the previous request's supplier using them.
                        cancelRequests();
                        mCurrentUrl = originalUrl;
                        mMemOnly = memOnly;
                        imageUrl = decideInfo;
                        // mCurrentUrl is already updated, so an empty scaled url leaves the state
                        // at loading without a fetch.
                        if (TextUtils.isEmpty(originalUrl)) {
                            return false;
                        }

                        if (mImagePipeline == null) {
                            mImagePipeline = Fresco.getImagePipeline();
                        }
                        // The request uses decideInfo.originalUrl, which equals originalUrl here.
                        mImageRequest = ImageUtil.buildRequest(decideInfo.originalUrl);
                        if (memOnly) {
                            mDataSource = mImagePipeline.fetchImageFromBitmapCache(mImageRequest, mContext);
                        } else {
                            mDataSource = mImagePipeline.fetchDecodedImage(mImageRequest, mContext);

                            // Show the image last loaded for the same original url while the new one loads
                            String lastSameUrl = sUrlCache.get(decideInfo.url);
                            // Borrowing needs a host large enough and a url remembered for this
                            // caller url.
                            if (!(!isHostLargeEnough() || TextUtils.isEmpty(lastSameUrl))) {
                                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                ImageRequest request = ImageUtil.buildRequest(lastSameUrl);
                                // Sets the reporter's borrowing flag.
                                ImageLoadStatsReporter.getInstance().borrowing = true;
                                // The cache-only result is read at once through getResult; when
                                // the image is not in memory the result is null and nothing is
                                // borrowed.
                                DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchImageFromBitmapCache(request, mContext);
                                // Releases any earlier references before mPrefetchRef is replaced.
                                closeReferences();
                                mPrefetchRef = dataSource.getResult();
                                if (mPrefetchRef != null) {
                                    Bitmap bmp = null;
                                    CloseableImage image = mPrefetchRef.get();
                                    if (image != null) {
                                        if (image instanceof CloseableStaticBitmap) {
                                            bmp = ((CloseableStaticBitmap) image).getUnderlyingBitmap();
                                        } else if (image instanceof CloseableAnimatedImage) {
                                            // Animated images only lend their preview frame, held
                                            // through a cloned reference.
                                            mBitmapRef = ((CloseableAnimatedImage) image).getImageResult().getPreviewBitmap();
                                            mBitmapRef = mBitmapRef.clone();
                                            bmp = mBitmapRef.get();
                                        }
                                    }
                                    // A recycled bitmap is never drawn.
                                    if (bmp != null && !bmp.isRecycled()) {
                                        BitmapDrawable dr = new BitmapDrawable(getHost().getResources(), bmp);
                                        if (mDrawableListener != null) {
                                            mDrawableListener.onDrawable(decideInfo.originalUrl, dr);
                                        }
                                        if (dr != null) {
                                            setHostDrawable(dr);
                                            // Marks the host image as borrowed, so a failure keeps
                                            // it and a later call will not treat the url as
                                            // already loaded.
                                            mBorrowedBitmap = true;
                                        }
                                    }
                                }
                            }
                        }
                        // Start of the timing used for fade decisions, the listener flag and the
                        // performance reports.
                        startTime = System.currentTimeMillis();
                        // Callbacks run on the thread that delivers the result, through
                        // CallerThreadExecutor.
                        DataSubscriber<CloseableReference<CloseableImage>> dataSubscriber = new BaseDataSubscriber<CloseableReference<CloseableImage>>() {

                            @Override
                            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                // Only the final result is used; intermediate results are ignored.
                                if (dataSource.isFinished()) {
                                    // Releases the borrowed references before keeping the new
                                    // result open for as long as its bitmap is shown.
                                    closeReferences();
                                    mPrefetchRef = dataSource.getResult();
                                    if (mPrefetchRef != null) {
                                        CloseableImage image = (CloseableImage) mPrefetchRef.get();
                                        try {
                                            Bitmap decodeBitmap;
                                            // A null image sets the failed state with no callback,
                                            // report or timeout removal.
                                            if (image == null) {
                                                if (DebugLog.isEnabled()) {
                                                    DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "load fail because of bitmap is null");
                                                }
                                                mState = 3;
                                                return;
                                            }
                                            if (image instanceof CloseableStaticBitmap) {
                                                decodeBitmap = ((CloseableStaticBitmap) image).getUnderlyingBitmap();
                                            } else if (image instanceof CloseableAnimatedImage) {
                                                CloseableAnimatedImage animatedImage = (CloseableAnimatedImage) image;
                                                mBitmapRef = animatedImage.getImageResult().getPreviewBitmap();
                                                mBitmapRef = mBitmapRef.clone();
                                                decodeBitmap = (Bitmap) mBitmapRef.get();
                                            } else {
                                                if (DebugLog.isEnabled()) {
                                                    DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "load fail because of bitmap format unsupport");
                                                }
                                                mState = 3;
                                                return;
                                            }
                                            // Records the scaled url for this caller url, so later
                                            // loads at another size can borrow it.
                                            sUrlCache.put(imageUrl.url, imageUrl.originalUrl);
                                            boolean isSameUrl = false;
                                            if (mLoadedUrl != null) {
                                                // True when this exact scaled url is already shown
                                                // as loaded, so it must not fade again.
                                                if (mLoadedUrl.equalsIgnoreCase(imageUrl.originalUrl) && mState == FrescoImageLoadFeature.STATE_LOADED_SUC) {
                                                    isSameUrl = true;
                                                }
                                            }
                                            if (DebugLog.isEnabled()) {
                                                DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "image load feature load success:" + decodeBitmap.getWidth() + "*" + decodeBitmap.getHeight() + imageUrl.originalUrl);
                                            }
                                            BitmapDrawable drawable = new BitmapDrawable(getHost().getResources(), decodeBitmap);

                                            // The constructor never yields null, so only a null
                                            // bitmap reaches this branch, and then the state is
                                            // left unchanged.
                                            if (drawable == null || drawable.getBitmap() == null) {
                                                if (DebugLog.isEnabled()) {
                                                    DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode()
                                                            + "image load feature load success, but filecache drawable is null"
                                                            + imageUrl.originalUrl + " brrowBitmapSuccess " + mBorrowedBitmap);
                                                }
                                            } else {
                                                long loadFinishedTime = System.currentTimeMillis();
                                                // Absolute difference in milliseconds, truncated to
                                                // int.
                                                int consumeTime = (int) Math.abs(loadFinishedTime - startTime);
                                                // Any one condition applies the drawable without a
                                                // fade. For example, a memory hit in 3 ms with
                                                // mAlwaysAnimate false is set directly, as is a
                                                // result arriving while the host still shows a
                                                // borrowed bitmap.
                                                if (!mFadeIn || isSameUrl || RESTORE || mState == FrescoImageLoadFeature.STATE_LOADED_SUC
                                                        || getHost().getDrawable() != null
                                                        || (!mAlwaysAnimate && consumeTime <= 5)
                                                        || Build.VERSION.SDK_INT <= 16
                                                        || !getHost().isHardwareAccelerated()) {
                                                    applyDrawable(drawable, false);
                                                    // Removes the placeholder background and stops any
                                                    // running fades.
                                                    clearState();
                                                } else {
                                                    crossFadeIn(drawable);
                                                    if (DebugLog.isEnabled()) {
                                                        DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "start animation successful "
                                                                + imageUrl.originalUrl);
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(imageUrl.originalUrl)) {
                                                    mLoadedUrl = imageUrl.originalUrl;
                                                }
                                                // Marks the load as successful (STATE_LOADED_SUC).
                                                mState = 2;
                                                if (mSuccessListener != null) {
                                                    // The listener gets the caller url and whether the
                                                    // load took under 5 ms.
                                                    mSuccessListener.onImageDrawable(getHost(), mUrl, drawable, consumeTime < 5);
                                                }
                                                if (DebugLog.isEnabled()) {
                                                    DebugLog.debug("TMFrescoImageLoadFeature",
                                                            getHost().hashCode() + "load success, consume " + consumeTime + mMemOnly + imageUrl.originalUrl);
                                                }
                                                if (performanceCanReport) {
                                                    // For example, 120 ms is reported as fast and 600 ms
                                                    // as normal.
                                                    if (consumeTime < 5) {
                                                        reportEvent(Engine.FRESCO.getName(), mSuccessHitImmediatelyEvent, "ok", consumeTime, 0);
                                                    } else if (consumeTime < 250) {
                                                        reportEvent(Engine.FRESCO.getName(), mSuccessHitFastEvent, "ok", consumeTime, 0);
                                                    } else {
                                                        reportEvent(Engine.FRESCO.getName(), mSuccessHitNormalEvent, "ok", consumeTime, 0);
                                                    }
                                                    int consumeLongLine;
                                                    // The slow-load limit is 8000 ms on WIFI, 12000 ms
                                                    // on 2G and 10000 ms otherwise.
                                                    String networkType = TMMuiImageQulityStrategy.getNetworkType(getHost().getContext());
                                                    if ("WIFI".endsWith(networkType)) {
                                                        consumeLongLine = 8000;
                                                    } else if ("2G".endsWith(networkType)) {
                                                        consumeLongLine = 12000;
                                                    } else {
                                                        consumeLongLine = 10000;
                                                    }
                                                    // Reported only when the last connectivity change is
                                                    // more than 180000 ms from the finish; for example
                                                    // 9000 ms on WIFI with no change for ten minutes is
                                                    // reported.
                                                    if (consumeTime >= consumeLongLine
                                                            && Math.abs(TMMuiImageQulityStrategy.getInstance(getHost().getContext()).getLastConnectivityChange() - loadFinishedTime) > 180000) {
                                                        reportEvent(Engine.FRESCO.getName(), mSuccessButTooLongEvent, imageUrl.originalUrl, consumeTime, 0);
                                                    }
                                                }
                                                if (mHandler != null) {
                                                    mHandler.removeMessages(100);
                                                }
                                                // The loaded image has replaced any borrowed one.
                                                mBorrowedBitmap = false;
                                            }
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailureImpl(DataSource dataSource) {
                                if (DebugLog.isEnabled()) {
                                    DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode()
                                            + "dataSource isClosed " + dataSource.isClosed()
                                            + " isFinish " + dataSource.isFinished() + dataSource.getFailureCause().getClass().getSimpleName());
                                }
                                Throwable fail = dataSource.getFailureCause();
                                if (DebugLog.isEnabled()) {
                                }
                                if (!mBorrowedBitmap) {
                                    applyDrawable((Drawable) null, true);
                                    if (isRetryEnabled()) {
                                        showDebugText("点击重新加载\n" + dataSource.getFailureCause().getLocalizedMessage());
                                    }
                                }
                                // Failed loads are not retried by layout or by this path; only a
                                // tap retry, a new url or the end of a scroll starts one again.
                                mState = STATE_LOADED_FAIL;
                                if (mFailListener != null) {
                                    // The fail listener always receives -1 as its code here.
                                    mFailListener.onFail(getHost(), mUrl, -1);
                                }
                                if (performanceCanReport) {
                                    long completeTime = System.currentTimeMillis();
                                    int consumeTime = (int) Math.abs(completeTime - startTime);
                                    // The code is parsed from the failure message when it is
                                    // numeric, such as "404" giving 404, and stays 0 otherwise.
                                    int errorCode = 0;
                                    try {
                                        errorCode = Integer.parseInt(dataSource.getFailureCause().getLocalizedMessage());
                                    } catch (Exception e) {
                                    }
                                    reportEvent(Engine.FRESCO.getName(), mFailHitEvent, imageUrl.originalUrl, consumeTime, errorCode);
                                }
                                if (mHandler != null) {
                                    mHandler.removeMessages(100);
                                }
                            }
                        };
                        // Starts delivery of the result to the subscriber.
                        mDataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance());
                    } else {
                        if (DebugLog.isEnabled()) {
                            DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "duplicate mUrl:" + mUrl + "mState" + mState + "mScrollState" + mScrollState);
                        }
                        return true;
                    }
                } else {
                    if (DebugLog.isEnabled()) {
                        DebugLog.debug("TMFrescoImageLoadFeature", getHost().hashCode() + "height and width wrap content" + mUrl);
                    }
                    // Shows the placeholder on an empty host while the size is unknown.
                    if (getHost().getDrawable() == null) {
                        applyDrawable((Drawable) null, false);
                    }
                    if (mHandler == null) {
                        mHandler = new Handler(Looper.getMainLooper());
                    }
                    // Retries in 20 ms with wrapContentRetry set, so the next attempt fetches even
                    // if a side is still zero.
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            loadImageIfNecessary(false, true);
                        }
                    }, 20);
                }
            }
        }
        return false;
    }

    /**
     * Gets a data source from the pipeline's supplier for the stored request and cache mode and
     * closes it, clears the request, closes the subscribed data source and then releases the held
     * references. Safe to call with no request, since each step checks for null.
     */
    private void cancelRequests() {
        if (!(mImagePipeline == null || mImageRequest == null)) {
            Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier = mImagePipeline.getDataSourceSupplier(mImageRequest,
                    getHost().getContext(), mMemOnly);
            DataSource<CloseableReference<CloseableImage>> suppliedDataSource = dataSourceSupplier == null ? null : dataSourceSupplier.get();
            if (suppliedDataSource != null) {
                suppliedDataSource.close();
            }
            mImageRequest = null;
        }
        if (mDataSource != null) {
            mDataSource.close();
            mDataSource = null;
        }
        closeReferences();
    }

    /**
     * Fields are nulled after closing, so a second call does nothing.
     */
    private void closeReferences() {
        if (mPrefetchRef != null) {
            mPrefetchRef.close();
            mPrefetchRef = null;
        }
        if (mBitmapRef != null) {
            mBitmapRef.close();
            mBitmapRef = null;
        }
    }

    /**
     * In release builds, or when retaining the placeholder, it only sets the retry background when
     * manual retry is on. In debug builds the text is laid out in a TextView sized like the host,
     * drawn into its drawing cache on the main thread and set as the host background.
     */
    private void showDebugText(String str) {
        if (!DebugLog.isEnabled() || mRetainPlaceholder) {
            if (mCanManualRetry != null && mCanManualRetry.booleanValue()) {
                getHost().setBackgroundResource(ResourceIds.Drawable2.tm_mui_image_retry);
            }
            return;
        }
        final TextView tv = new TextView(getHost().getContext());
        tv.setLayoutParams(new ViewGroup.LayoutParams(getHost().getWidth(), getHost().getHeight()));
        tv.setTextColor(-13421773);
        tv.setGravity(17);
        tv.setTextSize(1, 10.0f);
        tv.setText(str);
        tv.setSingleLine(false);
        tv.setPadding(3, 3, 3, 3);
        tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tv.setDrawingCacheEnabled(true);
        tv.setMaxWidth(getHost().getWidth());
        tv.setMaxHeight(getHost().getHeight());
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                tv.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());
                tv.buildDrawingCache();
                Bitmap b = tv.getDrawingCache();
                if (Build.VERSION.SDK_INT >= 16) {
                    getHost().setBackground(new BitmapDrawable(getHost().getResources(), b));
                } else {
                    getHost().setBackgroundDrawable(new BitmapDrawable(getHost().getResources(), b));
                }
            }
        });
    }

    /**
     * An old background with an intrinsic size fades out over half the duration and is removed at
     * the end, unless the placeholder is retained. The new bitmap is wrapped in an
     * AlphaBitmapDrawable, set on the host and faded from alpha 0 to 255 over the full duration;
     * with 500 ms the fade-out takes 250 ms.
     */
    private void crossFadeIn(BitmapDrawable bitmapDrawable) {
        Drawable oldBackground = getHost().getBackground();
        if (!(oldBackground == null || oldBackground.getIntrinsicWidth() <= 0 || oldBackground.getIntrinsicHeight() <= 0 || mRetainPlaceholder)) {
            mFadeOutAnimator = ObjectAnimator.ofInt(oldBackground, "alpha", new int[]{255, 0});
            mFadeOutAnimator.setInterpolator(new AccelerateInterpolator());
            mFadeOutAnimator.setDuration((long) (mFadeDuration / 2));
            mFadeOutAnimator.start();
            mFadeOutAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    clearBackground();
                    mFadeOutAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }
            });
        }
        BitmapDrawable alphaBitmapDrawable = new AlphaBitmapDrawable(mContext.getResources(), bitmapDrawable.getBitmap());
        String oldTag = mUrl;

        applyDrawable(alphaBitmapDrawable, false);
        mFadeInAnimator = ObjectAnimator.ofInt(alphaBitmapDrawable, "alpha", new int[]{0, 255});
        mFadeInAnimator.setDuration((long) mFadeDuration);
        mFadeInAnimator.start();
        mFadeInAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mFadeInAnimator = null;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
    }

    /**
     * Used after a direct, unfaded apply: removes the placeholder and stops fades.
     */
    private void clearState() {
        clearBackground();
        cancelAnimations();
    }

    /**
     * Only running animators are cancelled here; finished ones are cleared by their own end
     * listeners.
     */
    private void cancelAnimations() {
        if (mFadeInAnimator != null && mFadeInAnimator.isRunning()) {
            mFadeInAnimator.cancel();
            mFadeInAnimator = null;
        }
        if (mFadeOutAnimator != null && mFadeOutAnimator.isRunning()) {
            mFadeOutAnimator.cancel();
            mFadeOutAnimator = null;
        }
    }

    /**
     * Both calls cover the background resource and the drawable across SDK levels; nothing changes
     * when the placeholder is retained.
     */
    private void clearBackground() {
        if (!mRetainPlaceholder) {
            getHost().setBackgroundResource(0);
            if (Build.VERSION.SDK_INT >= 16) {
                getHost().setBackground(null);
            } else {
                getHost().setBackgroundDrawable(null);
            }
        }
    }

    /**
     * A non-null drawable is set as the image and leaves the background alone. An error clears the
     * image and shows mErrorResId, else mDefaultResId. Otherwise mDefaultDrawable is set as
     * background, else mDefaultResId; in each of these cases the placeholder sits behind an empty
     * image.
     */
    private void applyDrawable(Drawable drawable, boolean isError) {
        if (drawable != null) {
            setHostDrawable(drawable);
        } else if (isError) {
            setHostDrawable((Drawable) null);
            if (mErrorResId != 0) {
                getHost().setBackgroundResource(mErrorResId);
            } else if (mDefaultResId != 0) {
                getHost().setBackgroundResource(mDefaultResId);
            }
        } else if (mDefaultDrawable != null) {
            setHostDrawable((Drawable) null);
            if (Build.VERSION.SDK_INT >= 16) {
                getHost().setBackground(mDefaultDrawable);
            } else {
                getHost().setBackgroundDrawable(mDefaultDrawable);
            }
        } else {
            setHostDrawable((Drawable) null);
            if (mDefaultResId != 0) {
                getHost().setBackgroundResource(mDefaultResId);
            }
        }
    }

    /**
     * Every image change in this class passes through here; TMImageView hosts get
     * waitLoadFeaureSetDrawable called before setImageDrawable.
     */
    private void setHostDrawable(Drawable drawable) {
        if (getHost() instanceof TMImageView) {
            ((TMImageView) getHost()).waitLoadFeaureSetDrawable();
            ((TMImageView) getHost()).setImageDrawable(drawable);
        } else {
            getHost().setImageDrawable(drawable);
        }
    }

    @Override
    public void setFadeIn(boolean fadeIn) {
        mFadeIn = fadeIn;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    /**
     * Returns the scaled url of the latest request, not the caller url.
     */
    @Override
    public String getTag() {
        return mCurrentUrl;
    }

    /**
     * Events are dropped when the inherited imageUrlCallback is null.
     */
    private void reportEvent(String engine, String event, String url, int loadTime, int errorCode) {
        if (imageUrlCallback != null) {
            imageUrlCallback.onLoadEvent(engine, event, url, loadTime, errorCode);
        }
    }

    /**
     * False when disabled, when both sides are wrap_content, or when the larger side is under a
     * third of the screen width. With a 1080 px screen the limit is 360, so 300 by 400 qualifies
     * and 300 by 200 does not.
     */
    private boolean isHostLargeEnough() {
        boolean largeEnough = true;
        if (mDisabled) {
            return false;
        }
        if (getHost().getLayoutParams().width == -2 && getHost().getLayoutParams().height == -2) {
            return false;
        }
        int sizeLimit = ScreenMetrics.getInstance(mContext).getWidth() / 3;
        if (Math.max(getHost().getWidth(), getHost().getHeight()) < sizeLimit) {
            largeEnough = false;
        }
        return largeEnough;
    }

    /**
     * Debug builds always allow retry; release builds need mCanManualRetry set to true.
     */
    private boolean isRetryEnabled() {
        if (DebugLog.isEnabled()) {
            return true;
        }
        return mCanManualRetry == null ? false : mCanManualRetry.booleanValue();
    }

    /**
     * The hot band is one sixth of the screen width, centred in the host side. With a 1080 px
     * screen the band is 180; for a 600 px side it runs from 210 to 390, so x = 300 hits. Sides of
     * 180 or less are hot everywhere, and the bounds use integer division before the cast.
     */
    private boolean isInHotRect(int hostSize, float hitIndex) {
        int hotRectSize = ScreenMetrics.getInstance(mContext).getWidth() / 6;
        return hostSize <= hotRectSize || hitIndex >= ((float) ((hostSize - hotRectSize) / 2)) && hitIndex <= ((float) ((hostSize + hotRectSize) / 2));
    }

    /**
     * Touches are handled only after a failure with retry enabled. A down event inside the hot
     * area in both axes is consumed and arms the retry; an up event retries only if the down was
     * armed and the up is also inside.
     */
    @Override
    public boolean handleTouch(MotionEvent event) {
        if (mState == 3 && isRetryEnabled()) {
            switch (event.getAction()) {
                case 0:
                    if (isInHotRect(getHost().getWidth(), event.getX()) && isInHotRect(getHost().getHeight(), event.getY())) {
                        mTouchDown = true;
                        return true;
                    }
                    mTouchDown = false;
                    break;
                case 1:
                    if (mTouchDown && isInHotRect(getHost().getWidth(), event.getX()) && isInHotRect(getHost().getHeight(), event.getY())) {
                        // Resets the load and scroll state so the retry fetches with network
                        // access instead of cache only, and asks the next load to drop the webp
                        // suffix.
                        mState = STATE_INIT;
                        mScrollState = S_SCROLL_IDLE;
                        setHostDrawable((Drawable) null);
                        mStripWebpSuffix = true;
                        loadImageIfNecessary(true, false);
                        if (DebugLog.isEnabled()) {
                            ((ClipboardManager) getHost().getContext().getSystemService("clipboard")).setText(mCurrentUrl);
                            ToastMaker.makeToast(getHost().getContext(), "图片url已加入剪贴板\n本功能只出现在开发包", 1).show();
                        }
                        return true;
                    }
                    mTouchDown = false;
                    break;
                default:
                    break;
            }
        } else {
            // Any touch outside the retry state disarms a pending retry.
            mTouchDown = false;
        }
        return false;
    }
}
