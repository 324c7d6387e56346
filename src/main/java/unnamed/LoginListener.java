/*
 * Receives login results, typed user-info updates and logout notices.
 */
package unnamed;

public interface LoginListener {
    void onLogin(AccountManager.AccountResult session);

    void onUserInfoUpdate(int updateType, Object info);

    void onLogout();
}
