/*
 * Decodes image files into bitmaps whose longer edge fits a limit, turns them upright from the
 * EXIF orientation tag and, in compressImage, writes them back as JPEG beside the source before
 * deleting it. Every decode path first reads only the bounds, then picks an integer inSampleSize
 * from the longer edge, then scales to the exact target with createScaledBitmap. Each intermediate
 * bitmap is recycled once a new one replaces it. When decoding or scaling runs out of memory,
 * decodeSampledBitmapWithConfig falls back to decodeBitmapWithRetry, which shrinks the image
 * through density scaling in RGB_565.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class BitmapLoader {

    /**
     * 压缩图片并写入新文件，随后删除原图。
     *
     * @param sourcePath 图片路径
     * @return 压缩后的图片路径；写入失败时为 null；其他异常时为原路径
     */
    public static String compressImage(String sourcePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourcePath, options);
            int w = options.outWidth;
            int h = options.outHeight;
            int mw = 1024;
            int mh = 1024;
            int scaledW = w;
            int scaledH = h;
            int ratio = 1;
            // The longer edge sets the scale and the other edge keeps the aspect ratio; square
            // images take the else branch with the same result. Example: a 3000x2000 image gives
            // ratio 3000/1024 = 2 by integer division, scaledH = (int)(2000 / 2.9297) = 682 and
            // scaledW = 1024. An image whose longer edge is already within 1024 keeps ratio 1 and
            // its own size.
            if (w > h) {
                if (w > mw) {
                    ratio = w / mw;
                    scaledH = (int) (h / ((float) w / (float) mw));
                    scaledW = mw;
                }
            } else {
                if (h > mh) {
                    ratio = h / mh;
                    scaledW = (int) (w / ((float) h / (float) mh));
                    scaledH = mh;
                }
            }

            // The decoder subsamples by ratio, so the example decodes at about 1500x1000; the
            // exact 1024x682 comes from the later createScaledBitmap.
            options.inSampleSize = ratio;
            options.inJustDecodeBounds = false;
            // RGB_565 stores two bytes per pixel and no alpha, half of ARGB_8888; the JPEG output
            // carries no alpha anyway.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap tmpBitmap = BitmapFactory.decodeFile(sourcePath, options);
            Bitmap bitmap;
            // The target is compared with the original bounds, not with the subsampled size, so
            // any image over the limit is always resized.
            if (scaledW != w || scaledH != h) {

                bitmap = Bitmap.createScaledBitmap(tmpBitmap, scaledW, scaledH, false);
                // createScaledBitmap can return the same instance, so the source is recycled only
                // when a new bitmap was made.
                if (bitmap != tmpBitmap)
                    tmpBitmap.recycle();
            } else
                bitmap = tmpBitmap;

            // Rotation runs after scaling, so the matrix works on the smaller bitmap.
            int degree = readExifRotation(sourcePath);

            if (degree != 0) {
                Matrix m = new Matrix();
                m.postRotate(degree);

                // The source rectangle is scaledW x scaledH; a 90 or 270 degree turn swaps width
                // and height in the result.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, scaledW, scaledH, m, true);
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle();
                    bitmap = rotatedBitmap;
                }
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Encoding at quality 50 goes to memory first, so the target file is opened only once
            // the whole buffer exists.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);

            // The target is the source path with ".jpg" appended, so a.png becomes a.png.jpg; mode
            // "rw" creates the file if it is absent.
            String targetPath = getCompressedPath(sourcePath);
            File file = new File(targetPath);
            byte[] buffer = bos.toByteArray();
            RandomAccessFile raf = null;

            try {
                raf = new RandomAccessFile(file, "rw");
                raf.write(buffer);

            } catch (Exception e) {
                return null;
            } finally {
                IoUtils.closeQuietly(bos);
                IoUtils.closeQuietly(raf);
            }
            // The source is deleted only after the write returned normally, so a failed write
            // leaves the original in place.
            ImageSaver.deleteFile(sourcePath);
            return targetPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sourcePath;
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return 角度
     */
    private static int readExifRotation(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotationAngle = 0;
            // Only the three pure rotation tags map to an angle. Mirrored orientations,
            // ORIENTATION_NORMAL (the default when the tag is missing) and unknown values give 0,
            // and so does an IOException.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
            return rotationAngle;
        } catch (IOException e) {
        }
        return 0;
    }

    /**
     * Keeps alpha by decoding as ARGB_8888 at four bytes per pixel.
     */
    public static Bitmap decodeSampledBitmap(String path, int maxEdge) {
        return decodeSampledBitmapWithConfig(path, maxEdge, Bitmap.Config.ARGB_8888);
    }

    /**
     * Runs the same bounds, sample and scale steps as compressImage, with a caller-supplied edge
     * and config, and returns the bitmap instead of writing it. Example: maxEdge 500 and an
     * 800x1200 portrait give ratio 1200/500 = 2, scaledW = (int)(800 / 2.4) = 333 and scaledH =
     * 500.
     */
    public static Bitmap decodeSampledBitmapWithConfig(String path, int maxEdge, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int mw = maxEdge;
        int mh = maxEdge;
        int scaledW = w;
        int scaledH = h;
        int ratio = 1;
        if (w > h) {
            if (w > mw) {
                ratio = w / mw;
                scaledH = (int) (h / ((float) w / (float) mw));
                scaledW = mw;
            }
        } else {
            if (h > mh) {
                ratio = h / mh;
                scaledW = (int) (w / ((float) h / (float) mh));
                scaledH = mh;
            }
        }

        options.inSampleSize = ratio;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            // The fallback always decodes as RGB_565, whatever config was requested.
            bitmap = decodeBitmapWithRetry(path, maxEdge, config);
        }
        Bitmap tmpBitmap = bitmap;

        if (scaledW != w || scaledH != h) {
            try {
                bitmap = Bitmap.createScaledBitmap(tmpBitmap, scaledW, scaledH, false);
                if (bitmap != tmpBitmap)
                    tmpBitmap.recycle();
            } catch (OutOfMemoryError e) {
                // The decoded bitmap is freed before the fallback decode, so its memory is
                // available for the retry.
                if (tmpBitmap != null) {
                    tmpBitmap.recycle();
                }
                bitmap = decodeBitmapWithRetry(path, maxEdge, config);
            }
        } else
            bitmap = tmpBitmap;

        int degree = readExifRotation(path);

        if (degree != 0) {

            Matrix m = new Matrix();
            m.postRotate(degree);

            // Unlike compressImage, this uses the bitmap's actual size, because a fallback decode
            // need not match scaledW x scaledH.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            if (rotatedBitmap != bitmap) {
                bitmap.recycle();
                bitmap = rotatedBitmap;
            }
        }
        return bitmap;
    }

    /**
     * The decoder scales by inTargetDensity / inDensity, here (maxEdge / scale) / longer edge.
     * Example: maxEdge 1024 and a longer edge of 4000 target 512/4000 first, which gives a longer
     * edge near 512; after an OutOfMemoryError, scale becomes 4 and the target drops to 256.
     */
    private static Bitmap decodeBitmapWithRetry(String path, int maxEdge, Bitmap.Config config) {
        int scale = 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        int maxAttempts = 3;
        int maxPixels = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;

        options.inTargetDensity = maxEdge / scale;
        options.inDensity = maxPixels;
        options.inScaled = true;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The loop always makes three attempts, and each OutOfMemoryError doubles scale for the
        // next one. The last decode that did not fail is returned, or null if all three fail,
        // since the bounds-only decode returns null.
        for (int i = 0; i < maxAttempts; i++) {
            try {
                options.inTargetDensity = maxEdge / scale;
                bitmap = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError ooe) {
                scale = scale * 2;
            }
        }
        return bitmap;
    }

    public static final String getCompressedPath(String originalPath) {
        return originalPath + ".jpg";
    }

    /**
     * Decodes a raw resource as RGB_565 and retries after any Throwable, up to three attempts;
     * returns null if none succeeds.
     */
    public static Bitmap loadRawBitmap(Context c, int rawid) {
        Bitmap bm = null;
        InputStream is = c.getResources().openRawResource(rawid);
        if (is != null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            int maxAttempts = 3;

            for (int i = 0; i < maxAttempts; i++) {
                try {
                    bm = BitmapFactory.decodeStream(is, null, opt);
                    break;
                } catch (Throwable e) {
                    opt.inSampleSize *= 2;
                    continue;
                } finally {
                    // The stream is closed after a successful decode or after the third attempt (i
                    // == 2, matching maxAttempts); between retries it stays open.
                    if (bm != null || (bm == null && i == 2)) {
                        IoUtils.closeQuietly(is);
                    }
                }
            }
        }
        return bm;
    }
}
