/*
 * Shows a product picture full screen in a focusable PopupWindow, where the user can pan, pinch,
 * double-tap or use zoom buttons. The constructor inflates the layout and wires the dismiss reset,
 * the zoom buttons and touch handling. It then uses the KeyValuePair's value as the caption and
 * its key as the image URL. loadImage builds a new ImagePoolBinder for each URL with this object
 * as listener: onProgressBind shows progress drawables centered, and onImageBind switches the view
 * to full size with matrix scaling. Root touches go to TapGestureDetector for pans and taps and,
 * on newer SDKs, to TwoFingerGestureDetector for pinches; the shared ignoreDrag flag blocks
 * panning during and just after a pinch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.taobao.imagebinder.ImageBinder;
import android.taobao.imagebinder.ImagePoolBinder;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView.ScaleType;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.taobao.tao.external.widget.multitouch.ImageViewTouch;

/**
 * Sku商品放大图
 *
 */
public class SkuScalePopup implements ImageBinder.ImageBinderListener {

    private Context context;
    private View anchorView;
    private View popupView;
    private ImageViewTouch imageView;
    private ZoomControls zoomControls;
    private TextView titleView;
    private PopupWindow popupWindow;
    private Application app;
    private ImagePoolBinder imageBinder;

    private TwoFingerGestureDetector scaleDetector;
    private TapGestureDetector gestureDetector;
    /**
     * Set when a pinch starts and cleared 300 ms after it ends; while it is set, touches skip the
     * tap detector and scrolls don't pan.
     */
    private boolean ignoreDrag = false;
    /**
     * Tracks whether the zoom buttons are shown, so a single tap fades them in only once.
     */
    private boolean zoomVisible = false;

    /**
     * Last URL given to loadImage, kept so reload can fetch it again.
     */
    private String url;

