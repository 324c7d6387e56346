/*
 * Callback contract for a streaming reader; text arrives as slices of a char buffer (start,
 * length) rather than as strings.
 */
package unnamed;

/**
 * Gets the events of a document being read: its source, each node opened and closed, the text
 * inside the open node, and the end (or a restart).
 */
public interface TreeEventListener {
    void setSource(Source source);

    void pushNode(Node node);

    void popNode(Node node);

    void appendText(char[] buffer, int start, int length);

    void finish();

    void reset();
}
