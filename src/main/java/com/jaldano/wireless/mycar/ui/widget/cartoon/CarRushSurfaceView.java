/*
 * Runs a car animation on a SurfaceView. surfaceCreated decodes the day car and obstacle bitmaps,
 * builds one renderer from them, and starts a loop thread; surfaceDestroyed stops that thread and
 * waits for it to end. The loop repeatedly locks the canvas, lets the renderer draw, overlays a
 * weather icon, advances the renderer and sleeps to keep the frame rate. updateWeather can run on
 * another thread: it swaps the renderer between day and night image sets and picks the icon, and
 * the shared weatherUpdating flag hides the icon while that swap is in progress. setLoggedIn and
 * updateWeather need the renderer, so they must run after loadBitmaps.
 */
package com.jaldano.wireless.mycar.ui.widget.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jaldano.wireless.carcommon.data.dto.WeatherInfoDTO;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppResources4;
import unnamed.CarRushBackground;

/**
 * Draws the animation on its own thread, started from surfaceCreated and stopped in
 * surfaceDestroyed. Frames go through the CarRushBackground renderer, with an optional weather
 * icon drawn on top.
 */
public class CarRushSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {


	private final String TAG = "CarRushSurfaceView";
	private Context context;		// 动画view所在的上下文
	private SurfaceHolder holder;	// 动画view的句柄
	private Paint paint;

	/**
	 * These are static, so all instances share them and the last surfaceCreated wins; they are 0
	 * until a surface has been created.
	 */
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * Per view, so one view's surfaceDestroyed does not stop another's thread. The loop thread
	 * keeps running while it is true; surfaceCreated sets it and surfaceDestroyed clears it.
	 */
	public volatile boolean running;	// 主循环标志
	/**
	 * Lets only one updateWeather call run at a time; a call made while another is still running
	 * returns without changing anything.
	 */
	private AtomicBoolean weatherUpdating = new AtomicBoolean(false);
	/**
	 * Prevents a second loop thread from starting during one surface lifetime; surfaceDestroyed
	 * sets it again.
	 */
	private boolean needsThreadStart;	// 是否需要启动循环线程
	private Thread loopThread;
	/**
	 * Target milliseconds per loop pass: 20 while animating, 100 while paused.
	 */
	private int frameDelay = 20;
	private Canvas canvas;
	private Bitmap dayBitmap;
	private Bitmap nightBitmap;
	private Bitmap[] dayCarBitmaps;
	private Bitmap[] nightCarBitmaps;
	private Bitmap[] obstacleBitmaps;
	private Bitmap weatherBitmap; 
	private CarRushBackground renderer;
	/**
	 * When false, the loop keeps running but only sleeps, without drawing or advancing.
	 */
	private boolean animating = true;
	private BitmapFactory.Options decodeOptions;

	public CarRushSurfaceView(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
		this.context = context;
		// 获取holder句柄
		holder = getHolder();
		holder.addCallback(this);
		// 初始化画笔
		paint = new Paint();
		paint.setColor(Color.DKGRAY);
		needsThreadStart = true;
		// 设置位图解码参数
		decodeOptions = new BitmapFactory.Options();
		decodeOptions.inDither = false;
		// With no preferred config, the decoder chooses the pixel format.
		decodeOptions.inPreferredConfig = null;
		running = true;
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
	}

	/*
	 * 画面初始化
	 */
	@Override
	public void surfaceCreated(final SurfaceHolder holder) {
		screenWidth = getWidth();
		screenHeight = getHeight();
		// 加载位图资源
		this.loadBitmaps();
		// 启动动画线程
		if (needsThreadStart){
			// The flag is cleared before the thread starts, so a repeated callback cannot start a
			// second loop. loadBitmaps has already run, so the renderer exists when the thread
			// first calls drawFrame.
			needsThreadStart = false;
			running = true;
			loopThread = new Thread(this);
			loopThread.start();
		}
	}