    public SkuScalePopup(Application app, View anchor, KeyValuePair imageInfo) {
        context = app.getApplicationContext();
        this.app = app;
        anchorView = anchor;

        LayoutInflater inflater = LayoutInflater.from(context);
        popupView = (RelativeLayout) inflater.inflate(TaoskuResources.Layout.taosku_scaleimage, null);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(TaoskuResources.Style.TaoskuPopupAnimation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                TaoLog.Logd("tao", "detail sku dismiss");
                // On dismiss the image is released and cleared, then the view gets the same
                // centered wrap-content layout that setImageUrl sets up before a load, and the
                // title text is emptied.
                reset();
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ScaleType.CENTER);
                titleView.setText("");
            }
        });

        // imageView is looked up after the dismiss listener is created, which works because the
        // listener reads the field only when it runs.
        imageView = (ImageViewTouch) popupView.findViewById(TaoskuResources.Id.imageviewtouch);

        zoomControls = (ZoomControls) popupView.findViewById(TaoskuResources.Id.zoomButtons);
        zoomControls.setZoomSpeed(100);

        zoomControls.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageView().zoomIn();
                // Button state is refreshed after each step, so a button disables at the scale
                // limit.
                updateZoomControls();
            }
        });

        zoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageView().zoomOut();
                updateZoomControls();
            }
        });

        titleView = (TextView) popupView.findViewById(TaoskuResources.Id.txview_popupwindow);
        initTouchHandling(context, popupView);
        // The zoom buttons start hidden; the first single tap shows them.
        hideZoomControls();

        // A null imageInfo leaves the popup without caption text or image until setDescription and
        // setImageUrl are called.
        if (imageInfo != null) {
            setDescription(imageInfo.value);
            loadImage(imageInfo.key);
        }
    }

    /**
     * reset does not clear url, so reload can still fetch the last picture afterwards.
     */
    public void reset() {
        releaseImage();
        if (imageView != null) {
            imageView.clear();
        }
    }

    public void reload() {
        // Only reloads when a non-empty URL was loaded before.
        if (!TextUtils.isEmpty(url)) {
            loadImage(url);
        }
    }

    private void loadImage(String url) {
        // url is stored even when it is empty, which makes a later reload do nothing.
        this.url = url;

        if (!TextUtils.isEmpty(url)) {
            // A new binder is created for each load and replaces the field, which is why
            // setImageUrl releases the previous one first.
            imageBinder = new ImagePoolBinder(android.R.anim.fade_in, "SkuSingleScalePopWindow", app, 1, 2);
            imageBinder.setImageBinderListener(this);
            imageBinder.setProgressImageMaker(new ImageBinder.ProgressImageMaker() {

                @Override
                public Drawable getProgressImage(int progress, String url) {
                    // Returns null after printing the error and requesting a garbage collection
                    // when building the progress drawable throws.
                    Drawable retDrawable = null;
                    Context context = app.getApplicationContext();

                    try {
                        retDrawable = DefaultBitmapDecoder.createProgressDrawable(context.getResources().getDrawable(
                                TaoskuResources.Drawable.taosku_picture_load),
                                context.getResources().getDimensionPixelSize(TaoskuResources.Dimen.taosku_progress_font_size),
                                context.getResources().getColor(TaoskuResources.Color.taosku_progress_dark_backgroud),
                                context.getResources().getColor(TaoskuResources.Color.taosku_progress_dark_foregroud), DisplayUtils.density, progress);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        System.gc();
                    }
                    return retDrawable;
                }
            });
            imageBinder.showProgress(true);
            try {
                // Any throwable from the bind is printed and followed by a garbage-collection
                // request; the view keeps whatever it showed.
                imageBinder.setImageDrawable(url, imageView);
            } catch (Throwable e) {
                e.printStackTrace();
                System.gc();
            }
        }
    }

    private void releaseImage() {
        if (imageBinder != null) {
            imageBinder.destroy();
        }
    }

    public void setImageUrl(String url) {
        // Releases the old binder and resets the view to centered wrap-content before loading,
        // matching the state the dismiss listener restores.
        releaseImage();
        imageView.clear();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ScaleType.CENTER);
        loadImage(url);
    }

    public void setDescription(String description) {
        if (titleView != null) {
            // Empty or null descriptions hide the title instead of showing an empty line.
            if (TextUtils.isEmpty(description)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(description);
                titleView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void show() {
        if (popupWindow != null) {
            // Focus is turned back on here because dismiss and destroy turn it off.
            popupWindow.setFocusable(true);
            // Placed at 0,0 with no gravity in the anchor's window; with match-parent size it
            // covers that whole window.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public boolean isShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
        }
    }

    public void destroy() {
        if (popupWindow != null) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            // After this the window is null, so show, isShowing and dismiss do nothing.
            popupWindow = null;
        }
    }

    private ImageViewTouch getImageView() {
        return imageView;
    }

    private void updateZoomControls() {
        boolean enabled;
        ImageViewTouch imageView = getImageView();

        if (imageView != null) {
            // With min 1, max 3 and scale 3, zoom-in is disabled and zoom-out enabled; at scale 1
            // it is the other way round.
            float scale = imageView.getScale();
            zoomControls.setIsZoomInEnabled(scale < imageView.maxScale);
            enabled = (scale > imageView.minScale);
            zoomControls.setIsZoomOutEnabled(enabled);
        }
    }

    private void showZoomControls() {
        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setFillAfter(true);
        aa.setDuration(300);

        zoomControls.startAnimation(aa);
        // zoomVisible follows the requested state right away, not when the animation ends.
        zoomVisible = true;
        zoomControls.setVisibility(View.VISIBLE);
    }

    private void hideZoomControls() {
        AlphaAnimation aa = new AlphaAnimation(1f, 0f);
        aa.setFillAfter(true);
        aa.setDuration(300);

        zoomControls.startAnimation(aa);
        zoomVisible = false;
        zoomControls.setVisibility(View.GONE);
    }

    private void initTouchHandling(Context context, View root) {
        // The pinch detector exists only on ECLAIR_MR1 and later, and the touch listener checks
        // the same version before using it, so scaleDetector stays null on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            scaleDetector = new TwoFingerGestureDetector(context, new ScaleListener());
        }

        gestureDetector = new TapGestureDetector(context, new GestureListener());
        View.OnTouchListener touchListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                if (!ignoreDrag) {
                    // Taps and scrolls are skipped while a pinch is active, so two-finger moves
                    // don't pan.
                    gestureDetector.onTouchEvent(event);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
                    scaleDetector.onTouchEvent(event);
                }

                // Returning true claims every touch that reaches the root.
                return true;
            }
        };

        root.setOnTouchListener(touchListener);
    }

    @SuppressWarnings("deprecation")
	@Override
    public boolean onImageBind(String url, boolean fromMemory, Drawable drawable, android.view.View view) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // The cast requires the binder to deliver a BitmapDrawable; the view then switches to
        // match-parent and matrix scaling so zoom and pan apply to it.
        imageView.setBitmap(((BitmapDrawable) drawable).getBitmap(), true);
        imageView.setScaleType(ScaleType.MATRIX);
        return true;
    }

    @Override
    public boolean onProgressBind(String url, Drawable drawable, android.view.View view) {
        // Progress images are shown centered and unscaled, replacing any previous bitmap.
        imageView.clear();
        imageView.setBitmap(((BitmapDrawable) drawable).getBitmap(), true);
        imageView.setScaleType(ScaleType.CENTER);
        return true;
    }

    class GestureListener extends TapGestureDetector.SimpleGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!ignoreDrag) {
                ImageViewTouch imageView = getImageView();
                // Scroll distances point opposite to the finger's movement, so negating them moves
                // the image with the finger; center is then called on both axes.
                imageView.pan(-distanceX, -distanceY);
                imageView.center(true, true);
            }
            return true;
        }

        @Override
        public boolean onUp(MotionEvent e) {
            return super.onUp(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single taps only show the controls; nothing here hides them again.
            if (!zoomVisible) showZoomControls();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            ImageViewTouch imageView = getImageView();

            // Images with a base scale below 1 toggle between scales 1 and 2: above 2 zooms back
            // to 1 centered, otherwise to 2 at the tap point. Other images toggle around the
            // midpoint of min and max; with min 1 and max 3, a scale above 2 returns to 1,
            // otherwise it zooms to 3 at the tap.
            if (imageView.baseScale < 1f) {
                if (imageView.getScale() > 2F) {
                    imageView.zoomToCenter(1f);
                } else {
                    imageView.zoomToPoint(2f, e.getX(), e.getY());
                }
            } else {
                if (imageView.getScale() > (imageView.minScale + imageView.maxScale) / 2) {
                    imageView.zoomToCenter(imageView.minScale);
                } else {
                    imageView.zoomToPoint(imageView.maxScale, e.getX(), e.getY());
                }
            }

            return true;
        }
    }

    class ScaleListener extends TwoFingerGestureDetector.TwoFingerGestureAdapter {
        /**
         * Scale and focus from the latest onScale, which onScaleEnd clamps and applies.
         */
        float currentScale;
        float focusX;
        float focusY;

        @Override
        public boolean onScaleBegin(TwoFingerGestureDetector detector) {
            ignoreDrag = true;
            return true;
        }

        @Override
        public void onScaleEnd(TwoFingerGestureDetector detector) {
            ImageViewTouch imageView = getImageView();

            TaoLog.Logd("tao", "currentScale: " + currentScale + ", maxZoom: " + imageView.maxScale);

            // A pinch that ends past a limit is clamped and applied with applyZoomAt, and one in
            // range with setZoomAt; with max 3, a pinch ending at 3.4 settles at 3.
            if (currentScale > imageView.maxScale) {
                currentScale = imageView.maxScale;
                imageView.applyZoomAt(currentScale, focusX, focusY);
            } else if (currentScale < imageView.minScale) {
                currentScale = imageView.minScale;
                imageView.applyZoomAt(currentScale, focusX, focusY);
            } else {
                imageView.setZoomAt(currentScale, focusX, focusY);
            }
            updateZoomControls();
            imageView.center(true, true);

            // Drags stay blocked for 300 ms after the pinch ends.
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ignoreDrag = false;
                }
            }, 300); // ms

        }

        @Override
        public boolean onScale(TwoFingerGestureDetector detector, float focusX, float focusY) {
            ImageViewTouch imageView = getImageView();

            // The target is the current scale times the detector's factor, for example 2 × 1.1 =
            // 2.2. It is applied live only while isInProgress and stays unclamped until the
            // gesture ends.
            float scale = imageView.getScale() * detector.getScaleFactor();

            currentScale = scale;
            this.focusX = focusX;
            this.focusY = focusY;

            if (detector.isInProgress()) {
                imageView.setZoomAt(scale, focusX, focusY);
            }
            return true;
        }
    }
}
