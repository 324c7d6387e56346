package com.taobao.login4android.biz;

import java.util.Map;

/**
 * Shared login result model read from the auto-login and mock-login responses; unset fields stay
 * null or zero.
 */
public class LoginDataModel {
	/** 自动登录令牌 */
	public String autoLoginToken = null;
	/** 登录的cookie */
	public String[] cookies = null;
	/** 用户淘宝id凭证 */
	public String ecode = null;
	/** 登录会话的有效时间 */
	public long expires = 0L;
	/** 登录时间 */
	public long logintime = 0L;
	/** 用户昵称 */
	public String nick = null;
	/** 会话身份凭证 */
	public String sid = null;
	public String ssoToken;
	/** 用户id */
	public String userId = null;
    /* 用户 head pic 链接 */
    public String headPicLink;
    /** 淘宝登录扩展协议数据 */
    public Map<String, Object> extendAttribute;
}
