/*
 * Pairs a RemoteBusiness request with the MtopListener that receives its callbacks. The abstract
 * base only stores both references for subclasses to read.
 */
package unnamed;

import com.taobao.tao.remotebusiness.RemoteBusiness;

import mtopsdk.mtop.common.MtopListener;

/**
 * 持有一个请求及其回调listener
 */
abstract class RemoteRequestHolder {
	/**
	 * 回调listener
	 */
	protected MtopListener listener = null;

	/**
	 * 对应的请求
	 */
	protected RemoteBusiness remoteBusiness = null;

	protected RemoteRequestHolder(RemoteBusiness remoteBusiness,
			MtopListener listener) {
		this.remoteBusiness = remoteBusiness;
		this.listener = listener;
	}

}
