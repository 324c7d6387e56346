/*
 * A contract only: receivers join with register, are reached through sendMessage or its alias
 * send, and clear ends this for all of them at once.
 */
package unnamed;

/**
 * Message bus of the SKU page: the panel's parts register with it and send each other numbered
 * messages (1 SKU choice, 2 area, 3 services, 4 quantity, 5 buy, 6 cart, 7 confirm, 8 close, 9
 * picture, 12 bottom bar style).
 */
public interface MessageHub {
    void register(MessageHubReceiver receiver);

    /** Hands the message to every registered receiver; true if any of them handled it. */
    boolean sendMessage(int eventType, Object data);

    /** The same as sendMessage. */
    boolean send(int eventType, Object data);

    /** Detaches every client and forgets all receivers. */
    void clear();
}
