/*
 * attachToHub gives the client the hub to send through; detachFromHub drops it, and
 * MessageHub.clear calls it on every client.
 */
package unnamed;

/**
 * A receiver that also keeps the hub it is registered with, so it can send messages itself.
 */
public interface MessageHubClient extends MessageHubReceiver {
    void attachToHub(MessageHub messageHub);

    void detachFromHub();
}
