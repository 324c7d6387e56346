/*
 * Stand-in (connection SDK of the app maker's group): asking for a session to a host. Only the two
 * failures that callers tell apart are here: no network, and no strategy (ip/port/protocol) known
 * for the host.
 */
package anet.channel;

public class SessionRequest {

    public static class NoNetworkException extends Exception {
        public NoNetworkException() {
            super("no network");
        }
    }

    public static class NoAvailStrategyException extends Exception {
        public NoAvailStrategyException(String host) {
            super("no available strategy for " + host);
        }
    }
}
