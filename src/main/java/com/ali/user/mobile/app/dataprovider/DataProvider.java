/*
 * Holds the host app's environment settings (context, identifiers, device values, location, single
 * sign-on flags, a thread pool) in plain mutable fields, each read and written through a getter
 * and setter pair declared by IDataProvider. Nothing is validated or derived: each getter returns
 * exactly what the matching setter last stored, or the field's initial value. Subclasses can
 * preset the protected fields in their constructors or override getters to return fixed values. No
 * field is synchronized.
 */
package com.ali.user.mobile.app.dataprovider;

import android.content.Context;

import com.ali.user.mobile.login.sso.SSORequestParam;
import com.alipay.mobilelbs.common.service.facade.vo.Location;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 
 * 外部宿主提供的信息
 *
 *
 */
public class DataProvider implements IDataProvider{

	protected boolean isAlipayApp = false;
	protected String appName;
	protected Context context;
	/**
	 * Starts as an empty string rather than null, unlike the other String fields, which stay null
	 * until set.
	 */
	protected String appId = "";
	protected SSORequestParam ssoRequestParam;
	protected String productId;
	protected String appKey;
	protected String deviceId;
	protected String productVersion;
	protected Location location;
	protected String version;
	protected String TTID;
	protected String TID;
	protected boolean isAppDebug = false;
	protected boolean isUnitDeploy = false;
	protected String imei;
	protected String imsi;
	/**
	 * Defaults to 3 until setEnvType is called.
	 */
	protected int envType = 3;
	/**
	 * Single sign-on login is on by default, while the separate page flag below is off.
	 */
	protected boolean needSsoLogin = true;
	/**
	 * Read and written through needSsoLoginPage and setNeedSsoLoginPage, not through a method
	 * named after this field.
	 */
	protected boolean needSsoLoginUI=false;
	/**
	 * Stays null until setThreadPoolExecutor is called, so callers of getThreadPoolExecutor must
	 * handle null.
	 */
	protected ThreadPoolExecutor threadPool;


	public boolean isAlipayApp() {
		return isAlipayApp;
	}
	public boolean isAppDebug(){
		return isAppDebug;
	}
	public SSORequestParam getSsoRequestParam() {
		return ssoRequestParam;
	}
	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getAppId() {
        return appId;
    }

    public void setAppId(String appID) {
        this.appId = appID;
    }

    public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Backs onto the appKey field despite the lower-case k in the getter and setter names.
	 */
	public String getAppkey() {
		return appKey;
	}

	public void setAppkey(String appkey) {
		this.appKey = appkey;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	/**
	 * 取得TTID
	 */
	public String getTTID() {
		return TTID;
	}

	/**
	 * 设置TTID
	 */
	public void setTTID(String tTID) {
		TTID = tTID;
	}


    public String getTID() {
        return TID;
    }

    public void setTID(String tID) {
        TID = tID;
    }

    public boolean isUnitDeploy() {
		return isUnitDeploy;
	}


	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public int getEnvType() {
		return envType;
	}

	public void setEnvType(int envType) {
		this.envType = envType;
	}

	public void setSsoRequestParam(SSORequestParam ssoRequestParam) {
		this.ssoRequestParam = ssoRequestParam;
	}

	public void setAlipayApp(boolean isAlipayApp) {
		this.isAlipayApp = isAlipayApp;
	}

    public void setAppDebug(boolean isAppDebug){
		this.isAppDebug = isAppDebug;
	}

	public void setUnitDeploy(boolean isUnitDeploy) {
		this.isUnitDeploy = isUnitDeploy;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * IDataProvider declares only getLocation, so this setter is reachable only through a
	 * DataProvider reference or a subclass.
	 */
	public void setLocation(Location location) {
		this.location = location;
	}


    public boolean needSsoLogin() {
		return needSsoLogin;
	}

	public void setNeedSsoLogin(boolean needssologin) {
		this.needSsoLogin = needssologin;
	}

	public boolean needSsoLoginPage() {
		return needSsoLoginUI;
	}

	public void setNeedSsoLoginPage(boolean needssopage) {
		this.needSsoLoginUI = needssopage;
	}

	public ThreadPoolExecutor getThreadPoolExecutor() {
		return threadPool;
	}

	public void setThreadPoolExecutor(ThreadPoolExecutor tpe)
	{
		this.threadPool = tpe;
	}
	
}
