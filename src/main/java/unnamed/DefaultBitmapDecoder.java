/*
 * Image helpers around BitmapFactory. decode turns bytes into a bitmap and returns null instead of
 * failing on empty input or out of memory. The two checks look at the first bytes of the data, the
 * signature, without decoding. createProgressDrawable builds a drawable whose size is fixed when
 * it is made and which draws the placeholder, centred, above the percent text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Decodes picture bytes with Android's BitmapFactory, tells PNG and JPEG data by their first bytes,
 * and makes the picture shown while a download runs: a placeholder with the percent done.
 */
public class DefaultBitmapDecoder {

    public static Bitmap decode(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** PNG data starts with 0x89 'P' 'N' 'G'. */
    public static boolean isPngData(byte[] data) {
        // The & 0xff mask is needed because Java bytes are signed: 0x89 read as a byte is -119,
        // which is never equal to 0x89.
        return data != null && data.length >= 4 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N'
                && data[3] == 'G';
    }

    /** JPEG data starts with 0xFF 0xD8. */
    public static boolean isJpegData(byte[] data) {
        return data != null && data.length >= 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
    }

    /**
     * The placeholder on a rounded box of bgColor with "progress%" below it in fgColor, at fontSize
     * pixels.
     */
    public static Drawable createProgressDrawable(final Drawable placeholder, final int fontSize, final int bgColor,
            final int fgColor, final float density, final int progress) {
        // Padding and the minimum 64 are in dp, scaled by density; fontSize is already in pixels.
        final int pad = (int) (8 * density);
        // Example: density 2 and a 100-pixel-wide placeholder give pad 16, width max(100, 128) +
        // 32 = 160.
        final int w = Math.max(placeholder.getIntrinsicWidth(), (int) (64 * density)) + 2 * pad;
        // With the same numbers, an 80-pixel-high placeholder and fontSize 24 give max(80, 128) +
        // 48 + 24 = 200: pad above the image, pad between image and text, the text, and pad below.
        final int h = Math.max(placeholder.getIntrinsicHeight(), (int) (64 * density)) + 3 * pad + fontSize;
        return new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                Rect b = getBounds();
                paint.setColor(bgColor);
                canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, pad, pad, paint);
                // Drawn at its intrinsic size when that is positive, so a placeholder smaller than
                // the 64 dp minimum is not stretched to fill the box.
                int pw = placeholder.getIntrinsicWidth() > 0 ? placeholder.getIntrinsicWidth() : (int) (64 * density);
                int ph = placeholder.getIntrinsicHeight() > 0 ? placeholder.getIntrinsicHeight() : (int) (64 * density);
                // Centred horizontally: in the 160 box a 100-pixel placeholder starts at left +
                // 30.
                int left = b.left + (b.width() - pw) / 2;
                placeholder.setBounds(left, b.top + pad, left + pw, b.top + pad + ph);
                placeholder.draw(canvas);
                paint.setColor(fgColor);
                paint.setTextSize(fontSize);
                paint.setTextAlign(Paint.Align.CENTER);
                // The text baseline sits pad above the bottom edge, centred on the box.
                canvas.drawText(progress + "%", b.exactCenterX(), b.bottom - pad, paint);
            }

            @Override
            public int getIntrinsicWidth() {
                return w;
            }

            @Override
            public int getIntrinsicHeight() {
                return h;
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
