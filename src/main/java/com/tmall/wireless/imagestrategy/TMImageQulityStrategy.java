/*
 * Holds one shared instance and one process-wide mode, and turns an ImageUrl into its sized
 * address. The mode is static, so setStrategyMode on any holder changes what every caller of
 * getStrategyMode sees, and fullURL needs no instance.
 */
package com.tmall.wireless.imagestrategy;

import android.content.Context;

import unnamed.ImageQualityStrategy;
import unnamed.ImageUrl;

/**
 * The app's image quality strategy: keeps the mode the settings chose and builds the sized URL of
 * an image ("<url>_<w>x<w>q<quality><ext>", the suffix that ImageUrl parses).
 */
public class TMImageQulityStrategy implements ImageQualityStrategy {

    private static TMImageQulityStrategy instance;
    private static volatile int mode = MODE_AUTO;

    private TMImageQulityStrategy() {
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one object; the context
     * is not used.
     */
    public static synchronized TMImageQulityStrategy getInstance(Context context) {
        if (instance == null) {
            instance = new TMImageQulityStrategy();
        }
        return instance;
    }

    @Override
    public void setStrategyMode(int m) {
        mode = m;
    }

    @Override
    public int getStrategyMode() {
        return mode;
    }

    /** The sized URL for the image: its width times its scale, and its quality. */
    public static String fullURL(ImageUrl imageUrl) {
        if (imageUrl == null || imageUrl.url == null) {
            return null;
        }
        // Rounds the scaled width to the nearest pixel and uses it for both sides: width 100,
        // scale 1.5, quality 75 and no extension give url + "_150x150q75.jpg".
        int width = (int) (imageUrl.width * imageUrl.scale + 0.5f);
        String ext = imageUrl.extension == null ? ".jpg" : imageUrl.extension;
        return imageUrl.url + "_" + width + "x" + width + "q" + imageUrl.quality + ext;
    }
}
