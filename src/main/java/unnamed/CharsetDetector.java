/*
 * Guesses whether a percent-encoded string came from GBK or UTF-8 bytes by decoding it both ways
 * and testing each result with a GBK encoder. When both pass, the raw string's character ranges
 * and a fixed set of GBK results decide. Empty input, a malformed escape or an unresolved case
 * yields UTF-8.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CharsetDetector {


    // 只由 0x00-0x7f、0xe0-0xef、0x80-0xbf 范围内的字符组成
    private static final Pattern mixedBytePattern;
    private static HashSet<String> knownGbkStrings = null;

    static {
        // Applied to the undecoded input, whose percent escapes are plain ASCII and always match;
        // only raw characters above 0x7f can fail, e.g. "a%C4" matches while a raw U+00C0 does
        // not.
        mixedBytePattern = Pattern.compile("^([\\x00-\\x7f]|[\\xe0-\\xef]|[\\x80-\\xbf])+$");

        // 按 GBK 解码后命中这些值时判定为 GBK
        knownGbkStrings = new HashSet<String>();
        knownGbkStrings.add("\u93c8\u689d");
        knownGbkStrings.add("\u7477\u5a84");
        knownGbkStrings.add("\u59a4\u5a9e");
        knownGbkStrings.add("\u6d5c\u53c9\u9f0e");
        knownGbkStrings.add("\u87f9");
    }

    public static String  detectCharset(String inputStr) {
        try {
            // Null or empty input returns UTF-8 without decoding.
            if (TextUtils.isEmpty(inputStr)) {
                return "UTF-8";
            }

            String pureValue = inputStr;
            // A malformed escape such as "%G1" makes decode throw IllegalArgumentException, which
            // is caught below and falls through to UTF-8.
            String gbkValue = URLDecoder.decode(inputStr, "GBK");
            String utfValue = URLDecoder.decode(inputStr, "UTF-8");

            boolean canGBKencode = Charset.forName("GBK").newEncoder().canEncode(gbkValue);
            boolean canUTFencode = Charset.forName("GBK").newEncoder().canEncode(utfValue);

            if (canGBKencode && canUTFencode) {
                // 两种解码结果都可用时，按原串字符范围和已知值判断
                Matcher matcher = mixedBytePattern.matcher(pureValue);
                if (matcher.matches()) {
                    if (knownGbkStrings.contains(gbkValue) ) {
                        return "GBK";
                    } else {
                        return "UTF-8";
                    }
                } else {
                    // Raw characters outside the pattern's ranges, such as U+00C0, decide for GBK.
                    return "GBK";
                }
            } else if (canGBKencode) {
                return "GBK";
            } else if (canUTFencode) {
                return "UTF-8";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return "UTF-8";
    }


}
