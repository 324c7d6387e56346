/*
 * An image view that lays template-defined text areas over its picture. setTemplate stores a
 * template, and each size change rebuilds the areas from the template's sticker items. Each item's
 * dp margins are scaled into pixel insets from the view edges, bounds are computed, and the
 * editable areas blink. onDraw paints every area over the image. Taps go through a
 * GestureDetector: a single tap inside an editable area is reported to EditCallback, and if the
 * callback accepts it, that area becomes the one that setEditText writes to. Any other single tap
 * reports an image click.
 */
package com.tmall.wireless.imagelab.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tmall.wireless.ui.widget.TMImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.StickerElement;
import unnamed.StickerPosition;
import unnamed.TextureLabelBody;

public class TMImlabTextureImageView extends TMImageView {
    private Context context;
    private GestureDetector gestureDetector;
    public boolean editable = false;

    private TextureLabelBody templateBody;
    /**
     * Editable, blinking areas (item type 3), rebuilt on each size change. Their list positions
     * are the indices stored in currentIndex.
     */
    public List<AnimatedTextField> animatedTexts = new ArrayList<AnimatedTextField>();

    /**
     * Plain text areas (item type 2). They are drawn but never hit-tested for taps.
     */
    public List<TextField> textFields = new ArrayList<TextField>();

    private EditCallback callback;
    /**
     * Index into animatedTexts of the last area whose onEditAreaClick returned true. It starts at
     * 0, so setEditText targets the first area until a tap is accepted.
     */
    private int currentIndex;

    /**
     * onEditAreaClick receives the area's length limit, the user's text ("" if none has been
     * entered) and the template text. Its return value decides whether that area becomes the
     * setEditText target. The result of onImageClick is ignored.
     */
    public interface EditCallback{
        public boolean onEditAreaClick(int lengthLimit, String userText, String defaultText);
        public boolean onImageClick();
    }

    /**
     * Built for item type 1 from the template's margins, content mode, id and image URL. It is not
     * added to any list; only the last one built is kept, in selectedSticker.
     */
    public class ImageSticker extends Margins{
        public String stickerName;
        public String imageUrl;
        public int zOrder;
    }

    public TMImlabTextureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TMImlabTextureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMImlabTextureImageView(Context context) {
        this(context, null);
    }


    private void init(Context context) {
        this.context = context;
        // The Handler binds to the constructing thread's Looper, which the detector uses to time
        // tap confirmation.
        gestureDetector = new GestureDetector(this.context, new TapListener(), new Handler());
        setFadeIn(false);
    }

    public void setCallback(EditCallback callback){
        this.callback = callback;
    }

    private int viewWidth;
    private int viewHeight;
    private float density = 1.0f;
    public boolean hideBorders = false;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The screen ratio is divided by a fixed constant and then clamped to at least 1. Template
        // margins can therefore grow on larger ratios but never shrink below their converted dp
        // size.
        density = DisplayUtils2.getScreenRatio(context) / 0.6020067f;
        density = Math.max(density, 1.0f);
        viewWidth = w;
        viewHeight = h;

        // This must run after viewWidth/viewHeight are stored, because updateBounds inside it
        // measures against them.
        buildStickers();

        //text configuration update
        if(animatedTexts != null && animatedTexts.size() > 0){
            for(int i=0; i< animatedTexts.size(); i++){
                animatedTexts.get(i).updateBounds();
                animatedTexts.get(i).startBlink();
            }
        }
        if(textFields != null && textFields.size() > 0){
            for(int i=0; i< textFields.size(); i++){
                textFields.get(i).updateBounds();
            }
        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first, then the editable areas, then the plain ones. Plain areas
        // therefore paint over editable ones where they overlap.
        super.onDraw(canvas);

        if(animatedTexts != null && animatedTexts.size() > 0){
            for(int i=0; i<animatedTexts.size(); i++){
                animatedTexts.get(i).drawText(canvas);
            }
        }

        if(textFields != null && textFields.size() > 0){
            for(int i=0; i<textFields.size(); i++){
                textFields.get(i).drawText(canvas);
            }
        }

    }

