/*
 * Rewrites an image URL for a fraction of the screen width. It strips a trailing "_WxH", "qN" or
 * "sN" suffix before a jpg or png extension. TMImageQulityStrategy then builds the final URL from
 * the base and the scale. Position codes map to fixed fractions, and the HD variant appends a
 * marker afterwards.
 */
package unnamed;

import android.text.TextUtils;

import com.tmall.wireless.imagestrategy.TMImageQulityStrategy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class ImageUrlResizer {

    @Deprecated
    public static String resizeUrlByPosition(int where, String origUrl) {
        // Position codes go through the fixed table below, so a code it does not list resizes to
        // 0.3 of the screen width.
        float screenRate = getScreenRateByPosition(where);
        return resizeUrlByRate(screenRate, origUrl);
    }

    public static String resizeUrlByRate(float screenWidthRate, String origUrl) {
       return resizeUrlWithQuality(screenWidthRate, origUrl, false);
    }

    public static String resizeUrlWithQuality(float screenWidthRate, String origUrl, boolean isHD) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(origUrl)) {
            return origUrl;
        }
        ImageUrl iUrl = new ImageUrl();

        // Greedy group 1 keeps everything before the last usable underscore. For example,
        // "a/b.jpg_200x200q90.jpg" yields "a/b.jpg".
        String regexMtop = "(\\S+)_((\\d+)x(\\d+))?([q|Q](\\d+))?(s(\\d+))?.(jpg|png)";
        boolean isMatchedMtop;
        Pattern patternMtop = Pattern.compile(regexMtop);
        Matcher matcherMtop = patternMtop.matcher(origUrl);
        // matches() needs the whole URL to fit the pattern, so URLs with a query string or another
        // extension go to the strategy unchanged.
        isMatchedMtop = matcherMtop.matches();
        if(isMatchedMtop) {
            int gCount = matcherMtop.groupCount();
            if(gCount > 0) {
            origUrl = matcherMtop.group(1);
        }
        }

        iUrl.url = origUrl;
        iUrl.scale = screenWidthRate;
        String newUrl = TMImageQulityStrategy.fullURL(iUrl);

        
        // The marker is added after fullURL has built the URL, so the strategy never sees it.
        if (isHD) {
            // append the high quality tag to the url
            newUrl += "highQuality";
        }
        
        return newUrl;
    }
    
    /**
     * Unlisted positions fall back to 0.3. For example, 11 and 13 give 0.5; 4, 5, 6 and 12 give
     * full width.
     */
    private static float getScreenRateByPosition(int where) {
        float screenRate;
        switch (where) {
            case 1:
                screenRate = 0.25f;
                break;
            case 2:
                screenRate = 0.66f;
                break;
            case 3:
                screenRate = 0.625f;
                break;
            case 4:
                screenRate = 1.0f;
                break;
            case 5:
                screenRate = 1.0f;
                break;
            case 6:
                screenRate = 1.0f;
                break;
            case 7:
                screenRate = 0.375f;
                break;
            case 8:
                screenRate = 0.625f;
                break;
            case 9:
                screenRate = 0.9f;
                break;
            case 10:
                screenRate = 0.375f;
                break;
            case 11:
            case 13:
                screenRate = 0.5f;
                break;
            case 12:
                screenRate = 1.0f;
                break;
            case 14:
                screenRate = 0.5f;
                break;
            case 15:
                screenRate = 0.2f;
                break; 
            default:
                screenRate = 0.3f;
                break;
        }
        return screenRate;
    }
}
