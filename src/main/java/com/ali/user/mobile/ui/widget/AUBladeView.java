/*
 * Draws the letters A to Z evenly down its height, maps the y position of a touch to the letter in
 * that band and reports it to a listener.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z bar beside the region list; touching a letter tells the listener.
 */
public class AUBladeView extends View {

    public interface OnItemClickListener {
        void onItemClick(String s);
    }

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemClickListener mListener;

    public AUBladeView(Context context) {
        this(context, null);
    }

    public AUBladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private String[] letters() {
        // String.split("") may give a leading empty string on old runtimes
        return LETTERS[0].length() == 0 ? java.util.Arrays.copyOfRange(LETTERS, 1, LETTERS.length) : LETTERS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String[] letters = letters();
        // Each letter gets a band of height/26: in a 520 px view h is 20 and the text size 16, and
        // letter i sits on the baseline 20(i+1)-4.
        float h = getHeight() / (float) letters.length;
        // The text size never drops below 8, even when the bands are tighter.
        mPaint.setTextSize(Math.max(8f, h * 0.8f));
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, h * (i + 1) - h * 0.2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String[] letters = letters();
        if (getHeight() > 0 && mListener != null) {
            // Example: y 105 in a 520 px view gives 105/520*26 = 5.25, so index 5, letter F; a y
            // just above the top truncates to 0, giving A, and a y past the bottom is ignored.
            int i = (int) (event.getY() / getHeight() * letters.length);
            if (i >= 0 && i < letters.length) {
                mListener.onItemClick(letters[i]);
            }
        }
        // Every event is consumed, so moves keep arriving and each one reports the letter under
        // the finger, repeating that letter while the finger stays in one band.
        return true;
    }
}
