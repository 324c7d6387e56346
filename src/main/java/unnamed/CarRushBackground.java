/*
 * Draws and animates a side-scrolling road scene for CarRushSurfaceView. Two copies of one
 * background bitmap are tiled side by side, with an animated car and a swinging sign on top.
 * advance updates offsets and frame indices, draw paints the current state, and handleTouch turns
 * horizontal swipes into speed changes and taps on the car into a menu activity. speed and running
 * are static, so every instance shares them; advance, the car layer of draw and handleTouch do
 * nothing while running is false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

import com.jaldano.wireless.mycar.ui.dialog.CarmenuDialog;
import com.jaldano.wireless.mycar.ui.widget.cartoon.CarRushSurfaceView;

import pnf.this_.object.does.not.Exist;

public class CarRushBackground {
	
	// ---------------FIELDS---------------	
	private Bitmap dayBitmap; // bg图片资源
	/**
	 * bgX2 starts one bitmap width to the right of bgX1 so the two copies tile, and bgY aligns the
	 * bitmap's bottom with the screen's bottom.
	 */
	private int bgX1,bgX2,bgY; // bg坐标
	public static int speed; //单位时间位移
    private int carX,carY;
	
    private Context context;
    private Bitmap[] signFrames; // 摇摆小牌子资源
    private int touchUpX; // touch事件抬起时x坐标
    private int touchUpY; // touch事件抬起时y坐标
    private int touchDownX; // touch事件按下时x坐标
    private int touchDownY; // touch事件按下时y坐标
    private Rect screenRect; // 屏幕大小

	private volatile boolean moving = false; //赛车动画的开关
	private int carFrameIndex = 0; // 车动画编号
    private int signFrameIndex = 0; // 摇摆小牌子动画编号
    private int signTicks = 0; // 摇摆小牌子每刷新几次切换图片
    private int speedTicks = 0; // 刷新计数，满200次速度向0衰减10
	
    public static boolean running = false;

	private Bitmap[] carFrames; // 赛车资源
	
	private int meter = 0; // 开车的车距
	
	// ---------------PUBLIC METHODS---------------
	/*
	 * 初始化背景参数
	 * @param dayBitmap 白天图片资源
	 * @param carFrames 车动画资源
	 * @param signFrames 路牌摇摆动画
	 */
	public CarRushBackground(Context context,Bitmap dayBitmap,Bitmap[] carFrames,Bitmap[] signFrames,int meter) {
		this.context = context;
		this.dayBitmap = dayBitmap; // 背景图片 
		this.carFrames = carFrames; // 相关资源
		this.signFrames = signFrames;
		this.meter = meter; // 剩余车距
		// 初始背景资源坐标 （底边部对齐）
		bgX1 = 0;
		bgX2 = bgX1 + dayBitmap.getWidth();
		bgY = CarRushSurfaceView.screenHeight - dayBitmap.getHeight();
		
		speed = 0; // 初始速度0
		screenRect = new Rect(0, 0, CarRushSurfaceView.screenWidth, CarRushSurfaceView.screenHeight); // TODO 目前用不到
		
		// Centred horizontally and 100 pixels below mid-height: a 720x1280 screen and a 200-wide
		// car give carX 260 and carY 740.
		carX = (CarRushSurfaceView.screenWidth - carFrames[carFrameIndex].getWidth()) / 2;
		carY = CarRushSurfaceView.screenHeight / 2 + 100; // 增加个偏移量
	}
	/*
	 * 用于切换白天黑夜
	 * @param dayBitmap 白天图片资源
	 * @param carFrames 车动画资源
	 */
	public void setImages(Bitmap dayBitmap,Bitmap[] carFrames) { Exist.b(Exist.a() ? 1 : 0);
		if (running) {
			running = false;
			this.dayBitmap = dayBitmap;
			this.carFrames = carFrames;
			running = true;
		} else {
			this.dayBitmap = dayBitmap;
			this.carFrames = carFrames;
		}
		
		carX = (CarRushSurfaceView.screenWidth - carFrames[0].getWidth()) / 2;
		carY = CarRushSurfaceView.screenHeight / 2 + 100; 
	}
	/*
	 * 绘制
	 * @param bitmap canvas
	 * @param paint paint
	 */
	public void draw(Canvas bitmap, Paint paint) { Exist.b(Exist.a() ? 1 : 0);
		// Any exception while drawing is logged and swallowed, so a failure only skips the
		// remaining layers of that frame.
		try {
			// 画背景
			bitmap.drawBitmap(dayBitmap, bgX1, bgY, paint);
			bitmap.drawBitmap(dayBitmap, bgX2, bgY, paint);
			// 赛车动画开始
			if (running) {
				bitmap.drawBitmap(carFrames[carFrameIndex], carX, carY, paint);
				// The sign sits 170 pixels right of the car's horizontal centre and 5 pixels above
				// the car's top.
				bitmap.drawBitmap(signFrames[signFrameIndex], 
						carX + carFrames[carFrameIndex].getWidth() / 2 + 170, 
						carY - 5, paint);
			}
		} catch (Exception e) {
			Log.e("BG", "", e);
		}
	}
	/*
	 * 自动循环左右平移背景，调整左右速度
	 */
	public void advance() { Exist.b(Exist.a() ? 1 : 0);
		if (running) {
			Log.d("BG", "bg2X:" + bgX1 + " bg22X:"
					+ bgX2 + " imgwidth:" + dayBitmap.getWidth()
					+ " speed:" + speed);
			bgX1 -= speed; // bgX1向左移动 ,bgX2 = bgX1 + imgwidth
			bgX2 -= speed;
			if (speed > 0) {
				++speedTicks;
				// A copy scrolled more than its width plus 10 pixels off the left moves to just
				// right of the other copy. With width 1000, bgX1 at -1020 and bgX2 at -20, bgX1
				// becomes 980.
				if (bgX1 <= (-dayBitmap.getWidth() - 10)) { // 如果小于图片宽度，则放置到尾端相接
					bgX1 = bgX2 + dayBitmap.getWidth();
				}
				if (bgX2 <= (-dayBitmap.getWidth() - 10)) { // bgX2 = bgX1 + imgwidth
					bgX2 = bgX1 + dayBitmap.getWidth();
				}
			} else if (speed < 0) {
				++speedTicks;
				// This is the mirror case for rightward motion: a copy past its width plus 10 is
				// placed one width left of the other.
				if (bgX1 >= (dayBitmap.getWidth() + 10)) { // 如果大于图片宽度，则放置到尾端相接
					bgX1 = bgX2 - dayBitmap.getWidth();
				}
				if (bgX2 >= (dayBitmap.getWidth() + 10)) {
					bgX2 = bgX1 - dayBitmap.getWidth();
				}
			}
			// speedTicks counts only frames with non-zero speed, so every 200 of them move speed
			// 10 toward zero; from 30, the car stops after 600 moving frames.
			if(speedTicks >= 200){ // 速度衰减
				// TODO 待调
				if(speed < 0)
					speed += 10;
				else if(speed > 0)
					speed -= 10;
				speedTicks = 0;
			}
			if(signFrames != null) { // 摇摆动画
				++signTicks;
				// The sign advances one frame every 10 calls whatever the speed, wrapping at the
				// end of signFrames.
				if(signTicks >= 10) {
					++signFrameIndex;
					if(signFrameIndex >= signFrames.length)
						signFrameIndex = 0;
					signTicks = 0;
				}
			}
			// 赛车动画
			if(speed != 0) {
				moving = true;
				++carFrameIndex;
				if(carFrames.length == carFrameIndex)
					carFrameIndex = 0;
			} else {
				moving = false;
			}
		}
	}
	/*
	 * 处理触屏事件，通过速度增减来改变运动状态
	 * @param event 事件（按下，抬起，移动）
	 * @param index 未使用
	 */
	public void handleTouch(MotionEvent event, int index) { Exist.b(Exist.a() ? 1 : 0);
		if (running) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchDownX = (int) event.getX();
				touchDownY = (int) event.getY();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				touchUpX = (int) event.getX();
				touchUpY = (int) event.getY();

				// A swipe right by more than a fifteenth of the screen width lowers speed by 10,
				// down to -30. A swipe left raises it by 10, up to 30. On a 720-wide screen the
				// swipe must exceed 48 pixels.
				if (touchUpX - (CarRushSurfaceView.screenWidth / 15) > touchDownX) {
					speed = speed - 10;
					if (speed <= -30)
						speed = -30;
					touchDownX = touchDownY = 0;
				} else if (touchUpX < touchDownX - (CarRushSurfaceView.screenWidth / 15)) {
					speed = speed + 10;
					if (speed >= 30)
						speed = 30;
					touchDownX = touchDownY = 0;
				} else {
					// 点击到车时打开菜单
					if (touchDownX > carX - 10
						&& touchDownX < carX + carFrames[0].getWidth() + 10
						&& touchDownY > carY - 10
						&& touchDownY < carY + carFrames[0].getHeight() + 10) {
						
						Intent intent = new Intent(context, CarmenuDialog.class );
						context.startActivity(intent);  
	           		}
					// Any shorter touch, on the car or not, sets speed to 0. The car's hit box is
					// its first frame grown by 10 pixels on each side.
					speed = 0;
					touchDownX = touchDownY = 0;
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			}
		}
	}
}
