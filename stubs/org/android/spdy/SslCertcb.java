/*
 * Stand-in (spdy SDK of the app maker's group): stores and gives back the TLS session data of a
 * spdy session (for session resumption).
 */
package org.android.spdy;

public interface SslCertcb {
    byte[] getSSLMeta(SpdySession session);

    int putSSLMeta(SpdySession session, byte[] meta);
}
