/*
 * An immutable pairing of a ShareType and the TMShareData it carried; both are set in the
 * constructor and only read afterwards.
 */
package unnamed;

import com.tmall.wireless.common.share.TMShareData;

/** One share attempt as the share service reports it to a ShareListener: where it went and what it carried. */
public class ShareResult {

	public enum ShareType {
		WEIBO, LAIWAWNG_DYNAMIC, SELROVEL, WEIXIN, WEIXINPYQ
	}

	private final ShareType shareType;

	private final TMShareData shareData;

	public ShareResult(ShareType shareType, TMShareData shareData) {
		this.shareType = shareType;
		this.shareData = shareData;
	}

	public ShareType getShareType() {
		return shareType;
	}

	public TMShareData getShareData() {
		return shareData;
	}
}
