/*
 * A plain holder of strings. AppInfo2 reads its tag, version and ttid, and any field left unset
 * stays null.
 */
package unnamed;

/** The app's identity that the hybrid layer and its cache send with their requests (SdkInitializer). */
public class CacheParams {

	public String imei;

	public String imsi;

	public String deviceId;

	public String ttid;

	public String appKey;

	public String appSecret;

	public String appTag;

	public String appVersion;
}
