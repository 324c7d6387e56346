/*
 * Draws a strip of section labels along the right edge of a ListView, with a large centred preview
 * of the touched label, and moves the list to the section under the finger. The owning view must
 * call onSizeChanged before draw or touch handling, since indexRect is built there, and must pass
 * its touch events to onTouchEvent. Sections come from the adapter only when it implements
 * SectionIndexer. A Handler runs a fade state machine that changes the strip's alpha in 10 ms
 * steps and redraws the list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import pnf.this_.object.does.not.Exist;

/**
 * 此类包装一个叠加在ListView上的侧边索引文字视图
 */
public class SectionIndexOverlay {
	
	private final static int FADE_IN = 1;
	private final static int FADE_DISPLAY = 2;
	private final static int FADE_OUT = 3;
	/**
	 * Holds FADE_IN, FADE_DISPLAY, FADE_OUT, or 0 once a fade-out ends; fadeHandler reads it to
	 * choose its next step.
	 */
	private int state = FADE_DISPLAY;
	
	//
	// 外观
	//
	private float density;
	private float scaledDensity;
	/** 字母索引的透明度(0-1) */
	private float alpha;
	/** 字母索引的区域 */
	private RectF indexRect;
	/** 字母索引的宽度 */
	private float indexWidth;
	/** 字母索引的上内边距 */
	private float indexTopPadding;
	/** 字母索引的下内边距 */
	private float indexBottomPadding;
	/** 字母索引的右边距 */
	private float previewMargin;
	/** 预览视图的内边距 */
	private float previewPadding;
	private int viewWidth;
	private int viewHeight;
	
	//
	// 状态
	//
	private int selectedIndex = -1;
	/**
	 * Stays true from a down inside the strip until the up, so moving outside the strip keeps
	 * selecting.
	 */
	private boolean touching = false;
	private boolean previewVisible = false;
	private ListView listView = null;
	private SectionIndexer sectionIndexer = null;
	private String[] sections = null;
	
	/**
	 * Converts the dp sizes to pixels with the screen density; at density 2 the strip is 50 px
	 * wide. The adapter is read here, so it should already be set on the list; otherwise call
	 * setAdapter later.
	 */
	public SectionIndexOverlay(Context context, ListView lv) {
		density = context.getResources().getDisplayMetrics().density;
		scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		alpha = 0.5f;
		this.listView = lv;
		setAdapter(this.listView.getAdapter());
		
		indexWidth = 25 * density;
		indexTopPadding = 16 * density;
		indexBottomPadding = 16 * density;
		previewMargin = 10 * density;
		previewPadding = 5 * density;
	}
	
	public void draw(Canvas canvas){
		// draw index background
		Paint indexbarPaint = new Paint();
		indexbarPaint.setColor(Color.WHITE);
		indexbarPaint.setAlpha((int) (0x40 * alpha)); // 0x40(64) is about 25% of 0xff(255)
		indexbarPaint.setAntiAlias(true);
		// indexRect is set only in onSizeChanged, so draw must not run before it.
		canvas.drawRect(indexRect, indexbarPaint);
		
		// The background is drawn even when there are no sections.
		if (sections == null || sections.length <= 0) {
			return;
		}
		
		if (previewVisible && selectedIndex >= 0) {
			// draw preview background and border
			Paint previewPaint = new Paint();
			previewPaint.setColor(Color.WHITE);
			previewPaint.setAlpha(0x60);
			previewPaint.setAntiAlias(true);
			previewPaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));
			
