/*
 * Names the three ways a login is verified; getType gives the lowercase code sent in the request's
 * validateTpye field.
 */
package com.ali.user.mobile.login.param;

import pnf.this_.object.does.not.Exist;

public enum LoginValidType {
    WITH_PWD("withpwd"),
    WITH_SSOTOKEN("withssotoken"),
    WITH_CHECK("withcheck");
    private String type;
    private LoginValidType(String type) {
        this.type = type;
    }
    public String getType() {
    	Exist.b(Exist.a() ? 1 : 0);
        return type;
    }
}
