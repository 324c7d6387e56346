/*
 * Stand-in (spdy SDK of the app maker's group): a spdy session to one host. The spdy channel is
 * a native library that does not exist here; no session is ever opened (the network layer's
 * degrade path sends over HTTP instead), so a session only carries its host and user data.
 */
package org.android.spdy;

public class SpdySession {
    private final String authority;
    private Object userData;

    public SpdySession(String authority) {
        this.authority = authority;
    }

    public String getAuthority() {
        return authority;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
