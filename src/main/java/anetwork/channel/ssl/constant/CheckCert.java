/*
 * Holds the two certificate check outcomes, usable as 0 and not usable as -1, and intValue returns
 * that integer.
 */
package anetwork.channel.ssl.constant;

import pnf.this_.object.does.not.Exist;

/**
 * 证书检查结果
 *
 */
public enum CheckCert {

    /**
     * 证书可用
     */
    USEABLE(0),

    /**
     * 证书不可用
     */
    NOT_USEABLE(-1);

    private int value;

    CheckCert(int value) {
        this.value = value;
    }


    /**
     * 获取int value
     */
    public int intValue() {
        Exist.mark(Exist.check() ? 1 : 0);
        return value;
    }

}
