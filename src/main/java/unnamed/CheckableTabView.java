/*
 * Draws one selectable option as a fixed-size tab. bindElement attaches the option and precomputes
 * its text box, toggleSelected and deselect flip the option's selected flag together with the text
 * color and background, and onMeasure and onDraw size the view to that box and paint the text
 * centred in it. The option's selected flag is shared with the owning group, which reads it to
 * build query values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.taobao.detail.domain.component.BaseInputView;

public class CheckableTabView extends FrameLayout {
	public CheckableTabView(Context context) {
		super(context);
		init(context);
	}

	private Paint textPaint = new Paint();
	private static final float textSize = DisplayUtils.dp12;
	private void init(Context context) {
		normalColor = context.getResources().getColor(TaoskuResources.Color.taosku_tabwidget);
		selectedColor = context.getResources().getColor(TaoskuResources.Color.taosku_white);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setColor(textColor);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);
		textColor = normalColor;
		setBackgroundResource(TaoskuResources.Drawable.taosku_prop_bg_nor);
	}

	private BaseInputView.Element element;
	private int normalColor;
	private int selectedColor;
	private SkuTextMeasurer.MeasuredSize layoutInfo;
	private int textColor;
	/**
	 * Only the selected style is applied here; an unselected option keeps the normal color and
	 * background set by init.
	 */
	public void bindElement(BaseInputView.Element element) {
		this.element = element;
		layoutInfo = SkuTextMeasurer.createSize(element.text);
		if (element.selected) {
			textColor = selectedColor;
			setBackgroundResource(TaoskuResources.Drawable.taosku_prop_selected_bg);
		}
	}

	/**
	 * Writes the new state back into the bound option and returns it, for example true after
	 * selecting; the group uses that return to decide whether to clear the other tabs.
	 */
	public boolean toggleSelected() {
		if (element.selected) {
			deselect();
		} else {
			element.selected = true;
			textColor = selectedColor;
			setBackgroundResource(TaoskuResources.Drawable.taosku_prop_selected_bg);
		}
		return element.selected;
	}

	/**
	 * Does nothing when the option is already unselected.
	 */
	public void deselect() {
		if (element.selected) {
			element.selected = false;
			textColor = normalColor;
			setBackgroundResource(TaoskuResources.Drawable.taosku_prop_bg_nor);
		}
	}

	/**
	 * The size comes only from the text box measured in bindElement, so bindElement has to run
	 * before the first measure pass.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(layoutInfo.length, layoutInfo.height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (element != null && !TextUtils.isEmpty(element.text)) {
			textPaint.setColor(textColor);
			String text = element.text;
			// Centres the text horizontally: with a box 100 px wide and text 40 px wide, drawing
			// starts at x = 30.
			int startX = (layoutInfo.length /* 文字占用的长度*/- SkuTextMeasurer.measureWidth(text)) / 2/*文字的左空*/;
			// The baseline moves down 10 dp for each line beyond the first; for example, span 2
			// adds one 10 dp step.
			int startY = DisplayUtils.dpToPx(24)/*一单行字高度*/
					+ (layoutInfo.span - 1) /*多余的行数*/
					* DisplayUtils.dpToPx(10)/*加的行间距*/
					+ DisplayUtils.dpToPx(4) / 6 /*下面的空*/;

			canvas.drawText(text, startX, startY, textPaint);
		}
	}
}
