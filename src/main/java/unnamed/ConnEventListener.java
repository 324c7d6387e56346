/*
 * Receives the session, the event type and a ConnEvent with the outcome, for every connection
 * event.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.entity.EventType;

/**
 * Told of each event of a connection session.
 */
public interface ConnEventListener {
    void applyConnEvent(Session session, EventType eventType, ConnEvent extras);
}
