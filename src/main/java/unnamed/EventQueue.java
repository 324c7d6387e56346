/*
 * Process-wide FIFO of EventMessage records reached through getInstance: producers enqueue,
 * dequeue removes the oldest entry or returns null when empty, and all three operations
 * synchronize on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    private static EventQueue INSTANCE = new EventQueue();

    public static EventQueue getInstance() {
        return INSTANCE;
    }

    private List<EventMessage> messages;

    public EventQueue() {
        messages = new ArrayList<EventMessage>();
    }

    public synchronized void enqueue(EventMessage eventMsg) {
        messages.add(eventMsg);
    }

    public synchronized EventMessage dequeue() {
        if (messages.size() > 0) {
            // Removing index 0 yields messages in the order they were enqueued.
            return messages.remove(0);
        }
        return null;
    }

    public synchronized boolean isEmpty() {
        return messages.size() == 0;
    }

    public static class EventMessage {
        public String tag;
        public String page;
        public String content;

    }
}
