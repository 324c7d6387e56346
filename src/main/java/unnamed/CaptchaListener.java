/*
 * Lets the host load the picture from a URL into the given view and react when a refresh is asked
 * for.
 */
package unnamed;

import android.widget.ImageView;

/**
 * Loads the seckill question picture into a view, and loads it again on refresh.
 */
public interface CaptchaListener {
    void showCaptcha(String imageUrl, ImageView imageView);

    void onRefresh();
}
