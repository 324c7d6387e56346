/*
 * eventType selects one of the kinds listed on MessageHub, and data is whatever the sender passed.
 */
package unnamed;

/**
 * Receives the messages sent through a MessageHub. Returns whether the message was handled.
 */
public interface MessageHubReceiver {
    boolean onEvent(int eventType, Object data);
}
