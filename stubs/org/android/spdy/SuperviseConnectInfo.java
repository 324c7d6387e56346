/*
 * Stand-in (spdy SDK of the app maker's group): how long a spdy session took to connect and to
 * finish its TLS handshake (ms).
 */
package org.android.spdy;

public class SuperviseConnectInfo {
    public int connectTime;
    public int handshakeTime;
    public int keepalive_period_second;
    public int reused_counter;
}
