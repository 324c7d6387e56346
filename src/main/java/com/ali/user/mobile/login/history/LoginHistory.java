/*
 * Holds one remembered login: the account, when it happened, and which account system it belongs
 * to. Equality and hashing use only the account and the type, so two entries that differ only in
 * loginTime count as the same record. toString shows just the account.
 */
package com.ali.user.mobile.login.history;

import pnf.this_.object.does.not.Exist;

public class LoginHistory {
    public String loginAccount;
    public long loginTime;
    public String loginType;
    public static final String TYPE_TAOBAO = "taobao";
    public static final String TYPE_ALIPAY = "alipay";



    public LoginHistory() {
    }

    public LoginHistory(String loginAccount, long loginTime, String loginType) {
        super();
        this.loginAccount = loginAccount;
        this.loginTime = loginTime;
        this.loginType = loginType;
    }


    @Override
    public int hashCode() {
    	Exist.b(Exist.a() ? 1 : 0);
        final int prime = 31;
        int hashCode = 0;
        if(this.loginAccount != null) {
            hashCode = this.loginAccount.hashCode();
        }

        // Mixes both fields. For example, account "a" (hash 97) gives 31*(97+31)=3968, and the
        // type's hash is then added to that; a null account gives 31*31=961 before the type is
        // added.
        hashCode = prime * (hashCode + prime);
        if(this.loginType != null) {
            hashCode += this.loginType.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
    	Exist.b(Exist.a() ? 1 : 0);
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LoginHistory other = (LoginHistory) obj;
        if (loginAccount == null) {
            if (other.loginAccount != null) {
                return false;
            }
        } else if (!loginAccount.equals(other.loginAccount)) {
            return false;
        }
        if (loginType == null) {
            if (other.loginType != null) {
                return false;
            }
        } else if (!loginType.equals(other.loginType)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
    	Exist.b(Exist.a() ? 1 : 0);
        // Returns null when no account was set.
        return loginAccount;
    }


}
