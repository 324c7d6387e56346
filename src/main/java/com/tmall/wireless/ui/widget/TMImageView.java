/*
 * Loads remote images into an ImageView and ties their memory to visibility. The three URL setters
 * first pass the URL through the CDN convergence resolver, which may rewrite the host and decides
 * whether auto-sizing is skipped. They then store the URL and a quality mode and hand the URL to
 * the base loader. While remote mode is on, hiding the view, hiding its window or detaching
 * releases the drawable, and becoming visible and attached again reloads the stored URL at the
 * same quality. Any direct drawable, resource, bitmap or URI ends remote mode, except the one-shot
 * drawable flagged by releaseBitmap.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tmall.wireless.ui.TMBaseImageView;
import com.tmall.wireless.ui.feature.ITMImageLoadFeature;

import java.net.URI;

import unnamed.DebugLog3;
import unnamed.ImageInfoResolver;
import unnamed.ImageTicket2;
import unnamed.ImageLoadFeature2;
import unnamed.ResourceIds3;
import unnamed.ScreenMetrics;
import unnamed.StatusTicket;
import unnamed.TicketFilter;

/**
 * 加载远程图片的ImageView：不可见或脱离窗口时释放图片，重新可见时按原清晰度恢复；
 * 未设置占位图时按宽度选择默认占位图。
 */
public class TMImageView extends TMBaseImageView {

    public interface SuccessListener {

        void onSuccess(ImageView view, String imageUrl, Drawable drawable,
                boolean fromeCache);

    }

    public interface BorrowBitmapListener {
        void onBitmapBorrowed(String imageUrl, Drawable drawable);
    }

    public interface FailListener {
        void onFail(ImageView view, String imageUrl, int failCode);
    }

    /**
     * Quality modes stored in qulityMode; restoreImage switches on them to pick which setter to
     * rerun.
     */
    @SuppressWarnings("unused")
    private final int QULITY_NORMAL = 0;

    private final int QULITY_HIGH = 1;

    private final int QULITY_RAW = 2;

    /**
     * Quality of the last URL setter; it only matters while remoteUrlMode is true.
     */
    private int qulityMode = QULITY_NORMAL;

    private final String TAG = "TMImageView";

    /**
     * Last URL after CDN convergence and without the high quality suffix. restoreImage reloads it,
     * and every direct image setter clears it to null.
     */
    private String mImageUrl = null;

    /**
     * Set by each URL setter and cleared by a direct image setter, an unflagged setImageDrawable
     * or setRemoteUrlMode(false). It gates the release and restore done on visibility changes.
     */
    private boolean remoteUrlMode = false;

    /**
     * When true, onLayout leaves the current placeholder alone. The explicit placeholder setters
     * turn it on.
     */
    private boolean disableDefaultPlaceHold = false;

    private boolean usedInTMListComponents = false;

    /**
     * Tracks attach state because the visibility callbacks can arrive while detached, and must
     * then release rather than restore.
     */
    private boolean attachedWindow = false;

    /**
     * Makes onLayout pick from the common placeholder family instead of the mui one.
     */
    private boolean transPlaceHolder = false;

    /**
     * One-shot flag consumed by the next setImageDrawable; while it is set, that call keeps remote
     * mode and the URL.
     */
    private boolean waitLoadFeatureSetDrawable = false;

