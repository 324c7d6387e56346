/*
 * The values are powers of two from 1 to 512, so a mask such as CONNECTED | DISCONNECTED = 17
 * holds several events; getType gives each bit.
 */
package anet.channel.entity;

/**
 * The events a connection session reports; each has its own bit so that sets of them can be
 * masked together.
 */
public enum EventType {
    CONNECTED(1),
    CONNECT_FAIL(2),
    AUTH_SUCC(4),
    AUTH_FAIL(8),
    DISCONNECTED(16),
    PING_SEND(32),
    PIND_RECEIVE(64),
    DATA_SEND(128),
    DATA_RECEIVE(256),
    DATA_TIMEOUT(512);

    private final int type;

    EventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
