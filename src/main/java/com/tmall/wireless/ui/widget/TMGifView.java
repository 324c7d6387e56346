/*
 * Plays an animated GIF through android.graphics.Movie, taking it from a raw resource, a local
 * file or a URL whose bytes are kept in a shared disk cache. Setting a source stores it in
 * gifResId or gifPath and calls decodeMovie, which builds the Movie on the main thread, reports
 * its size to both listeners and requests layout. A URL first goes through loadFromUrl, whose
 * background thread fills the cache and then posts decodeMovie. onMeasure sizes the view to the
 * movie, applyFitTransform centers and scales it, and onDraw picks frames from the looping,
 * play-once and stopped flags set by a(), b() and c(). The Movie is dropped when the view is
 * hidden or detached and decoded again when it is shown or attached.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.taobao.nbcache.ConfigObject;
import com.taobao.nbcache.MultiNBCache;
import com.taobao.uikit.component.GifView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import unnamed.HttpRequest2;
import unnamed.NetworkResponse2;
import unnamed.DegradableNetworkProxy;
import unnamed.HttpRequestImpl;

/**
 * GIF View，基于Movie.decodeStream
 */
public class TMGifView extends GifView{

    /**
     * Current decoded GIF; null means nothing to draw, and onDraw then reports onMovieMissing.
     */
    private Movie movie;
    /**
     * Animation clock origin in animation-time millis; 0 means restart on the next drawn frame.
     */
    private long startTime;
    /**
     * Decoded GIF size, set to 0 when decoding yields no movie and to -1 by onMeasure while there
     * is no movie.
     */
    private int movieWidth;
    private int movieHeight;
    /**
     * Size chosen in onMeasure, used by applyFitTransform to fit the movie into the view.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Playback mode flags: looping wins over playingOnce in onDraw; playbackFinished chooses the
     * last frame over the first once a single play has ended.
     */
    private boolean playingOnce;
    private boolean playbackFinished;
    private boolean looping = true;
    private GifPlayListener playListener;
    GifDecodeListener decodeListener;

    /**
     * Only one source is active: setting a resource clears gifPath, and setting a path resets
     * gifResId to 0.
     */
    private int gifResId;
    private String gifPath;
    Thread decodeThread;

    public interface GifPlayListener {
        /**
         * gif解码后的尺寸
         */
        void onSizeChanged(int width, int height);
        /**
         * 播放结束
         */
        void onPlayFinished();

        /**
         * 资源为空
         */
        void onMovieMissing();
    }

    public interface GifDecodeListener{
        /**
         * gif解码
         */
        void onSizeDecoded(int width, int height);
    }

    public TMGifView(Context context,AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        initCacheAsync(context);
    }

    public TMGifView(Context context,AttributeSet attrs)
    {
        this(context, attrs,0);

    }

