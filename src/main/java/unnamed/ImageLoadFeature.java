/*
 * Loads a URL into the bound ImageView through Phenix and tracks each load cycle in a small state
 * machine: idle, loading, succeeded and failed. A load starts from setImageUrl or setView and is
 * retried on each layout request until one succeeds. It is skipped while the view is 0x0, unless
 * both layout dimensions are WRAP_CONTENT. Before fetching, the URL may be rewritten by an
 * onDecide method found by reflection from a string resource and cached statically. The request's
 * listeners update state, the shown drawable, the fade animation and loadBlocked, which stops
 * retries after a not-found result until a different URL is set.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;

public class ImageLoadFeature extends ViewFeature<ImageView> implements LayoutRectListener {

    /**
     * Taken from the view in setView; initDecider returns false while it is null.
     */
    private Context context;

    // 绑定ImageView，已有url时立即加载
    @Override
    public void setView(ImageView imageView) {
        super.setView(imageView);
        // The context is kept for the decider lookup and for building Phenix requests.
        context = imageView.getContext();

        // A URL set before any view was bound skipped its load in setImageUrl, so it starts here,
        // outside a layout pass.
        if (!TextUtils.isEmpty(url)) {
            loadImage(false);
        }
    }

    private String url;
    private FetchHandle request;
    /**
     * When true, a newly shown bitmap from a result that is not immediate fades in.
     */
    private boolean fadeIn;
    /**
     * Created on the first fade and reused; an animation that is still running is not restarted.
     */
    private ObjectAnimator fadeAnimator;
    /**
     * Zero means no resource; applyDrawable only touches the background when an id is set.
     */
    private int placeholderResId, errorResId;
    /**
     * Shown instead of the placeholder when no image is available and the load has not failed.
     */
    private Drawable defaultDrawable;
    /**
     * 标识当前的加载url是不是处于不可重试的状态，状态会在url变化时重置; 默认初始为true。
     */
    private boolean loadBlocked = true;

    /**
     * ImageView状态机
     */
    /**
     * IDLE状态：默认状态，设置url之后会进入IDLE状态
     */
    private final static int S_IDLE = 0;
    /**
     * LOADING状态：在layout之后，情况满足条件的话会进入LOADING，然后发起请求
     */
    private final static int S_LOADING = 1;
    /**
     * DONE_SUC状态：加载成功之后的状态，一次加载周期的结束
     */
    private final static int S_DONE_SUC = 2;
    /**
     * DONE_FAIL状态：加载失败的状态，一次加载周期的结束
     */
    private final static int S_DONE_FAIL = 3;
    /**
     * Moves to IDLE in setImageUrl, to LOADING when a request is sent, then to DONE_SUC or
     * DONE_FAIL from the listeners; only DONE_SUC stops onLayoutRequested from loading again.
     */
    private int state = S_IDLE;
    /**
     * 标识是否禁用decide处理url
     */
    private boolean noDecide = false;
    /**
     * Static, so the decider lookup is shared by all instances: once initDecider succeeds, later
     * loads reuse it, and while it fails each load that allows deciding tries the lookup again.
     */
    static boolean decided = false;
    static Method decideMethod = null;
    static Object decideTarget = null;
    /**
     * When it equals 1, requests only check the memory cache.
     */
    private int scrollState = 0;
    /**
     * Receives the event after a bitmap has been applied to the view.
     */
    TicketFilter<ImageTicket2> successListener;
    /**
     * 记录实际加载的url，用于校验回调是否对应当前请求
     */
    private String loadingUrl = "";

    /**
     * 加载失败时的回调
     */
    TicketFilter<StatusTicket> failListener;

    @Override
    public void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The base constructor calls this with null attrs, so that call returns here without
        // reading anything.
        if (attrs == null) return;

        TypedArray a = context.obtainStyledAttributes(attrs, AppResourceIds.Styleable.DetailExt_ImageLoadFeature, defStyle, 0);
        if (a == null) return;

        // Positions in the styleable array: 0 fade in, 1 no decide, 2 placeholder, 3 default
        // drawable, 4 error; each default leaves the option off or unset.
        fadeIn = a.getBoolean(0, false);
        noDecide = a.getBoolean(1, false);
        placeholderResId = a.getResourceId(2, 0);
        errorResId = a.getResourceId(4, 0);
        defaultDrawable = a.getDrawable(3);

        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }

    /**
     * Nothing to do after layout; loads are triggered from onLayoutRequested.
     */
    @Override
    public void onLayoutApplied(boolean changed, int left, int top, int right, int bottom) {
        // Do nothing
    }

    /**
     * Each layout request retries the load, so an idle or failed view loads once it has a size;
     * isInLayoutPass is true here, so memory-cache hits get posted.
     */
    @Override
    public void onLayoutRequested(boolean changed, int left, int top, int right, int bottom) {
        // 对于成功的imageview默认情况下不再重复的请求url.
        if (state == S_DONE_SUC) {
            TaoLog.Logv("phenix", "resume when S_DONE_SUC url:" + url);
            return;
        }

        loadImage(true);
    }

    /**
     * Returns the new value; the setting only affects later loads.
     */
    public boolean setNoDecide(boolean nodecide) {
        this.noDecide = nodecide;
        return this.noDecide;
    }

    public void setImageUrl(String url) {
        // Only a URL different from the current one clears loadBlocked, so setting a blocked URL
        // again does not reload it.
        if (!TextUtils.equals(this.url, url)) {
            loadBlocked = false;
        }
        this.url = url;
        // State resets even for the same URL, so a succeeded view can load again on the next
        // layout request.
        state = S_IDLE;// reset state
        TaoLog.Logv("phenix", "!!!setImageUrl mstate" + state + "url:" + url);
        // Without a view, the load waits for setView.
        if (getView() == null) return;

        loadImage(false);
    }

    /**
     * Takes effect at the next applyDrawable call; the image already shown is not redrawn.
     */
    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public void setErrorResId(int errorResId) {
        this.errorResId = errorResId;
    }

    /*
     * 通过资源中配置的类名，反射得到decide方法及其实例
     */
    boolean initDecider() {
        // Once both static fields are set, the lookup is not repeated.
        if (this.decideMethod != null && this.decideTarget != null) return true;

        if (context == null) return false;

        Resources resources = context.getResources();
        if (resources == null) return false;

        // get the decider class name from resources
        int middlewareConfigUikitDecideURL = resources.getIdentifier(context.getPackageName() + ":string/MIDDLEWARE_CONFIG_UIKIT_DECIDEURL", null, null);
        // getIdentifier returns 0 when the package has no such string resource, so the decider
        // counts as absent.
        if (middlewareConfigUikitDecideURL > 0) {
            String resource = resources.getString(middlewareConfigUikitDecideURL);
            TaoLog.Logv("ConfigLoad", "resource:" + resource);
            Class<?> clazz = null;
            try {
                // The resource value is used as a fully qualified class name; a missing class ends
                // the lookup with false.
                clazz = Class.forName(resource);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            // Needs onDecide(String, Integer, Integer); decideUrl casts its result to String.
            Method decideMethod = ReflectUtils.getMethod(clazz, "onDecide", String.class, Integer.class,
                    Integer.class);
            if (decideMethod == null) return false;

            Object decideTarget = null;
            try {
                // Needs an accessible no-argument constructor; this one instance is the target of
                // every onDecide call.
                decideTarget = clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
                return false;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return false;
            }

            // The static fields are set only after both the method and the target are obtained, so
            // a failure at any step leaves them as they were.
            this.decideMethod = decideMethod;
            this.decideTarget = decideTarget;
            return true;
        } else return false;
    }

    /**
     *  如果存在decideMethod 则用decideMethod处理url
     */
     String decideUrl(String url, Integer width, Integer height) {
        // For a 200x100 view this calls onDecide(url, 200, 100); a non-null string replaces url,
        // and null keeps it.
        String reformattedImgSize =(String) ReflectUtils.invoke(decideMethod, decideTarget, url, width, height);
        if (reformattedImgSize != null) {
            url = reformattedImgSize;
            TaoLog.Logv("Reflect", "!!!Success:" + url);
        }
        return url;
    }

    /**
     * isInLayoutPass decides whether a memory-cache hit is applied at once or posted to the view.
     */
    private boolean loadImage(final boolean isInLayoutPass) {
        ImageView view = getView();
        int w = view.getWidth();
        int h = view.getHeight();
        final boolean adjustViewBounds;
        // With both dimensions WRAP_CONTENT the view can stay 0x0 until an image is set, so it
        // loads anyway.
        if (view.getLayoutParams() != null && view.getLayoutParams().height == LayoutParams.WRAP_CONTENT
                && view.getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
            adjustViewBounds = true;
        } else {
            adjustViewBounds = false;
        }
        // Only a view that is 0x0 in both dimensions waits here; with just one zero dimension the
        // load goes ahead.
        if (w == 0 && h == 0 && !adjustViewBounds) {
            return false;
        }
        // An empty URL cancels the pending request and shows the default drawable or the
        // placeholder.
        if (TextUtils.isEmpty(url)) {
            Phenix.getInstance().cancel(request);
            applyDrawable(null, false);
        } else {
            // A pending request for another URL is cancelled before the new one is sent.
            if (request != null && !request.isSameUrl(url)) {
                request.cancel();
            }
            // deal with unprepare error
            if (loadBlocked) {
            	//meet some serious error so not repeat  
                TaoLog.Logv(Phenix.TAG, "meet unprepare error so not repeat mUrl:" + url);
                // A URL blocked by a not-found result stays unloaded until a different URL is set.
                return false;
            }
            // 滚动中只从内存加载
            boolean allowFlowControl = false;
            // A scrollState of 0 allows a download; 1 limits the request to memory.
            if (scrollState == 1) {
                allowFlowControl = true;
                TaoLog.Logv(Phenix.TAG, "scrolling so don't download url" + url);
            }

            String realUrl = url;
            // decideUrl gets the view's current width and height; realUrl is what is fetched and
            // recorded, while url keeps the caller's value.
            if (!noDecide) {
                if (!decided) {
                    decided = initDecider();
                }
                if (decided) {
                    realUrl = decideUrl(url, view.getWidth(), view.getHeight());
                }
            }

            // Reaching this point in LOADING, DONE_SUC or DONE_FAIL only logs the repeat; the load
            // still goes ahead.
            if (state != S_IDLE) {
                TaoLog.Logv(Phenix.TAG, "duplicated loading:" + url);
            }

            state = S_LOADING;
            TaoLog.Logv("phenix", "!!!! mstate S_LOADING" + view.hashCode() + "url:" + url);
            // Recorded before fetching, so the success listener can drop results for other URLs.
            loadingUrl = realUrl;
            request = Phenix.getInstance().with(context).load(realUrl).onlyCheckMemory(allowFlowControl).setSuccessListener(new TicketFilter<ImageTicket2>() {
                @Override
                public boolean accept(ImageTicket2 event) {
                    // A memory-cache hit counts as immediate, which skips the fade and may defer
                    // applying the result.
                    return handleEvent(event, event.isFromMemCache());
                }

                public boolean handleEvent(final ImageTicket2 event, boolean isImmediate) {
                    String targetUrl = event.getUrl();
                    TaoLog.Logv("phenix", "!!!! _onHappen view:" + getView().hashCode() + "targeturl:" + targetUrl);
                    TaoLog.Logv("phenix", "!!!! _onHappen view: " + getView().hashCode() + "realurl:" + loadingUrl);
                    // The state stays DONE_FAIL on every branch below, unless a bitmap is applied.
                    state = S_DONE_FAIL;
                    // Prefix test: a target that starts with loadingUrl is accepted, while a
                    // result for a URL loaded earlier is ignored.
                    if (targetUrl != null && loadingUrl != null && !targetUrl.startsWith(loadingUrl)) {
                        // taget is not the same
                        TaoLog.Logi(Phenix.TAG, "mUrl isn't the same! mLoadingUrl：" + loadingUrl + ",target:" + targetUrl);
                    } else if (isImmediate && isInLayoutPass) {
                        // A memory-cache hit during a layout pass is re-run through post with
                        // isImmediate false, so the drawable is set after the pass and may fade
                        // in.
                        getView().post(new Runnable() {
                            @Override
                            public void run() {
                                handleEvent(event, false);
                            }
                        });
                    } else {
                        TaoLog.Logv("PHENIX", "image load feature load success:" + url);
                        final BitmapDrawable result = event.getDrawable();
                        if (result != null && result.getBitmap() != null) {
                            boolean canAnim = fadeIn;
                            // If the same Bitmap is already shown there is no fade, for example
                            // when a relayout finds the image in memory again.
                            if (getView().getDrawable() instanceof BitmapDrawable) {
                                if (((BitmapDrawable) getView().getDrawable()).getBitmap() == result.getBitmap()) {
                                    // if is same bitmap, no need fade in again
                                    canAnim = false;
                                }
                            }
                            applyDrawable(result, false);
                            if (!isImmediate && canAnim && state != S_DONE_SUC) {
                                if (fadeAnimator != null) {
                                    if (!fadeAnimator.isRunning()) {
                                        fadeAnimator.start();
                                    }
                                } else {
                                    // Animates alpha from 0 to 255 over 300 ms, accelerating.
                                    fadeAnimator = ObjectAnimator.ofInt(getView(), "alpha", 0, 255);
                                    fadeAnimator.setInterpolator(new AccelerateInterpolator());
                                    fadeAnimator.setDuration(300);
                                    fadeAnimator.start();
                                }
                            }
                            event.getTicket().setDone(true);
                            state = S_DONE_SUC;
                            TaoLog.Logv("phenix", "!!! mstate S_DONE_SUC" + state + "url:" + url);
                            if (successListener != null) successListener.accept(event);
                        } else {
                            TaoLog.Logv("PHENIX", "image load feature load success, but drawable is null" + url);
                            // A result without a bitmap shows the default drawable or the
                            // placeholder.
                            applyDrawable(null, false);
                        }
                    }
                    return true;
                }
            }).setFailureListener(new TicketFilter<SimpleTicket>() {
                @Override
                public boolean accept(SimpleTicket event) {
                    TaoLog.Logv("phenix", "!!! MemCacheMissPhenixEvent _onHappen" + state + "url:" + url);
                    // Shows the default drawable or the placeholder rather than the error image,
                    // returns false and leaves state unchanged.
                    applyDrawable(null, false);
                    return false;
                }
            }).setStartListener(new TicketFilter<StatusTicket>() {
                @Override
                public boolean accept(StatusTicket event) {
                    TaoLog.Logv("phenix", "!!! FailPhenixEvent _onHappen" + state + "url:" + url);

                    //disable the loading triggered by rerender or relayout
                    switch (event.getResultCode()) {
                        case HttpURLConnection.HTTP_NOT_FOUND:
                        case NetworkTaskFactory.CODE_NOT_FOUND:
                            loadBlocked = true;
                            break;
                        default:
                            loadBlocked = false;
                    }
                    event.getTicket().setDone(true);
                    // createdFail true selects errorResId, falling back to placeholderResId.
                    applyDrawable(null, true);
                    state = S_DONE_FAIL;
                    TaoLog.Logv("phenix", "!!! mstate S_DONE_FAIL" + state + "url:" + url);
                    if (failListener != null) failListener.accept(event);
                    return true;
                }
            }).fetch();
            // The handle gets the caller's url, not realUrl, and the isSameUrl check above also
            // compares against url.
            request.setUrl(url);
        }

        return false;
    }

    /**
     * A drawable replaces the image and clears the background if a placeholder is set. A failure
     * clears the image and shows errorResId, or else placeholderResId. Otherwise defaultDrawable
     * is shown, or, if it is absent, the placeholder background.
     */
    private void applyDrawable(Drawable drawable, boolean createdFail) {
        if (drawable != null) {
            getView().setImageDrawable(drawable);
            if (placeholderResId != 0) {
                getView().setBackgroundDrawable(null);
            }
        } else {
            if (createdFail) {
                getView().setImageDrawable(null);
                if (errorResId != 0) {
                    getView().setBackgroundResource(errorResId);
                } else if (placeholderResId != 0) {
                    getView().setBackgroundResource(placeholderResId);
                }
            } else if (defaultDrawable != null) {
                getView().setImageDrawable(defaultDrawable);
            } else {
                getView().setImageDrawable(null);
                if (placeholderResId != 0) {
                    getView().setBackgroundResource(placeholderResId);
                }
            }
        }
    }

    /**
     * Read when the next success arrives; a fade that is already running is not affected.
     */
    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }
    
    public String getUrl(){
    	return url;
    }
    
    /**
     * The URL actually fetched after deciding, which may differ from getUrl.
     */
    public String getLoadingUrl(){
    	return loadingUrl;
    }
}
