// Stand-in for the outside http-dns library's DnsEvent: an event from the dns resolver to its
// listeners, carrying a message type, a code and optional user data.
package com.spdu.httpdns;

import java.util.EventObject;

public class DnsEvent extends EventObject {

    private final MessageType type;
    private final int code;
    private Object userData;

    public DnsEvent(Object source, MessageType type, int code) {
        super(source);
        this.type = type;
        this.code = code;
    }

    public MessageType getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
