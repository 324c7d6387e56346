/*
 * The broadcast action is the constant's name, so renaming a constant changes what receivers must
 * listen for.
 */
package com.taobao.login4android.broadcast;

/**
 * Login broadcasts to the app; the intent action is the constant's name.
 */
public enum LoginAction {
    NOTIFY_LOGIN_SUCCESS,
    NOTIFY_LOGIN_FAILED,
    NOTIFY_LOGIN_CANCEL,
    NOTIFY_LOGOUT,
    NOTIFY_USER_LOGIN,
    NOTIFY_REFRESH_COOKIES
}
