/*
 * Splits an image URL of the form base.jpg_params into a base URL plus the width, crop, quality
 * and DPI encoded in the params, and leaves the defaults wherever nothing matches. parseUrl first
 * strips a trailing _.webp, then matches suffixPattern to find the base. Callers that pass true as
 * the flag stop there and get only the stripped base, which ImageCacheManager2 uses as a cache
 * key.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图像URL解析器
 *
 */
public class ImageUrl {

    /**
     * The input exactly as it was passed, before any suffix stripping.
     */
    public String originalUrl;

    //去掉参数后缀的url
    public String url;

    //质量
    public int quality = 100;

    //宽度
    public int width = 1000;

    //webp
    public boolean webp = false;

    public float scale = 1f;

    //裁剪
    public boolean crop = false;

    //DPI
    public int dpi = 160;

    //扩展类型
    public String extension = ".jpg";


    /**
     * Groups read by parseUrl: 1 is the prefix letters, 4 the second number of NxN, 5 the crop
     * marker, 7 the q value and 9 the s value.
     */
    private static Pattern sizePattern = Pattern.compile("(sum|m|b)?((\\d+)x(\\d+))?(co0)?(q(\\d{2,}))?(s(\\d{2,}))?[a-zA-Z0-9]*\\.(jpg|png)?");
    /**
     * Group 1 must capture the base URL ending in its image extension, followed by an underscore
     * and the params.
     */
    public static String suffixRegex = "(.*\\.(jpg|png|gif|pXX|jpeg))_[a-zA-Z0-9]+.*";
    private static Pattern suffixPattern = Pattern.compile(suffixRegex);

    /**
     * Replaces the pattern for every later parse. The new regex must keep the base URL in group 1
     * with exactly one separator character after it, because parseUrl skips one character.
     */
    public static void setSuffixRegex(String regex) {
        suffixRegex = regex;
        suffixPattern = Pattern.compile(suffixRegex);
    }

    public static ImageUrl parse(String url) {
        return parseUrl(url, false);
    }

    public static ImageUrl parseUrl(String url, boolean noParseQulity) {
        ImageUrl ret = new ImageUrl();
        ret.url = url;
        ret.originalUrl = url;
        if (!TextUtils.isEmpty(url)) {
            // Example: img/a.jpg_120x120q90.jpg_.webp sets webp and continues parsing with
            // img/a.jpg_120x120q90.jpg.
            if (url.endsWith("_.webp")) {
                ret.webp = true;
                url = url.substring(0, url.length() - "_.webp".length());
                ret.url = url;
            }
            Matcher mat = null;
            try {
                mat = suffixPattern.matcher(url);
                if (mat != null && mat.matches()) {
                    ret.url = mat.group(1);
                } else {
                    // No recognized suffix: the URL is returned whole, with every other field at
                    // its default.
                    return ret;
                }
            } catch (Exception e) {
                // ignore
            }
            if (noParseQulity) {
                return ret;
            }

            // Skips the underscore; for the example above this yields 120x120q90.jpg, which sets
            // width to 120 and quality to 90.
            String qulityParam = url.substring(ret.url.length() + 1, url.length());
            // A number too large for an int throws here and is swallowed, which keeps whatever
            // fields were set before it.
            try {
                mat = sizePattern.matcher(qulityParam);
                if ((mat != null && mat.matches())) {
                    String paramB = mat.group(1);
                    String paramCo = mat.group(5);

                    String paramH = mat.group(4);
                    String paramQ = mat.group(7);
                    String paramS = mat.group(9);

                    // Without a size, quality or DPI value the params are not treated as a suffix,
                    // so url goes back to the full input after webp stripping.
                    if (TextUtils.isEmpty(paramH) && TextUtils.isEmpty(paramQ) && TextUtils.isEmpty(paramS)) {
                        ret.url = url;
                    } else {
                        // A prefix letter forces width 120 even when NxN is also present.
                        if (!TextUtils.isEmpty(paramB)) {
                            ret.width = 120;
                        } else if (!TextUtils.isEmpty(paramH)) {
                            ret.width = Integer.parseInt(paramH);
                        }
                        if (!TextUtils.isEmpty(paramCo)) {
                            ret.crop = true;
                        }
                        if (!TextUtils.isEmpty(paramQ)) {
                            ret.quality = Integer.parseInt(paramQ);
                        }
                        if (!TextUtils.isEmpty(paramS)) {
                            ret.dpi = Integer.parseInt(paramS);
                        }
                    }
                } else {
                    ret.url = url;
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return ret;
    }
}
