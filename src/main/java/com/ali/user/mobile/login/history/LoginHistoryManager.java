package com.ali.user.mobile.login.history;

import java.util.List;

/**
 * 登录历史记录管理器
 *
 */
public interface LoginHistoryManager {

	/**
	 * 保存或更新登录信息
	 * @param history
	 *            用户登录信息
	 */
	void saveHistory(LoginHistory history);

	/**
	 * 更新登录信息
	 */
	boolean updateHistory(LoginHistory history);

	/**
     * 根据登录类型，获取登录历史列表
     * @param loginType  可以使用{@link LoginHistory#TYPE_ALIPAY} {@link LoginHistory#TYPE_TAOBAO}
     */
    List<LoginHistory> getHistoryList(String loginType);

    /**
     * 获取最近一次登录历史
     */
    LoginHistory getLatestHistory();

    /**
     * 通过登录账号获取登录历史
     */
    LoginHistory getHistoryByAccount(LoginHistory loginHistory);

    /**
     * 删除所有的登录历史列表
     */
    int deleteAllLoginHistory();


    /**
     * 根据登录账号和登录类型，删除登录历史
     * @param loginType  可以使用{@link LoginHistory#TYPE_ALIPAY} {@link LoginHistory#TYPE_TAOBAO}
     */
    int deleteLoginHistory(String loginAccount, String loginType);


    /**
     * Ends use of this manager. Nothing in this interface reopens it, so the other calls belong
     * before close.
     */
    void close();
}
