/*
 * Plain data record for one cache rule: pattern, timeout, mime type, charset.
 */
package unnamed;

import java.util.regex.Pattern;

public class CacheRule {
    public String charset;
    public int timeout;
    public Pattern pattern;
    public int matchType;
    public String mimeType;
}