    public TMImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(context, attrs, defStyle);
    }

    public TMImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMImageView(Context context) {
        this(context, null, 0);
    }
    private void initAttr(Context context, AttributeSet attrs, int defStyle) {
        disableDefaultPlaceHold = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    ResourceIds3.AttrRes.TMImageView, defStyle, 0);
            if (a != null) {
                // Index 0 of the styleable is read as the flag that disables default placeholders,
                // and it is false when absent.
                disableDefaultPlaceHold = a.getBoolean(0, false);
                a.recycle();
            }
        }
        remoteUrlMode = false;

        // The load feature starts removed; every URL setter adds it back when findFeature does not
        // find its class.
        removeFeature(ITMImageLoadFeature.class);
    }

    /**
     * 是否被用于tm列表
     */
    public void usedInTMListComponents(boolean usedInTMListComponents) {
        this.usedInTMListComponents = usedInTMListComponents;
        if (imageLoadFeature != null) {
            // Records the flag, and sets the loader timeout to 0 whatever the argument is.
            imageLoadFeature.setTimeoutMillis(0L);
        }
    }

    public void setFadeIn(boolean fadeIn) {
        if (imageLoadFeature != null) {
            imageLoadFeature.setFadeIn(fadeIn);
        }
    }

    @Override
    @Deprecated
    public void setBackgroundResource(int backgroundResId) {
        super.setBackgroundResource(backgroundResId);
    }

    public void setHighQulityImageUrl(String url) {

        // Convergence runs before the URL is stored, so mImageUrl already holds the rewritten form
        // and restores can skip this step.
        url = checkCdnConvergence(url);
        setHighQulityImageUrlRestore(url);
    }

    /**
     * Also called by restoreImage with the stored URL, which avoids converging a second time.
     */
    private void setHighQulityImageUrlRestore(String url) {

        remoteUrlMode = true;
        qulityMode = QULITY_HIGH;
        mImageUrl = url;

        if (!TextUtils.isEmpty(url)) {
            url += "highQuality";// 用于标识是否是高清
        }

        // Adds the load feature back if a direct image setter removed it.
        if (findFeature(imageLoadFeature.getClass()) == null) {
            addFeature(imageLoadFeature);
        }
        super.setImageUrl(url);
    }

    @Override
    public void setImageUrl(String url) {

        url = checkCdnConvergence(url);
        setImageUrlRestore(url);
    }

    private void setImageUrlRestore(String url) {
        remoteUrlMode = true;
        qulityMode = QULITY_NORMAL;
        mImageUrl = url;
        if (findFeature(imageLoadFeature.getClass()) == null) {
            addFeature(imageLoadFeature);
        }
        super.setImageUrl(url);
    }

    @Deprecated
    public void setImageUrl(String url, boolean highqulity) {
        // The quality flag is ignored, so this always loads at normal quality.
        setImageUrl(url);
    }

    public void setRawImageUrl(String url) {

        url = checkCdnConvergence(url);
        setRawImageUrlRestore(url);
    }

    private void setRawImageUrlRestore(String url) {

        remoteUrlMode = true;
        qulityMode = QULITY_RAW;
        mImageUrl = url;
        // This runs after checkCdnConvergence, so raw images skip auto-sizing whatever the
        // resolver decided, on restore as well.
        setSkipAutoSize(true);
        if (findFeature(imageLoadFeature.getClass()) == null) {
            addFeature(imageLoadFeature);
        }

        super.setImageUrl(url);
    }

    @Override
    public void setPlaceHoldImageResId(int placeHoldImageResId) {
        // Marks the placeholder as explicit so that onLayout stops replacing it by size.
        disableDefaultPlaceHold = true;
        super.setPlaceHoldImageResId(placeHoldImageResId);
    }

    @Override
    public void setPlaceHoldDrawable(Drawable placeHoldDrawable) {
        disableDefaultPlaceHold = true;
        super.setPlaceHoldDrawable(placeHoldDrawable);
    }

    /**
     * 缺省按照尺寸进行占位图片选择
     * @param disable true 不使用默认的占位图片
     * false 使用默认占位图
     */
    public void disableDefaultPlaceHold(boolean disable) {
        disableDefaultPlaceHold = disable;
    }

    /**
     * 获得从内部图片池借出的Bitmap和Drawable的监听器
     */
    public void setBorrowBitmapListener(final BorrowBitmapListener listener) {
        // A null listener passes null on to the base; otherwise the feature's callback is adapted,
        // and its biz string is forwarded as the image URL.
        ITMImageLoadFeature.DrawableCallback newListener = null;
        if (listener != null) {
            newListener = new ITMImageLoadFeature.DrawableCallback() {
                @Override
                public void onDrawable(String biz, Drawable drawable) {
                    listener.onBitmapBorrowed(biz, drawable);
                }
            };
        }
        super.succBorrowBitmapListener(newListener);
    }

    public void disableBorrowBitmap(boolean disable) {
        // Forwards the argument to the load feature's setAutoPlay, and does nothing while
        // imageLoadFeature is null.
        if (imageLoadFeature != null)
            imageLoadFeature.setAutoPlay(disable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Releases the image if this view or its window is not VISIBLE or it is detached, and
        // otherwise reloads the stored URL. Outside remote mode only a log line is written.
        if (remoteUrlMode) {
            if (visibility != VISIBLE
                    || getWindowVisibility() != VISIBLE
                    || !attachedWindow) {
                if (DebugLog3.isDebugEnabled()) {
                    DebugLog3.logDebug(TAG, hashCode() + "onVisibilityChanged set image null "
                            + mImageUrl);
                }
                releaseBitmap();
            } else {
                if (DebugLog3.isDebugEnabled()) {
                    DebugLog3.logDebug(TAG, hashCode() + "onVisibilityChanged set image url "
                            + mImageUrl);
                }
                restoreImage(false);
            }
        } else {
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "onVisibilityChanged not remoteMode "
                        + mImageUrl);
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (remoteUrlMode) {
            // Only window visibility and attach state decide here; the view's own visibility is
            // not checked.
            if (visibility != VISIBLE || !attachedWindow) {
                if (DebugLog3.isDebugEnabled()) {
                    DebugLog3.logDebug(TAG, hashCode() + "onWindowVisibilityChanged set image null "
                            + mImageUrl);
                }
                releaseBitmap();
            } else {
                if (DebugLog3.isDebugEnabled()) {
                    DebugLog3.logDebug(TAG, hashCode() + "onWindowVisibilityChanged set image url "
                            + mImageUrl);
                }
                restoreImage(false);
            }
        } else {
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "onWindowVisibilityChanged not remoteMode "
                        + mImageUrl);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before the check so that later visibility callbacks see the attached state; the
        // restore passes true to mark a reattach.
        attachedWindow = true;
        if (remoteUrlMode && getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE) {
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "onAttachedToWindow " + mImageUrl);
            }
            restoreImage(true);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared first so that visibility callbacks arriving while detached keep the image
        // released.
        attachedWindow = false;
        if (remoteUrlMode) {
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "onDetachedFromWindow "
                        + mImageUrl);
            }
            releaseBitmap();
        } else {
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "onDetachedFromWindow not remoteMode "
                        + mImageUrl);
            }
        }
    }

    /**
     * 清空当前显示的图片并取消加载，保留远程url以便恢复
     */
    public void releaseBitmap() {
        // Flags the coming setImageDrawable(null) so that it clears the picture but keeps
        // remoteUrlMode and mImageUrl for a later restore; without the flag the release would end
        // remote mode. Cancelling afterwards stops a pending load from filling the view again.
        waitLoadFeaureSetDrawable();
        if (DebugLog3.isDebugEnabled()) {
            DebugLog3.logDebug(TAG, hashCode() + "releaseBitmap " + mImageUrl);
        }
        setImageDrawable(null);
        if (imageLoadFeature != null) {
            imageLoadFeature.cancel();
        }
    }

    /**
     * Recycles the loader, then reruns the Restore variant that matches qulityMode with the stored
     * URL. Convergence is not repeated because mImageUrl already holds its result.
     */
    private void restoreImage(boolean layoutRettached) {
        if (remoteUrlMode) {
            if (imageLoadFeature != null || layoutRettached) {
                imageLoadFeature.recycle();
            }
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "start restore " + mImageUrl);
            }

            // An unknown mode falls back to normal quality.
            switch (qulityMode) {
                case QULITY_HIGH:
                    setHighQulityImageUrlRestore(mImageUrl);
                    break;
                case QULITY_RAW:
                    setRawImageUrlRestore(mImageUrl);
                    break;
                case QULITY_NORMAL:
                default:
                    setImageUrlRestore(mImageUrl);
                    break;
            }
        }
    }

    public void setTransPlaceHolder(boolean transPlaceHolder) {
        this.transPlaceHolder = transPlaceHolder;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int w = getWidth();
        int h = getHeight();

        // Uses the laid-out size, so no choice is made until both sides are positive, and the
        // density floor avoids dividing by zero. Example: 300 px wide at density 2.0 is 150 dp,
        // which is above 72 and at most 200, so the middle placeholder is used.
        if (!disableDefaultPlaceHold && w > 0 && h > 0) {
            final float density = ScreenMetrics.getInstance(getContext()).getDensity();
            if (density > 0.1) {
                final float dp = w / density;
                if (transPlaceHolder) {
                    if (dp <= 72) {
                        // Calls super so that disableDefaultPlaceHold stays false and the next
                        // layout can pick again for a new width.
                        super.setPlaceHoldImageResId(ResourceIds3.DrawableRes.tm_common_placehold_small);
                    } else if (dp <= 200) {
                        super.setPlaceHoldImageResId(ResourceIds3.DrawableRes.tm_common_placehold_middle);
                    } else {
                        super.setPlaceHoldImageResId(ResourceIds3.DrawableRes.tm_common_placehold_large);
                    }
                } else {
                    if (dp <= 72) {
                        super.setPlaceHoldImageResId(ResourceIds3.DrawableRes.tm_mui_placehold_small);
                    } else if (dp <= 200) {
                        super.setPlaceHoldImageResId(ResourceIds3.DrawableRes.tm_mui_placehold_middle);
                    } else {
                        super.setPlaceHoldImageResId(ResourceIds3.DrawableRes.tm_mui_placehold_middle);
                    }
                }
            }
        }
        // The placeholder is chosen before the base lays out.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Kept for old callers; it does nothing and returns null.
     */
    @Deprecated
    public ImageLoadFeature2 succListener(
            final TicketFilter<ImageTicket2> filter) {
        return null;
    }

    /**
     * Like succListener, this does nothing and returns null.
     */
    @Deprecated
    public ImageLoadFeature2 failListener(
            final TicketFilter<StatusTicket> filter) {
        return null;
    }

    /**
     * 安装图片加载URL回调侦听器。
     *
     * @param listener 侦听器
     */
    public void setSuccListener(final SuccessListener listener) {
        // Adapts the listener to the feature callback. The view passed on is always this
        // TMImageView rather than the callback's view argument, and the biz string becomes the
        // URL. A null listener passes null.
        ITMImageLoadFeature.ImageDrawableCallback newListener = null;
        if (listener != null) {

            newListener = new ITMImageLoadFeature.ImageDrawableCallback() {
                @Override
                public void onImageDrawable(
                        ImageView view,
                        String biz,
                        Drawable drawable,
                        boolean fromeCache) {
                    listener.onSuccess(TMImageView.this, biz, drawable, fromeCache);
                }
            };
        }
        super.succListener(newListener);
    }

    /**
     * 安装图片加载失败回调侦听器。
     *
     * @param listener 侦听器
     */
    public void setFailListener(final FailListener listener) {
        // Same adaptation for failures: the return code is logged and then passed on as failCode.
        ITMImageLoadFeature.ImageBindCallback newListener = null;
        if (listener != null) {
            newListener = new ITMImageLoadFeature.ImageBindCallback() {
                @Override
                public void onFail(ImageView view, String url, int returnCode) {
                    DebugLog3.logDebug(TAG, "load fail" + returnCode);
                    listener.onFail(TMImageView.this, url, returnCode);
                }
            };
        }
        super.failListener(newListener);
    }

    /**
     * 该开关用来控制设置imageurl时的行为。为true时，将在变为不可见/onWindowVisibilityChanged/onDetachedFromWindow时释放图片内存。
     *
     * @param remoteUrlMode
     * @deprecated
     */
    @Deprecated
    public void setRemoteUrlMode(boolean remoteUrlMode) {
        this.remoteUrlMode = remoteUrlMode;
        // Turning the mode off removes the load feature. Either way the current image is released,
        // and releaseBitmap's flag keeps the mode just set.
        if (!this.remoteUrlMode) {
            removeFeature(ImageLoadFeature2.class);
        }
        releaseBitmap();
        if (DebugLog3.isDebugEnabled()) {
            DebugLog3.logDebug(TAG, hashCode() + "setRemoteUrlMode " + remoteUrlMode);
        }
    }

    public boolean isRemoteUrlMode() {
        return remoteUrlMode;
    }

    /**
     * 标记下一次setImageDrawable来自图片加载，不退出远程url模式
     */
    public void waitLoadFeaureSetDrawable() {
        // The flag stays set until the next setImageDrawable, whichever caller makes it.
        waitLoadFeatureSetDrawable = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A flagged call only clears the flag. Any other call counts as a caller-supplied
        // drawable: it ends remote mode, clears the URL and removes the load feature, so
        // visibility changes will not reload over it.
        if (waitLoadFeatureSetDrawable) {
            waitLoadFeatureSetDrawable = false;
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "setImageDrawable by TMImageLoadFeature "
                        + mImageUrl);
            }
        } else {
            remoteUrlMode = false;
            mImageUrl = null;
            if (imageLoadFeature != null) {
                removeFeature(ImageLoadFeature2.class);
            }
            if (DebugLog3.isDebugEnabled()) {
                DebugLog3.logDebug(TAG, hashCode() + "setImageDrawable remoteUrlMode set to false "
                        + mImageUrl);
            }
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        if (DebugLog3.isDebugEnabled()) {
            DebugLog3.logDebug(TAG, hashCode() + "setImageResource " + resId);
            // getResourceName throws for an unknown id; the error is ignored because the name is
            // only used for the debug log.
            try {
                DebugLog3.logDebug(TAG, hashCode() + "setImageResource " + getResources().getResourceName(resId));
            } catch (Throwable t) {
                // 资源未找到
            }
        }
        // Like an unflagged setImageDrawable, a resource ends remote mode so later visibility
        // changes do not overwrite it.
        remoteUrlMode = false;
        mImageUrl = null;
        if (imageLoadFeature != null) {
            removeFeature(ImageLoadFeature2.class);
        }
        super.setImageResource(resId);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (DebugLog3.isDebugEnabled()) {
            DebugLog3.logDebug(TAG, hashCode() + "setImageBitmap " + bm);
        }
        // Same reset as setImageResource, so a bitmap set directly survives visibility changes.
        remoteUrlMode = false;
        mImageUrl = null;
        if (imageLoadFeature != null) {
            removeFeature(ImageLoadFeature2.class);
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageURI(Uri uri) {
        if (DebugLog3.isDebugEnabled()) {
            DebugLog3.logDebug(TAG, hashCode() + "setImageURI " + uri);
        }
        remoteUrlMode = false;
        mImageUrl = null;
        if (imageLoadFeature != null) {
            removeFeature(ImageLoadFeature2.class);
        }
        super.setImageURI(uri);
    }

    /**
     * Substrings that mark a URL to pass through unchanged with auto-sizing skipped; a match only
     * counts at the start of the URL or after '/' or '.'.
     */
    private static final String BLACK_PATH[] = new String[]{
            "avatar",
            "files.legacycdn.example",
            "code.imagecdn.example",
            "global.legacycdn.example",
            "mobile.imagecdn.example",
            "static.imagecdn.example",
            "global.imagecdn.example",
            "app.media.imagecdn.example",
            "upload.imagecdn.example",
            "chat.imagecdn.example",
            "store.imagecdn.example"
    };

    // 默认的CDN收敛：将已知CDN域名替换为统一域名；命中BLACK_PATH或无法解析的url标记为跳过自动尺寸
    private static ImageInfoResolver cdnConvergenceHelper = new ImageInfoResolver() {
        @Override
        public ImageInfo resolve(String url) {
            ImageInfo ret = new ImageInfo();
            ret.url = url;

            // Here valid means skip auto-sizing. A null or empty URL returns valid false with the
            // URL unchanged.
            ret.valid = false;
            if (!TextUtils.isEmpty(url)) {
                for (String path : BLACK_PATH) {
                    if (url.contains(path)) {
                        int index = url.indexOf(path);
                        if (index == 0) {
                            ret.valid = true;
                            return ret;
                        } else if (index > 0) {
                            char c = url.charAt(index - 1);
                            if (c == '/' || c == '.') {
                                ret.valid = true;
                                return ret;
                            }
                        }
                    }
                }

                URI uri = null;
                try {
                    // An unparsable URL is kept as given but skips auto-sizing, as does a URL
                    // without a host below.
                    uri = URI.create(url);
                } catch (Exception exception) {
                    ret.valid = true;
                }
                if (uri != null) {
                    String host = uri.getHost();
                    if (host != null) {
                        if (host.equalsIgnoreCase("gateway.imagecdn.example")) {
                            ret.url = url;
                        }

                        if (host.endsWith(".photos.shop.example")
                                || host.endsWith(".imagecdn.example")
                                || host.endsWith(".mediacdn.example")
                                || host.endsWith(".shopcdn.example")) {
                            ret.url = url.replaceFirst(host, "gateway.imagecdn.example");
                        }
                    } else {
                        ret.valid = true;
                    }
                } else {
                    ret.valid = true;
                }
            }
            return ret;
        }

    };

    /**
     * Replaces the resolver for every instance. With null, URLs are used as passed and auto-sizing
     * is not skipped.
     */
    public static void setCdnConvergenceHelper(ImageInfoResolver helper) {
        cdnConvergenceHelper = helper;
    }

    /**
     * Applies the resolver without touching any view; a null result leaves the URL unchanged.
     */
    public static String getCdnConvergenceUrl(String url) {
        if (cdnConvergenceHelper != null) {
            ImageInfoResolver.ImageInfo ret = cdnConvergenceHelper.resolve(url);
            if (ret != null) {
                url = ret.url;
            }
        }
        return url;
    }

    private String checkCdnConvergence(String url) {
        // Resets auto-sizing first, so a previous URL's decision does not carry over when no
        // resolver is set.
        setSkipAutoSize(false);
        if (cdnConvergenceHelper != null) {
            ImageInfoResolver.ImageInfo ret = cdnConvergenceHelper.resolve(url);
            if (findFeature(imageLoadFeature.getClass()) == null) {
                addFeature(imageLoadFeature);
            }
            if (ret.valid) {
                setSkipAutoSize(true);
            } else {
                setSkipAutoSize(false);
            }
            url = ret.url;
        }
        return url;
    }
}
