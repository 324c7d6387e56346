/*
 * Declares the contract through which the SDK reads the host environment: app flavor and debug
 * flags, context, identifiers, device values, location, single sign-on settings and a thread pool.
 * Most getters have a matching setter, so a holder such as DataProvider can be filled in by the
 * host and then handed to DataProviderFactory.setDataProvider. Location is read-only here.
 * Implementations decide whether setters affect later reads; a subclass that overrides a getter
 * with a constant ignores its setter.
 */
package com.ali.user.mobile.app.dataprovider;

import android.content.Context;

import com.ali.user.mobile.login.sso.SSORequestParam;
import com.alipay.mobilelbs.common.service.facade.vo.Location;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * SDK依赖的外部环境信息
 */

public interface IDataProvider {
	
	public boolean isAlipayApp();
	
	public boolean isAppDebug();
	
	public void setAppDebug(boolean appDebug);
	
	public void setAlipayApp(boolean isAlipayApp);
	
	public Context getContext();
	
	public void setContext(Context context);

	public String getAppId();

    public void setAppId(String appId);

    public String getProductId();
	
	public void setProductId(String productId);
	
	public String getAppkey();
	
	public void setAppkey(String appkey);
	
	public String getDeviceId();
	
	public void setDeviceId(String deviceId);
	
	public String getProductVersion();
	
	public void setProductVersion(String productVersion);
	
	public String getAppName();
	public void setAppName(String appName);	
		
	public String getTTID();

	public void setTTID(String tTID);

    public String getTID();

    public void setTID(String tID);


    /**
     * Unlike the other values, no setter is declared here, so callers of the interface can only
     * read the location.
     */
    public Location getLocation();

    public SSORequestParam getSsoRequestParam();

	public void setSsoRequestParam(SSORequestParam ssoRequestParam);

	
	public boolean isUnitDeploy();
	public void setUnitDeploy(boolean isUnitDeploy);
	
	public String getImei() ;

    public void setImei(String imei);

	public String getImsi() ;

    public void setImsi(String imsi);
    
    public int getEnvType();

    public void setEnvType(int envType);
    
    /**
     * Whether single sign-on login is used; needSsoLoginPage is a separate flag for whether its
     * page is shown.
     */
    public boolean needSsoLogin();

	public void setNeedSsoLogin(boolean needSsoLogin);
	public boolean needSsoLoginPage();

	public void setNeedSsoLoginPage(boolean needSsoLoginPage);

	/**
	 * The pool is passed in by the host; the default DataProvider keeps it null until this is
	 * called.
	 */
	public void setThreadPoolExecutor(ThreadPoolExecutor tpe);

	public ThreadPoolExecutor getThreadPoolExecutor();

}
