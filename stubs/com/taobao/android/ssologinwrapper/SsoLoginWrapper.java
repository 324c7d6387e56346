package com.taobao.android.ssologinwrapper;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import com.taobao.android.sso.SsoManager;
import com.taobao.android.ssologinwrapper.remote.ISsoRemoteRequestParam;

import java.util.HashMap;
import java.util.Map;

/**
 * SSO SDK stand-in (outside code): shared tokens are kept in this process, per account type.
 */
public class SsoLoginWrapper {

    private static final Map<String, String> shared = new HashMap<String, String>();

    private final ISsoRemoteRequestParam param;

    public SsoLoginWrapper(Context context, ISsoRemoteRequestParam param) {
        this.param = param;
    }

    public String taobaoAccountType() {
        return "com.taobao.account";
    }

    public String alipayAccountType() {
        return "com.alipay.account";
    }

    public void shareSsoToken(String ssoToken, String nick, String headImg, String accountType)
            throws SsoManager.UnauthorizedAccessException, AuthenticatorException {
        if (accountType == null) {
            throw new AuthenticatorException("no account type");
        }
        synchronized (shared) {
            shared.put(accountType, ssoToken);
        }
        Log.i("SsoLoginWrapper", "shared sso token of " + nick + " for " + accountType);
    }
}