	/*
	 * 监听视图变化
	 */
	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height){}
	@Override
	public void surfaceDestroyed(final SurfaceHolder holder){
		// Clearing running ends the loop, and join waits for it so no frame is drawn on a
		// destroyed surface. Resetting needsThreadStart lets the next surfaceCreated start a fresh
		// thread.
		running = false;
		needsThreadStart = true;
		if (loopThread != null){
			try {
				loopThread.join();
			} catch (InterruptedException e) {
				// Restores the interrupt status that join consumed.
				Thread.currentThread().interrupt();
			}
			loopThread = null;
		}
	}

	/**
	 * 暂停动画
	 */
	public void pause(){
		// The thread stays alive and wakes every 100 ms instead of stopping.
		this.frameDelay = 100;
		this.animating = false;
	}

	/**
	 * 恢复动画
	 */
	public void resume(){
		this.frameDelay = 20;
		this.animating = true;
	}

	@Override
	public void run() {
		while(running){
			long start = System.currentTimeMillis();
			if (animating){
				this.drawFrame();
				this.updateFrame();
			}
			long used = System.currentTimeMillis() - start;
			// The loop sleeps only if this pass took 20 ms or less. For example, an 8 ms frame
			// sleeps 20 − 8 = 12 ms, and a paused pass of about 0 ms sleeps about 100 ms. A pass
			// slower than 20 ms starts the next one immediately.
			if (used <= 20){
				try {
					Thread.sleep(frameDelay - used);
				} catch (Exception e) { 
					e.printStackTrace(); 
				}
			}
		}
	}
	
	/**
	 * 加载并处理位图资源
	 */
	public void loadBitmaps(){
		if (decodeOptions == null){
			decodeOptions = new BitmapFactory.Options();
		}
		// Each image set is decoded only while its field is null. A repeated call therefore reuses
		// the existing bitmaps, but it re-decodes the day set if updateWeather dropped it.
		if (dayBitmap == null){
			dayBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.day, decodeOptions);
		}
		if (dayCarBitmaps == null){
			dayCarBitmaps = new Bitmap[2];
			dayCarBitmaps[0] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr1_d, decodeOptions);
			dayCarBitmaps[1] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr2_d, decodeOptions);
		}
		if (obstacleBitmaps == null){
			obstacleBitmaps = new Bitmap[5];
			obstacleBitmaps[0] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.s1, decodeOptions);
			obstacleBitmaps[1] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.s2, decodeOptions);
			obstacleBitmaps[2] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.s3, decodeOptions);
			obstacleBitmaps[3] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.s4, decodeOptions);
			obstacleBitmaps[4] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.s5, decodeOptions);
		}
		// The renderer is built only once, always from the day set; later day or night switches go
		// through setImages.
		if (renderer == null){
			renderer = new CarRushBackground(context, dayBitmap, dayCarBitmaps, obstacleBitmaps,0);
			renderer.running = true;
		}
	}

	/**
	 * loadBitmaps must have run first, or renderer is still null.
	 */
	public void setLoggedIn(final boolean isLogin){
		renderer.running = isLogin;
	}

	public void updateWeather(final WeatherInfoDTO weatherInfo, final boolean isDay){
		try {
			// The branch depends on whether the description contains the rain character, then on
			// isDay. For example, a rainy description with isDay false selects the night
			// background and car frames plus the rain_night icon. A missing set is decoded first,
			// and the opposite set's references are dropped.
			if (weatherUpdating.compareAndSet(false, true)){
				String describe = weatherInfo.getWeatherDescribe();
				// Decide which bitmaps to use
				if (describe.contains("雨")){
					if (isDay){
						if (dayBitmap == null){
							dayBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.day, decodeOptions);
						}
						if (dayCarBitmaps == null){
							dayCarBitmaps = new Bitmap[2];
							dayCarBitmaps[0] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr1_d, decodeOptions);
							dayCarBitmaps[1] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr2_d, decodeOptions);
						}
						renderer.setImages(dayBitmap, dayCarBitmaps);
						// Dropping the night set means that switching back to night later decodes
						// those bitmaps again.
						nightCarBitmaps = null;
						nightBitmap = null;
						weatherBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.rain_day, decodeOptions);
					} else {
						if (nightBitmap == null){
							nightBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.night, decodeOptions);
						}
						if (nightCarBitmaps == null){
							nightCarBitmaps = new Bitmap[2];
							nightCarBitmaps[0] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr1_n, decodeOptions);
							nightCarBitmaps[1] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr2_n, decodeOptions);
						}
						renderer.setImages(nightBitmap, nightCarBitmaps);
						dayCarBitmaps = null;
						dayBitmap = null;
						weatherBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.rain_night, decodeOptions);
					}
				} else {
					if (isDay){
						if (dayBitmap == null){
							dayBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.day, decodeOptions);
						}
						if (dayCarBitmaps == null){
							dayCarBitmaps = new Bitmap[2];
							dayCarBitmaps[0] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr1_d, decodeOptions);
							dayCarBitmaps[1] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr2_d, decodeOptions);
						}
						renderer.setImages(dayBitmap, dayCarBitmaps);
						nightCarBitmaps = null;
						nightBitmap = null;
						weatherBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.sun_day, decodeOptions);
					} else {
						if (nightBitmap == null){
							nightBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.night, decodeOptions);
						}
						if (nightCarBitmaps == null){
							nightCarBitmaps = new Bitmap[2];
							nightCarBitmaps[0] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr1_n, decodeOptions);
							nightCarBitmaps[1] = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.carr2_n, decodeOptions);
						}
						renderer.setImages(nightBitmap, nightCarBitmaps);
						dayCarBitmaps = null;
						dayBitmap = null;
						weatherBitmap = BitmapFactory.decodeResource(getResources(), AppResources4.Drawable2.sun_night, decodeOptions);
					}
				}
				// Clearing the flag lets the next update run and lets drawFrame show the icon
				// again.
				weatherUpdating.set(false);
			}
		} catch (Exception e){
			// This also runs for a null weatherInfo or description. Resetting here keeps one
			// failure from blocking every later update.
			weatherUpdating.set(false);
			Log.e(TAG, "", e);
		}
	}

	/**
	 * 画面绘制
	 */
	public void drawFrame() {
		try {
			// lockCanvas returns null while the surface is not available; that frame is then
			// skipped.
			canvas = holder.lockCanvas();
			if (canvas != null) {
				renderer.draw(canvas, paint);
				// The icon is skipped while a weather swap is in progress and is otherwise drawn 5
				// px from the top-left corner.
				if (weatherBitmap != null && !weatherUpdating.get()){
					canvas.drawBitmap(weatherBitmap, 5, 5, paint);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "", e);
		} finally {
			// Unlocking in finally posts the canvas even when drawing throws, so the surface is
			// not left locked.
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	public void updateFrame(){
		// Moves the renderer state forward one step, once for each frame drawn.
		renderer.advance();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that arrive before the first surfaceCreated are ignored. Returning true consumes
		// every event either way.
		if (renderer != null){
			renderer.handleTouch(event, 0);
		}
		return true;
	}
}
