/*
 * Preset provider for the non-Alipay case: clears the Alipay flag and adds downgrade checks that
 * all report false.
 */
package com.ali.user.mobile.app.login.dataprovider;

import com.ali.user.mobile.app.dataprovider.DataProvider;

public class TaobaoAppProvider extends DataProvider {
	public TaobaoAppProvider() {
		// Set explicitly, though it matches the inherited default of false.
		isAlipayApp = false;
	}

	/**
	 * 是否设备指纹降级
	 */
	public boolean isAPDIDDegrade() {
		return false;
	}



	/**
	 * 是否找回密码密控降级
	 */
	public boolean isFindPWDDegrade() {
		return  false;
	}

	/**
	 * 密控二降级
	 */
	public boolean isAPSEDegrade() {	
		return false;
	}
	
	/**
	 * 数参上报
	 */
	public boolean isReportDegrade() {	
		return  false;		
	}
	

}
