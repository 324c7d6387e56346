/*
 * Receives DispatchCenter's DNSSUCCESS or DNSFAIL event after each dispatch request.
 */
package unnamed;

import anet.channel.strategy.dispatch.DispatchEvent;

/**
 * Told of each answer (or failure) of the dispatch (HTTP-DNS) server.
 */
public interface DispatchListener {
    void onEvent(DispatchEvent event);
}
