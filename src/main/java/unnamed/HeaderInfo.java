/*
 * Plain holder of header values, with fixed defaults for size, flags and channel; the other fields
 * start null.
 */
package unnamed;

public class HeaderInfo {
    public Integer size = 290;
    public String appKey;
    public Integer flags = 0;
    public String deviceId;
    public String appVersion;
    public String channel = "Wireless";
}
