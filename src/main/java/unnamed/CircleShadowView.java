/*
 * Draws a filled circle with a drop shadow as the background of an ImageView. On Lollipop and
 * later it relies on view elevation; before that it draws the shadow itself through the inner
 * ShadowOval, a radial gradient ring drawn in a software layer, and pads and enlarges the measured
 * size by the shadow radius on each side. It also passes the view's animation start and end
 * callbacks to an optional listener, and lets the circle's fill colour be changed from a colour
 * resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * 圆形阴影View
 */
public class CircleShadowView extends ImageView {

    /**
     * ARGB black at two low alphas: the first colours the offset shadow layer, the second is the
     * inner colour of the gradient ring.
     */
    private static final int KEY_SHADOW_COLOR = 0x1E000000;
    private static final int FILL_SHADOW_COLOR = 0x3D000000;

    private int shadowRadius;
    private Animation.AnimationListener animationListener;

    public CircleShadowView(Context context, int color, float radius) {
        super(context);

        float density = getContext().getResources().getDisplayMetrics().density;
        // Diameter in pixels is the dp radius times density, doubled; radius 20 at density 2 gives
        // 80.
        final int diameter = (int) (radius * density * 2);
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0.0f * density);

        // 3.5 dp, so 7 px at density 2; used as blur radius, padding and extra measured size on
        // each side.
        shadowRadius = (int) (3.5f * density);

        ShapeDrawable circle;
        if (isLollipopOrLater()) {
            circle = new ShapeDrawable(new OvalShape());
            // Elevation makes the platform draw the shadow, so this branch needs no padding or
            // custom shape.
            ViewCompat.setElevation(this, 4.0f * density);
        } else {
            OvalShape oval = new ShadowOval(shadowRadius, diameter);
            circle = new ShapeDrawable(oval);
            // Hardware acceleration does not draw setShadowLayer on shapes on older Android
            // releases, so the view is switched to a software layer with the circle's paint.
            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, KEY_SHADOW_COLOR);
            int padding = shadowRadius;
            // Padding keeps the image inside the circle and off the shadow ring.
            setPadding(padding, padding, padding, padding);
        }
        circle.getPaint().setColor(color);
        setBackgroundDrawable(circle);
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isLollipopOrLater()) {
            // Adds the shadow on both sides, so with a 7 px shadow an 80 px measure becomes 94;
            // only needed where the shadow is drawn inside the view's own bounds.
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight() + shadowRadius * 2);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null)
            animationListener.onAnimationStart(getAnimation());
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null)
            animationListener.onAnimationEnd(getAnimation());
    }

    /**
     * 设置背景颜色
     * @param colorRes 颜色资源id
     */
    @Override
    public void setBackgroundColor(int colorRes){
        // The id is turned into a colour and applied to the circle's paint; any other kind of
        // background leaves the call doing nothing.
        if (getBackground() instanceof ShapeDrawable){
            Resources res = getResources();
            ((ShapeDrawable)getBackground()).getPaint().setColor(res.getColor(colorRes));
        }
    }

    /**
     * 设置阴影
     */
    class ShadowOval extends OvalShape {

        private int blurRadius;
        private int circleDiameter;
        private Paint shadowPaint = new Paint();
        private RadialGradient gradient;  //渐变色
        public ShadowOval(int shadowRadius, int circleDiameter) {
            super();
            blurRadius = shadowRadius;
            this.circleDiameter = circleDiameter;
            // Gradient centred at (diameter/2, diameter/2) with radius blurRadius, fading from
            // FILL_SHADOW_COLOR to transparent and clamped beyond that radius.
            gradient = new RadialGradient(this.circleDiameter / 2, this.circleDiameter / 2,
                    blurRadius,
                    new int[]{FILL_SHADOW_COLOR, Color.TRANSPARENT},
                    null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleShadowView.this.getWidth();
            final int viewHeight = CircleShadowView.this.getHeight();
            // The larger shadow circle is drawn first, one blurRadius wider, so the filled circle
            // drawn next with the drawable's paint sits on top; both are centred on the view.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (circleDiameter / 2 + blurRadius), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (circleDiameter / 2), paint);
        }
    }
}
