/*
 * Lists request channel types, each with an int code (HTTP 1, SPDY 2, ACCS 3); setConnType changes
 * the code on the shared constant itself.
 */
package anetwork.channel.entity;

/**
 * 定义请求的网络通道类型
 */
public enum ConnTypeEnum {

    /** http类型 */
    HTTP(1),

    /** spdy类型 */
    SPDY(2),

    /** accs类型 */
    ACCS(3);

    private int connType;

    public int getConnType() {
        return connType;
    }

    public void setConnType(int connType) {
        this.connType = connType;
    }

    private ConnTypeEnum(int connType) {
        this.connType = connType;
    }
}
