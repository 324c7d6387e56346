/*
 * Ticket that carries an image fetch result: the drawable, whether loading is complete, whether
 * the image is an intermediate one, whether it came from the memory cache, and the intermediate
 * image's key. Every field is a plain mutable value with no checks.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

public class ImageTicket2 extends TicketBase {
	public ImageTicket2(FetchHandle ticket) {
		super(ticket);
	}
	BitmapDrawable drawable;
	boolean complete;
	public BitmapDrawable getDrawable() {
		return drawable;
	}
	public void setDrawable(BitmapDrawable drawable) {
		this.drawable = drawable;
	}
	public boolean isComplete() {
		return complete;
	}
	public void setComplete(boolean complete) {
		this.complete = complete;
	}
	
	private boolean intermediate = false;
	
	public boolean isIntermediate() {
		return intermediate;
	}
	public void setIntermediate(boolean intermediate) {
		this.intermediate = intermediate;
	}
	
	boolean fromMemCache = false;
	public boolean isFromMemCache() {
		return fromMemCache;
	}
	public void setFromMemCache(boolean fromMCache) {
		this.fromMemCache = fromMCache;
	}
	
	
	/**
	 * True only for a non-null, non-empty key.
	 */
	public boolean hasIntermediateKey(){
		return !TextUtils.isEmpty(intermediateKey);
	}
	
	String intermediateKey;

	public String getIntermediateKey() {
		return intermediateKey;
	}
	public void setIntermediateKey(String memCacheKey4Intermediate) {
		this.intermediateKey = memCacheKey4Intermediate;
	}
}
