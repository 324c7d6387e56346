/*
 * A plain record with public fields; etag and lastModified keep the validators taken from the
 * cached response.
 */
package unnamed;

/** What is kept of a cached web resource's response (AppCacheManager): its file and header facts. */
public class ResponseInfo {

	/** Time (ms) until which the kept file may be served without asking again. */
	public long expireTime;

	public String fileName;

	public String etag;

	public String lastModified;

	public String mimeType;

	public String encoding;
}
