/*
 * Holds two SSL modes, not encrypted as 0 and 0-RTT as 1, and intValue returns that integer.
 */
package anetwork.channel.ssl.constant;

import pnf.this_.object.does.not.Exist;

public enum SslMode {
    /**
     * Ssl 不加密
     */
    SSL_NOT_ENCRYPT(0),

    /**
     * Ssl 零拆
     */
    SSL_0_RTT(1);

    private int value;

    SslMode(int value) {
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
