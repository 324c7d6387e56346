/*
 * Abstract base for a request whose result is a ResponseData subtype T. It stores a tag, a cancel
 * flag, two cache flags and one listener. A subclass supplies sendRequest_2 to perform the request
 * and parseResponseDelegate to turn raw bytes into T. parseResponse forwards to
 * parseResponseDelegate, and deliverResponse passes a result to the listener. The flags are only
 * stored here, so anything that cancels or caches depends on callers reading them.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * 请求发送基类<br>
 * 管理请求是否需要取消以及取消请求<br> 
 * 提供执行对应的请求，在处理完成后分发处理结果
 * 
 */
public abstract class BaseRequest<T extends ResponseData> {

	/** 当前请求的Tag */
	private String mTag;

	/** 请求是否已经取消 */
	protected boolean mCanceled = false;

	/** 是否需要进行缓存 */
	protected boolean mShouldCache = false;

	/** 是否需要更新缓存 */
	protected boolean mNeedRefresh = false;
	
	/** 请求结果监听 */
	protected ResponseData.Listener mListener;

	/**
	 * 是否取消过
	 */
	public boolean isCanceled() {
		Exist.b(Exist.a() ? 1 : 0);
		return mCanceled;
	}

	/**
	 * 设置是否取消
	 */
	public void setCanceled(boolean canceled) {
		Exist.b(Exist.a() ? 1 : 0);
		mCanceled = canceled;
	}

	/**
	 * 是否需要缓存
	 */
	public boolean isShouldCache() {
		Exist.b(Exist.a() ? 1 : 0);
		return mShouldCache;
	}

	/**
	 * 设置是否需要进行缓存
	 */
	public void setShouldCache(boolean shouldCache) {
		Exist.b(Exist.a() ? 1 : 0);
		mShouldCache = shouldCache;
	}

	/**
	 * 是否更新请求
	 */
	public boolean isNeedRefresh() {
		Exist.b(Exist.a() ? 1 : 0);
		return mNeedRefresh;
	}

	/**
	 * 设置是否需要更新缓存
	 */
	public void setNeedRefresh(boolean needRefresh) {
		Exist.b(Exist.a() ? 1 : 0);
		mNeedRefresh = needRefresh;
	}

	/**
	 * 发起请求
	 */
	public abstract T sendRequest_2();

	/**
	 * 将请求的封装结果分发给监听器
	 * 
	 * @param response
	 *            请求的封装结果
	 */
	public void deliverResponse(ResponseData response) {
		Exist.b(Exist.a() ? 1 : 0);
		// With no listener set, the response is dropped without any error.
		if (mListener != null) {
			mListener.onResponse(response);
		}
	}

	/**
	 * 设置请求的监听器
	 */
	public void setListener(ResponseData.Listener listener) {
		Exist.b(Exist.a() ? 1 : 0);
		mListener = listener;
	}

	/**
	 * 获取该请求的Tag
	 */
	public String getTag() {
		Exist.b(Exist.a() ? 1 : 0);
		return mTag;
	}
	
	/**
	 * 取消请求
	 */
	public void cancel() {
		Exist.b(Exist.a() ? 1 : 0);
		// cancel only sets the flag and does nothing to stop a request in progress;
		// setCanceled(false) clears it again.
		setCanceled(true);
	}

	/**
	 * 设置该请求的Tag
	 */
	public void setTag(String tag) {
		Exist.b(Exist.a() ? 1 : 0);
		this.mTag = tag;
	}
	
	/**
	 * 对返回的数据进行处理
	 */
	public T parseResponse(byte[] responseData) {
		Exist.b(Exist.a() ? 1 : 0);
		return parseResponseDelegate(responseData);
	}

	/**
	 * 子类具体解析结果的方法
	 */
	protected abstract T parseResponseDelegate(byte[] responseData);

}