    /**
     * Runs off the main thread so that cache reads and the network call never block drawing. On a
     * cache miss it downloads with 15 s connect and read timeouts, redirects followed and 3
     * retries, and stores the body only on HTTP 200. decodeMovie is posted to the main thread in
     * every case and reads the bytes back from the cache, so a failed download leads to no movie.
     */
    private void loadFromUrl(final String url){
        // A previous download thread gets an interrupt request before the new one is started.
        if(decodeThread != null && decodeThread.isAlive()){
            decodeThread.interrupt();
        }
        decodeThread = new Thread(new Runnable() {
            @Override
            public void run () {
                // The cache may still be initializing from the constructor; initCache is locked
                // and re-checks, so initializing it here too is harmless.
                if (!MultiNBCache.isInited()) {
                    initCache(getContext());
                }
                byte[] data = readCache(url);
                if (data == null || data.length <= 0) {
                    // 下载
                    try {
                        DegradableNetworkProxy network = new DegradableNetworkProxy(getContext());
                        HttpRequest2 request = new HttpRequestImpl(url);
                        request.setConnectTimeout(15 * 1000);
                        request.setMethod("GET");
                        request.setReadTimeout(15 * 1000);
                        request.setFollowRedirects(true);
                        request.setRetryTime(3);
                        NetworkResponse2 netResopnse = network.syncSend(request, getContext());
                        if(netResopnse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                            writeCache(url, netResopnse.getBytedata());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new Runnable(){
                    @Override
                    public void run () {
                        decodeMovie();
                    }
                });

            }
        });
        decodeThread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Save and restore keep the fit transform from staying on the canvas after this draw.
        if (movie != null) {
            canvas.save();
            applyFitTransform(canvas);
            // Looping and play-once both invalidate on every frame to keep animating; play-once
            // switches to the stopped state when drawFrame reports the end.
            if (looping) {
                drawFrame(canvas);
                invalidate();
            } else if (playingOnce) {
                if (drawFrame(canvas)) {
                    playingOnce = false;
                    playbackFinished = true;
                }
                invalidate();
            } else {
                // Stopped state: shows the last frame after a single play has ended, otherwise the
                // first frame, and draws no further frames by itself.
                if (playbackFinished) {
                    movie.setTime(movie.duration() - 1);
                } else {
                    movie.setTime(0);
                }
                movie.draw(canvas, 0f, 0f);
                // Called on every redraw of the finished still frame, not only once.
                if (playbackFinished && playListener != null) {
                    playListener.onPlayFinished();
                }
            }
            canvas.restore();
        } else if (playListener != null) {
            playListener.onMovieMissing();
        }
    }

    /**
     * Scales uniformly to fit inside the view and centers along the spare axis. Example: movie
     * 200x100 in a 100x100 view gives 20000 > 10000, so scale = 0.5, dy = (100 - 50) * 0.5 = 25
     * and the canvas shifts down 25 px.
     */
    private void applyFitTransform(Canvas canvas) {
        final int dwidth = movieWidth;
        final int dheight = movieHeight;
        final int vwidth = viewWidth;
        final int vheight = viewHeight;

        float dx = 0.0f, dy = 0.0f;
        float scale = 1.0f;

        // Cross-multiplying compares aspect ratios without division: true when the movie is
        // relatively wider than the view.
        if (dwidth * vheight > vwidth * dheight) {
            scale = (float) vwidth / (float) dwidth;
            dy = (vheight - dheight * scale) * 0.5f;
        } else {
            scale = (float) vheight / (float) dheight;
            dx = (vwidth - dwidth * scale) * 0.5f;
        }

        canvas.translate((int) (dx + 0.5f), (int) (dy + 0.5f));
        canvas.scale(scale, scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // With no movie the desired size is 0, so resolveSize leaves the outcome to the parent's
        // spec.
        if (movie == null) {
            movieWidth = -1;
            movieHeight = -1;
        } else {
            width = movieWidth;
            height = movieHeight;

            // Keeps a decoded movie from asking for a zero size.
            if (width <= 0) {
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }
        }
        viewWidth = resolveSize(width, widthMeasureSpec);
        viewHeight = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decodeMovie();
    }

    @Override
    protected void onDetachedFromWindow() {
        movie = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            decodeMovie();
        } else {
            movie = null;
        }
    }

    /**
     * Draws the frame for the time elapsed since startTime and returns true once the end is
     * reached. Example: duration 1000 gives 999; at 1200 ms elapsed relTime is clamped to 999,
     * startTime goes back to 0 so the next frame restarts at 0, and true is returned.
     */
    private boolean drawFrame(Canvas canvas){
        final long now = AnimationUtils.currentAnimationTimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        int duration = movie.duration() - 1;
        // A movie that reports a duration of 1 (0 after the subtraction) is treated as one second
        // long.
        if (duration == 0) {
            duration = 1000;
        }
        boolean ret = false;
        int relTime = (int) ((now - startTime));
        if (relTime >= duration) {
            relTime = duration;
            startTime = 0;
            ret = true;
        }
        movie.setTime(relTime);
        movie.draw(canvas, 0, 0);
        return ret;
    }

    @Override
    public void setGifResource(int resId) {
        cancelDecode();
        // Reloads when the resource id is new and nonzero, or when a path was the active source,
        // even if resId is 0; in that case decodeMovie finds no source and reports onMovieMissing.
        if (resId != 0 && resId != gifResId || gifPath != null) {
            gifResId = resId;
            gifPath = null;
            decodeMovie();
        }
    }

    private void cancelDecode(){
        if(decodeThread != null && decodeThread.isAlive()){
            decodeThread.interrupt();
        }
    }

    public void setGifFileUrlOrPath(String path){
        cancelDecode();
        // Reloads for a new non-null path, or whenever a resource was the active source; paths
        // beginning with "http" or "//" go through the download and cache path.
        if (path != null && !TextUtils.equals(path, gifPath) || gifResId != 0) {
            gifPath = path;
            gifResId = 0;
            if(gifPath != null && (gifPath.startsWith("http")||gifPath.startsWith("//"))){
                loadFromUrl(path);
            }else{
                decodeMovie();
            }
        }
    }

    /**
     * Returns at once unless the view is VISIBLE, which is why onVisibilityChanged calls it again
     * when the view becomes visible. Exceptions, such as a missing file or a cache miss for a URL,
     * are only printed and leave the previous movie in place.
     */
    private void decodeMovie(){
        InputStream is = null;
        if (getVisibility() != VISIBLE) {
            return;
        }
        try {
            if (gifResId != 0) {
                is = getResources().openRawResource(gifResId);
            } else if (!TextUtils.isEmpty(gifPath)) {
                if (gifPath.startsWith("http")||gifPath.startsWith("//")) {
                    is = new ByteArrayInputStream(readCache(gifPath));
                } else {
                    is = new BufferedInputStream(new FileInputStream(gifPath));
                }
            }
            // Marks the stream start with a limit of the bytes currently available, so the decoder
            // can reset back to it.
            if ( is != null && is.markSupported()) {
                is.mark(is.available());
            }
            if (is != null) {
                movie = Movie.decodeStream(is);
                if (movie != null) {
                    movieWidth = movie.width();
                    movieHeight = movie.height();

                }else{
                    movieWidth = 0;
                    movieHeight = 0;
                }
                if(decodeListener != null){
                    decodeListener.onSizeDecoded(movieWidth,movieHeight);
                }
                if(playListener != null){
                    playListener.onSizeChanged(movieWidth,movieHeight);
                }
                // A new movie size changes onMeasure's result, so layout is requested before the
                // redraw.
                requestLayout();
                invalidate();
            } else if (playListener != null) {
                playListener.onMovieMissing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts one play from the beginning; onDraw then stops on the last frame.
     */
    @Override
    public void a() {
        startTime = 0;
        playingOnce = true;
        playbackFinished = false;
        looping = false;
        invalidate();
    }

    /**
     * Resumes looping from the current startTime without resetting it.
     */
    @Override
    public void b() {
        looping = true;
        invalidate();
    }

    /**
     * Stops playback and clears playbackFinished, so onDraw shows the first frame.
     */
    @Override
    public void c() {
        playingOnce = false;
        looping = false;
        playbackFinished = false;
        invalidate();
    }

    public void setPlayListener(GifPlayListener listener) {
        playListener = listener;
    }

    /**
     * Shared monitor that stops several views from initializing the cache at the same time.
     */
    private static Integer lock = new Integer(0);

    /**
     * 在后台线程初始化gif缓存
     */
    public static void initCacheAsync(final Context context) {
        // Called from every constructor; the unlocked check only avoids starting a thread once the
        // cache is ready.
        if (!MultiNBCache.isInited()) {
            new Thread(new Runnable() {
                @Override
                public void run () {
                    initCache(context);
                }
            }).start();
        }
    }

    /**
     * Initializes the "apiCache" store and the "gifBlock" block used by readCache and writeCache;
     * the check repeats inside the lock so that only the first caller does the setup, and failures
     * are printed and leave the cache uninitialized.
     */
    private static void initCache(Context context){
        synchronized (lock) {
            if (!MultiNBCache.isInited()) {
                try {
                    MultiNBCache.init("apiCache", context.getApplicationContext());
                    ConfigObject e = new ConfigObject();
                    e.blockSize = 2;
                    e.isCompress = false;
                    e.isEncrypt = false;
                    e.isRemovable = true;
                    MultiNBCache.setBlockConfig("gifBlock", e);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取缓存
     * @param url
     * @return
     */
    private byte[] readCache(String url){
        // Returns null both when the cache is not ready and when the URL has no entry.
        if (!MultiNBCache.isInited()) {
            return null;
        } else {
            byte[] data = MultiNBCache.read("gifBlock",url);
            if(data != null){
                return data;
            }
            return null;
        }
    }

    /**
     * 存储缓存
     * @param url
     * @param data
     */
    private synchronized boolean writeCache(String url,byte[] data){
        if (MultiNBCache.isInited()){
            //不过期
            return MultiNBCache.write("gifBlock", url, data, true, -1);
        }
        return false;
    }

    public void setDecodeListener(GifDecodeListener listener){
        decodeListener = listener;
    }

}