    /**
     * Areas are built only in onSizeChanged, so a template set after the view already has its size
     * shows only after the size changes again.
     */
    public void setTemplate(TextureLabelBody body, boolean editable){
        this.templateBody = body;
        this.editable = editable;
    }

    public ImageSticker selectedSticker;
    //build basic shape for the sticker template at current view size
    private void buildStickers(){
        // Returning here leaves the previous areas in place instead of clearing them.
        if(templateBody == null || templateBody.feature == null) return;

        animatedTexts.clear();
        textFields.clear();

        List<StickerElement> stickers = templateBody.feature.stickerItems;
        if(stickers != null && stickers.size() > 0) {
            for (int i = 0; i < stickers.size(); ++i) {
                StickerElement sticker = stickers.get(i);
                // Type 1 is an image sticker, 3 an editable blinking text area and 2 a plain text
                // area; any other type is skipped.
                if(sticker.itemType == 1){//image sticker
                    ImageSticker s = new ImageSticker();
                    selectedSticker = s;
                    for(int j=0; j<sticker.positions.size(); ++j){
                        StickerPosition pos = sticker.positions.get(j);
                        // Each position entry names one edge inset. Unknown names are ignored and
                        // a missing edge stays 0. The value is converted from dp, multiplied by
                        // density and truncated; if the conversion gives 20 px and density is 1.5,
                        // the inset becomes 30.
                        if(pos.locateItem.equalsIgnoreCase("leftInContainer")){
                            s.left = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("rightInContainer")){
                            s.right = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("topInContainer")){
                            s.top = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("bottomInContainer")){
                            s.bottom = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }
                    }
                    s.stickerName = sticker.contentMode;
                    s.zOrder = sticker.stickerId;
                    s.imageUrl = sticker.imageUrl;
                }else if(sticker.itemType == 3){//text
                    AnimatedTextField text = new AnimatedTextField();
                    for(int j=0; j<sticker.positions.size(); ++j){
                        StickerPosition pos = sticker.positions.get(j);
                        if(pos.locateItem.equalsIgnoreCase("leftInContainer")){
                            text.left = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("rightInContainer")){
                            text.right = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("topInContainer")){
                            text.top = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("bottomInContainer")){
                            text.bottom = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }
                    }
                    text.text = sticker.text;
                    // The template text is kept apart so setEditText can restore it when the user
                    // clears the area.
                    text.defaultText = sticker.text;
                    text.setTextColor(sticker.textColor);
                    text.setFontName(sticker.fontName);
                    text.setTextSize(sticker.fontSize);
                    // Alignment must be set before updateBounds, which places the text anchor
                    // according to it.
                    text.setTextAlignment(sticker.textAlignment);
                    text.setLengthLimit(sticker.lengthLimit);
                    text.updateBounds();

                    animatedTexts.add(text);
                }else  if(sticker.itemType == 2){
                    TextField text = new TextField();
                    for(int j=0; j<sticker.positions.size(); ++j){
                        StickerPosition pos = sticker.positions.get(j);
                        if(pos.locateItem.equalsIgnoreCase("leftInContainer")){
                            text.left = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("rightInContainer")){
                            text.right = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("topInContainer")){
                            text.top = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }else if(pos.locateItem.equalsIgnoreCase("bottomInContainer")){
                            text.bottom = (int)(DisplayUtils2.dpToPx(context, pos.value) * density);
                        }
                    }
                    text.text = sticker.text;
                    text.defaultText = sticker.text;
                    text.setTextColor(sticker.textColor);
                    text.setFontName(sticker.fontName);
                    text.setTextSize(sticker.fontSize);
                    text.setTextAlignment(sticker.textAlignment);
                    text.setLengthLimit(sticker.lengthLimit);
                    text.updateBounds();

                    textFields.add(text);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        // Always consuming the event keeps the whole gesture (including the up event) flowing to
        // this view, so the detector can confirm taps.
        return true;
    }

    /**
     * These are pixel distances inward from each edge of the view, not coordinates. updateBounds
     * turns right and bottom into rect edges by subtracting them from the view size.
     */
    class Margins{
        public int left; //from edge to edge
        public int right;
        public int bottom;
        public int top;

        private Margins(){}
    }

    public class TextField extends Margins{
        public String text;
        public int lengthLimit;
        public boolean hasText = false;
        public Rect bounds;
        /**
         * Defaults are white, centred and 20dp until the template's setters run.
         */
        protected Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * The fill and dashed border are drawn only by AnimatedTextField as the highlight of an
         * editable area.
         */
        protected Paint fillPaint;
        protected Paint borderPaint;
        private PathEffect borderEffect;

        protected int textX;
        protected int textY;
        public CharSequence fontName;
        public int fontSize;
        public CharSequence alignment;
        public CharSequence color;
        public String defaultText;

        public TextField(){
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextSize(DisplayUtils2.dpToPx(context, 20)); //default 20

            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(DisplayUtils2.dpToPx(context, 2));
            borderPaint.setColor(Color.parseColor("#FF2329"));

            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.parseColor("#1AFF2329"));

            final int size = DisplayUtils2.dpToPx(context, 3);

            // Dashes are 4.5dp on and 3dp off, starting 2dp into the pattern. ComposePathEffect
            // applies the inner corner effect first, so the outline is rounded with a 3dp radius
            // and then dashed.
            PathEffect effect1 = new DashPathEffect(new float[]{size * 1.5f, size, size * 1.5f, size}, DisplayUtils2.dpToPx(context, 2));
            PathEffect effect2 = new CornerPathEffect(size);

            borderEffect = new ComposePathEffect(effect1, effect2);

            borderPaint.setPathEffect(borderEffect);

        }

        public void setTextColor(String str){
            color = str;
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, and
            // that exception leaves buildStickers.
            textPaint.setColor(Color.parseColor(str));
        }

        public void setFontName(String str){
            fontName = str;
        }

        public void setTextSize(int size){
            fontSize = size;
            // fontSize is kept in dp, and only the paint gets the pixel value.
            textPaint.setTextSize(DisplayUtils2.dpToPx(context, size));
        }

        public void setTextAlignment(String align){
            alignment = align;
            // An unrecognised value keeps the current alignment, which is centre by default.
            if(align.equalsIgnoreCase("center")){
                textPaint.setTextAlign(Paint.Align.CENTER);
            }else if(align.equalsIgnoreCase("left")){
                textPaint.setTextAlign(Paint.Align.LEFT);
            }else if(align.equalsIgnoreCase("right")){
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
        }

        public void setLengthLimit(int limit){
            lengthLimit = limit;
        }

        public void updateBounds(){
            // Before the first layout this returns and leaves bounds null. drawText in
            // AnimatedTextField checks for that.
            if(viewWidth <= 0 || viewHeight <= 0) return;
            Log.i("xzy", "mWidth is : " + viewWidth + " margin right is:  " + right);
            // The full area runs from the left/top insets to the view size minus the right/bottom
            // insets. In a 1080px-wide view with left 60 and right 90, it spans x 60 to 990.
            bounds = new Rect(left, top, viewWidth - right, viewHeight - bottom);

            if(textPaint.getTextAlign() == Paint.Align.CENTER){
                textX = bounds.centerX();
                textY = bounds.centerY();
            }else if(textPaint.getTextAlign() == Paint.Align.LEFT){
                textX = bounds.left;
                textY = bounds.centerY();
            }else if(textPaint.getTextAlign() == Paint.Align.RIGHT){
                textX = bounds.right;
                textY = bounds.centerY();
            }

            // ascent is negative and descent positive, so this shift moves the baseline down until
            // the glyphs sit centred on centerY. With ascent -30 and descent 8, the offset is 11,
            // so the baseline lands 11px below the centre.
            float textOffset = -((textPaint.ascent() + textPaint.descent()) * 0.5f);
            textY += textOffset;

            //fit the border around the text line
            int halfHeight = (int)DisplayUtils2.measureTextHeight(text, textPaint) / 2;
            // The rect is shrunk vertically to the text line: top is the baseline minus half the
            // measured height minus twice the offset, and bottom is the baseline plus half. With
            // textY 511, halfHeight 20 and offset 11, that gives top 469 and bottom 531. Top and
            // left are then kept at least 3dp inside the view.
            bounds.top = textY - halfHeight - (int)textOffset * 2;
            bounds.top = Math.max(bounds.top, DisplayUtils2.dpToPx(context, 3));
            bounds.bottom = textY + halfHeight;
            bounds.left = Math.max(bounds.left, DisplayUtils2.dpToPx(context, 3));

        }

        public void drawText(Canvas canvas){
            // Null or empty text draws nothing.
            if(!TextUtils.isEmpty(text)) {
                canvas.drawText(text, textX, textY, textPaint);
            }
        }
    }

    //blinking text used for editable areas
    public class AnimatedTextField extends TextField{
        /**
         * Over 2000ms the fill alpha moves 52 to 0 and back, across five reversing 400ms passes,
         * and ends at 0.
         */
        ValueAnimator blinkAnimator = ValueAnimator.ofInt(52, 0); //20% of 255

        public AnimatedTextField(){
            blinkAnimator.setDuration(400);
            blinkAnimator.setRepeatCount(4);
            blinkAnimator.setRepeatMode(ValueAnimator.REVERSE);
            blinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fillPaint.setAlpha((Integer)animation.getAnimatedValue());
                    // Every animation frame redraws the whole view, so the new fill alpha shows.
                    invalidate();
                }
            });
            blinkAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the blink, the fill and border are transparent and only the text stays
                    // visible.
                    fillPaint.setAlpha(0);
                    borderPaint.setAlpha(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        @Override
        public void drawText(Canvas canvas) {
            // The fill goes under the text and the border over it. hideBorders suppresses both but
            // not the text.
            if(!hideBorders && bounds != null) {
                canvas.drawRect(bounds, fillPaint);
            }
            super.drawText(canvas);
            if(!hideBorders && bounds != null) {
                canvas.drawRect(bounds, borderPaint);
            }
        }

        public void startBlink(){
            blinkAnimator.start();
        }
    }



    class TapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap never produces onSingleTapConfirmed, so it reaches neither callback.
            return true; //inform system event was consumed
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            final int x = (int)e.getX();
            final int y = (int)e.getY();

            boolean callbackCalled = false;
            if(animatedTexts != null && animatedTexts.size() > 0){
                for(int i=0; i<animatedTexts.size(); i++){
                    AnimatedTextField mText = animatedTexts.get(i);
                    // Areas are tested in list order and the first hit wins; break stops further
                    // matches.
                    if(mText.bounds.contains(x, y)){
                        Log.i("xzy", "  In Size");
                        String user_text = mText.text;
                        // Until the user has entered text, the area shows the template text, but
                        // the callback receives "" with the template text passed separately.
                        if(!mText.hasText){
                            user_text = "";
                        }
                        // currentIndex moves only when the callback accepts. Otherwise setEditText
                        // keeps writing to the previously accepted area.
                        boolean currentIs = callback != null && callback.onEditAreaClick(mText.lengthLimit, user_text, mText.defaultText);
                        if(currentIs){
                            currentIndex = i;
                        }
                        callbackCalled = true;

                        break;
                    }
                }
            }

            // onImageClick runs only when no editable area was hit. A hit with no callback set
            // calls nothing.
            if(!callbackCalled && callback != null){
                callback.onImageClick();
            }

            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Writes into the area at currentIndex, cutting input to its length limit: with a limit of 4,
     * "hello" becomes "hell". Empty input restores the template text and clears hasText, so the
     * next tap passes "" again. A limit of 0 turns any input into that empty case.
     */
    public void setEditText(String text){
        if(animatedTexts != null && animatedTexts.size() > 0){
            AnimatedTextField mText = animatedTexts.get(currentIndex);
            if(text.length() > mText.lengthLimit){ //ensure length limit
                text = text.substring(0, mText.lengthLimit);
            }
            if(mText != null){
                if(text.length() == 0){
                    mText.text = mText.defaultText;
                    mText.hasText = false;
                }else{
                    mText.text = text;
                    mText.hasText = true;
                }
                // Only a redraw follows. bounds is not recomputed, so the highlight keeps the size
                // measured from the text at build or resize time.
                invalidate();
            }
        }
    }

}
