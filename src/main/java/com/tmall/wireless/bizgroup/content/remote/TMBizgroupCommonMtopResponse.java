/*
 * Generic MTOP response that carries a payload of type T: setData stores the value and getData
 * returns that same reference, which is null until setData runs.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseResponse;

import pnf.this_.object.does.not.Exist;

/**
 * MTOP通用响应。
 */
public final class TMBizgroupCommonMtopResponse<T> extends
		TMNetMtopBaseResponse {

	private T data;

	@Override
	public T getData() {
		Exist.mark(Exist.check() ? 1 : 0);
		return data;
	}

	public void setData(T data) {
		Exist.mark(Exist.check() ? 1 : 0);
		this.data = data;
	}

}
