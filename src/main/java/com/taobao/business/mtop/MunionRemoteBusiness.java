/*
 * Sends one mtop request without blocking and hands the result to a listener. startRequest stores
 * the request type, input and output class in fields, then starts the request through the
 * application's Mtop instance. onFinished passes the response to doFinish, which calls onError or
 * onSuccess. Because these fields are per instance, a second startRequest before the first
 * finishes changes the requestType and class that the first callback uses.
 */
package com.taobao.business.mtop;

import android.app.Application;

import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopConvert;

public class MunionRemoteBusiness {

	public int requestType = 0;

	public IMTOPDataObject inputDo;

	public Class<?> clazz;

	public IMunionRemoteBusinessListener mListener;
	public Application mApplication;

	public MunionRemoteBusiness(Application application) {
		mApplication = application;
	}

	/**
	 * 
	 * @param requestType
	 *            索要请求的类型
	 * @param inObj
	 *            mtop的请求参数do
	 * @param outClazz
	 *            数据响应返回通过这个class来反序列化为pojo
	 */
	public void startRequest(int requestType, IMTOPDataObject inObj, Class<?> outClazz) {
		this.requestType = requestType;
		this.inputDo = inObj;
		this.clazz = outClazz;
		Mtop.instance(mApplication).build(inputDo, null).addListener(new MunionMtopFinishListener()).asyncRequest();
	}

	/**
	 * Register the listener before the request finishes, or its result is dropped.
	 */
	public void registeListener(IMunionRemoteBusinessListener listener) {
		mListener = listener;
	}

	/**
	 * 回调处理逻辑：响应为null或接口未成功则走onError，否则转换为pojo后走onSuccess
	 * 
	 * @param response
	 */
	private void doFinish(MtopResponse response) {
		if (mListener != null && mListener instanceof IMunionRemoteBusinessListener) {

			IMunionRemoteBusinessListener l = mListener;
			if (response == null) {
				l.onError(requestType, response);
			} else {
				if (response != null && response.isApiSuccess()) {
					// The response is turned into an object of the class given to startRequest.
					BaseOutDo pojo = MtopConvert.mtopResponseToOutputDO(response, clazz);
					l.onSuccess(requestType, response, pojo);
				} else {
					l.onError(requestType, response);
				}
			}
		}
	}

	class MunionMtopFinishListener implements MtopCallback.MtopFinishListener {

		@Override
		public void onFinished(MtopFinishEvent event, Object object) {
			// A null event becomes a null response, which doFinish reports through onError.
			MtopResponse ret = null;
			if (event != null) {
				ret = event.getMtopResponse();
			}
			doFinish(ret);
		}

	}
}
