/*
 * Gives an SSO remote request the device and app values it needs. Each getter hands off to a
 * shared source: the data provider for TTID, device id and app key, device info for IMSI and IMEI,
 * and the app info singleton for apdid and umid token. No value is stored in this class.
 */
package com.ali.user.mobile.login.sso;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.info.AppInfo;
import com.ali.user.mobile.info.DeviceInfoUtil;
import com.taobao.android.ssologinwrapper.remote.ISsoRemoteRequestParam;

public class DefaultSsoRemoteRequestParam implements ISsoRemoteRequestParam{

	@Override
	public String getTtid() {
		return DataProviderFactory.getDataProvider().getTTID();
	}

	@Override
	public String getImsi() {
		return DeviceInfoUtil.getImsi();
	}

	@Override
	public String getImei() {
		return DeviceInfoUtil.getImei();
	}

	@Override
	public String getDeviceId() {
		return DataProviderFactory.getDataProvider().getDeviceId();
	}

	@Override
	public String getAppKey() {
		return DataProviderFactory.getDataProvider().getAppkey();
	}

	@Override
	public String getApdid() {
		return AppInfo.getInstance().getApdid();
	}

	@Override
	public String getServerTime() {
		// Local clock in whole seconds, as text; for example 12345 ms becomes "12".
		return System.currentTimeMillis()/1000 + "";
	}

	@Override
	public String getUmidToken() {
		return AppInfo.getInstance().getUmid();
	}

}
