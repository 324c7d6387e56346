/*
 * Keeps registered receivers in a list and calls every one of them for each message on the
 * caller's thread. A receiver that is also a MessageHubClient is attached on registration and
 * detached on clear, so it can learn which hub it belongs to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * MessageHub that delivers each message at once, on the sending thread, to all receivers in the
 * order they registered.
 */
public class DefaultMessageHub implements MessageHub {
    private final List<MessageHubReceiver> receivers = new ArrayList<MessageHubReceiver>();

    @Override
    public void register(MessageHubReceiver receiver) {
        // Null and duplicate registrations are ignored, so a receiver is called at most once per
        // message.
        if (receiver == null || receivers.contains(receiver)) {
            return;
        }
        receivers.add(receiver);
        // Attached only after it is in the list, so a message it sends from attachToHub already
        // reaches it.
        if (receiver instanceof MessageHubClient) {
            ((MessageHubClient) receiver).attachToHub(this);
        }
    }

    @Override
    public boolean sendMessage(int eventType, Object data) {
        boolean handled = false;
        // Iterates over a copy, so a receiver that registers another one during delivery does not
        // break the loop; the new one gets only later messages.
        for (MessageHubReceiver receiver : new ArrayList<MessageHubReceiver>(receivers)) {
            // Each receiver is called even after another has handled the message; the result is
            // true if any returned true.
            if (receiver.onEvent(eventType, data)) {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean send(int eventType, Object data) {
        return sendMessage(eventType, data);
    }

    @Override
    public void clear() {
        // The list is emptied before the detach calls, so a receiver that sends a message while
        // detaching reaches no one.
        List<MessageHubReceiver> old = new ArrayList<MessageHubReceiver>(receivers);
        receivers.clear();
        for (MessageHubReceiver receiver : old) {
            if (receiver instanceof MessageHubClient) {
                ((MessageHubClient) receiver).detachFromHub();
            }
        }
    }
}
