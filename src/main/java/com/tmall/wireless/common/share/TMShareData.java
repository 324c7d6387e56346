/*
 * Values are stored through setters. Only shareWebAddress can be read back in this class, and the
 * other fields have no getter. It is Serializable with a fixed serialVersionUID, so it can travel
 * in a Bundle or Intent. requestId is a public field that callers set and read directly.
 */
package com.tmall.wireless.common.share;

import java.io.Serializable;

/** What one share carries to the share service (ShareHelper): text, title, link, image and options. */
public class TMShareData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String shareContent;

	private String shareTitle;

	private String shareWebAddress;

	private String shareImageUrl;

	private String shareImageLocalPath;

	private boolean selrovelFriends;

	private boolean weixinTimeLine;

	/** The request code the share's result comes back with. */
	public int requestId;

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareWebAddress() {
		return shareWebAddress;
	}

	public void setShareWebAddress(String shareWebAddress) {
		this.shareWebAddress = shareWebAddress;
	}

	public void setShareImageUrl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
	}

	public void setShareImageLocalPath(String shareImageLocalPath) {
		this.shareImageLocalPath = shareImageLocalPath;
	}

	public void setSelrovelFriends(boolean selrovelFriends) {
		this.selrovelFriends = selrovelFriends;
	}

	public void setWeixinTimeLine(boolean weixinTimeLine) {
		this.weixinTimeLine = weixinTimeLine;
	}
}
