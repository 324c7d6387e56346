/*
 * Exposes a static, pluggable Login check: isLoginNeeded is true only when a Login is installed
 * and reports not logged in, and false otherwise.
 */
package com.taobao.tao.detail.biz.adapter;

import java.io.Serializable;

/**
 * 一些登录。
 * 
 */
public class LoginAdapter {

    /**
     * 登录对外api.
     * 
     */
    public interface Login extends Serializable {
        /**
         * 是否登录
         * 
         * @return
         */
       public boolean isLogined();
    }

    public static Login login;

    public static boolean isLoginNeeded() {
        if (login != null) {
            return !login.isLogined();
        }
        return false;
    }
}
