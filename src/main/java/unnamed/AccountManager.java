/*
 * Declares the account contract (login state, the current session, login listeners, silent login,
 * logout and result delivery) plus a setter-filled result holder. AppProvider hands out one
 * instance. Its refreshSession calls trySilentLogin(false) only after isLoggedIn returns true, and
 * its syncSession passes the sid, ecode and user id from getAccountInfo to the request gateway.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public interface AccountManager {

	void clearSession();

	void removeLoginListener(LoginListener listener);

	void logout(Activity activity, LoginOptions option);

	void logout();

	boolean isLoggedIn();

	/**
	 * Callers must allow for null here, since AppProvider.syncSession sends no session when this
	 * returns null.
	 */
	UserSession2 getAccountInfo();

	void setAccountInfo(UserSession2 session);

	void addLoginListener(LoginListener listener);

	/**
	 * AppProvider.refreshSession passes false here and ignores the returned boolean.
	 */
	boolean trySilentLogin(boolean waitForAsyncResult);

	void notifyResult(int authType, Object loginInfo);

	void handleResult(boolean isAppTop, Bundle args);

	boolean validateCredentials(String email, String password);

	void setLoggingEnabled(boolean setStatus);

	void release();

	/**
	 * Result holder filled through setters; of its fields, only the user id can be read back.
	 */
	class AccountResult {
		private String checkCodeId;
		private String checkCodeUrl;
		private UserSession2 accountInfo;
		private int errorCode;
		private String errorMessage;

		public void setErrorCode(int errCode) {
			this.errorCode = errCode;
		}

		public void setErrorMessage(String errMsg) {
			this.errorMessage = errMsg;
		}

		public void setAccountInfo(UserSession2 session) {
			this.accountInfo = session;
		}

		public void setCheckCodeId(String id) {
			this.checkCodeId = id;
		}

		public void setCheckCodeUrl(String url) {
			this.checkCodeUrl = url;
		}

		/**
		 * Null when no account info has been set.
		 */
		public String getUserId() {
			String userId = null;
			if (this.accountInfo != null) {
				userId = this.accountInfo.getUserId();
			}
			return userId;
		}
	}
}
