package com.taobao.android.sso;

/** Single sign-on account manager of the maker's SDK (outside code, stand-in): only its refusal type is used. */
public class SsoManager {

    public static class UnauthorizedAccessException extends Exception {
        private static final long serialVersionUID = 1L;

        public UnauthorizedAccessException(String msg) {
            super(msg);
        }
    }
}
