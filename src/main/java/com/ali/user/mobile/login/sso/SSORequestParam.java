/*
 * Plain holder for two SSO request values: ttid and device id.
 */
package com.ali.user.mobile.login.sso;

public class SSORequestParam {
	public String ttid;
	public String deviceId;
}
