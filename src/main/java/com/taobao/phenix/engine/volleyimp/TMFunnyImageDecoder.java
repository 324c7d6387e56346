/*
 * Decodes downloaded image bytes into a Bitmap, downsampling images whose pixel count exceeds a
 * budget derived from the screen width and using RGB_565 on low-memory devices. initDecoder
 * records this class's name in DecoderConfig. Bytes2BitmapIns computes a capped screen width once
 * and keeps it in a static field shared by all calls. It then reads the image bounds, picks a
 * power-of-two sample size with findBestSampleSize, decodes, and hands the bytes and final options
 * to ImageCacheManager2.decodeAndCache.
 */
package com.taobao.phenix.engine.volleyimp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tmall.wireless.util.TMMuiImageQulityStrategy;

import unnamed.DecoderConfig;
import unnamed.ImageCacheManager2;
import unnamed.ScreenMetrics;

public class TMFunnyImageDecoder {
    private static Integer screenWidth = null;
    public static void initDecoder() {
        DecoderConfig.className = TMFunnyImageDecoder.class.getName();
    }
    
    public static Bitmap Bytes2BitmapIns(byte[] bytes, String url) {
        Bitmap bitmap = null;
        ScreenMetrics screenMetrics = ScreenMetrics.getInstance(null);
        
        if (screenMetrics != null) {
            // The width is cached after the first call and only recomputed while it is null or
            // zero; it is capped at TMMuiImageQulityStrategy.maxWidth.
            if (screenWidth == null || (screenWidth.intValue()==0) ) {
                screenWidth = (screenMetrics.getWidth() > TMMuiImageQulityStrategy.maxWidth)
                        ? TMMuiImageQulityStrategy.maxWidth : screenMetrics.getWidth();
            }
            if (bytes != null) {
                BitmapFactory.Options mOptionsTmp = new BitmapFactory.Options();
                mOptionsTmp.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // A bounds-only pass fills outWidth and outHeight without allocating pixels.
                mOptionsTmp.inJustDecodeBounds=true;
                BitmapFactory.decodeByteArray(bytes, 0 , bytes.length, mOptionsTmp);
                // Example: with screenWidth 720 the budget is 720*720*2 = 1,036,800 pixels, so a
                // 2000x3000 image (6,000,000) is sampled with findBestSampleSize(2000, 3000, 720,
                // 1440), giving 2.
                if((mOptionsTmp.outWidth*mOptionsTmp.outHeight)>(screenWidth*screenWidth*2)){
                    mOptionsTmp.inSampleSize = findBestSampleSize(mOptionsTmp.outWidth, mOptionsTmp.outHeight, screenWidth, (screenWidth*2));
                    if (mOptionsTmp.inSampleSize > 1) { // scale是原倍数的1/scale
                        mOptionsTmp.outWidth /= mOptionsTmp.inSampleSize; // 缩小
                        mOptionsTmp.outHeight /= mOptionsTmp.inSampleSize;
                    }
                }
                
                // Low-memory devices decode as RGB_565; otherwise the ARGB_8888 set above is kept.
                if (ImageCacheManager2.isLowMemoryDevice()) {
                    mOptionsTmp.inPreferredConfig = Bitmap.Config.RGB_565;
                } else if (screenMetrics != null) {
                } else {
                    mOptionsTmp.inPreferredConfig = Bitmap.Config.RGB_565;
                }
                mOptionsTmp.inJustDecodeBounds = false;
                try{
                    bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length,mOptionsTmp);
                    // A null result calls setWebpDisabled(true); any Throwable from decoding is
                    // swallowed and leaves bitmap null.
                    if(bitmap==null){
                        TMMuiImageQulityStrategy.setWebpDisabled(true);
                    }
                }catch(Throwable e){};
                // Runs even when decoding failed, and receives the options with the reduced bounds
                // and sample size.
                ImageCacheManager2.decodeAndCache(url,bytes,mOptionsTmp);
            }
        }
        return bitmap;
    }
    
    /**
     * Returns the largest power of two not above the larger of the width and height ratios, and 1
     * when that ratio is below 2; for example, ratios 2.78 and 2.08 give 2.
     */
    public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.max(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }
}
