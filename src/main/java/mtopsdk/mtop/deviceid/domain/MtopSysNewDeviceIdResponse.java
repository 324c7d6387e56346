/*
 * Holds the device-id response payload. The generic getData accessor returns the same typed object
 * that getResponseData exposes and setData stores.
 */
package mtopsdk.mtop.deviceid.domain;

import mtopsdk.mtop.domain.BaseOutDo;

import pnf.this_.object.does.not.Exist;

public class MtopSysNewDeviceIdResponse extends BaseOutDo {

	private MtopSysNewDeviceIdResponseData data;

	@Override
	public Object getData() {
		Exist.b(Exist.a() ? 1 : 0);
		return getResponseData();
	}

	public MtopSysNewDeviceIdResponseData getResponseData() {
		Exist.b(Exist.a() ? 1 : 0);
		return data;
	}

	public void setData(MtopSysNewDeviceIdResponseData data) {
		Exist.b(Exist.a() ? 1 : 0);
		this.data = data;
	}
}
