/*
 * Preset provider for the Alipay app: sets the Alipay flag and returns fixed product, app-name and
 * TTID values, overriding whatever the inherited setters store.
 */
package com.ali.user.mobile.app.login.dataprovider;

import com.ali.user.mobile.app.dataprovider.DataProvider;

public class AlipayAppProvider extends DataProvider {
	public AlipayAppProvider() {
		isAlipayApp = true;
	}
	

	@Override
	public String getProductVersion() {
		// Constant return, so setProductVersion still writes the field but no longer changes what
		// this getter reports.
		return "8.1.6.5656";
	}


	@Override
	public String getProductId() {
		return "Android-container";
	}


	@Override
	public String getAppName() {
		return "com.eg.android.AlipayGphone";
	}


	@Override
	public String getTTID() {
		return "";
	}


	/**
	 * Not part of IDataProvider; always reports no downgrade.
	 */
	public boolean isAlipaySecurityDegrade() {
		return false;
	}
	public boolean isReportLocationDegrade() {
		return false;
	}

}