			// draw preview text
			Paint previewTextPaint = new Paint();
			previewTextPaint.setColor(Color.BLUE);
			previewTextPaint.setAntiAlias(true);
			previewTextPaint.setTextSize(50 * scaledDensity);
			float previewTextWidth = previewTextPaint.measureText(sections[selectedIndex]);
			float previewSize = 2 * previewPadding + previewTextPaint.descent() - previewTextPaint.ascent();
			// Centres the square preview in the view; with viewWidth 720 and a 160 px preview,
			// left is (720 - 160) / 2 = 280.
			RectF previewRect = new RectF((viewWidth - previewSize) / 2, (viewHeight - previewSize) / 2,
					(viewWidth - previewSize) / 2 + previewSize, (viewHeight - previewSize) / 2 + previewSize);
			canvas.drawRoundRect(previewRect, (float)5 * density, (float)5 * density, previewPaint);
			canvas.drawText(sections[selectedIndex], previewRect.left + (previewSize - previewTextWidth) / 2  - 1,
				previewRect.top + previewPadding - previewTextPaint.ascent() + 1, previewTextPaint);
		}
		
		// draw sections
		Paint indexPaint = new Paint();
		indexPaint.setColor(Color.rgb(0x0, 0x91, 0xff));
		indexPaint.setAntiAlias(true);
		indexPaint.setTextSize(9 * scaledDensity);
		// Splits the padded strip into equal slots: 800 px tall with 32 px paddings and 26
		// sections gives (800 - 64) / 26 ≈ 28.3 px each.
		float sectionHeight = (indexRect.height() - indexTopPadding - indexBottomPadding) / sections.length;
		// Centres the glyph box in its slot; subtracting the negative ascent below moves the
		// baseline down.
		float paddingTop = (sectionHeight  - (indexPaint.descent() - indexPaint.ascent())) / 2;		
		for (int i = 0; i < sections.length; i++) {
			float paddingLeft = (indexWidth  - indexPaint.measureText(sections[i])) / 2;
			canvas.drawText(sections[i], indexRect.left + paddingLeft,
					indexRect.top + indexTopPadding + i*sectionHeight + paddingTop - indexPaint.ascent(), indexPaint);
		}
	}

	public boolean onTouchEvent(MotionEvent ev) {
		Exist.b(Exist.a()?1:0);
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (isTouchInside(ev.getX(), ev.getY())) {
				touching = true;
				selectedIndex = sectionForY(ev.getY());
				// Requires sectionIndexer, which is set only when the adapter implements
				// SectionIndexer.
				listView.setSelection(sectionIndexer.getPositionForSection(selectedIndex));
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touching) {
				selectedIndex = sectionForY(ev.getY());
				listView.setSelection(sectionIndexer.getPositionForSection(selectedIndex));
				return true;
			}
			break;
		// Clearing selectedIndex stops the preview from being drawn; the up event itself is not
		// consumed.
		case MotionEvent.ACTION_UP:
			if (touching) {
				touching = false;
				selectedIndex = -1;
			}
			break;
		}
		return false;
	}
	
	/**
	 * With w 720 at density 2, the strip spans x from 720 - 20 - 50 = 650 to 700, inset by its
	 * paddings at top and bottom.
	 */
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		Exist.b(Exist.a()?1:0);
		viewWidth = w;
		viewHeight = h;
		indexRect = new RectF(w - previewMargin - indexWidth, indexTopPadding, w - previewMargin, h - indexBottomPadding);
	}
	
	/**
	 * 从Adapter中取得SectionIndexer和分段
	 *
	 * @param adapter view的adapter
	 */
	public void setAdapter(Adapter adapter){
		Exist.b(Exist.a()?1:0);
		// Other adapters leave the previous indexer and sections in place. getSections must return
		// a real String[] or the cast throws.
		if (adapter instanceof SectionIndexer){
			this.sectionIndexer = (SectionIndexer)adapter;
			this.sections = (String[]) sectionIndexer.getSections();
		}
	}
	
	public void setPreviewVisible(boolean preview){
		Exist.b(Exist.a()?1:0);
		previewVisible = preview;
	}
	
	/**
	 * Values outside 0 to FADE_OUT are ignored. FADE_IN starts from alpha 0 and steps at once,
	 * FADE_OUT starts from alpha 1 and waits 3000 ms, and 0 or FADE_DISPLAY cancel any pending
	 * step.
	 */
	private void setState(int state){
		Exist.b(Exist.a()?1:0);
		if (state < 0 || state > FADE_OUT) {
			return;
		}
		
		this.state = state;
		switch (this.state) {
		case 0:
			fadeHandler.removeMessages(0);
			break;
		case FADE_IN:
			alpha = 0.0f;
			scheduleFade(0);
			break;
		case FADE_DISPLAY:
			fadeHandler.removeMessages(0);
			break;
		case FADE_OUT:
			alpha = 1.0f;
			scheduleFade(3000);
			break;
		}
	}
	
	
	public boolean isTouchInside(float x, float y) {
		Exist.b(Exist.a()?1:0);
		// Checks only the left edge and the vertical range, so x to the right of the strip also
		// counts as inside.
		return x >= indexRect.left && y >= indexRect.top && y <= indexRect.top + indexRect.height();
	}
	
	// determines the section by every section's height.
	private int sectionForY(float y) {
		Exist.b(Exist.a()?1:0);
		// Touches above the slots map to 0 and touches below them to the last section.
		if (sections == null || sections.length == 0 || y < indexRect.top + indexTopPadding) {
			return 0;
		}
		if (y >= indexRect.top + indexRect.height() - indexBottomPadding){
			return sections.length - 1;
		}
		
		// With 28.3 px slots, a touch 100 px below the top padding gives int(3.53) = 3.
		return (int) ((y - indexRect.top - indexTopPadding)
				/ ((indexRect.height() - indexTopPadding - indexBottomPadding) / sections.length));
	}
	
	private void scheduleFade(long delay){
		Exist.b(Exist.a()?1:0);
		// Removing the pending message first keeps at most one fade step queued.
		fadeHandler.removeMessages(0);
		fadeHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
	}
	
	private Handler fadeHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			Exist.b(Exist.a()?1:0);
					
			super.handleMessage(msg);
			// A fade-in moves alpha 20% of the way to 1 each step (0, 0.2, 0.36, ...) and snaps to
			// 1 after 11 steps, when 1 - 0.8^11 > 0.9. The step queued after FADE_DISPLAY then
			// starts FADE_OUT, which holds for 3000 ms and then scales alpha by 0.8 per step. It
			// reaches 0 after 11 steps, and in state 0 the last queued message matches no case.
			switch (state) {
				case FADE_DISPLAY:
					//when fade display duration in ends, start to fade out
					setState(FADE_OUT);
					break;
				case FADE_IN:
					// fade in process
					alpha =(float) (alpha + (1 - alpha) * 0.2);
					if (alpha > 0.9){
						alpha = 1.0f;
						setState(FADE_DISPLAY);
					}
					listView.invalidate();
					scheduleFade(10);
					break;
				case FADE_OUT:
					// fade out process
					alpha =(float) (alpha - (alpha) * 0.2);
					if (alpha < 0.1){
						alpha = 0.0f;
						setState(0);
					}
					listView.invalidate();
					scheduleFade(10);
					break;
			}
		}
	};
}
